/*
 * Shows the user's completed orders as a paged list with pull-to-refresh, load-more, retry and
 * empty states. initView finds the views and init sets up the list and the refresh listener;
 * initData triggers an automatic refresh and sets the retry button, and onResume reloads page 1.
 * Every path goes through getAllOrder, which requests one page tagged COMPLETE, and
 * dealWithResult, which merges that page into Allrecords. current_page and totalPages are shared
 * by the listeners and the callbacks: load-more advances current_page, a failed request rolls it
 * back, and each response updates totalPages.
 */
package com.solvenor.squirrelCloudPicking.user.fragment;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.base.BaseFragment;
import com.solvenor.squirrelCloudPicking.user.adapter.CompleteAdapter;
import com.solvenor.squirrelCloudPicking.user.bean.AllOrderBean;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class CompleteFragment extends BaseFragment {
    private RecyclerView tab_all_order;
    private TextView empty_order;
    private SmartRefreshLayout swip;

    /**
     * Accumulated records of all loaded pages; the adapter is constructed with this list, and
     * later changes are shown by notifying the adapter rather than handing it a new list.
     */
    private List<AllOrderBean.Data.Records> Allrecords = new ArrayList<>();

    View v;
    /**
     * Page count from the last response; 0 until one arrives, so load-more before then only shows
     * the toast.
     */
    private int totalPages=0;
    private int current_page=1;

    private CompleteAdapter adapter;
    private MultipleStatusView state;
    private static final FrameLayout.LayoutParams DEFAULT_LAYOUT_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    @Override
    public View initView() {
        v = View.inflate(mContext, R.layout.complete_order_fragment, null);
        tab_all_order = v.findViewById(R.id.tab_all_order);
        empty_order = v.findViewById(R.id.empty_order);
        swip = v.findViewById(R.id.swip);
        state = v.findViewById(R.id.state);
        empty_order.setVisibility(View.GONE);
        tab_all_order.setVisibility(View.VISIBLE);
        init();
        return v;
    }

    @Override
    public void initData() {
        super.initData();
        swip.autoRefresh();
        state.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Reloads page 1 on every resume and resets the current_page field to match.
        current_page = 1;
        getAllOrder(current_page);
    }

    public void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        tab_all_order.setLayoutManager(linearLayoutManager);
        swip.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Goes back to page 1; Allrecords is cleared only when that page arrives in
                // dealWithResult, so old rows stay visible until then.
                current_page = 1;
                getAllOrder(current_page);
                tab_all_order.smoothScrollToPosition(0);
                // The indicator closes after a fixed 1000 ms delay, not on the response, whether
                // or not the request has finished.
                swip.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Advances first and compares after: with totalPages 3 and current_page 2, page 3
                // is requested; from 3 the counter becomes 4, nothing is requested and the toast
                // appears.
                current_page++;
                if (totalPages >= current_page) {
                    getAllOrder(current_page);
                }else {
                    Toast.makeText(mContext, "数据已全部加载完", Toast.LENGTH_SHORT).show();
                }
                swip.finishLoadMore(1000);
            }
        });
    }

    /**
     * The parameter shadows the current_page field; the callbacks use the parameter for the page
     * they asked for and reach the field through CompleteFragment.this.
     */
    private void getAllOrder(int current_page) {
        state.showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("tag", "COMPLETE");
        params.put("pageNumber", current_page + "");
        OkHttpUtils.get().url(Constants.SELECT_STATUS_ORDER).params(params).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Rolls the field back so the next load-more asks for the same page again: a
                // failed page 3 leaves the field at 2, while page 1 is not rolled back.
                if (current_page > 1) {
                    CompleteFragment.this.current_page = current_page - 1;
                }
                state.showError();
            }

            @Override
            public void onResponse(String response, int id) {
                state.showContent();
                dealWithResult(response, current_page);
            }
        });
    }

    private void dealWithResult(String response, int page) {
        // Posts the work to the main thread, where the views and the adapter are touched.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.d(MainActivity.TAG, "请求到的全部数据:" + response);
                List<AllOrderBean.Data.Records> records = new ArrayList<>();
                // Takes the "data" object with fastjson, then maps it to the bean with Gson. A
                // missing response body or "data" object shows the error layout.
                com.alibaba.fastjson.JSONObject root = JSON.parseObject(response);
                com.alibaba.fastjson.JSONObject data = root == null ? null : root.getJSONObject("data");
                if (data == null) {
                    state.showError();
                    return;
                }
                AllOrderBean.Data order = new Gson().fromJson(data.toJSONString(), AllOrderBean.Data.class);
                records = order.getRecords();
                // Builds a new adapter when none exists or the RecyclerView holds a different one,
                // such as after initView inflated a fresh view.
                if (adapter == null || tab_all_order.getAdapter() != adapter) {
                    adapter = new CompleteAdapter(Allrecords, mContext);
                    tab_all_order.setAdapter(adapter);
                    tab_all_order.setItemAnimator(new DefaultItemAnimator());
                }
                totalPages = order.getPages();
                Log.d(MainActivity.TAG, "总页数: "+totalPages);

                // Page 1 replaces the list and later pages are appended: page 1 with 10 records
                // then page 2 with 10 gives 20 rows.
                if (page == 1) {
                    Allrecords.clear();
                }

                Allrecords.addAll(records);
                // Refreshes the adapter over all accumulated records.
                adapter.notifyDataSetChanged();
                // The empty layout appears only when no loaded page has produced any record,
                // including a refreshed page 1 with none, since the list was just cleared.
                if (Allrecords.isEmpty()) {
                    if (v!=null) {
                        state.showEmpty(R.layout.empty_ls_list, DEFAULT_LAYOUT_PARAMS);
                    }
                }
            }
        });
    }
}
