/*
 * Drives the cash desk screen through each payment path against the test server. The paths are
 * wallet payment with a pay password, the wallet's refusals, a missing pay password, WeChat and
 * Alipay with neither app present, bank transfer, paying by another person, and the pay-success
 * page. Every test but the pay-success one starts with openCashDesk, which logs in, launches
 * CashActivity with the order sn and waits until the method list and both price texts are filled;
 * the helpers then work on the activity kept in the cash field. Results are checked in the
 * server's JSON through order and member, which OrderCommitTest also calls. Some tests edit that
 * JSON in place before or during a flow to set up an edge case.
 */
package com.solvenor.squirrelCloudPicking.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.ShopTestBase;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.MyApplication;
import com.solvenor.squirrelCloudPicking.cash.CashActivity;
import com.solvenor.squirrelCloudPicking.cash.adapter.PayMethodListAdapter;
import com.solvenor.squirrelCloudPicking.cash.view.ThirdPayActivity;
import com.solvenor.squirrelCloudPicking.orderdetil.activity.OrderDetilActivity;
import com.solvenor.squirrelCloudPicking.setting.activity.SettingPasswordActivity;
import com.solvenor.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;
import com.solvenor.squirrelCloudPicking.user.activity.PaySuccessActivity;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.WxUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The cash desk (CashActivity) for buyer01's unpaid order, as OrderCommitActivity opens it. */
public class CashDeskTest extends ShopTestBase {
    /**
     * Every intent extra compared here and every order(SN) lookup uses this sn, so the server data
     * must hold an order with it or order throws.
     */
    private static final String SN = "O2024050100101";

    /**
     * Set only by openCashDesk; payFromWallet, pickMethod and the tests' clicks dereference it, so
     * they must run after that call.
     */
    private CashActivity cash;

    @Test
    public void walletPaymentWithPayPasswordOpensPaySuccess() throws Exception {
        openCashDesk("buyer01");
        // The expected total is read from the server rather than written out, so the checks on the
        // desk and on the password sheet follow whatever the seed order holds.
        String flow = order(SN).get("flowPrice").getAsString();
        assertEquals(flow, text(cash, R.id.cash_count_all_price));
        // buyer01 is expected to start with a balance of 5000.0; the balance-drop check at the end
        // relies on that.
        assertEquals("账户余额剩余￥5000.0", text(cash, R.id.crash_yue_price));

        // Ticking the balance box selects wallet payment, so pressing pay opens the password sheet
        // that awaitDialog finds by its pass field.
        cash.findViewById(R.id.crash_pay_yue).performClick();
        cash.findViewById(R.id.pay).performClick();
        Dialog sheet = awaitDialog(R.id.pass);
        assertEquals("￥" + flow, text(sheet.getWindow().getDecorView(), R.id.tv_money));
        ((VerifyCodeEditText) sheet.findViewById(R.id.pass)).getEditText().setText("123456");
        sheet.findViewById(R.id.pay).performClick();

        // Payment goes through the server off the main flow, so the test polls with peek, which
        // leaves the intent queued for getNextStartedActivity to take.
        await("pay success", () -> shadowOf(cash).peekNextStartedActivity() != null);
        Intent success = shadowOf(cash).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(SN, success.getStringExtra("successSn"));
        assertEquals("PAID", order(SN).get("orderStatus").getAsString());
        // The balance refresh can land after the success page starts, so the test waits; only the
        // leading digit is checked, meaning 5000.0 minus the flow price must still begin with 4.
        await("balance", () -> text(cash, R.id.crash_yue_price).startsWith("账户余额剩余￥4"));
    }

    @Test
    public void walletPaymentDoesNotAskForAPayMethod() throws Exception {
        openCashDesk("buyer01");
        cash.findViewById(R.id.crash_pay_yue).performClick();
        cash.findViewById(R.id.pay).performClick();
        // A null toast also differs from the expected message, so this passes when no toast was
        // shown at all.
        assertNotEquals("请选择一种支付方式", latestToast());
        awaitDialog(R.id.pass);
    }

    @Test
    public void wrongPayPasswordOrLowBalanceShowsTheServersMessage() throws Exception {
        openCashDesk("buyer01");
        // A wrong password must come back as the server's message shown in a toast, with no
        // success page.
        payFromWallet("111111");
        await("wrong password", () -> ShadowToast.showedToast("支付密码错误"));

        // The balance is cut in the server data so that the second attempt, with the right
        // password, fails on funds and not on the password.
        member("10001").addProperty("balance", "10.00");
        payFromWallet("123456");
        await("low balance", () -> ShadowToast.showedToast("余额不足以支付订单,请充值！"));
        // A refused payment must leave the order unpaid and the balance untouched, and must start
        // no screen.
        assertEquals("UNPAID", order(SN).get("orderStatus").getAsString());
        assertEquals("10.00", member("10001").get("balance").getAsString());
        assertNull(shadowOf(cash).getNextStartedActivity());
    }

    @Test
    public void walletPaymentWithoutPayPasswordLeadsToSettingIt() throws Exception {
        member("10001").remove("payPassword"); // a buyer who never set one
        openCashDesk("buyer01");
        cash.findViewById(R.id.crash_pay_yue).performClick();
        cash.findViewById(R.id.pay).performClick();
        // Without a stored pay password, pressing pay asks in a confirm dialog instead of opening
        // the password sheet.
        Dialog ask = awaitDialog(R.id.confirm_btn);
        assertEquals("您还未设置支付密码，现在去设置?", text(ask.getWindow().getDecorView(), R.id.tv_dialog_message));
        ask.findViewById(R.id.confirm_btn).performClick();
        Intent next = shadowOf(cash).getNextStartedActivity();
        assertEquals(SettingPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The default 0 makes a missing fragid extra fail this check as well as a wrong one.
        assertEquals(3, next.getIntExtra("fragid", 0));
    }

    @Test
    public void weChatAndAlipayPaymentsAreNotDoneWithoutTheirApps() throws Exception {
        openCashDesk("buyer01");
        pickMethod("WECHAT");
        cash.findViewById(R.id.pay).performClick();
        // the server's order parameters went to the WeChat SDK, which has no WeChat app to hand them to
        await("wechat parameters", () -> "wx5a1b2c3d4e5f6a7b".equals(CacheUtils.getString(context(), "WECHATAPPID")));
        // The test server records which method the last pay request named, which shows the app
        // asked the server for a WeChat order.
        assertEquals("WECHAT", order(SN).get("lastPayRequest").getAsString());

        // a device has been up for a while (the SDK refuses a request seconds after boot as a repeat)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Picking a second method on the same desk also checks that the selection switches from
        // WeChat to Alipay.
        pickMethod("ALIPAY");
        cash.findViewById(R.id.pay).performClick();
        // PayTask reports the payment not done, and the cash desk shows the SDK's memo
        await("alipay result", () -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // Only a non-empty memo is required, because its wording comes from the Alipay SDK rather
        // than from the app.
        assertFalse(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialog_message).isEmpty());
        assertEquals("UNPAID", order(SN).get("orderStatus").getAsString());
        // A payment that is not done must neither change the order nor start the success page.
        assertNull(shadowOf(cash).getNextStartedActivity());
    }

    @Test
    public void bankTransferNoticeOpensTheOrder() throws Exception {
        openCashDesk("buyer01");
        pickMethod("BANK_TRANSFER");
        cash.findViewById(R.id.pay).performClick();
        // The bank transfer sheet is recognised by its already-paid button, and its three fields
        // show the payee from the server.
        Dialog sheet = awaitDialog(R.id.aleary_pay);
        View v = sheet.getWindow().getDecorView();
        assertEquals("杭州松鼠云采医药有限公司", text(v, R.id.trade_company));
        assertEquals("招商银行杭州西湖支行", text(v, R.id.trade_bank_name));
        assertEquals("5719 0812 3456 789", text(v, R.id.trade_account));
        sheet.findViewById(R.id.copy_).performClick();
        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button joins company, bank and account with newlines into one clip item.
        assertEquals("杭州松鼠云采医药有限公司\n招商银行杭州西湖支行\n5719 0812 3456 789",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        sheet.findViewById(R.id.aleary_pay).performClick();
        Dialog notice = awaitDialog(R.id.confirm_btn);
        assertTrue(text(notice.getWindow().getDecorView(), R.id.tv_dialog_message).startsWith("已提醒平台确认转账请求"));
        // Pressing already-paid moves the order's pay status to waiting for confirmation, while
        // the order itself stays unpaid.
        assertEquals("WAIT_CONFIRM", order(SN).get("payStatus").getAsString());
        notice.findViewById(R.id.confirm_btn).performClick();
        Intent next = shadowOf(cash).getNextStartedActivity();
        assertEquals(OrderDetilActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(SN, next.getStringExtra("waitpaysn"));
        // The desk closes itself after sending the buyer to the order detail.
        assertTrue(cash.isFinishing());
    }

    @Test
    public void payByAnotherWithQrImageOrSharedLink() throws Exception {
        MyApplication.regToWx(context());
        // The list fills whenever the app calls sendReq on the proxied api, so it can be checked
        // after the share button is pressed.
        List<SendMessageToWX.Req> shared = recordWeChatShares();
        openCashDesk("buyer01");
        pickMethod("WECHAT");
        cash.findViewById(R.id.look_others_pay).performClick();
        Dialog qr = awaitDialog(R.id.other_share_message);
        // The QR image loads after the dialog opens, and the share message view only becomes
        // visible once it is there.
        await("qr image", () -> qr.findViewById(R.id.other_share_message).getVisibility() == View.VISIBLE);
        qr.findViewById(R.id.keep).performClick();
        await("saved", () -> ShadowToast.showedToast("已保存到相册"));
        qr.dismiss();

        cash.findViewById(R.id.other_pay_third).performClick();
        // Choosing pay-by-another relabels the pay button, and pressing it starts ThirdPayActivity
        // instead of a payment.
        assertEquals("邀请好友支付", text(cash, R.id.pay));
        cash.findViewById(R.id.pay).performClick();
        Intent third = shadowOf(cash).getNextStartedActivity();
        assertEquals(ThirdPayActivity.class.getName(), third.getComponent().getClassName());
        String flow = order(SN).get("flowPrice").getAsString();
        // Robolectric does not run the started activity, so the test launches it itself from the
        // recorded intent.
        ThirdPayActivity page = launch(ThirdPayActivity.class, third);
        assertEquals("￥ " + flow, text(page, R.id.price));
        await("freight", () -> text(page, R.id.transport_price).equals("￥ 15.00"));
        page.findViewById(R.id.start_play).performClick();
        await("shared", () -> !shared.isEmpty());
        WXWebpageObject link = (WXWebpageObject) shared.get(0).message.mediaObject;
        // The shared link is the server's base URL plus the behalf-pay page with the order sn as
        // its query.
        assertEquals(server.baseUrl() + "/h5/behalf-pay?sn=" + SN, link.webpageUrl);
        assertEquals("请帮我支付订单", shared.get(0).message.title);
    }

    @Test
    public void paySuccessLeadsHomeOrToTheOrder() throws Exception {
        loginAs("buyer01", "abc123");
        Intent intent = new Intent(context(), PaySuccessActivity.class);
        intent.putExtra("successSn", SN);
        PaySuccessActivity success = launch(PaySuccessActivity.class, intent);
        success.findViewById(R.id.look_order).performClick();
        Intent next = shadowOf(success).getNextStartedActivity();
        assertEquals(OrderDetilActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(SN, next.getStringExtra("waitpaysn"));

        // A fresh instance is launched because the first one has already started the order screen,
        // and the test needs a second button press.
        success = launch(PaySuccessActivity.class, intent);
        success.findViewById(R.id.backto_first).performClick();
        next = shadowOf(success).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default -1 makes a missing index extra fail; 0 is the value the home button is
        // expected to send.
        assertEquals(0, next.getIntExtra("index", -1));
        assertTrue(success.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    private void openCashDesk(String user) throws Exception {
        loginAs(user, "abc123");
        Intent intent = new Intent(context(), CashActivity.class);
        intent.putExtra("ordersn", SN);
        cash = launch(CashActivity.class, intent);
        // The adapter must be set before pickMethod casts it, and both price texts before the
        // tests compare them.
        RecyclerView methods = cash.findViewById(R.id.pay_medthod_list);
        await("cash desk", () -> methods.getAdapter() != null
                && !text(cash, R.id.cash_count_all_price).isEmpty() && !text(cash, R.id.crash_yue_price).isEmpty());
    }

    /** Waits for a dialog holding the view. */
    private static Dialog awaitDialog(int viewId) {
        // Only the latest dialog is inspected, so an older dialog that holds the id while a newer
        // one is on top is not found.
        await("dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Ticks the balance box, presses pay and enters the password in the sheet. */
    private void payFromWallet(String password) {
        // A click toggles the box, so it is clicked only when unticked; otherwise the second call
        // in the low-balance test would untick it.
        if (!((android.widget.CheckBox) cash.findViewById(R.id.crash_pay_yue)).isChecked()) {
            cash.findViewById(R.id.crash_pay_yue).performClick();
        }
        cash.findViewById(R.id.pay).performClick();
        Dialog sheet = awaitDialog(R.id.pass);
        ((VerifyCodeEditText) sheet.findViewById(R.id.pass)).getEditText().setText(password);
        sheet.findViewById(R.id.pay).performClick();
    }

    /** Taps the pay method's row in the list. */
    private void pickMethod(String method) {
        RecyclerView methods = cash.findViewById(R.id.pay_medthod_list);
        View root = cash.getWindow().getDecorView();
        // Lays out the window at most 1080 by 5000 so the list binds a holder for every row;
        // without layout, findViewHolderForAdapterPosition returns null.
        layOut(root, 1080, 5000, View.MeasureSpec.AT_MOST);
        PayMethodListAdapter adapter = (PayMethodListAdapter) methods.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Rows are matched on the method code the adapter holds, such as WECHAT or
            // BANK_TRANSFER, not on the visible label.
            if (method.equals(adapter.getData().get(i).getMethod())) {
                methods.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        // An unknown code fails the test with the code named, rather than clicking nothing.
        throw new AssertionError("no method " + method);
    }

    /** Keeps the messages the app hands to WeChat (no WeChat app here to take them). */
    private static List<SendMessageToWX.Req> recordWeChatShares() {
        List<SendMessageToWX.Req> sent = new ArrayList<>();
        // A dynamic proxy stands in for the whole IWXAPI interface, so the app's WeChat calls
        // reach the handler below.
        WxUtils.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, m, args) -> {
                    // Only sendReq carrying a SendMessageToWX.Req is kept; other requests and
                    // methods are ignored.
                    if (m.getName().equals("sendReq") && args[0] instanceof SendMessageToWX.Req) {
                        sent.add((SendMessageToWX.Req) args[0]);
                    }
                    // Boolean methods answer false and every other method null.
                    return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        return sent;
    }

    /**
     * Scans the members array for the id; Gson returns the element held in server.data(), so edits
     * the tests make on it land in that data. A missing id fails with an AssertionError.
     */
    static JsonObject member(String id) {
        for (JsonElement m : server.data().getAsJsonArray("members")) {
            if (id.equals(m.getAsJsonObject().get("id").getAsString())) {
                return m.getAsJsonObject();
            }
        }
        throw new AssertionError("no member " + id);
    }

    /**
     * Same lookup over the orders array by sn; it is package-visible so that OrderCommitTest can
     * check the orders it creates.
     */
    static JsonObject order(String sn) {
        for (JsonElement o : server.data().getAsJsonArray("orders")) {
            if (sn.equals(o.getAsJsonObject().get("sn").getAsString())) {
                return o.getAsJsonObject();
            }
        }
        throw new AssertionError("no order " + sn);
    }

    /**
     * Reads a TextView's text from an activity; a view that is not a TextView fails the cast.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Overload for dialogs and rows, which are searched through their own views.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
