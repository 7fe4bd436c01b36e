/*
 * Builds the community video screen: a toolbar with a collection menu entry, a left column of
 * market categories whose rows expand into child categories, and a right list of videos loaded
 * page by page from the server. getLeftList fetches the category tree into videoLeftBean and
 * passes the names to initLeft. A click on a parent or child row goes through initRight, which
 * resets paging and calls getvideo with that row's id. getvideo adds each page's records to the
 * shared addrecord list, which backs both the video adapter and the row click that opens the
 * player. The fields currentPage, totalPage and addrecord are shared by the load-more footer, the
 * "all" button, the category clicks and the response handlers, so a new selection resets them
 * before page 1 is requested.
 */
package com.solvenor.squirrelCloudPicking.community.fragment;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.MessDialogCAllback;
import com.solvenor.squirrelCloudPicking.base.BaseFragment;
import com.solvenor.squirrelCloudPicking.community.activity.PlayerActivityJava;
import com.solvenor.squirrelCloudPicking.community.activity.VideoCollectActivity;
import com.solvenor.squirrelCloudPicking.community.adapter.ScrollLeftAdapter;
import com.solvenor.squirrelCloudPicking.community.adapter.ScrollLeftChildAdapter;
import com.solvenor.squirrelCloudPicking.community.adapter.VideoAdapter;
import com.solvenor.squirrelCloudPicking.community.bean.VideoLeftBean;
import com.solvenor.squirrelCloudPicking.community.bean.VideoPlayBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CommunityFragment extends BaseFragment {
    private RecyclerView recLeft;
    private ListView recRight;
    private ScrollLeftAdapter leftAdapter;
    private ScrollLeftChildAdapter leftChildAdapter;
    private List<Integer> tPosition = new ArrayList<>();
    private RefreshLayout swipe;//刷新布局
    private VideoAdapter adapter;

    private TextView empty;
    private Toolbar back;
    private ListView video_list;
    private TextView all_area;
    private VideoPlayBean data;

    private int first = 0;
    /**
     * Holds only the records of the last first-page response; the accumulated rows live in
     * addrecord.
     */
    private List<VideoPlayBean.Data.Records> videolist=new ArrayList<>();//视频列表
    private int currentPage = 1;
    int totalPage=1;
    /**
     * One flag for the whole left column, not one per row, so it tracks whichever parent row was
     * toggled last.
     */
    private boolean isExpand = false;
    /**
     * Chooses which id is used: true sends marketChildId, false sends marketId. Both load-more and
     * initRight read it.
     */
    private boolean ischild = false;
    private List<String> childleft =new ArrayList<>();
    private String marketId = "1";
    private String marketChildId = "101";
    private VideoLeftBean videoLeftBean;
    private int tHeight;

    @Nullable
    @Override
    public View initView() {
        Log.e(TAG, "发现的Fragment的UI被初始化了" );

        View view = View.inflate(mContext, R.layout.video_fragment, null);
        recLeft = view.findViewById(R.id.rec_left);
        recRight = view.findViewById(R.id.rec_right);
        back = view.findViewById(R.id.back);
        empty = view.findViewById(R.id.empty);
        all_area = view.findViewById(R.id.all_area);
        swipe = (SmartRefreshLayout) view.findViewById(R.id.swipe);
        //设置toolbar
        ((AppCompatActivity) getActivity()).setSupportActionBar(back);
        setHasOptionsMenu(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Pull-to-refresh is turned off, so the footer's load-more is the only gesture that
        // fetches more pages.
        swipe.setRefreshFooter(new ClassicsFooter(mContext));
        swipe.setEnableRefresh(false);
        swipe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // currentPage is raised before the request, and the request uses the selected market id.
                    // finishLoadMore(500) closes the footer after 500 ms whether or not the
                    // response has come back.
                    currentPage++;
                    getvideo(currentPage, ischild ? marketChildId : marketId, true);
                refreshLayout.finishLoadMore(500);
            }
        });
        StatusBarUtil.setDarkMode((Activity) mContext);
        // The toolbar is padded by the status bar height so its content sits below the status bar,
        // which setDarkMode has just styled.
        back.setPadding(0, getStatusBarHeight(mContext), 0, 0);
        all_area.setBackgroundColor(0xff0068b7);
        all_area.setTextColor(Color.WHITE);
        // The first request sends an empty marketId, the same value the all_area button sends, and
        // shows the all_area button in its selected blue and white colors.
        marketId = "";
        getvideo(1,"",false);
        all_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets paging the same way initRight does, so the response takes getvideo's
                // first-page branch and replaces the list instead of adding to it.
                currentPage=1;
                totalPage=1;
                addrecord.clear();
                ischild = false;
                marketId = "";
                getvideo(1, "",true);
                all_area.setBackgroundColor(0xff0068b7);
                all_area.setTextColor(Color.WHITE);
            }
        });
        getLeftList(false);

        return view;
    }


    /**
     * 初始化左边的商品数据
     * parm list 左边数据集合
     */
    private void initLeft(List<String>list,VideoLeftBean videoLeftBean) {
        // The adapter starts with null data and then gets the names through setNewData. The click
        // handler below reads children from the videoLeftBean passed in, not from the field.
        leftAdapter = new ScrollLeftAdapter(R.layout.scroll_left, null,videoLeftBean);
        recLeft.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        recLeft.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recLeft.setAdapter(leftAdapter);
        leftAdapter.setNewData(list);
        leftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position) {
                /**
                 * 内部点击事件
                 *  position 点击的位置id
                 */
                if (view.getId() == R.id.item) {
                    //交互ui
                    all_area.setBackgroundColor(Color.WHITE);
                    all_area.setTextColor(Color.BLACK);
                    ischild = false;
                    Log.e(TAG, "onItemChildClick: "+position );
                    leftAdapter.selectItem(position);
                    initRight(position,0,videoLeftBean);
                    // getView().findViewById returns the first view with this id in the fragment's
                    // view tree. A new child adapter replaces the old one on every parent click,
                    // so a listener set on an earlier adapter is dropped.
                    RecyclerView left_child = getView().findViewById(R.id.left_child);
                    leftChildAdapter = new ScrollLeftChildAdapter(R.layout.scroll_child_left,null,null);
                    left_child.setAdapter(leftChildAdapter);
                    left_child.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
                    childleft.clear();
                    // The shared childleft list is cleared and refilled with the clicked parent's
                    // child names. For a parent with 3 children, the child list shows 3 rows.
                    for (int i = 0; i <videoLeftBean.getData().get(position).getChildren().size() ; i++) {
                        childleft.add(videoLeftBean.getData().get(position).getChildren().get(i).getName());
                    }
                    leftChildAdapter.setNewData(childleft);
                         /*
                        子列表监听list的点击事件
                         */

                    childleftListern(videoLeftBean,position,left_child,leftChildAdapter);


                    // Expanding happens only when the clicked parent has children. Collapsing
                    // happens on any click while expanded. For example, clicking A (with children)
                    // expands; clicking B next collapses, even if B has children.
                    if (!isExpand) {
                        if (videoLeftBean.getData().get(position).getChildren().size()>0){
                            isExpand=true;
                            TextView left_text = getView().findViewById(R.id.left_text);
                            Drawable drawable= getResources().getDrawable(R.mipmap.left_down);
                            // 这一步必须要做,否则不会显示.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            left_text.setCompoundDrawables(drawable, null, null, null);//只放左边
                            requireView().findViewById(R.id.left_child).setVisibility(View.VISIBLE);
                        }

                    }else {
                        isExpand=false;
                        TextView left_text = getView().findViewById(R.id.left_text);
                        Drawable drawable= getResources().getDrawable(R.mipmap.left_right);
                        // 这一步必须要做,否则不会显示.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        left_text.setCompoundDrawables(drawable, null, null, null);//只放左边
                        requireView().findViewById(R.id.left_child).setVisibility(View.GONE);

                    }



                }
            }
        });
    }
    /**
     * Attaches the child-row handler. ischild is set before initRight so that initRight and later
     * load-more calls use the child id.
     */
    private void childleftListern(VideoLeftBean videoLeftBean,int position,RecyclerView left_child,ScrollLeftChildAdapter leftChildAdapter) {
        leftChildAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int childPosition) {
                ischild = true;
                leftChildAdapter.selectItem(childPosition);
                // position is the parent row captured when this listener was set, and childPosition
                // is the child row. The child id is looked up under that parent.
                initRight(position,childPosition,videoLeftBean);
            }
        });
    }
    /**
     * position picks the parent entry and childPosition picks the child under it. childPosition is
     * ignored when ischild is false.
     */
    private void initRight(int position,int childPosition,VideoLeftBean videoLeftBean) {

        // Paging state is reset before a new market is loaded. With currentPage back at 1 and addrecord
        // empty, getvideo takes its first-page branch and builds a fresh adapter instead of
        // appending to the old market's rows.
        currentPage=1;
        totalPage=1;
        addrecord.clear();
        if (!ischild) {
            marketId = "";//内部初始化为1
            // The parent's id becomes marketId, so later load-more pages for this parent ask for
            // the same market.
            marketId=videoLeftBean.getData().get(position).getId();
            getvideo(1,marketId,true);
        }else {
            marketChildId = "";
            marketChildId=videoLeftBean.getData().get(position).getChildren().get(childPosition).getId();
            getvideo(1,marketChildId,true);

        }
    }


    /**
     * Fetches the category tree. onError and onExceptionMess do nothing, so a failed request
     * leaves the left column as it was.
     */
    private void getLeftList(boolean isLoading) {//左侧列表
        String url = Constants.SORT_LEFT;
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new MessDialogCAllback(requireActivity(), isLoading) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                    @Override
                    public void onExceptionMess(String Mess) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        videoLeftBean = gson.fromJson(response, VideoLeftBean.class);
                        List<String> left = new ArrayList<>();
                        // initLeft is called only when the response has a data list. Each entry's
                        // name becomes one left row, in server order.
                        if (videoLeftBean.getData()!=null) {
                            for (int i = 0; i <videoLeftBean.getData().size() ; i++) {
                                left.add(videoLeftBean.getData().get(i).getName());
                            }

                            initLeft(left,videoLeftBean);
                        }

                    }

                });
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's own status_bar_height dimension and returns it in pixels for the
        // current display.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);//通知栏的高度
    }

    public static CommunityFragment newInstance() {

        return new CommunityFragment();
    }
    /*
        toolbar
     */

    @Override
    //响应menu的点击（menuItem)
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Opens the collection screen and returns true so the event is consumed and not passed to
        // the superclass.
        if (item.getItemId()==R.id.toolbar_video_collect) {
            startActivity(new Intent(mContext, VideoCollectActivity.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override//获取menu（Menu)
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        Log.e(TAG,"onCreateOptionsMenu()");
        // The menu is cleared before inflating so items already in it are not kept next to this
        // fragment's items.
        menu.clear();
        inflater.inflate(R.menu.menu,menu);
    }

    @Override
    public void initData() {
        super.initData();
        Log.e(TAG, "发现的Fragment的数据被初始化了" );
        // Reloads the category tree whenever the base class runs initData.
        getLeftList(false);
    }

    /**
     * All records loaded for the current selection, in display order. Row clicks index into it by
     * ListView position, so it must match what the adapter shows.
     */
    List<VideoPlayBean.Data.Records> addrecord =new ArrayList<>();
    /*
    获取视频列表
     */
    public void getvideo(int page,String marketId,boolean isLoading) {
        // The request sends marketId and pageNumber. The response handler compares against the
        // currentPage field, not the page argument, when choosing between adding rows and building
        // a new adapter.
        String url = Constants.VIDEO_LIST;
        OkHttpUtils.get()
                .url(url)
                .addParams("marketId", marketId)
                .addParams("pageNumber", page+"")
                .build()
                .execute(new MessDialogCAllback(requireActivity(), isLoading) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Rolls back the page that load-more raised, so the next load-more asks
                        // for the same page again. For example, currentPage 3 fails and becomes 2;
                        // the next swipe requests 3. The page == currentPage check keeps a late
                        // failure from lowering the counter after a new selection has reset it to
                        // 1. Page 1 is never rolled back.
                        if (page > 1 && page == currentPage) {
                            currentPage--;
                        }
                        Toast.makeText(mContext,"加载失败",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onExceptionMess(String Mess) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        data = gson.fromJson(response, VideoPlayBean.class);
                        //判断数组是否存在
                        if (data.getData() != null&&data.getData().getRecords()!=null
                                &&data.getData().getRecords().size()==0&&addrecord.size()==0) {
                            recRight.setVisibility(View.GONE);
                            empty.setVisibility(View.VISIBLE);
                            empty.setText("没有相关视频~");
                        }

                        if (data.getData() != null&&data.getData().getRecords()!=null) {
                            if (data.getData().getRecords().size() > 0) {
                                empty.setVisibility(View.GONE);
                                recRight.setVisibility(View.VISIBLE);

                                // totalPage is updated only by a non-empty page, so an empty
                                // response keeps the previous page count.
                                totalPage=data.getData().getPages();

                            // If the server reports pages = 3 and currentPage has reached 4, no
                            // rows are added and the "all loaded" toast shows instead.
                            if (totalPage>=currentPage) {
                                // Rows are added to the existing adapter only past page 1. On page
                                // 1, or before any adapter exists, a new adapter is built from
                                // addrecord and set on the list.
                                if (adapter!=null&&currentPage!=1) {
                                    addrecord.addAll(data.getData().getRecords());
                                    adapter.addVideolist(addrecord);
                                    adapter.notifyDataSetChanged();
                                }else {
                                    adapter = new VideoAdapter(mContext);
                                    videolist=data.getData().getRecords();
                                    addrecord.addAll(videolist);
                                    adapter.addVideolist(addrecord);
                                    recRight.setAdapter(adapter);

                                }
                            }else {
                                Toast.makeText(mContext,"数据已加载完",Toast.LENGTH_SHORT).show();
                            }

                                // The click listener is attached again on every non-empty
                                // response. It reads addrecord when the click happens, so it
                                // always sees the rows loaded so far.
                                recRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                        Intent intent = new Intent(mContext, PlayerActivityJava.class);
                                        // The player receives the clicked record's video id and
                                        // sku id as extras.
                                        intent.putExtra("videoId", addrecord.get(position).getId());
                                        intent.putExtra("skuid",addrecord.get(position).getSkuId());
                                        startActivity(intent);
                                    }
                                });
                        }
                    }

                    }
                });
      // This check runs right after the request is queued, before its response arrives. It
      // compares currentPage against the totalPage stored by the previous response, not the one just
      // requested.
      if (totalPage<currentPage) {
          Toast.makeText(mContext,"数据已全部加载",Toast.LENGTH_SHORT).show();
      }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paging state is returned to page 1 with no records, so a fragment that is created again
        // starts from a fresh first-page load.
        currentPage=1;
        totalPage=1;
        addrecord.clear();
    }
}
