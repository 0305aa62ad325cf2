/*
 * Robolectric tests for two list adapters. The first opens the boat record screen against the
 * backend with a seeded user, waits for two rows, and checks through real item clicks that at most
 * one radio button is checked, that the choice survives rebinding, and that a "no boat" record
 * gets its own button text and is handed to the listener. The second saves two search conditions,
 * removes one through its row button, and checks both the adapter and the saved preferences.
 */
package com.example.cchuangjiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.cchuangjiang.a3thParty.SYWidget.BoatRecordAdapter;
import com.example.cchuangjiang.home.record.BoatRecordActivity;
import com.example.cchuangjiang.home.record.entity.BoatWordBean;
import com.example.cchuangjiang.home.trade.TradeSearchHistoryAdapter;
import com.example.cchuangjiang.home.trade.entity.TradeHistoryEntity;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The boat record list and the trade search history list. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * Reads the radio button of the row view now at that position, which exists only after a
     * layout pass.
     */
    private static boolean checked(ListView list, int row) {
        return ((RadioButton) list.getChildAt(row).findViewById(R.id.state_rd_btn)).isChecked();
    }

    private static void tap(ListView list, int row) {
        // The row index serves as both position and id; the layout pass afterwards lets any
        // refresh the click caused reach the row views before they are read.
        list.performItemClick(list.getChildAt(row), row, row);
        layOut(list);
    }

    private static void layOut(ListView list) {
        // An exact 1080 by 1920 pixel size gives room for both rows, as the child count check in
        // the first test expects.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void boatRecordsKeepOneSelectionAndHandTheRowToTheListener() {
        Backend.start("lisi");
        BoatRecordActivity screen = Robolectric.buildActivity(BoatRecordActivity.class,
                new Intent().putExtra("userid", "2")).setup().get();
        ListView list = screen.findViewById(R.id.match_list);
        // The rows come from the backend answer, which lands on the main looper that waitFor
        // idles.
        Backend.waitFor(() -> list.getAdapter().getCount() == 2);
        tap(list, 0);
        assertEquals(2, list.getChildCount());
        assertTrue(checked(list, 0));
        tap(list, 1);
        assertFalse(checked(list, 0));
        assertTrue(checked(list, 1));
        // bound again by a refresh and a layout pass, the row stays chosen; a tap on it clears it
        ((BoatRecordAdapter) list.getAdapter()).notifyDataSetChanged();
        layOut(list);
        assertTrue(checked(list, 1));
        tap(list, 1);
        assertFalse(checked(list, 1));

        // the "no boat" record and the row button
        BoatRecordAdapter adapter = (BoatRecordAdapter) list.getAdapter();
        BoatWordBean none = new BoatWordBean();
        none.setBoatid("-1");
        // Added straight to the list with no refresh; getView is called directly below, so no
        // layout is needed.
        adapter.getList().add(0, none);
        List<Object> handed = new ArrayList<>();
        adapter.setListListener(handed::add);
        FrameLayout parent = new FrameLayout(screen);
        View boatRow = adapter.getView(1, null, parent);
        assertEquals("修改船舶", ((Button) boatRow.findViewById(R.id.right_btn)).getText().toString());
        // a boat row recycled for the "no boat" record takes its texts and hands on that record
        View noneRow = adapter.getView(0, boatRow, parent);
        assertEquals("登记船舶", ((Button) noneRow.findViewById(R.id.right_btn)).getText().toString());
        assertEquals("", ((TextView) noneRow.findViewById(R.id.item_title)).getText().toString());
        assertEquals(View.GONE, noneRow.findViewById(R.id.right_img).getVisibility());
        noneRow.findViewById(R.id.right_btn).performClick();
        assertEquals(1, handed.size());
        assertSame(none, handed.get(0));
    }

    @Test
    public void removingAHistoryRowDropsItFromListAndSavedConditions() {
        ListView host = new ListView(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        SharePreferenceUtils prefs = SharePreferenceUtils.getIntance(host.getContext());
        TradeHistoryEntity steel = new TradeHistoryEntity();
        steel.keyword = "钢材";
        steel.kind = "出售";
        TradeHistoryEntity coal = new TradeHistoryEntity();
        coal.keyword = "煤炭";
        prefs.saveTradeSearchConditions(coal);
        prefs.saveTradeSearchConditions(steel);
        // The saved order is now steel then coal, since each save goes first, and the shown list
        // copies that order.
        List<TradeHistoryEntity> shown = new ArrayList<>(Arrays.asList(steel, coal));
        TradeSearchHistoryAdapter adapter = new TradeSearchHistoryAdapter(host.getContext(), shown);

        // the last row's button tapped twice (the row still shown): the second tap finds no entry
        View last = adapter.getView(1, null, host);
        last.findViewById(R.id.history_remove).performClick();
        // The row view still refers to coal, so the checks below show the second tap removed
        // nothing else.
        last.findViewById(R.id.history_remove).performClick();

        assertEquals(1, adapter.getCount());
        assertEquals("钢材", ((TradeHistoryEntity) adapter.getItem(0)).keyword);
        for (TradeHistoryEntity saved : prefs.getTradeSearchConditions()) {
            assertFalse("煤炭".equals(saved.keyword));
        }
        assertEquals("钢材", prefs.getTradeSearchConditions().get(0).keyword);
    }
}
