/*
 * Checks what the order detail screen renders for orders in different states, and its
 * confirm-receipt action. detail() launches the screen for an order number and waits until that
 * number shows, which marks the data as loaded. Later assertions compare views either to literal
 * values or to the same fields read from the server's orders records, so stored times need no
 * fixed format.
 */
package com.solvenor.squirrelCloudPicking.orders;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.orderdetil.activity.OrderDetilActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "h6000dp")
public class OrderDetailTest extends OrderJobsTest {

    private static OrderDetilActivity detail(String sn) {
        OrderDetilActivity screen = launch(OrderDetilActivity.class,
                new Intent(context(), OrderDetilActivity.class).putExtra("waitpaysn", sn));
        // The order number appears in dt_order_transport_code once loaded; waiting for it keeps
        // later reads from racing the request.
        await("detail " + sn, () -> sn.equals(text(screen.getWindow().getDecorView(), R.id.dt_order_transport_code)));
        return screen;
    }

    private static String shown(OrderDetilActivity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static int visibility(OrderDetilActivity screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    @Test
    public void completedOrderShowsConsigneeItemsPricesAndTimes() throws Exception {
        signIn();
        String sn = "O2024050100106";
        OrderDetilActivity screen = detail(sn);
        assertEquals("张伟", shown(screen, R.id.dt_customer_name));
        assertEquals("13800000001", shown(screen, R.id.dt_customer_phone));
        assertEquals("浙江省杭州市西湖区文二路88号", shown(screen, R.id.address));
        // The price lines agree with one another: 1043.00 in dt_medicine_price, minus the 10.00
        // discount, plus 0.00 freight, gives the 1033.00 expected in dt_medicine_count_all_price.
        assertEquals("¥1033.00", shown(screen, R.id.dt_medicine_count_all_price));
        assertEquals("¥1043.00", shown(screen, R.id.dt_medicine_price));
        assertEquals("+¥0.00", shown(screen, R.id.dt_transport_price));
        assertEquals("-¥10.00", shown(screen, R.id.dt_diacount_ticket));
        assertEquals("余额", shown(screen, R.id.dt_order_pay_type));
        assertEquals("顺丰速运", shown(screen, R.id.dt_order_transport_type));
        // Times are compared with the stored fields, so the test holds whatever values the seeded
        // data carries.
        assertEquals(field("orders", sn, "createTime"), shown(screen, R.id.dt_order_set_date));
        String paid = field("orders", sn, "paymentTime");
        assertEquals(paid, shown(screen, R.id.dt_order_pay_time));
        assertEquals("已完成", shown(screen, R.id.blooean_transport));
        assertEquals("支付时间:" + paid, shown(screen, R.id.please_wait_txt));
        assertEquals("售后详情", shown(screen, R.id.dt_aftermarket));

        RecyclerView items = screen.findViewById(R.id.dt_customer_medicine_recycle);
        // Only 2 of the order's 3 items show at first; dt_rl_openall expands the list to all 3 and
        // switches the label to 收起.
        await("items", () -> items.getChildCount() == 2);
        assertEquals("999感冒灵颗粒", text(items.getChildAt(0), R.id.dt_over_time_medicine_name));
        assertEquals("×50", text(items.getChildAt(0), R.id.dt_customer_num));
        screen.findViewById(R.id.dt_rl_openall).performClick();
        await("all items", () -> items.getChildCount() == 3);
        assertEquals("汤臣倍健蛋白粉", text(items.getChildAt(2), R.id.dt_over_time_medicine_name));
        assertEquals("收起", shown(screen, R.id.dt_txt_open));
    }

    @Test
    public void statusDecidesTheTextsAndButtons() throws Exception {
        signIn();
        OrderDetilActivity paid = detail("O2024050100103");
        assertEquals("商家正在受理", shown(paid, R.id.blooean_transport));
        assertEquals(View.GONE, visibility(paid, R.id.dt_aftermarket));

        OrderDetilActivity waiting = detail("O2024050100104");
        assertEquals(View.VISIBLE, visibility(waiting, R.id.dt_aftermarket));
        assertEquals("申请售后", shown(waiting, R.id.dt_aftermarket));

        OrderDetilActivity delivered = detail("O2024050100105");
        assertEquals("商家已发货", shown(delivered, R.id.blooean_transport));
        assertEquals(View.VISIBLE, visibility(delivered, R.id.dt_confirm_transform));

        OrderDetilActivity cancelled = detail("O2024050100107");
        assertEquals("已取消", shown(cancelled, R.id.blooean_transport));
        // A cancelled order shows its updateTime under please_wait_txt, after a full-width colon,
        // unlike the ASCII colon used before the paid time.
        assertEquals("取消时间：" + field("orders", "O2024050100107", "updateTime"), shown(cancelled, R.id.please_wait_txt));
        assertEquals(View.GONE, visibility(cancelled, R.id.dt_aftermarket));
        assertEquals(View.GONE, visibility(cancelled, R.id.dt_confirm_transform));
    }

    @Test
    public void confirmReceiptFromTheDetail() throws Exception {
        signIn();
        OrderDetilActivity screen = detail("O2024050100105");
        screen.findViewById(R.id.dt_confirm_transform).performClick();
        // The click opens the confirm dialog titled 收货提示; confirm() then taps its confirm_btn and
        // idles the main looper.
        assertEquals("收货提示", text(dialog().getWindow().getDecorView(), R.id.tv_dialog_title));
        confirm();
        await("received", () -> "COMPLETED".equals(field("orders", "O2024050100105", "orderStatus")));
        // Once the order is COMPLETED, the detail is expected to hide the confirm button and to
        // show the success toast.
        await("button hidden", () -> visibility(screen, R.id.dt_confirm_transform) == View.GONE);
        awaitToast("确认收货成功");
    }
}
