/*
 * Drives the forgot-password flow against the shop server. openReset goes from the login screen's
 * forget link to ForgetPasswordActivity, requests an SMS code for MOBILE and reads the code the
 * server recorded for the LOGIN purpose. It then follows the started intent to
 * ResetPassWordActivity. The tests type the new password twice and check the stored password of
 * members entry 2 on the server. One then logs in with it; the other shows mismatched entries are
 * stopped on the screen.
 */
package com.solvenor.squirrelCloudPicking.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.ForgetPasswordActivity;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.ResetPassWordActivity;
import com.solvenor.squirrelCloudPicking.app.login.FragmentLoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Forgot password: an SMS code for the mobile, then a new password on the reset screen. */
public class ForgetPasswordTest extends AccountTestBase {

    /**
     * password() reads members entry 2, so these tests rely on that seeded member having this
     * mobile.
     */
    private static final String MOBILE = "13800000003";

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String password() {
        // Reads the live server data on each call, so the waits below see the change as soon as
        // the server applies it.
        return server.data().getAsJsonArray("members").get(2).getAsJsonObject().get("password").getAsString();
    }

    /** From the login page's forget link to the reset screen, with a code sent to the mobile. */
    private static ResetPassWordActivity openReset() {
        FragmentLoginActivity login = openLogin();
        login.findViewById(R.id.forget_pwd).performClick();
        // Robolectric only records started activities as intents, so each hop is launched by hand
        // from the intent the previous screen started.
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertOpens(ForgetPasswordActivity.class, intent);
        ForgetPasswordActivity forget = launch(ForgetPasswordActivity.class, intent);
        type(forget, R.id.customer_num, MOBILE);
        forget.findViewById(R.id.tv_start_getcode).performClick();
        // The request goes out asynchronously; the server keeps the last code per mobile and
        // purpose, and the forgot flow uses the LOGIN purpose.
        await("code sent", () -> server.lastSmsCode(MOBILE, "LOGIN") != null);
        type(forget, R.id.mm, server.lastSmsCode(MOBILE, "LOGIN"));
        forget.findViewById(R.id.tv_login).performClick();
        Intent reset = shadowOf(forget).getNextStartedActivity();
        assertOpens(ResetPassWordActivity.class, reset);
        return launch(ResetPassWordActivity.class, reset);
    }

    @Test
    public void newPasswordIsSetAndLogsIn() {
        ResetPassWordActivity reset = openReset();
        type(reset, R.id.reset_num, "newpass1");
        type(reset, R.id.confirm_mm, "newpass1");
        reset.findViewById(R.id.tv_login).performClick();
        // Polls the server's stored password rather than the UI, since the reset reply arrives on
        // okhttp's threads.
        await("password changed", () -> "newpass1".equals(password()));

        FragmentLoginActivity login = openLogin();
        type(login, R.id.customer_num, "newbie");
        type(login, R.id.mm, "newpass1");
        login.findViewById(R.id.tv_login).performClick();
        // Finishing is the login screen's sign of success; its next started intent must then be
        // home.
        await("logged in", login::isFinishing);
        assertOpens(MainActivity.class, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void differentPasswordsAreNotSent() {
        ResetPassWordActivity reset = openReset();
        type(reset, R.id.reset_num, "newpass1");
        type(reset, R.id.confirm_mm, "newpass2");
        reset.findViewById(R.id.tv_login).performClick();
        // Read right after the click without waiting, so the mismatch toast must come from the
        // screen itself before any call.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        // nothing was sent: the code still changes the password once the two agree
        type(reset, R.id.confirm_mm, "newpass1");
        reset.findViewById(R.id.tv_login).performClick();
        await("password changed", () -> "newpass1".equals(password()));
    }
}
