/*
 * Shows a list of ready-made views as ViewPager pages. instantiateItem wraps the position into the
 * list, detaches that view from any parent it still has, and adds it to the container.
 * isViewFromObject matches pages by identity, since each page object is the view itself.
 */
package com.solvenor.squirrelCloudPicking.home.adapter.promotion;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class BrandBnnerViewPager extends PagerAdapter {

    private List<View> mViewList;
    int realPosition;

    public BrandBnnerViewPager(List<View> viewList) {
        mViewList = viewList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The modulo and the negative correction keep the index between 0 and size - 1; with 3
        // views, position 4 maps to view 1.
        int i = position % mViewList.size();
        if (i < 0) {
            i += mViewList.size();
        }

        // 如果被添加，那么应该先把它從父view中移除
        ViewParent vp = mViewList.get(i).getParent();
        // Adding a view that already has a parent throws IllegalStateException, so the current
        // parent must release it first.
        if (vp != null) {
            ((ViewGroup) vp).removeView(mViewList.get(i));
        }

        container.addView(mViewList.get(i));
        return mViewList.get(i);
    }


    @Override
    public int getCount() {
        return mViewList != null ? mViewList.size() : 0;
    }

    public int getrealSize() {
        return mViewList.isEmpty() ? 0 : mViewList.size();
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view == object;
    }

}
