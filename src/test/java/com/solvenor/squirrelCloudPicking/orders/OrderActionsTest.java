/*
 * Exercises the action buttons on the order rows of the AllFragment tab for the signed-in buyer.
 * Each test opens the list through allOrders, finds a row by its order number and taps a button.
 * It then checks the effect in the server's data, in the toast shown, in the activity started or
 * in the list itself. A row reuses the same view ids for different actions depending on the
 * order's status, so tests read a button's text before clicking it. Confirmation dialogs are
 * answered through the shared confirm helper.
 */
package com.solvenor.squirrelCloudPicking.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.orderdetil.activity.OrderDetilActivity;
import com.solvenor.squirrelCloudPicking.transport.TransportActivity;
import com.solvenor.squirrelCloudPicking.user.activity.AllOrderActivity;
import com.solvenor.squirrelCloudPicking.user.fragment.AllFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The buttons of a row in the 全部 tab; a tall screen lays out every row. */
@Config(qualifiers = "h6000dp")
public class OrderActionsTest extends OrderJobsTest {

    /**
     * Signs in, opens AllOrderActivity on tab "0" and waits for the row of O2024050100108; on the
     * tall screen its presence is taken to mean that all rows are laid out, so later button
     * lookups find their rows.
     */
    private static RecyclerView allOrders() throws Exception {
        signIn();
        AllOrderActivity orders = launch(AllOrderActivity.class, new Intent(context(), AllOrderActivity.class).putExtra("fragmemt_order", "0"));
        RecyclerView list = pageView(orders, AllFragment.class, R.id.tab_all_order);
        awaitOrderRow(list, "O2024050100108");
        return list;
    }

    /**
     * Throws NullPointerException when no laid-out row carries sn, because orderRow then returns
     * null.
     */
    private static View button(RecyclerView list, String sn, int id) {
        return orderRow(list, sn).findViewById(id);
    }

    /**
     * Each call removes and returns the oldest start recorded on the application, or null when
     * none remain, so calls must follow the clicks in order.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void copyOpenDetailAndTrackFromARow() throws Exception {
        RecyclerView list = allOrders();
        // Copying puts the order number on the system clipboard as the first item of the primary
        // clip.
        button(list, "O2024050100105", R.id.copy_orderid).performClick();
        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("O2024050100105", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // ll_more opens the detail, with the order number under waitpaysn, the key the other tests
        // also use to launch OrderDetilActivity.
        button(list, "O2024050100105", R.id.ll_more).performClick();
        Intent detail = started();
        assertEquals(OrderDetilActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("O2024050100105", detail.getStringExtra("waitpaysn"));

        assertEquals("查看物流", ((TextView) button(list, "O2024050100105", R.id.watch_transport)).getText().toString());
        button(list, "O2024050100105", R.id.watch_transport).performClick();
        Intent track = started();
        assertEquals(TransportActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("O2024050100105", track.getStringExtra("tracesSn"));
    }

    @Test
    public void cancelAnUnpaidOrder() throws Exception {
        RecyclerView list = allOrders();
        // On this unpaid order the watch_transport button serves as the cancel button, which is
        // why its text is checked first.
        View cancel = button(list, "O2024050100101", R.id.watch_transport);
        assertEquals("取消订单", ((TextView) cancel).getText().toString());
        cancel.performClick();
        confirm();
        await("cancelled", () -> "CANCELLED".equals(field("orders", "O2024050100101", "orderStatus")));
        // The row leaving the list shows that the list reloaded after the cancel.
        await("row gone", () -> orderRow(list, "O2024050100101") == null);
    }

    @Test
    public void aRefusedCancelKeepsTheRow() throws Exception {
        RecyclerView list = allOrders();
        // Changing the stored status to PAID after the list has loaded leaves the screen offering
        // cancel while the server refuses it.
        record("orders", "O2024050100101").addProperty("orderStatus", "PAID");
        button(list, "O2024050100101", R.id.watch_transport).performClick();
        confirm();
        awaitToast("订单当前状态不能取消");
        assertTrue(orderRow(list, "O2024050100101") != null);
    }

    /**
     * A short screen forces scrolling, so row views get recycled; each row must show the buttons
     * of its own order and not ones left by the order that used the view before.
     */
    @Test
    @Config(qualifiers = "h470dp")
    public void scrolledRowsShowTheirOwnButtons() throws Exception {
        signIn();
        AllOrderActivity orders = launch(AllOrderActivity.class, new Intent(context(), AllOrderActivity.class).putExtra("fragmemt_order", "0"));
        RecyclerView list = pageView(orders, AllFragment.class, R.id.tab_all_order);
        awaitOrderRow(list, "O2024050100101");
        for (int i = 0; i < 8; i++) {
            int at = i;
            // scrollToPosition only requests a layout, so it is repeated inside await until a
            // holder exists at that position.
            await("position " + i, () -> {
                list.scrollToPosition(at);
                return list.findViewHolderForAdapterPosition(at) != null;
            });
            // Every row laid out at this scroll position is checked, not just the one at position
            // i.
            for (int k = 0; k < list.getChildCount(); k++) {
                View row = list.getChildAt(k);
                // Only O2024050100102 (unpaid, awaiting transfer confirmation) hides these two.
                int shown = text(row, R.id.order_id).equals("O2024050100102") ? View.GONE : View.VISIBLE;
                assertEquals(text(row, R.id.order_id), shown, row.findViewById(R.id.confirm_recive).getVisibility());
                assertEquals(text(row, R.id.order_id), shown, row.findViewById(R.id.buy_again).getVisibility());
            }
        }
    }

    @Test
    public void deleteACancelledOrder() throws Exception {
        RecyclerView list = allOrders();
        // On a cancelled order confirm_recive is the delete button; no confirm step follows, so
        // the click alone sends the request.
        View delete = button(list, "O2024050100107", R.id.confirm_recive);
        assertEquals("删除订单", ((TextView) delete).getText().toString());
        delete.performClick();
        // Deletion is expected to mark the record with a deleted property rather than remove it
        // from the list of orders.
        await("deleted", () -> record("orders", "O2024050100107").has("deleted"));
        await("row gone", () -> orderRow(list, "O2024050100107") == null);
    }

    @Test
    public void remindShippingOfAPaidOrder() throws Exception {
        RecyclerView list = allOrders();
        View remind = button(list, "O2024050100103", R.id.confirm_recive);
        assertEquals("提醒发货", ((TextView) remind).getText().toString());
        remind.performClick();
        awaitToast("催发货成功");
        // After this one reminder the stored count is expected to read "1".
        assertEquals("1", field("orders", "O2024050100103", "remindTimes"));
    }

    @Test
    public void confirmReceiptOfADeliveredOrder() throws Exception {
        RecyclerView list = allOrders();
        // confirm_recive on the delivered order confirms receipt; the row then leaves the list
        // once the order is COMPLETED.
        button(list, "O2024050100105", R.id.confirm_recive).performClick();
        confirm();
        awaitToast("确认收货成功");
        assertEquals("COMPLETED", field("orders", "O2024050100105", "orderStatus"));
        await("row gone", () -> orderRow(list, "O2024050100105") == null);
    }

    @Test
    public void confirmReceiptOfAnUnshippedOrderIsRefused() throws Exception {
        RecyclerView list = allOrders();
        // On the unshipped order the receive action sits on watch_transport; the server refuses
        // it, and both the stored status and the row stay.
        View receive = button(list, "O2024050100104", R.id.watch_transport);
        assertEquals("确认收货", ((TextView) receive).getText().toString());
        receive.performClick();
        confirm();
        awaitToast("订单尚未发货，不能确认收货");
        assertEquals("UNDELIVERED", field("orders", "O2024050100104", "orderStatus"));
        assertTrue(orderRow(list, "O2024050100104") != null);
    }

    @Test
    public void buyAgainFillsTheCartAndOpensIt() throws Exception {
        RecyclerView list = allOrders();
        button(list, "O2024050100108", R.id.buy_again).performClick();
        // Polls started() until the MainActivity start with index 1 shows up; each poll consumes
        // one intent, so any start recorded before it is skipped.
        await("cart tab", () -> {
            Intent i = started();
            return i != null && MainActivity.class.getName().equals(i.getComponent().getClassName())
                    && i.getIntExtra("index", -1) == 1;
        });
        // The cart already holds 2 of item 1010, as the sold-out test shows, and the order adds 2
        // more; 1015 starts absent, so 10 is what the order adds.
        assertEquals(2 + 2, cartNum("1010"));
        assertEquals(10, cartNum("1015"));
    }

    @Test
    public void buyAgainWithEverythingSoldOutSaysSo() throws Exception {
        // Sets stock to zero for items 1010 and 1015 before the list loads, so buy-again finds
        // nothing it can add.
        for (JsonElement g : server.data().getAsJsonArray("goods")) {
            String id = g.getAsJsonObject().get("id").getAsString();
            if (id.equals("1010") || id.equals("1015")) {
                g.getAsJsonObject().addProperty("quantity", 0);
            }
        }
        RecyclerView list = allOrders();
        button(list, "O2024050100108", R.id.buy_again).performClick();
        awaitToast("商品已售罄或已下架");
        // The cart is unchanged: it keeps the 2 of 1010 it already held, and 1015 stays absent,
        // for which cartNum returns 0.
        assertEquals(2, cartNum("1010"));
        assertEquals(0, cartNum("1015"));
    }
}
