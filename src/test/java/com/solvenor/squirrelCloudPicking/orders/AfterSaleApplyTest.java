/*
 * Robolectric tests for applying for an after-sale. preview walks from an order's detail screen
 * through 申请售后 to the after-sale screen, taps a choice there and opens the goods preview. The
 * tests then tick goods, change counts and submit to a refund or return form, where submitForm
 * ticks a reason and submits. Results are checked against the server's afterSales record and the
 * order's afterSaleStatus. Each wait for a started screen reads the start requests of one given
 * activity.
 */
package com.solvenor.squirrelCloudPicking.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.orderdetil.activity.ApplyAfterBuyActivity;
import com.solvenor.squirrelCloudPicking.orderdetil.activity.ApplyAfterOnlyBackMoneyActivity;
import com.solvenor.squirrelCloudPicking.orderdetil.activity.ApplyGoodsMoneyActivity;
import com.solvenor.squirrelCloudPicking.orderdetil.activity.OrderDetilActivity;
import com.solvenor.squirrelCloudPicking.orderdetil.activity.PreViewGoodsMoneyActivity;
import com.solvenor.squirrelCloudPicking.user.activity.ApplySaleActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * A 6000dp-tall screen lets each RecyclerView lay out all its rows as children, so rows can be
 * found without scrolling.
 */
@Config(qualifiers = "h6000dp")
public class AfterSaleApplyTest extends OrderJobsTest {

    /** Waits for the activity to start one of the given class and returns the intent. */
    private static Intent awaitStarted(Activity from, Class<?> type) {
        // A one-element array lets the lambda keep what it finds, because captured locals must be
        // effectively final.
        Intent[] got = new Intent[1];
        await(type.getSimpleName(), () -> {
            // Each poll takes the next start request off this activity's queue. A start of some
            // other class is consumed and dropped.
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && type.getName().equals(i.getComponent().getClassName())) {
                got[0] = i;
            }
            return got[0] != null;
        });
        return got[0];
    }

    /** From the order's detail through 申请售后 to the after-sale screen, then the given choice there. */
    private static PreViewGoodsMoneyActivity preview(String sn, int choice, String status) {
        // The waitpaysn extra carries the order number to the detail screen.
        OrderDetilActivity detail = launch(OrderDetilActivity.class,
                new Intent(context(), OrderDetilActivity.class).putExtra("waitpaysn", sn));
        View afterSale = detail.findViewById(R.id.dt_aftermarket);
        // Once the detail shows the order number, the order has loaded and the after-sale button
        // text can be checked.
        await("detail", () -> sn.equals(text(detail.getWindow().getDecorView(), R.id.dt_order_transport_code)));
        assertEquals("申请售后", text(detail.getWindow().getDecorView(), R.id.dt_aftermarket));
        afterSale.performClick();
        ApplyAfterBuyActivity apply = launch(ApplyAfterBuyActivity.class, awaitStarted(detail, ApplyAfterBuyActivity.class));
        // The status text, 未发货 or 已发货 in these tests, shows the after-sale screen has loaded the
        // order before a choice is tapped.
        await("order status", () -> status.equals(text(apply.getWindow().getDecorView(), R.id.order_status)));
        apply.findViewById(choice).performClick();
        return launch(PreViewGoodsMoneyActivity.class, awaitStarted(apply, PreViewGoodsMoneyActivity.class));
    }

    private static View awaitItem(PreViewGoodsMoneyActivity preview, String goodsName) {
        RecyclerView rows = preview.findViewById(R.id.dt_customer_medicine_recycle);
        View[] found = new View[1];
        // The assignment inside the condition keeps the row the wait found, so that same view is
        // returned.
        await(goodsName, () -> (found[0] = row(rows, R.id.dt_over_time_medicine_name, goodsName)) != null);
        return found[0];
    }

    /** Ticks a reason on the form, writes the description and submits. */
    private static void submitForm(ApplyAfterOnlyBackMoneyActivity form, String reason) {
        RecyclerView reasons = form.findViewById(R.id.apply_reason_recy);
        await("reasons", () -> row(reasons, R.id.reason_name, reason) != null);
        // The row is looked up again rather than reused from the wait; tapping its checkbox ticks
        // the reason.
        row(reasons, R.id.reason_name, reason).findViewById(R.id.reason_checkbox).performClick();
        ((EditText) form.findViewById(R.id.apply_desc)).setText("请尽快处理");
        form.findViewById(R.id.apply_submit).performClick();
        // Submission counts as done when the form starts ApplySaleActivity, and that start is
        // consumed here.
        awaitStarted(form, ApplySaleActivity.class);
    }

    /** The after-sale the server now holds for the order. */
    private static JsonObject afterSaleOf(String orderSn) {
        // If more than one after-sale matches, the last one in array order is returned.
        JsonObject found = null;
        for (JsonElement e : server.data().getAsJsonArray("afterSales")) {
            if (orderSn.equals(e.getAsJsonObject().get("orderSn").getAsString())) {
                found = e.getAsJsonObject();
            }
        }
        assertNotNull("no after-sale for " + orderSn, found);
        return found;
    }

    @Test
    public void refundPartOfAnUnshippedOrder() throws Exception {
        signIn();
        String sn = "O2024050100104";
        PreViewGoodsMoneyActivity preview = preview(sn, R.id.dt_back_money, "未发货");
        View item = awaitItem(preview, "连花清瘟胶囊");
        item.findViewById(R.id.check).performClick();
        // A single decrement leaves 5, and 5 is the quantity sent in the request.
        item.findViewById(R.id.decate).performClick();
        assertEquals("5", text(item, R.id.num));
        preview.findViewById(R.id.submit).performClick();

        ApplyAfterOnlyBackMoneyActivity form = launch(ApplyAfterOnlyBackMoneyActivity.class,
                awaitStarted(preview, ApplyAfterOnlyBackMoneyActivity.class));
        assertEquals("申请退款", text(form.getWindow().getDecorView(), R.id.apply_bar_name));
        submitForm(form, "拍错/多拍");

        JsonObject applied = afterSaleOf(sn);
        assertEquals("RETURN_MONEY", applied.get("serviceType").getAsString());
        assertEquals("APPLY", applied.get("serviceStatus").getAsString());
        assertEquals("拍错/多拍", applied.get("reason").getAsString());
        assertEquals("请尽快处理", applied.get("problemDesc").getAsString());
        JsonObject line = applied.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("1002", line.get("skuId").getAsString());
        assertEquals(5, line.get("num").getAsInt());
        // 64.00 is the refund stored for five units of sku 1002.
        assertEquals("64.00", applied.get("refundPrice").getAsString());
        // The order record's own afterSaleStatus is also set, not only a new after-sale entry.
        assertEquals("APPLIED", field("orders", sn, "afterSaleStatus"));
    }

    @Test
    public void returnGoodsOfADeliveredOrder() throws Exception {
        String sn = "O2024050100103";
        // Shipping the order before sign-in gives it the 已发货 status, under which the return-goods
        // choice is tapped.
        server.shipOrder(sn);
        signIn();
        PreViewGoodsMoneyActivity preview = preview(sn, R.id.dt_back_good_price, "已发货");
        View item = awaitItem(preview, "汤臣倍健维生素C片");
        item.findViewById(R.id.check).performClick();
        preview.findViewById(R.id.submit).performClick();

        // ApplyGoodsMoneyActivity can be held as ApplyAfterOnlyBackMoneyActivity, so it is a
        // subtype, and submitForm serves both forms.
        ApplyAfterOnlyBackMoneyActivity form = launch(ApplyGoodsMoneyActivity.class,
                awaitStarted(preview, ApplyGoodsMoneyActivity.class));
        assertEquals("申请退货退款", text(form.getWindow().getDecorView(), R.id.apply_bar_name));
        submitForm(form, "商品破损");

        JsonObject applied = afterSaleOf(sn);
        assertEquals("RETURN_GOODS", applied.get("serviceType").getAsString());
        assertEquals("商品破损", applied.get("reason").getAsString());
        JsonObject line = applied.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("1013", line.get("skuId").getAsString());
        // The count was not changed after ticking, so 2 units are requested.
        assertEquals(2, line.get("num").getAsInt());
    }

    @Test
    public void submittingWithoutAReasonSendsNothing() throws Exception {
        signIn();
        String sn = "O2024050100104";
        PreViewGoodsMoneyActivity preview = preview(sn, R.id.dt_back_money, "未发货");
        awaitItem(preview, "连花清瘟胶囊").findViewById(R.id.check).performClick();
        preview.findViewById(R.id.submit).performClick();
        ApplyAfterOnlyBackMoneyActivity form = launch(ApplyAfterOnlyBackMoneyActivity.class,
                awaitStarted(preview, ApplyAfterOnlyBackMoneyActivity.class));
        RecyclerView reasons = form.findViewById(R.id.apply_reason_recy);
        await("reasons", () -> row(reasons, R.id.reason_name, "拍错/多拍") != null);
        // Submits with the reasons loaded but none ticked.
        form.findViewById(R.id.apply_submit).performClick();
        awaitToast("请选择申请原因");
        // No started screen and no afterSaleStatus on the order show that nothing was sent.
        assertEquals(null, shadowOf(form).getNextStartedActivity());
        assertEquals(null, field("orders", sn, "afterSaleStatus"));
    }

    @Test
    public void anItemTakenDownToNoneIsUntickedAndTickedWhenAddedBack() throws Exception {
        signIn();
        PreViewGoodsMoneyActivity preview = preview("O2024050100104", R.id.dt_back_money, "未发货");
        View item = awaitItem(preview, "连花清瘟胶囊");
        CheckBox check = item.findViewById(R.id.check);
        check.performClick();
        item.findViewById(R.id.decate).performClick();
        // Taking the count down to 0 unticks the item, and a single add ticks it again.
        item.findViewById(R.id.decate).performClick();
        assertEquals("0", text(item, R.id.num));
        assertFalse(check.isChecked());
        item.findViewById(R.id.add).performClick();
        assertTrue(check.isChecked());
    }

    @Test
    public void submittingWithoutChoosingGoodsSendsNothing() throws Exception {
        signIn();
        PreViewGoodsMoneyActivity preview = preview("O2024050100104", R.id.dt_back_money, "未发货");
        awaitItem(preview, "连花清瘟胶囊");
        // Submits without ticking any goods.
        preview.findViewById(R.id.submit).performClick();
        awaitToast("请选择要售后商品");
        assertEquals(null, shadowOf(preview).getNextStartedActivity());
    }
}
