/*
 * Checks the order list screen: which tab an entry point opens, which orders each status tab
 * lists, what a row shows and how paging adds rows. Each test launches AllOrderActivity with a tab
 * index under fragmemt_order, finds that page's RecyclerView through pageView and waits for rows
 * to load before asserting. shown() reads only laid-out rows, which is why the class uses a tall
 * screen, and the adapter's item count is also checked so that rows not laid out are counted too.
 */
package com.solvenor.squirrelCloudPicking.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.user.activity.AllOrderActivity;
import com.solvenor.squirrelCloudPicking.user.fragment.AllFragment;
import com.solvenor.squirrelCloudPicking.user.fragment.CompleteFragment;
import com.solvenor.squirrelCloudPicking.user.fragment.WaitPayFragment;
import com.solvenor.squirrelCloudPicking.user.fragment.WaitReceiveFragment;
import com.solvenor.squirrelCloudPicking.user.fragment.WaitTransportFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A tall screen, so that a tab's rows are all laid out. */
@Config(qualifiers = "h6000dp")
public class OrderListTest extends OrderJobsTest {

    private static AllOrderActivity openOrders(String tab) {
        return launch(AllOrderActivity.class,
                new Intent(context(), AllOrderActivity.class).putExtra("fragmemt_order", tab));
    }

    /** The order numbers a tab's list holds once loaded. */
    private static Set<String> shown(RecyclerView list) {
        // A set ignores order and any repeated number, so the tab test also compares the adapter's
        // item count to catch duplicates.
        Set<String> sns = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            sns.add(text(list.getChildAt(i), R.id.order_id));
        }
        return sns;
    }

    @Test
    public void toReceiveEntryOfMineTabListsDeliveredOrdersWithTheirPictures() throws Exception {
        signIn();
        MainActivity.saveFirstEnterApp();
        MainActivity main = launch(MainActivity.class, new Intent());
        main.findViewById(R.id.tv_wait_recive).performClick();
        // The click only records the intent; launching it here runs the list with the extras that
        // the entry set.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AllOrderActivity.class.getName(), started.getComponent().getClassName());

        AllOrderActivity orders = launch(AllOrderActivity.class, started);
        // The entry is expected to select tab 3, whose page is WaitReceiveFragment.
        assertEquals(3, ((TabLayout) orders.findViewById(R.id.tab_lay)).getSelectedTabPosition());
        RecyclerView list = pageView(orders, WaitReceiveFragment.class, R.id.tab_all_order);
        View row = awaitOrderRow(list, "O2024050100105");
        assertEquals("待收货", text(row, R.id.order_status_text));
        // The summary text and the grid's 3 pictures must agree on 3 kinds of goods for this
        // order.
        assertEquals("共3个品种34件商品", text(row, R.id.count_order_num));
        GridView pictures = row.findViewById(R.id.grid_view);
        assertEquals(3, pictures.getCount());
        // Picture URLs are built on the test server's base URL; position 2 is the third picture.
        assertEquals(server.baseUrl() + "/img/goods-1009.png", pictures.getItemAtPosition(2));
    }

    @Test
    public void eachTabListsTheOrdersOfItsStatusOnce() throws Exception {
        signIn();
        AllOrderActivity orders = openOrders("0");
        // The rows of this table must follow the TabLayout's order, since index i selects tab i.
        Object[][] tabs = {
                {AllFragment.class, Arrays.asList("O2024050100101", "O2024050100102", "O2024050100103", "O2024050100104",
                        "O2024050100105", "O2024050100106", "O2024050100107", "O2024050100108")},
                {WaitPayFragment.class, Arrays.asList("O2024050100101", "O2024050100102")},
                {WaitTransportFragment.class, Arrays.asList("O2024050100103", "O2024050100104")},
                {WaitReceiveFragment.class, Arrays.asList("O2024050100105")},
                {CompleteFragment.class, Arrays.asList("O2024050100106", "O2024050100108")}};
        TabLayout tabLayout = orders.findViewById(R.id.tab_lay);
        for (int i = 0; i < tabs.length; i++) {
            Object[] tab = tabs[i];
            tabLayout.getTabAt(i).select();
            // Idling the main looper lets the tab switch and page creation run before pageView
            // looks for the fragment.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            @SuppressWarnings("unchecked")
            Class<? extends Fragment> page = (Class<? extends Fragment>) tab[0];
            RecyclerView list = pageView(orders, page, R.id.tab_all_order);
            @SuppressWarnings("unchecked")
            Set<String> want = new HashSet<>((List<String>) tab[1]);
            await(((Class<?>) tab[0]).getSimpleName(), () -> shown(list).equals(want));
            // The item count equal to the set's size means that no order is listed twice and none
            // sit outside the laid-out rows.
            assertEquals(((Class<?>) tab[0]).getSimpleName(), want.size(), list.getAdapter().getItemCount());
        }
    }

    @Test
    public void loadMoreAppendsTheNextPage() throws Exception {
        // Adds four copies of the first order, each with its own number and createTime, giving 12
        // orders: the first page is expected to hold 10 and the next page the other 2.
        JsonArray all = server.data().getAsJsonArray("orders");
        JsonObject seed = all.get(0).getAsJsonObject();
        for (int i = 1; i <= 4; i++) {
            JsonObject old = seed.deepCopy();
            old.addProperty("sn", "O20230101000" + i);
            old.addProperty("createTime", "2023-01-0" + i + " 10:00:00");
            all.add(old);
        }
        signIn();
        AllOrderActivity orders = openOrders("0");
        RecyclerView list = pageView(orders, AllFragment.class, R.id.tab_all_order);
        await("first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        SmartRefreshLayout swip = pageView(orders, AllFragment.class, R.id.swip);
        // autoLoadMore fires the layout's load-more callback, as pulling up at the end of the list
        // would.
        swip.autoLoadMore();
        await("second page", () -> list.getAdapter().getItemCount() == 12);
        // Position 11 is the last of 12; scrolling there lays out that row so that awaitOrderRow
        // can find the copy made with i = 1.
        list.scrollToPosition(11);
        awaitOrderRow(list, "O202301010001");
    }
}
