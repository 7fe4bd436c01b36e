/*
 * Checks the category tab of MainActivity. Choosing a first-level category in the left list loads
 * its second-level groups on the right. Both a group's row and a goods tile inside it start
 * SearchActivity with that group's name as childName, and launching that search shows the group's
 * goods.
 */
package com.solvenor.squirrelCloudPicking.catalog;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.search.activity.SearchActivity;

import org.junit.Test;

/** J19: the category tab's two lists lead to a search by second-level category. */
public class CategoryTabTest extends CatalogTestBase {

    @Test
    public void subCategoryRowAndGoodsTileSearchThatCategory() {
        MainActivity main = launch(MainActivity.class, new Intent(context(), MainActivity.class));
        // Pressing the category button adds the fragment under the tag tagFragment; the wait also
        // needs its view, since the lists live there.
        main.findViewById(R.id.rb_type).performClick();
        await("category tab", () -> main.getSupportFragmentManager().findFragmentByTag("tagFragment") != null
                && main.getSupportFragmentManager().findFragmentByTag("tagFragment").getView() != null);
        View page = main.getSupportFragmentManager().findFragmentByTag("tagFragment").getView();
        ListView left = page.findViewById(R.id.lv_left);
        RecyclerView right = page.findViewById(R.id.rv_right);
        // The first category is expected to load with three left rows and four groups on the
        // right.
        await("first category's sub-categories", () -> left.getChildCount() == 3
                && right.getAdapter() != null && right.getAdapter().getItemCount() == 4);

        // performItemClick selects the second category as if its row were tapped.
        left.performItemClick(left.getChildAt(1), 1, 1);
        await("devices", () -> right.getChildCount() == 2
                && "检测设备".equals(text(right.getChildAt(0), R.id.tittle_second_type)));
        // The row at index 1 is the second group; clicking it starts a search for that group's
        // name.
        right.getChildAt(1).performClick();
        // The search is started outside the activity, so the intent is read with nextStarted
        // rather than from the activity's shadow.
        Intent rowSearch = nextStarted();
        assertEquals(SearchActivity.class.getName(), rowSearch.getComponent().getClassName());
        assertEquals("防护用品", rowSearch.getStringExtra("childName"));

        GridView tiles = right.getChildAt(0).findViewById(R.id.gird_list);
        assertEquals(2, tiles.getCount());
        // Tiles sit in the first group, so a tile searches that group's name rather than the
        // goods' own name.
        tiles.performItemClick(tiles.getChildAt(1), 1, 1);
        assertEquals("检测设备", nextStarted().getStringExtra("childName"));

        // The row's intent is reused to open the search, which should list the single good of that
        // group.
        SearchActivity search = launch(SearchActivity.class, rowSearch);
        RecyclerView goods = search.findViewById(R.id.gooods_recy);
        await("the category's goods", () -> goods.getChildCount() == 1);
        assertEquals("医用外科口罩", text(goods.getChildAt(0), R.id.dt_over_time_medicine_name));
    }
}
