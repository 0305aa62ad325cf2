/*
 * Checks the port management screen against the stub backend. Its list mixes three kinds of rows:
 * a port row, that port's count row, then one row per news item of that port. With two ports and
 * two news items this gives six items, and a port delete removes both its port row and its count
 * row. The first test logs in from a logged-out start. The second opens the edit form and a port's
 * news from rows, then deletes one news item and one port. The third has the server refuse a
 * delete for a port already gone from the store.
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
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.stubserver.BackendServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Port management (HarborManageActivity). */
@RunWith(RobolectricTestRunner.class)
public class PortManageTest {

    /** A new user: logged out -> login screen -> log in -> back on the screen, which lists their ports and news. */
    @Test
    public void loggedOutUserLogsInAndSeesOwnPortsWithTheirNews() {
        Backend.start(null);
        ActivityController<HarborManageActivity> screen = Robolectric.buildActivity(HarborManageActivity.class).setup();
        PortUi.logIn(PortUi.started(screen.get(), LoginActivity.class), "zhangsan", "123456");
        // Cycling pause to resume stands in for returning from the login screen, and the list
        // loads on resume.
        screen.pause().stop().restart().start().resume();

        HarborManageActivity a = screen.get();
        RecyclerView rv = a.binding.recyclerView;
        // Six items: 慈湖 with count (0), 朱家桥 with count (2), then 朱家桥's two news rows.
        Backend.waitFor(() -> a.items.size() == 6);
        assertEquals("慈湖", PortUi.text(rv, 0, R.id.name));
        assertEquals("(0)", PortUi.text(rv, 1, R.id.news_count));
        assertEquals("朱家桥", PortUi.text(rv, 2, R.id.name));
        assertEquals("已审核", PortUi.text(rv, 2, R.id.review));
        assertEquals("(2)", PortUi.text(rv, 3, R.id.news_count));
        assertEquals("汛期船舶靠泊安全提示", PortUi.text(rv, 4, R.id.news_name));
        assertEquals("待审核", PortUi.text(rv, 4, R.id.news_review));
        assertEquals("朱家桥码头三号泊位恢复作业", PortUi.text(rv, 5, R.id.news_name));
        screen.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(a));
    }

    /** Edit opens the publish form filled; the count row opens that port's news; delete after confirming. */
    @Test
    public void rowActionsEditOpenNewsAndDeleteAfterConfirming() {
        Backend.start("zhangsan");
        HarborManageActivity a = Robolectric.buildActivity(HarborManageActivity.class).setup().get();
        RecyclerView rv = a.binding.recyclerView;
        Backend.waitFor(() -> a.items.size() == 6);

        PortUi.click(rv, 2, R.id.repush);
        Intent edit = PortUi.started(a, HarborPublishActivity.class);
        HarborPublishActivity form = Robolectric.buildActivity(HarborPublishActivity.class, edit).setup().get();
        // The form loads the port asynchronously, so this waits for its two images before the
        // other fields are checked.
        Backend.waitFor(() -> form.binding.imageInputBar.getTextValue().size() == 2);
        assertEquals("芜湖港朱家桥码头", form.binding.nameInputBar.getTextValue());
        // The GPS field joins the latitude and longitude with a comma, keeping the trailing zero
        // of 118.3420.
        assertEquals("31.3795,118.3420", form.binding.gpsInputBar.getTextValue());
        assertEquals(11, form.binding.imageInputBar.getTextValue().get(0).id);

        PortUi.row(rv, 3).performClick();
        // Clicking the count row opens that port's news management screen, with the port passed as
        // the "harbor" parcelable.
        HarborManageListResp port = PortUi.started(a, HarborNewsManageActivity.class).getParcelableExtra("harbor");
        assertEquals(1, port.id);

        PortUi.click(rv, 4, R.id.news_delete);
        PortUi.confirm();
        // Deleting news row 4 reloads the list to five items, and one news item of user 1 stays in
        // the store.
        Backend.waitFor(() -> a.items.size() == 5);
        assertEquals(1, BackendServer.store().table("news").stream().filter(n -> n.get("uid").equals(1L)).count());

        PortUi.click(rv, 0, R.id.delete);
        PortUi.confirm();
        // Deleting port row 0, 慈湖 with id 2, drops its port row and its count row: 5 - 2 = 3
        // items, with 朱家桥 first.
        Backend.waitFor(() -> a.items.size() == 3);
        assertEquals("朱家桥", PortUi.text(rv, 0, R.id.name));
        assertTrue(BackendServer.store().table("ports").stream().noneMatch(p -> p.get("id").equals(2L)));
    }

    /** A delete the server refuses shows its message and does not reload the list. */
    @Test
    public void refusedDeleteShowsMessageAndKeepsList() {
        Backend.start("zhangsan");
        HarborManageActivity a = Robolectric.buildActivity(HarborManageActivity.class).setup().get();
        Backend.waitFor(() -> a.items.size() == 6);
        // The port vanishes from the store while the screen still shows it, so the delete below is
        // refused.
        BackendServer.store().table("ports").removeIf(p -> p.get("id").equals(2L));

        PortUi.click(a.binding.recyclerView, 0, R.id.delete);
        PortUi.confirm();
        // Waits for both the delete request and a toast, because the toast comes from the server's
        // answer.
        Backend.waitFor(() -> Backend.requests("gkmtdelect_info").size() == 1 && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("港口不存在或无权操作", ShadowToast.getTextOfLatestToast());
        // The list was requested only once, when the screen loaded, so a refused delete does not
        // reload it.
        assertEquals(1, Backend.requests("gkmtgl_list").size());
        assertEquals(6, a.items.size());
    }
}
