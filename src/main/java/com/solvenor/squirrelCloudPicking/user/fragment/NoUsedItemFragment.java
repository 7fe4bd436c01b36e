/*
 * Pages through the member's coupons with status NEW and shows them in a vertical list. initView
 * wires the views, a pull-up load-more listener and a retry button. initData then requests page 1,
 * so initView must run first, because state, load_more and fragment_item are only assigned there.
 * getNoUsedData's callback parses each page with Gson, stores its page count in totalpage and
 * appends its records to Addlist and the adapter. PAGE, totalpage and Addlist are shared by the
 * listener, the retry handler and the callback, and retry resets all three.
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
import com.solvenor.squirrelCloudPicking.user.adapter.NoUsedAdapter;
import com.solvenor.squirrelCloudPicking.user.bean.CouponListBean;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class NoUsedItemFragment extends BaseFragment {
    private RecyclerView fragment_item;
    private List<CouponListBean.Data.Records> list;
    private NoUsedAdapter adapter;
    /**
     * Holds every record loaded since the last retry; its size sets the insert positions and
     * drives the empty check.
     */
    private List<CouponListBean.Data.Records> Addlist = new ArrayList<>();
    private SmartRefreshLayout load_more;
    /**
     * Overwritten by the page count of each parsed response; the load-more listener stops fetching
     * once PAGE goes past it.
     */
    int totalpage = 1;
    private int PAGE = 1;//当前加载的页号
    private MultipleStatusView state;//布局的加载
    private static final FrameLayout.LayoutParams DEFAULT_LAYOUT_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    @Override
    public void initData() {
        super.initData();
        getNoUsedData(1);
    }

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.fragment_item_list, null);
        fragment_item = view.findViewById(R.id.list);
        load_more = view.findViewById(R.id.swip);
        state = view.findViewById(R.id.state);
        // Only pull-up load-more is active, so the retry button is the only path back to page 1.
        load_more.setEnableRefresh(false);
        //修复Item更新闪烁的问题
        ((SimpleItemAnimator) fragment_item.getItemAnimator()).setSupportsChangeAnimations(false);
        load_more.setOnLoadMoreListener(new OnLoadMoreListener() {//加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // PAGE is raised before the check. With totalpage 3, a pull at PAGE 2 fetches page
                // 3, and the next pull makes PAGE 4 and ends with no more data.
                PAGE++;//页数自增
                if (totalpage >= PAGE) {
                    getNoUsedData(PAGE);
                } else if (totalpage < PAGE) {
                    load_more.finishLoadMoreWithNoMoreData();
                }
            }
        });
        state.setOnRetryClickListener(new View.OnClickListener() {//重试加载数据
            @Override
            public void onClick(View v) {
                state.showLoading();
                Addlist.clear();
                // With PAGE back at 1, the next response takes the branch that builds a fresh
                // adapter.
                PAGE = 1;
                totalpage = 1;
                getNoUsedData(PAGE);
            }
        });
        return view;
    }

    public void getNoUsedData(int page) {
        state.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("pageNumber", page + "");
        params.put("memberCouponStatus", "NEW");
        // The request is asynchronous, so this method returns before either callback runs.
        OkHttpUtils.get().url(Constants.COUPON_USER_URL).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                state.showError();
            }

            @Override
            public void onResponse(String response, int id) {
                state.showContent();
                // Stops the load-more animation whether or not the body turns out usable.
                load_more.finishLoadMore();//隐藏下拉加载更多
                Gson gson = new Gson();
                // A body without a data object is shown as an error.
                CouponListBean couponListBean = gson.fromJson(response, CouponListBean.class);
                if (couponListBean == null || couponListBean.getData() == null) {
                    state.showError();
                    return;
                }
                list = couponListBean.getData().getRecords();
                totalpage = couponListBean.getData().getPages();
                // The first page, or a response after a retry, gets a new adapter and layout
                // manager instead of being appended.
                if (adapter == null || PAGE == 1) {
                    Addlist.addAll(list);
                    adapter = new NoUsedAdapter(mContext);
                    adapter.addCoupon(list);
                    fragment_item.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                    fragment_item.setAdapter(adapter);
                } else {
                    Addlist.addAll(list);
                    adapter.addCoupon(Addlist);
                    // Only the new page's range is announced. With 10 records shown and 10 more
                    // arriving, Addlist holds 20 and the insert starts at position 10 for 10
                    // items.
                    adapter.notifyItemRangeInserted(Addlist.size() - list.size(), list.size());
                }
                // Checked after either branch, so a first page with zero records swaps the list
                // for the empty-coupon layout.
                if (Addlist.isEmpty()) {//Addlist 集合为空
                    state.showEmpty(R.layout.empty_coupon_ls_list, DEFAULT_LAYOUT_PARAMS);
                }
            }
        });
    }
}
