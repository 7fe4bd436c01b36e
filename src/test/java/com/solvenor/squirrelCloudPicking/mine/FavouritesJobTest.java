/*
 * Checks the favourite goods screen for one buyer. A row opens the goods detail with its sku, and
 * edit mode ticks a row and deletes it. Each test first waits in @Before for the two favourites in
 * the server data. favouriteGoods() reads back the server's collections store, so the removal is
 * confirmed there as well as on screen.
 */
package com.solvenor.squirrelCloudPicking.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.goodsdetil.activity.GoodsInfoActivity;
import com.solvenor.squirrelCloudPicking.user.activity.CollecGoodsActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Job 8: favourite goods, listed and removed. */
public class FavouritesJobTest extends MineTestBase {
    private CollecGoodsActivity screen;
    private RecyclerView list;

    @Before
    public void openFavourites() throws Exception {
        loginAs("buyer01", "abc123");
        screen = launch(CollecGoodsActivity.class, new Intent(context(), CollecGoodsActivity.class));
        list = screen.findViewById(R.id.collect_recy);
        // Every test starts with both favourites listed.
        await("favourites", () -> rows(list) == 2);
    }

    /**
     * Collects the target ids of GOODS entries for member 10001 from the server's live collections
     * array.
     */
    private static List<String> favouriteGoods() {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : server.data().getAsJsonArray("collections")) {
            if (e.getAsJsonObject().get("memberId").getAsString().equals("10001")
                    && e.getAsJsonObject().get("type").getAsString().equals("GOODS")) {
                ids.add(e.getAsJsonObject().get("targetId").getAsString());
            }
        }
        return ids;
    }

    @Test
    public void aRowOpensItsGoods() {
        assertEquals("鱼跃电子血压计YE660D", text(row(list, 0), R.id.dt_over_time_medicine_name));
        row(list, 0).performClick();
        assertEquals("1010", awaitStarted(GoodsInfoActivity.class).getStringExtra("skuid"));
    }

    @Test
    public void removingTickedGoods() {
        screen.findViewById(R.id.collect_edit).performClick();
        // Edit mode was entered first, so this click ticks row 1 for deletion.
        row(list, 1).performClick();
        screen.findViewById(R.id.collect_delete).performClick();
        await("removed", () -> rows(list) == 1);
        assertEquals("鱼跃电子血压计YE660D", text(row(list, 0), R.id.dt_over_time_medicine_name));
        // Only sku 1010, the untouched first row, remains in the server's store.
        assertEquals(List.of("1010"), favouriteGoods());
    }
}
