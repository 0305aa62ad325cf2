/*
 * Logs in through LoginActivity under Robolectric after starting Backend with a null account.
 * logIn fills the account and password fields and clicks the login button, and each test then
 * waits on Backend for the outcome. A right password must finish the screen with RESULT_OK and
 * fill UserSession from the server's user. A wrong one must show the server's message as a toast
 * and leave the session empty.
 */
package com.example.cchuangjiang.me.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.example.cchuangjiang.Backend;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The login screen the management screens open when logged out. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static LoginActivity logIn(String account, String password) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.account_input)).setText(account);
        ((EditText) a.findViewById(R.id.password_input)).setText(password);
        a.findViewById(R.id.login_button).performClick();
        return a;
    }

    @Test
    public void rightPasswordStoresSessionAndCloses() {
        Backend.start(null);
        LoginActivity a = logIn("lisi", "654321");
        Backend.waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(UserSession.isLogin());
        assertEquals("2", UserSession.userId());
        assertEquals("李四", UserSession.userName());
        assertEquals("13900139002", UserSession.mobilePhone());
        assertEquals("tok-lisi-2", UserSession.userToken());
        assertEquals("个人", UserSession.get("bei9"));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStoresNothing() {
        Backend.start(null);
        LoginActivity a = logIn("lisi", "123456");
        // Waiting for any toast, not the exact text, lets the next assert report a wrong message
        // instead of timing out.
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertFalse(UserSession.isLogin());
        // With nobody logged in, userId reads as an empty string rather than null.
        assertEquals("", UserSession.userId());
    }
}
