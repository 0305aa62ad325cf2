/*
 * Checks the port publish and edit screen end to end: input checks, list pickers, GPS fill, image
 * upload and removal, submit, and what the backend then stores. Dialogs, the image picker and row
 * clicks go through PortUi, waits and the location permission go through Backend, and location
 * fixes and toasts come from Robolectric shadows. After each submit the test reads BackendServer's
 * "ports" and "images" tables, so it checks both the request and the stored result.
 */
package com.example.cchuangjiang.home.harhor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cchuangjiang.Backend;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.databinding.HarborPublishactivityBinding;
import com.example.stubserver.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Port publish/edit (HarborPublishActivity). */
@RunWith(RobolectricTestRunner.class)
public class PortPublishTest {

    /** Manage -> publish: required check, pickers, locate, images up and one removed, submit; the list shows it. */
    @Test
    public void publishFromManageScreenStoresPortAndListsIt() throws Exception {
        Backend.start("zhangsan");
        // The permission is granted before any screen opens, so the GPS action can later read a
        // location.
        Backend.grantLocation();
        ActivityController<HarborManageActivity> manage = Robolectric.buildActivity(HarborManageActivity.class).setup();
        // The manage list must finish its first load of 6 items before publish is pressed, or the
        // later count of 8 would not show a reload.
        Backend.waitFor(() -> manage.get().items.size() == 6);
        manage.get().binding.publishButton.performClick();
        // The intent the manage screen started is reused to build the publish screen, so any
        // extras it set are carried over.
        Intent publish = PortUi.started(manage.get(), HarborPublishActivity.class);
        HarborPublishActivity a = Robolectric.buildActivity(HarborPublishActivity.class, publish).setup().get();
        HarborPublishactivityBinding b = a.binding;

        b.nameInputBar.setTextValue("芜湖港新港码头");
        // With only the name filled, submit is refused with a toast.
        b.submit.performClick();
        assertEquals("请输入码头名称", ShadowToast.getTextOfLatestToast());
        b.subNameInputBar.setTextValue("新港");
        b.lbInputBar.findViewById(R.id.sy_input_view_input_one).performClick();
        // PortUi.pick finds the label among the items of the latest list dialog and clicks it.
        PortUi.pick("地区性重要港口");
        b.proviceAndCityInputBar.findViewById(R.id.sy_input_view_input_one).performClick();
        PortUi.pick("安徽省");
        // Province and city come from two dialogs in a row, but the bar's text shows only the
        // province.
        PortUi.pick("芜湖市");
        assertEquals("安徽省", b.proviceAndCityInputBar.getTextValue());

        LocationManager lm = (LocationManager) a.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.3526);
        fix.setLongitude(118.4331);
        fix.setTime(System.currentTimeMillis());
        // The fix is given once before the GPS tap and once after, so a location is available
        // whether the screen reads the last known fix or waits for a new one.
        shadowOf(lm).simulateLocation(fix);
        b.gpsInputBar.findViewById(R.id.sy_input_view_input_extra).performClick();
        shadowOf(lm).simulateLocation(fix);
        Backend.waitFor(() -> !b.addressInputBar.getTextValue().isEmpty());
        // The coordinates are shown as "latitude,longitude" with no space, in the same digits as
        // the fix.
        assertEquals("31.3526,118.4331", b.gpsInputBar.getTextValue());
        assertTrue(b.addressInputBar.getTextValue().contains("芜湖"));

        PortUi.pickImages(a, b.imageInputBar, 2);
        // An image counts as uploaded once it has a positive id from the server, so the test waits
        // until every picked image has one.
        Backend.waitFor(() -> b.imageInputBar.getTextValue().stream().allMatch(i -> i.id > 0));
        assertTrue(b.imageInputBar.getTextValue().get(0).getSubmitUrl().contains("/upload/gkmt_"));
        int dropped = b.imageInputBar.getTextValue().get(1).id;
        // Position 1 is the second uploaded image, because the add tile comes after the images.
        PortUi.click(b.imageInputBar.findViewById(R.id.recyclerView), 1, R.id.delete);
        // Deleting the tile removes that image's row from the server's images table, not only from
        // the bar.
        Backend.waitFor(() -> BackendServer.store().table("images").stream().noneMatch(i -> i.get("id").equals((long) dropped)));

        b.submit.performClick();
        Backend.waitFor(a::isFinishing);
        Map<String, Object> stored = BackendServer.store().table("ports").stream()
                .filter(p -> "新港".equals(p.get("subname"))).findFirst().get();
        assertEquals("芜湖港新港码头", stored.get("name"));
        assertEquals("地区性重要港口", stored.get("lb"));
        assertEquals("31.3526", stored.get("latitude"));
        // Two images were uploaded and one was deleted, so exactly one remains in the stored
        // imglist.
        assertEquals(1, ((List<?>) stored.get("imglist")).size());

        // Taking the manage screen through pause, stop, restart, start and resume makes it load
        // its list again, and the new port then shows first with its review state.
        manage.pause().stop().restart().start().resume();
        RecyclerView rv = manage.get().binding.recyclerView;
        Backend.waitFor(() -> manage.get().items.size() == 8);
        assertEquals("新港", PortUi.text(rv, 0, R.id.name));
        assertEquals("待审核", PortUi.text(rv, 0, R.id.review));
        // back from the header tells the caller that the list changed
        manage.get().binding.headView.getChildAt(0).performClick();
        // The header's first child acts as back and sets isReload in the result, so the screen
        // that opened the manage screen can refresh.
        assertTrue(shadowOf(manage.get()).getResultIntent().getBooleanExtra("isReload", false));
    }

    /** With the backend unreachable, loading the port and uploading a picked image both say so. */
    @Test
    public void unreachableBackendIsReportedOnLoadAndUpload() throws Exception {
        Backend.start("zhangsan");
        // The base address is changed after Backend.start and points at a port where nothing
        // accepts connections, so every later request fails.
        System.setProperty("cchuangjiang.api.base", "http://127.0.0.1:1");
        HarborPublishActivity a = Robolectric.buildActivity(HarborPublishActivity.class,
                new Intent().putExtra("harborId", "1")).setup().get();
        // Loading the port given by harborId fails first and shows the failure toast.
        Backend.waitFor(() -> "请求失败请重试".equals(ShadowToast.getTextOfLatestToast()));
        PortUi.pickImages(a, a.binding.imageInputBar, 1);
        // The failed upload is the second toast, which the count of 2 separates from the toast of
        // the failed load.
        Backend.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("请求失败请重试", ShadowToast.getTextOfLatestToast());
    }

    /** Editing submits the loaded port's id, its coordinates split back and its images: the same record changes. */
    @Test
    public void editedPortIsUpdatedInPlace() {
        Backend.start("zhangsan");
        Intent edit = new Intent().putExtra("harborId", "1");
        HarborPublishActivity a = Robolectric.buildActivity(HarborPublishActivity.class, edit).setup().get();
        // The two stored images appear only once the port has loaded, so this wait stops the edit
        // from starting on an empty form.
        Backend.waitFor(() -> a.binding.imageInputBar.getTextValue().size() == 2);
        a.binding.subNameInputBar.setTextValue("朱家桥新区");
        a.binding.submit.performClick();
        Backend.waitFor(a::isFinishing);

        // The table still holds 5 ports, so the submit changed the existing record and added none.
        assertEquals(5, BackendServer.store().table("ports").size());
        Map<String, Object> p = BackendServer.store().table("ports").stream().filter(r -> r.get("id").equals(1L)).findFirst().get();
        assertEquals("朱家桥新区", p.get("subname"));
        // The latitude comes from the loaded coordinates, which the screen split back apart before
        // submitting.
        assertEquals("31.3795", p.get("latitude"));
        assertEquals("/upload/gkmt_busico_13.png", p.get("busico_url"));
        assertEquals(2, ((List<?>) p.get("imglist")).size());
    }
}
