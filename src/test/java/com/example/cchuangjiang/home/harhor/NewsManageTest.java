/*
 * Drives one port's news management screen against the stub backend. The port goes in as the
 * "harbor" extra, and the test waits for that port's news to load, then checks the row titles and
 * review states. It deletes the first row through the confirmation dialog, then checks the
 * reloaded list and the stored news table. Last, it tears the screen down and checks that the
 * activity left the event bus.
 */
package com.example.cchuangjiang.home.harhor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cchuangjiang.Backend;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.home.harhor.entity.HarborManageListResp;
import com.example.stubserver.BackendServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** News management of one port (HarborNewsManageActivity). */
@RunWith(RobolectricTestRunner.class)
public class NewsManageTest {

    /** The port's news listed; delete after confirming reloads (edit and add: NewsPublishTest). */
    @Test
    public void listsPortNewsAndDeletesAfterConfirming() {
        // Starting with a user name gives a session at once, so the screen loads without the login
        // step that a null user leads to.
        Backend.start("zhangsan");
        HarborManageListResp harbor = new HarborManageListResp();
        harbor.id = 1;
        harbor.name = "芜湖港朱家桥码头";
        ActivityController<HarborNewsManageActivity> screen = Robolectric.buildActivity(HarborNewsManageActivity.class,
                new Intent().putExtra("harbor", harbor)).setup();
        HarborNewsManageActivity a = screen.get();
        RecyclerView rv = a.binding.recyclerView;
        // Blocks until the load has produced two items, because the row checks below read the
        // adapter and would fail on an empty list.
        Backend.waitFor(() -> a.newsList.size() == 2);
        // The list request carries gkid "1", the id set on the harbor extra, so the screen fetches
        // news for the port it was given.
        assertEquals("1", Backend.requests("gkmtgl_zx_list").get(0).get("gkid"));
        assertEquals("汛期船舶靠泊安全提示", PortUi.text(rv, 0, R.id.news_name));
        assertEquals("待审核", PortUi.text(rv, 0, R.id.news_review));
        assertEquals("已审核", PortUi.text(rv, 1, R.id.news_review));

        PortUi.click(rv, 0, R.id.news_delete);
        PortUi.confirm();
        Backend.waitFor(() -> a.newsList.size() == 1);
        assertEquals("朱家桥码头三号泊位恢复作业", PortUi.text(rv, 0, R.id.news_name));
        // Store ids are Long values, hence 2L; the row deleted at position 0 was news 2.
        assertTrue(BackendServer.store().table("news").stream().noneMatch(n -> n.get("id").equals(2L)));
        screen.pause().stop().destroy();
        // Checked after destroy, so the screen must unregister from the default EventBus in its
        // teardown.
        assertFalse(EventBus.getDefault().isRegistered(a));
    }
}
