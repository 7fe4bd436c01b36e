/*
 * onScrollChanged compares the new vertical offset with the first child's measured height and
 * reports to the listener set through setScanScrollChangedListener.
 */
package com.solvenor.squirrelCloudPicking.setting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 能通知滚动到顶部 / 底部的 ScrollView
 */
public class CustomScrollView extends ScrollView {
    private ScrollViewListener scrollViewListener;

    public interface ScrollViewListener {
        void onScrolledToBottom();

        void onScrolledToTop();
    }

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScanScrollChangedListener(ScrollViewListener listener) {
        this.scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without a listener or a child there is nothing to report or to measure against.
        if (scrollViewListener == null || getChildCount() == 0) {
            return;
        }
        View child = getChildAt(0);
        // For example, an offset of 600 plus a height of 800 reaches a 1400 child, so this reports
        // the bottom. It fires on each scroll event while the view stays there, and a child no
        // taller than the view reports bottom, never top, at offset 0.
        if (t + getHeight() >= child.getMeasuredHeight()) {
            scrollViewListener.onScrolledToBottom();
        } else if (t == 0) {
            scrollViewListener.onScrolledToTop();
        }
    }
}
