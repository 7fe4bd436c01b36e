package com.solvenor.squirrelCloudPicking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that is as tall as all its rows, for grids placed inside a scrolling parent (where a
 * plain GridView would show only its first row).
 */
public class AutoGireView extends GridView {

    public AutoGireView(Context context) {
        super(context);
    }

    public AutoGireView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoGireView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
