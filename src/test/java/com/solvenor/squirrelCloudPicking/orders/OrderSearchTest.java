/*
 * Tests the order search screen: each test signs in and calls search(), which opens
 * SelectOrderActivity, types a keyword into the search field and taps the search button, then
 * checks the rows of the result RecyclerView. The three tests cover reaching the screen from the
 * order list, a buy-again tap on a row that first had to be scrolled to, and a search that matches
 * nothing after one that matched. The class-wide h6000dp qualifier makes the screen tall enough to
 * lay out more rows at once than the 640dp screen of the buy-again test, where rows must be
 * scrolled into view.
 */
package com.solvenor.squirrelCloudPicking.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.user.activity.AllOrderActivity;
import com.solvenor.squirrelCloudPicking.user.activity.SelectOrderActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "h6000dp")
public class OrderSearchTest extends OrderJobsTest {

    /**
     * Each call opens a fresh screen, so the keyword is typed and the button tapped after launch;
     * the results may still be loading when it returns, which is why callers wait for rows.
     */
    private static SelectOrderActivity search(String keyword) {
        SelectOrderActivity screen = launch(SelectOrderActivity.class, new Intent(context(), SelectOrderActivity.class));
        ((EditText) screen.findViewById(R.id.search_edit)).setText(keyword);
        screen.findViewById(R.id.search_btn).performClick();
        return screen;
    }

    @Test
    public void searchFromTheOrderListFindsOrdersByGoodsName() throws Exception {
        signIn();
        AllOrderActivity orders = launch(AllOrderActivity.class, new Intent(context(), AllOrderActivity.class));
        orders.findViewById(R.id.order_query).performClick();
        // Under Robolectric the tap only records the start intent, so this checks its target; the
        // search screen itself is launched separately by search().
        assertEquals(SelectOrderActivity.class.getName(),
                shadowOf(orders).getNextStartedActivity().getComponent().getClassName());

        SelectOrderActivity screen = search("999感冒灵");
        RecyclerView list = screen.findViewById(R.id.search_recy);
        awaitOrderRow(list, "O2024050100101");
        awaitOrderRow(list, "O2024050100106");
        // Both rows are awaited first, so the count of exactly two is checked on the loaded result
        // rather than on an empty or partial list.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("待支付", text(orderRow(list, "O2024050100101"), R.id.order_status_text));
        View completed = orderRow(list, "O2024050100106");
        assertEquals("已完成", text(completed, R.id.order_status_text));
        assertEquals(View.GONE, completed.findViewById(R.id.confirm_recive).getVisibility());
    }

    @Test
    @Config(qualifiers = "h640dp")
    public void buyAgainOnAScrolledCompletedRowBuysThatOrder() throws Exception {
        signIn();
        SelectOrderActivity screen = search("O20240501001");
        RecyclerView list = screen.findViewById(R.id.search_recy);
        // The order-number prefix matches every order of buyer01, eight rows as the wait's label
        // says.
        await("all of buyer01's orders", () -> list.getAdapter().getItemCount() == 8);
        // rows scrolled into view reuse the holders of rows scrolled out
        for (int i = 0; i < 8 && orderRow(list, "O2024050100108") == null; i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The row is looked up again after scrolling, because a reused holder may now show another
        // order.
        orderRow(list, "O2024050100108").findViewById(R.id.buy_again).performClick();
        await("1015 from O2024050100108 in the cart", () -> cartNum("1015") == 10);
    }

    @Test
    public void searchWithoutMatchClearsTheListAndSaysSo() throws Exception {
        signIn();
        SelectOrderActivity screen = search("云南白药");
        RecyclerView list = screen.findViewById(R.id.search_recy);
        // A first search must show a row, so the test proves the second search clears a filled
        // list rather than leaving an already empty one.
        awaitOrderRow(list, "O2024050100105");
        ((EditText) screen.findViewById(R.id.search_edit)).setText("不存在的商品");
        screen.findViewById(R.id.search_btn).performClick();
        awaitToast("没有找到相关订单");
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
