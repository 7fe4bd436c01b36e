/*
 * Covers the mine tab of MainActivity for a signed-in buyer: name, balance, points and order
 * badges. It checks the screen each entry starts, and that each entry is visible with its label on
 * a 1080 by 2340 px phone layout. It also checks that the guest label leads to login and that the
 * unpaid badge clears once no order is unpaid. Badge texts are read through the badge helper, and
 * labels by joining the texts of a view's subtree. The last test builds its own activity
 * controller, so it can change the server's orders and cycle the lifecycle.
 */
package com.solvenor.squirrelCloudPicking.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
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
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Job 1: the mine tab's account overview. */
public class MineOverviewTest extends MineTestBase {

    /**
     * Reads the badge text drawn on an entry view; the view must be a BGABadgeLinearLayout or the
     * cast fails.
     */
    private static String badge(View tab, int id) {
        return ((BGABadgeLinearLayout) tab.findViewById(id)).getBadgeViewHelper().getBadgeText();
    }

    @Test
    public void signedInBuyerSeesNameBadgesPointsAndBalance() throws Exception {
        loginAs("buyer01", "abc123");
        View tab = userTab();
        await("balance", () -> text(tab, R.id.tv_money).equals("5000.0"));
        // The wait-to-pay and refund badges are awaited together. The other badges are read right
        // after, once these have appeared.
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
        // Each row holds an entry's view id, the screen its click must start, and the expected
        // fragmemt_order extra. The extra is 1 to 4 for the order status entries, 0 for all
        // orders, and null where it must be absent.
        Object[][] entries = {
                {R.id.tv_wait_pay, AllOrderActivity.class, "1"}, {R.id.tv_wait_send, AllOrderActivity.class, "2"},
                {R.id.tv_wait_recive, AllOrderActivity.class, "3"}, {R.id.tv_wait_think, AllOrderActivity.class, "4"},
                {R.id.tv_all_order, AllOrderActivity.class, "0"}, {R.id.switch_account, SwitchActivity.class, null},
                {R.id.tv_get_ticket, CouponActivity.class, null}, {R.id.tv_my_collection, CollecGoodsActivity.class, null},
                {R.id.balance, BalanceActivity.class, null}, {R.id.tv_setting_btn, SettingActivity.class, null},
                {R.id.my_foot_hository, MyFootHistoryActivity.class, null}, {R.id.tv_certif_manage, certifActivity.class, null},
                {R.id.tv_opinion, OpinionActivity.class, null}, {R.id.tv_giveback_money, ApplySaleActivity.class, null},
                {R.id.tv_register_login, NormalInfoActivity.class, null}};
        // Entries are clicked in turn on one tab. awaitStarted passes over other intents started
        // before the match, so each check looks for its own screen.
        for (Object[] e : entries) {
            tab.findViewById((Integer) e[0]).performClick();
            // getStringExtra gives null when the extra is missing, which is what the null rows
            // expect.
            assertEquals(e[2], awaitStarted((Class<? extends Activity>) e[1]).getStringExtra("fragmemt_order"));
        }
    }

    /** The visible texts inside a view. */
    private static String label(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // Child texts are joined in child order with no separator, so the balance entry reads as
        // 余额5000.0. A view that is neither a TextView nor a ViewGroup gives an empty string.
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(label(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /**
     * The qualifiers give 360 by 780 dp at xxhdpi, three pixels per dp, so the screen is 1080 by
     * 2340 px, the size passed to layOut below.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void eachEntryShowsOnAPhoneScreenWithItsLabel() throws Exception {
        loginAs("buyer01", "abc123");
        View tab = userTab();
        View screen = tab.getRootView();
        // The user radio button is clicked, so the mine tab is the one shown when visibility is
        // checked.
        screen.findViewById(R.id.rb_user).performClick();
        await("balance", () -> text(tab, R.id.tv_money).equals("5000.0"));
        // The whole window is measured and laid out at exactly the screen's pixel size, so entry
        // positions match that phone.
        layOut(screen, 1080, 2340, View.MeasureSpec.EXACTLY);
        Object[][] entries = {
                {R.id.tv_wait_pay, "待支付"}, {R.id.tv_wait_send, "待发货"}, {R.id.tv_wait_recive, "待收货"},
                {R.id.tv_wait_think, "已完成"}, {R.id.tv_giveback_money, "退款/售后"}, {R.id.tv_get_ticket, "优惠券"},
                {R.id.tv_my_collection, "我的收藏"}, {R.id.balance, "余额5000.0"}, {R.id.my_foot_hository, "足迹"},
                {R.id.tv_certif_manage, "资质管理"}, {R.id.tv_opinion, "意见反馈"}, {R.id.tv_exculusive_phone, "专属客服"},
                {R.id.to_order, "我的订单全部订单"}};
        for (Object[] e : entries) {
            View entry = tab.findViewById((Integer) e[0]);
            Rect shown = new Rect();
            // getGlobalVisibleRect returns false for a view with no visible part. The non-zero
            // width and height checks also reject an entry clipped to nothing.
            assertTrue(e[1] + " on screen", entry.getGlobalVisibleRect(shown) && shown.width() > 0 && shown.height() > 0);
            assertEquals(e[1], label(entry));
        }
    }

    @Test
    public void guestLabelOpensLogin() {
        // No login here, so the tab shows the guest label.
        View tab = userTab();
        assertEquals("登录/注册", text(tab, R.id.tv_register_login));
        tab.findViewById(R.id.tv_register_login).performClick();
        awaitStarted(FragmentLoginActivity.class);
    }

    @Test
    public void waitingToPayBadgeGoesWhenNoOrderIsUnpaid() throws Exception {
        loginAs("buyer01", "abc123");
        MainActivity.saveFirstEnterApp();
        // Built through a controller instead of launch, so the same activity can be paused and
        // resumed later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(context(), MainActivity.class)).setup();
        BGABadgeLinearLayout waitPay = userTab(main.get()).findViewById(R.id.tv_wait_pay);
        await("badge", () -> "2".equals(waitPay.getBadgeViewHelper().getBadgeText()));
        // Every unpaid order in the live server data is marked cancelled, leaving nothing unpaid.
        for (JsonElement o : server.data().getAsJsonArray("orders")) {
            if ("UNPAID".equals(o.getAsJsonObject().get("orderStatus").getAsString())) {
                o.getAsJsonObject().addProperty("orderStatus", "CANCELLED");
            }
        }
        // Leaving the screen and returning to it is followed by the badge disappearing: the helper
        // then reports no badge shown, instead of a text.
        main.pause().stop().restart().resume();
        await("badge hidden", () -> !waitPay.getBadgeViewHelper().isShowBadge());
    }
}
