/*
 * A NestedScrollView subclass that adds no behaviour; its three constructors only forward to the
 * superclass, which lets it be built in code or inflated from XML, with or without a default
 * style.
 */
package com.solvenor.squirrelCloudPicking.home.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 首页整体滚动容器（fragment_home 的 nested_view），由它负责页面内所有列表的滚动
 */
public class XlVestedScrollView extends NestedScrollView {

    public XlVestedScrollView(Context context) {
        super(context);
    }

    public XlVestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XlVestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
