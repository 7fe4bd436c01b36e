/*
 * Lists after-sale applications from the apply-list endpoint page by page, loading more on
 * pull-up, with pull-to-refresh turned off. Two counters are kept. The field page stays 1 and is
 * used for the first load in initData and when the fragment becomes visible. PAGE is incremented
 * by load-more, and onResponse checks it against the server's page count. Any visibility change
 * clears the collected records and resets both counters; when the fragment becomes visible, page 1
 * is reloaded.
 */
package com.solvenor.squirrelCloudPicking.user.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.base.BaseFragment;
import com.solvenor.squirrelCloudPicking.user.adapter.ApplyAdapter;
import com.solvenor.squirrelCloudPicking.user.bean.ApplyBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ApplyAllFragment extends BaseFragment {

    private ApplyAdapter adapter;
    private RecyclerView fragment_item;

    private List<ApplyBean.Data.Records> records;
    private List<ApplyBean.Data.Records> allRecords = new ArrayList<>();
    /**
     * Page last asked for by load-more. onResponse reads this field, not the pageNumber argument,
     * to choose between the first-page and later-page paths.
     */
    private int PAGE = 1;
    private int page = 1;
    private RefreshLayout swipe;
    /**
     * Page count from the latest response.
     */
    int totalPage = 1;

    @Override
    public void initData() {
        super.initData();
        getApplyData(page);
    }


    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.apply_fragment, null);
        fragment_item = view.findViewById(R.id.list);
        swipe = view.findViewById(R.id.swipe);
        // Only load-more is enabled on this list.
        swipe.setEnableRefresh(false);
        swipe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                PAGE++;
                getApplyData(PAGE);
                // Ends the footer animation after 500 ms, whether or not the request has returned.
                swipe.finishLoadMore(500);
            }
        });
        return view;
    }


    public void getApplyData(int pageNumber) {
        String url = Constants.APPLY_LIST;
        OkHttpUtils.get().url(url).addParams("pageNumber", pageNumber + "").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed load-more steps PAGE back so the next pull-up requests the same page
                // again; PAGE never drops below 1.
                if (PAGE > 1) {
                    PAGE--;
                }
                Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // Gson maps the whole response to ApplyBean; the page count and records are read
                // from its data section.
                ApplyBean applyBean = new Gson().fromJson(response, ApplyBean.class);
                totalPage = applyBean.getData().getPages();
                if (totalPage >= PAGE) {
                    // On the first page a new adapter gets this page's records directly; they also
                    // start allRecords, which later pages extend.
                    if (adapter == null || PAGE == 1) {
                        records = applyBean.getData().getRecords();
                        allRecords.addAll(records);
                        adapter = new ApplyAdapter(mContext);
                        adapter.addAfterSale(records);
                        fragment_item.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                        fragment_item.setAdapter(adapter);
                    } else {
                        // Later pages collect in allRecords, and the whole collected list is passed
                        // to the adapter.
                        allRecords.addAll(applyBean.getData().getRecords());
                        adapter.addAfterSale(allRecords);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Reached when PAGE is above the reported page count, for example PAGE 4 with
                    // 3 pages. PAGE stays advanced until the next visibility reset.
                    Toast.makeText(mContext, "数据已加载完", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Any visibility change resets paging; once visible, page 1 is reloaded so the next
        // load-more continues from page 2.
        allRecords.clear();
        PAGE = 1;
        page = 1;
        // fragment_item is null before initView runs, so hints that arrive before the view exists
        // only reset the state.
        if (isVisibleToUser && fragment_item != null) {
            getApplyData(page);
        }
    }


}
