/*
 * Drives the after-sale progress screen against the test server, signed in as the shared buyer.
 * Each test opens a request by its number, or through the order detail screen, and waits until the
 * status text loads. It then checks the rendered fields and acts through the screen's dialogs.
 * Results are checked twice: in the server's afterSales records through field, and on the screen
 * after it reloads, so both the request sent and the redraw are covered. Before each click the
 * latest dialog is captured, so that an older dialog is not mistaken for the one the click opens.
 */
package com.solvenor.squirrelCloudPicking.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.orderdetil.activity.ApplyprogressActivity;
import com.solvenor.squirrelCloudPicking.orderdetil.activity.OrderDetilActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * A very tall screen, so that every view, the item list included, is laid out and can be found.
 */
@Config(qualifiers = "h6000dp")
public class AfterSaleProgressTest extends OrderJobsTest {

    /**
     * Launches the screen and blocks until progress_status reads statusText, which marks the
     * request's data as arrived; reading other views before that could see them not yet filled.
     */
    private static ApplyprogressActivity progress(Intent intent, String statusText) {
        ApplyprogressActivity screen = launch(ApplyprogressActivity.class, intent);
        await(statusText, () -> statusText.equals(shown(screen, R.id.progress_status)));
        return screen;
    }

    /**
     * Builds the intent the screen expects, with the request number under the extra key ApplySn.
     */
    private static ApplyprogressActivity progress(String afterSaleSn, String statusText) {
        return progress(new Intent(context(), ApplyprogressActivity.class).putExtra("ApplySn", afterSaleSn), statusText);
    }

    private static String shown(ApplyprogressActivity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * Casts the next new dialog to AlertDialog; a ClassCastException here means the click opened
     * some other kind of dialog.
     */
    private static AlertDialog awaitAlert(Dialog notThis) {
        return (AlertDialog) awaitDialog(notThis);
    }

    @Test
    public void anAcceptedReturnShowsTheStoreAddressAndTakesTheReturnShipment() throws Exception {
        signIn();
        String sn = "A2024050200002";
        ApplyprogressActivity screen = progress(sn, "已通过");
        assertEquals("效期不符", shown(screen, R.id.back_money_reason));
        assertEquals("¥140.00", shown(screen, R.id.back_money_money));
        assertEquals(sn, shown(screen, R.id.back_money_num));
        View address = screen.findViewById(R.id.return_address_ll);
        await("return address", () -> address.getVisibility() == View.VISIBLE);
        assertEquals("松鼠云采售后仓", shown(screen, R.id.dt_customer_name));
        assertEquals("浙江省杭州市余杭区仓前街道仓储路8号", shown(screen, R.id.address));
        RecyclerView items = screen.findViewById(R.id.dt_customer_medicine_recycle);
        await("items", () -> items.getChildCount() == 1);
        assertEquals("同仁堂六味地黄丸", text(items.getChildAt(0), R.id.dt_over_time_medicine_name));
        assertEquals("×5", text(items.getChildAt(0), R.id.dt_customer_num));

        // Taken before the click, so that awaitAlert waits for the form this click opens rather
        // than returning a dialog left over from earlier.
        Dialog before = dialog();
        screen.findViewById(R.id.fill_transport).performClick();
        AlertDialog form = awaitAlert(before);
        // collect walks the views depth-first in child order, so the inputs arrive in layout
        // order: the first takes the carrier name and the second the waybill number.
        EditText[] inputs = editTexts(form.getWindow().getDecorView());
        inputs[0].setText("顺丰速运");
        inputs[1].setText("SF9988776655");
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server moving the request to BUYER_RETURN and storing both values shows that the
        // form posted what was typed.
        await("shipped", () -> "BUYER_RETURN".equals(field("afterSales", sn, "serviceStatus")));
        assertEquals("SF9988776655", field("afterSales", sn, "logisticsNo"));
        assertEquals("顺丰速运", field("afterSales", sn, "logisticsName"));
        // After the submit the screen reloads; the new status, the waybill now shown in
        // transport_ll and the hidden fill_transport button together confirm it redrew for the
        // returned state.
        await("reloaded", () -> "待卖家收货".equals(shown(screen, R.id.progress_status)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.transport_ll).getVisibility());
        assertEquals("SF9988776655", shown(screen, R.id.transport_order_sn));
        assertEquals(View.GONE, screen.findViewById(R.id.fill_transport).getVisibility());
    }

    @Test
    public void cancelARequestBeingHandled() throws Exception {
        signIn();
        String sn = "A2024050200001";
        ApplyprogressActivity screen = progress(sn, "受理中");
        // A request still at 受理中 offers no button for filling in the return shipment.
        assertEquals(View.GONE, screen.findViewById(R.id.fill_transport).getVisibility());
        Dialog before = dialog();
        screen.findViewById(R.id.regret_apply).performClick();
        awaitAlert(before).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("cancelled", () -> "BUYER_CANCEL".equals(field("afterSales", sn, "serviceStatus")));
        await("reloaded", () -> "买家取消售后".equals(shown(screen, R.id.progress_status)));
        assertEquals(View.GONE, screen.findViewById(R.id.regret_apply).getVisibility());
    }

    @Test
    public void aRequestTheShopHasMovedOnCannotBeCancelled() throws Exception {
        signIn();
        String sn = "A2024050200001";
        ApplyprogressActivity screen = progress(sn, "受理中");
        // Two advances move the request on the server while the screen still shows its old status,
        // so the cancel is tapped from stale data; the server is expected to refuse with a toast
        // and leave the status at WAIT_REFUND.
        server.advanceAfterSale(sn, true);
        server.advanceAfterSale(sn, true);
        Dialog before = dialog();
        screen.findViewById(R.id.regret_apply).performClick();
        awaitAlert(before).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitToast("售后单当前状态不能取消");
        assertEquals("WAIT_REFUND", field("afterSales", sn, "serviceStatus"));
    }

    @Test
    public void theOrderDetailOpensTheOrdersLatestRequest() throws Exception {
        signIn();
        OrderDetilActivity detail = launch(OrderDetilActivity.class,
                new Intent(context(), OrderDetilActivity.class).putExtra("waitpaysn", "O2024050100106"));
        View afterSale = detail.findViewById(R.id.dt_aftermarket);
        // Waits for the entry's 售后详情 text so that the click is made only after the detail has
        // loaded.
        await("售后详情", () -> "售后详情".equals(text(detail.getWindow().getDecorView(), R.id.dt_aftermarket)));
        afterSale.performClick();
        // Robolectric records the start without running the activity, so the captured intent is
        // launched here to open the screen with the extras the detail set.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        ApplyprogressActivity screen = progress(intent, "受理中");
        // The shown request number proves the detail passed that request's number in the intent.
        assertEquals("A2024050200001", shown(screen, R.id.back_money_num));
    }

    /**
     * Gathers every EditText under root; the array is empty when there are none, so indexing it
     * would then throw.
     */
    private static EditText[] editTexts(View root) {
        java.util.List<EditText> found = new java.util.ArrayList<>();
        collect(root, found);
        return found.toArray(new EditText[0]);
    }

    /**
     * Stops at an EditText without looking inside it and recurses into every ViewGroup's children;
     * any other view adds nothing.
     */
    private static void collect(View v, java.util.List<EditText> out) {
        if (v instanceof EditText) {
            out.add((EditText) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
