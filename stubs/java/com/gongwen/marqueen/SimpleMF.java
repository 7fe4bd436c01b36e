package com.gongwen.marqueen;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for marqueelibrary's SimpleMF: makes one single-line TextView per item (its
 * toString()) for a SimpleMarqueeView.
 */
public class SimpleMF<E> {
    private final Context mContext;
    private final List<E> mData = new ArrayList<>();
    private final List<TextView> mViews = new ArrayList<>();
    private SimpleMarqueeView<E> mMarqueeView;

    public SimpleMF(Context context) {
        mContext = context;
    }

    public void setData(List<E> data) {
        mData.clear();
        mViews.clear();
        if (data != null) {
            mData.addAll(data);
        }
        for (E item : mData) {
            TextView view = new TextView(mContext);
            view.setText(String.valueOf(item));
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER_VERTICAL);
            mViews.add(view);
        }
        if (mMarqueeView != null) {
            mMarqueeView.refresh();
        }
    }

    public List<E> getData() {
        return mData;
    }

    public List<TextView> getMarqueeViews() {
        return mViews;
    }

    void attach(SimpleMarqueeView<E> marqueeView) {
        mMarqueeView = marqueeView;
    }
}
