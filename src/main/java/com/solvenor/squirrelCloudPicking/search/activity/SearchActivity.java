/*
 * Runs a goods search screen: the user types a keyword, taps a hot word or history tag, or arrives
 * with a keyword or brand passed in the intent, and results are fetched page by page and shown in
 * gooods_recy. Every new search clears Allrecords, sets current_page to 1 and totalPages to 0,
 * then calls getDataFromNet, and dealWithResult appends each returned page. Load-more raises
 * current_page and stops once it passes totalPages. The request carries the keyword, brandid, the
 * sort checkbox and any filter tags chosen in the right-hand drawer. In brand mode (extra
 * "search_brand") the keyword is left empty and the brand picked from the horizontal strip or the
 * popup grid drives the results. Searches are saved with SearchHistoryUtils, and mHandler redraws
 * the history and hot word tag flows on the main thread.
 */
package com.solvenor.squirrelCloudPicking.search.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.leaf.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.goodsdetil.activity.GoodsInfoActivity;
import com.solvenor.squirrelCloudPicking.home.bean.ComapnyTagBean;
import com.solvenor.squirrelCloudPicking.search.adapter.AllBrandTagAdapter;
import com.solvenor.squirrelCloudPicking.search.adapter.SearchBrandAdapter;
import com.solvenor.squirrelCloudPicking.search.adapter.SearchGoodsRecyeViewAdapter;
import com.solvenor.squirrelCloudPicking.search.adapter.SearchListItemAdapter;
import com.solvenor.squirrelCloudPicking.search.adapter.SearchMultipTagAdapter;
import com.solvenor.squirrelCloudPicking.search.bean.HotWordBean;
import com.solvenor.squirrelCloudPicking.search.bean.MultipSearchBean;
import com.solvenor.squirrelCloudPicking.search.bean.SearchBean;
import com.solvenor.squirrelCloudPicking.search.util.SearchHistoryUtils;
import com.solvenor.squirrelCloudPicking.search.view.ClearTextEditText;
import com.solvenor.squirrelCloudPicking.search.view.ListViewForScrollView;
import com.solvenor.squirrelCloudPicking.shoppingcart.bean.GOODNumBean;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.view.FreeView;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

/**
 * 搜索界面
 */
public class SearchActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Tag flow of saved searches, given a fresh adapter each time mHandler handles HISTORY_DATA.
     */
    private TagFlowLayout search_history_tags;
    private ClearTextEditText search_edit;   //搜索输入框
    private TextView search_btn;   //搜索
    private ImageView tv_clearsearch, back_search;
    private ListViewForScrollView listViewForScrollView;
    private SearchListItemAdapter adapter;
    private TextView tagviewitem, confirm, cancel;
    private LayoutInflater mInflater;
    private TagFlowLayout hotword_container;
    /**
     * Last parsed cart count response, read by cartGoodsNum to set the badge.
     */
    private   GOODNumBean goodNum;
    private LinearLayout ll_stay_visit_selsect;
    /**
     * Filter groups for the current keyword; null until getSearchFloor gets a response, and
     * getDataFromNet only adds selected tags while it is non-null.
     */
    private   SearchMultipTagAdapter multipTagAdapter;
    /**
     * Page count taken from the last non-empty result; load-more compares it to the page it is
     * about to ask for, so with 0 the next load-more ends with no more data.
     */
    private int totalPages = 0;
    /**
     * One-based page of the next or current request; load-more raises it before asking, and a
     * failed request for a later page lowers it again.
     */
    private int current_page = 1;
    private BGABadgeImageView to_top;
    private RecyclerView gooods_recy, search_select_recy;
    private SmartRefreshLayout swipe_fresh;
    private List<SearchBean.Data.Records> records;
    private  LinearLayoutCompat side_ll;
    /**
     * Data section of the last parsed search response.
     */
    private  SearchBean.Data datas;
    private  LinearLayout back;
    /**
     * Floating cart button with a badge; a press counts as a click only when it was not dragged.
     */
    private   FreeView fill_free;
    private Context context = this;

    /**
     * Results adapter, rebuilt for a first page or an empty result and reused when later pages are
     * appended.
     */
    private SearchGoodsRecyeViewAdapter searchGoodsRecyeViewAdapter;
    private List<SearchBean.Data.Records> marerecords;
    /**
     * Shared by the results list and the filter drawer list; whichever of dealWithResult or
     * getSearchFloor ran last set it.
     */
    private LinearLayoutManager mLayoutManager;
    private TextView more_;
    private ScrollView hository_scoll;
    /**
     * Grid adapter in the brand popup, built over filterBrandList so grid positions match the
     * strip's.
     */
    private AllBrandTagAdapter allBrandTagAdapter;
    private  TextView textView;
/**
 * Horizontal brand strip shown in brand mode.
 */
RecyclerView horizontal_recy;

    /**
     * Sort choices: a checked box unchecks the other three, and getDataFromNet maps the checked
     * one to a sort value.
     */
    private CheckBox cb_place;
    private CheckBox cb_type;
    private CheckBox cb_time;
    private CheckBox choose_all;
    private ImageView colse_drawable;
    private ImageView showHotword, hideHotword;
    /**
     * Right-hand filter drawer; locked closed so swipes cannot open it, only choose_all does.
     */
    private DrawerLayout drawable_layout;
    /**
     * Brand strip adapter; built over all brands by getBrandCompany and replaced by a filtered one
     * in search(). kevin does nothing while it is null.
     */
    private SearchBrandAdapter brandAdapter;
    /**
     * Full brand list from the server; null until getBrandCompany parses a response, and brand
     * mode filtering in search() is skipped while it is null.
     */
    private ComapnyTagBean comapnyTagBean;
    /**
     * Brands currently shown in the strip and the popup; item positions from both index into this
     * list to find the brand id.
     */
    private  List<ComapnyTagBean.DataDTO>  filterBrandList = new ArrayList<>();
    /**
     * Hint shown when a search returns no goods.
     */
    private TextView tips;
    private int count = 0;
    /**
     * Switches the page between loading, error and content views.
     */
    private   MultipleStatusView state;
    private  LinearLayout sear_brand_ll,all;
    /**
     * Overlay shown while the brand popup is open and hidden again by the popup's dismiss
     * listener.
     */
    private RelativeLayout eve_;


    /**
     * Binds the views, wires every listener, and picks the first screen from the intent extras.
     * The brand list and cart count requests start first, but their responses arrive later through
     * callbacks, so brandid has already been set from the intent when the brand response looks for
     * a match.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity);
        StatusBarUtil.setColor(this, Color.WHITE);
        StatusBarUtil.setDarkMode(this);
        state = findViewById(R.id.state);
        fill_free = findViewById(R.id.fill_free);
        showHotword = findViewById(R.id.show_hotword);
        hideHotword = findViewById(R.id.hide_hotword);
        showHotword.setOnClickListener(this::onClick);
        hideHotword.setOnClickListener(this::onClick);
        more_ = findViewById(R.id.more_);
        more_.setOnClickListener(this::onClick);
        eve_= findViewById(R.id.eve_);
        to_top = findViewById(R.id.to_top);
        to_top.setOnClickListener(this::onClick);
        horizontal_recy = findViewById(R.id.horizontal_recy);
        search_edit = findViewById(R.id.search_edit);
        search_btn = findViewById(R.id.search_btn);
        tv_clearsearch = findViewById(R.id.tv_clearsearch);
        back_search = findViewById(R.id.back_search);
        search_history_tags = findViewById(R.id.search_history_tags);
        listViewForScrollView = findViewById(R.id.list_srcoll);
        drawable_layout = findViewById(R.id.drawable_layout);
        hotword_container = findViewById(R.id.hotword_container);
        ll_stay_visit_selsect = findViewById(R.id.ll_stay_visit_selsect);
        all = findViewById(R.id.all);
        gooods_recy = findViewById(R.id.gooods_recy);
        swipe_fresh = findViewById(R.id.swipe_fresh);
        hository_scoll = findViewById(R.id.hository_scoll);
        tips = findViewById(R.id.tips);
        search_select_recy = findViewById(R.id.search_select_recy);
        cb_place = findViewById(R.id.cb_place);
        cb_type = findViewById(R.id.cb_type);
        cb_time = findViewById(R.id.cb_time);
        choose_all = findViewById(R.id.choose_all);
        colse_drawable = findViewById(R.id.colse_drawable);
        cancel = findViewById(R.id.cancel);
        confirm = findViewById(R.id.confirm);
        back=findViewById(R.id.back);
        sear_brand_ll=findViewById(R.id.sear_brand_ll);
        getBrandCompany();
        cartGoodsNum();
        fill_free.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged in user, meaning the stored token is not the empty string, goes to the
                // cart; anyone else goes to the login route.
                if (!fill_free.isDrag()) {
                            if (!Objects.equals(CacheUtils.getString(SearchActivity.this, "accessToken"), "")) {
                                topCart();
                            } else {
                                ARouter.getInstance().build("/app/login").navigation();
                            }
                        }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
          drawable_layout.closeDrawer(Gravity.RIGHT);
            }
        });
        colse_drawable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            drawable_layout.closeDrawer(Gravity.RIGHT);
            }
        });
        // Applies the drawer's filter tags by starting page 1 again; getDataFromNet reads the
        // selected tags from multipTagAdapter. Unlike the sort clicks this sends only the trimmed
        // text, never the hint.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Allrecords.clear();
                current_page = 1;
                totalPages = 0;
                getDataFromNet(search_edit.getText().toString().trim(), current_page);
                drawable_layout.closeDrawer(Gravity.RIGHT);
            }
        });

        // With the lock mode, the drawer cannot be swiped open, so choose_all is the only way in.
        drawable_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawable_layout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Marking the open drawer clickable keeps its touches from reaching the content
                // beneath it.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Only a change to checked clears the others; each setChecked(false) fires that box's own
        // listener with false, which does nothing, so the calls do not loop.
        cb_place.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_type.setChecked(false);
                    cb_time.setChecked(false);
                    choose_all.setChecked(false);
                }
            }
        });
        cb_type.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_place.setChecked(false);
                    cb_time.setChecked(false);
                    choose_all.setChecked(false);
                }
            }
        });
        cb_time.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_type.setChecked(false);
                    cb_place.setChecked(false);
                    choose_all.setChecked(false);
                }
            }
        });
        choose_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Choosing all clears the sort boxes and opens the filter drawer instead of
                // sending a request.
                if (isChecked) {
                    cb_type.setChecked(false);
                    cb_time.setChecked(false);
                    cb_place.setChecked(false);
                drawable_layout.openDrawer(Gravity.RIGHT);
                }
            }
        });

        // This replaces the onClick routing set on showHotword earlier. The same holds for hideHotword
        // below.
        showHotword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHotword.setVisibility(View.GONE);
                hideHotword.setVisibility(View.GONE);
                hotword_container.setVisibility(View.VISIBLE);
            }
        });
        hideHotword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHotword.setVisibility(View.VISIBLE);
                hideHotword.setVisibility(View.VISIBLE);
                hotword_container.setVisibility(View.GONE);
            }
        });
        // CompoundButton toggles its checked state before the click listener runs, so
        // getDataFromNet already sees the new sort. An empty box falls back to the hint text,
        // which onCreate pads with three leading spaces.
        cb_place.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Allrecords.clear();
                totalPages = 0;
                current_page = 1;
                getDataFromNet(String.valueOf(search_edit.getText()).equals("") ? search_edit.getHint().toString() : String.valueOf(search_edit.getText()), current_page);
            }
        });
        cb_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Allrecords.clear();
                totalPages = 0;
                current_page = 1;
                getDataFromNet(String.valueOf(search_edit.getText()).equals("") ? search_edit.getHint().toString() : String.valueOf(search_edit.getText()), current_page);

            }
        });
        cb_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Allrecords.clear();
                totalPages = 0;
                current_page = 1;
                getDataFromNet(String.valueOf(search_edit.getText()).equals("") ? search_edit.getHint().toString() : String.valueOf(search_edit.getText()), current_page);

            }
        });


        // Pull down to refresh page 1, pull up to load the next page.
        swipe_fresh.setRefreshHeader(new ClassicsHeader(this));
        swipe_fresh.setRefreshFooter(new ClassicsFooter(this));
        swipe_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                current_page = 1;
                Allrecords.clear();
                hository_scoll.setVisibility(View.GONE);
                // In brand mode the keyword is empty, so brandid alone picks the goods.
                if (Objects.equals(getIntent().getStringExtra("search_brand"), "search_brand")) {
                    getDataFromNet("", current_page);
                } else {
                    getDataFromNet(String.valueOf(String.valueOf(search_edit.getText()).equals("") ? search_edit.getHint() : search_edit.getText()), current_page);
                }
            }
        });
        swipe_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                hository_scoll.setVisibility(View.GONE);
                // The page is raised before the check. With totalPages 3 and current_page 3, it
                // becomes 4, 3 >= 4 fails and the footer shows no more data; current_page stays 4
                // until the next reset.
                current_page++;
                if (totalPages >= current_page) {
                    if (Objects.equals(getIntent().getStringExtra("search_brand"), "search_brand")) {
                        getDataFromNet("", current_page);
                    } else {
                        getDataFromNet((search_edit.getText().toString().trim().equals("") ? search_edit.getHint().toString() : search_edit.getText().toString()).trim(), current_page);
                    }
                } else {
                    swipe_fresh.finishLoadMoreWithNoMoreData();
                }
            }
        });
        state.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry starts over from page 1 with the same keyword rules as a refresh.
                state.showLoading();
                Allrecords.clear();
                current_page = 1;
                totalPages = 0;
                if (Objects.equals(getIntent().getStringExtra("search_brand"), "search_brand")) {
                    getDataFromNet("", current_page);
                } else {
                    getDataFromNet((search_edit.getText().toString().trim().equals("") ? search_edit.getHint().toString() : search_edit.getText().toString()).trim(), current_page);
                }
            }
        });
        // search_btn is given a new listener further down that calls search(), which replaces this
        // one.
        all.setOnClickListener(this);
        search_btn.setOnClickListener(this);
        back.setOnClickListener(this);
        mInflater = LayoutInflater.from(this);
        //获取搜索热词
        getHotWords();

        /**
         * 输入框清空时重置分页并回到历史搜索界面
         */
        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box returns to the history view and resets paging without sending a
                // request.
                if (s.toString().trim().equals("")) {
                    swipe_fresh.setVisibility(View.GONE);
                    ll_stay_visit_selsect.setVisibility(View.GONE);
                    tips.setVisibility(View.GONE);
                    hository_scoll.setVisibility(View.VISIBLE);
                    Allrecords.clear();
                    totalPages = 0;
                    current_page = 1;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //搜索框的键盘搜索键点击回调
        search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {//键盘事件

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {           //搜索键
                    // The history redraw is queued before search() saves the text; search() queues
                    // a second redraw after saving, and that one shows the new entry.
                    mHandler.sendEmptyMessageDelayed(HISTORY_DATA, 0);
                    search();
                    return true;
                }
                return false;
            }
        });

        // Each extra that is present sends its own request, so an intent carrying several of them
        // sends several. homepage_search only sets the hint, and brand mode sets no text and sends
        // nothing here; the brand response sends the first request once it matches brandid.
        if (search_edit.getText().toString().trim().equals("")) {
            if (getIntent().getStringExtra("childName") != null) {
                search_edit.setText(getIntent().getStringExtra("childName"));
                getDataFromNet(getIntent().getStringExtra("childName"), current_page);
            }
            if (getIntent().getStringExtra("Channelkeyword") != null) {
                search_edit.setText("   "+getIntent().getStringExtra("Channelkeyword"));
                getDataFromNet(getIntent().getStringExtra("Channelkeyword"), current_page);
            }

            if (getIntent().getStringExtra("homepage_search") != null) {
                search_edit.setHint("   "+getIntent().getStringExtra("homepage_search"));
                getDataFromNet(getIntent().getStringExtra("homepage_search"), current_page);
            }else
            {
                 if(Objects.equals(getIntent().getStringExtra("search_brand"),"search_brand"))
                {
                    sear_brand_ll.setVisibility(View.VISIBLE);
                    search_edit.setHint("   请输入要搜索的品牌");
                    brandid=getIntent().getStringExtra("brandid");

                }else
                 {
                     search_edit.setHint("   请输入要搜索的商品");
                 }
            }

        }
        // Replaces the padded Channelkeyword text set above with the bare keyword.
        if (getIntent().getStringExtra("Channelkeyword") != null) {
            search_edit.setText(getIntent().getStringExtra("Channelkeyword"));
        }
        // An empty box, including the homepage_search case where only the hint was set, starts on
        // the history view.
        if (Objects.equals( search_edit.getText().toString(),""))
        {
            swipe_fresh.setVisibility(View.GONE);
            ll_stay_visit_selsect.setVisibility(View.GONE);
            tips.setVisibility(View.GONE);
            hository_scoll.setVisibility(View.VISIBLE);
        }

        // A zero delay still posts through the message queue, so the history tags are drawn after
        // onCreate returns.
        mHandler.sendEmptyMessageDelayed(HISTORY_DATA, 0);//先获取历史搜索数据
        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });

        /**
         * 热 词Flag标签的点击监听
         */
        hotword_container.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Setting the text fires the TextWatcher, but the text is not empty so it does not
                // reset anything. getSearchFloor runs before getDataFromNet so the old filter tags
                // are dropped from this request.
                search_edit.setText(hotWord.getData().get(position));//外面的搜索框回显
                Allrecords.clear();
                current_page = 1;
                totalPages = 0;
                getSearchFloor();
                getDataFromNet(search_edit.getText().toString().trim(), current_page);
                SearchHistoryUtils.saveSearchHistory(hotWord.getData().get(position));//保存热搜记录
                mHandler.sendEmptyMessageDelayed(HISTORY_DATA, 0);
                return true;
            }
        });

        /**
         * 旧历史标签的点击监听
         */
        search_history_tags.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The history list is read again by the same position for the request;
                // getSearchFloor reads the text that was just set.
                search_edit.setText(SearchHistoryUtils.getSearchHistory().get(position));//外面的搜索框回显
                Allrecords.clear();
                current_page = 1;
                totalPages = 0;
                getSearchFloor();
                getDataFromNet(SearchHistoryUtils.getSearchHistory().get(position), current_page);
                return true;
            }
        });

        tv_clearsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(MainActivity.TAG, "onClick: clean");
                // After the stored history is removed, the queued HISTORY_DATA message rebuilds
                // the tag flow from the now empty history.
                SearchHistoryUtils.removeSearchHistory();
                mHandler.sendEmptyMessageDelayed(HISTORY_DATA, 0);//刷新历史搜索标签
            }
        });

        // Loads the first filter groups and sets the suggestion list's visibility and clicks.
        setListeners();
    }

    /**
     * Saves a non-empty query to history, then searches either brands or goods. An empty box shows
     * a toast, but goods mode still searches, using the hint as the keyword.
     */
    private void search() {
        if (records != null) {
            swipe_fresh.setVisibility(View.VISIBLE);
        } else {
            swipe_fresh.setVisibility(View.GONE);
        }
        if (search_edit.getText() != null && !search_edit.getText().toString().trim().equals("")) {
            SearchHistoryUtils.saveSearchHistory(search_edit.getText().toString().trim());//保存搜索记录
            mHandler.sendEmptyMessageDelayed(HISTORY_DATA, 0);
        } else {
            Toast.makeText(SearchActivity.this, "请输入要搜索的内容", Toast.LENGTH_SHORT).show();
        }
        listViewForScrollView.setVisibility(View.GONE);

        String s = search_edit.getText().toString().trim();
        //品牌搜索：按输入过滤品牌后再填充到recyclerview上
        if (Objects.equals(getIntent().getStringExtra("search_brand"), "search_brand")&& comapnyTagBean!= null) {
            filterBrandList.clear();
            for (int i = 0; i < comapnyTagBean.getData().size(); i++) {
                if (comapnyTagBean.getData().get(i).getTitle().contains(s)) {
                    filterBrandList.add(comapnyTagBean.getData().get(i));
                }
            }
            // A new strip adapter over the filtered list, so positions in its click listener index
            // filterBrandList.
            brandAdapter = new SearchBrandAdapter(filterBrandList);
            // The first match is preselected. When nothing matches, no goods request is made and
            // the empty result is shown.
            if (!filterBrandList.isEmpty()) {
                brandAdapter.selectOne(0);
                brandid = filterBrandList.get(0).getId();
            }
            Allrecords.clear();
            current_page = 1;
            totalPages = 0;
            if (!filterBrandList.isEmpty()) {
                getDataFromNet("", 1);
            } else {
                // No brand matched: an empty adapter over the cleared Allrecords is shown with the
                // empty hint.
                searchGoodsRecyeViewAdapter = new SearchGoodsRecyeViewAdapter(context);
                searchGoodsRecyeViewAdapter.setmList(Allrecords);
                gooods_recy.setAdapter(searchGoodsRecyeViewAdapter);
                swipe_fresh.setVisibility(View.VISIBLE);
                tips.setVisibility(View.VISIBLE);
                hository_scoll.setVisibility(View.GONE);
            }
            // Turning off change animations lets selection changes in the strip redraw items
            // without a cross-fade.
            RecyclerView.ItemAnimator itemAnimator = horizontal_recy.getItemAnimator();
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
            horizontal_recy.setLayoutManager(new LinearLayoutManager(SearchActivity.this, LinearLayoutManager.HORIZONTAL, false));
            brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Allrecords.clear();
                    current_page = 1;
                    totalPages = 0;
                    // The old highlight is cleared before the tapped brand is selected and its
                    // goods requested from page 1.
                    brandAdapter.selectNone();
                    brandAdapter.selectOne(position);
                    brandid = filterBrandList.get(position).getId();
                    getDataFromNet("", 1);
                }
            });
            brandAdapter.setHasStableIds(true);
            horizontal_recy.setAdapter(brandAdapter);
        } else {
            // Goods mode: reset paging, reload the filter groups for this text, then request page
            // 1.
            Allrecords.clear();
            current_page = 1;
            totalPages = 0;
            getSearchFloor();
            getDataFromNet((search_edit.getText().toString().trim().equals("") ? search_edit.getHint().toString() : search_edit.getText().toString()).trim(), current_page);
        }
    }



    /**
     * Hot words parsed by getHotWords; read by the HOTWORD message and by hot tag clicks.
     */
    private HotWordBean hotWord;//热词
    /**
     * Message codes for mHandler: redraw history tags, or draw hot word tags.
     */
    private static final int HISTORY_DATA = 1;
    private static final int HOTWORD = 2;

    /**
     * Created during field setup on the main thread, so its messages run on the main thread.
     * HISTORY_DATA reads SearchHistoryUtils again each time, and HOTWORD needs hotWord, which
     * getHotWords sets before it sends the message.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case HISTORY_DATA:
                    search_history_tags.setAdapter(new TagAdapter<String>(SearchHistoryUtils.getSearchHistory()) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            // The field is overwritten for each tag; each call returns the view it
                            // just inflated.
                            tagviewitem = (TextView) mInflater.inflate(R.layout.tag_view_item, search_history_tags, false);
                            tagviewitem.setText(s);
                            return tagviewitem;
                        }
                    });
                    break;
                case HOTWORD:
                    TagAdapter tagAdapter = new TagAdapter<String>(hotWord.getData()) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            textView = (TextView) mInflater.inflate(R.layout.item_hot_word, hotword_container, false);
                            textView.setText(s);
                            return textView;
                        }
                    };
                    hotword_container.setAdapter(tagAdapter);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Resets paging and drops the adapter when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        totalPages = 0;
        current_page = 1;
        Allrecords.clear();
        searchGoodsRecyeViewAdapter=null;
    }

    /**
     * 获取搜索热词
     */
    public void getHotWords() {
        // Errors are ignored, so the hot word area stays empty. A parsed response is handed to
        // mHandler, which builds the tag adapter.
        OkHttpUtils.get().url(Constants.SEARACH_HOT_WORDS_URL).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                hotWord = new Gson().fromJson(response, HotWordBean.class);
                mHandler.sendEmptyMessageDelayed(HOTWORD, 0);
            }
        });
    }

    /**
     * Sends one page request for the keyword and the current filters; the result goes to
     * dealWithResult. The loading view is shown only when no pull refresh or load-more is running,
     * so the pull indicator is not covered.
     */
    public void getDataFromNet(String keyword, int currentPage) {
        if (!swipe_fresh.getState().isOpening) {
            state.showLoading();
        }
        HashMap params = new HashMap<>();
        if (multipTagAdapter != null) {
            // Selected filter tags go in first, so the fixed keys put below replace any tag entry
            // that has the same key.
            params.putAll(multipTagAdapter.getSelectedTags());
        }
        params.put("pageNumber", "" + currentPage);
        params.put("keyword", keyword);
        params.put("pageSize", "20");
        params.put("brandId",   brandid);
        // Type maps to quantity, place to an empty sort and time to price; with no box checked no
        // sort key is sent. Type is checked first.
        if (cb_type.isChecked()) {
            params.put("sort", "quantity");
        } else if (cb_place.isChecked()) {
            params.put("sort", "");
        } else if (cb_time.isChecked()) {
            params.put("sort", "price");
        }
        params.put("available", "true");
        OkHttpUtils.get().url(Constants.SEARCH_URL).params(params).build().execute(new ContextCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                state.showError();
                swipe_fresh.finishRefresh(false);
                swipe_fresh.finishLoadMore(false);
                // A failed later page lowers current_page again: a failed page 3 leaves it at 2,
                // so the next load-more asks for page 3 again.
                if (currentPage > 1) {
                    current_page = currentPage - 1;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // Load-more is ended inside dealWithResult, and only when the page has goods.
                swipe_fresh.finishRefresh();
                dealWithResult(response, currentPage);
            }

            @Override
            public void onError(String message) {
                // The callback's message-only error path shows the error view and leaves the pull
                // indicators as they are.
                state.showError();
            }
        });

    }

    /**
     * All loaded goods for the current search, in page order; the results adapter is given this
     * list. Every path that starts a new search clears it before requesting page 1.
     */
    private List<SearchBean.Data.Records> Allrecords = new ArrayList<>();

    /**
     * Parses the response and shows it. A page with goods sets totalPages, then either appends a
     * later page to the existing adapter or builds the list for a first page. A page without goods
     * shows a fresh adapter over Allrecords with the empty hint.
     */
    private void dealWithResult(String response, int currentPage) {
        JSONObject json = JSON.parseObject(response);
        SearchBean obj = JSON.parseObject(json.toString(), SearchBean.class);
        datas = obj.getData();
        if (datas.getRecords() != null && datas.getRecords().size() > 0) {
            swipe_fresh.finishLoadMore();
            ll_stay_visit_selsect.setVisibility(View.VISIBLE);
            swipe_fresh.setVisibility(View.VISIBLE);
            totalPages = datas.getPages();
            // Later pages only need an insertion notice when an adapter already exists; otherwise
            // they take the first page path.
            if (searchGoodsRecyeViewAdapter != null && currentPage != 1) {
                Allrecords.addAll(datas.getRecords());
                searchGoodsRecyeViewAdapter.setmList(Allrecords);
                // After a second page of 20 items this notifies an insertion at position 20 with
                // a count of 20, where the new page was appended.
                searchGoodsRecyeViewAdapter.notifyItemRangeInserted(Allrecords.size() - datas.getRecords().size(), datas.getRecords().size());
            } else {

                Allrecords.addAll(datas.getRecords());
                // On a pull refresh that already has an adapter, the adapter and layout manager
                // are kept and told that Allrecords changed. Otherwise a new adapter is built over
                // Allrecords.
                if (!swipe_fresh.getState().isOpening || searchGoodsRecyeViewAdapter == null) {
                    tips.setVisibility(View.GONE);
                    searchGoodsRecyeViewAdapter = new SearchGoodsRecyeViewAdapter(context);
                    searchGoodsRecyeViewAdapter.setmList(Allrecords);
                    mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                    // Adding a product to the cart from the list refreshes the cart badge.
                    searchGoodsRecyeViewAdapter.AddSuccessListener(position -> cartGoodsNum());

                    searchGoodsRecyeViewAdapter.setOnItemClickListener(new SearchGoodsRecyeViewAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Logged in users open the product page by its id; others get the
                            // login route with a slide-in transition.
                            if (!CacheUtils.getString(SearchActivity.this, "accessToken").isEmpty()) {
                                Intent intent = new Intent(context, GoodsInfoActivity.class);
                                intent.putExtra("skuid", Allrecords.get(position).getId());
                                startActivity(intent);
                            } else {
                                ARouter
                                        .getInstance()
                                        .build("/app/login")
                                        .withTransition(R.anim.anim_botton_in_page, R.anim.xpage_push_no_anim)
                                        .navigation(SearchActivity.this);
                            }
                        }
                    });
                    gooods_recy.setLayoutManager(mLayoutManager);                 //   给RecyclerView设置布局管理器
                    //解决更新数据后，部分页面闪烁问题
                    ((DefaultItemAnimator) gooods_recy.getItemAnimator()).setSupportsChangeAnimations(false);//取消动画
                    gooods_recy.setAdapter(searchGoodsRecyeViewAdapter);
                } else {
                    searchGoodsRecyeViewAdapter.notifyDataSetChanged();
                }

            }
        } else {
            searchGoodsRecyeViewAdapter = new SearchGoodsRecyeViewAdapter(context);
            searchGoodsRecyeViewAdapter.setmList(Allrecords);
            //给RecyclerView设置适配器
            gooods_recy.setAdapter(searchGoodsRecyeViewAdapter);
            swipe_fresh.setVisibility(View.VISIBLE);
            tips.setVisibility(View.VISIBLE);
            mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            hository_scoll.setVisibility(View.GONE);
        }
        // Every parsed response, empty or not, ends on the content view.
        state.showContent();
    }

    /**
     * Loads the filter groups for the starting text and shows the suggestion list only when the
     * box has text.
     */
    private void setListeners() {
        getSearchFloor();
        if (search_edit.length() == 0) {
            listViewForScrollView.setVisibility(View.GONE);
        } else {
            listViewForScrollView.setVisibility(View.VISIBLE);
        }


        listViewForScrollView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tapped suggestion is only shown as a toast with its text from searchList.
                Toast.makeText(SearchActivity.this, "点击" + searchList.get(position), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private List<String> searchList = new ArrayList<>();

    /**
     * Routes the back and more buttons; other ids routed here do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
      case R.id.back:
          SearchActivity.this.finish();
          break;
            case R.id.more_:
                kevin();

                break;

        }

    }

    /**
     * Asks for the cart item count and shows it on the cart badge, hiding the badge at 0. Errors
     * are ignored and the badge is left as it was.
     */
    public void cartGoodsNum() {
        OkHttpUtils.get().url(Constants.GOODS_CART_GOODSNUM).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                goodNum = new Gson().fromJson(response, GOODNumBean.class);
                int num = goodNum.getData();
                if (num != 0) {
                    fill_free.showTextBadge("" + num);
                } else {
                    fill_free.hiddenBadge();
                }
            }
        });
    }

    /**
     * 跳转到我的采购单界面
     */
    private void topCart() {
        // Opens the main screen with index 1 in the extras.
        Intent intent = new Intent(SearchActivity.this, MainActivity.class);
        intent.putExtra("index", 1);
        startActivity(intent);
    }



    /**
     * Opens a popup grid of all brands in filterBrandList below the search bar, with the overlay
     * behind it. Does nothing until a brand adapter exists.
     */
    public void  kevin(){
        if (  brandAdapter!=null ) {
            View contentView = getLayoutInflater().inflate(R.layout.popupwindow, null);
            ImageView imageView = contentView.findViewById(R.id.iv_close);
            GridView gridTag = contentView.findViewById(R.id.gird_tag);
            allBrandTagAdapter=new AllBrandTagAdapter(filterBrandList,this);
            gridTag.setAdapter(allBrandTagAdapter);
            final  PopupWindow popupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindow.showAsDropDown(this.findViewById(R.id.search_iv1));
            eve_.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  popupWindow.dismiss();
                }
            });
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    eve_.setVisibility(View.GONE);
                }
            });
            // The grid starts scrolled to the brand selected in the strip.
            gridTag.setSelection(brandAdapter.getSelectIndex());
            gridTag.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    hository_scoll.setVisibility(View.GONE);
                    // The brand id is taken from filterBrandList at the tapped position, the same
                    // list the strip shows.
                    brandid= filterBrandList.get(position).getId();
                    popupWindow.dismiss();
                    // Posting the work, even with no delay, lets the dismiss finish before the
                    // strip scrolls, selects the brand and requests its first page.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            horizontal_recy.smoothScrollToPosition(position);
                            brandAdapter.selectOne(position);
                            Allrecords.clear();
                            current_page = 1;
                            totalPages = 0;
                            getDataFromNet("", current_page);
                        }
                    },0);

                }
            });

        }

    }

    /**
     * Loads the filter groups for the current text. The earlier selection is dropped at once, so
     * the new search's requests do not carry it.
     */
    private void   getSearchFloor() {
        multipTagAdapter = null;
        // The filter groups follow the trimmed text only, not the hint. A failed request leaves
        // multipTagAdapter null, so requests carry no filter tags.
        OkHttpUtils.get().url(Constants.SEARCH_MULTIP)
                .addParams("keyword", search_edit.getText().toString().trim())
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        MultipSearchBean bean = new Gson().fromJson(response, MultipSearchBean.class);
                        if (bean.getData() != null) {
                            // The confirm button is handed to the filter adapter along with the
                            // groups.
                            multipTagAdapter = new SearchMultipTagAdapter(bean.getData(), SearchActivity.this,confirm);
                            mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                            search_select_recy.setLayoutManager(mLayoutManager);
                            search_select_recy.setAdapter(multipTagAdapter);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }



    /**
     * Brand id sent as brandId on every goods request; it is set from the intent extra, strip taps
     * and popup taps.
     */
    private  String brandid="";
    /**
     * Loads every brand into the strip and filterBrandList and wires strip taps to request that
     * brand's goods. If brandid already matches a brand, that brand is scrolled to, selected and
     * requested from page 1. Any exception while parsing or binding is caught and printed, leaving
     * the strip as it was.
     */
    private void  getBrandCompany(){
        String url=Constants.API_URL2+"/purchaser/goods/brand/get/all";
        OkHttpUtils.get().
                url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }
            @Override
            public void onResponse(String response, int id) {
                try {
                    // The body is parsed as received, so spaces inside string values such as brand
                    // titles are kept.
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM").create();
                     comapnyTagBean = gson.fromJson(response,ComapnyTagBean.class);
                    filterBrandList.clear();
                    filterBrandList.addAll(comapnyTagBean.getData());
                    brandAdapter=new SearchBrandAdapter(comapnyTagBean.getData());
                             horizontal_recy.setAdapter(brandAdapter);
                    horizontal_recy.setLayoutManager( new LinearLayoutManager(SearchActivity.this, LinearLayoutManager.HORIZONTAL,false));
                    brandAdapter.setOnItemClickListener((new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        brandid=comapnyTagBean.getData().get(position).getId();
                        hository_scoll.setVisibility(View.GONE);
                        brandAdapter.selectNone();
                        brandAdapter.selectOne(position);
                        Allrecords.clear();
                        current_page = 1;
                        totalPages = 0;
                        getDataFromNet("", current_page);
                        }
                    }));
                              // Each brand whose id equals brandid starts its own page 1 request.
                              for (int i=0;i< comapnyTagBean.getData().size();i++)
                              {
                                if( Objects.equals(brandid, comapnyTagBean.getData().get(i).getId()))
                                {
                                    horizontal_recy.scrollToPosition(i);
                                    brandAdapter.selectOne(i);
                                    Allrecords.clear();
                                    current_page = 1;
                                    totalPages = 0;
                                    getDataFromNet("", current_page);
                                }
                              }



                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Linear layout manager that catches IndexOutOfBoundsException during layout and prints it, so
     * that layout pass is skipped instead of ending the app.
     */
    public class WrapContentLinearLayoutManager extends LinearLayoutManager {

        public WrapContentLinearLayoutManager(Context context) {
            super(context);
        }
        public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public WrapContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (final IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

}
