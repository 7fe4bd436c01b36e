/*
 * Robolectric tests drive the home tab of MainActivity against the shop server stub. They tap the
 * banner slides, the marquee words, the recommended goods, the pop-up promotion and the message
 * icon, then check which screen each tap starts and with which extras. openHome launches the
 * screen and throws away every intent started during launch, so each later started() or
 * awaitStarted() sees only the intents the test's own taps cause, in the order they happen. Tests
 * that reshape the seed data (hot words, ads) edit server.data() before openHome. Later assertions
 * look up values such as sku ids in that same data.
 */
package com.solvenor.squirrelCloudPicking.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.ShopTestBase;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.login.FragmentLoginActivity;
import com.solvenor.squirrelCloudPicking.goodsdetil.activity.GoodsInfoActivity;
import com.solvenor.squirrelCloudPicking.newwebview.WebViewActivity;
import com.solvenor.squirrelCloudPicking.search.activity.SearchActivity;
import com.solvenor.squirrelCloudPicking.user.activity.CouponActivity;
import com.solvenor.squirrelCloudPicking.view.CouponDialog;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home tab of MainActivity: banner (J10), hot words (J12), recommended tabs (J13), the pop-up
 * promotion (J14) and customer service (J15), and the login they ask for when logged out.
 */
@Config(qualifiers = "w360dp-h8000dp")
public class HomeTabTest extends ShopTestBase {

    @Test
    public void bannerShowsItsSlidesAndTapsOpenTheirPages() throws Exception {
        // The banner fills in after launch, so the test waits for both an adapter and exactly four
        // real slides before tapping.
        MainActivity home = openHome(true);
        Banner banner = home.findViewById(R.id.banner);
        await("home banner", () -> banner.getAdapter() != null && banner.getRealCount() == 4);

        // Slide indexes are zero-based. Slide 2 opens the web page with the server's /h5/topic
        // link, slide 0 the CouponActivity screen, and slide 1 a brand search.
        clickBanner(banner, 2);
        assertEquals(server.baseUrl() + "/h5/topic", started(WebViewActivity.class).getStringExtra("morelink"));
        clickBanner(banner, 0);
        started(CouponActivity.class);
        clickBanner(banner, 1);
        Intent search = started(SearchActivity.class);
        assertEquals("search_brand", search.getStringExtra("search_brand"));
        assertEquals("5004", search.getStringExtra("brandid"));
    }

    @Test
    public void hotWordsFlipInTheMarqueeAndATappedWordIsSearched() throws Exception {
        MainActivity home = openHome(false);
        SimpleMarqueeView<?> marquee = home.findViewById(R.id.marqueeView);
        // The marquee is ready only once it has all six child views; its current view is then the
        // first word.
        await("hot words", () -> marquee.getChildCount() == 6);
        assertEquals("感冒灵", ((TextView) marquee.getCurrentView()).getText().toString());

        // Tapping the shown word passes that word's text on as the homepage_search extra.
        marquee.getCurrentView().performClick();
        assertEquals("感冒灵", started(SearchActivity.class).getStringExtra("homepage_search"));
    }

    @Test
    public void withoutHotWordsTheMarqueeOpensAnEmptySearch() throws Exception {
        // The array is emptied in place, so the server's own data loses every hot word; a new
        // array would leave the served data unchanged.
        JsonArray words = server.data().getAsJsonArray("hotWords");
        while (words.size() > 0) {
            words.remove(0);
        }
        MainActivity home = openHome(false);
        View marquee = home.findViewById(R.id.marqueeView);
        // With no words there are no children to count, so readiness is judged by the marquee
        // having a click listener.
        await("empty hot words", marquee::hasOnClickListeners);

        marquee.performClick();
        // The search started from an empty marquee carries no homepage_search extra at all.
        assertNull(started(SearchActivity.class).getStringExtra("homepage_search"));
    }

    @Test
    public void recommendedTabsListTheirGoodsPageByPage() throws Exception {
        MainActivity home = openHome(true);
        TabLayout tabs = home.findViewById(R.id.tab_navgation);
        ViewPager pages = home.findViewById(R.id.view_pager_fragment);
        await("recommended tabs", () -> tabs.getTabCount() == 4);
        assertEquals("为你推荐", tabs.getTabAt(0).getText().toString());
        assertEquals("医疗器械", tabs.getTabAt(3).getText().toString());

        // "为你推荐" holds the whole shelf (17 goods): 10 on the first page, the rest on load-more
        RecyclerView list = goodsList(pages, 0, 10);
        ((SmartRefreshLayout) ((View) list.getParent()).findViewById(R.id.swip)).autoLoadMore();
        // The list must reach exactly 17 items: the first page of 10 plus the 7 on the next page.
        await("second page", () -> list.getAdapter().getItemCount() == 17);

        View card = cardAt(list, 0);
        // one tag per promotion, e.g. its own promotion and 优惠券
        ViewGroup tags = card.findViewById(R.id.activity_tag);
        assertEquals(2, tags.getChildCount());
        assertEquals("优惠券", ((TextView) tags.getChildAt(1).findViewById(R.id.tag_for_act)).getText().toString());
        // The first tag must be some promotion other than the coupon one, so the order of the two
        // tags is checked too.
        assertFalse("优惠券".equals(((TextView) tags.getChildAt(0).findViewById(R.id.tag_for_act)).getText().toString()));
        String name = ((TextView) card.findViewById(R.id.tv_goods_name_recom)).getText().toString();
        card.performClick();
        // skuIdOf maps the card's shown name back to the seed's goods id, which the detail page
        // must get as skuid.
        assertEquals(skuIdOf(name), started(GoodsInfoActivity.class).getStringExtra("skuid"));

        // each tab lists its own goods: "医疗器械" is the devices category
        tabs.getTabAt(3).select();
        // goodsList waits until tab 3's own fragment shows exactly three goods.
        RecyclerView devices = goodsList(pages, 3, 3);
        View first = cardAt(devices, 0);
        // The first card may be any goods whose name starts with 鱼跃, or the surgical mask.
        assertTrue(((TextView) first.findViewById(R.id.tv_goods_name_recom)).getText().toString()
                .matches("鱼跃.*|医用外科口罩"));
    }

    @Test
    public void popUpShowsOncePerRunAndItsPictureOpensTheCouponCentre() throws Exception {
        openHome(true);
        // Passing null accepts any showing CouponDialog.
        CouponDialog coupon = popUp(null);
        coupon.findViewById(R.id.tv_img).performClick();
        started(CouponActivity.class);
        // Tapping the picture both starts the coupon screen and dismisses the dialog.
        assertFalse(coupon.isShowing());

        // a second home screen in the same run asks for no pop-up
        RecyclerView floors = openHome(true).findViewById(R.id.rv_home);
        // Waiting for the floors adapter gives the second launch time to load before the dialogs
        // are counted.
        await("second home loaded", () -> floors.getAdapter() != null);
        // The count covers every dialog shown during the test, so a second pop-up from either
        // launch would make it 2.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CouponDialog).count());
    }

    @Test
    public void pullingHomeDownShowsTheNextPromotion() throws Exception {
        MainActivity home = openHome(true);
        CouponDialog first = popUp(null);
        // below_close dismisses the pop-up without starting anything.
        first.findViewById(R.id.below_close).performClick();
        assertFalse(first.isShowing());

        ((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoRefresh();
        // popUp(first) waits for a showing dialog that is not the dismissed one, so it only
        // succeeds once the refresh brings the next promotion, whose picture links to /h5/seckill.
        CouponDialog web = popUp(first);
        web.findViewById(R.id.tv_img).performClick();
        assertEquals(server.baseUrl() + "/h5/seckill", started(WebViewActivity.class).getStringExtra("morelink"));
    }

    @Test
    public void aLonePopUpThatLinksNowhereTakesRepeatedTaps() throws Exception {
        // one pop-up on the home page, a picture without a link
        for (JsonElement ad : server.data().getAsJsonArray("ads")) {
            // Ad 8502 loses its link, and ad 8503 is moved to the STARTPAGE place.
            if ("8502".equals(ad.getAsJsonObject().get("id").getAsString())) {
                ad.getAsJsonObject().addProperty("path", "");
            } else if ("8503".equals(ad.getAsJsonObject().get("id").getAsString())) {
                ad.getAsJsonObject().addProperty("place", "STARTPAGE");
            }
        }
        // The edits are made before launch so that the home screen loads the changed ads.
        openHome(true);
        CouponDialog only = popUp(null);
        only.findViewById(R.id.tv_img).performClick();
        only.findViewById(R.id.tv_img).performClick();
        // Two taps on a picture without a link neither close the dialog nor start a screen.
        assertTrue(only.isShowing());
        assertNull(nextStarted());
    }

    @Test
    public void messageIconOpensCustomerService() throws Exception {
        MainActivity home = openHome(true);
        home.findViewById(R.id.tv_message).performClick();

        // This uses awaitStarted, which polls for the intent instead of requiring it to be there
        // at once as started() does.
        Intent page = awaitStarted(WebViewActivity.class);
        assertEquals(server.baseUrl() + "/h5/customer-service", page.getStringExtra("morelink"));
        // The page gets the server's customer-service link and a fixed title as tittle_bar.
        assertEquals("松鼠小助手", page.getStringExtra("tittle_bar"));
    }

    @Test
    public void loggedOutHomeAsksToLogInForCouponsServiceAndGoods() throws Exception {
        MainActivity home = openHome(false);
        Banner banner = home.findViewById(R.id.banner);
        await("home banner", () -> banner.getAdapter() != null && banner.getRealCount() == 4);

        // While logged out, the coupon slide, the message icon and a goods card each start the
        // login screen instead of their target.
        clickBanner(banner, 0);
        started(FragmentLoginActivity.class);
        home.findViewById(R.id.tv_message).performClick();
        started(FragmentLoginActivity.class);
        RecyclerView list = goodsList(home.findViewById(R.id.view_pager_fragment), 0, 10);
        // Prices are hidden behind the 登录可见 text.
        assertEquals("登录可见", ((TextView) cardAt(list, 0).findViewById(R.id.tv_sell_price)).getText().toString());
        cardAt(list, 0).performClick();
        started(FragmentLoginActivity.class);
    }

    // ------------------------------------------------------------------ helpers

    private MainActivity openHome(boolean loggedIn) throws Exception {
        MainActivity.saveFirstEnterApp();
        if (loggedIn) {
            loginAs("buyer01", "abc123");
        }
        MainActivity home = launch(MainActivity.class, new Intent());
        // The empty loop only discards intents queued while the screen was launching.
        while (nextStarted() != null) {
            // only what the taps start counts
        }
        return home;
    }

    /**
     * Each call consumes exactly one started intent. It fails if none is queued or if the intent
     * targets another class, so consecutive calls must match the order in which taps start
     * screens.
     */
    private static Intent started(Class<?> screen) {
        Intent intent = nextStarted();
        assertNotNull(screen.getSimpleName() + " started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Intent awaitStarted(Class<?> screen) {
        Intent[] intent = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled. A poll that returns
        // null consumes nothing, so no intent is lost while waiting.
        await(screen.getSimpleName() + " started", () -> (intent[0] = nextStarted()) != null);
        assertEquals(screen.getName(), intent[0].getComponent().getClassName());
        return intent[0];
    }

    /** The pop-up promotion on screen (a new one when an earlier one is given). */
    private static CouponDialog popUp(CouponDialog before) {
        await("pop-up promotion", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // A dialog counts only if it is a CouponDialog, is still showing and is not the one
            // passed in. The latest dialog is read again after the wait and is the one returned.
            return d instanceof CouponDialog && d != before && d.isShowing();
        });
        return (CouponDialog) ShadowDialog.getLatestDialog();
    }

    /** The goods list of a recommended tab once its first page is in. */
    private static RecyclerView goodsList(ViewPager pages, int tab, int count) {
        RecyclerView[] list = new RecyclerView[1];
        await("goods of tab " + tab, () -> {
            Fragment page = ((androidx.fragment.app.FragmentStatePagerAdapter) pages.getAdapter()).getItem(tab);
            // A fragment whose view is not yet created has a null view, which counts as not ready
            // rather than failing.
            list[0] = page.getView() == null ? null : page.getView().findViewById(R.id.good_promit_recy);
            // The count must match exactly, so the helper also checks the size of the first page
            // (10 for tab 0, 3 for tab 3).
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == count;
        });
        return list[0];
    }

    private static View cardAt(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null until that position is laid out, so the
        // test waits for it.
        await("goods card " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The search is linear over the seed's goods and returns the id of the first goods with that
     * exact name. It throws AssertionError when no goods has the name.
     */
    private static String skuIdOf(String goodsName) {
        for (JsonElement g : server.data().getAsJsonArray("goods")) {
            if (goodsName.equals(g.getAsJsonObject().get("goodsName").getAsString())) {
                return g.getAsJsonObject().get("id").getAsString();
            }
        }
        throw new AssertionError("no goods named " + goodsName);
    }

    /** Shows the banner's slide and taps it. */
    static void clickBanner(Banner banner, int index) {
        // A slide at zero-based index sits at adapter position index + 1, both when it is shown
        // (without animation) and when its holder is looked up. For example, index 2 is position
        // 3.
        banner.setCurrentItem(index + 1, false);
        // The ViewPager2's first child is its RecyclerView, whose holders hold the slide views.
        RecyclerView slides = (RecyclerView) banner.getViewPager2().getChildAt(0);
        View[] slide = new View[1];
        await("banner slide " + index, () -> {
            RecyclerView.ViewHolder h = slides.findViewHolderForAdapterPosition(index + 1);
            slide[0] = h == null ? null : h.itemView;
            return slide[0] != null;
        });
        slide[0].performClick();
    }
}
