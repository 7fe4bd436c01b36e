/*
 * Lists orders fetched with the tag WAIT_PAY, one server page at a time, in a RecyclerView inside
 * a pull-to-refresh layout and a multi-status view. Pull-down, the retry button and every resume
 * reset the paging fields and request page 1 through getAllOrder. Pull-up requests the next page
 * only while it stays within totalPages. getAllOrder sends the HTTP GET and passes a successful
 * body to dealWithResult. That method parses it on the main thread, updates totalPages, and either
 * replaces Allrecords and builds a new adapter (page 1) or appends to it. Allrecords, current_page
 * and totalPages are shared by all these paths.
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
import com.solvenor.squirrelCloudPicking.user.adapter.WaitPayAdapter;
import com.solvenor.squirrelCloudPicking.user.bean.AllOrderBean;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class WaitPayFragment extends BaseFragment {

    private RecyclerView tab_all_order;
    /**
     * Plain empty-text view, shown instead of tab_all_order when page 1 returns no records.
     */
    private TextView empty_order;
    private WaitPayAdapter adapter;
    /**
     * Pull-to-refresh container; its header and footer stay in their loading state until the
     * request callbacks or dealWithResult finish them.
     */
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



    /**
     * Checked in dealWithResult before the empty layout is shown.
     */
    View rootView;
    @Override
    public View initView() {
        rootView = View.inflate(mContext,R.layout.wait_pay_order_fragment,null);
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
                // Resets paging before asking for page 1, so a later pull-up counts from 1 again.
                totalPages =0;
                current_page = 1;
                Allrecords.clear();
                getAllOrder(current_page);
                tab_all_order.smoothScrollToPosition(0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Example: with totalPages 3 and current_page 3 this gives 4, 3 >= 4 is false, so
                // no request is sent and the footer is closed with a toast.
                current_page++;
                if (totalPages>=current_page) {
                    getAllOrder(current_page);
                }else {
                    XToast.normal(mContext, "数据已全部加载完").show();
                    // With no request sent, nothing else would finish the load-more footer.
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
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this fragment reloads from page 1.
        Allrecords.clear();
        totalPages =0;
        current_page = 1;
        getAllOrder(current_page);
        // autoRefresh shows the header and runs onRefresh above, which resets the paging again and
        // asks for page 1 once more.
        swip.autoRefresh();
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
     * Requests one page of WAIT_PAY orders; the parameter shadows the field, so the callbacks see
     * the page asked for, not whatever the field holds when they run.
     */
    private void getAllOrder(int current_page) {
        // Shows the loading layout first; onResponse or onError replaces it.
        state.showLoading();
        Map<String,String> map = new HashMap<>();
        map.put("tag","WAIT_PAY");
        map.put("pageNumber",current_page+"");
        OkHttpUtils
                .get()
                .url(Constants.SELECT_STATUS_ORDER)
                .params(map)
                .build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Rolls the field back so the next pull-up asks for the same page again: a failed
                // page 3 leaves current_page at 2, and the next pull-up makes it 3.
                if (current_page > 1) {
                    WaitPayFragment.this.current_page = current_page - 1;
                }
                // Both are finished because the failed call may have come from either a pull-down
                // or a pull-up.
                swip.finishRefresh();
                swip.finishLoadMore();
                state.showError();
            }

            @Override
            public void onResponse(String response, int id) {
                // Only the header is finished here; dealWithResult finishes the footer once the
                // page is parsed.
                swip.finishRefresh();
                state.showContent();
                // The requested page number goes along so dealWithResult knows whether to replace
                // or append.
                dealWithResult(response,current_page);
            }
        });

    }

    /**
     * Posts the parsing to the main looper so every view change below runs on the main thread.
     */
    private void dealWithResult(String res, int curr) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.d(MainActivity.TAG, "请求到的全部数据:" + res);
                // The response must be a JSON object holding a "data" object. If either is absent,
                // the footer is finished and the response is ignored.
                com.alibaba.fastjson.JSONObject body = JSON.parseObject(res);
                com.alibaba.fastjson.JSONObject obj = body == null ? null : body.getJSONObject("data");
                if (obj == null) {
                    swip.finishLoadMore();
                    return;
                }
                Gson gson = new Gson();
                // Gson maps the data object to AllOrderBean.Data, which gives the page's records
                // and the pages count.
                AllOrderBean.Data pagesData = gson.fromJson(obj.toJSONString(), AllOrderBean.Data.class);
                List<AllOrderBean.Data.Records> list = pagesData.getRecords();
                totalPages = pagesData.getPages();
                swip.finishLoadMore();
                // A new adapter is built when none exists yet or the response is page 1; this is
                // the only branch that can show the empty text.
                if (adapter == null || curr == 1){
                    Allrecords.clear();
                    Allrecords.addAll(list);
                    if (!Allrecords.isEmpty()){ //如果当前是根据状态搜索到的数据不为空，则显示
                        empty_order.setVisibility(View.GONE);
                        tab_all_order.setVisibility(View.VISIBLE);
                        // Each page-1 load that has records installs a fresh adapter holding all
                        // of Allrecords.
                        adapter = new WaitPayAdapter(mContext);
                        adapter.addList(Allrecords);
                        tab_all_order.setAdapter(adapter);
                        tab_all_order.setItemAnimator(new DefaultItemAnimator());
                    }else {
                        // No records: the list is hidden and the empty text shown, and the old
                        // adapter is left in place.
                        empty_order.setVisibility(View.VISIBLE);
                        tab_all_order.setVisibility(View.GONE);
                    }
                }else { //相反
                    // A later page is appended to Allrecords, and the whole list is passed to the
                    // adapter before it redraws.
                    Allrecords.addAll(list);
                    adapter.addList(Allrecords);
                    adapter.notifyDataSetChanged();
                }

                // Whenever nothing has been loaded, the multi-status view shows the empty layout,
                // replacing the content layout set in onResponse.
                if(Allrecords.isEmpty() && rootView != null){
                    state.showEmpty(com.solvenor.squirrelCloudPicking.R.layout.empty_ls_list, DEFAULT_LAYOUT_PARAMS);
                }
            }
        });
    }


}
