/*
 * Robolectric tests for the settings screen and the screens its rows open. Each test drives a form
 * or reads content, then checks both the UI and the records held in the test server's JSON data.
 * Some tests reach their screen by tapping a settings row, and others launch it directly. Some
 * tests change server data before launching, for example clearing addresses, lengthening the
 * notice or raising the app version, so that the same seed reaches other branches. The last test
 * checks that logging out clears the cached tokens, the stored sign-in and the server session.
 */
package com.solvenor.squirrelCloudPicking.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.login.event.LogOutStatusChangeEvent;
import com.solvenor.squirrelCloudPicking.home.web.WebActivity;
import com.solvenor.squirrelCloudPicking.newwebview.WebViewActivity;
import com.solvenor.squirrelCloudPicking.setting.activity.AssressManageActivity;
import com.solvenor.squirrelCloudPicking.setting.activity.ChangePasswordActivity;
import com.solvenor.squirrelCloudPicking.setting.activity.DeleteAccountActivity;
import com.solvenor.squirrelCloudPicking.setting.activity.NormalInfoActivity;
import com.solvenor.squirrelCloudPicking.setting.activity.SettingActivity;
import com.solvenor.squirrelCloudPicking.setting.activity.SettingPasswordActivity;
import com.solvenor.squirrelCloudPicking.setting.view.CustomScrollView;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.Fileservice;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Job 10: the settings screen and the screens its rows open. */
public class SettingsJobsTest extends MineTestBase {

    /**
     * Each call builds a fresh SettingActivity, so every row tap in open() happens on a newly
     * launched settings screen.
     */
    private static SettingActivity settings() {
        return launch(SettingActivity.class, new Intent(context(), SettingActivity.class));
    }

    /** Taps a settings row and builds the screen it starts. */
    private static <T extends Activity> T open(int row, Class<T> screen) {
        // The click only records a start request. The target screen is not built until launch is
        // given the intent that awaitStarted returns.
        settings().findViewById(row).performClick();
        return launch(screen, awaitStarted(screen));
    }

    /**
     * Scans the server's members array for the matching id, so assertions read what the server
     * stored after a request rather than what the screen shows. If no member has that id, the test
     * fails with the id as the message.
     */
    private static JsonObject member(String id) {
        for (com.google.gson.JsonElement e : server.data().getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    /**
     * The cast assumes the view is an EditText. setText fires any text watchers the screen
     * attached, as typing would.
     */
    private static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    @Test
    public void addressShowsTheDefaultAddress() throws Exception {
        loginAs("buyer01", "abc123");
        AssressManageActivity address = open(R.id.address_manager, AssressManageActivity.class);
        assertEquals("张店长", text(address, R.id.receiver));
        // The contact address is polled rather than read once, because it is filled in
        // asynchronously.
        await("address", () -> text(address, R.id.contact_address).equals("浙江省杭州市文二路88号"));
        assertEquals("13800000001", text(address, R.id.receiver_telephone));
    }

    @Test
    public void withoutADefaultAddressTheCompanyAddressIsShown() throws Exception {
        loginAs("buyer01", "abc123");
        // Giving the first purchaser an empty addresses array leaves no default address. The
        // screen then falls back to the company address, comma-joined as 浙江省,杭州市,西湖区文二路88号, and
        // names 张伟 as receiver.
        server.data().getAsJsonArray("purchasers").get(0).getAsJsonObject().add("addresses", new JsonArray());
        // The data change has to happen before launch so that the screen's first load sees the
        // empty list.
        AssressManageActivity address = launch(AssressManageActivity.class, new Intent(context(), AssressManageActivity.class));
        await("address", () -> text(address, R.id.contact_address).equals("浙江省,杭州市,西湖区文二路88号"));
        assertEquals("张伟", text(address, R.id.receiver));
    }

    @Test
    public void personalInfoPutsEachValueInItsView() throws Exception {
        loginAs("buyer01", "abc123");
        NormalInfoActivity info = open(R.id.normal_info, NormalInfoActivity.class);
        // Once the contact number is shown, the member data has been bound, so the other two views
        // can be read without polling.
        await("member", () -> text(info, R.id.contact_number).equals("13800000001"));
        assertEquals("仁和大药房(西湖店)", text(info, R.id.user_company_name));
        assertEquals("张伟", text(info, R.id.user_account));
    }

    @Test
    public void changingThePassword() throws Exception {
        loginAs("buyer01", "abc123");
        ChangePasswordActivity change = open(R.id.fix_pass, ChangePasswordActivity.class);
        type(change, R.id.old_password, "abc123");
        type(change, R.id.new_password, "abc456");
        type(change, R.id.confirm_password, "abc456");
        change.findViewById(R.id.confirm_change_password_btn).performClick();
        // A finishing activity signals that the change was accepted. The new password is then
        // checked on member 10001, the record whose password starts as abc123.
        await("changed", change::isFinishing);
        assertEquals("abc456", member("10001").get("password").getAsString());
    }

    @Test
    public void aWrongOldPasswordIsRefused() throws Exception {
        loginAs("buyer01", "abc123");
        ChangePasswordActivity change = launch(ChangePasswordActivity.class, new Intent(context(), ChangePasswordActivity.class));
        type(change, R.id.old_password, "wrong1");
        type(change, R.id.new_password, "abc456");
        type(change, R.id.confirm_password, "abc456");
        change.findViewById(R.id.confirm_change_password_btn).performClick();
        // A wrong old password only produces a toast: the stored password stays abc123 and the
        // screen stays open.
        awaitToast("旧密码不正确");
        assertEquals("abc123", member("10001").get("password").getAsString());
        assertFalse(change.isFinishing());
    }

    @Test
    public void settingThePayPasswordWithAnSmsCode() throws Exception {
        loginAs("buyer02", "abc123");
        SettingPasswordActivity pay = open(R.id.setting_pay_pass, SettingPasswordActivity.class);
        // The bound mobile, 13800000002, must be on screen before the SMS button is tapped,
        // because the code is later looked up by that number.
        await("mobile", () -> text(pay, R.id.pay_telephone).equals("13800000002"));
        pay.findViewById(R.id.get_pay_msg_num).performClick();
        // The code is read back from the server by mobile and the WALLET_PASSWORD purpose, not
        // guessed. It is polled because the SMS request is asynchronous.
        await("sms", () -> server.lastSmsCode("13800000002", "WALLET_PASSWORD") != null);
        type(pay, R.id.pay_telephone_msg_num, server.lastSmsCode("13800000002", "WALLET_PASSWORD"));
        type(pay, R.id.pay_password, "246810");
        type(pay, R.id.confirm_pay_password, "246810");
        pay.findViewById(R.id.confirm_change_pay_password_btn).performClick();
        await("set", pay::isFinishing);
        assertEquals("246810", member("10002").get("payPassword").getAsString());
    }

    @Test
    public void payPasswordMismatchAndWrongCodeAreRefused() throws Exception {
        loginAs("buyer02", "abc123");
        SettingPasswordActivity pay = launch(SettingPasswordActivity.class, new Intent(context(), SettingPasswordActivity.class));
        await("mobile", () -> text(pay, R.id.pay_telephone).equals("13800000002"));
        type(pay, R.id.pay_password, "246810");
        type(pay, R.id.confirm_pay_password, "246811");
        pay.findViewById(R.id.confirm_change_pay_password_btn).performClick();
        // A mismatch is caught before any request is sent, so the toast is read at once without
        // waiting.
        assertEquals("两次密码不一致", latestToast());

        pay.findViewById(R.id.get_pay_msg_num).performClick();
        await("sms", () -> server.lastSmsCode("13800000002", "WALLET_PASSWORD") != null);
        // Picks a code that surely differs from the one sent: 111111 if the server sent 000000,
        // otherwise 000000.
        type(pay, R.id.pay_telephone_msg_num, "000000".equals(server.lastSmsCode("13800000002", "WALLET_PASSWORD")) ? "111111" : "000000");
        // The confirmation is retyped to 246810 so that the wrong code is the only remaining
        // error.
        type(pay, R.id.confirm_pay_password, "246810");
        pay.findViewById(R.id.confirm_change_pay_password_btn).performClick();
        awaitToast("短信验证码错误");
        // payPassword is still JSON null, so the refused request stored nothing for buyer02.
        assertTrue(member("10002").get("payPassword").isJsonNull());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void deletingTheAccountLeadsToCustomerServiceAfterTheNotice() throws Exception {
        loginAs("buyer01", "abc123");
        JsonObject notice = server.data().getAsJsonArray("agreements").get(0).getAsJsonObject();
        // Appending the paragraph 200 times makes the notice taller than its scroll view, which
        // keeps submit disabled until the bottom is reached.
        notice.addProperty("content", notice.get("content").getAsString() + "<p>请仔细阅读。</p>".repeat(200));
        DeleteAccountActivity delete = open(R.id.delete_account, DeleteAccountActivity.class);
        await("notice", () -> text(delete, R.id.context).startsWith("账号注销须知"));
        assertFalse(delete.findViewById(R.id.submit).isEnabled());
        CustomScrollView scroll = delete.findViewById(R.id.custom_scroll);
        // Scrolling by the child's full height reaches the end of the notice, and that scroll is
        // what enables submit.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        assertTrue(delete.findViewById(R.id.submit).isEnabled());
        delete.findViewById(R.id.submit).performClick();
        Intent page = awaitStarted(WebViewActivity.class);
        assertEquals(server.baseUrl() + "/h5/customer-service", page.getStringExtra("morelink"));
    }

    @Test
    public void checkingForUpdatesShowsTheServersNewVersion() throws Exception {
        // Holds the first appVersions entry so its version can be raised between the two taps. The
        // first tap runs against the seeded version, which the app reports as current.
        JsonObject android = server.data().getAsJsonArray("appVersions").get(0).getAsJsonObject();
        SettingActivity settings = settings();
        settings.findViewById(R.id.version).performClick();
        // The expected toast text ends with a space, and the match is exact.
        awaitToast("已经是最新版本 ");

        // Raising the version to 1.2.0 makes the second tap open the update dialog. Its title is
        // 发现新版本V followed by the version, and its text is versionName.
        android.addProperty("version", "1.2.0");
        android.addProperty("versionName", "修复了若干问题");
        settings.findViewById(R.id.version).performClick();
        await("update dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本V1.2.0", text(dialog.getWindow().getDecorView(), R.id.tv_dialog_message));
        assertEquals("修复了若干问题", text(dialog.getWindow().getDecorView(), R.id.tv_dialog_text));
    }

    @Test
    public void aboutUsAndPrivacyPagesComeFromTheShop() throws Exception {
        // No sign-in happens here, and assertPage fetches each page without a token.
        WebActivity about = open(R.id.about_us, WebActivity.class);
        assertPage(about, "关于我们");
        WebViewActivity privacy = open(R.id.private_profi, WebViewActivity.class);
        assertPage(privacy, "用户服务协议");
    }

    /**
     * Checks that the screen's morelink points at the test server, then fetches it with a plain
     * OkHttp client. Expects status 200 and a body containing the given text; try-with-resources
     * closes the response.
     */
    private static void assertPage(Activity screen, String content) throws Exception {
        String url = screen.getIntent().getStringExtra("morelink");
        assertTrue(url, url.startsWith(server.baseUrl()));
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, page.code());
            assertTrue(page.body().string().contains(content));
        }
    }

    @Test
    public void loggingOutForgetsTheSignIn() throws Exception {
        loginAs("buyer01", "abc123");
        // Stores the name and password the way a remembered login would, so the test can see
        // logout clear them.
        Fileservice.saveUserInfo(context(), "buyer01", "abc123");
        // The token is read before logout so the server can later be asked whether it still
        // accepts it.
        String token = CacheUtils.getString(context(), "accessToken");
        SettingActivity settings = settings();
        settings.findViewById(R.id.login_out).performClick();
        // Logout must be confirmed in a dialog. The confirm tap clears the state and finishes the
        // settings screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        await("signed out", settings::isFinishing);
        // Cleared values read back as empty strings, not null.
        assertEquals("", CacheUtils.getString(context(), "accessToken"));
        assertEquals("", CacheUtils.getString(context(), "reFreshToken"));
        // removeStickyEvent returns the posted logout event and also clears it, so later tests do
        // not receive it.
        assertTrue(EventBus.getDefault().removeStickyEvent(LogOutStatusChangeEvent.class).isLogOut());
        // nothing is left for the next start to sign in with, and the server no longer takes the token
        assertNull(Fileservice.getUserInfo(context()));
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(com.solvenor.squirrelCloudPicking.app.constant.Constants.MEMBER_WALLET)
                .header("accessToken", token).build()).execute()) {
            // A 403 on the wallet endpoint with the old token shows the session ended on the
            // server, not only in the app.
            assertEquals(403, r.code());
        }
    }
}
