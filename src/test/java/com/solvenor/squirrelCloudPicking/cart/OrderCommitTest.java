/*
 * Drives the order confirmation screen against the test server's carts, purchasers and orders. It
 * covers the preview with its automatic coupon, choosing another coupon, a gift and a remark,
 * asking for a promoter phone filled by scanning, and refusing orders without an address or below
 * the minimum amount. open logs in, launches OrderCommitActivity and waits for the preview total.
 * submit presses commit and accepts the confirmation dialog. awaitCashDesk takes the CashActivity
 * intent and returns its order sn, which is then checked through CashDeskTest.order and member.
 * Cart and purchaser data are edited in place before open, or between submits, to set up each
 * case.
 */
package com.solvenor.squirrelCloudPicking.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.ShopTestBase;
import com.solvenor.squirrelCloudPicking.app.scan.ScanPromoteActivity;
import com.solvenor.squirrelCloudPicking.cash.CashActivity;
import com.solvenor.squirrelCloudPicking.ordercommit.activity.OrderCommitActivity;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The order confirmation screen as the cart's check-out opens it, over the member's checked cart lines. */
public class OrderCommitTest extends ShopTestBase {

    /**
     * Set by open; text, submit and awaitCashDesk all read it.
     */
    private OrderCommitActivity commit;

    @Test
    public void previewedOrderWithCouponGiftAndRemarkGoesToTheCashDesk() throws Exception {
        open("buyer01");
        // Name and phone, and then province, city and street, are expected run together as the
        // screen shows them.
        assertEquals("张伟13800000001", text(R.id.or_customer_name));
        assertEquals("浙江省,杭州市,西湖区文二路88号", text(R.id.or_customer_address));
        // the best coupon (30 off the blood-pressure meter) is applied at once through a re-pricing
        await("coupon priced", () -> text(R.id.or_all_add_money).equals("¥ 973.70"));
        // The figures must agree: 1050.50 goods minus the 46.80 discount is 1003.70, and the 30.00
        // coupon brings that to the 973.70 total.
        assertEquals("¥ 1050.50", text(R.id.or_count_money));
        assertEquals("-¥ 46.80", text(R.id.or_count_total_money));
        // The two trailing spaces belong to the text the screen sets.
        assertEquals("-￥ 30.00  ", text(R.id.or_cheap_ticket));
        assertEquals(View.GONE, commit.findViewById(R.id.push).getVisibility()); // buyer01 has a promoter
        // two of the five checked goods (the zone goods) until the list is opened
        RecyclerView goods = commit.findViewById(R.id.or_customer_medicine_recycle);
        // The adapter count is checked rather than child views, so no layout is needed here.
        assertEquals(2, goods.getAdapter().getItemCount());
        commit.findViewById(R.id.rl_openall).performClick();
        assertEquals(5, goods.getAdapter().getItemCount());
        assertEquals("收起", text(R.id.txt_open));
        // Layout is needed before name can find the view holders at positions 0 and 3.
        laidOut(commit);
        assertEquals("999感冒灵颗粒", name(goods, 0));
        assertEquals("复方氨酚烷胺片", name(goods, 3));

        commit.findViewById(R.id.or_cheap_ticket).performClick();
        // The coupon dialog's window is laid out so that the second coupon's row has a holder to
        // click.
        RecyclerView coupons = laidOut(ShadowDialog.getLatestDialog()).findViewById(R.id.tv_ticket_recy);
        assertEquals(2, coupons.getAdapter().getItemCount());
        coupons.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The second coupon is worth 20.00, so the re-priced total is 1003.70 minus 20.00, which
        // is 983.70; the order's couponPrice confirms it later.
        await("other coupon", () -> text(R.id.or_all_add_money).equals("¥ 983.70"));

        commit.findViewById(R.id.gift_ll).performClick();
        RecyclerView gifts = laidOut(ShadowDialog.getLatestDialog()).findViewById(R.id.tv_combin_recy);
        // The second gift row is chosen, and its title replaces the empty gift text on the screen.
        gifts.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("满1000送维C", text(R.id.present_gift));
        ShadowDialog.getLatestDialog().dismiss();

        commit.findViewById(R.id.open_remark).performClick();
        Dialog remark = ShadowDialog.getLatestDialog();
        ((MultiLineEditText) remark.findViewById(R.id.remark_text)).getEditText().setText("下午送货");
        remark.findViewById(R.id.close_dialog).performClick();
        assertEquals("下午送货", text(R.id.open_remark));

        submit();
        String sn = awaitCashDesk();
        JsonObject order = CashDeskTest.order(sn);
        assertEquals("983.70", order.get("flowPrice").getAsString());
        assertEquals("20.00", order.get("couponPrice").getAsString());
        // The chosen gift and the remark must reach the created order, not just the screen.
        assertEquals("9502", order.get("presentId").getAsString());
        assertEquals("下午送货", order.get("remark").getAsString());
        // the checked lines left the cart; the unchecked and the invalid one stay
        assertEquals("[\"1006\",\"1008\"]", skus(cart("10001")));
    }

    @Test
    public void promoterPhoneIsAskedWithoutPromoterAndFilledByScanning() throws Exception {
        // Twenty units make the order 138.00, which stays below the only gift's 500.00 threshold.
        firstLine(cart("10002")).addProperty("num", 20); // 138.00 of 阿莫西林胶囊
        open("buyer02");
        // buyer02 has no promoter, so the phone field is shown; the wait covers a late update.
        await("promoter asked", () -> commit.findViewById(R.id.push).getVisibility() == View.VISIBLE);
        // the one gift needs 500.00, so none is chosen for this order
        assertEquals("", text(R.id.present_gift));

        // With camera and storage granted, pressing scan starts ScanPromoteActivity directly
        // rather than a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        commit.findViewById(R.id.scan).performClick();
        Intent scan = shadowOf(commit).getNextStartedActivity();
        assertEquals(ScanPromoteActivity.class.getName(), scan.getComponent().getClassName());
        ScanPromoteActivity scanner = launch(ScanPromoteActivity.class, scan);
        scanner.onScanQRCodeSuccess(" 13900000001 "); // what the camera read
        // Robolectric does not return results by itself, so the scanner's result code and intent
        // are handed back to the commit screen.
        shadowOf(commit).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // The spaces around the scanned number are gone once it reaches the phone field.
        assertEquals("13900000001", text(R.id.input_phone));

        submit();
        String sn = awaitCashDesk();
        assertEquals("13900000001", CashDeskTest.order(sn).get("promotePhoneNumber").getAsString());
        // No gift is chosen, so the order's presentId is JSON null rather than absent.
        assertTrue(CashDeskTest.order(sn).get("presentId").isJsonNull());
        // The server also stores the entered phone as the member's promoter.
        assertEquals("13900000001", CashDeskTest.member("10002").get("promoterMobile").getAsString());
    }

    @Test
    public void orderWithoutAddressOrBelowTheMinimumIsRefused() throws Exception {
        // Emptying the purchaser's addresses makes the first submit fail on the address check.
        purchaser("20001").add("addresses", new JsonArray());
        // The order count is taken before submitting, so the end can prove that neither refused
        // submit created an order.
        int orders = server.data().getAsJsonArray("orders").size();
        open("buyer01");
        submit();
        await("no address", () -> ShadowToast.showedToast("订单无收货地址，请先配置收货地址"));

        // meanwhile only the package (21.50) stays checked in the cart
        for (JsonElement it : cart("10001").getAsJsonArray("items")) {
            // Every line is rewritten, so only sku 6006 stays checked and all the others are
            // unchecked.
            it.getAsJsonObject().addProperty("checked", "6006".equals(it.getAsJsonObject().get("skuId").getAsString()));
        }
        submit();
        await("minimum", () -> ShadowToast.showedToast("商品没有达到起购金额"));
        // Neither refusal may open the cash desk.
        assertNull(shadowOf(commit).getNextStartedActivity());
        assertEquals(orders, server.data().getAsJsonArray("orders").size());
    }

    // ------------------------------------------------------------------ helpers

    private void open(String user) throws Exception {
        loginAs(user, "abc123");
        commit = launch(OrderCommitActivity.class, new Intent(context(), OrderCommitActivity.class));
        // The all-in total is the last part of the preview to fill, so waiting for it means the
        // screen is ready to read.
        await("preview", () -> !text(R.id.or_all_add_money).isEmpty());
    }

    /** Presses submit and confirms the dialog. */
    private void submit() {
        commit.findViewById(R.id.commit_order).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog is taken as the latest one, and its message is checked to make sure
        // it is the commit confirmation before it is accepted.
        assertEquals("请确认订单信息无误后提交！",
                ((TextView) confirm.findViewById(R.id.tv_dialog_message)).getText().toString());
        confirm.findViewById(R.id.confirm_btn).performClick();
    }

    /** Waits for the cash desk to open; returns the order sn it was given. */
    private String awaitCashDesk() {
        // Creating the order goes through the server, so the start is awaited before the intent is
        // taken.
        await("cash desk", () -> shadowOf(commit).peekNextStartedActivity() != null);
        Intent next = shadowOf(commit).getNextStartedActivity();
        assertEquals(CashActivity.class.getName(), next.getComponent().getClassName());
        // The commit screen closes itself as it opens the cash desk, so going back cannot
        // resubmit.
        assertTrue(commit.isFinishing());
        return next.getStringExtra("ordersn");
    }

    private String text(int id) {
        return ((TextView) commit.findViewById(id)).getText().toString();
    }

    /**
     * Needs the list laid out first, since findViewHolderForAdapterPosition returns null for
     * unbound positions.
     */
    private static String name(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.or_over_time_medicine_name)).getText().toString();
    }

    private static View laidOut(Dialog dialog) {
        return laidOut(dialog.getWindow());
    }

    private static View laidOut(android.app.Activity activity) {
        return laidOut(activity.getWindow());
    }

    /**
     * Lays the window out at most 1080 by 5000 so that every list row inside is bound, and returns
     * the root for lookups.
     */
    private static View laidOut(android.view.Window window) {
        View root = window.getDecorView();
        layOut(root, 1080, 5000, View.MeasureSpec.AT_MOST);
        return root;
    }

    /**
     * Finds a member's cart in the server data; Gson returns the held element, so edits to it
     * reach that data. A missing cart fails with an AssertionError.
     */
    private static JsonObject cart(String memberId) {
        for (JsonElement c : server.data().getAsJsonArray("carts")) {
            if (memberId.equals(c.getAsJsonObject().get("memberId").getAsString())) {
                return c.getAsJsonObject();
            }
        }
        throw new AssertionError("no cart of " + memberId);
    }

    /**
     * Gson's JsonArray.get throws IndexOutOfBoundsException on an empty items array.
     */
    private static JsonObject firstLine(JsonObject cart) {
        return cart.getAsJsonArray("items").get(0).getAsJsonObject();
    }

    /**
     * Collects the items' skuId values into a JSON array string in cart order, for example
     * ["1006","1008"], so a single equality check covers both content and order.
     */
    private static String skus(JsonObject cart) {
        JsonArray out = new JsonArray();
        for (JsonElement it : cart.getAsJsonArray("items")) {
            out.add(it.getAsJsonObject().get("skuId"));
        }
        return out.toString();
    }

    /**
     * Finds a purchaser by id in the server data and fails with an AssertionError when it is
     * missing.
     */
    private static JsonObject purchaser(String id) {
        for (JsonElement p : server.data().getAsJsonArray("purchasers")) {
            if (id.equals(p.getAsJsonObject().get("id").getAsString())) {
                return p.getAsJsonObject();
            }
        }
        throw new AssertionError("no purchaser " + id);
    }
}
