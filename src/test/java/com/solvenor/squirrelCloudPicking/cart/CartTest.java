/*
 * Exercises the cart tab as buyer01 against the test server. Each test logs in, opens
 * MainActivity, finds NewCartFragment's view and waits for the cart lists and count to load. It
 * then taps rows, dialogs and buttons and waits on the shown totals or on the server's stored
 * cart. The fragment's RecyclerViews bind rows only after a layout, so the helpers lay the cart
 * out tall before reading rows by adapter position. Server data for member "10001" is read and
 * changed directly, so tests can check what the app sent and can alter the cart behind the app's
 * back.
 */
package com.solvenor.squirrelCloudPicking.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.ShopTestBase;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.ordercommit.activity.OrderCommitActivity;
import com.solvenor.squirrelCloudPicking.shoppingcart.newcart.NewCartFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The cart tab (NewCartFragment) of buyer01, whose seeded cart holds normal goods, zones, a package and an invalid item. */
public class CartTest extends ShopTestBase {

    /**
     * Set by openCart, which every test calls first; the row and text helpers read these two
     * fields.
     */
    private MainActivity main;
    private View cart;

    @Test
    public void cartShowsItemsZonesInvalidGiftsAndTotal() throws Exception {
        openCart();
        RecyclerView normal = list(R.id.cart_recy_normal);
        // Three rows: the seckill line at position 0, a package row at 1 and a plain line at 2.
        assertEquals(3, normal.getAdapter().getItemCount());
        View seckill = row(normal, 0);
        assertEquals("999感冒灵颗粒", text(seckill, R.id.tv_desc_gov));
        // 30 in the cart: 20 at the seckill price, the other 10 at the normal price in the child row
        assertEquals("20", text(seckill, R.id.tv_value));
        assertEquals("10", text(seckill, R.id.tv_child_value));
        assertEquals("¥ 9.90", text(seckill, R.id.tv_act_price));
        assertEquals("共 3 件商品", text(row(normal, 1), R.id.count_protol));

        RecyclerView zones = list(R.id.cart_recy_spec);
        assertEquals(2, zones.getAdapter().getItemCount());
        assertEquals("  满减专区", text(row(zones, 0), R.id.tittlt));
        RecyclerView zoneRows = row(zones, 0).findViewById(R.id.recy);
        // The zone's inner list binds its rows only after another layout pass.
        layout();
        assertEquals("复方氨酚烷胺片", text(row(zoneRows, 0), R.id.tv_desc_gov));
        assertEquals("满200减20满500减60", text(row(zoneRows, 0), R.id.tv_end_second));

        RecyclerView invalid = list(R.id.cart_recy_invad);
        assertEquals(1, invalid.getAdapter().getItemCount());
        assertEquals("头孢克肟分散片", text(row(invalid, 0), R.id.tv_over_time_medicine_name));
        // The remove-invalid button shows because the cart holds an invalid line.
        assertEquals(View.VISIBLE, cart.findViewById(R.id.move_overtime_medicine).getVisibility());

        RecyclerView gifts = list(R.id.cart_recy_send);
        assertEquals(2, gifts.getAdapter().getItemCount());
        assertEquals("满500送口罩", text(row(gifts, 0), R.id.tv_desc_gov));

        // 323.00 + 260.00 + 336.00 + 21.50 + 110.00 - 20 - 16.80 - 10 (zones), no freight above 800
        assertEquals("¥1003.70", text(cart, R.id.tv_shopcart_total));
        // Seven lines in all, shown in full-width brackets.
        assertEquals("（7）", text(cart, R.id.cart_num));
        assertTrue(cart.findViewById(R.id.btn_check_out).isEnabled());
    }

    @Test
    public void checkingOneOrAllRepricesTheCart() throws Exception {
        openCart();
        // Unticking the seckill line: 1003.70 - 323.00 + 15.00 freight = 695.70; the tip is 800 -
        // (695.70 - 15.00) = 119.30.
        row(list(R.id.cart_recy_normal), 0).findViewById(R.id.click_left_check).performClick();
        await("one unchecked", () -> text(cart, R.id.tv_shopcart_total).equals("¥695.70"));
        assertFalse(item("1001").get("checked").getAsBoolean());
        // below the free-freight line now: 15.00 freight and a tip
        assertEquals("再购¥119.30即可免运费", text(cart, R.id.cart_tips));
        assertFalse(((CheckBox) cart.findViewById(R.id.checkbox_all)).isChecked());

        // Ticking all adds 81.00 to the first total: 1003.70 + 81.00 = 1084.70.
        cart.findViewById(R.id.checkbox_all).performClick();
        // all seven lines are checked, the out-of-stock one too, and 5 more of 蒙脱石散 (81.00) join the zone
        await("all checked", () -> text(cart, R.id.tv_shopcart_total).equals("¥1084.70"));
        for (String sku : new String[]{"1001", "1006", "1008"}) {
            assertTrue(item(sku).get("checked").getAsBoolean());
        }
        assertTrue(((CheckBox) cart.findViewById(R.id.cb_all)).isChecked());
    }

    @Test
    public void plusMinusAndTypedAmountChangeTheQuantity() throws Exception {
        openCart();
        View row = row(list(R.id.cart_recy_normal), 2);
        assertEquals("板蓝根颗粒", text(row, R.id.tv_desc_gov));
        // One tap adds a whole pack: 10 becomes 20.
        row.findViewById(R.id.iv_add).performClick();
        // one pack more: 220.00 of the rebate goods, still 10 off, so the total grows by 110.00
        await("plus", () -> text(cart, R.id.tv_shopcart_total).equals("¥1113.70"));
        assertEquals(20, num("1017"));
        assertEquals("20", text(row(list(R.id.cart_recy_normal), 2), R.id.tv_value));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a row takes one tap a second
        row(list(R.id.cart_recy_normal), 2).findViewById(R.id.iv_sub).performClick();
        await("minus", () -> text(cart, R.id.tv_shopcart_total).equals("¥1003.70"));
        assertEquals(10, num("1017"));

        // Typing 30 adds 20 units at 11.00, that is 220.00: 1003.70 + 220.00 = 1223.70.
        typeAmount(row(list(R.id.cart_recy_normal), 2), "30");
        await("typed", () -> text(cart, R.id.tv_shopcart_total).equals("¥1223.70"));
        assertEquals(30, num("1017"));

        // the seckill row's main figure: the 10 in its child row stay in the cart
        typeAmount(row(list(R.id.cart_recy_normal), 0), "10");
        // The typed 10 replaces only the main figure; the child row's 10 remain, so the server
        // holds 10 + 10 = 20.
        await("typed beside a child part", () -> num("1001") == 20);
    }

    @Test
    public void quantityAboveStockOrOffThePackIsRefused() throws Exception {
        openCart();
        typeAmount(row(list(R.id.cart_recy_normal), 2), "410");
        // the stock is 400: the row shows what is left and the server's message
        await("stock shown", () -> toastShown("库存不足"));
        assertEquals("400", text(row(list(R.id.cart_recy_normal), 2), R.id.tv_value));
        // The refused amount never reaches the stored cart, which still holds 10.
        assertEquals(10, num("1017"));

        typeAmount(row(list(R.id.cart_recy_normal), 2), "25");
        // not a whole pack of 10: the row is set back to what the cart holds
        await("quantity read back", () -> toastShown("不满足中包装数量购买规则")
                && text(row(list(R.id.cart_recy_normal), 2), R.id.tv_value).equals("10"));
        assertEquals(10, num("1017"));
    }

    @Test
    public void deleteCheckedSwipedAndInvalidItems() throws Exception {
        openCart();
        // Edit mode shows the delete bar instead of check-out.
        cart.findViewById(R.id.cart_edit).performClick();
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_delete).getVisibility());
        cart.findViewById(R.id.btn_delete).performClick();
        // The five checked lines go; 1006 and 1008, unchecked at the start, stay.
        confirm("确认删除这5种商品吗？");
        await("checked removed", () -> cartSkus().equals(List.of("1006", "1008"))
                && list(R.id.cart_recy_normal).getAdapter().getItemCount() == 0);

        RecyclerView zones = list(R.id.cart_recy_spec);
        RecyclerView zoneRows = row(zones, 0).findViewById(R.id.recy);
        layout();
        // The zone row's own delete removes 1006 from the cart.
        row(zoneRows, 0).findViewById(R.id.tv_delete).performClick();
        confirm("确认删除这1种商品吗？");
        // the cart reloads before the next tap, as a user waits for the loading dialog
        await("swiped removed", () -> cartSkus().equals(List.of("1008"))
                && list(R.id.cart_recy_spec).getAdapter().getItemCount() == 0);

        // The invalid-goods button removes the last line, 1008, which leaves the empty-cart view.
        cart.findViewById(R.id.move_overtime_medicine).performClick();
        confirm("确认删除失效商品吗？");
        await("cart empty", () -> cartSkus().isEmpty()
                && cart.findViewById(R.id.empty_cart).getVisibility() == View.VISIBLE);
    }

    @Test
    public void couponPackageAndZoneRulesFromCartRows() throws Exception {
        openCart();
        row(list(R.id.cart_recy_normal), 0).findViewById(R.id.tv_cheap_tickets_list).performClick();
        Dialog coupons = ShadowDialog.getLatestDialog();
        RecyclerView couponRows = laidOut(coupons).findViewById(R.id.tv_ticket_recy);
        // Stays -1 when no row matches, and then row() fails its assertNotNull; the loop keeps the
        // last match.
        int claimable = -1;
        for (int i = 0; i < couponRows.getAdapter().getItemCount(); i++) {
            if (text(row(couponRows, i), R.id.tv_cheap_butie).equals("感冒用药满150减15")) {
                claimable = i;
            }
        }
        row(couponRows, claimable).findViewById(R.id.get_ticket_date).performClick();
        await("claimed", () -> toastShown("领取成功"));
        // The claim is stored once on the server for this member.
        assertEquals(1, memberCoupons("7005"));
        coupons.dismiss();

        row(list(R.id.cart_recy_normal), 1).findViewById(R.id.tv_list_protol).performClick();
        Dialog pack = ShadowDialog.getLatestDialog();
        RecyclerView packRows = pack.findViewById(R.id.tv_combin_recy);
        // The package rows come from their own call, so the test waits for the adapter before
        // laying out.
        await("package rows", () -> packRows.getAdapter() != null);
        laidOut(pack);
        assertEquals(2, packRows.getAdapter().getItemCount());
        assertEquals("复方氨酚烷胺片", text(row(packRows, 0), R.id.dt_over_time_medicine_name));
        assertEquals("×2", text(row(packRows, 0), R.id.nums));
        pack.dismiss();

        RecyclerView zoneRows = row(list(R.id.cart_recy_spec), 0).findViewById(R.id.recy);
        layout();
        // The zone's rule list holds both tiers joined in the row's text above, one per row.
        row(zoneRows, 0).findViewById(R.id.tv_list_bind).performClick();
        RecyclerView rules = laidOut(ShadowDialog.getLatestDialog()).findViewById(R.id.tv_combin_recy);
        assertEquals(2, rules.getAdapter().getItemCount());
        assertEquals("满500减60", text(row(rules, 1), R.id.tag_text));
    }

    @Test
    public void checkOutOpensTheOrderPreview() throws Exception {
        openCart();
        cart.findViewById(R.id.btn_check_out).performClick();
        confirm("您好，请确认您的商品数量和效期！");
        await("order screen", () -> {
            // Peeks so the started intent stays queued, letting the poll repeat without consuming
            // it.
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && OrderCommitActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void checkOutBelowTheMinimumShowsTheServersMessage() throws Exception {
        openCart();
        cart.findViewById(R.id.checkbox_all).performClick(); // all on (the box ticks at once, the cart on reload)
        await("all checked", () -> ((CheckBox) cart.findViewById(R.id.checkbox_all)).isChecked()
                && text(cart, R.id.tv_shopcart_total).equals("¥1084.70"));
        cart.findViewById(R.id.checkbox_all).performClick(); // all off
        // With nothing checked, the check-out button turns disabled.
        await("none checked", () -> !cart.findViewById(R.id.btn_check_out).isEnabled());
        // Ticking only the package row leaves the order under the minimum, which the tip shows.
        row(list(R.id.cart_recy_normal), 1).findViewById(R.id.click_left_check).performClick();
        await("package only", () -> text(cart, R.id.cart_tips).startsWith("商品没有达到起购金额"));
        cart.findViewById(R.id.btn_check_out).performClick();
        confirm("您好，请确认您的商品数量和效期！");
        await("message", () -> toastShown("商品没有达到起购金额¥100.00"));
        // The server refuses the order, so no activity is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void deletingALineAlreadyGoneShowsTheServersMessage() throws Exception {
        openCart();
        View row = row(list(R.id.cart_recy_normal), 2);
        // The line disappears from the server while its row is still on screen.
        buyerCart().getAsJsonArray("items").remove(item("1017")); // removed meanwhile on another device
        row.findViewById(R.id.tv_delete).performClick();
        confirm("确认删除这1种商品吗？");
        await("message", () -> toastShown("请选择要删除的商品"));
    }

    @Test
    public void ephedrineGoodsNeedTheTickBeforeCheckOut() throws Exception {
        // Added before openCart so the first load already includes this line.
        JsonObject line = new JsonObject();
        line.addProperty("skuId", "1004");
        line.addProperty("num", 2);
        line.addProperty("checked", true);
        buyerCart().getAsJsonArray("items").add(line);
        openCart();
        cart.findViewById(R.id.btn_check_out).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View confirm = dialog.findViewById(R.id.confirm_btn);
        assertEquals("温馨提示", text(dialog.getWindow().getDecorView(), R.id.tv_dialog_title));
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.tv_dialog_message).contains("麻黄碱"));
        // Confirm stays disabled until the dialog's box is ticked.
        assertFalse(confirm.isEnabled());
        dialog.findViewById(R.id.cb_dialog_check).performClick();
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        await("order screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(OrderCommitActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // ------------------------------------------------------------------ helpers

    private void openCart() throws Exception {
        MainActivity.saveFirstEnterApp();
        loginAs("buyer01", "abc123");
        main = launch(MainActivity.class, new Intent(context(), MainActivity.class));
        // Keeps the last NewCartFragment found; with none, getView below throws on null.
        NewCartFragment fragment = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewCartFragment) {
                fragment = (NewCartFragment) f;
            }
        }
        cart = fragment.getView();
        RecyclerView normal = cart.findViewById(R.id.cart_recy_normal);
        // the count comes by its own call, sent once the cart has come
        await("cart rows", () -> normal.getAdapter() != null && normal.getAdapter().getItemCount() > 0
                && ((RecyclerView) cart.findViewById(R.id.cart_recy_send)).getAdapter() != null
                && !text(cart, R.id.cart_num).isEmpty());
        // A final layout binds every row before the test reads them.
        layout();
    }

    /** Lays the cart out tall enough for every row to be bound. */
    private void layout() {
        // A 20000 px limit lets the RecyclerViews lay out all their rows, not only those a
        // screen's height would show.
        layOut(cart, 1080, 20000, View.MeasureSpec.AT_MOST);
    }

    private RecyclerView list(int id) {
        layout();
        return cart.findViewById(id);
    }

    private static View row(RecyclerView list, int position) {
        // The holder is null when the position was not laid out; the assert message names the
        // position.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Opens the typed-amount dialog of a row's main figure and submits the text. */
    private static void typeAmount(View row, String amount) {
        // Tapping the main figure opens the amount dialog, taken here as the latest dialog.
        row.findViewById(R.id.tv_value).performClick();
        com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog dialog =
                (com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_num)).setText(amount);
        // The positive button submits the text as the new quantity.
        dialog.getActionButton(com.xuexiang.xui.widget.dialog.materialdialog.DialogAction.POSITIVE).performClick();
    }

    /** Checks the message of the dialog now shown and presses its confirm button. */
    private static void confirm(String message) {
        // Assumes the tap just made opened this dialog, since it takes the latest one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(message, text(dialog.getWindow().getDecorView(), R.id.tv_dialog_message));
        dialog.findViewById(R.id.confirm_btn).performClick();
    }

    private static View laidOut(Dialog dialog) {
        View root = dialog.getWindow().getDecorView();
        // Dialog windows get no layout pass of their own, so this one lays out the dialog's lists
        // before their rows are read.
        layOut(root, 1080, 5000, View.MeasureSpec.AT_MOST);
        return root;
    }

    private static JsonObject buyerCart() {
        for (JsonElement c : server.data().getAsJsonArray("carts")) {
            // "10001" is buyer01's member id in the seeded data.
            if ("10001".equals(c.getAsJsonObject().get("memberId").getAsString())) {
                return c.getAsJsonObject();
            }
        }
        throw new AssertionError("no cart");
    }

    private static JsonObject item(String skuId) {
        for (JsonElement it : buyerCart().getAsJsonArray("items")) {
            if (skuId.equals(it.getAsJsonObject().get("skuId").getAsString())) {
                return it.getAsJsonObject();
            }
        }
        // Null when the line is gone, in which case num() throws.
        return null;
    }

    private static int num(String skuId) {
        return item(skuId).get("num").getAsInt();
    }

    private static List<String> cartSkus() {
        List<String> out = new ArrayList<>();
        for (JsonElement it : buyerCart().getAsJsonArray("items")) {
            out.add(it.getAsJsonObject().get("skuId").getAsString());
        }
        return out;
    }

    private static int memberCoupons(String couponId) {
        // Counts matches rather than stopping at one, so a doubled claim shows as 2.
        int n = 0;
        for (JsonElement mc : server.data().getAsJsonArray("memberCoupons")) {
            JsonObject o = mc.getAsJsonObject();
            if ("10001".equals(o.get("memberId").getAsString()) && couponId.equals(o.get("couponId").getAsString())) {
                n++;
            }
        }
        return n;
    }
}
