package com.xuexiang.xpage.utils;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for XPage's TitleBar: the title bar type a page may return from initTitleBar(). The
 * pages of this app return none.
 */
public class TitleBar extends LinearLayout {
    public TitleBar(Context context) {
        super(context);
    }
}
