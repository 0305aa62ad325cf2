/*
 * Drives the port news list and a news item screen under Robolectric against the backend server
 * that Backend.start launches. The first test adds thirty rows to that server's "news" table
 * before building the list screen, so they are present when its first page is fetched. It then
 * pages, searches, clears the search and follows row and button navigation, reading rows through
 * the PortListTest helpers. The second test opens two items by id and checks their label bars and
 * image bar through the PortDetailTest helpers.
 */
package com.example.cchuangjiang.home.harhor;

import static com.example.cchuangjiang.home.harhor.PortDetailTest.bar;
import static com.example.cchuangjiang.home.harhor.PortDetailTest.images;
import static com.example.cchuangjiang.home.harhor.PortListTest.last;
import static com.example.cchuangjiang.home.harhor.PortListTest.row;
import static com.example.cchuangjiang.home.harhor.PortListTest.rows;
import static com.example.cchuangjiang.home.harhor.PortListTest.text;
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

/** The news list (HarborNewsListActivity) and a news item (HarborNewsInfoActivity). */
@RunWith(RobolectricTestRunner.class)
public class PortNewsTest {

    @Test
    public void newsListPagesSearchesClearsAndOpens() {
        Backend.start(null);
        List<Map<String, Object>> news = BackendServer.store().table("news");
        for (int i = 0; i < 30; i++) {
            // Each copy of row 1 is a new HashMap, so the source row is left unchanged, and each
            // gets its own id from 100 to 129 so the rows stay distinct.
            Map<String, Object> n = new HashMap<>(news.get(1));
            n.put("id", 100L + i);
            news.add(n);
        }
        HarborNewsListActivity a = Robolectric.buildActivity(HarborNewsListActivity.class).setup().get();
        RecyclerView list = a.binding.recyclerView;
        // The list loads on its own during setup, so the test only waits; 32 rows is the first
        // page, and one load-more adds the last 2.
        Backend.waitFor(() -> rows(list) == 32);
        a.binding.refreshLayout.autoRefreshLoadMore();
        Backend.waitFor(() -> rows(list) == 34);
        // The last gkmtzx_Pagelist request must ask for page 2, which shows that the extra rows
        // came from paging and not from a reload.
        assertEquals("2", last("gkmtzx_Pagelist").get("pageIndex"));

        a.binding.searchInput.setTextValue("龙潭");
        a.binding.searchButton.performClick();
        Backend.waitFor(() -> rows(list) == 1);
        View cell = row(list, 0);
        assertEquals("龙潭码头集装箱堆场扩容", text(cell, R.id.name));
        assertEquals("南京港龙潭码头", text(cell, R.id.address));
        assertEquals("2024-05-18 11:20:00", text(cell, R.id.date));
        // The click starts the info screen with the row's id as a String extra, so the check
        // compares against "3" and not a number.
        cell.performClick();
        Intent info = shadowOf(a).getNextStartedActivity();
        assertEquals(HarborNewsInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("3", info.getStringExtra("id"));

        // Emptying the search text, with no click on the search button, is enough to bring the
        // unfiltered first page of 32 rows back.
        a.binding.searchInput.setTextValue("");
        Backend.waitFor(() -> rows(list) == 32);
        a.binding.manageButton.performClick();
        assertEquals(HarborManageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newsInfoShowsFieldsAndImages() {
        Backend.start(null);
        // The item id is passed as a String extra, the same form the list row puts in its intent.
        HarborNewsInfoActivity a = Robolectric.buildActivity(HarborNewsInfoActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        // The fields arrive asynchronously, so a non-empty title is the sign that the whole item
        // has been shown.
        Backend.waitFor(() -> !bar(a.binding.titleLabelBar).isEmpty());
        // Row 0 of the store is the record for id "1", and the mobile and text checks are taken
        // from it so they follow whatever the store holds.
        Map<String, Object> n = BackendServer.store().table("news").get(0);
        assertEquals("朱家桥码头三号泊位恢复作业", bar(a.binding.titleLabelBar));
        assertEquals("芜湖港朱家桥码头", bar(a.binding.gknameLabelBar));
        assertEquals("张三", bar(a.binding.unameLabelBar));
        assertEquals(String.valueOf(n.get("umodile")), bar(a.binding.mobileLabelBar));
        assertEquals("2024-05-06 09:00:00", bar(a.binding.addtimeLabelBar));
        assertEquals("9", bar(a.binding.clicksLabelBar));
        // The text body sits in a remark bar, so it is read from that bar's inner TextView instead
        // of through bar().
        assertEquals(String.valueOf(n.get("ntxt")), ((TextView) a.binding.ntxtBar.findViewById(R.id.sy_label_remakr_bar_view_txt)).getText().toString());
        assertEquals(1, images(a.binding.labelImageBar));

        // an item without images hides the image bar
        HarborNewsInfoActivity b = Robolectric.buildActivity(HarborNewsInfoActivity.class,
                new Intent().putExtra("id", "2")).setup().get();
        Backend.waitFor(() -> !bar(b.binding.titleLabelBar).isEmpty());
        // Item 2 has no images, so the image bar is GONE rather than shown empty.
        assertEquals(View.GONE, b.binding.labelImageBar.getVisibility());
    }
}
