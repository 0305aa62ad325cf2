/*
 * Checks the port list screen against the stub backend. The test adds 35 copies of a seeded port
 * so that the list has more than one page, then checks the first page, load-more, search by
 * keyword, and the reload when the keyword is cleared. It also checks the Intents started by a row
 * click, the news and manage buttons, and back. Row contents are read after forcing a layout,
 * because the RecyclerView creates view holders only for the positions it has laid out.
 */
package com.example.cchuangjiang.home.harhor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cchuangjiang.Backend;
import com.example.cchuangjiang.R;
import com.example.stubserver.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The port list (HarborListActivity). */
@RunWith(RobolectricTestRunner.class)
public class PortListTest {

    static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The row at position, laid out as the screen shows it. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void pagesSearchesClearsAndOpens() {
        Backend.start(null);
        List<Map<String, Object>> ports = BackendServer.store().table("ports");
        // The copies take ids 100 to 134 and the names 测试码头0 to 测试码头34, and they keep port 3's
        // other fields.
        for (int i = 0; i < 35; i++) {
            Map<String, Object> p = new HashMap<>(ports.get(3));
            p.put("id", 100L + i);
            p.put("name", "测试码头" + i);
            ports.add(p);
        }
        HarborListActivity a = Robolectric.buildActivity(HarborListActivity.class).setup().get();
        RecyclerView list = a.binding.recyclerView;
        // The first page holds 32 rows, the page size sent below.
        Backend.waitFor(() -> rows(list) == 32);
        // newest first: the first row is the last port added, its address is province + city
        assertEquals("测试码头34", text(row(list, 0), R.id.name));
        assertEquals("安徽省铜陵市", text(row(list, 0), R.id.address));

        a.binding.refreshLayout.autoRefreshLoadMore();
        // 40 rows in all: 32 on page 1 and 8 on page 2, so the store holds 5 seeded ports plus the
        // 35 copies.
        Backend.waitFor(() -> rows(list) == 40);
        Map<String, String> more = last("gkmt_Pagelist");
        assertEquals("2", more.get("pageIndex"));
        assertEquals("32", more.get("pageSize"));

        a.binding.searchKeyword.setTextValue("龙潭");
        a.binding.searchButton.performClick();
        Backend.waitFor(() -> rows(list) == 1);
        assertEquals("南京港龙潭码头", text(row(list, 0), R.id.name));
        // A new search starts again at page 1 instead of continuing from the loaded page 2.
        assertEquals("1", last("gkmt_Pagelist").get("pageIndex"));

        row(list, 0).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(HarborInfoActivity.class.getName(), detail.getComponent().getClassName());
        // The port id goes to the detail screen as the String "3", not as a number.
        assertEquals("3", detail.getStringExtra("id"));

        // clearing the word reloads everything from page 1
        a.binding.searchKeyword.setTextValue("");
        // Clearing the word reloads without pressing search, and the last request then carries no
        // keys.
        Backend.waitFor(() -> rows(list) == 32);
        assertEquals(null, last("gkmt_Pagelist").get("keys"));

        a.binding.newsButton.performClick();
        assertEquals(HarborNewsListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.binding.manageButton.performClick();
        assertEquals(HarborManageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // back with no home screen open: the home screen starts and this one closes
        a.binding.backButton.performClick();
        // With no port map activity already open, back starts HarborHomeActivity and finishes this
        // screen.
        assertEquals(HarborHomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, a.isFinishing());
    }

    /**
     * Returns the most recent request of that method; it throws when none has been sent.
     */
    static Map<String, String> last(String method) {
        List<Map<String, String>> sent = Backend.requests(method);
        return sent.get(sent.size() - 1);
    }
}
