/*
 * Tests the browsing history screen. Opening a goods detail adds a footprint that then heads the
 * list. Load more pages through a larger history ten rows at a time until the app reports that
 * everything is loaded. Footprints are added either through the app or directly into the server's
 * live footprints array before the screen opens.
 */
package com.solvenor.squirrelCloudPicking.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.goodsdetil.activity.GoodsInfoActivity;
import com.solvenor.squirrelCloudPicking.user.activity.MyFootHistoryActivity;

import org.junit.Test;

/** Job 3: browsing history (footprints). */
public class FootprintJobTest extends MineTestBase {

    private static MyFootHistoryActivity openHistory() {
        return launch(MyFootHistoryActivity.class, new Intent(context(), MyFootHistoryActivity.class));
    }

    @Test
    public void viewedGoodsComeFirstAndARowOpensThem() throws Exception {
        loginAs("buyer01", "abc123");
        // Opening the detail for sku 1002 is what records the fourth footprint.
        launch(GoodsInfoActivity.class, new Intent(context(), GoodsInfoActivity.class).putExtra("skuid", "1002"));
        JsonArray footprints = server.data().getAsJsonArray("footprints");
        await("footprint recorded", () -> footprints.size() == 4);

        MyFootHistoryActivity history = openHistory();
        RecyclerView list = history.findViewById(R.id.history_recycle);
        await("history", () -> rows(list) == 4);
        // The newly viewed goods is row 0, so the list is newest first.
        assertEquals("连花清瘟胶囊", text(row(list, 0), R.id.dt_over_time_medicine_name));
        row(list, 0).performClick();
        assertEquals("1002", awaitStarted(GoodsInfoActivity.class).getStringExtra("skuid"));
    }

    @Test
    public void loadMoreAppendsTheNextPageUntilAllAreShown() throws Exception {
        loginAs("buyer01", "abc123");
        JsonArray footprints = server.data().getAsJsonArray("footprints");
        // Adds skus 1002 to 1012 except 1010, which is 10 entries with ids such as 981002. The
        // list then expects 13 rows in all, paged as 10 and then 3.
        for (int sku = 1002; sku <= 1012; sku++) {
            if (sku != 1010) {
                JsonObject f = new JsonObject();
                f.addProperty("id", "98" + sku);
                f.addProperty("memberId", "10001");
                f.addProperty("skuId", String.valueOf(sku));
                footprints.add(f);
            }
        }
        MyFootHistoryActivity history = openHistory();
        RecyclerView list = history.findViewById(R.id.history_recycle);
        SmartRefreshLayout swip = history.findViewById(R.id.swip);
        await("first page", () -> rows(list) == 10);
        await("load more", swip::autoLoadMore);
        // The second page adds the remaining 3 rows.
        await("second page", () -> rows(list) == 13);
        await("load more again", swip::autoLoadMore);
        // A further load finds nothing more, shows the all-loaded toast and leaves 13 rows.
        awaitToast("数据已全部加载完");
        assertEquals(13, rows(list));
    }
}
