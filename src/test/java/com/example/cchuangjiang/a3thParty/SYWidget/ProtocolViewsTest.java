/*
 * Inflates the register and membership layouts into one bare activity and checks their agreement
 * rows. A tap on a row's title toggles its selected state. Each clickable span in the row's text
 * starts WebViewActivity with a url and a title, or with a userProtocol flag. The last page's
 * intent is then used to build a real WebViewActivity, which must load the url it carries.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.basic.WebViewActivity;
import com.example.cchuangjiang.databinding.PayOpenvipActivityBinding;
import com.example.cchuangjiang.databinding.RegisterOneActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The agreement rows of the register and membership screens. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolViewsTest {

    /** Taps every link of the row and returns the intents it started, in text order. */
    private static List<Intent> tapLinks(FragmentActivity activity, View row) {
        // The links are ClickableSpans inside the text of the row's first input view, so that text
        // must be Spanned.
        TextView text = row.findViewById(R.id.sy_input_view_input_one);
        Spanned spanned = (Spanned) text.getText();
        List<Intent> started = new ArrayList<>();
        // Each onClick is followed at once by taking the next started intent, which pairs each
        // intent with its link. A link that starts nothing adds a null.
        for (ClickableSpan link : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            link.onClick(text);
            started.add(shadowOf(activity).getNextStartedActivity());
        }
        return started;
    }

    @Test
    public void agreementRowsToggleAndOpenTheirPages() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SYUserProtocolView user = RegisterOneActivityBinding.inflate(activity.getLayoutInflater()).userProtocol;
        SYVIPProtocolView vip = PayOpenvipActivityBinding.inflate(activity.getLayoutInflater()).userProtocolView;

        // Rows start unselected, and each title tap flips the state.
        assertFalse(user.isSelected());
        user.findViewById(R.id.sy_input_view_title).performClick();
        assertTrue(user.isSelected());
        user.findViewById(R.id.sy_input_view_title).performClick();
        assertFalse(user.isSelected());
        vip.findViewById(R.id.sy_input_view_title).performClick();
        assertTrue(vip.isSelected());

        // Each row gets its activity before any link is tapped, so the pages start from that
        // activity and show up in its shadow.
        user.setParentActivity(activity);
        vip.setParentActivity(activity);
        List<Intent> pages = tapLinks(activity, user);
        pages.addAll(tapLinks(activity, vip));
        // The register row gives the first intents, and the membership row gives the rest.
        assertEquals(4, pages.size());
        for (Intent page : pages) {
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        }
        // Only the page path and the parameter name are checked, not the host or the stamp value.
        assertTrue(pages.get(0).getStringExtra("url").contains("/app/anqian.html?timeStamp="));
        assertEquals("安全承诺书", pages.get(0).getStringExtra("title"));
        // This page is told apart by the userProtocol flag instead of a url.
        assertTrue(pages.get(1).getBooleanExtra("userProtocol", false));
        assertTrue(pages.get(2).getStringExtra("url").contains("/app/yszc.html?timeStamp="));
        assertEquals("隐私政策", pages.get(2).getStringExtra("title"));
        assertTrue(pages.get(3).getStringExtra("url").contains("/app/hysm.html?timeStamp="));
        assertEquals("会员服务协议", pages.get(3).getStringExtra("title"));

        // the page opened loads the url it was given
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, pages.get(3)).setup().get();
        WebView webView = web.findViewById(R.id.webView01);
        assertEquals(pages.get(3).getStringExtra("url"), shadowOf(webView).getLastLoadedUrl());
    }
}
