/*
 * Robolectric tests for switching between two linked accounts. Setup marks the first launch as
 * done, builds MainActivity, signs in as buyer01 through the login screen reached by the router,
 * and opens the switch screen from the mine tab. The main controller, the switch screen and its
 * list are shared fields, and openSwitch replaces the screen and list each time it runs. The
 * signed-in user is read from the stored token's decoded body, so the tests check the token itself
 * and not only the screen.
 */
package com.solvenor.squirrelCloudPicking.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.login.FragmentLoginActivity;
import com.solvenor.squirrelCloudPicking.user.activity.BalanceActivity;
import com.solvenor.squirrelCloudPicking.user.activity.SwitchActivity;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.JwtDecodeUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Job 5: switching to a linked account, from a log-in through the login screen. */
public class SwitchAccountJobTest extends MineTestBase {
    private ActivityController<MainActivity> main;
    private SwitchActivity screen;
    private RecyclerView list;

    @Before
    public void logInAndOpenSwitch() {
        MainActivity.saveFirstEnterApp();
        main = Robolectric.buildActivity(MainActivity.class, new Intent(context(), MainActivity.class)).setup();
        // Router navigation only records a start request, and the login activity is then built
        // from that intent.
        ARouter.getInstance().build("/app/login").navigation(context());
        FragmentLoginActivity login = Robolectric.buildActivity(FragmentLoginActivity.class, nextStarted()).setup().get();
        ((EditText) login.findViewById(R.id.customer_num)).setText("buyer01");
        ((EditText) login.findViewById(R.id.mm)).setText("abc123");
        login.findViewById(R.id.tv_login).performClick();
        // Logging in starts MainActivity again. show takes the existing controller and the new
        // intent, and its result replaces main.
        main = show(main, awaitStarted(MainActivity.class));
        openSwitch();
    }

    private void openSwitch() {
        main.get().findViewById(R.id.rb_user).performClick();
        userTab(main.get()).findViewById(R.id.switch_account).performClick();
        screen = launch(SwitchActivity.class, awaitStarted(SwitchActivity.class));
        list = screen.findViewById(R.id.account_list);
        // Waits until both linked accounts are listed before any row is read.
        await("accounts", () -> rows(list) == 2);
    }

    private View rowOf(String name) {
        // Only two rows exist, so any name not in row 0 is taken to be in row 1 without checking.
        return text(row(list, 0), R.id.name).equals(name) ? row(list, 0) : row(list, 1);
    }

    private static String signedInAs() {
        // The token body holds userContext as a JSON string, so it is parsed twice to reach
        // username.
        return JSON.parseObject(JSON.parseObject(JwtDecodeUtils.decodeBody()).getString("userContext")).getString("username");
    }

    @Test
    public void switchingShowsTheOtherAccountOnTheOneHomeAndSwitchesBack() {
        assertEquals(View.GONE, rowOf("buyer02").findViewById(R.id.recent_account).getVisibility());
        rowOf("buyer02").performClick();
        Intent home = awaitStarted(MainActivity.class);
        // A switch starts MainActivity with index 0, and the pager then shows page 0.
        assertEquals(0, home.getIntExtra("index", -1));
        main = show(main, home);
        assertEquals(0, ((ViewPager) main.get().findViewById(R.id.fragment_viewpager)).getCurrentItem());
        View tab = userTab(main.get());
        await("buyer02's mine tab", () -> "仁和大药房(上城店)".equals(text(tab, R.id.tv_register_login))
                && "0".equals(text(tab, R.id.tv_scoring)));
        assertEquals("buyer02", signedInAs());

        // once the access token runs out, the stored refresh token signs the app in again
        server.expireAccessTokens();
        BalanceActivity wallet = launch(BalanceActivity.class, new Intent(context(), BalanceActivity.class));
        await("buyer02's balance", () -> text(wallet, R.id.balance_num).equals("100.0"));
        assertEquals("buyer02", signedInAs());

        openSwitch();
        rowOf("buyer01").performClick();
        main = show(main, awaitStarted(MainActivity.class));
        // A score of 320 identifies buyer01's tab after switching back.
        await("buyer01's mine tab", () -> "320".equals(text(userTab(main.get()), R.id.tv_scoring)));
        assertEquals("buyer01", signedInAs());
    }

    @Test
    public void tappingTheCurrentAccountOnlySaysSo() {
        String token = CacheUtils.getString(context(), "accessToken");
        assertEquals("当前账号", text(rowOf("buyer01"), R.id.recent_account));
        rowOf("buyer01").performClick();
        awaitToast("已是当前帐号");
        // With no activity started and the access token unchanged, tapping the current account has
        // changed nothing.
        assertNull(nextStarted());
        assertEquals(token, CacheUtils.getString(context(), "accessToken"));
    }
}
