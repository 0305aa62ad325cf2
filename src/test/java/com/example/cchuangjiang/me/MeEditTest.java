/*
 * Drives MeEditActivity under Robolectric with three accounts. It checks what the screen shows,
 * what it posts, and what Backend and UserSession hold afterwards. Every test goes through open,
 * which hands the account to Backend.start, builds the activity and waits until the name field has
 * text. The bars are then read by id through edit and companyBarsShown. Besides the plain saves,
 * one test uploads a licence image before saving, one flips the person/company picker through its
 * dialog, and one follows the phone link and then meets a refused save.
 */
package com.example.cchuangjiang.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cchuangjiang.Backend;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity.UserSession;
import com.example.cchuangjiang.me.meInfo.EditPhoneActivity;
import com.example.cchuangjiang.me.meInfo.MeEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Profile edit through MeEditActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MeEditTest {

    /**
     * Each bar is the same reused input view, so its text field is found inside the bar by one
     * inner id. A bar without that id gives null here, and the caller then fails with a
     * NullPointerException.
     */
    private static EditText edit(Activity a, int barId) {
        return a.findViewById(barId).findViewById(R.id.sy_input_view_input_one);
    }

    private static MeEditActivity open(String account) {
        Backend.start(account);
        MeEditActivity a = Robolectric.buildActivity(MeEditActivity.class).setup().get();
        // The wait keeps tests from reading the bars before the name is filled in. Tests may call
        // open more than once, and each call builds a fresh activity.
        Backend.waitFor(() -> edit(a, R.id.nameInputBar).length() > 0);
        return a;
    }

    /**
     * The four company bars must move together: each one must match the first bar's visibility or
     * assertEquals fails, and the first bar's state is returned. Only VISIBLE counts as shown, so
     * INVISIBLE and GONE both read as hidden.
     */
    private static boolean companyBarsShown(Activity a) {
        int[] bars = {R.id.companyNameInputBar, R.id.industryInputBar, R.id.id_card_input_bar, R.id.remarkTextBar};
        boolean shown = a.findViewById(bars[0]).getVisibility() == View.VISIBLE;
        for (int bar : bars) {
            assertEquals(shown, a.findViewById(bar).getVisibility() == View.VISIBLE);
        }
        return shown;
    }

    @Test
    public void companyUserUploadsLicenceAndSavesProfile() throws Exception {
        MeEditActivity a = open("wangwu");
        assertEquals("公司", edit(a, R.id.personOrCompanyInputBar).getText().toString());
        assertEquals("铜陵横港码头有限公司", edit(a, R.id.companyNameInputBar).getText().toString());
        assertTrue(companyBarsShown(a));
        assertTrue(edit(a, R.id.nameInputBar).isEnabled());

        RecyclerView images = a.findViewById(R.id.id_card_input_bar).findViewById(R.id.recyclerView);
        // A RecyclerView adds its children only during layout, so without measure and layout
        // getChildAt(0) would return null. The 800 by 200 frame leaves room for at least the first
        // slot.
        images.measure(0, 0);
        images.layout(0, 0, 800, 200);
        images.getChildAt(0).performClick();
        IDAuthTest.pickImage(a);
        Backend.waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // A file part is recorded as file: plus its file name, so the prefix shows file1 arrived
        // as an uploaded file rather than as a text field.
        String fname = Backend.requests("user_upload_image").get(0).get("file1");
        assertTrue(fname, fname.startsWith("file:"));

        edit(a, R.id.nameInputBar).setText("王小五");
        edit(a, R.id.companyNameInputBar).setText("铜陵新港有限公司");
        a.findViewById(R.id.submit).performClick();
        Backend.waitFor(a::isFinishing);
        Map<String, Object> u = Backend.user("wangwu");
        assertEquals("王小五", u.get("name"));
        // The company name is stored under bei8 and the person/company kind under bei9; the
        // session checks below read the same keys.
        assertEquals("铜陵新港有限公司", u.get("bei8"));
        // cimg must point under /upload/, which shows the uploaded image was sent along with the
        // save.
        assertTrue(String.valueOf(u.get("cimg")).startsWith("/upload/user_3_"));
        assertEquals("王小五", UserSession.userName());
        assertEquals("铜陵新港有限公司", UserSession.qymc());
        assertEquals("公司", UserSession.get("bei9"));
        // city was never edited, so this check shows the save keeps untouched fields in the
        // session instead of clearing them.
        assertEquals("铜陵市", UserSession.get("city"));
    }

    /** Certified: name locked with the tip; the person/company picker hides and shows the company bars; a person saves as one. */
    @Test
    public void certifiedNameLockedAndKindPickerTogglesCompanyBarsAndSaves() {
        MeEditActivity a = open("zhangsan");
        assertFalse(edit(a, R.id.nameInputBar).isEnabled());
        assertEquals(View.VISIBLE, a.findViewById(R.id.nameModifyTip).getVisibility());
        assertTrue(companyBarsShown(a));

        edit(a, R.id.personOrCompanyInputBar).performClick();
        // The kind field opens an AlertDialog list. Item 0 sets 个人 and hides the company bars;
        // item 1 brings them back, as the asserts after each click show.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("个人", edit(a, R.id.personOrCompanyInputBar).getText().toString());
        assertFalse(companyBarsShown(a));
        edit(a, R.id.personOrCompanyInputBar).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertTrue(companyBarsShown(a));

        // saved as a person: the hidden company name is not sent, so the backend and the session say 个人
        edit(a, R.id.personOrCompanyInputBar).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        a.findViewById(R.id.submit).performClick();
        Backend.waitFor(a::isFinishing);
        assertEquals("个人", Backend.user("zhangsan").get("bei9"));
        assertEquals("个人", UserSession.get("bei9"));
        // qymc reads as an empty string after the person save, even though this account started
        // with the company bars shown.
        assertEquals("", UserSession.qymc());

        // lisi opens with the company bars hidden and the name tip gone, the reverse of the
        // certified zhangsan screen.
        MeEditActivity p = open("lisi");
        assertFalse(companyBarsShown(p));
        assertEquals(View.GONE, p.findViewById(R.id.nameModifyTip).getVisibility());
    }

    /** "修改手机" opens the phone editor; a refused save keeps the screen and the session. */
    @Test
    public void changePhoneOpensEditorAndRefusedSaveKeepsSession() {
        MeEditActivity a = open("lisi");
        a.findViewById(R.id.phoneInputBar).findViewById(R.id.sy_input_view_input_extra).performClick();
        // Only the target class of the started Intent is checked; its extras are not.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EditPhoneActivity.class.getName(), next.getComponent().getClassName());

        a = open("lisi");
        // The token is changed after the screen has loaded, so the app still sends the old one,
        // and the save is answered with 用户不存在或登录已过期.
        Backend.user("lisi").put("token", "expired");
        edit(a, R.id.nameInputBar).setText("李小四");
        a.findViewById(R.id.submit).performClick();
        Backend.waitFor(() -> "用户不存在或登录已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // Neither the session nor the stored user may change when a save is refused; both must
        // still say 李四.
        assertEquals("李四", UserSession.userName());
        assertEquals("李四", Backend.user("lisi").get("name"));
    }
}
