/*
 * Loads the member's coupons with status EXPIRE page by page into a vertical list. initView
 * inflates the layout and installs a load-more listener and a retry handler. initData then calls
 * getExpiredData for page 1, which needs the views that initView assigned. Each response callback
 * parses the page, updates totalpage, adds the records to Addlist and either builds a new adapter
 * or extends the current one. The listener reads PAGE and totalpage, the callback writes totalpage
 * and Addlist, and retry resets them before refetching.
 */
package com.solvenor.squirrelCloudPicking.user.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.base.BaseFragment;
import com.solvenor.squirrelCloudPicking.user.adapter.OverDateItemAdapter;
import com.solvenor.squirrelCloudPicking.user.bean.CouponListBean;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class OverDateItemFragment extends BaseFragment {
    private SmartRefreshLayout load_more;
    private RecyclerView fragment_item;
    private OverDateItemAdapter adapter;
    private List<CouponListBean.Data.Records> list; //当前页的数据
    private List<CouponListBean.Data.Records> Addlist = new ArrayList<>();//已加载在集合
    int totalpage = 1;//当前总页数
    private int PAGE = 1;//当前加载的页号
    private MultipleStatusView state;//布局的加载
    /**
     * Full-size parameters used when the empty-coupon layout replaces the list.
     */
    private static final FrameLayout.LayoutParams DEFAULT_LAYOUT_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    public void getExpiredData(int page) {
        state.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("pageNumber", page + "");
        // The status value selects expired coupons from the shared coupon endpoint.
        params.put("memberCouponStatus", "EXPIRE");
        OkHttpUtils.get().url(Constants.COUPON_USER_URL).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Any network failure shows the error layout, whose retry button restarts from
                // page 1.
                state.showError();
            }

            @Override
            public void onResponse(String response, int id) {
                // Content is shown before parsing; the checks below may still switch to the error
                // layout.
                state.showContent();
                load_more.finishLoadMore();//隐藏下拉加载更多
                Gson gson = new Gson();
                // A response that does not parse to a bean with a data object shows the error state.
                CouponListBean couponListBean = gson.fromJson(response, CouponListBean.class);
                if (couponListBean == null || couponListBean.getData() == null) {
                    state.showError();
                    return;
                }
                list = couponListBean.getData().getRecords();
                totalpage = couponListBean.getData().getPages();
                // A new adapter is built for page 1 or when none exists yet, so a retry never
                // appends onto stale rows.
                if (adapter == null || PAGE == 1) {
                    Addlist.addAll(list);
                    adapter = new OverDateItemAdapter(mContext);
                    adapter.addCoupon(list);
                    fragment_item.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                    fragment_item.setAdapter(adapter);
                } else {
                    Addlist.addAll(list);
                    // The accumulated list goes to the adapter, and the notification covers just
                    // this page. For example, 15 prior records plus 5 new give Addlist 20, and the
                    // insert starts at 15 for 5 items.
                    adapter.addCoupon(Addlist);
                    adapter.notifyItemRangeInserted(Addlist.size() - list.size(), list.size());
                }
                // Addlist can only be empty here if every page loaded so far had no records.
                if (Addlist.isEmpty()) {//Addlist 集合为空
                    state.showEmpty(R.layout.empty_coupon_ls_list, DEFAULT_LAYOUT_PARAMS);
                }
            }
        });
    }

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.over_date_coupon, null);
        fragment_item = view.findViewById(R.id.list);
        load_more = view.findViewById(R.id.load_more);
        state = view.findViewById(R.id.state);
        // Pull-down refresh is disabled; reloading from the start happens only through retry.
        load_more.setEnableRefresh(false);
        //修复Item更新闪烁的问题
        ((SimpleItemAnimator) fragment_item.getItemAnimator()).setSupportsChangeAnimations(false);
        load_more.setOnLoadMoreListener(new OnLoadMoreListener() {//加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The increment precedes the check. With totalpage 2, the first pull fetches page
                // 2, and the second makes PAGE 3 and reports no more data.
                PAGE++;//页数自增
                if (totalpage >= PAGE) {
                    getExpiredData(PAGE);
                } else if (totalpage < PAGE) {
                    load_more.finishLoadMoreWithNoMoreData();
                }
            }
        });
        state.setOnRetryClickListener(new View.OnClickListener() {//重试加载数据
            @Override
            public void onClick(View v) {
                state.showLoading();
                // Clearing before the refetch keeps old records out of the rebuilt list.
                Addlist.clear();
                PAGE = 1;
                totalpage = 1;
                getExpiredData(PAGE);
            }
        });
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the first fetch once the views from initView exist.
        getExpiredData(1);
    }

}
