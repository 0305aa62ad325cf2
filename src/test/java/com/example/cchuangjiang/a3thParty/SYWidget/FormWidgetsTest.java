/*
 * Each test inflates the port publish form into a bare FragmentActivity. It drives the SY input
 * bars by clicks and by the list dialogs they open, then reads results from the bars, the latest
 * toast and the pick callbacks. checkRequire must name the first empty required bar by toast, and
 * must pass once names, province and city, and level are filled. Other tests cover the
 * keyboard-type key, a listener that refuses a pick, the image bar's placeholder, and the label
 * and location bars of the port detail layout.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.databinding.HarborInfoActivityBinding;
import com.example.cchuangjiang.databinding.HarborPublishactivityBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.IconOverlay;
import org.osmdroid.views.overlay.Overlay;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


/** The SY bars of the port publish form and the label bars of the port detail layout. */
@RunWith(RobolectricTestRunner.class)
public class FormWidgetsTest {
    /**
     * Rebuilt before every test by setUp, so no dialog, toast or bar value carries over.
     */
    private FragmentActivity activity;
    private HarborPublishactivityBinding form;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Inflated without a parent and then set as content, so the bars live in the activity's
        // window.
        form = HarborPublishactivityBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(form.getRoot());
    }

    /** Picks item `which` of the list dialog shown last. */
    private static void choose(int which) {
        // Robolectric remembers the last shown AlertDialog. A pick in one list can open the next
        // list, so two calls in a row walk province and then city.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
    }

    @Test
    public void formChecksRequiredBarsAndPickersFillThem() {
        // With the toast flag true, a failing check shows one toast naming the first empty bar in
        // form order: the harbor name before the province.
        assertFalse(form.syFrom.checkRequire(true, activity));
        assertEquals("请输入港口名称", ShadowToast.getTextOfLatestToast());

        form.nameInputBar.setTextValue("太仓港");
        form.subNameInputBar.setTextValue("一号码头");
        assertFalse(form.syFrom.checkRequire(true, activity));
        assertEquals("请输入所在省市", ShadowToast.getTextOfLatestToast());

        // province then city, from assets/city.json, into the two values of the bar
        final Object[] picked = new Object[1];
        // The listener receives the bar id and the picked value; for this file-backed picker, the
        // value is a String[] of province and city. Answering true lets the bar store the values.
        form.proviceAndCityInputBar.setEditInputType(activity, "HZAreaPickerView:file:city", (id, value) -> {
            picked[0] = value;
            return true;
        });
        // This picker opens from the bar's second input view, not its first.
        form.proviceAndCityInputBar.findViewById(R.id.sy_input_view_input_two).performClick();
        // Item 1 of the province list and then item 1 of that province's cities; with the bundled
        // city.json these give 江苏省 and 苏州市.
        choose(1);
        choose(1);
        assertArrayEquals(new String[]{"江苏省", "苏州市"}, (String[]) picked[0]);
        assertEquals("江苏省", form.proviceAndCityInputBar.getTextValue());
        assertEquals("苏州市", form.proviceAndCityInputBar.getTextTwoValue());

        // one item of the harbor-level array, as HarborPublishActivity names it
        form.lbInputBar.setEditInputType(activity, "HZAreaPickerView:source:" + R.array.harbor_levels);
        form.lbInputBar.findViewById(R.id.sy_input_view_input_one).performClick();
        choose(2);
        String[] levels = activity.getResources().getStringArray(R.array.harbor_levels);
        assertEquals(levels[2], form.lbInputBar.getTextValue());
        // Maps the shown text back to its index in the same array, returned as text, so item 2
        // gives "2".
        assertEquals("2", form.lbInputBar.getTextValueInResource(R.array.harbor_levels));

        // Name, sub name, province and city, and level are now all filled, so no required bar is
        // left empty.
        assertTrue(form.syFrom.checkRequire(true, activity));
    }

    @Test
    public void inputTypeKeysAndRefusedPicks() {
        SYEditText name = form.nameInputBar.findViewById(R.id.sy_input_view_input_one);
        // The number after the key is applied as the input type of the bar's first edit view.
        form.nameInputBar.setEditInputType(activity, "KeyBoardType:" + InputType.TYPE_CLASS_NUMBER);
        assertEquals(InputType.TYPE_CLASS_NUMBER, name.getInputType());
        // a view id (image bars' request code) leaves the input type alone
        form.nameInputBar.setEditInputType(activity, "KeyBoardType:" + R.id.imageInputBar);
        assertEquals(InputType.TYPE_CLASS_NUMBER, name.getInputType());

        // a listener answering false keeps the pick out of the bar, and hears the bar's id
        final int[] from = new int[1];
        // This listener records the id it is given and answers false.
        form.lbInputBar.setEditInputType(activity, "HZAreaPickerView:source:" + R.array.harbor_levels, (id, value) -> {
            from[0] = id;
            return false;
        });
        form.lbInputBar.findViewById(R.id.sy_input_view_input_one).performClick();
        choose(0);
        assertEquals(R.id.lbInputBar, from[0]);
        // A refused pick leaves the bar at an empty string, not null.
        assertEquals("", form.lbInputBar.getTextValue());

        // the image bar's placeholder, tapped before any host is set, does nothing
        RecyclerView images = form.imageInputBar.findViewById(R.id.recyclerView);
        // Measuring and laying out by hand makes the RecyclerView create its first child, the
        // placeholder; without this, getChildAt(0) would return null.
        images.measure(0, 0);
        images.layout(0, 0, 800, 200);
        images.getChildAt(0).performClick();
        // A null next-started activity means the tap started no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void labelBarsShowTitleAndTextAndLocationGetsItsMarker() {
        HarborInfoActivityBinding info = HarborInfoActivityBinding.inflate(activity.getLayoutInflater());
        // Only the text is set here; the title comes from the layout.
        info.lbLabelBar.setTextValue("一级");
        assertEquals("港口等级", ((TextView) info.lbLabelBar.findViewById(R.id.sy_label_bar_view_title)).getText().toString());
        assertEquals("一级", ((TextView) info.lbLabelBar.findViewById(R.id.sy_label_bar_view_txt)).getText().toString());

        GeoPoint port = new GeoPoint(31.35, 121.1);
        // setRemark puts an IconOverlay on the bar's own map, and the loop keeps the last
        // IconOverlay it finds.
        info.locationLabelBar.setRemark(port);
        MapView map = info.locationLabelBar.findViewById(R.id.mapview);
        IconOverlay marker = null;
        for (Overlay o : map.getOverlays()) {
            if (o instanceof IconOverlay) {
                marker = (IconOverlay) o;
            }
        }
        assertEquals(31.35, marker.getPosition().getLatitude(), 1e-6);
        assertEquals(121.1, marker.getPosition().getLongitude(), 1e-6);
    }
}
