/*
 * Supplies a ViewPager with a fixed list of fragments and takes each tab title from the name of
 * the BottomTagBean entry at the same index, so both lists must line up position by position. The
 * page count follows the fragment list alone.
 */
package com.solvenor.squirrelCloudPicking.home.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solvenor.squirrelCloudPicking.home.bean.BottomTagBean;

import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<BottomTagBean.Data> dataList;
    private List<Fragment> fragments = null;
    private Context context;

    /**
     * Leaves dataList and fragments null; only the four-argument constructor supplies pages and
     * titles.
     */
    public ViewPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    public ViewPagerAdapter(Context context,FragmentManager fm, List<BottomTagBean.Data> dataList, List<Fragment> fragments) {
        super(fm);
        this.context = context;
        this.dataList = dataList;
        this.fragments = fragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return dataList.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * 解决fragment需要被刷新的问题
     */
    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged drop and recreate every page instead
        // of keeping the existing fragments.
        return POSITION_NONE;
    }


}
