/*
 * Feeds a ViewPager with one fragment page per entry of a caller-supplied fragment list. Each page
 * is titled with a fixed label and a one-based number.
 */
package com.solvenor.squirrelCloudPicking.transport.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solvenor.squirrelCloudPicking.transport.bean.TraceMultiBean;

import java.util.List;

public class TraceAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private List<Fragment> fragments = null;
    private List<TraceMultiBean.DataDTO> dataList;

    /**
     * getItem and getCount read the fragment list, which only the four-argument constructor sets.
     */
    public TraceAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    public TraceAdapter(Context context, FragmentManager fm, List<TraceMultiBean.DataDTO> dataList, List<Fragment> fragments) {
        super(fm);
        this.context = context;
        this.dataList = dataList;
        this.fragments = fragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions start at zero, so position 0 is titled with the label followed by 1.
        return "包裹" + (position + 1);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all pages from the
        // current list.
        return POSITION_NONE;
    }


}
