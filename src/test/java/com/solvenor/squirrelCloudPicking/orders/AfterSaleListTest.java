/*
 * Robolectric tests for the after-sale list screen. They cover the mine-tab entry that opens it,
 * the all tab's rows and progress link, paging in the all tab, and the tabs filtered by type.
 * Lists are reached through pageView on the screen's fragments, and rows are identified by the
 * order number they show. One test adds records to the server data before sign-in so the list
 * needs a second page.
 */
package com.solvenor.squirrelCloudPicking.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.orderdetil.activity.ApplyprogressActivity;
import com.solvenor.squirrelCloudPicking.user.activity.ApplySaleActivity;
import com.solvenor.squirrelCloudPicking.user.fragment.ApplyAllFragment;
import com.solvenor.squirrelCloudPicking.user.fragment.ApplyOnlyReturnMoneyFragment;
import com.solvenor.squirrelCloudPicking.user.fragment.ApplyReturnGoodsFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * A 6000dp-tall screen keeps every row laid out as a child, which the child counts below rely on.
 */
@Config(qualifiers = "h6000dp")
public class AfterSaleListTest extends OrderJobsTest {

    private static ApplySaleActivity afterSales() {
        return launch(ApplySaleActivity.class, new Intent(context(), ApplySaleActivity.class));
    }

    /**
     * Collects the order numbers of laid-out children, not adapter items. Because it is a set,
     * duplicate numbers count once.
     */
    private static Set<String> shown(RecyclerView list) {
        Set<String> sns = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            sns.add(text(list.getChildAt(i), R.id.order_num));
        }
        return sns;
    }

    @Test
    public void afterSaleEntryOfMineTabListsRequestsAndOpensTheirProgress() throws Exception {
        signIn();
        MainActivity.saveFirstEnterApp();
        MainActivity main = launch(MainActivity.class, new Intent());
        main.findViewById(R.id.tv_giveback_money).performClick();
        // The tap's start request is read straight from MainActivity's shadow and then launched.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ApplySaleActivity.class.getName(), started.getComponent().getClassName());

        ApplySaleActivity screen = launch(ApplySaleActivity.class, started);
        RecyclerView list = pageView(screen, ApplyAllFragment.class, R.id.list);
        // The all tab is expected to list seven requests, one more than the page size of 10 would
        // need to split.
        await("rows", () -> list.getChildCount() == 7);
        View row = row(list, R.id.order_num, "A2024050200002");
        assertEquals("退货退款", text(row, R.id.apply_status));
        assertEquals("已通过", text(row, R.id.order_status));
        assertEquals("效期不符", text(row, R.id.order_reason));
        assertEquals("¥140.00", text(row, R.id.order_price));
        // The detail button opens the progress screen with ApplySn carrying the request number.
        row.findViewById(R.id.apply_deatil).performClick();
        Intent progress = shadowOf(screen).getNextStartedActivity();
        assertEquals(ApplyprogressActivity.class.getName(), progress.getComponent().getClassName());
        assertEquals("A2024050200002", progress.getStringExtra("ApplySn"));
    }

    @Test
    public void loadMoreKeepsTheFirstPage() throws Exception {
        JsonArray all = server.data().getAsJsonArray("afterSales");
        JsonObject seed = all.get(0).getAsJsonObject();
        // Adds four copies of the first record, with createTime 2023-01-01 to 2023-01-04 and sn
        // A202301010001 to A202301010004. That brings the total to 7 seeded plus 4 copies, or 11.
        for (int i = 1; i <= 4; i++) {
            JsonObject old = seed.deepCopy();
            old.addProperty("sn", "A20230101000" + i);
            old.addProperty("createTime", "2023-01-0" + i + " 10:00:00");
            all.add(old);
        }
        signIn();
        ApplySaleActivity screen = afterSales();
        RecyclerView list = pageView(screen, ApplyAllFragment.class, R.id.list);
        await("first page", () -> list.getChildCount() == 10);
        SmartRefreshLayout swipe = pageView(screen, ApplyAllFragment.class, R.id.swipe);
        swipe.autoLoadMore();
        // Of the 11 records, the first page shows 10 and load more adds the remaining 1.
        await("second page", () -> list.getAdapter().getItemCount() == 11);
        await("laid out", () -> list.getChildCount() == 11);
        // Eleven distinct order numbers on screen show that the first page was kept, not replaced
        // or doubled.
        assertEquals(11, shown(list).size());
    }

    @Test
    public void theTypeTabsListOnlyTheirKind() throws Exception {
        signIn();
        ApplySaleActivity screen = afterSales();
        TabLayout tabs = screen.findViewById(R.id.tab_lay);
        // Tab 1 lists refunds and tab 2 lists returns. Each list must match its exact set of
        // numbers, 4 plus 3, covering the seven requests.
        tabs.getTabAt(1).select();
        RecyclerView refunds = pageView(screen, ApplyOnlyReturnMoneyFragment.class, R.id.list);
        Set<String> wantRefunds = new HashSet<>(Arrays.asList("A2024050200001", "A2024050200004", "A2024050200005", "A2024050200007"));
        await("refunds", () -> shown(refunds).equals(wantRefunds));
        tabs.getTabAt(2).select();
        RecyclerView returns = pageView(screen, ApplyReturnGoodsFragment.class, R.id.list);
        Set<String> wantReturns = new HashSet<>(Arrays.asList("A2024050200002", "A2024050200003", "A2024050200006"));
        await("returns", () -> shown(returns).equals(wantReturns));
    }
}
