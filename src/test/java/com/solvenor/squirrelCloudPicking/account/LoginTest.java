/*
 * Exercises the login screen reached by the /app/login route: password login, SMS-code login and
 * the agreement list. Each test types into the fields and clicks. It then waits for the activity
 * to finish or a toast to appear. It checks what landed in CacheUtils, the default
 * SharedPreferences, Fileservice and the started intent. LoginEvents catches the sticky
 * LoginStatusChangeEvent on the default EventBus. openSmsLogin switches to the MsgLoginFragment
 * tab and idles the looper so its views exist before the SMS tests use them.
 */
package com.solvenor.squirrelCloudPicking.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.login.FragmentLoginActivity;
import com.solvenor.squirrelCloudPicking.app.login.event.LoginStatusChangeEvent;
import com.solvenor.squirrelCloudPicking.app.login.fragment.MsgLoginFragment;
import com.solvenor.squirrelCloudPicking.register.activity.ContextActivity;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.Fileservice;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Logging in with a password or an SMS code, and reading an agreement, from the login route. */
public class LoginTest extends AccountTestBase {

    /** Takes the login event as MainActivity does (screens left open by other tests take it too). */
    public static class LoginEvents {
        /**
         * Filled by EventBus as login events arrive; the test reads it only after unregistering.
         */
        final java.util.List<LoginStatusChangeEvent> seen = new java.util.ArrayList<>();

        /**
         * A sticky subscriber also gets a sticky event already posted when it registers, which is
         * why the test clears any old one first.
         */
        @Subscribe(sticky = true)
        public void on(LoginStatusChangeEvent event) {
            seen.add(event);
        }
    }

    @Test
    public void passwordLoginStoresTheAccountAndOpensHome() {
        LoginEvents events = new LoginEvents();
        // Clearing a leftover sticky event before registering makes the first entry seen the one
        // this login posts.
        EventBus.getDefault().removeStickyEvent(LoginStatusChangeEvent.class);
        EventBus.getDefault().register(events);
        FragmentLoginActivity activity = openLogin();
        ((EditText) activity.findViewById(R.id.customer_num)).setText("buyer01");
        ((EditText) activity.findViewById(R.id.mm)).setText("abc123");
        ((CheckBox) activity.findViewById(R.id.remb_pwd)).setChecked(true);
        activity.findViewById(R.id.tv_login).performClick();

        // The reply comes on okhttp's threads; await lets the main looper run it until the screen
        // finishes.
        await("home opened", activity::isFinishing);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertOpens(MainActivity.class, home);
        // The default of -1 makes a missing extra fail instead of passing as 0.
        assertEquals(0, home.getIntExtra("index", -1));
        // The token must contain a dot, which rules out the empty string the wrong-password test
        // shows CacheUtils returns when nothing was stored.
        assertTrue(CacheUtils.getString(context(), "accessToken").contains("."));
        assertFalse(CacheUtils.getString(context(), "reFreshToken").isEmpty());
        assertEquals("buyer01", CacheUtils.getString(context(), "userNum"));
        // With remember-password checked, the credentials are kept both in the default
        // SharedPreferences and through Fileservice.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context());
        assertEquals("buyer01", pref.getString("phone", ""));
        assertEquals("abc123", pref.getString("password", ""));
        Map<String, String> saved = Fileservice.getUserInfo(context());
        assertEquals("buyer01", saved.get("account"));
        assertEquals("abc123", saved.get("password"));
        // Unregistering first stops further posts from changing the list while it is read.
        EventBus.getDefault().unregister(events);
        assertTrue(events.seen.get(0).isLoginIn());

        // the remembered account fills the form the next time
        FragmentLoginActivity again = launch(FragmentLoginActivity.class, new Intent());
        // A fresh launch with an empty intent reads the remembered account back into the account
        // field.
        assertEquals("buyer01", ((EditText) again.findViewById(R.id.customer_num)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        FragmentLoginActivity activity = openLogin();
        ((EditText) activity.findViewById(R.id.customer_num)).setText("buyer01");
        ((EditText) activity.findViewById(R.id.mm)).setText("wrong1");
        activity.findViewById(R.id.tv_login).performClick();

        // awaitToast compares against the latest toast only, so the server's message must be the
        // most recent one shown.
        awaitToast("用户名或密码错误");
        assertFalse(activity.isFinishing());
        // Nothing may be stored on failure: an empty access token and no saved user info.
        assertEquals("", CacheUtils.getString(context(), "accessToken"));
        assertNull(Fileservice.getUserInfo(context()));
    }

    private static FragmentLoginActivity openSmsLogin() {
        FragmentLoginActivity activity = openLogin();
        activity.findViewById(R.id.tv_phone_login).performClick();
        // Idling runs the fragment transaction the tab click committed, so MsgLoginFragment's
        // views exist; the fragment list serves as the failure message.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(activity.getSupportFragmentManager().getFragments()),
                activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MsgLoginFragment));
        return activity;
    }

    @Test
    public void smsLoginSendsACodeAndLogsIn() {
        FragmentLoginActivity activity = openSmsLogin();
        ((EditText) activity.findViewById(R.id.customer_num)).setText("13800000002");
        TextView getCode = activity.findViewById(R.id.tv_start_getcode);
        getCode.performClick();
        await("code sent", () -> server.lastSmsCode("13800000002", "LOGIN") != null);
        // The countdown text ends with the seconds suffix once the code request succeeded; while
        // it runs, the button is not clickable.
        await("countdown", () -> getCode.getText().toString().endsWith("秒"));
        assertFalse(getCode.isClickable());

        ((EditText) activity.findViewById(R.id.mm)).setText(server.lastSmsCode("13800000002", "LOGIN"));
        activity.findViewById(R.id.tv_login_tel).performClick();
        // Without the agreement ticked the screen refuses at once, so the toast is read without
        // waiting and no token is stored.
        assertEquals("请同意相关协议", ShadowToast.getTextOfLatestToast());
        assertEquals("", CacheUtils.getString(context(), "accessToken"));

        ((CheckBox) activity.findViewById(R.id.check_context)).setChecked(true);
        activity.findViewById(R.id.tv_login_tel).performClick();
        await("home opened", activity::isFinishing);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertOpens(MainActivity.class, home);
        assertTrue(CacheUtils.getString(context(), "accessToken").contains("."));
        assertEquals("13800000002", CacheUtils.getString(context(), "userNum"));
    }

    @Test
    public void smsCodeNeedsAValidMobileAndTheRightCode() {
        FragmentLoginActivity activity = openSmsLogin();
        EditText mobile = activity.findViewById(R.id.customer_num);
        // A number the screen does not accept as a mobile: after idling the button is still
        // clickable.
        mobile.setText("12800000002");
        activity.findViewById(R.id.tv_start_getcode).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.tv_start_getcode).isClickable());

        mobile.setText("13800000002");
        ((EditText) activity.findViewById(R.id.mm)).setText("000000");
        ((CheckBox) activity.findViewById(R.id.check_context)).setChecked(true);
        // A code the server never sent, with a valid mobile and the agreement ticked, reaches the
        // server, which answers with the error toast and leaves the screen open.
        activity.findViewById(R.id.tv_login_tel).performClick();
        awaitToast("短信验证码错误，请重新校验");
        assertFalse(activity.isFinishing());
        // Checked last, so the refused request has had every wait above to appear; no code may
        // have been recorded for it.
        assertNull(server.lastSmsCode("12800000002", "LOGIN"));
    }

    @Test
    public void agreementLinkOpensItsText() {
        FragmentLoginActivity activity = openSmsLogin();
        RecyclerView list = activity.findViewById(R.id.ll_content);
        // Rows exist only after the agreement reply has been bound and the list laid out; two rows
        // are expected.
        await("agreements listed", () -> list.getAdapter() != null && list.getChildCount() == 2);
        TextView first = list.getChildAt(0).findViewById(R.id.customer_server_content);
        assertEquals("《用户服务协议》", first.getText().toString());

        // A row click starts ContextActivity; awaitStarted polls this activity's started intents
        // until it appears.
        list.getChildAt(0).performClick();
        Intent shown = awaitStarted(activity);
        assertOpens(ContextActivity.class, shown);
        Activity text = launch(ContextActivity.class, shown);
        // The opened screen shows the agreement's text, which begins with its title.
        assertTrue(((TextView) text.findViewById(R.id.text_context)).getText().toString().startsWith("用户服务协议"));
    }
}
