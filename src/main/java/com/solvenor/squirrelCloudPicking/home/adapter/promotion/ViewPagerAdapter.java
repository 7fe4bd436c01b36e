/*
 * Turns a list of prebuilt views into an endless ViewPager. getCount reports Integer.MAX_VALUE,
 * instantiateItem wraps the page position back onto the list, and the same view objects are
 * reattached each time the pager asks for a page.
 */
package com.solvenor.squirrelCloudPicking.home.adapter.promotion;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<View> mViewList;

    int realPosition;

    //添加构造方法
    public ViewPagerAdapter(List<View> viewList) {
        mViewList = viewList;
    }

    //返回数据总个数
    @Override
    public int getCount() {
        return mViewList != null && !mViewList.isEmpty() ? Integer.MAX_VALUE: 0;
    }

    //返回真实数据的个数
    public int getrealSize(){
        return mViewList.isEmpty() ? 0 : mViewList.size();
    }
    //实例化一个对象
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Wraps the position, e.g. page 7 with 3 views shows view 1; a negative remainder is
        // shifted back into range.
        int mPosition = position % mViewList.size();
        if (mPosition < 0) {
            mPosition = mPosition + mViewList.size();
        }
        // destroyItem leaves views attached, so a view is detached from its old parent here before
        // it is added again, since a view can have only one parent.
        ViewParent vp = mViewList.get(mPosition).getParent();
        if(vp!=null){
            ViewGroup parent = (ViewGroup)vp;
            parent.removeView(mViewList.get(mPosition));
        }
        container.addView(mViewList.get(mPosition));
        return mViewList.get(mPosition);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    //判断是否由对象生成界面
    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

}
