/*
 * Supplies four coupon pages to a ViewPager, one fragment per tab, with each tab title taken from
 * the constructor's list at the same index. The fragments are created once with the adapter, and
 * getItem returns the same instance for a position every time.
 */
package com.solvenor.squirrelCloudPicking.user.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solvenor.squirrelCloudPicking.user.fragment.GetCouponFragment;
import com.solvenor.squirrelCloudPicking.user.fragment.NoUsedItemFragment;
import com.solvenor.squirrelCloudPicking.user.fragment.OverDateItemFragment;
import com.solvenor.squirrelCloudPicking.user.fragment.UsedItemFragment;

import java.util.List;

public class CouponAdapter extends FragmentPagerAdapter {
    // Tab选项卡标题列表
    private final List<String> list;
    private final Context mContext;
    /**
     * Array order sets the tab order and getCount, so the titles list needs at least four entries.
     */
    private Fragment[] fragments = new Fragment[]{
            new GetCouponFragment(), new NoUsedItemFragment(), new UsedItemFragment(), new OverDateItemFragment()
    };

    public CouponAdapter(FragmentManager fc, Context context, List<String> list) {
        super(fc);
        this.mContext = context;
        this.list = list;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

}
