/*
 * Lists videos page by page: getvideo requests Constants.VIDEO_LIST with a pageNumber parameter.
 * Each non-empty response either builds a fresh VideoAdapter (on page one, or when there is no
 * adapter yet) or appends to the records already shown. Pulling up the footer advances currentPage
 * and requests the next page; pull-to-refresh is switched off. addrecord keeps every record
 * received in list order, and a tap opens PlayerActivityJava with the tapped record's id and sku
 * id.
 */
package com.solvenor.squirrelCloudPicking.community.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.community.adapter.VideoAdapter;
import com.solvenor.squirrelCloudPicking.community.bean.VideoPlayBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class VideoCollectActivity extends AppCompatActivity {
    @BindView(R.id.listview)
    public ListView listview;
    @BindView(R.id.back)
    public Toolbar back;
    @BindView(R.id.swipe)
    public RefreshLayout swipe;
    /**
     * Page numbers start at 1. currentPage goes up before each load-more request and never goes back,
     * even when a request fails or returns no rows.
     */
    private int currentPage = 1;
    /**
     * Holds the first page's records only; later pages go into addrecord alone.
     */
    private List<VideoPlayBean.Data.Records> videolist = new ArrayList<>();
    private VideoAdapter adapter;
    private VideoPlayBean data;
    /**
     * Page count reported by the last non-empty response; it stays 1 until such a response
     * arrives.
     */
    int totalPage = 1;
    /**
     * All records received so far, in display order. Item clicks index into it by list position.
     */
    List<VideoPlayBean.Data.Records> addrecord = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avtivity_video_collect);
        // Binding must come before any use of listview, back or swipe, which are null until then.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.WHITE);
        StatusBarUtil.setDarkMode(this);

        getvideo(currentPage);

        swipe.setRefreshFooter(new ClassicsFooter(this));
        swipe.setEnableRefresh(false);
        swipe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                currentPage++;
                getvideo(currentPage);
                // The footer is closed after 500 ms, whether or not the request has answered by
                // then.
                refreshLayout.finishLoadMore(500);
            }
        });
        setSupportActionBar(back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests one page. The adapter and the toasts are touched only from onResponse, and request
     * errors are ignored.
     */
    public void getvideo(int page) {
        OkHttpUtils.get().url(Constants.VIDEO_LIST).addParams("pageNumber", "" + page).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {

                data = new Gson().fromJson(response, VideoPlayBean.class);
                // A null or empty record list is dropped silently: totalPage is not updated and no
                // toast shows.
                if (data.getData() != null && data.getData().getRecords() != null && data.getData().getRecords().size() > 0) {
                    totalPage = data.getData().getPages();
                    // currentPage can run past the server's page count. With pages = 3 and currentPage = 4,
                    // nothing is appended and only the toasts appear.
                    if (totalPage >= currentPage) {
                        // The check reads the field currentPage, not the page argument, so it
                        // reflects the latest load-more even if this response is for an earlier
                        // page.
                        if (adapter == null || currentPage == 1) {
                            adapter = new VideoAdapter(VideoCollectActivity.this);
                            adapter.addVideolist(data.getData().getRecords());
                            listview.setAdapter(adapter);
                            videolist = data.getData().getRecords();
                            // addrecord is appended to, not reset, when page one is loaded again.
                            addrecord.addAll(videolist);
                            // The click listener is registered only here, when the adapter is
                            // created.
                            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Intent toplay = new Intent(VideoCollectActivity.this, PlayerActivityJava.class);
                                    toplay.putExtra("videoId", addrecord.get(position).getId());
                                    toplay.putExtra("skuid", addrecord.get(position).getSkuId());
                                    startActivity(toplay);
                                }
                            });
                        } else {
                            // Later pages grow addrecord first. The whole accumulated list is then
                            // passed to addVideolist before the list is redrawn.
                            addrecord.addAll(data.getData().getRecords());
                            adapter.addVideolist(addrecord);
                            adapter.notifyDataSetChanged();

                        }
                    } else {
                        // When currentPage is past totalPage, this toast and the one below both show.
                        Toast.makeText(VideoCollectActivity.this, "数据已加载完", Toast.LENGTH_SHORT).show();
                    }
                    if (totalPage < currentPage) {
                        Toast.makeText(VideoCollectActivity.this, "数据已全部加载完", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }
}
