/*
 * Shows the user's orders as a paged list from the order-status endpoint, with pull-to-refresh,
 * load-more and a status view that switches between loading, error, empty and content. Resume,
 * pull-to-refresh and the retry button all reset the page counter, the total page count and the
 * collected records, then call getAllOrder for page 1. Load-more advances current_page and fetches
 * it only while it stays within totalPages from the last response. Responses are parsed on the
 * main thread in dealWithResult, which sets totalPages and either builds a fresh adapter or passes
 * the grown record list to the existing one.
 */
package com.solvenor.squirrelCloudPicking.user.fragment;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.base.BaseFragment;
import com.solvenor.squirrelCloudPicking.user.adapter.AllAdapter;
import com.solvenor.squirrelCloudPicking.user.bean.AllOrderBean;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AllFragment extends BaseFragment {

    /**
     * Layout params for the empty-state layout passed to state.showEmpty; it fills the parent in
     * both directions.
     */
    private static final FrameLayout.LayoutParams DEFAULT_LAYOUT_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    View view;
    private AllAdapter adapter;
    /**
     * Records collected across all fetched pages; cleared whenever paging restarts at page 1.
     */
    private List<AllOrderBean.Data.Records> Allrecords = new ArrayList<>();
    private RecyclerView tab_all_order;
    private SmartRefreshLayout swip;
    private TextView empty;
    /**
     * Page count reported by the latest response. It is zero until a response arrives, so
     * load-more stops before any data has loaded.
     */
    private int totalPages = 0;
    /**
     * 1-based number of the last requested page; the pageNumber query parameter is built from it.
     */
    private int current_page = 1;
    private MultipleStatusView state;

    @Override
    public View initView() {
        view = View.inflate(mContext, R.layout.all_order_fragment, null);
        tab_all_order = view.findViewById(R.id.tab_all_order);
        swip = view.findViewById(R.id.swip);
        empty = view.findViewById(R.id.empty);
        state = view.findViewById(R.id.state);
        init();
        return view;
    }

    /**
     * 初始化
     */
    private void init() {
        tab_all_order.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        swip.setRefreshHeader(new ClassicsHeader(mContext));//自定义刷新  可以在xml文件中
        swip.setRefreshFooter(new ClassicsFooter(mContext));//自定义刷新  可以在xml文件中

        swip.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                //重置数据
                current_page = 1;
                // Clearing the collected records before requesting page 1 lets dealWithResult
                // rebuild the adapter from the fresh page alone.
                Allrecords.clear();
                totalPages = 0;
                getAllOrder(current_page);

                //把RecyclerView滚动到指定位置
                tab_all_order.smoothScrollToPosition(0);
            }


            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Advanced before the check. With totalPages 3 and current_page 3, it becomes 4,
                // fails the check, and the footer shows no more data; current_page stays 4 until
                // the next reset.
                current_page++;
                //最大页数不小于当前页
                if (totalPages >= current_page) {
                    getAllOrder(current_page);
                } else {
                    swip.finishLoadMoreWithNoMoreData();//尾部显示 没有跟多数据
                }
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        // Retry from the error state restarts paging at page 1, the same reset as pull-to-refresh.
        state.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state.showLoading();

                Allrecords.clear();
                totalPages = 0;
                current_page = 1;
                getAllOrder(current_page);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from another screen; the
        // reset keeps page 1 from being appended to old pages.
        Allrecords.clear();
        totalPages = 0;
        current_page = 1;
        getAllOrder(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //清空数据重置
        Allrecords.clear();
        totalPages = 0;
        current_page = 1;
    }

    /**
     * 查询所有订单集合
     *
     * @param current_page
     */
    public void getAllOrder(int current_page) {
        // The loading state shows for every page, load-more included, until onResponse or onError
        // replaces it.
        state.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("pageNumber", current_page + "");
        //请求网络,获取数据
        OkHttpUtils.get().url(Constants.SELECT_STATUS_ORDER).params(params).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                swip.finishRefresh();
                swip.finishLoadMore();
                // Here current_page is the method parameter, so the field rolls back to one below
                // the failed page but never below 1. For example, a failure on page 3 sets it to
                // 2, so the next load-more asks for page 3 again.
                AllFragment.this.current_page = Math.max(1, current_page - 1);
                state.showError();
            }

            @Override
            public void onResponse(String response, int id) {
                // Both the refresh and load-more indicators are closed, whichever gesture started
                // the request.
                swip.finishRefresh();
                swip.finishLoadMore();
                state.showContent();
                dealWithResult(response, current_page);
            }
        });
    }

    /**
     * Posts parsing and list updates to the main looper because they touch views; curr is the page
     * that was requested.
     */
    private void dealWithResult(final String res, final int curr) {
        //切换到主线程处理数据
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                //1.得到Json数据
                Log.d(MainActivity.TAG, "请求到的全部数据:" + res);
                // 2.解析
                //bean类
                List<AllOrderBean.Data.Records> records = new ArrayList<>();
                //json数据
                JSONObject jsonObject = JSON.parseObject(res);
                // A response with no data object is shown as an error and leaves the list as it
                // was.
                JSONObject data = jsonObject.getJSONObject("data");
                if (data == null) {
                    state.showError();
                    return;
                }
                //Gson解析
                Gson gson = new Gson();
                // The data object is serialized again with fastjson and read by Gson into the
                // typed page bean.
                AllOrderBean.Data pagesData = gson.fromJson(data.toJSONString(), AllOrderBean.Data.class);
                records = pagesData.getRecords();

                //3.创建adapter
                totalPages = pagesData.getPages();
                // Page 1, or having no adapter yet, builds a new adapter. With records it is
                // attached and the list is shown; otherwise the list is hidden and the empty text
                // is shown.
                if (adapter == null || curr == 1) {
                    Allrecords.addAll(records);
                    adapter = new AllAdapter(mContext);
                    if (!Allrecords.isEmpty()) {
                        empty.setVisibility(View.GONE);
                        tab_all_order.setVisibility(View.VISIBLE);
                        adapter.addList(Allrecords);
                        //4.把数据创建adapter
                        tab_all_order.setAdapter(adapter);
                    } else {
                        tab_all_order.setVisibility(View.GONE);
                        empty.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Later pages are appended to Allrecords, the whole list is passed to the
                    // existing adapter, and every row from 0 to the new size is redrawn.
                    Allrecords.addAll(records);
                    adapter.addList(Allrecords);
                    adapter.notifyItemRangeChanged(0, Allrecords.size());
                }
                // If nothing has been collected after this response, the status view switches to
                // the empty layout; view is set in initView.
                if (Allrecords.isEmpty() && view != null) {
                    state.showEmpty(R.layout.empty_ls_list, DEFAULT_LAYOUT_PARAMS);
                }
            }
        });
    }
}
