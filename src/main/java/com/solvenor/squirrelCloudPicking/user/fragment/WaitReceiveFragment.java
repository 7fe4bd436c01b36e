/*
 * Lists orders fetched with the tag WAIT_ROG, page by page, in a RecyclerView inside a
 * pull-to-refresh layout and a multi-status view. initData starts a pull-down through autoRefresh;
 * onResume and the retry button request page 1 directly; pull-up asks for the next page while it
 * stays within totalPages. getAllOrder sends the GET and passes a successful body to
 * dealWithResult. That method parses it on the main thread, clears Allrecords only for page 1, and
 * appends the page. The refresh header and footer are closed by fixed delays in the listener, not
 * by the request callbacks.
 */
package com.solvenor.squirrelCloudPicking.user.fragment;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.solvenor.squirrelCloudPicking.user.adapter.WaitReceiveAdapter;
import com.solvenor.squirrelCloudPicking.user.bean.AllOrderBean;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class WaitReceiveFragment extends BaseFragment {
    private RecyclerView tab_all_order;
    private TextView empty_order;
    private WaitReceiveAdapter adapter;
    private SmartRefreshLayout swip;
    private MultipleStatusView state;
    /**
     * Records from page 1 up to the last page loaded; this list is given to the adapter and
     * cleared only when a page-1 response arrives.
     */
    private List<AllOrderBean.Data.Records> Allrecords = new ArrayList<>();
    /**
     * Page count from the last response; while it is 0, an early pull-up sends no request and only
     * shows the toast.
     */
    private int totalPages =0;
    /**
     * 1-based number of the last page asked for.
     */
    private int current_page = 1;
    private static final FrameLayout.LayoutParams DEFAULT_LAYOUT_PARAMS = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT);
    /**
     * Checked in dealWithResult before the empty layout is shown.
     */
    View rootView;
    @Override
    public View initView() {
        rootView = View.inflate(mContext,R.layout.wait_receive_order_fragment,null);
        tab_all_order = rootView.findViewById(R.id.tab_all_order);
        empty_order = rootView.findViewById(R.id.empty_order);
        swip = rootView.findViewById(R.id.swip);
        tab_all_order.setVisibility(View.VISIBLE);
        empty_order.setVisibility(View.GONE);
        state = rootView.findViewById(R.id.state);
        // init uses tab_all_order and swip, so it must run after they are found.
        init();

        return rootView;
    }

    @Override
    public void initData() {
        super.initData();

        // autoRefresh runs onRefresh set up in init, so the first page-1 request comes from there.
        swip.autoRefresh();

        //处理多状态视图，当加载失败时，进行重试
        state.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重试加载
                state.showLoading();
                // Unlike onResume and pull-down, the retry also empties the list at once.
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
        // Resets paging and requests page 1. The old records are dropped
        // when that response arrives.
        current_page = 1;
        getAllOrder(current_page);
    }

    public void init() {
        tab_all_order.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL,false));
        swip.setRefreshHeader(new ClassicsHeader(mContext));
        swip.setRefreshFooter(new ClassicsFooter(mContext));
        swip.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Records are not cleared here; dealWithResult replaces them when page 1 arrives.
                current_page = 1;
                getAllOrder(current_page);
                tab_all_order.smoothScrollToPosition(0);
                // The header closes after 800 ms whether or not the response has come back.
                swip.finishRefresh(800);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Example: with totalPages 2 and current_page 2 this gives 3, 2 >= 3 is false, and
                // only the toast is shown.
                current_page++;
                if (totalPages>=current_page) {
                    getAllOrder(current_page);
                }else {
                    Toast.makeText(mContext, "数据已全部加载完", Toast.LENGTH_SHORT).show();

                }
                // Closes the footer after 800 ms in both branches, so neither request callback
                // finishes it.
                swip.finishLoadMore(800);
            }
        });
    }

    /**
     * Asks for one page of WAIT_ROG orders; the parameter is the requested page and shadows the
     * field.
     */
    private void getAllOrder(int current_page) {
        state.showLoading();
        Map<String,String> map = new HashMap<>();
        map.put("tag","WAIT_ROG");
        map.put("pageNumber",current_page+"");
        OkHttpUtils
                .get()
                .url(Constants.SELECT_STATUS_ORDER)
                .params(map)
                .build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed later page rolls the field back by one so the next pull-up retries it;
                // a failed page 1 leaves it at 1.
                if (current_page > 1) {
                    WaitReceiveFragment.this.current_page = current_page - 1;
                }
                // The header and footer are not finished here; the delayed finish calls in the
                // listener close them.
                state.showError();
            }

            @Override
            public void onResponse(String response, int id) {
                state.showContent();
                // The requested page number tells dealWithResult whether to replace or append.
                dealWithResult(response,current_page);
            }
        });

    }

    /**
     * Posts to the main looper so the adapter and view changes run on the main thread.
     */
    private void dealWithResult(String res, int curr) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.d(MainActivity.TAG, "请求到的全部数据:" + res);
                //开始解析，使用jsonObject 然后利用Gson转换为bean对象
                List<AllOrderBean.Data.Records> list = new ArrayList<>();
                com.alibaba.fastjson.JSONObject root = JSON.parseObject(res);
                com.alibaba.fastjson.JSONObject obj = root == null ? null : root.getJSONObject("data");
                // A body without a data object is dropped, leaving the content layout set in
                // onResponse and the list unchanged.
                if (obj == null) {
                    return;
                }

                Gson gson = new Gson();
                AllOrderBean.Data pagesData = gson.fromJson(obj.toJSONString(), AllOrderBean.Data.class);

                list = pagesData.getRecords();
                // A new adapter is made on first use, or when the RecyclerView holds a different
                // one; otherwise the same adapter serves every page.
                if (adapter == null || tab_all_order.getAdapter() != adapter) {
                    // The adapter is built from Allrecords and notified below each time Allrecords
                    // changes.
                    adapter = new WaitReceiveAdapter(Allrecords,getActivity());
                    tab_all_order.setAdapter(adapter);
                    tab_all_order.setItemAnimator(new DefaultItemAnimator());
                }
                // Updated on every response, so the load-more limit always follows the latest page
                // count.
                totalPages = pagesData.getPages();
                Log.d(MainActivity.TAG,"总页数: " +totalPages );

                // Page 1 replaces the records and any other page is appended. Example: pages of
                // 10, 10 and 4 records give 24 entries, and the next page-1 response starts again
                // from its own 10.
                if (curr == 1){
                  Allrecords.clear();
                }
                Allrecords.addAll(list);
                adapter.notifyDataSetChanged();

                // No empty text is toggled in this fragment; an empty list only switches the
                // multi-status view to the empty layout.
                if(Allrecords.isEmpty() && rootView != null){
                    state.showEmpty(com.solvenor.squirrelCloudPicking.R.layout.empty_ls_list, DEFAULT_LAYOUT_PARAMS);
                }
            }
        });
    }



}
