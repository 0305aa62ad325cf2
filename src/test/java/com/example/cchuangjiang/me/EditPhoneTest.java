/*
 * Checks the phone number editor: entering a number and tapping the code action sends phone_code,
 * the code the backend issued is read from its last_code path, and submitting it changes the
 * stored number. After the screen finishes, the test checks the result code, the backend's user
 * record and the values held in UserSession.
 */
package com.example.cchuangjiang.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.example.cchuangjiang.Backend;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity.UserSession;
import com.example.cchuangjiang.me.meInfo.EditPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The phone editor MeEdit opens: a code issued by phone_code, then phone_update. */
@RunWith(RobolectricTestRunner.class)
public class EditPhoneTest {

    /**
     * Input bars keep their EditText under the shared sy_input_view_input_one id, so text is set
     * on that inner view.
     */
    private static EditText edit(Activity a, int barId) {
        return a.findViewById(barId).findViewById(R.id.sy_input_view_input_one);
    }

    /** The code the stand-in issued for that number (in place of the SMS). */
    private static String lastCode(String mobile) throws Exception {
        // The code is fetched with a plain GET from the same base address the app uses; the number
        // is put into the query without encoding, which only works because it is all digits.
        URL url = new URL(System.getProperty("cchuangjiang.api.base") + "/stub/last_code?mobile=" + mobile);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        try (InputStream in = c.getInputStream()) {
            // The whole response body is the code itself, read as UTF-8.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static EditPhoneActivity askCode(String mobile) {
        EditPhoneActivity a = Robolectric.buildActivity(EditPhoneActivity.class).setup().get();
        edit(a, R.id.phoneInputBar).setText(mobile);
        a.findViewById(R.id.phoneInputBar).findViewById(R.id.sy_input_view_input_extra).performClick();
        // Waits for both the recorded phone_code request and a toast, so the toast checked next
        // belongs to this request.
        Backend.waitFor(() -> !Backend.requests("phone_code").isEmpty() && ShadowToast.getTextOfLatestToast() != null);
        return a;
    }

    @Test
    public void codeFromBackendChangesTheNumber() throws Exception {
        Backend.start("lisi");
        EditPhoneActivity a = askCode("13611112222");
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        edit(a, R.id.smsCodeInputBar).setText(lastCode("13611112222"));
        a.findViewById(R.id.zhuczh).performClick();
        Backend.waitFor(a::isFinishing);
        // RESULT_OK is set before the screen finishes, so the screen that opened it can tell that
        // the number changed.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("13611112222", Backend.user("lisi").get("mobile"));
        // The session also shows the new number, and its name and token are checked to be the ones
        // expected after the update.
        assertEquals("13611112222", UserSession.mobilePhone());
        assertEquals("李四", UserSession.userName());
        assertEquals("tok-lisi-2", UserSession.userToken());
    }
}
