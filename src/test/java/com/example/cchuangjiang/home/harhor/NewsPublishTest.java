/*
 * Follows a user into the news publish form and checks what reaches the stub backend. The first
 * test starts logged out, logs in through the screen the manage activity opens, and adds news with
 * one uploaded image. It then reopens that news for editing, removes the image and renames it, and
 * finally checks the result the manage screen returns on back. Each follow-on activity is built
 * from the Intent the previous one fired, so extras pass exactly as the app set them. The second
 * test points the API at an address with nothing listening and expects the failure toast for both
 * the load and the upload.
 */
package com.example.cchuangjiang.home.harhor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cchuangjiang.Backend;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.databinding.ActivityHarborNewsPublishBinding;
import com.example.cchuangjiang.home.harhor.entity.HarborManageListResp;
import com.example.cchuangjiang.home.harhor.entity.HarborNewsManageListResp;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.stubserver.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** News publish/edit (HarborNewsPublishActivity), the way a new user gets there. */
@RunWith(RobolectricTestRunner.class)
public class NewsPublishTest {

    /** Logged out -> login -> port news -> publish with a picked image -> listed -> edit, image removed. */
    @Test
    public void newUserPublishesNewsWithImageThenEditsIt() throws Exception {
        // A null user starts with no session, so the manage screen first sends the user to the
        // login screen.
        Backend.start(null);
        HarborManageListResp harbor = new HarborManageListResp();
        harbor.id = 1;
        harbor.name = "芜湖港朱家桥码头";
        ActivityController<HarborNewsManageActivity> manage = Robolectric.buildActivity(HarborNewsManageActivity.class,
                new Intent().putExtra("harbor", harbor)).setup();
        PortUi.logIn(PortUi.started(manage.get(), LoginActivity.class), "zhangsan", "123456");
        // Cycling pause to resume stands in for coming back from the login screen; the screen
        // reloads on resume and now lists the port's two news items.
        manage.pause().stop().restart().start().resume();
        Backend.waitFor(() -> manage.get().newsList.size() == 2);

        manage.get().binding.addButton.performClick();
        // The publish screen is built from the Intent the add button fired, so it receives the
        // same extras the manage screen supplied.
        HarborNewsPublishActivity a = Robolectric.buildActivity(HarborNewsPublishActivity.class,
                PortUi.started(manage.get(), HarborNewsPublishActivity.class)).setup().get();
        ActivityHarborNewsPublishBinding b = a.binding;
        // The port name comes from the harbor extra, and the mobile is filled from the logged-in
        // user's data.
        assertEquals("芜湖港朱家桥码头", b.harborName.getTextValue());
        assertEquals("13800138001", b.mobile.getTextValue());
        b.submitButton.performClick();
        // An empty title stops the submit at a toast, and the next check confirms that no update
        // request was sent.
        assertEquals("请输入资讯标题", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.requests("gkmtzxupdate_info").isEmpty());

        b.title.setTextValue("朱家桥码头夜间作业通知");
        b.content.setTextValue("即日起夜间作业。");
        PortUi.pickImages(a, b.imageBar, 1);
        // A picked image gets a positive id only once the upload has been answered, so submitting
        // before this point could send an image without an id.
        Backend.waitFor(() -> b.imageBar.getTextValue().get(0).id > 0);
        // Uploads from this form are sent with types "2".
        assertEquals("2", Backend.requests("ImageFromfile_add").get(0).get("types"));
        b.submitButton.performClick();
        Backend.waitFor(a::isFinishing);
        // This keeps the live map from the store table, so the later checks on its image list and
        // title see the changes the edit makes.
        Map<String, Object> news = BackendServer.store().table("news").stream()
                .filter(n -> "朱家桥码头夜间作业通知".equals(n.get("title"))).findFirst().get();
        // gkid is stored as the Long 1, the id of the harbor extra.
        assertEquals(1L, news.get("gkid"));
        assertEquals("张三", news.get("uname"));
        assertEquals(1, ((List<?>) news.get("imglist")).size());

        manage.pause().stop().restart().start().resume();
        RecyclerView rv = manage.get().binding.recyclerView;
        // Three items now: the two seeded news plus the new one, which is listed first.
        Backend.waitFor(() -> manage.get().newsList.size() == 3);
        assertEquals("朱家桥码头夜间作业通知", PortUi.text(rv, 0, R.id.news_name));

        PortUi.click(rv, 0, R.id.news_repush);
        HarborNewsPublishActivity e = Robolectric.buildActivity(HarborNewsPublishActivity.class,
                PortUi.started(manage.get(), HarborNewsPublishActivity.class)).setup().get();
        // The edit form loads the news item asynchronously, so this waits until its one image has
        // arrived before using the content.
        Backend.waitFor(() -> e.binding.imageBar.getTextValue().size() == 1);
        assertEquals("即日起夜间作业。", e.binding.content.getTextValue());
        PortUi.click(e.binding.imageBar.findViewById(R.id.recyclerView), 0, R.id.delete);
        // Deleting the image in the image bar removes it from the stored news at once, before any
        // submit.
        Backend.waitFor(() -> ((List<?>) news.get("imglist")).isEmpty());
        e.binding.title.setTextValue("朱家桥码头夜间作业通知（更新）");
        e.binding.submitButton.performClick();
        Backend.waitFor(e::isFinishing);
        // The same map now has the new title, so the edit updated the existing record rather than
        // adding one.
        assertEquals("朱家桥码头夜间作业通知（更新）", news.get("title"));
        assertEquals(5, BackendServer.store().table("news").size());
        // back from the header, after the reload on return, tells the caller that the list changed
        manage.pause().stop().restart().start().resume();
        // Lets the reload started by the resume finish before back is pressed.
        Backend.waitForAnswers();
        manage.get().binding.headView.getChildAt(0).performClick();
        // The first child of the header acts as back, and the result Intent carries isReload true
        // after the changes.
        assertTrue(shadowOf(manage.get()).getResultIntent().getBooleanExtra("isReload", false));
    }

    /** With the backend unreachable, loading the news item and uploading a picked image both say so. */
    @Test
    public void unreachableBackendIsReportedOnLoadAndUpload() throws Exception {
        Backend.start("zhangsan");
        // Port 1 on the loopback address has nothing listening, so every request made after this
        // property is set fails to connect.
        System.setProperty("cchuangjiang.api.base", "http://127.0.0.1:1");
        HarborNewsManageListResp news = new HarborNewsManageListResp();
        news.id = 2;
        HarborNewsPublishActivity a = Robolectric.buildActivity(HarborNewsPublishActivity.class,
                new Intent().putExtra("harborNews", news)).setup().get();
        Backend.waitFor(() -> "请求失败请重试".equals(ShadowToast.getTextOfLatestToast()));
        PortUi.pickImages(a, a.binding.imageBar, 1);
        // Both failures show the same text, so the toast count of 2 is what tells the upload
        // failure apart from the load failure.
        Backend.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("请求失败请重试", ShadowToast.getTextOfLatestToast());
    }
}
