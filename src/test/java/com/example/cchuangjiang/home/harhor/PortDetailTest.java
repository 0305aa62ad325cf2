/*
 * Opens the port detail screen by id against the stub backend and checks the fields, the image
 * count, the map pin and the owner header. It also checks the screens and dialogs that the header
 * and link texts open. Small helpers read what the screen shows: the text of a label bar, a
 * preorder list of a view tree, the image count of the first list in a bar, the next started
 * Intent of an expected class, and a confirmed alert dialog. Other tests cover an owner number
 * that is not a mobile, an unknown port id, and a port with a latitude that is not a number.
 */
package com.example.cchuangjiang.home.harhor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cchuangjiang.Backend;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.home.boat.BoatListActivity;
import com.example.cchuangjiang.home.good.GoodListActivity;
import com.example.cchuangjiang.me.personInfo.OtherUserDetailActivity;
import com.example.stubserver.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.IconOverlay;
import org.osmdroid.views.overlay.Overlay;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The port detail (HarborInfoActivity) and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class PortDetailTest {

    /**
     * Returns once the detail request has gone out and the owner name is shown, or once any toast
     * appears, so failed loads return too; callers that expect a toast need the toast history
     * cleared first.
     */
    static HarborInfoActivity open(String id) {
        Intent intent = new Intent().putExtra("id", id);
        HarborInfoActivity a = Robolectric.buildActivity(HarborInfoActivity.class, intent).setup().get();
        Backend.waitFor(() -> !Backend.requests("gkmt_info").isEmpty() && a.binding.headUname.getText().length() > 0
                || ShadowToast.getTextOfLatestToast() != null);
        return a;
    }

    /** The text a label bar shows. */
    static String bar(View bar) {
        return ((TextView) bar.findViewById(R.id.sy_label_bar_view_txt)).getText().toString();
    }

    /**
     * Collects the view and all its descendants in preorder, parent before children. A view that
     * is not a ViewGroup gives a one-element list.
     */
    static List<View> all(View v) {
        List<View> out = new java.util.ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /**
     * Uses the first RecyclerView found in preorder and returns its adapter's item count, or -1
     * when the bar holds none.
     */
    static int images(View bar) {
        for (View v : all(bar)) {
            if (v instanceof RecyclerView) return ((RecyclerView) v).getAdapter().getItemCount();
        }
        return -1;
    }

    /**
     * Pops the next started Intent from the shadow and asserts its target class; a second call
     * sees the activity started after that one.
     */
    static Intent next(android.app.Activity a, Class<?> expected) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Clicks the positive button of the latest alert dialog. It then idles the main looper so that
     * work posted by the click, such as starting an activity or sending a request, has run before
     * the caller checks it.
     */
    static void confirm() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void detailShowsFieldsCallsAndOpens() {
        Backend.start("lisi");
        HarborInfoActivity a = open("1");
        assertEquals("1800", bar(a.binding.gklengthLabelBar));
        assertEquals("9.5", bar(a.binding.watdepLabelBar));
        assertEquals("一级港口", bar(a.binding.lbLabelBar));
        assertEquals("安徽省芜湖市", bar(a.binding.sfAndCityLabelBar));
        assertEquals("安徽省芜湖市鸠江区朱家桥", bar(a.binding.bz1LabelBar));
        // Compared against the store's current click value instead of a fixed number.
        assertEquals(String.valueOf(BackendServer.store().table("ports").get(0).get("click")), bar(a.binding.clickCountLabelBar));
        assertEquals(2, images(a.binding.labelImageBar));
        IconOverlay pin = null;
        // Keeps the last IconOverlay on the map as the location pin.
        for (Overlay o : ((MapView) a.binding.locationLabelBar.findViewById(R.id.mapview)).getOverlays()) {
            if (o instanceof IconOverlay) pin = (IconOverlay) o;
        }
        // A 1e-9 tolerance is used because the latitude is compared as a double.
        assertEquals(31.3795, pin.getPosition().getLatitude(), 1e-9);
        assertEquals("张三", a.binding.headUname.getText().toString());
        assertEquals("(2)", a.binding.numText.getText().toString());

        // The phone link asks for confirmation first; only the positive button leads to the dial
        // Intent with a tel: URI.
        a.binding.headUphone.performClick();
        confirm();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800138001", dial.getDataString());

        a.binding.headAddfriend.performClick();
        confirm();
        Backend.waitFor(() -> !Backend.requests("friend_add").isEmpty());
        Map<String, String> friend = Backend.requests("friend_add").get(0);
        // userid is the owner, the same "1" that the owner profile receives below; fromid is 2 for
        // this session.
        assertEquals("1", friend.get("userid"));
        assertEquals("2", friend.get("fromid"));

        a.binding.headUname.performClick();
        Intent owner = next(a, OtherUserDetailActivity.class);
        assertEquals("1", owner.getStringExtra("userid"));
        // The user info text opens the same profile screen as the owner name, so only its target
        // class is checked.
        a.binding.userInfoText.performClick();
        next(a, OtherUserDetailActivity.class);
        // The profile is built from the owner Intent and loads asynchronously, so the name is
        // awaited before the mobile is read.
        OtherUserDetailActivity profile = Robolectric.buildActivity(OtherUserDetailActivity.class, owner).setup().get();
        Backend.waitFor(() -> "张三".equals(bar(profile.findViewById(R.id.nameLabelBar))));
        assertEquals("13800138001", bar(profile.findViewById(R.id.mobileLabelBar)));

        a.binding.localBoatText.performClick();
        Intent boats = next(a, BoatListActivity.class);
        // The boat and goods lists receive the port's city as szd, taken from the address shown
        // above.
        assertEquals("芜湖市", boats.getStringExtra("szd"));
        a.binding.localGoodText.performClick();
        Intent goods = next(a, GoodListActivity.class);
        assertEquals("芜湖市", goods.getStringExtra("szd"));
        checkCityList(Robolectric.buildActivity(BoatListActivity.class, boats).setup().get(), "boats", "city");
        checkCityList(Robolectric.buildActivity(GoodListActivity.class, goods).setup().get(), "goods", "CFCity");
    }

    /**
     * Counts the store rows whose city field equals 芜湖市, then waits until the list shows that many
     * rows. The field names differ by table: "city" for boats and "CFCity" for goods. The count
     * must be positive so that an empty list cannot pass.
     */
    private static void checkCityList(android.app.Activity list, String table, String cityField) {
        int expected = 0;
        for (Map<String, Object> r : BackendServer.store().table(table)) {
            if ("芜湖市".equals(r.get(cityField))) expected++;
        }
        assertTrue(expected > 0);
        ListView rows = list.findViewById(R.id.listview);
        // The lambda needs an effectively final copy of the count.
        int want = expected;
        Backend.waitFor(() -> rows.getAdapter().getCount() == want);
    }

    /** An owner number that is not a mobile: the membership prompt instead of the call. */
    @Test
    public void invalidPhoneShowsMembershipPrompt() {
        Backend.start(null);
        // Port 4's owner number is not a mobile, so the header shows the membership text in place
        // of the number.
        HarborInfoActivity a = open("4");
        assertEquals("开通会员", a.binding.headUphone.getText().toString());
        assertEquals(View.GONE, a.binding.headCallIcon.getVisibility());
        a.binding.headUphone.performClick();
        assertEquals("开通会员", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The click only opens the membership dialog and starts no activity.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    /** Refusals and odd data: an unknown port shows the server's message and leaves the bars empty; a port
     *  whose coordinates are not numbers (the map skips it, the list still opens it) shows without a pin. */
    @Test
    public void unknownPortAndNonNumericCoordinates() {
        Backend.start(null);
        HarborInfoActivity a = open("999");
        assertEquals("港口不存在", ShadowToast.getTextOfLatestToast());
        // Nothing is filled when the server refuses, so the bar keeps its empty text.
        assertEquals("", bar(a.binding.gklengthLabelBar));

        // Index 1 of the seeded table is port 2, the one opened below with length 900.
        Map<String, Object> port = BackendServer.store().table("ports").get(1);
        port.put("latitude", "北纬31");
        // The toast from port 999 is cleared because open also returns on any toast and would
        // otherwise return before port 2 has loaded.
        ShadowToast.reset();
        HarborInfoActivity b = open("2");
        assertEquals("900", bar(b.binding.gklengthLabelBar));
        for (Overlay o : ((MapView) b.binding.locationLabelBar.findViewById(R.id.mapview)).getOverlays()) {
            // The other fields still load, but the map holds no pin for a latitude that does not
            // parse.
            assertTrue(!(o instanceof IconOverlay));
        }
    }
}
