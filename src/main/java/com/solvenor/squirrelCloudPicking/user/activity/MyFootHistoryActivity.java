/*
 * Shows a paged list of browsing history in a RecyclerView under a SmartRefreshLayout. Pulling
 * down reloads page 1. Pulling up asks for the next page as long as it does not pass the total the
 * server reported. Each request goes through getFootHostory into dealWithResult on the main
 * looper. The fields current_page, totalPages and Allrecords hold the paging state these paths
 * share: page 1 replaces the accumulated records, and each later page appends to them.
 */
package com.solvenor.squirrelCloudPicking.user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.base.LoadMoreAdapter;
import com.solvenor.squirrelCloudPicking.goodsdetil.activity.GoodsInfoActivity;
import com.solvenor.squirrelCloudPicking.user.adapter.FootHistoryAdapter;
import com.solvenor.squirrelCloudPicking.user.bean.MyFootHistoryListBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyFootHistoryActivity extends AppCompatActivity {
    private Toolbar back;
    private RecyclerView history_recycle;
    private MyFootHistoryListBean myFootHistoryListBean;
    private  FootHistoryAdapter adapter;
    private List<MyFootHistoryListBean.Data.Records> Allrecords=new ArrayList<>();
    private SmartRefreshLayout swip;
    /**
     * Page count from the last parsed response. It is 0 until one arrives, so a load-more before
     * any data gets the end-of-data toast.
     */
    private int totalPages = 0;
    private boolean isreflesh = false;
    int pagesize=10;
    private LoadMoreAdapter loadMoreAdapter;
    /**
     * Page most recently requested, starting at 1. Refresh resets it, load-more increments it
     * before checking, and a failed request may step it back.
     */
    private int current_page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_foot_history);
        history_recycle=findViewById(R.id.history_recycle);
        back=findViewById(R.id.back);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.WHITE);
        swip = findViewById(R.id.swip);
        swip.setRefreshHeader(new ClassicsHeader(this));
        swip.setRefreshFooter(new ClassicsFooter(this));
        swip.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                isreflesh = true;
                //加载第一页的数据
                current_page=1;
                getFootHostory(current_page);
                //定位到顶部
                history_recycle.smoothScrollToPosition(0);
                // Ends the header animation after 1000 ms, whether or not the response has come
                // back.
                swip.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isreflesh = true;
                // Incrementing before the check means that with totalPages 3 and current_page 3,
                // the value becomes 4, 3 >= 4 fails, and the toast is shown instead of a request.
                current_page++;
                if (totalPages >= current_page) {
                    //加载下一页的数据
                    getFootHostory(current_page);
                }else {
                    Toast.makeText(MyFootHistoryActivity.this,"数据已全部加载完",Toast.LENGTH_SHORT).show();
                }
                swip.finishLoadMore(1000);
            }
        });
        setSupportActionBar(back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Initial load of page 1, made after the toolbar is set up.
        getFootHostory(current_page);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Requests one page of history; pageNumber is the only parameter sent. On an error the list
     * keeps what it already shows, and a failed later page can be requested again.
     */
    public void getFootHostory(final int currentPage){
        OkHttpUtils.get().url(Constants.FOOT_HISTORY)
                .addParams("pageNumber",currentPage+"")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (currentPage > 1 && current_page == currentPage) {
                            current_page--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dealWithResult(response,currentPage);
                    }
                });
    }

    private void dealWithResult(final String res, final int currentPage) {
        // Runs the parsing and every view change on the main looper, so the RecyclerView and the
        // paging fields are touched from the UI thread.
        new Handler(getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.d(MainActivity.TAG, "请求到的全部数据:" + res);
                Gson gson = new Gson();
                myFootHistoryListBean = gson.fromJson(res, MyFootHistoryListBean.class);
                // A response without data or records changes nothing: the list, totalPages and
                // current_page keep their values.
                if (myFootHistoryListBean.getData() != null && myFootHistoryListBean.getData().getRecords() != null) {
                    List<MyFootHistoryListBean.Data.Records> records = myFootHistoryListBean.getData().getRecords();
                    RecyclerView.LayoutManager oldManager = history_recycle.getLayoutManager();
                    // Scroll position is saved only for pages after the first, so appending page 2
                    // keeps the user's place while a page 1 refresh starts from the top.
                    Parcelable scrollState = (oldManager != null && currentPage > 1) ? oldManager.onSaveInstanceState() : null;
                    adapter = new FootHistoryAdapter(records,MyFootHistoryActivity.this);
                    // Maps a clicked position to the record at that position in this response's
                    // records and passes its id as skuid to GoodsInfoActivity.
                    adapter.setOnActRecyclerView((item)->{
                        Intent intent = new Intent(MyFootHistoryActivity.this, GoodsInfoActivity.class);
                        intent.putExtra("skuid", myFootHistoryListBean.getData().getRecords().get(item).getId());
                        startActivity(intent);
                    });
                    history_recycle.setAdapter(adapter);
                    // A new LinearLayoutManager replaces the old one each time, which is why the
                    // saved state is restored into the new manager at the end.
                    history_recycle.setLayoutManager(new LinearLayoutManager(MyFootHistoryActivity.this,LinearLayoutManager.VERTICAL,false));
                    //获取总页数
                    totalPages = myFootHistoryListBean.getData().getPages();
                    Log.d(MainActivity.TAG, "总页数: " + totalPages);
                    // Page 1 means a first load or a refresh, so earlier pages are dropped before
                    // this page is added; later pages append.
                    if (currentPage == 1) {
                        //第一次加载，先清空集合
                        Allrecords.clear();
                    }
                    Allrecords.addAll(myFootHistoryListBean.getData().getRecords());
                    // Rebinds the RecyclerView to an adapter over all accumulated records,
                    // replacing the one-page adapter set above.
                    setData(Allrecords);
                    if (scrollState != null && history_recycle.getLayoutManager() != null) {
                        // Restores the saved offset after the data swap, so a loaded page does not
                        // jump the list back to the top.
                        history_recycle.getLayoutManager().onRestoreInstanceState(scrollState);
                    }
                }
            }
        });
    }

    /**
     * Stores the given list as the accumulated records and shows it through a new
     * FootHistoryAdapter; dealWithResult passes Allrecords itself.
     */
    public void setData(List<MyFootHistoryListBean.Data.Records> list){
        Allrecords = list;
        adapter = new FootHistoryAdapter(Allrecords,this);
        history_recycle.setAdapter(adapter);
    }
}
