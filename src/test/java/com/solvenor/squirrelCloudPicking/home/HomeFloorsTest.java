/*
 * Robolectric tests of the home tab's floor list in MainActivity, one per floor type, each
 * checking what the floor shows and what its taps open. openHome logs in as the given buyer, or as
 * nobody, and launches MainActivity. It then drains the intents started during launch, so
 * started() only sees intents started by the test's own taps. floorWith scrolls the floor list
 * until the wanted position is laid out and shows an expected text, since each floor fills in from
 * its own request. texts, withText and tap then read and press the row's visible views the way a
 * user would.
 */
package com.solvenor.squirrelCloudPicking.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.ShopTestBase;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.login.FragmentLoginActivity;
import com.solvenor.squirrelCloudPicking.app.promotionpage.NativePromotionActviity;
import com.solvenor.squirrelCloudPicking.newwebview.WebViewActivity;
import com.solvenor.squirrelCloudPicking.search.activity.SearchActivity;
import com.solvenor.squirrelCloudPicking.user.activity.CouponActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * J11: the home floors of MainActivity's home tab, each with the goods its own request brings and
 * the page its taps open. The screen is tall so the floor list lays out its rows.
 */
@Config(qualifiers = "w360dp-h8000dp")
public class HomeFloorsTest extends ShopTestBase {
    // floor positions in the seeded floor tree
    private static final int ENTRY = 0, SECKILL = 1, BARGAIN = 2, COUPON = 3, FULL_REDUCTION = 4, FULL_DISCOUNT = 5, REBATE = 6,
            BRAND = 7, PORTFOLIO = 8;

    @Test
    public void entryChannelsOpenTheirTargets() throws Exception {
        MainActivity home = openHome(true);
        View row = floor(home, ENTRY);
        // The entry floor lists its channels by label; each tap below is checked against the
        // screen and extras it starts.
        assertTrue(texts(row).containsAll(List.of("领券中心", "全部分类", "品牌馆", "感冒专区")));

        tap(withText(row, "感冒专区"));
        Intent search = started(SearchActivity.class);
        assertEquals("感冒", search.getStringExtra("Channelkeyword"));
        tap(withText(row, "品牌馆"));
        assertEquals("search_brand", started(SearchActivity.class).getStringExtra("search_brand"));
        tap(withText(row, "领券中心"));
        started(CouponActivity.class);
        // the sixth entry (a web page) sits on the grid's second row
        GridView grid = row.findViewById(R.id.gv_channel);
        // The sixth entry is clicked through the grid's adapter, and it opens a web page with the
        // server's news address as morelink.
        grid.performItemClick(grid.getAdapter().getView(5, null, grid), 5, 5);
        assertEquals(server.baseUrl() + "/h5/news", started(WebViewActivity.class).getStringExtra("morelink"));

        tap(withText(row, "全部分类"));
        // All categories starts no screen and switches the home pager to page 1 instead.
        assertEquals(1, ((ViewPager) home.findViewById(R.id.fragment_viewpager)).getCurrentItem());
    }

    @Test
    public void seckillFloorShowsItsGoodsAndOpensItsWebPage() throws Exception {
        View row = floorWith(openHome(true), SECKILL, "医用外科口罩");
        assertTrue(texts(row).containsAll(List.of("限时秒杀", "999感冒灵颗粒", "健胃消食片", "¥ 9.90")));

        tap(withText(row, "健胃消食片"));
        assertEquals(server.baseUrl() + "/h5/seckill", started(WebViewActivity.class).getStringExtra("morelink"));
    }

    @Test
    public void bargainFloorOpensTheNativePromotionPage() throws Exception {
        View row = floorWith(openHome(true), BARGAIN, "汤臣倍健维生素C片");
        assertTrue(texts(row).containsAll(List.of("特价专区", "连花清瘟胶囊", "¥ 12.80")));

        tap(withText(row, "连花清瘟胶囊"));
        Intent page = started(NativePromotionActviity.class);
        // The pageSign extra tells the promotion page which promotion to load, here BARGAIN.
        assertEquals("BARGAIN", page.getStringExtra("pageSign"));
        assertEquals("特价专区", page.getStringExtra("native_title"));
    }

    @Test
    public void couponFloorBannerOpensCouponsOrBrandSearch() throws Exception {
        MainActivity home = openHome(true);
        Banner banner = floor(home, COUPON).findViewById(R.id.prof);
        // The banner is ready once its adapter is set and it holds two real pages; the first opens
        // coupons and the second opens a search for brand 5004's neighbour 5005.
        await("coupon floor banner", () -> banner.getAdapter() != null && banner.getRealCount() == 2);

        HomeTabTest.clickBanner(banner, 0);
        started(CouponActivity.class);
        HomeTabTest.clickBanner(banner, 1);
        assertEquals("5005", started(SearchActivity.class).getStringExtra("brandid"));
    }

    @Test
    public void fullReductionFloorOpensTheNativePromotionPage() throws Exception {
        View row = floorWith(openHome(true), FULL_REDUCTION, "云南白药气雾剂");
        assertTrue(texts(row).containsAll(List.of("满减专区", "复方氨酚烷胺片", "蒙脱石散")));

        tap(withText(row, "蒙脱石散"));
        Intent page = started(NativePromotionActviity.class);
        assertEquals("FULL_REDUCTION", page.getStringExtra("pageSign"));
        assertEquals("满减专区", page.getStringExtra("native_title"));
    }

    @Test
    public void promotionFloorsShowTheirPricesToACheckedBuyer() throws Exception {
        // buyer02 is logged in, and each listed floor is expected to show a price and no review
        // notice.
        MainActivity home = openHome("buyer02");
        Object[][] floors = {{FULL_REDUCTION, "复方氨酚烷胺片"}, {FULL_DISCOUNT, "鱼跃血糖试纸"}, {REBATE, "板蓝根颗粒"}};
        for (Object[] floor : floors) {
            int position = (Integer) floor[0];
            List<String> texts = texts(floorWith(home, position, (String) floor[1]));
            // The pattern accepts a yen sign, an optional space, digits and two decimals, so both
            // ¥ 9.90 and ¥12.80 with anything after them count as prices.
            assertTrue(position + ": " + texts, texts.stream().anyMatch(t -> t.matches("¥ ?\\d+\\.\\d\\d.*")));
            assertTrue(position + ": " + texts, texts.stream().noneMatch(t -> t.startsWith("资质审核")));
        }
    }

    @Test
    public void promotionFloorLoggedOutHidesPricesAndAsksToLogIn() throws Exception {
        MainActivity home = openHome(false);
        List<String> seckill = texts(floorWith(home, SECKILL, "医用外科口罩"));
        assertTrue(seckill.contains("登录可见"));
        // Logged out, the seckill floor must not print null where a price would be.
        assertTrue(seckill.toString(), seckill.stream().noneMatch(t -> t.contains("null")));
        View row = floorWith(home, REBATE, "维生素B族片");
        assertTrue(texts(row).containsAll(List.of("整单满减", "板蓝根颗粒", "登录可见")));

        tap(withText(row, "维生素B族片"));
        // A logged-out tap on a rebate goods opens the login screen.
        started(FragmentLoginActivity.class);
    }

    @Test
    public void brandFloorShowsEachBrandsGoodsAndSearchesByBrand() throws Exception {
        MainActivity home = openHome(true);
        View row = floorWith(home, BRAND, "鱼跃血糖试纸");
        assertTrue(texts(row).containsAll(List.of("品牌专区", "鱼跃电子血压计YE660D", "¥ 168.00")));

        tap(withText(row, "鱼跃血糖试纸"));
        assertEquals("5004", started(SearchActivity.class).getStringExtra("brandid"));
        // the brand strip under the banner: every brand, tapped by its logo
        RecyclerView strip = row.findViewById(R.id.auto_recy);
        await("brand strip", () -> strip.getChildCount() > 0);
        // The strip's first logo searches by brand 5001.
        tap(strip.getChildAt(0));
        assertEquals("5001", started(SearchActivity.class).getStringExtra("brandid"));
    }

    @Test
    public void portfolioFloorShowsThePackageGoodsAndOpensItsWebPage() throws Exception {
        View row = floorWith(openHome(true), PORTFOLIO, "板蓝根颗粒");
        // This floor writes prices with the full-width yuan sign and no space, unlike the other
        // floors.
        assertTrue(texts(row).containsAll(List.of("超值套餐", "复方氨酚烷胺片", "￥5.80")));

        tap(withText(row, "板蓝根颗粒"));
        assertEquals(server.baseUrl() + "/h5/portfolio", started(WebViewActivity.class).getStringExtra("morelink"));
    }

    // ------------------------------------------------------------------ helpers

    private MainActivity openHome(boolean loggedIn) throws Exception {
        return openHome(loggedIn ? "buyer01" : null);
    }

    private MainActivity openHome(String member) throws Exception {
        // The first-entry flag is saved before launch.
        MainActivity.saveFirstEnterApp();
        if (member != null) {
            loginAs(member, "abc123");
        }
        MainActivity home = launch(MainActivity.class, new Intent());
        // Empties the queue of started activities so that started() later sees only what the
        // test's taps start.
        while (nextStarted() != null) {
            // only what the taps start counts
        }
        return home;
    }

    private static View floor(MainActivity home, int position) {
        return floorWith(home, position, null);
    }

    /** The floor's row, scrolled into view, once it shows the text (its own request filled it). */
    private static View floorWith(MainActivity home, int position, String text) {
        // Looks up the row by adapter position, so it fails if the floor tree's order changes.
        RecyclerView rv = home.findViewById(R.id.rv_home);
        View[] row = new View[1];
        await("floor " + position + " showing " + text, () -> {
            RecyclerView.ViewHolder h = rv.getAdapter() == null || rv.getAdapter().getItemCount() <= position
                    ? null : rv.findViewHolderForAdapterPosition(position);
            if (h == null) {
                // rows above grow as their goods arrive, so scroll again until this one stays in view
                rv.scrollToPosition(position);
                return false;
            }
            row[0] = h.itemView;
            // A null text accepts the row as soon as it is laid out.
            return text == null || withText(row[0], text) != null;
        });
        return row[0];
    }

    private static Intent started(Class<?> screen) {
        Intent intent = nextStarted();
        // Consumes the next started intent and fails unless it targets the given screen.
        assertNotNull(screen.getSimpleName() + " started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /**
     * Depth-first, so texts come out in layout order, and views that are not shown are skipped.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static View withText(View v, String text) {
        // Matches the whole text exactly and returns the first shown match found depth-first, or
        // null.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger on the view: the nearest view that takes the tap, or the grid cell holding it. */
    private static void tap(View v) {
        for (View at = v; at != null; at = (View) at.getParent()) {
            // Walking up from the view, the first ancestor with a click listener is pressed; this
            // is checked before the adapter-view case at the same level.
            if (at.hasOnClickListeners()) {
                at.performClick();
                return;
            }
            // A grid or list cell has no listener of its own, so the click goes through its
            // AdapterView as an item click at the cell's position.
            if (at.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) at.getParent();
                int position = list.getPositionForView(at);
                list.performItemClick(at, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        throw new AssertionError("nothing takes a tap on " + v);
    }
}
