/*
 * Tests identity verification on IDAuthActivity: the state shown from the stored verification
 * record, which fields are locked, and what a submit sends and stores. Tests change the "smer"
 * table before opening the screen to choose the starting state, answer the image picker with a
 * freshly written PNG, and read back both the requests Backend recorded and the rows the server
 * holds. Several tests end with Backend.waitForAnswers, so responses that arrive late land before
 * the next test starts.
 */
package com.example.cchuangjiang.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.example.cchuangjiang.Backend;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.PhotoBrowserActivity;
import com.example.cchuangjiang.me.IDAuth.IDAuthActivity;
import com.example.stubserver.BackendServer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Identity verification through IDAuthActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IDAuthTest {

    private static IDAuthActivity open(String account) {
        // A null account starts the backend with no one logged in.
        Backend.start(account);
        return Robolectric.buildActivity(IDAuthActivity.class).setup().get();
    }

    private static EditText edit(Activity a, int barId) {
        return a.findViewById(barId).findViewById(R.id.sy_input_view_input_one);
    }

    private static String status(Activity a) {
        // The status is read from the status bar's inner EditText, which stays empty until the
        // record has loaded.
        return edit(a, R.id.statusInputBar).getText().toString();
    }

    /** Answers the image picker the screen started with one freshly written image file. */
    static File pickImage(Activity a) throws Exception {
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        // Fails with a message if the last click started no picker, instead of failing later on a
        // null intent.
        assertNotNull("no picker started", picker);
        File file = File.createTempFile("licence", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // The MIME type is set so the picked file is treated as a PNG image.
        media.setMimeType("image/png");
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        return file;
    }

    @Test
    public void companyUserWithoutRecordPicksLicenceAndSubmits() throws Exception {
        Backend.start("zhangsan");
        // userid may be stored as a number or a string, so both sides are compared as strings;
        // removing this user's record leaves the user unverified.
        BackendServer.store().table("smer").removeIf(r -> String.valueOf(r.get("userid")).equals("1"));
        IDAuthActivity a = Robolectric.buildActivity(IDAuthActivity.class).setup().get();
        // Waits for both the status and the note text, because each is filled in on its own.
        Backend.waitFor(() -> "未认证".equals(status(a)) && ((TextView) a.findViewById(R.id.note)).length() > 0);
        assertTrue(((TextView) a.findViewById(R.id.note)).getText().toString().startsWith("实名认证说明"));
        assertEquals("张三", edit(a, R.id.nameInputBar).getText().toString());
        assertEquals("芜湖港航物流有限公司", edit(a, R.id.companyNameInputBar).getText().toString());

        edit(a, R.id.idInputBar).setText("340202198001019999");
        a.findViewById(R.id.qypic).performClick();
        pickImage(a);
        // The picked file is shown as a bitmap in the licence view.
        assertNotNull(((BitmapDrawable) ((android.widget.ImageView) a.findViewById(R.id.qypic)).getDrawable()).getBitmap());

        a.findViewById(R.id.authcommit).performClick();
        // The submit answer is an AlertDialog, so the wait lasts until one is showing.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Map<String, String> sent = Backend.requests("user_smer_update_new").get(0);
        assertEquals("张三", sent.get("name"));
        assertEquals("340202198001019999", sent.get("card"));
        assertEquals("芜湖港航物流有限公司", sent.get("comp"));
        assertFalse(sent.get("Base64Img4").isEmpty());
        // A freshly picked licence is sent as Base64Img4, and no stored URL is sent as cardico4.
        assertFalse(sent.containsKey("cardico4"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("提交成功，请等待审核", shadowOf(dialog).getMessage().toString());
        Map<String, Object> rec = BackendServer.store().table("smer").stream()
                .filter(r -> String.valueOf(r.get("userid")).equals("1")).findFirst().get();
        // The new record is stored with shtag "3", and the licence is saved under /upload/.
        assertEquals("3", String.valueOf(rec.get("shtag")));
        assertTrue(String.valueOf(rec.get("cardico4")).startsWith("/upload/"));

        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dialog's click handler finish the screen before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    /** success and pending lock the form (success previews the stored licence), failed and none leave it open. */
    @Test
    public void statusFromRecordLocksOrReopensTheForm() {
        // Each case gives the account, the status shown and whether the form can be edited
        // ("true") or is locked ("false").
        String[][] cases = {{"zhangsan", "成功", "false"}, {"lisi", "失败", "true"}, {"wangwu", "待审核", "false"},
                {"zhaoliu", "未认证", "true"}};
        for (String[] c : cases) {
            IDAuthActivity a = open(c[0]);
            Backend.waitFor(() -> status(a).length() > 0);
            // The account is the assert message, so a failure names the case that broke.
            assertEquals(c[0], c[1], status(a));
            boolean open = Boolean.parseBoolean(c[2]);
            assertEquals(c[0], open, a.findViewById(R.id.authcommit).isEnabled());
            assertEquals(c[0], open, edit(a, R.id.nameInputBar).isEnabled());
            assertEquals(c[0], open, edit(a, R.id.idInputBar).isEnabled());
        }
        IDAuthActivity a = open("zhangsan");
        Backend.waitFor(() -> "成功".equals(status(a)));
        // A verified user's form is filled with the stored ID number.
        assertEquals("340202198001011234", edit(a, R.id.idInputBar).getText().toString());
        a.findViewById(R.id.qypic).performClick();
        Intent shown = shadowOf(a).getNextStartedActivity();
        assertEquals(PhotoBrowserActivity.class.getName(), shown.getComponent().getClassName());
        // Tapping the licence preview opens the photo browser on the stored licence instead of the
        // picker.
        assertTrue(shown.getStringExtra("url").endsWith("/upload/license_1.png"));
        Backend.waitForAnswers();
    }

    /** Without a pick the stored licence (get_basic's cimg) is sent; a missing ID number sends nothing. */
    @Test
    public void storedLicenceIsReusedAndRequiredFieldsAreChecked() {
        Backend.start("zhangsan");
        // Clearing every record shows the form as not verified, while get_basic still supplies a
        // stored licence.
        BackendServer.store().table("smer").clear();
        IDAuthActivity a = Robolectric.buildActivity(IDAuthActivity.class).setup().get();
        // the stored licence arrives from get_basic after the status
        Backend.waitFor(() -> !"".equals(ReflectionHelpers.getField(a, "licenseUrl")));
        a.findViewById(R.id.authcommit).performClick();
        // With no ID number, submit stops at a toast and sends no request.
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.requests("user_smer_update_new").isEmpty());

        edit(a, R.id.idInputBar).setText("340202198001019999");
        a.findViewById(R.id.authcommit).performClick();
        Backend.waitFor(() -> !Backend.requests("user_smer_update_new").isEmpty());
        List<Map<String, String>> sent = Backend.requests("user_smer_update_new");
        // With no image picked, the stored licence URL is sent as cardico4 in place of Base64Img4.
        assertTrue(sent.get(0).get("cardico4").endsWith("/upload/license_1.png"));
        assertFalse(sent.get(0).containsKey("Base64Img4"));
        Backend.waitForAnswers();
    }

    /** A logged-out user is sent to the login screen, and the answers arriving later leave it alone. */
    @Test
    public void loggedOutGoesToLogin() {
        IDAuthActivity a = open(null);
        // let every answer (verification record, config text) reach the finishing screen
        Backend.waitForAnswers();
        Intent next = shadowOf(a).getNextStartedActivity();
        // The class name is written as a string literal, so this check is tied to the login
        // screen's exact package.
        assertEquals("com.example.cchuangjiang.me.login.LoginActivity", next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
