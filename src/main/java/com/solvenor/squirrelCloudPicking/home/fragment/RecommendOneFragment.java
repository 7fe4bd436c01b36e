/*
 * Shows one paged product feed in a two-column staggered grid and loads further pages when the
 * user pulls up. initData resets the paging state and fetches page 1. Each load-more event moves
 * current_page forward and fetches that page while it is within totalPages. Responses are handled
 * on the main thread: the first page builds a new adapter over Allrecords, and later pages are
 * appended to that same list.
 */
package com.solvenor.squirrelCloudPicking.home.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.base.BaseFragment;
import com.solvenor.squirrelCloudPicking.goodsdetil.activity.GoodsInfoActivity;
import com.solvenor.squirrelCloudPicking.home.adapter.MasonryAdapter;
import com.solvenor.squirrelCloudPicking.home.bean.BottomVipagerBean;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.xuexiang.xui.widget.progress.loading.MiniLoadingView;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class RecommendOneFragment extends BaseFragment {
    private static final String TAG = "RecommendOneFragment";
    private RecyclerView good_promit_recy;
    private SmartRefreshLayout swip;
    private MiniLoadingView loading;
    private MasonryAdapter adapter;
    private  List<BottomVipagerBean.Data.Records> dataList;
    /**
     * Holds every record loaded so far, across all pages; the adapter is given this list and item
     * clicks look up records in it by position.
     */
    private List<BottomVipagerBean.Data.Records> Allrecords = new ArrayList<>();
    /**
     * Page count from the last response. It is 0 until a response arrives, so a load-more before
     * then ends with no more data.
     */
    private int totalPages =0;
    /**
     * Highest page number requested so far; reset to 1 whenever the feed is reloaded or destroyed.
     */
    private int current_page = 1;
    private String urlSuffix;//地址后缀

    public RecommendOneFragment() {
    }

    /**
     * The suffix is appended to Constants.API_URL2 to form the request URL; the no-argument
     * constructor leaves it null, so no request is ever sent.
     */
    public RecommendOneFragment(String url) {
        this.urlSuffix = url;
    }

    @Override
    public View initView() {
        Log.e(TAG, "initView RecommendOneFragment:加载完成 " );
        View view = View.inflate(mContext, R.layout.recom_1_item, null);
        good_promit_recy = view.findViewById(R.id.good_promit_recy);
        swip = view.findViewById(R.id.swip);
        loading = view.findViewById(R.id.loading);
        // Only load-more is enabled here; pulling down does not refresh the feed.
        swip.setEnableRefresh(false);
        swip.setRefreshFooter(new ClassicsFooter(mContext));
        swip.setEnableOverScrollDrag(false);
        swip.setReboundDuration(500);
        swip.autoRefresh();
        XToast.Config.get().setGravity(Gravity.CENTER);
        swip.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the check. With 3 pages and current_page at 3, it
                // becomes 4, no request is made and the footer shows no more data.
                current_page++;
                if (totalPages>=current_page){
                    getDataFromNet(current_page);
                }else {
                    swip.finishLoadMoreWithNoMoreData();
                }
            }
        });
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        Allrecords.clear();
        current_page = 1;
        totalPages = 0;
        getDataFromNet(1);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * 网络请求数据
     */
    private void getDataFromNet(final int pagenum) {
        if (urlSuffix!=null){
            HashMap<String, String> map = new HashMap<>();
            map.put("pageNumber", pagenum + "");//第几页
            String url =  Constants.API_URL2+urlSuffix;
            OkHttpUtils.get().url(url)
                    .params(map)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Rolls the counter back only if no later page was requested in the meantime,
                    // so the next load-more retries the failed page. A failed page 3 sets
                    // current_page to 2, and the next pull asks for page 3 again; page 1 is never
                    // rolled back.
                    if (current_page == pagenum && pagenum > 1) {
                        current_page = pagenum - 1;
                    }
                    swip.finishLoadMore(false);
                    loading.setVisibility(View.GONE);
                    swip.setVisibility(View.VISIBLE);
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e(TAG, "onResponse: " + response);
                    dealWithResult(response, pagenum);
                }
            });
        }

    }

    private void dealWithResult(String res, int pagenum) {
        // Posting to the main looper keeps all view and adapter updates on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The footer and loading view are settled before parsing, so even a malformed
                    // response ends the load-more animation.
                    swip.finishLoadMore();
                    loading.setVisibility(View.GONE);
                    swip.setVisibility(View.VISIBLE);
                    // The text is parsed into a generic JSON value, turned back into a string and
                    // then mapped onto BottomVipagerBean.
                    Object jsonObject = JSONObject.parse(res);
                    BottomVipagerBean bean = JSON.parseObject(jsonObject.toString(), BottomVipagerBean.class);
                    dataList = bean.getData().getRecords();
                    totalPages = bean.getData().getPages();
                    // A page numbered beyond the reported total is ignored and leaves the list
                    // unchanged.
                    if (totalPages>=pagenum){
                        // Page 1, or any response that arrives before an adapter exists, creates a
                        // new adapter and layout manager over Allrecords.
                        if (adapter == null || pagenum == 1) {
                            Allrecords.addAll(dataList);
                            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                            adapter = new MasonryAdapter(mContext);
                            adapter.setmList(Allrecords);
                            good_promit_recy.setItemAnimator(new DefaultItemAnimator());
                            good_promit_recy.setAdapter(adapter);
                            adapter.setOnMasonryRecyclerView(new MasonryAdapter.OnMasonryRecyclerView() {
                                @Override
                                public void onItemClick(int position) {
                                    String mytoken = CacheUtils.getString(mContext, "accessToken");
                                    // A stored access token decides where a tap goes: with a token
                                    // the goods details screen opens for the tapped record's id,
                                    // and without one the login page is shown.
                                    if (!mytoken.isEmpty()) {
                                        Intent it = new Intent(mContext, GoodsInfoActivity.class);
                                        it.putExtra("skuid", Allrecords.get(position).getId());
                                        mContext.startActivity(it);
                                    } else {
                                        //通过URL跳转到指定页面
                                        ARouter.getInstance().build("/app/login")
                                                .withTransition(R.anim.anim_botton_in_page, R.anim.xpage_push_no_anim)
                                                .navigation(mContext);
                                    }
                                }
                            });
                            good_promit_recy.setLayoutManager(manager);
                        } else {
                            Allrecords.addAll(dataList);
                            adapter.setmList(Allrecords);
                            // The inserted range starts where the old list ended. With 20 records
                            // shown and 10 new ones, the list grows to 30 and items 20 to 29 are
                            // announced.
                            adapter.notifyItemRangeInserted(
                                    Allrecords.size() - dataList.size(),
                                    dataList.size());
                        }
                    }
                } catch (Exception e) {
                    // Parse errors and missing data fields end up here and are only printed; the
                    // grid keeps what it already showed.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Allrecords.clear();
        current_page = 1;
        totalPages = 0;
    }
}
