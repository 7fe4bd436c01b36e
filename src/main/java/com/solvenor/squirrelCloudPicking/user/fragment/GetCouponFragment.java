/*
 * Lists available coupons with load-more paging, a retry button and an empty state. initData
 * requests page 1, the load-more listener requests following pages while PAGE stays within
 * totalpage, and setUserVisibleHint resets paging and reloads when the fragment becomes visible
 * again. Every request goes through getCouponData, whose response builds a new adapter for page 1
 * and otherwise appends to Addlist and notifies the adapter of the inserted range. PAGE, totalpage
 * and Addlist are shared by the listeners and that callback.
 */
package com.solvenor.squirrelCloudPicking.user.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.base.BaseFragment;
import com.solvenor.squirrelCloudPicking.user.adapter.GetCouponAdapter;
import com.solvenor.squirrelCloudPicking.user.bean.GetCouponBean;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GetCouponFragment extends BaseFragment {

    private RecyclerView fragment_item;
    private RefreshLayout load_more;
    /**
     * Records of the latest response only; Addlist holds the accumulated ones.
     */
    private List<GetCouponBean.DataBean.RecordsBean> list;
    private List<GetCouponBean.DataBean.RecordsBean> Addlist = new ArrayList<>();
    private GetCouponAdapter adapter;
    /**
     * Page count from the last response; starts at 1, so only one page is assumed until then.
     */
    int totalpage = 1;
    private int PAGE = 1;
    private MultipleStatusView state;
    private static final FrameLayout.LayoutParams DEFAULT_LAYOUT_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.get_coupon, null);
        fragment_item = view.findViewById(R.id.list);
        state = view.findViewById(R.id.state);
        //修复RecyclerView条目刷新闪烁
        SimpleItemAnimator animator = (SimpleItemAnimator) fragment_item.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        load_more = view.findViewById(R.id.load_more);
        // Pull-to-refresh is off, so new data comes only from load-more, retry, the adapter's
        // listener and visibility changes.
        load_more.setEnableRefresh(false);
        ClassicsFooter footer = new ClassicsFooter(mContext);
        load_more.setRefreshFooter(footer);
        load_more.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment, then compare: with totalpage 2 and PAGE 1, page 2 is requested;
                // the next pull makes PAGE 3 and ends with the no-more-data footer.
                ++PAGE;
                if (totalpage >= PAGE) {
                    getCouponData(PAGE);
                } else {
                    load_more.finishLoadMoreWithNoMoreData();
                }
            }
        });
        state.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry starts from page 1, whose response builds a fresh adapter.
                totalpage = 1;
                PAGE = 1;
                Addlist.clear();
                state.showLoading();
                getCouponData(PAGE);
            }
        });
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        getCouponData(PAGE);
    }

    /**
     * Runs on every visibility change, shown or hidden. It resets paging and, when shown after
     * the first load, reloads page 1.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Addlist.clear();
        PAGE = 1;
        totalpage = 1;
        // The adapter check skips the reload until a first response has built an adapter, leaving
        // the first load to initData.
        if (isVisibleToUser && adapter != null) {
            getCouponData(PAGE);
        }
    }

    public void getCouponData(int pageNumber) {
        state.showLoading();
        // Asks for 100 coupons per page.
        OkHttpUtils.get().url(Constants.GET_COUPON)
                .addParams("pageSize", "100")
                .addParams("pageNumber", pageNumber + "")
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int i) {
                //网络加载异常
                state.showError();
            }

            @Override
            public void onResponse(String response, int i) {
                // The footer is closed only on success; onError only shows the error state.
                load_more.finishLoadMore();
                state.showContent();
                GetCouponBean getCouponBean = new Gson().fromJson(response, GetCouponBean.class);
                // Updated from every response so the load-more check uses the latest count.
                totalpage = getCouponBean.getData().getPages();
                // The branch depends on the pageNumber argument. A fresh adapter is built only
                // when none exists or page 1 was requested.
                if (adapter == null || pageNumber == 1) {
                    // Keeps the counter in line with the page shown, for example back to 1 when
                    // the adapter's listener reloads.
                    PAGE = pageNumber;
                    Addlist.clear();
                    list = getCouponBean.getData().getRecords();
                    adapter = new GetCouponAdapter(mContext);
                    adapter.addCoupon(list);
                    // The adapter's listener reloads page 1, which rebuilds the adapter through
                    // this same branch.
                    adapter.setGetSuccessListener(() -> getCouponData(1));
                    Addlist.addAll(list);
                    // A layout manager is set again with each new adapter.
                    fragment_item.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                    fragment_item.setAdapter(adapter);
                } else {
                    list = getCouponBean.getData().getRecords();
                    Addlist.addAll(list);
                    // addCoupon replaces the adapter's list, so it gets the whole accumulated list.
                    adapter.addCoupon(Addlist);
                    //notifyItemRangeInserted(Notify最后一个条目的下一个， 新列表的总条数)
                    adapter.notifyItemRangeInserted(Addlist.size() - list.size(), list.size());
                }

                // Shows the empty layout when the accumulated list is empty, which after page 1
                // means the response had no records.
                if (Addlist.isEmpty()) {
                    state.showEmpty(R.layout.empty_coupon_ls_list, DEFAULT_LAYOUT_PARAMS);
                }
            }
        });
    }

}
