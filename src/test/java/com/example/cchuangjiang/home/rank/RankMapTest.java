/*
 * Drives the rank map screen for the "goods" type, the "boats" type and any other type, against
 * the running backend. Each test waits for the city overlay, taps a city marker or passes
 * selectedPort, waits for the list below the map, and then pages it, opens a row or calls its
 * owner. The static helpers at the end read cities from the map's ItemizedIconOverlay and row
 * titles from the ListView, and BoatMapTest supplies tap and texts.
 */
package com.example.cchuangjiang.home.rank;

import static com.example.cchuangjiang.home.harborBoat.BoatMapTest.tap;
import static com.example.cchuangjiang.home.harborBoat.BoatMapTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;

import com.example.cchuangjiang.Backend;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.home.boat.BoatInfoActivity;
import com.example.cchuangjiang.home.good.GoodInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.ItemizedIconOverlay;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.OverlayItem;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;
import java.util.TreeMap;

/** The rank map for goods and for boats, a city's list paged to the end, a row's info and phone. */
@RunWith(RobolectricTestRunner.class)
public class RankMapTest {

    @Test
    public void goodsRankMapCityListPagesToEndAndOpensInfo() {
        Backend.start("zhangsan");
        Backend.grantLocation();
        RankMapActivity activity = Robolectric.buildActivity(RankMapActivity.class,
                new Intent().putExtra("type", "goods")).setup().get();
        MapView map = activity.findViewById(R.id.map_view);
        // overlay returns null until the city markers are added, so its first non-null result
        // means the map data has arrived.
        Backend.waitFor(() -> overlay(map) != null);
        ItemizedIconOverlay<OverlayItem> cities = overlay(map);
        // counts collects titles into a TreeMap, so the string has a fixed sorted order and does
        // not depend on marker order; each value is the marker's snippet.
        assertEquals("{南京市=2, 芜湖市=3, 马鞍山市=1}", counts(cities).toString());

        OverlayItem wuhu = find(cities, "芜湖市");
        tap(map, cities, (GeoPoint) wuhu.getPoint());
        ListView list = activity.findViewById(R.id.listview);
        Backend.waitFor(() -> list.getAdapter().getCount() > 1);
        // Position 0 of the list is not a data row, so three goods give a count of 4 and the data
        // rows start at position 1.
        assertEquals(3 + 1, list.getAdapter().getCount());
        assertTrue(texts(activity.findViewById(R.id.head_view)).contains("货源分布图[芜湖市]"));
        Button more = activity.findViewById(R.id.loadMoreBtn);
        more.performClick();
        // The button text changes once a page comes back with nothing more, which is the end of
        // the list.
        Backend.waitFor(() -> "没有更多数据了".equals(more.getText().toString()));
        assertEquals(3 + 1, list.getAdapter().getCount());
        // The count stays the same after the extra page, and the second goods_list request asked
        // for page 2.
        assertEquals("2", Backend.requests("goods_list").get(1).get("pageno"));

        // Position 2 is the second data row, and clicking it starts the goods info screen for that
        // row.
        list.performItemClick(null, 2, 0);
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodInfoActivity.class.getName(), info.getComponent().getClassName());
        GoodInfoActivity infoScreen = Robolectric.buildActivity(GoodInfoActivity.class, info).setup().get();
        assertEquals("黄沙", rowTitle(list, 2));
        Backend.waitFor(() -> texts(infoScreen.findViewById(R.id.nameLabelBar)).contains("黄沙"));

        // the phone action (row 1 is zhangsan's 煤炭): the owner's number, then the dialer
        assertEquals("煤炭", rowTitle(list, 1));
        // getView builds a fresh row view with its own listeners, so the phone button can be
        // clicked without the list laying out its rows.
        list.getAdapter().getView(1, null, list).findViewById(R.id.good_phone).performClick();
        Backend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog call = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定拨打 13800138001 吗？", shadowOf(call).getMessage().toString());
        call.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets any work posted by the dialog button run before the dialer
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("tel:13800138001", shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    @Test
    public void boatsRankMapWithSelectedPortListsThatCity() {
        Backend.start(null);
        Backend.grantLocation();
        RankMapActivity activity = Robolectric.buildActivity(RankMapActivity.class,
                new Intent().putExtra("type", "boats").putExtra("selectedPort", "南京市")).setup().get();
        MapView map = activity.findViewById(R.id.map_view);
        Backend.waitFor(() -> overlay(map) != null);
        assertEquals("{南京市=2, 安庆市=1, 芜湖市=2}", counts(overlay(map)).toString());
        ListView list = activity.findViewById(R.id.listview);
        Backend.waitFor(() -> list.getAdapter().getCount() > 1);
        assertEquals(2 + 1, list.getAdapter().getCount());
        // For the "boats" type, the first rank_map request sends type "kc".
        assertEquals("kc", Backend.requests("rank_map").get(0).get("type"));

        // Position 1 is the first boat row, and clicking it starts the boat info screen.
        list.performItemClick(null, 1, 0);
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(BoatInfoActivity.class.getName(), info.getComponent().getClassName());
        BoatInfoActivity infoScreen = Robolectric.buildActivity(BoatInfoActivity.class, info).setup().get();
        Backend.waitFor(() -> texts(infoScreen.findViewById(R.id.szgLabelBar)).contains("南京市"));
    }

    /** Tapping another city after one was paged to its end starts that city at page 1 and replaces the rows. */
    @Test
    public void anotherCityRestartsAtPageOne() {
        Backend.start(null);
        Backend.grantLocation();
        RankMapActivity activity = Robolectric.buildActivity(RankMapActivity.class,
                new Intent().putExtra("type", "goods")).setup().get();
        MapView map = activity.findViewById(R.id.map_view);
        Backend.waitFor(() -> overlay(map) != null);
        ItemizedIconOverlay<OverlayItem> cities = overlay(map);
        ListView list = activity.findViewById(R.id.listview);
        Button more = activity.findViewById(R.id.loadMoreBtn);
        tap(map, cities, (GeoPoint) find(cities, "芜湖市").getPoint());
        // Three goods for this city give a count of 4, and paging on reaches the end.
        Backend.waitFor(() -> list.getAdapter().getCount() == 3 + 1);
        more.performClick();
        Backend.waitFor(() -> "没有更多数据了".equals(more.getText().toString()));

        tap(map, cities, (GeoPoint) find(cities, "南京市").getPoint());
        // The tap on the second city is the third goods_list request, after the first page and the
        // extra page of the first city.
        Backend.waitFor(() -> Backend.requests("goods_list").size() == 3);
        assertEquals("1", Backend.requests("goods_list").get(2).get("pageno"));
        // The load-more text comes back, so the end state of the previous city has been cleared.
        Backend.waitFor(() -> "点击加载更多".equals(more.getText().toString()));
        // The new city's two rows replace the old ones instead of being added to them.
        assertEquals(2 + 1, list.getAdapter().getCount());
        assertEquals("钢材", rowTitle(list, 1));
    }

    /** A type other than goods or boats falls back to the goods list. */
    @Test
    public void otherTypeListsGoods() {
        Backend.start(null);
        Backend.grantLocation();
        RankMapActivity activity = Robolectric.buildActivity(RankMapActivity.class,
                new Intent().putExtra("type", "all").putExtra("selectedPort", "芜湖市")).setup().get();
        MapView map = activity.findViewById(R.id.map_view);
        Backend.waitFor(() -> overlay(map) != null);
        ListView list = activity.findViewById(R.id.listview);
        Backend.waitFor(() -> list.getAdapter().getCount() == 3 + 1);
        assertEquals("煤炭", rowTitle(list, 1));
    }

    @SuppressWarnings("unchecked")
    static ItemizedIconOverlay<OverlayItem> overlay(MapView map) {
        for (Overlay o : map.getOverlays()) {
            if (o instanceof ItemizedIconOverlay) {
                return (ItemizedIconOverlay<OverlayItem>) o;
            }
        }
        return null;
    }

    static Map<String, String> counts(ItemizedIconOverlay<OverlayItem> cities) {
        Map<String, String> out = new TreeMap<>();
        for (int i = 0; i < cities.size(); i++) {
            out.put(cities.getItem(i).getTitle(), cities.getItem(i).getSnippet());
        }
        return out;
    }

    /**
     * Throws an AssertionError that names the city when no marker has that title, so a missing
     * city fails the test with a clear message.
     */
    static OverlayItem find(ItemizedIconOverlay<OverlayItem> cities, String city) {
        for (int i = 0; i < cities.size(); i++) {
            if (city.equals(cities.getItem(i).getTitle())) {
                return cities.getItem(i);
            }
        }
        throw new AssertionError(city);
    }

    static String rowTitle(ListView list, int row) {
        // Builds a new view for the row and trims the title text, because the title may carry
        // leading or trailing spaces.
        return texts(list.getAdapter().getView(row, null, list).findViewById(R.id.good_title)).trim();
    }
}
