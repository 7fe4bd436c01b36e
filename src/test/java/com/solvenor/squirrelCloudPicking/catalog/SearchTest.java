/*
 * Robolectric tests of SearchActivity's search modes: a keyword passed in by the launching screen,
 * typed words, hot-word and history tags, brand browsing, the filter drawer and the sort boxes.
 * Each test launches the activity with the intent extras for one mode and then drives its views.
 * It waits with await until the result list or tag layouts reach the expected state. The static
 * helpers turn the result list and tag layouts into counts and texts, and settle draws the window
 * so the filter drawer's slide can finish. SearchAddToCartTest in the same package reuses count,
 * text and settle.
 */
package com.solvenor.squirrelCloudPicking.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.login.FragmentLoginActivity;
import com.solvenor.squirrelCloudPicking.goodsdetil.activity.GoodsInfoActivity;
import com.solvenor.squirrelCloudPicking.search.activity.SearchActivity;
import com.solvenor.squirrelCloudPicking.search.util.SearchHistoryUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** J20–J22, J24: searching goods by keyword, hot word, history, brand, filters and sort. */
public class SearchTest extends CatalogTestBase {

    @Test
    public void homeKeywordPagesOnWithTheSameKeywordAndRowOpensDetail() throws Exception {
        loginAs("buyer01", "abc123");
        // Twenty copies of the first seeded goods, with new ids and names containing the keyword,
        // push the results past one page.
        JsonArray goods = server.data().getAsJsonArray("goods");
        for (int i = 0; i < 20; i++) {
            JsonObject copy = goods.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("id", String.valueOf(1901 + i));
            copy.addProperty("goodsName", "感冒清热颗粒" + i);
            goods.add(copy);
        }
        SearchActivity search = launch(SearchActivity.class,
                new Intent(context(), SearchActivity.class).putExtra("homepage_search", "感冒"));
        RecyclerView rows = search.findViewById(R.id.gooods_recy);
        // The first page holds 20 rows; the second load adds the 5 seeded matches for a total of
        // 25.
        await("first page", () -> count(rows) == 20 && rows.getChildCount() > 0);
        assertTrue(search.findViewById(R.id.ll_stay_visit_selsect).isShown());

        ((SmartRefreshLayout) search.findViewById(R.id.swipe_fresh)).autoLoadMore();
        await("second page", () -> count(rows) == 25);

        rows.getChildAt(0).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(GoodsInfoActivity.class.getName(), detail.getComponent().getClassName());
        // Row 0 is the seeded goods 1001, not one of the copies, and its id travels to the detail
        // screen as the skuid extra.
        assertEquals("1001", detail.getStringExtra("skuid"));
    }

    @Test
    public void hotWordAndHistoryTagsSearchAndClearEmptiesHistory() {
        // The user is not logged in here, and no keyword extra is passed, so the screen starts on
        // hot words and history.
        SearchActivity search = launch(SearchActivity.class, new Intent(context(), SearchActivity.class));
        RecyclerView rows = search.findViewById(R.id.gooods_recy);
        TagFlowLayout hot = search.findViewById(R.id.hotword_container);
        TagFlowLayout history = search.findViewById(R.id.search_history_tags);
        await("hot words", () -> hot.getChildCount() == 6);
        assertTrue(search.findViewById(R.id.hository_scoll).isShown());
        ((TextView) search.findViewById(R.id.search_edit)).setText("感冒灵");
        search.findViewById(R.id.search_btn).performClick();
        await("cold granules", () -> count(rows) == 1);

        // a hot word replaces the earlier keyword's results
        hot.getChildAt(4).performClick();
        await("mask found", () -> count(rows) == 1 && rows.getChildCount() == 1
                && "医用外科口罩".equals(text(rows.getChildAt(0), R.id.dt_over_time_medicine_name)));
        assertEquals("口罩", ((TextView) search.findViewById(R.id.search_edit)).getText().toString());

        ((TextView) search.findViewById(R.id.search_edit)).setText("血压计");
        search.findViewById(R.id.search_btn).performClick();
        await("blood pressure meter", () -> rows.getChildCount() == 1
                && text(rows.getChildAt(0), R.id.dt_over_time_medicine_name).startsWith("鱼跃电子血压计"));

        ((TextView) search.findViewById(R.id.search_edit)).setText("");
        await("history back", () -> history.getChildCount() == 3);
        assertTrue(search.findViewById(R.id.hository_scoll).isShown());
        assertFalse(search.findViewById(R.id.swipe_fresh).isShown());
        assertEquals("血压计", tagText(history, 0));
        assertEquals("口罩", tagText(history, 1));

        // Tapping the second history tag searches again for that word.
        history.getChildAt(1).performClick();
        await("mask again", () -> search.findViewById(R.id.swipe_fresh).isShown() && rows.getChildCount() == 1
                && "医用外科口罩".equals(text(rows.getChildAt(0), R.id.dt_over_time_medicine_name)));

        search.findViewById(R.id.tv_clearsearch).performClick();
        await("history cleared", () -> history.getChildCount() == 0);
        // Clearing empties the stored history as well as the tags on screen.
        assertTrue(SearchHistoryUtils.getSearchHistory().isEmpty());
    }

    @Test
    public void nothingFoundShowsTheEmptyState() {
        SearchActivity search = launch(SearchActivity.class,
                new Intent(context(), SearchActivity.class).putExtra("Channelkeyword", "不存在的药"));
        await("empty state", () -> search.findViewById(R.id.tips).isShown());
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.gooods_recy)).getChildCount());
    }

    @Test
    public void historyKeepsTheNewestTwentyFirstWithoutRepeats() {
        // Saving 21 words into a history capped at 20 drops 词1, the oldest, and leaves 词21 down to
        // 词2.
        for (int i = 1; i <= 21; i++) {
            SearchHistoryUtils.saveSearchHistory("词" + i);
        }
        // Saving 词5 again moves it to the front instead of adding a second copy, giving 词5, 词21,
        // 词20 and so on.
        SearchHistoryUtils.saveSearchHistory("词5");
        List<String> history = SearchHistoryUtils.getSearchHistory();
        assertEquals(20, history.size());
        assertEquals(Arrays.asList("词5", "词21", "词20"), history.subList(0, 3));
        assertFalse(history.contains("词1"));
        assertEquals(1, history.stream().filter("词5"::equals).count());
    }

    @Test
    public void loggedOutRowAndCartAskForLogin() {
        SearchActivity search = launch(SearchActivity.class,
                new Intent(context(), SearchActivity.class).putExtra("Channelkeyword", "口罩"));
        RecyclerView rows = search.findViewById(R.id.gooods_recy);
        await("mask found", () -> rows.getChildCount() == 1);
        // Logged out, the price slot shows a login prompt instead of a price.
        assertEquals("登录显示", text(rows.getChildAt(0), R.id.dt_ovretime_medicine_price));

        rows.getChildAt(0).performClick();
        // The row tap and the floating cart tap each start the login screen.
        assertEquals(FragmentLoginActivity.class.getName(), startedClass(search));
        search.findViewById(R.id.fill_free).performClick();
        assertEquals(FragmentLoginActivity.class.getName(), startedClass(search));
    }

    @Test
    public void brandFromHomeIsPreselectedAndMorePopupSwitchesBrand() {
        // The brand extras preselect brand 5004 and show the brand strip instead of the keyword
        // list.
        SearchActivity search = launch(SearchActivity.class, new Intent(context(), SearchActivity.class)
                .putExtra("search_brand", "search_brand").putExtra("brandid", "5004"));
        RecyclerView rows = search.findViewById(R.id.gooods_recy);
        RecyclerView brands = search.findViewById(R.id.horizontal_recy);
        assertTrue(search.findViewById(R.id.sear_brand_ll).isShown());
        await("the brand's goods", () -> rows.getChildCount() == 2);
        assertEquals(new HashSet<>(Arrays.asList("鱼跃电子血压计YE660D", "鱼跃血糖试纸")), names(rows));
        assertEquals(6, brands.getAdapter().getItemCount());

        search.findViewById(R.id.more_).performClick();
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        GridView all = popup.getContentView().findViewById(R.id.gird_tag);
        assertEquals(6, all.getCount());
        // Picking the fifth brand in the popup's grid closes the popup and lists that brand's
        // goods.
        all.performItemClick(all.getAdapter().getView(4, null, all), 4, 4);
        assertFalse(popup.isShowing());
        await("another brand's goods", () -> names(rows).equals(
                new HashSet<>(Arrays.asList("汤臣倍健维生素C片", "汤臣倍健蛋白粉", "维生素B族片"))));

        // a typed word narrows the brands and lists the first match's goods
        ((TextView) search.findViewById(R.id.search_edit)).setText("同仁");
        search.findViewById(R.id.search_btn).performClick();
        await("the typed brand's goods", () -> brands.getAdapter().getItemCount() == 1
                && names(rows).equals(new HashSet<>(Arrays.asList("同仁堂六味地黄丸"))));
    }

    @Test
    public void brandWordMatchingNoBrandListsNoGoods() {
        SearchActivity search = launch(SearchActivity.class, new Intent(context(), SearchActivity.class)
                .putExtra("search_brand", "search_brand").putExtra("brandid", "5004"));
        RecyclerView rows = search.findViewById(R.id.gooods_recy);
        await("the brand's goods", () -> rows.getChildCount() == 2);
        ((TextView) search.findViewById(R.id.search_edit)).setText("无此品牌");
        search.findViewById(R.id.search_btn).performClick();
        // count returns -1 until an adapter is set, so this waits for an empty adapter, not a list
        // that has not loaded yet.
        await("no goods", () -> count(rows) == 0);
    }

    @Test
    public void filterDrawerAndSortBoxesNarrowAndOrderTheResults() {
        SearchActivity search = launch(SearchActivity.class, new Intent(context(), SearchActivity.class));
        RecyclerView rows = search.findViewById(R.id.gooods_recy);
        ((TextView) search.findViewById(R.id.search_edit)).setText("感冒");
        search.findViewById(R.id.search_btn).performClick();
        await("cold medicines", () -> count(rows) == 5);
        assertEquals(Arrays.asList("999感冒灵颗粒", "连花清瘟胶囊"), firstTwo(rows));

        // Each sort box reorders the same five results: by price, by stock, and back to the
        // server's plain order.
        search.findViewById(R.id.cb_time).performClick();
        await("cheapest first", () -> firstTwo(rows).equals(Arrays.asList("复方氨酚烷胺片", "板蓝根颗粒")));
        search.findViewById(R.id.cb_type).performClick();
        await("best stocked first", () -> firstTwo(rows).equals(Arrays.asList("复方氨酚烷胺片", "999感冒灵颗粒")));
        search.findViewById(R.id.cb_place).performClick();
        await("plain order", () -> firstTwo(rows).equals(Arrays.asList("999感冒灵颗粒", "连花清瘟胶囊")));

        // choose_all opens the filter drawer; its three groups only show once settle has drawn the
        // slide to its end.
        search.findViewById(R.id.choose_all).performClick();
        RecyclerView groups = search.findViewById(R.id.search_select_recy);
        settle(search, true);
        await("filter groups", () -> groups.isShown() && groups.getChildCount() == 3);
        // The first group lists the makers, and choosing its third tag then confirming limits the
        // results to that maker's one goods.
        TagFlowLayout makers = groups.getChildAt(0).findViewById(R.id.id_flowlayout);
        assertEquals("修正药业集团股份有限公司", tagText(makers, 2));
        makers.getChildAt(2).performClick();
        search.findViewById(R.id.confirm).performClick();
        settle(search, false);
        await("one maker's goods", () -> count(rows) == 1);
        assertEquals("复方氨酚烷胺片", text(rows.getChildAt(0), R.id.dt_over_time_medicine_name));

        // a new keyword searches without the earlier maker
        ((TextView) search.findViewById(R.id.search_edit)).setText("胶囊");
        search.findViewById(R.id.search_btn).performClick();
        // The later keyword search returns 3 capsules from every maker, so confirming a maker does
        // not carry over to new keywords.
        await("capsules of every maker", () -> count(rows) == 3);
    }

    /** Draws the screen until the filter drawer has slid open or shut (its slide runs while drawing). */
    static void settle(SearchActivity search, boolean open) {
        DrawerLayout drawer = search.findViewById(R.id.drawable_layout);
        Canvas canvas = new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        await("drawer " + (open ? "open" : "shut"), () -> {
            search.getWindow().getDecorView().draw(canvas);
            return drawer.isDrawerOpen(Gravity.RIGHT) == open;
        });
    }

    /**
     * Gives -1 when no adapter is set, so that a wait for 0 cannot pass before results arrive.
     */
    static int count(RecyclerView rows) {
        return rows.getAdapter() == null ? -1 : rows.getAdapter().getItemCount();
    }

    /**
     * Each tag child is a ViewGroup whose first child is the TextView with the tag's text.
     */
    static String tagText(TagFlowLayout tags, int i) {
        return ((TextView) ((ViewGroup) tags.getChildAt(i)).getChildAt(0)).getText().toString();
    }

    /**
     * Reads only the rows currently laid out, and the set ignores their order and any repeated
     * names.
     */
    static HashSet<String> names(RecyclerView rows) {
        HashSet<String> out = new HashSet<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.add(text(rows.getChildAt(i), R.id.dt_over_time_medicine_name));
        }
        return out;
    }

    /**
     * Returns fewer than two names when fewer rows are laid out.
     */
    static List<String> firstTwo(RecyclerView rows) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < Math.min(2, rows.getChildCount()); i++) {
            out.add(text(rows.getChildAt(i), R.id.dt_over_time_medicine_name));
        }
        return out;
    }
}
