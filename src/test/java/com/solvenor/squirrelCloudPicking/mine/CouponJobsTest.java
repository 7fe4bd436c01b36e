/*
 * Exercises the coupon screen for one signed-in buyer. The unused, used and expired tabs each list
 * their coupons, and the coupon centre page claims coupons against the test server. Each test
 * opens the screen in the @Before method. list() then finds a page's RecyclerView through the
 * fragment manager, and rowOf() locates a coupon by its title text. Claims are checked on screen,
 * through toasts and the row button's label, and also in the server's memberCoupons store through
 * held().
 */
package com.solvenor.squirrelCloudPicking.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.user.activity.CouponActivity;
import com.solvenor.squirrelCloudPicking.user.fragment.GetCouponFragment;
import com.solvenor.squirrelCloudPicking.user.fragment.NoUsedItemFragment;
import com.solvenor.squirrelCloudPicking.user.fragment.OverDateItemFragment;
import com.solvenor.squirrelCloudPicking.user.fragment.UsedItemFragment;

import org.junit.Before;
import org.junit.Test;

/** Job 2: the coupon screen's tabs and claiming a coupon in the coupon centre. */
public class CouponJobsTest extends MineTestBase {
    /**
     * Opened fresh before each test after logging in, and shared by the helpers below.
     */
    private CouponActivity screen;

    @Before
    public void openCoupons() throws Exception {
        loginAs("buyer01", "abc123");
        screen = launch(CouponActivity.class, new Intent(context(), CouponActivity.class));
    }

    /**
     * Looks only among fragments already attached, so the page must exist by the time it is asked
     * for; returns the list inside that page's view.
     */
    private RecyclerView list(Class<? extends Fragment> page) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(R.id.list);
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /**
     * Returns the first position whose title matches exactly. row() lays the list out 4000 px
     * tall, and a row outside that layout fails with no row instead of being found.
     */
    private int rowOf(RecyclerView list, String name) {
        for (int i = 0; i < rows(list); i++) {
            if (text(row(list, i), R.id.tv_cheap_butie).equals(name)) {
                return i;
            }
        }
        throw new AssertionError("no coupon " + name);
    }

    /**
     * Counts rows in the server's live data held by member 10001 for this coupon, so a duplicate
     * claim would show as 2 rather than 1.
     */
    private int held(String couponId) {
        int n = 0;
        for (JsonElement e : server.data().getAsJsonArray("memberCoupons")) {
            if (e.getAsJsonObject().get("memberId").getAsString().equals("10001")
                    && e.getAsJsonObject().get("couponId").getAsString().equals(couponId)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void tabsListUnusedUsedAndExpiredCoupons() {
        ((TabLayout) screen.findViewById(R.id.ticket_tab)).getTabAt(2).select();
        RecyclerView unused = list(NoUsedItemFragment.class);
        RecyclerView used = list(UsedItemFragment.class);
        // Both lists are polled in one condition because they load separately.
        await("lists", () -> rows(unused) == 2 && rows(used) == 1);
        // Used only to fail when the coupon is missing; the row position is not checked.
        rowOf(unused, "全场满300减20");
        rowOf(unused, "鱼跃器械专享券");
        assertEquals("满100减10", text(row(used, 0), R.id.tv_cheap_butie));
        // the used tab leaves its loading view for the list
        await("used list shown", used::isShown);
        RecyclerView expired = list(OverDateItemFragment.class);
        await("expired", () -> rows(expired) == 1);
        assertEquals("新人专享5元券", text(row(expired, 0), R.id.tv_cheap_butie));
    }

    @Test
    public void claimingACouponGivesItToTheBuyer() {
        RecyclerView centre = list(GetCouponFragment.class);
        // The centre's first page holds four coupons in this data.
        await("coupon centre", () -> rows(centre) == 4);
        int row = rowOf(centre, "感冒用药满150减15");
        assertEquals("立即领取", text(row(centre, row), R.id.cheap_ticket_btn));
        row(centre, row).findViewById(R.id.cheap_ticket_btn).performClick();
        awaitToast("领取成功");
        // One claim of coupon 7005 leaves exactly one held row for the buyer on the server.
        assertEquals(1, held("7005"));
        // The button's label changes from the claim text to a claimed count only after the list
        // reloads, so it is polled.
        await("reloaded", () -> text(row(centre, row), R.id.cheap_ticket_btn).equals("已领1张"));
    }

    @Test
    public void claimingPastTheLimitIsRefused() {
        RecyclerView centre = list(GetCouponFragment.class);
        await("coupon centre", () -> rows(centre) == 4);
        row(centre, rowOf(centre, "满100减10")).findViewById(R.id.cheap_ticket_btn).performClick();
        awaitToast("已达到领取上限");
        // The count stays at 1, so the refused claim stored nothing.
        assertEquals(1, held("7002"));
    }

    @Test
    public void claimingAfterAPullForMoreListsEachCouponOnce() {
        RecyclerView centre = list(GetCouponFragment.class);
        await("coupon centre", () -> rows(centre) == 4);
        // autoLoadMore returns whether a load-more started, so await keeps calling it until one
        // does.
        await("load more", ((SmartRefreshLayout) centre.getParent())::autoLoadMore);
        row(centre, rowOf(centre, "感冒用药满150减15")).findViewById(R.id.cheap_ticket_btn).performClick();
        awaitToast("领取成功");
        await("reloaded", () -> text(row(centre, rowOf(centre, "感冒用药满150减15")), R.id.cheap_ticket_btn).equals("已领1张"));
        // After the load more and the reload that follows the claim, the list still has four rows,
        // so no coupon appears twice.
        assertEquals(4, rows(centre));
    }
}
