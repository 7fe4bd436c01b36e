/*
 * A ScrollView that shows a go-to-top image once the content has been scrolled down and hides it
 * again near the top.
 */
package com.solvenor.squirrelCloudPicking.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

public class GoTopScrollView extends ScrollView implements View.OnClickListener {
    private ImageView goTopBtn;

    /**
     * Must be called before the view scrolls, because onScrollChanged uses the button. The view
     * also registers itself as the button's click listener.
     */
    public void setScrollListener(ImageView gotop) {
        this.goTopBtn = gotop;
        gotop.setOnClickListener(this);
    }

    public GoTopScrollView(Context context) {
        super(context);
    }

    public GoTopScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoTopScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GoTopScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // t is the new vertical scroll offset in pixels: at 99 the button is gone, and at 100 or
        // more it is visible.
        if (t >= 100) {
            goTopBtn.setVisibility(VISIBLE);
        } else {
            goTopBtn.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
