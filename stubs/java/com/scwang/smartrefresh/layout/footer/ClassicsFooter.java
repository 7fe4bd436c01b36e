// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the classic pull-up footer.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics implements RefreshFooter {
    public static String REFRESH_FOOTER_PULLING = "上拉加载更多";
    public static String REFRESH_FOOTER_RELEASE = "释放立即加载";
    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_FINISH = "加载完成";
    public static String REFRESH_FOOTER_FAILED = "加载失败";
    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    private boolean mNoMoreData = false;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(REFRESH_FOOTER_PULLING, false);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (mNoMoreData) {
            return;
        }
        switch (newState) {
            case PullUpToLoad:
                show(REFRESH_FOOTER_PULLING, false);
                break;
            case ReleaseToLoad:
                show(REFRESH_FOOTER_RELEASE, false);
                break;
            case Loading:
                show(REFRESH_FOOTER_LOADING, true);
                break;
            default:
                break;
        }
    }

    /**
     * Returns nothing, where the library's onFinish returns how long the finished or failed text
     * stays up. Here that text is seen only while the spinner rebounds.
     */
    @Override
    public void onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (!mNoMoreData) {
            show(success ? REFRESH_FOOTER_FINISH : REFRESH_FOOTER_FAILED, false);
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            show(noMoreData ? REFRESH_FOOTER_NOTHING : REFRESH_FOOTER_PULLING, false);
        }
        return true;
    }
}
