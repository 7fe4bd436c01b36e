/*
 * Robolectric tests that add goods to the cart from SearchActivity's result list through its
 * quantity dialog, checked against the test server's stored data. Each test logs in, launches the
 * search with a keyword extra, and waits for exactly one result row through openWithOneRow. It
 * then opens that row's quantity dialog with openDialog, edits the count and confirms. After each
 * confirm the test asserts the toast, and cartLine reads buyer01's cart straight from the server's
 * shared data.
 */
package com.solvenor.squirrelCloudPicking.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.search.activity.SearchActivity;
import com.solvenor.squirrelCloudPicking.view.FreeView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J23: adding goods to the cart from the search results. */
public class SearchAddToCartTest extends CatalogTestBase {

    @Test
    public void packRuleThenAddUpdatesBadgeAndFloatingCartOpensCartTab() throws Exception {
        loginAs("buyer01", "abc123");
        SearchActivity search = openWithOneRow("口罩");
        FreeView cart = search.findViewById(R.id.fill_free);
        // The badge must first read 7 so that the later 8 shows that exactly one new cart line was
        // added.
        await("cart badge", () -> "7".equals(cart.getBadgeViewHelper().getBadgeText()));

        Dialog dialog = openDialog(search);
        EditText num = dialog.findViewById(R.id.num);
        // The dialog starts at 20, and the add button raises it by 20 to 40, so counts here move
        // in steps of 20.
        assertEquals("20", num.getText().toString());
        dialog.findViewById(R.id.add).performClick();
        assertEquals("40", num.getText().toString());
        num.setText("50");
        dialog.findViewById(R.id.confirm_btn).performClick();
        // Confirming 50 rewrites the field to 60, the next multiple of 20, and refuses the add
        // with the pack-rule toast; the server keeps no line for 1012.
        assertEquals("60", num.getText().toString());
        assertEquals("不满足中包装数量购买规则", latestToast());
        assertNull(cartLine("1012"));

        // A second confirm with the corrected 60 goes through.
        dialog.findViewById(R.id.confirm_btn).performClick();
        await("added", () -> !dialog.isShowing());
        assertEquals("添加成功", latestToast());
        assertEquals(60, cartLine("1012").get("num").getAsInt());
        await("badge updated", () -> "8".equals(cart.getBadgeViewHelper().getBadgeText()));

        cart.performClick();
        // The floating cart starts MainActivity with index 1 rather than opening a cart screen of
        // its own.
        Intent tab = shadowOf(search).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tab.getComponent().getClassName());
        assertEquals(1, tab.getIntExtra("index", -1));
    }

    @Test
    public void stockIsCheckedInTheDialogAndByTheShop() throws Exception {
        loginAs("buyer01", "abc123");
        SearchActivity search = openWithOneRow("血压计");
        Dialog dialog = openDialog(search);
        EditText num = dialog.findViewById(R.id.num);
        // 41 is over the stock the dialog knows of, so confirming is refused locally with the
        // stock toast.
        num.setText("41");
        dialog.findViewById(R.id.confirm_btn).performClick();
        assertEquals("库存不足", latestToast());
        num.setText("40");
        // At 40 the add button leaves the count unchanged, so 40 is the dialog's upper bound for
        // this item.
        dialog.findViewById(R.id.add).performClick();
        assertEquals("40", num.getText().toString());

        // Clearing the toasts means the stock toast awaited next can only come from the shop's
        // reply, not the earlier local check.
        ShadowToast.reset();
        dialog.findViewById(R.id.confirm_btn).performClick();
        await("the shop's answer", () -> "库存不足".equals(latestToast()));
        // The shop refused the add, so the existing line for 1010 keeps its count of 2.
        assertEquals(2, cartLine("1010").get("num").getAsInt());
    }

    /**
     * Launches a search for the keyword and returns once exactly one row is laid out; openDialog
     * and the tests rely on row 0 existing.
     */
    private static SearchActivity openWithOneRow(String keyword) {
        SearchActivity search = launch(SearchActivity.class,
                new Intent(context(), SearchActivity.class).putExtra("Channelkeyword", keyword));
        RecyclerView rows = search.findViewById(R.id.gooods_recy);
        await("one goods row", () -> rows.getChildCount() == 1);
        return search;
    }

    /**
     * Opens the first row's quantity dialog and fails the test unless a dialog was created and is
     * showing.
     */
    private static Dialog openDialog(SearchActivity search) {
        RecyclerView rows = search.findViewById(R.id.gooods_recy);
        rows.getChildAt(0).findViewById(R.id.dt_customer_num).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(dialog == null || !dialog.isShowing());
        return dialog;
    }

    /** buyer01's cart line for a goods item, or null. */
    private static JsonObject cartLine(String skuId) {
        for (com.google.gson.JsonElement cart : server.data().getAsJsonArray("carts")) {
            // buyer01's cart is picked out by member id 10001.
            if ("10001".equals(cart.getAsJsonObject().get("memberId").getAsString())) {
                for (com.google.gson.JsonElement it : cart.getAsJsonObject().getAsJsonArray("items")) {
                    if (skuId.equals(it.getAsJsonObject().get("skuId").getAsString())) {
                        return it.getAsJsonObject();
                    }
                }
            }
        }
        // Returns null when buyer01 has no cart or no item for the given goods.
        return null;
    }
}
