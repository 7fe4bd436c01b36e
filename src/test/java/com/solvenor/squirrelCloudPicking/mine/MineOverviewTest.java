package com.solvenor.squirrelCloudPicking.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.login.FragmentLoginActivity;
import com.solvenor.squirrelCloudPicking.setting.activity.NormalInfoActivity;
import com.solvenor.squirrelCloudPicking.setting.activity.SettingActivity;
import com.solvenor.squirrelCloudPicking.user.activity.AllOrderActivity;
import com.solvenor.squirrelCloudPicking.user.activity.ApplySaleActivity;
import com.solvenor.squirrelCloudPicking.user.activity.BalanceActivity;
import com.solvenor.squirrelCloudPicking.user.activity.CollecGoodsActivity;
import com.solvenor.squirrelCloudPicking.user.activity.CouponActivity;
import com.solvenor.squirrelCloudPicking.user.activity.MyFootHistoryActivity;
import com.solvenor.squirrelCloudPicking.user.activity.OpinionActivity;
import com.solvenor.squirrelCloudPicking.user.activity.SwitchActivity;
import com.solvenor.squirrelCloudPicking.user.activity.certifActivity;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

import org.junit.Test;

/** Job 1: the mine tab's account overview. */
public class MineOverviewTest extends MineTestBase {

    private static String badge(View tab, int id) {
        return ((BGABadgeLinearLayout) tab.findViewById(id)).getBadgeViewHelper().getBadgeText();
    }

    @Test
    public void signedInBuyerSeesNameBadgesPointsAndBalance() throws Exception {
        loginAs("buyer01", "abc123");
        View tab = userTab();
        await("balance", () -> text(tab, R.id.tv_money).equals("5000.0"));
        await("badges", () -> "2".equals(badge(tab, R.id.tv_wait_pay)) && "1".equals(badge(tab, R.id.tv_giveback_money)));
        assertEquals("仁和大药房(西湖店)", text(tab, R.id.tv_register_login));
        assertEquals("2", badge(tab, R.id.tv_wait_send));
        assertEquals("1", badge(tab, R.id.tv_wait_recive));
        assertEquals("2", badge(tab, R.id.tv_wait_think));
        await("points", () -> text(tab, R.id.tv_scoring).equals("320"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachEntryOpensItsScreen() throws Exception {
        loginAs("buyer01", "abc123");
        View tab = userTab();
        Object[][] entries = {
                {R.id.tv_wait_pay, AllOrderActivity.class, "1"}, {R.id.tv_wait_send, AllOrderActivity.class, "2"},
                {R.id.tv_wait_recive, AllOrderActivity.class, "3"}, {R.id.tv_wait_think, AllOrderActivity.class, "4"},
                {R.id.tv_all_order, AllOrderActivity.class, "0"}, {R.id.switch_account, SwitchActivity.class, null},
                {R.id.tv_get_ticket, CouponActivity.class, null}, {R.id.tv_my_collection, CollecGoodsActivity.class, null},
                {R.id.balance, BalanceActivity.class, null}, {R.id.tv_setting_btn, SettingActivity.class, null},
                {R.id.my_foot_hository, MyFootHistoryActivity.class, null}, {R.id.tv_certif_manage, certifActivity.class, null},
                {R.id.tv_opinion, OpinionActivity.class, null}, {R.id.tv_giveback_money, ApplySaleActivity.class, null},
                {R.id.tv_register_login, NormalInfoActivity.class, null}};
        for (Object[] e : entries) {
            tab.findViewById((Integer) e[0]).performClick();
            assertEquals(e[2], awaitStarted((Class<? extends Activity>) e[1]).getStringExtra("fragmemt_order"));
        }
    }

    @Test
    public void guestLabelOpensLogin() {
        View tab = userTab();
        assertEquals("登录/注册", text(tab, R.id.tv_register_login));
        tab.findViewById(R.id.tv_register_login).performClick();
        awaitStarted(FragmentLoginActivity.class);
    }
}
