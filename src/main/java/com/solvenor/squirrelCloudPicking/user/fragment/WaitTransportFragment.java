/*
 * Lists orders fetched with the tag WAIT_SHIP, page by page, in a RecyclerView inside a
 * pull-to-refresh layout and a multi-status view. Pull-down, retry and each resume reset
 * Allrecords, current_page and totalPages and request page 1. Pull-up requests the next page only
 * while it stays within totalPages. getAllOrder sends the GET, closes the header and footer in its
 * callbacks, and passes a successful body to dealWithResult. That method parses it on the main
 * thread and either replaces the records with a new adapter (page 1) or appends to them. initData
 * registers the retry listener and then starts the first pull-down.
 */
package com.solvenor.squirrelCloudPicking.user.fragment;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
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
import com.solvenor.squirrelCloudPicking.user.adapter.WaitTransportAdapter;
import com.solvenor.squirrelCloudPicking.user.bean.AllOrderBean;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class WaitTransportFragment extends BaseFragment {
    private RecyclerView tab_all_order;
    /**
     * Plain empty-text view, shown instead of tab_all_order when page 1 returns no records.
     */
    private TextView empty_order;
    private WaitTransportAdapter adapter;
    private SmartRefreshLayout swip;
    /**
     * Multi-status view switched between loading, content, error and empty by the request and its
     * parsing.
     */
    private MultipleStatusView state;
    /**
     * Every record loaded since the last reset, in page order; page 1 replaces it and later pages
     * are appended.
     */
    private List<AllOrderBean.Data.Records> Allrecords = new ArrayList<>();
    /**
     * Page count from the last response's pages field, 0 until one arrives; load-more stops once
     * current_page would pass it.
     */
    private int totalPages =0;
    /**
     * 1-based number of the last page asked for; onError steps it back when a later page fails.
     */
    private int current_page = 1;
    /**
     * Fills the parent; used for the empty layout shown by the multi-status view.
     */
    private static final FrameLayout.LayoutParams DEFAULT_LAYOUT_PARAMS = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT);

    View rootView;
    @Override
    public View initView() {
        rootView = View.inflate(mContext,R.layout.wait_transport_order_fragment,null);
        tab_all_order = rootView.findViewById(R.id.tab_all_order);
        // Starts with the list visible and the empty text hidden; dealWithResult swaps them when
        // page 1 is empty.
        tab_all_order.setVisibility(View.VISIBLE);
        empty_order = rootView.findViewById(R.id.empty_order);
        empty_order.setVisibility(View.GONE);
        swip = rootView.findViewById(R.id.swip);
        state = rootView.findViewById(R.id.state);
        // init uses tab_all_order and swip, so it must run after they are found.
        init();

        return rootView;
    }

    public void init() {
        tab_all_order.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL,false));
        swip.setRefreshHeader(new ClassicsHeader(mContext));
        swip.setRefreshFooter(new ClassicsFooter(mContext));
        swip.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Clears records and paging before asking for page 1, so a later pull-up counts
                // from 1.
                Allrecords.clear();
                totalPages =0;
                current_page = 1;
                getAllOrder(current_page);
                // Brings the list back to its first row to match the reload from page 1.
                tab_all_order.smoothScrollToPosition(0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Example: with totalPages 4 and current_page 4 this gives 5, 4 >= 5 is false, so
                // the toast shows and no request is sent.
                current_page ++;
                if (totalPages>=current_page) {
                    getAllOrder(current_page);
                }else {
                    XToast.normal(mContext, "数据已全部加载完").show();
                    // With no request sent, nothing else would finish the footer.
                    swip.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        //处理多状态视图，当加载失败时，进行重试
        state.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重试加载
                state.showLoading();
                // Same reset as a pull-down, so a retry always starts again at page 1.
                Allrecords.clear();
                totalPages =0;
                current_page = 1;
                getAllOrder(current_page);
            }
        });

        //数据初始化
        swip.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1 directly, without showing the refresh header.
        Allrecords.clear();
        totalPages =0;
        current_page = 1;
        getAllOrder(current_page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the loaded records and paging state when the fragment is destroyed.
        Allrecords.clear();
        totalPages =0;
        current_page = 1;
    }

    /**
     * Requests one page of WAIT_SHIP orders; the parameter shadows the field, so the callbacks see
     * the page asked for, not the field's current value.
     */
    private void getAllOrder(int current_page) {
        state.showLoading();
        Map<String,String> map = new HashMap<>();
        map.put("tag","WAIT_SHIP");
        map.put("pageNumber",current_page+"");
        OkHttpUtils
                .get()
                .url(Constants.SELECT_STATUS_ORDER)
                .params(map)
                .build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Rolls the field back so the next pull-up asks for the same page again: a failed
                // page 2 leaves current_page at 1, and the next pull-up makes it 2.
                if (current_page > 1) {
                    WaitTransportFragment.this.current_page = current_page - 1;
                }
                // On failure the header and footer close after 1000 ms, since either one may have
                // started the call.
                swip.finishRefresh(1000);
                swip.finishLoadMore(1000);
                state.showError();
            }

            @Override
            public void onResponse(String response, int id) {
                // On success both close at once, before the body is parsed.
                swip.finishRefresh();
                swip.finishLoadMore();
                state.showContent();
                // The requested page number tells dealWithResult whether to replace or append.
                dealWithResult(response,current_page);
            }
        });

    }

    private void dealWithResult(String res, int curr) {
        // Posts to the main looper so every view change below runs on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.d(MainActivity.TAG, "请求到的全部数据:" + res);

                //开始解析，使用jsonObject 然后利用Gson转换为bean对象
                List<AllOrderBean.Data.Records> list = new ArrayList<>();
                // A missing response body or "data" object shows the error layout.
                com.alibaba.fastjson.JSONObject root = JSON.parseObject(res);
                com.alibaba.fastjson.JSONObject obj = root == null ? null : root.getJSONObject("data");
                if (obj == null) {
                    state.showError();
                    return;
                }

                Gson gson = new Gson();
                // Gson maps the data object to AllOrderBean.Data, which gives the page's records
                // and the pages count.
                AllOrderBean.Data pagesData = gson.fromJson(obj.toJSONString(), AllOrderBean.Data.class);

                list = pagesData.getRecords();

                totalPages = pagesData.getPages();
                // Page 1, or any page while no adapter exists yet, replaces the records; only this
                // branch can show the empty text.
                if (adapter == null || curr== 1){
                    Allrecords.clear();
                    Allrecords.addAll(list);
                    if (!Allrecords.isEmpty()){ //如果当前是根据状态搜索到的数据不为空，则显示
                        tab_all_order.setVisibility(View.VISIBLE);
                        empty_order.setVisibility(View.GONE);
                        // Each page-1 load that has records installs a new adapter given all of
                        // Allrecords.
                        adapter = new WaitTransportAdapter(mContext);
                        adapter.setmList(Allrecords);
                        tab_all_order.setAdapter(adapter);
                        tab_all_order.setItemAnimator(new DefaultItemAnimator());
                    }else { //相反
                        // No records: the list is hidden and the empty text shown, and the old
                        // adapter is left in place.
                        tab_all_order.setVisibility(View.GONE);
                        empty_order.setVisibility(View.VISIBLE);
                    }
                }else {
                    // A later page is appended to Allrecords, and the whole list is handed to the
                    // adapter again before it redraws.
                    Allrecords.addAll(list);
                    adapter.setmList(Allrecords);
                    adapter.notifyDataSetChanged();
                }
                // Whenever nothing has been loaded, the empty layout replaces the content layout
                // set in onResponse.
                if (Allrecords.isEmpty() && rootView != null){
                    state.showEmpty(com.solvenor.squirrelCloudPicking.R.layout.empty_ls_list, DEFAULT_LAYOUT_PARAMS);
                }
            }
        });
    }
}
