/*
 * Fetches the member's coupons with status USED, one page at a time, into a vertical list.
 * initView sets up the views, a load-more listener that advances PAGE and a retry handler that
 * resets paging. initData issues the first request for page 1, relying on initView having assigned
 * state, load_more and fragment_item. getUsedData's callback parses the body, records the page
 * count, appends to Addlist and creates or extends the adapter. Unlike its first-page path, later
 * pages are added through a position-range notification computed from Addlist and the page size.
 */
package com.solvenor.squirrelCloudPicking.user.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.base.BaseFragment;
import com.solvenor.squirrelCloudPicking.user.adapter.UsedItemAdapter;
import com.solvenor.squirrelCloudPicking.user.bean.CouponListBean;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class UsedItemFragment extends BaseFragment {
    private RecyclerView fragment_item;
    private List<CouponListBean.Data.Records> list;
    private UsedItemAdapter adapter;
    /**
     * Every record received since the last retry, in arrival order.
     */
    private List<CouponListBean.Data.Records> Addlist = new ArrayList<>();
    /**
     * Total pages reported by the last parsed response; compared with PAGE before each further
     * fetch.
     */
    int totalpage = 1;
    private SmartRefreshLayout load_more;
    private int PAGE = 1;//当前加载的页号
    private MultipleStatusView state;//布局的加载
    private static final FrameLayout.LayoutParams DEFAULT_LAYOUT_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    public void getUsedData(int page) {
        // Shown on every fetch, including load-more pages.
        state.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("pageNumber", page + "");
        // Asks the shared coupon endpoint for used coupons only.
        params.put("memberCouponStatus", "USED");
        OkHttpUtils.get().url(Constants.COUPON_USER_URL).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request shows the error layout, whose retry reloads from page 1.
                state.showError();
            }

            @Override
            public void onResponse(String response, int id) {
                state.showContent();
                // Ends the load-more indicator before the body is checked, so it stops even when
                // the error layout follows.
                load_more.finishLoadMore();//隐藏下拉加载更多
                Gson gson = new Gson();
                // A body that cannot be parsed or has no data object shows the error layout.
                CouponListBean couponListBean;
                try {
                    couponListBean = gson.fromJson(response, CouponListBean.class);
                } catch (JsonParseException e) {
                    state.showError();
                    return;
                }
                if (couponListBean == null || couponListBean.getData() == null) {
                    state.showError();
                    return;
                }
                list = couponListBean.getData().getRecords();
                totalpage = couponListBean.getData().getPages();
                // Page 1, including the first response after a retry, replaces the adapter and
                // layout manager rather than appending.
                if (adapter == null || PAGE == 1) {
                    Addlist.addAll(list);
                    adapter = new UsedItemAdapter(mContext);
                    adapter.addCoupon(list);
                    fragment_item.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                    fragment_item.setAdapter(adapter);
                } else {
                    Addlist.addAll(list);
                    adapter.addCoupon(Addlist);
                    // Only the freshly added rows are announced. With Addlist at 30 after adding a
                    // page of 10, the range starts at 20 with 10 items.
                    adapter.notifyItemRangeInserted(Addlist.size() - list.size(), list.size());
                }
                // An empty first page leaves Addlist empty, so the empty-coupon layout is shown.
                if (Addlist.isEmpty()) {//Addlist 集合为空
                    state.showEmpty(R.layout.empty_coupon_ls_list, DEFAULT_LAYOUT_PARAMS);
                }
            }
        });
    }

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.fragment_coupon_used, null);
        fragment_item = view.findViewById(R.id.list);
        load_more = view.findViewById(R.id.load_more);
        state = view.findViewById(R.id.state);
        // Refresh is off; only pull-up loading is enabled.
        load_more.setEnableRefresh(false);
        //修复Item更新闪烁的问题
        ((SimpleItemAnimator) fragment_item.getItemAnimator()).setSupportsChangeAnimations(false);
        load_more.setOnLoadMoreListener(new OnLoadMoreListener() {//加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // PAGE rises before the comparison. With totalpage 1, the first pull makes PAGE 2
                // and immediately reports no more data.
                PAGE++;//页数自增
                if (totalpage >= PAGE) {
                    getUsedData(PAGE);
                } else if (totalpage < PAGE) {
                    load_more.finishLoadMoreWithNoMoreData();
                }
            }
        });
        state.setOnRetryClickListener(new View.OnClickListener() {//重试加载数据
            @Override
            public void onClick(View v) {
                state.showLoading();
                // Addlist, PAGE and totalpage are all reset, so the response rebuilds the list
                // from page 1.
                Addlist.clear();
                PAGE = 1;
                totalpage = 1;
                getUsedData(PAGE);
            }
        });
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        // Requests the first page after initView has wired the views.
        getUsedData(1);
    }
}
