package com.solvenor.squirrelCloudPicking.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.ShopTestBase;
import com.solvenor.squirrelCloudPicking.cash.CashActivity;
import com.solvenor.squirrelCloudPicking.user.activity.PaySuccessActivity;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The cash desk (CashActivity) for buyer01's unpaid order, as OrderCommitActivity opens it. */
public class CashDeskTest extends ShopTestBase {
    private static final String SN = "O2024050100101";

    private CashActivity cash;

    @Test
    public void walletPaymentWithPayPasswordOpensPaySuccess() throws Exception {
        openCashDesk("buyer01");
        String flow = order(SN).get("flowPrice").getAsString();
        assertEquals(flow, text(cash, R.id.cash_count_all_price));
        assertEquals("账户余额剩余￥5000.0", text(cash, R.id.crash_yue_price));

        cash.findViewById(R.id.crash_pay_yue).performClick();
        cash.findViewById(R.id.pay).performClick();
        Dialog sheet = awaitDialog(R.id.pass);
        assertEquals("￥" + flow, text(sheet.getWindow().getDecorView(), R.id.tv_money));
        ((VerifyCodeEditText) sheet.findViewById(R.id.pass)).getEditText().setText("123456");
        sheet.findViewById(R.id.pay).performClick();

        await("pay success", () -> shadowOf(cash).peekNextStartedActivity() != null);
        Intent success = shadowOf(cash).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(SN, success.getStringExtra("successSn"));
        assertEquals("PAID", order(SN).get("orderStatus").getAsString());
        await("balance", () -> text(cash, R.id.crash_yue_price).startsWith("账户余额剩余￥4"));
    }

    // ------------------------------------------------------------------ helpers

    private void openCashDesk(String user) throws Exception {
        loginAs(user, "abc123");
        Intent intent = new Intent(context(), CashActivity.class);
        intent.putExtra("ordersn", SN);
        cash = launch(CashActivity.class, intent);
        RecyclerView methods = cash.findViewById(R.id.pay_medthod_list);
        await("cash desk", () -> methods.getAdapter() != null
                && !text(cash, R.id.cash_count_all_price).isEmpty() && !text(cash, R.id.crash_yue_price).isEmpty());
    }

    /** Waits for a dialog holding the view. */
    private static Dialog awaitDialog(int viewId) {
        await("dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    static JsonObject order(String sn) {
        for (JsonElement o : server.data().getAsJsonArray("orders")) {
            if (sn.equals(o.getAsJsonObject().get("sn").getAsString())) {
                return o.getAsJsonObject();
            }
        }
        throw new AssertionError("no order " + sn);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
