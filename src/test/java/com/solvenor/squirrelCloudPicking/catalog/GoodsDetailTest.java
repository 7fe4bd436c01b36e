/*
 * Exercises GoodsInfoActivity for several sku ids against the test server. It covers the
 * flash-sale price, countdown, rules sheet and picture preview, the logged-out and off-shelf
 * states, collecting, claiming coupons and adding to the cart. Most tests open the screen through
 * open, which passes the skuid extra and waits for the data view. The off-shelf test launches the
 * screen itself, because that view is not shown before the error appears. What the app wrote is
 * confirmed in server.data(), and the off-shelf test edits that data before retrying.
 */
package com.solvenor.squirrelCloudPicking.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.login.FragmentLoginActivity;
import com.solvenor.squirrelCloudPicking.goodsdetil.activity.GoodsInfoActivity;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** J25–J28: the goods detail screen, its favourites, coupons and cart. */
public class GoodsDetailTest extends CatalogTestBase {

    @Test
    public void detailShowsGoodsPromotionsRulesCountdownAndPicturePreview() throws Exception {
        loginAs("buyer01", "abc123");
        GoodsInfoActivity detail = open("1012");
        assertEquals("稳健医疗用品股份有限公司", text(detail, R.id.tv_goods_company));
        // Pack size, stock and approval number come from sku 1012's seed record.
        assertEquals("20", text(detail, R.id.one_piece_quantity));
        assertEquals("2000", text(detail, R.id.if_have_goood));
        assertEquals("国药准字Z10120000", text(detail, R.id.product_umber));
        // A flash sale shows the sale price block and hides the regular price block.
        assertTrue(detail.findViewById(R.id.second_kill_icon).isShown());
        assertFalse(detail.findViewById(R.id.price_rel).isShown());
        assertEquals("￥3.90/包", text(detail, R.id.second_kill_price));
        assertEquals("￥5.50", text(detail, R.id.act_second_price));
        // The countdown runs live, so the test waits for the day field and only bounds the hours
        // from below.
        await("countdown", () -> "01".equals(text(detail, R.id.tv_day)));
        assertTrue(Integer.parseInt(text(detail, R.id.tv_hours)) >= 5);

        detail.findViewById(R.id.more_regular).performClick();
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing());
        RecyclerView rows = rules.findViewById(R.id.tv_recy_regular);
        // The rules load into the dialog's list after it opens, which is why the rows are awaited.
        await("rules", () -> rows.getChildCount() == 2);
        assertEquals("秒杀", text(rows.getChildAt(0), R.id.tag_for_act));
        // The leading space is part of the text the row sets.
        assertEquals(" 秒杀价每人限购，超出部分按原价计算", text(rows.getChildAt(0), R.id.tag_text));
        assertEquals(" 血压计+口罩组合", text(rows.getChildAt(1), R.id.tag_text));
        rules.dismiss();

        Banner gallery = detail.findViewById(R.id.iv_good_info_image);
        // Banner hosts a ViewPager2, and the child at index 0 of that pager is its RecyclerView,
        // whose children are the pictures.
        RecyclerView pages = (RecyclerView) gallery.getViewPager2().getChildAt(0);
        await("pictures", () -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(GPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives every picture of the goods in order, and the second one is the
        // sku's second image.
        ArrayList<IThumbViewInfo> pictures = preview.getParcelableArrayListExtra("imagePaths");
        assertEquals(2, pictures.size());
        assertTrue(pictures.get(1).getUrl().endsWith("/img/goods-1012-2.png"));
        GPreviewActivity shown = launch(GPreviewActivity.class, preview);
        // The preview's counter shows the first of two pictures.
        assertNotNull(findText(shown.getWindow().getDecorView(), "1/2"));
    }

    @Test
    public void loggedOutDetailAsksLoginAndOutOfStockGoodsShowThePlainPrice() {
        GoodsInfoActivity detail = open("1008");
        // A logged-out visit starts the login screen as soon as the details load.
        assertEquals(FragmentLoginActivity.class.getName(), startedClass(detail));
        // Without a login the price is replaced by a prompt, and the regular price block is used
        // even though no sale is shown.
        assertEquals("登录可见", text(detail, R.id.sell_price));
        assertTrue(detail.findViewById(R.id.price_rel).isShown());
        assertFalse(detail.findViewById(R.id.second_kill_icon).isShown());
        assertEquals("0", text(detail, R.id.if_have_goood));
        // Tapping the hidden price leads to the login screen again.
        detail.findViewById(R.id.sell_price).performClick();
        assertEquals(FragmentLoginActivity.class.getName(), startedClass(detail));
    }

    @Test
    public void goodsOffTheShelfShowTheErrorAndRetryLoadsThemAgain() {
        // The screen is launched directly because open would wait for a data view that an
        // off-shelf sku never shows.
        GoodsInfoActivity detail = launch(GoodsInfoActivity.class,
                new Intent(context(), GoodsInfoActivity.class).putExtra("skuid", "1016"));
        MultipleStatusView state = detail.findViewById(R.id.state);
        await("error shown", () -> state.getViewStatus() == MultipleStatusView.STATUS_ERROR);
        // The retry text is found by its content; the click goes to its parent, which handles the
        // tap.
        View retry = findText(state, "加载失败，点击重试");
        assertTrue(retry.isShown());

        // Putting sku 1016 back on sale in the server data lets the retry load it.
        for (JsonElement g : server.data().getAsJsonArray("goods")) {
            if ("1016".equals(g.getAsJsonObject().get("id").getAsString())) {
                g.getAsJsonObject().addProperty("status", "ON");
            }
        }
        ((View) retry.getParent()).performClick();
        await("loaded", () -> "同仁堂安宫牛黄丸".equals(text(detail, R.id.tv_good_info_name)));
        assertEquals(MultipleStatusView.STATUS_CONTENT, state.getViewStatus());
    }

    @Test
    public void collectShowsTheStateAndASecondCollectIsRefused() throws Exception {
        loginAs("buyer01", "abc123");
        GoodsInfoActivity detail = open("1013");
        TextView collect = detail.findViewById(R.id.tv_good_info_collection);
        // Index 1 is the top drawable; none means not collected.
        assertNull(collect.getCompoundDrawables()[1]);

        collect.performClick();
        await("collected", () -> collect.getCompoundDrawables()[1] != null);
        assertEquals("收藏成功", latestToast());
        assertTrue(collected("1013"));

        // The click aspects compare real time, so 300 ms must pass or the second click would be
        // dropped before it reaches the server.
        pause(300);
        collect.performClick();
        await("refused", () -> "无法重复收藏".equals(latestToast()));

        // A fresh screen shows the collected state loaded from the server, not only the state set
        // by the click.
        GoodsInfoActivity again = open("1013");
        TextView shown = again.findViewById(R.id.tv_good_info_collection);
        await("collected state", () -> shown.getCompoundDrawables()[1] != null);
    }

    @Test
    public void couponSheetListsCouponsAndClaimingUpdatesThem() throws Exception {
        loginAs("buyer01", "abc123");
        GoodsInfoActivity detail = open("1001");
        ViewGroup tags = detail.findViewById(R.id.coupon_tags);
        // Three coupon tags are expected for sku 1001, and the claim entry appears when there are
        // coupons.
        await("coupon tags", () -> tags.getChildCount() == 3);
        assertTrue(detail.findViewById(R.id.get_coupon).isShown());
        assertEquals("满300减20", ((TextView) tags.getChildAt(0)).getText().toString());

        detail.findViewById(R.id.get_coupon).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView coupons = sheet.findViewById(R.id.recy);
        await("coupons", () -> coupons.getChildCount() == 4);
        View cold = row(coupons, "感冒用药满150减15");
        assertEquals("点击领券", text(cold, R.id.confirm_coupon_btn));
        // Each row's button shows either the claim prompt or how many the member already holds.
        assertEquals("已领取1张", text(row(coupons, "满100减10"), R.id.confirm_coupon_btn));

        cold.findViewById(R.id.confirm_coupon_btn).performClick();
        await("claimed", () -> "已领取1张".equals(text(row(coupons, "感冒用药满150减15"), R.id.confirm_coupon_btn)));
        assertEquals("领取成功", latestToast());
        // The claim must create a member coupon for member 10001 and coupon 7005 in the server
        // data.
        assertTrue(server.data().getAsJsonArray("memberCoupons").toString()
                .contains("\"memberId\":\"10001\",\"couponId\":\"7005\""));

        row(coupons, "满100减10").findViewById(R.id.confirm_coupon_btn).performClick();
        // The coupon already held once is at its limit, so a second claim is refused by the
        // server.
        await("refused", () -> "已达到领取上限".equals(latestToast()));
    }

    @Test
    public void addToCartUpdatesTheBadgeAndCartOpensTheCartTab() throws Exception {
        loginAs("buyer01", "abc123");
        GoodsInfoActivity detail = open("1005");
        cn.bingoogolapple.badgeview.BGABadgeTextView cart = detail.findViewById(R.id.tv_good_info_cart);
        // The badge starts from the member's existing cart count of 7.
        await("badge", () -> "7".equals(cart.getBadgeViewHelper().getBadgeText()));

        detail.findViewById(R.id.btn_good_info_addcart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText num = dialog.findViewById(R.id.num);
        // The dialog opens at one pack of 10.
        assertEquals("10", num.getText().toString());
        num.setText("15");
        dialog.findViewById(R.id.confirm_btn).performClick();
        // Confirming a quantity that is not a whole pack rounds it up, 15 to 20, instead of adding
        // to the cart.
        assertEquals("20", num.getText().toString());
        dialog.findViewById(R.id.decate).performClick();
        // The minus button takes off one pack of 10.
        assertEquals("10", num.getText().toString());
        dialog.findViewById(R.id.confirm_btn).performClick();
        await("added", () -> !dialog.isShowing());
        assertEquals("添加成功", latestToast());
        // One new line takes the badge from 7 to 8, and the server gains that line with 10 units.
        await("badge updated", () -> "8".equals(cart.getBadgeViewHelper().getBadgeText()));
        assertTrue(server.data().toString().contains("{\"skuId\":\"1005\",\"num\":10"));

        pause(300);
        cart.performClick();
        Intent tab = shadowOf(detail).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tab.getComponent().getClassName());
        // The cart icon opens MainActivity on tab index 1 and closes the detail screen.
        assertEquals(1, tab.getIntExtra("index", -1));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void zeroAmountIsRoundedUpToAPackInsteadOfAdded() throws Exception {
        loginAs("buyer01", "abc123");
        GoodsInfoActivity detail = open("1005");
        detail.findViewById(R.id.btn_good_info_addcart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText num = dialog.findViewById(R.id.num);
        num.setText("0");
        dialog.findViewById(R.id.confirm_btn).performClick();
        // 0 is rounded up to one pack of 10 and the dialog stays open, so nothing is added.
        assertEquals("10", num.getText().toString());
        assertTrue(dialog.isShowing());
    }

    /**
     * Waits for the data view to be shown, which happens only after the goods load.
     */
    private static GoodsInfoActivity open(String skuId) {
        GoodsInfoActivity detail = launch(GoodsInfoActivity.class,
                new Intent(context(), GoodsInfoActivity.class).putExtra("skuid", skuId));
        await("details", () -> detail.findViewById(R.id.data).isShown());
        return detail;
    }

    private static String text(GoodsInfoActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /**
     * Only member 10001's collections are checked, matching buyer01's collect calls.
     */
    private static boolean collected(String skuId) {
        for (JsonElement o : server.data().getAsJsonArray("collections")) {
            JsonObject c = o.getAsJsonObject();
            if ("10001".equals(c.get("memberId").getAsString()) && skuId.equals(c.get("targetId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** The coupon row with this title. */
    private static View row(RecyclerView coupons, String title) {
        for (int i = 0; i < coupons.getChildCount(); i++) {
            if (title.equals(text(coupons.getChildAt(i), R.id.tittle))) {
                return coupons.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first TextView with exactly this text, or null.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
