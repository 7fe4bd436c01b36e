// Stand-in for XUI (com.xuexiang.xui.widget.progress.loading): a small spinning loading indicator.
package com.xuexiang.xui.widget.progress.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class MiniLoadingView extends ProgressBar {

    public MiniLoadingView(Context context) {
        this(context, null);
    }

    public MiniLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    /** Shows the indicator spinning. */
    public void start() {
        setIndeterminate(true);
        setVisibility(VISIBLE);
    }
}
