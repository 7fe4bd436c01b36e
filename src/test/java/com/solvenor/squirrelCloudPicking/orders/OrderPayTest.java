/*
 * Covers paying an unpaid order, starting from a list row or from the detail screen. The pay sheet
 * lists the methods; the wallet path asks for a pay password, and the bank-transfer path shows an
 * account and records a pending confirmation. Each step opens a new dialog on top of the last, so
 * awaitDialog is given the previous dialog to wait past. Outcomes are read from the server's
 * orders and members records and from the activities started through the application shadow.
 */
package com.solvenor.squirrelCloudPicking.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.orderdetil.activity.OrderDetilActivity;
import com.solvenor.squirrelCloudPicking.setting.activity.SettingPasswordActivity;
import com.solvenor.squirrelCloudPicking.user.activity.AllOrderActivity;
import com.solvenor.squirrelCloudPicking.user.activity.PaySuccessActivity;
import com.solvenor.squirrelCloudPicking.user.fragment.AllFragment;
import com.solvenor.squirrelCloudPicking.user.fragment.WaitPayFragment;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;


@Config(qualifiers = "h6000dp")
public class OrderPayTest extends OrderJobsTest {

    /**
     * The order most tests pay; the assertions expect it to start UNPAID and buyer01's balance to
     * start at 5000.00.
     */
    private static final String UNPAID = "O2024050100101";

    /** Opens a tab of the order list and taps 支付订单 on the order; returns the pay sheet once its methods are in. */
    private static Dialog paySheetFromList(String tab, Class<? extends Fragment> page, String sn) {
        AllOrderActivity orders = launch(AllOrderActivity.class,
                new Intent(context(), AllOrderActivity.class).putExtra("fragmemt_order", tab));
        RecyclerView list = pageView(orders, page, R.id.tab_all_order);
        // On an unpaid order the confirm_recive button serves as 支付订单, which is checked before the
        // click.
        View pay = awaitOrderRow(list, sn).findViewById(R.id.confirm_recive);
        assertEquals("支付订单", ((TextView) pay).getText().toString());
        pay.performClick();
        return awaitMethods();
    }

    /**
     * Takes the latest dialog as the sheet and waits until its method list shows 4 entries; the
     * bank-transfer test relies on index 3 of that list.
     */
    private static Dialog awaitMethods() {
        Dialog sheet = dialog();
        RecyclerView methods = sheet.findViewById(R.id.pay_medthod_list);
        await("pay methods", () -> methods.getAdapter() != null && methods.getChildCount() == 4);
        return sheet;
    }

    /** Pays the shown sheet from the wallet (selected first) with the password. */
    private static void payFromWallet(Dialog sheet, String password) {
        // With the wallet selected first, this tap is expected to open the password sheet, which
        // awaitDialog waits for past the pay sheet.
        sheet.findViewById(R.id.pay).performClick();
        Dialog passSheet = awaitDialog(sheet);
        VerifyCodeEditText pass = passSheet.findViewById(R.id.pass);
        // VerifyCodeEditText wraps an inner EditText, and the password is typed into that.
        pass.getEditText().setText(password);
        passSheet.findViewById(R.id.pay).performClick();
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * BigDecimal.equals also compares scale, so the expected values are written with two decimals,
     * as in 5000.00.
     */
    private static BigDecimal balance(String memberId) {
        for (com.google.gson.JsonElement m : server.data().getAsJsonArray("members")) {
            if (memberId.equals(m.getAsJsonObject().get("id").getAsString())) {
                return new BigDecimal(m.getAsJsonObject().get("balance").getAsString());
            }
        }
        throw new AssertionError(memberId);
    }

    @Test
    public void payAnUnpaidOrderFromTheToPayTabWithTheWallet() throws Exception {
        signIn();
        Dialog sheet = paySheetFromList("1", WaitPayFragment.class, UNPAID);
        BigDecimal price = new BigDecimal(field("orders", UNPAID, "flowPrice"));
        // The sheet is expected to show the price through doubleValue, so a price of 100.00 would
        // read ￥100.0; the expected string is built the same way.
        assertEquals("￥" + price.doubleValue(), text(sheet.getWindow().getDecorView(), R.id.tv_money));
        payFromWallet(sheet, "123456");
        // Polls the recorded starts until PaySuccessActivity appears with this order under
        // successSn; each poll consumes one intent.
        await("pay success", () -> {
            Intent i = started();
            return i != null && PaySuccessActivity.class.getName().equals(i.getComponent().getClassName())
                    && UNPAID.equals(i.getStringExtra("successSn"));
        });
        assertEquals("PAID", field("orders", UNPAID, "orderStatus"));
        assertEquals("WALLET", field("orders", UNPAID, "paymentMethod"));
        // The wallet is debited by exactly the order's flowPrice.
        assertEquals(new BigDecimal("5000.00").subtract(price), balance("10001"));
    }

    @Test
    public void aWrongPayPasswordIsRefusedAndNothingIsPaid() throws Exception {
        signIn();
        Dialog sheet = paySheetFromList("0", AllFragment.class, UNPAID);
        // With a wrong password the test expects a toast, while the order and the balance stay
        // unchanged.
        payFromWallet(sheet, "654321");
        awaitToast("支付密码错误");
        assertEquals("UNPAID", field("orders", UNPAID, "orderStatus"));
        assertEquals(new BigDecimal("5000.00"), balance("10001"));
    }

    @Test
    public void withoutAPayPasswordTheWalletLeadsToSettingOne() throws Exception {
        // Copies the unpaid order under a new number owned by buyer02 (member 10002, purchaser
        // 20002), so that this buyer has an order to pay.
        JsonObject order = record("orders", UNPAID).deepCopy();
        order.addProperty("sn", "O2024050100299");
        order.addProperty("memberId", "10002");
        order.addProperty("purchaserId", "20002");
        server.data().getAsJsonArray("orders").add(order);
        loginAs("buyer02", "abc123");
        Dialog sheet = paySheetFromList("1", WaitPayFragment.class, "O2024050100299");
        // Here the pay tap is expected to open a prompt to set a password instead of the password
        // sheet.
        sheet.findViewById(R.id.pay).performClick();
        awaitDialog(sheet);
        assertEquals("您还未设置支付密码，现在去设置?", text(dialog().getWindow().getDecorView(), R.id.tv_dialog_message));
        confirm();
        assertEquals(SettingPasswordActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("UNPAID", field("orders", "O2024050100299", "orderStatus"));
    }

    @Test
    public void bankTransferFromTheDetailWaitsForTheShopToConfirm() throws Exception {
        signIn();
        OrderDetilActivity detail = launch(OrderDetilActivity.class,
                new Intent(context(), OrderDetilActivity.class).putExtra("waitpaysn", UNPAID));
        View pay = detail.findViewById(R.id.wraining_transport);
        await("pay button", () -> "支付订单".equals(((TextView) pay).getText().toString()));
        pay.performClick();
        Dialog sheet = awaitMethods();
        RecyclerView methods = sheet.findViewById(R.id.pay_medthod_list);
        // Index 3 is the fourth method, which this test treats as bank transfer.
        methods.getChildAt(3).performClick();
        sheet.findViewById(R.id.pay).performClick();
        Dialog bank = awaitDialog(sheet);
        assertEquals("5719 0812 3456 789", text(bank.getWindow().getDecorView(), R.id.trade_account));
        // aleary_pay reports the transfer as made; payStatus becomes WAIT_CONFIRM while
        // orderStatus stays UNPAID.
        bank.findViewById(R.id.aleary_pay).performClick();
        await("notice", () -> dialog() != bank && dialog().isShowing());
        assertEquals("WAIT_CONFIRM", field("orders", UNPAID, "payStatus"));
        assertEquals("UNPAID", field("orders", UNPAID, "orderStatus"));
        // Confirming the notice reopens the detail for the same order, and paymentTime stays null
        // because no payment has been recorded.
        confirm();
        Intent again = started();
        assertEquals(OrderDetilActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(UNPAID, again.getStringExtra("waitpaysn"));
        assertNull(field("orders", UNPAID, "paymentTime"));
    }
}
