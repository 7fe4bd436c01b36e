/*
 * Tests the shipment tracking screen: track() launches TransportActivity with the order number in
 * the "tracesSn" extra. An order with two packages must get two tabs and two ViewPager pages, each
 * a RecyclerView of that package's trace lines. An order without shipment must show the empty view
 * and hide the tabs.
 */
package com.solvenor.squirrelCloudPicking.orders;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.transport.TransportActivity;

import org.junit.Test;

public class TrackingTest extends OrderJobsTest {

    private static TransportActivity track(String sn) {
        return launch(TransportActivity.class, new Intent(context(), TransportActivity.class).putExtra("tracesSn", sn));
    }

    /** The trace lines of a package's page. */
    private static RecyclerView page(TransportActivity screen, int position) {
        // Takes the fragment from the pager adapter's getItem and casts its root view to
        // RecyclerView; a fragment whose view has not been created yet gives null here.
        ViewPager pager = screen.findViewById(R.id.transport_viewpager);
        View view = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(position).getView();
        return (RecyclerView) view;
    }

    @Test
    public void eachPackageGetsAPageWithItsTraceLines() throws Exception {
        signIn();
        TransportActivity screen = track("O2024050100105");
        ViewPager pager = screen.findViewById(R.id.transport_viewpager);
        // The adapter is checked for null before its count, since the pages appear only once the
        // packages have loaded.
        await("packages", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        TabLayout tabs = screen.findViewById(R.id.transport_tab);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals("包裹1", tabs.getTabAt(0).getText().toString());
        assertEquals("包裹2", tabs.getTabAt(1).getText().toString());

        RecyclerView first = page(screen, 0);
        await("first page lines", () -> first.getChildCount() == 3);
        // The first row holds the newest state; the third row holds the earliest one.
        assertEquals("运输中", text(first.getChildAt(0), R.id.title));
        assertEquals("快件已到达【杭州西湖营业点】", text(first.getChildAt(0), R.id.descript));
        assertEquals("已揽收", text(first.getChildAt(2), R.id.title));
        // The first trace of the first package in the server record must match the first row's
        // time, so the rows follow the record's trace order.
        String time = record("orders", "O2024050100105").getAsJsonArray("packages").get(0).getAsJsonObject()
                .getAsJsonArray("traces").get(0).getAsJsonObject().get("createTime").getAsString();
        assertEquals(time, text(first.getChildAt(0), R.id.time));

        // Selecting the tab moves the pager to the second page, so its fragment's view exists
        // before page(screen, 1) reads it.
        tabs.getTabAt(1).select();
        RecyclerView second = page(screen, 1);
        await("second page lines", () -> second.getChildCount() == 2);
        assertEquals("中通快递已揽收", text(second.getChildAt(1), R.id.descript));
    }

    @Test
    public void anUnshippedOrderHasNoTraces() throws Exception {
        signIn();
        TransportActivity screen = track("O2024050100103");
        View empty = screen.findViewById(R.id.transport_empty);
        // Waits for the empty view, which appears only after the order has been looked up.
        await("empty", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.transport_tab).getVisibility());
    }
}
