/*
 * Robolectric tests open NativePromotionActviity the way a promotion floor does, with native_title
 * and pageSign extras, against the shop server stub. They check the goods rows, the AddGoodDialog
 * amount rules, the rules sheet, the cart button and paging. Tests read and change server.data()
 * directly. cartNum reads a member's cart to see what an add did, and goods, promotion and item
 * edit stock and promotion items before or during a test. open waits for the first goods. row
 * finds a laid-out row by goods name. addDialog taps that row's add button and returns the showing
 * AddGoodDialog.
 */
package com.solvenor.squirrelCloudPicking.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.ShopTestBase;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.login.FragmentLoginActivity;
import com.solvenor.squirrelCloudPicking.app.promotionpage.NativePromotionActviity;
import com.solvenor.squirrelCloudPicking.goodsdetil.activity.GoodsInfoActivity;
import com.solvenor.squirrelCloudPicking.stubserver.ShopServer;
import com.solvenor.squirrelCloudPicking.view.AddGoodDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * J16: the native promotion page a promotion floor opens (extras native_title and pageSign), with
 * its goods, the rules sheet, adding to the cart through AddGoodDialog, and the way to the cart.
 */
@Config(qualifiers = "w360dp-h8000dp")
public class NativePromotionTest extends ShopTestBase {
    // the bargain promotion's goods in the seed: pack 5 / stock 300, pack 10 / stock 1000, pack 1 / stock 90
    private static final String LIANHUA = "连花清瘟胶囊";
    /**
     * Used with goods 1013 in the stock test, where the server's stock changes after the page has
     * loaded.
     */
    private static final String VITAMIN_C = "汤臣倍健维生素C片";

    @Test
    public void bargainPageListsItsGoodsAndAddsOneToTheCart() throws Exception {
        loginAs("buyer01", "abc123");
        NativePromotionActviity page = open("BARGAIN", "特价专区");
        assertEquals("特价专区", ((TextView) page.findViewById(R.id.tittle)).getText().toString());
        RecyclerView list = page.findViewById(R.id.list);
        // The bargain page lists exactly the three seed goods.
        assertEquals(3, list.getAdapter().getItemCount());
        View row = row(list, LIANHUA);
        // Logged in, the row shows the price and the per-unit text.
        assertEquals("12.80", text(row, R.id.textView9));
        assertEquals("/盒", text(row, R.id.unit_peice));

        AddGoodDialog dialog = addDialog(row);
        EditText num = dialog.findViewById(R.id.num);
        // The dialog starts at one pack (5) and plus steps by a pack, so one tap gives 10.
        assertEquals("5", num.getText().toString());
        dialog.findViewById(R.id.add).performClick();
        assertEquals("10", num.getText().toString());
        dialog.findViewById(R.id.confirm_btn).performClick();

        // After the success toast the dialog is closed and member 10001's cart holds 10 of sku
        // 1002.
        await("added to the cart", () -> toastShown("添加成功"));
        assertFalse(dialog.isShowing());
        assertEquals(10, cartNum("10001", "1002"));

        // the goods' picture opens its detail page
        row.findViewById(R.id.goods_img).performClick();
        assertEquals("1002", started(GoodsInfoActivity.class).getStringExtra("skuid"));
    }

    @Test
    public void amountKeepsToWholePacksAndStock() throws Exception {
        loginAs("buyer01", "abc123");
        View row = row(open("BARGAIN", "特价专区").findViewById(R.id.list), LIANHUA);
        AddGoodDialog dialog = addDialog(row);
        EditText num = dialog.findViewById(R.id.num);

        // Minus from the starting 5 would drop below the minimum, so only a toast follows.
        dialog.findViewById(R.id.decate).performClick();
        await("floor toast", () -> toastShown("不能小于最小限购数量"));
        num.setText("7");
        // 7 is not a whole pack of 5, so confirming changes the amount to 10, shows a toast and
        // adds nothing.
        dialog.findViewById(R.id.confirm_btn).performClick();
        assertEquals("10", num.getText().toString());
        assertTrue(toastShown("不满足中包装数量购买规则"));
        // 305 is more than the stock of 300, so confirming is refused.
        num.setText("305");
        dialog.findViewById(R.id.confirm_btn).performClick();
        await("stock toast", () -> toastShown("库存不足"));
        num.setText("300");
        // At the stock limit of 300, plus is refused and the amount stays at 300.
        dialog.findViewById(R.id.add).performClick();
        await("stock toast on plus", () -> toastShown("商品库存不足"));
        assertEquals("300", num.getText().toString());

        // The always-true condition only gives pending work a turn before the check that nothing
        // reached the cart.
        await("requests settle", () -> true);
        assertTrue(dialog.isShowing());
        assertEquals(0, cartNum("10001", "1002"));
    }

    @Test
    public void stockRefusedByTheShopIsToldToTheBuyer() throws Exception {
        loginAs("buyer01", "abc123");
        View row = row(open("BARGAIN", "特价专区").findViewById(R.id.list), VITAMIN_C);
        // sold meanwhile: the page still shows the old stock
        goods("1013").addProperty("quantity", 1);
        AddGoodDialog dialog = addDialog(row);
        ((EditText) dialog.findViewById(R.id.num)).setText("2");
        // Asking for 2 passes the page's own check against the old stock, so the refusal comes
        // from the server, and both toasts are expected.
        dialog.findViewById(R.id.confirm_btn).performClick();

        await("stock refused", () -> toastShown("商品库存不足") && toastShown("库存不足"));
        assertEquals(0, cartNum("10001", "1013"));
    }

    @Test
    public void loggedOutBuyerSeesNoPricesAndIsSentToLogIn() throws Exception {
        View row = row(open("BARGAIN", "特价专区").findViewById(R.id.list), LIANHUA);
        // Logged out, the price text is replaced exactly, leading spaces included.
        assertEquals("  登录显示", text(row, R.id.textView9));

        row.findViewById(R.id.name).performClick();
        started(FragmentLoginActivity.class);
        // The add dialog still opens while logged out. Only confirming asks for login, and that
        // start is waited for rather than read at once.
        AddGoodDialog dialog = addDialog(row);
        dialog.findViewById(R.id.confirm_btn).performClick();
        Intent[] login = new Intent[1];
        await("login asked", () -> (login[0] = nextStarted()) != null);
        assertEquals(FragmentLoginActivity.class.getName(), login[0].getComponent().getClassName());
    }

    @Test
    public void rulesSheetAndCartButton() throws Exception {
        loginAs("buyer01", "abc123");
        NativePromotionActviity page = open("FULL_REDUCTION", "满减专区");
        View row = row(page.findViewById(R.id.list), "蒙脱石散");

        // textView11 opens the rules sheet, whose views are searched through its window's decor
        // view.
        row.findViewById(R.id.textView11).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("满减", text(sheet.getWindow().getDecorView(), R.id.name));
        assertEquals("满200减20、满500减60", text(sheet.getWindow().getDecorView(), R.id.rules));
        sheet.findViewById(R.id.close_combin_list).performClick();
        assertFalse(sheet.isShowing());

        page.findViewById(R.id.float_btn).performClick();
        // The cart button starts MainActivity with index 1.
        Intent cart = started(MainActivity.class);
        assertEquals(1, cart.getIntExtra("index", -1));
    }

    @Test
    public void loadMoreAddsTheNextPageAndStopsAtTheLast() throws Exception {
        // 12 goods in the full-reduction promotion: a page of 10, then 2
        JsonObject promotion = promotion("6003");
        // The skus are appended in place to promotion 6003's items on the server before the page
        // is opened.
        for (String sku : new String[]{"1001", "1002", "1004", "1005", "1007", "1011", "1012", "1017"}) {
            promotion.getAsJsonArray("items").add(item(sku));
        }
        NativePromotionActviity page = open("FULL_REDUCTION", "满减专区");
        RecyclerView list = page.findViewById(R.id.list);
        await("first page", () -> list.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = page.findViewById(R.id.refresh);

        refresh.autoLoadMore();
        await("second page", () -> list.getAdapter().getItemCount() == 12);
        refresh.autoLoadMore();
        // The second load-more at the last page must leave the count at 12. The always-true wait
        // only lets its request finish first.
        await("no third page", () -> true);
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void failedLoadMoreStopsSpinningAndTheSamePageLoadsOnTheNextPull() throws Exception {
        // 12 goods in the full-reduction promotion, as above: a page of 10, then 2
        Runnable twelveGoods = () -> {
            for (String sku : new String[]{"1001", "1002", "1004", "1005", "1007", "1011", "1012", "1017"}) {
                promotion("6003").getAsJsonArray("items").add(item(sku));
            }
        };
        twelveGoods.run();
        NativePromotionActviity page = open("FULL_REDUCTION", "满减专区");
        RecyclerView list = page.findViewById(R.id.list);
        await("first page", () -> list.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = page.findViewById(R.id.refresh);

        // the shop is out of reach for one pull
        server.stop();
        refresh.autoLoadMore();
        // The control must return to RefreshState.None after the failed request rather than keep
        // loading.
        await("load-more ends on the failure", () -> refresh.getState() == RefreshState.None);
        // The restarted server is stored in server, so later data helpers act on it.
        server = ShopServer.start(ShopServer.DEFAULT_PORT);
        twelveGoods.run();
        // The next pull loads the second page again, giving 12 items.
        refresh.autoLoadMore();
        await("second page", () -> list.getAdapter().getItemCount() == 12);
    }

    // ------------------------------------------------------------------ helpers

    /** The page as a promotion floor opens it. */
    private static NativePromotionActviity open(String pageSign, String title) {
        Intent intent = new Intent(context(), NativePromotionActviity.class);
        intent.putExtra("native_title", title);
        intent.putExtra("pageSign", pageSign);
        // pageSign picks the promotion and native_title becomes the page title.
        NativePromotionActviity page = launch(NativePromotionActviity.class, intent);
        RecyclerView list = page.findViewById(R.id.list);
        // The helper returns only once the list has at least one item, so callers may read the
        // first goods at once.
        await("promotion goods", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return page;
    }

    private static View row(RecyclerView list, String goodsName) {
        View[] row = new View[1];
        await("row of " + goodsName, () -> {
            // Only rows currently laid out as children are searched. The first row whose name
            // matches is returned.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (goodsName.equals(text(list.getChildAt(i), R.id.name))) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return row[0];
    }

    private static AddGoodDialog addDialog(View row) {
        row.findViewById(R.id.button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must be showing as soon as the tap returns; nothing is waited for.
        assertTrue(dialog instanceof AddGoodDialog && dialog.isShowing());
        return (AddGoodDialog) dialog;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Intent started(Class<?> screen) {
        Intent intent = nextStarted();
        assertNotNull(screen.getSimpleName() + " started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The result is 0 when the member has no cart or the cart has no line for the sku. Otherwise
     * it is that line's num.
     */
    private static int cartNum(String memberId, String skuId) {
        for (JsonElement cart : server.data().getAsJsonArray("carts")) {
            if (memberId.equals(cart.getAsJsonObject().get("memberId").getAsString())) {
                for (JsonElement it : cart.getAsJsonObject().getAsJsonArray("items")) {
                    if (skuId.equals(it.getAsJsonObject().get("skuId").getAsString())) {
                        return it.getAsJsonObject().get("num").getAsInt();
                    }
                }
            }
        }
        return 0;
    }

    private static JsonObject goods(String id) {
        return byId("goods", id);
    }

    private static JsonObject promotion(String id) {
        return byId("promotions", id);
    }

    /**
     * Returns the first entry whose id matches. It throws AssertionError when no entry in that
     * list has the id.
     */
    private static JsonObject byId(String list, String id) {
        for (JsonElement e : server.data().getAsJsonArray(list)) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no " + list + " " + id);
    }

    /**
     * The promotion item built here holds only a skuId.
     */
    private static JsonObject item(String skuId) {
        JsonObject o = new JsonObject();
        o.addProperty("skuId", skuId);
        return o;
    }
}
