// Stand-in for XUI (com.xuexiang.xui.widget.statelayout): a layout that shows either its own (content)
// children or one status view: loading, error (a click retries) or empty.
package com.xuexiang.xui.widget.statelayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MultipleStatusView extends RelativeLayout {
    public static final int STATUS_CONTENT = 0x00;
    public static final int STATUS_LOADING = 0x01;
    public static final int STATUS_EMPTY = 0x02;
    public static final int STATUS_ERROR = 0x03;

    private View mLoadingView;
    private View mErrorView;
    private View mEmptyView;
    private final List<View> mStatusViews = new ArrayList<>();
    private int mViewStatus = STATUS_CONTENT;
    private OnClickListener mOnRetryClickListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getViewStatus() {
        return mViewStatus;
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        mOnRetryClickListener = onRetryClickListener;
        if (mErrorView != null) {
            mErrorView.setOnClickListener(onRetryClickListener);
        }
        if (mEmptyView != null) {
            mEmptyView.setOnClickListener(onRetryClickListener);
        }
    }

    public final void showLoading() {
        // The loading view is built in code with a fixed label, unlike XUI, which inflates it from
        // a layout that can be set in XML; showError does the same for the error view.
        if (mLoadingView == null) {
            LinearLayout loading = centeredColumn();
            loading.addView(new ProgressBar(getContext()));
            loading.addView(label("加载中..."));
            mLoadingView = addStatusView(loading, null);
        }
        show(mLoadingView, STATUS_LOADING);
    }

    public final void showError() {
        if (mErrorView == null) {
            LinearLayout error = centeredColumn();
            error.addView(label("加载失败，点击重试"));
            mErrorView = addStatusView(error, null);
            mErrorView.setOnClickListener(mOnRetryClickListener);
        }
        show(mErrorView, STATUS_ERROR);
    }

    public final void showEmpty(int layoutId, ViewGroup.LayoutParams layoutParams) {
        if (mEmptyView != null) {
            removeView(mEmptyView);
            mStatusViews.remove(mEmptyView);
        }
        View empty = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        mEmptyView = addStatusView(empty, layoutParams);
        if (mOnRetryClickListener != null) {
            mEmptyView.setOnClickListener(mOnRetryClickListener);
        }
        show(mEmptyView, STATUS_EMPTY);
    }

    public final void showContent() {
        mViewStatus = STATUS_CONTENT;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(mStatusViews.contains(child) ? GONE : VISIBLE);
        }
    }

    private View addStatusView(View view, ViewGroup.LayoutParams layoutParams) {
        ViewGroup.LayoutParams lp = layoutParams != null ? generateLayoutParams(layoutParams)
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(view, lp);
        mStatusViews.add(view);
        return view;
    }

    private void show(View statusView, int status) {
        mViewStatus = status;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == statusView ? VISIBLE : GONE);
        }
    }

    private LinearLayout centeredColumn() {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        column.setBackgroundColor(Color.WHITE);
        return column;
    }

    private TextView label(String text) {
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setTextColor(Color.parseColor("#999999"));
        label.setGravity(Gravity.CENTER);
        label.setPadding(0, 16, 0, 0);
        return label;
    }
}
