package com.solvenor.squirrelCloudPicking.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.user.activity.BalanceActivity;
import com.solvenor.squirrelCloudPicking.user.activity.SwitchActivity;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.JwtDecodeUtils;

import org.junit.Before;
import org.junit.Test;

/** Job 5: switching to a linked account. */
public class SwitchAccountJobTest extends MineTestBase {
    private SwitchActivity screen;
    private RecyclerView list;

    @Before
    public void openSwitch() throws Exception {
        loginAs("buyer01", "abc123");
        screen = launch(SwitchActivity.class, new Intent(context(), SwitchActivity.class));
        list = screen.findViewById(R.id.account_list);
        await("accounts", () -> rows(list) == 2);
    }

    private static String signedInAs() {
        return JSON.parseObject(JSON.parseObject(JwtDecodeUtils.decodeBody()).getString("userContext")).getString("username");
    }

    @Test
    public void switchingOpensHomeAsTheOtherAccountAndKeepsItsRefreshToken() {
        assertEquals("buyer02", text(row(list, 1), R.id.name));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.recent_account).getVisibility());
        row(list, 1).performClick();
        assertEquals(0, awaitStarted(MainActivity.class).getIntExtra("index", -1));
        assertEquals("buyer02", signedInAs());

        // once the access token runs out, the stored refresh token signs the app in again
        server.expireAccessTokens();
        BalanceActivity wallet = launch(BalanceActivity.class, new Intent(context(), BalanceActivity.class));
        await("buyer02's balance", () -> text(wallet, R.id.balance_num).equals("100.0"));
        assertEquals("buyer02", signedInAs());
    }

    @Test
    public void tappingTheCurrentAccountOnlySaysSo() {
        String token = CacheUtils.getString(context(), "accessToken");
        assertEquals("当前账号", text(row(list, 0), R.id.recent_account));
        row(list, 0).performClick();
        awaitToast("已是当前帐号");
        assertNull(nextStarted());
        assertEquals(token, CacheUtils.getString(context(), "accessToken"));
    }
}
