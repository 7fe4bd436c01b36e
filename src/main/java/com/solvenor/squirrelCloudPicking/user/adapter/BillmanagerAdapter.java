/*
 * Feeds a two-page pager with the invoice screens. The page at position 1 is a BillRightFragment,
 * any other position is a BillLeftFragment, and page titles are read from mTitles.
 */
package com.solvenor.squirrelCloudPicking.user.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solvenor.squirrelCloudPicking.user.fragment.BillLeftFragment;
import com.solvenor.squirrelCloudPicking.user.fragment.BillRightFragment;

public class BillmanagerAdapter extends FragmentPagerAdapter {
    private String[] mTitles = {"我要开票", "开票记录"};


    public BillmanagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position 1 returns BillRightFragment, and every other position returns BillLeftFragment.
        // With a count of 2, this covers both pages.
        Fragment fragment=null;
        if (position==1){
           fragment = new BillRightFragment();
        }else {
            fragment=new BillLeftFragment();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // The page count follows the title array. An extra title would add a page that getItem
        // fills with BillLeftFragment.
        return mTitles.length;
    }
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
