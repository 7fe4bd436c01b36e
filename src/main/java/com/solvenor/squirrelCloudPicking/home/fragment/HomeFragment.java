/*
 * Runs the app's home screen: initView builds and wires the views, and initData, initListener,
 * pull-to-refresh, the retry button and login or logout events ask HomePresenter for data. The
 * presenter answers through the on…Result callbacks with raw JSON strings, which are parsed with
 * fastjson or Gson and bound to the banner, the floor RecyclerView, the tab ViewPager, the
 * hot-word marquee, the customer-service web page and the promotion dialog. The views found in
 * initView are shared by every callback, so initView must finish before any result arrives. The
 * position field carries the promotion dialog's rotation across requests. The host context must
 * implement onItemClickListener, or onAttach fails.
 */
package com.solvenor.squirrelCloudPicking.home.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.scan.ScanActivity;
import com.solvenor.squirrelCloudPicking.base.mvp.BaseFragment;
import com.solvenor.squirrelCloudPicking.goodsdetil.view.UserViewInfo;
import com.solvenor.squirrelCloudPicking.home.adapter.BannerImageAdapter;
import com.solvenor.squirrelCloudPicking.home.adapter.HomeFragmentAdapter;
import com.solvenor.squirrelCloudPicking.home.adapter.ViewPagerAdapter;
import com.solvenor.squirrelCloudPicking.home.bean.BannerBean;
import com.solvenor.squirrelCloudPicking.home.bean.BottomTagBean;
import com.solvenor.squirrelCloudPicking.home.bean.MultiPromotionDialogBean;
import com.solvenor.squirrelCloudPicking.home.bean.ResultBeanData;
import com.solvenor.squirrelCloudPicking.home.contract.HomeC;
import com.solvenor.squirrelCloudPicking.home.event.LogOutStatus;
import com.solvenor.squirrelCloudPicking.home.event.LoginStatus;
import com.solvenor.squirrelCloudPicking.home.presenter.HomePresenter;
import com.solvenor.squirrelCloudPicking.newwebview.WebViewActivity;
import com.solvenor.squirrelCloudPicking.search.activity.SearchActivity;
import com.solvenor.squirrelCloudPicking.search.bean.HotWordBean;
import com.solvenor.squirrelCloudPicking.user.activity.CouponActivity;
import com.solvenor.squirrelCloudPicking.user.bean.WeChatBean;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.DensityUtil;
import com.solvenor.squirrelCloudPicking.utils.SPUtils;
import com.solvenor.squirrelCloudPicking.utils.SpaceItemDecoration;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.solvenor.squirrelCloudPicking.view.CouponDialog;
import com.xuexiang.xui.utils.Utils;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<HomeC.IView, HomePresenter> implements HomeC.IView, View.OnClickListener {
    private final static String TAG = "HomeFragment";
    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;
    private RecyclerView rvHome;
    private MultipleStatusView ll_stateful;
    /**
     * Replaced on every floor response, and passed to a new HomeFragmentAdapter each time.
     */
    private List<ResultBeanData.Data> resultBean;
    private List<BottomTagBean.Data> taglist;
    private List<BannerBean.Data> bannerResultBeanList;
    /**
     * Cleared and refilled on every banner parse, so entries from an earlier response do not pile
     * up.
     */
    private List<UserViewInfo> gallery = new ArrayList<>();//banner集合
    private BannerBean bannerBean;
    private ImageView tv_message_home;
    private HomeFragmentAdapter adapter;
    private Banner banner;
    private SmartRefreshLayout refreshLayout;
    /**
     * Set in onAttach from the host context, or later through setOnItemClickListener; floor item
     * clicks are forwarded to it only when it is non-null.
     */
    private onItemClickListener onItemClickListener;
    /**
     * Only true while onLoginResult runs, because that method resets it straight after it triggers
     * the reloads.
     */
    private boolean islogin = false;
    private SimpleMarqueeView marqueeView;
    /**
     * Holds the last promotion response; the dialog's yes handler reads its list size when it
     * works out which entry was tapped.
     */
    private MultiPromotionDialogBean multiPromotionDialogBean;
    private LinearLayout tab_viewpager;
    private FloatingActionButton float_btn;
    private RelativeLayout topBar;
    TabLayout tab_navgation;
    ViewPager mViewPager;
    private ViewPagerAdapter viewPagerAdapter;
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Checked both by requestCodeQRCodePermissions and by onRequestPermissionsResult, so both
     * decide from the same pair.
     */
    String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    NestedScrollView nested_view;
    /**
     * Index of the next promotion entry to show. It is advanced after each show, wrapped in
     * onMultipleResult and rewound in the dialog's yes handler.
     */
    int position = 0;

    /**
     * Stores the string under the "loginstate" key in the fragment arguments, which the framework
     * keeps when it recreates the fragment.
     */
    public static HomeFragment newInstance(String loginstate) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString("loginstate", loginstate);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates the layout without a parent, looks up every view the callbacks use, and only then
     * calls initListener, which depends on all of those references being set.
     */
    @Override
    public View initView() {
        Log.e(TAG, "主页视图被初始化了");
        View view = View.inflate(mContext, R.layout.fragment_home, null);
        rvHome = view.findViewById(R.id.rv_home);
        tv_message_home = view.findViewById(R.id.tv_message);
        ll_stateful = view.findViewById(R.id.ll_stateful);
        mViewPager = view.findViewById(R.id.view_pager_fragment);
        tab_navgation = view.findViewById(R.id.tab_navgation);
        topBar = view.findViewById(R.id.top);
        float_btn = view.findViewById(R.id.float_btn);
        tab_viewpager = view.findViewById(R.id.tab_viewpager);
        marqueeView = view.findViewById(R.id.marqueeView);
        nested_view = view.findViewById(R.id.nested_view);
        banner = view.findViewById(R.id.banner);
        //刷新控件
        refreshLayout = view.findViewById(R.id.refreshLayout);
        // A vertical, non-reversed list, so the floors stack top to bottom inside the scroll view.
        rvHome.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvHome.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(mContext, DensityUtil.px2dip(mContext, 0))));
        // Top padding equal to the status bar height keeps the top bar's content below the status
        // bar.
        topBar.setPadding(0, Utils.getStatusBarHeight(mContext), 0, 0);
        // Casts mContext to Activity, so this fragment only works when its context is an Activity;
        // any other context throws ClassCastException.
        StatusBarUtil.setDarkMode((Activity) mContext);//将状态栏改成黑色字体
        initListener();
        // After 1500 ms the tab container is resized to the scroll view's measured height, which
        // is 0 before the first layout pass. The tab pages then fill the scrolling viewport.
        tab_viewpager.postDelayed(() -> {
            tab_viewpager.getLayoutParams().height = nested_view.getMeasuredHeight();
            tab_viewpager.requestLayout();
        }, 1500);
        // Runs after initListener, so the presenter is already in use when the dialog request goes
        // out.
        initDialog();
        return view;
    }

    /**
     * The "showDialog" preference works as a one-shot flag that defaults to false. When it is
     * true, one promotion request is sent and the flag is cleared, so later view creations skip it
     * until something sets it again.
     */
    private void initDialog() {
        if (SPUtils.getInstance(mContext).get("showDialog", false)) {
            getPresenter().requestMultipleDialog();
            SPUtils.getInstance(getContext()).put("showDialog", false);
        }
    }

    /**
     * Delivered on the main thread, and only between onStart and onStop while the fragment is
     * registered; a login reloads the tab pages and the floors.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginInStatusChange(LoginStatus loginStatus) {
        if (loginStatus.isLogin()) {
            getPresenter().requestBottom();
            getPresenter().requestFloor();
        }
    }

    /**
     * Mirrors the login handler: a logout also reloads tabs and floors, so the content changes
     * with the user's session.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogOutStatusChange(LogOutStatus logOutStatus) {
        if (logOutStatus.isLogOut()) {
            getPresenter().requestBottom();
            getPresenter().requestFloor();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Banner, floors and tabs are requested here. The loading state set in between is replaced by
     * processData's showContent or by showError. requestBottom also fires from initListener, and
     * each response rebuilds the tab pages from scratch.
     */
    @Override
    public void initData() {
        super.initData();
        Log.e(TAG, "主页数据被初始化了");
        getPresenter().requestBanner();
        ll_stateful.showLoading();
        getPresenter().requestFloor();
        getPresenter().requestBottom();
    }

    @Override
    public HomePresenter createPresenter() {
        // The presenter gets the same mContext the views were inflated with.
        return new HomePresenter(mContext);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    //解析轮播图的数据
    private void processBannerData(String result) {
        // Any parse or binding exception is caught and printed, so a malformed banner response
        // cannot crash the fragment.
        try {
            Object json_ob = JSONObject.parse(result);
            String jsonStr = json_ob.toString();//jsonobject转jsonstring
            bannerBean = JSON.parseObject(jsonStr, BannerBean.class);
            bannerResultBeanList = bannerBean.getData();//得到解析的bean
            if (bannerBean != null) {
                // Each slide stays for 5000 ms before the banner advances.
                banner.setLoopTime(5000);
                //适配器放入轮播图
                banner.setAdapter(new BannerImageAdapter(bannerResultBeanList, mContext)).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(mContext));
                banner.setBannerRound(10);//设置圆角
                banner.removeIndicator();//去掉轮转圆点
                gallery.clear();//显示Banner用的集合
                for (int i = 0; i < bannerResultBeanList.size(); i++) {
                    // The gallery keeps only entries whose path is blank and that have an image
                    // URL, so clickable slides are left out. A missing path counts as blank.
                    if ((bannerResultBeanList.get(i).getPath() == null || bannerResultBeanList.get(i).getPath().trim().isEmpty()) && bannerResultBeanList.get(i).getImageUrl() != null) {
                        gallery.add(new UserViewInfo(bannerResultBeanList.get(i).getImageUrl()));
                    }
                }
                //点击事件
                banner.setOnBannerListener((data, position) -> {
                    if (bannerResultBeanList.get(position).isFrame()) {
                        ARouter.getInstance().build("/app/web")
                                .withString("morelink", bannerResultBeanList.get(position).getPath())//url
                                .withTransition(R.anim.xpage_slide_in_right, R.anim.xpage_slide_out_left)//过渡动效
                                .navigation(mContext);
                    } else if (Objects.equals(bannerResultBeanList.get(position).getPath(), "coupon")) {
                        // The user counts as logged in when the cached "accessToken" string is not
                        // empty; otherwise the login route opens.
                        if (!CacheUtils.getString(mContext, "accessToken").isEmpty()) {
                            ARouter.getInstance().build("/app/coupon")
                                    .withTransition(R.anim.anim_botton_in_page, R.anim.xpage_push_no_anim)//动效
                                    .navigation(mContext);
                        } else {
                            ARouter.getInstance().build("/app/login")
                                    .withTransition(R.anim.anim_botton_in_page, R.anim.xpage_push_no_anim)//动效
                                    .navigation(mContext);
                        }
                    } else if (Objects.equals(bannerResultBeanList.get(position).getPath(), "brand")) {
                        if (!CacheUtils.getString(mContext, "accessToken").isEmpty()) {
                            Intent intent = new Intent(mContext, SearchActivity.class);
                            // SearchActivity gets a "search_brand" marker and the entry's param id
                            // under "brandid", so it runs a brand search.
                            intent.putExtra("search_brand", "search_brand");
                            intent.putExtra("brandid", bannerResultBeanList.get(position).getParam().getId());//品牌ID
                            mContext.startActivity(intent);
                        } else {
                            ARouter.getInstance().build("/app/login")
                                    .withTransition(R.anim.anim_botton_in_page, R.anim.xpage_push_no_anim)//动效
                                    .navigation(mContext);
                        }
                    }
                });
            } else {
                List<String> list = new ArrayList<>();
                list.add("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When tag is true, floors and tabs are reloaded, and the flag is cleared again straight away.
     */
    public void onLoginResult(boolean tag) {
        this.islogin = tag;
        if (islogin) {
            getPresenter().requestFloor();
            getPresenter().requestBottom();
            islogin = false;
        }
    }

    /**
     * Shows content and makes the refresh layout visible before parsing. Even a response that
     * fails to parse ends the loading state, and the old list stays bound.
     */
    private void processData(String result) {
        try {
            ll_stateful.showContent();
            refreshLayout.setVisibility(View.VISIBLE);
            JSONObject json_ob = JSON.parseObject(result);
            String jsonStr = json_ob.toString();//jsonobject转jsonstring
            ResultBeanData resultBeanData = JSON.parseObject(jsonStr, ResultBeanData.class);
            resultBean = resultBeanData.getData();
            if (resultBean != null) {
                // A new adapter is built on each response rather than updating the old one, so
                // previous floor data is dropped.
                adapter = new HomeFragmentAdapter(mContext, resultBean);
                // With nested scrolling off, the RecyclerView lays out all floors and the
                // NestedScrollView does the scrolling.
                rvHome.setNestedScrollingEnabled(false);//禁用recyclerview自带滚动
                // The adapter's click value is passed on unchanged to the fragment-level listener.
                adapter.setOnItemClickListener(new HomeFragmentAdapter.onItemClickListener() {
                    @Override
                    public void OnCLick(int data) {
                        if (HomeFragment.this.onItemClickListener != null) {
                            HomeFragment.this.onItemClickListener.OnCLick(data);
                        }
                    }
                });
                rvHome.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // Casting the host to the listener interface fails for a host that does not implement
            // it. That failure is rethrown as ClassCastException naming the context, so attaching
            // stops at once.
            onItemClickListener = (onItemClickListener) context;
        } catch (Exception e) {
            throw new ClassCastException(context.toString() + "必须实现监听接口");
        }
    }

    /**
     * These contract callbacks do nothing here; the loading, content and error states are switched
     * directly on ll_stateful in initData, processData, showError and the retry handler.
     */
    @Override
    public void showContent() {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void hideNetworkError() {

    }

    @Override
    public void hideEmptyState() {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void hideContent() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        // Shows the error layout, whose retry button initListener wires to re-issue the floor,
        // tab, banner and hot-word requests.
        ll_stateful.showError();
    }

    @Override
    public void onBannerResult(String result) {
        processBannerData(result);
    }

    @Override
    public void onFloorResult(String result) {
        processData(result);
    }

    @Override
    public void onLoopNameResult(String result) {
        // Parses the hot-word list with Gson. A non-empty list scrolls the words in the marquee,
        // and tapping one searches for it. An empty or null list only opens SearchActivity with no
        // preset text.
        try {
            HotWordBean bean = new Gson().fromJson(result, HotWordBean.class);
            if (bean.getData() != null && bean.getData().size() != 0) {
                SimpleMF<String> marqueeFactory = new SimpleMF(mContext);
                marqueeFactory.setData(bean.getData());
                marqueeView.setMarqueeFactory(marqueeFactory);
                // Flipping also resumes in onStart and stops in onStop, so it runs only while the
                // fragment is visible.
                marqueeView.startFlipping();
                marqueeView.setOnItemClickListener((textView, text, position) -> {
                    Intent intent = new Intent(mContext, SearchActivity.class);
                    // Appending "" turns the clicked text into a String, which SearchActivity
                    // receives under "homepage_search".
                    intent.putExtra("homepage_search", text + "");
                    mContext.startActivity(intent);
                });
            } else {
                marqueeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, SearchActivity.class);
                        mContext.startActivity(intent);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBottomResult(String result) {
        // Each tag's path becomes one RecommendOneFragment, so the tab count and order follow the
        // response. The list is cleared first so that repeat responses do not add duplicate pages.
        try {
            JSONObject json_ob = JSON.parseObject(result);
            String jsonStr = json_ob.toString();//jsonobject转jsonstring
            BottomTagBean bottomTagBean = JSON.parseObject(jsonStr, BottomTagBean.class);
            taglist = bottomTagBean.getData();//得到解析的bean
            if (fragmentList.size() > 0) {
                fragmentList.clear();
            }
            for (int i = 0; i < taglist.size(); i++) {
                fragmentList.add(new RecommendOneFragment(taglist.get(i).getPath()));
            }
            // Uses the child fragment manager, so the tab pages belong to this fragment rather
            // than to the hosting activity.
            viewPagerAdapter = new ViewPagerAdapter(mContext, getChildFragmentManager(), taglist, fragmentList);
            mViewPager.setAdapter(viewPagerAdapter);
            // Keeps one page on each side of the current tab alive while swiping.
            mViewPager.setOffscreenPageLimit(1);//缓存1页
            // Builds the tabs from the adapter's page titles and keeps the tab selection and the
            // pager in sync.
            tab_navgation.setupWithViewPager(mViewPager);//tablayout 和 viewpager 关联
            tab_navgation.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWeiChatResult(String result) {
        // Triggered by the message icon when logged in. Opens the returned h5 address in
        // WebViewActivity, titled with the robot name; a null data block does nothing.
        try {
            WeChatBean bean = new Gson().fromJson(result, WeChatBean.class);
            if (bean.getData() != null) {
                String url = bean.getData().getH5();
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("morelink", url);
                intent.putExtra("tittle_bar", bean.getData().getRobotName());
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMultipleResult(String result) {
        try {
            multiPromotionDialogBean = new Gson().fromJson(result, MultiPromotionDialogBean.class);
            // Only code 200 is treated as success. Any other code shows the server's msg in a
            // centred toast, and no dialog appears.
            if (multiPromotionDialogBean.getCode() == 200) {
                // position counts dialogs already shown, so each request shows the next entry in
                // turn. It wraps to 0 once it reaches the list size: with 3 entries it goes 0, 1, 2
                // and then back to 0.
                if (multiPromotionDialogBean.getData().size() > 0 && multiPromotionDialogBean.getData().size() <= position) {
                    position = 0;
                }
                // An empty entry list shows nothing and leaves position unchanged.
                if (multiPromotionDialogBean.getData().size() > 0) {
                    showMultiDialog(multiPromotionDialogBean.getData());
                }
            } else {
                new ToastUtil(mContext, R.layout.center_login_tips, multiPromotionDialogBean.getMsg()).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback for the floor list's clicks; it gets the int that HomeFragmentAdapter reports.
     */
    public interface onItemClickListener {
        void OnCLick(int position);
    }

    /**
     * Replaces whatever onAttach took from the host and returns the listener just set.
     */
    public onItemClickListener setOnItemClickListener(onItemClickListener onItemClickListener) {
        HomeFragment.this.onItemClickListener = onItemClickListener;
        return HomeFragment.this.onItemClickListener;
    }

    private void initListener() {
        //重试按钮
        ll_stateful.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_stateful.showLoading();
                getPresenter().requestFloor();
                getPresenter().requestBottom();
                getPresenter().requestBanner();
                getPresenter().ViewLoopName();
            }
        });
        // Hot words and tabs are requested during view creation, while the banner and floors wait
        // for initData.
        getPresenter().ViewLoopName();
        getPresenter().requestBottom();
        // The refresh layout stays hidden until processData shows it after the first floor
        // response.
        refreshLayout.setVisibility(View.GONE);
        float_btn.hide();
        //轮播图滑出屏幕时显示回到顶部按钮
        nested_view.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            Rect bounds = new Rect();
            nested_view.getHitRect(bounds);
            if (banner.getLocalVisibleRect(bounds)) {
                float_btn.hide();
            } else {
                float_btn.show();
            }
        });
        //悬浮按钮点击回到头部
        float_btn.setOnClickListener(view -> {
            // Scrolling to 0,0 brings the banner back into view, and the scroll listener then
            // hides the button again.
            nested_view.smoothScrollTo(0, 0);
        });
        BGAQRCodeUtil.setDebug(true);
        // Focus goes to the banner and is withheld from the RecyclerView, which keeps focus at the
        // top of the scroll content.
        banner.setFocusable(true);
        banner.setFocusableInTouchMode(true);
        banner.requestFocus();
        rvHome.setFocusable(false);
        refreshLayout.setEnableRefresh(true);//刷新开关
        // At 0.5 the header moves half the distance the finger drags.
        refreshLayout.setDragRate(0.5f);//下拉的阻尼
        refreshLayout.setEnableLoadMore(false);//上拉加载的开关
        //Header刷新头部
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        //设置刷新回调
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getPresenter().requestMultipleDialog();
            getPresenter().requestFloor();
            getPresenter().requestBottom();
            refreshLayout.finishRefresh(200);
        });
        //消息
        tv_message_home.setOnClickListener(view -> {
            if (!CacheUtils.getString(mContext, "accessToken").isEmpty()) {
                getPresenter().requestWeChat();
            } else {
                ARouter.getInstance().build("/app/login")
                        .withTransition(R.anim.anim_botton_in_page, R.anim.xpage_push_no_anim)//动效
                        .navigation(mContext);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregistering in onStop. EventBus throws if an object
        // registers twice, so this pairing keeps each start/stop cycle to one registration.
        EventBus.getDefault().register(this);
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
        marqueeView.stopFlipping();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 申请权限
     */
    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions() {
        //判断是否有权限
        if (!EasyPermissions.hasPermissions(mContext, perms)) {
            //申请权限
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限", REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        } else {
            //有权限则打开扫码页
            startActivity(new Intent(mContext, ScanActivity.class));
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Ignores requestCode and grantResults and checks the current state of both perms instead;
        // the scan screen opens only when all of them are granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //检查权限申请结果是否是都通过了
        if (checkPermissionAllGranted(perms)) {
            //都允许了去扫码
            startActivity(new Intent(mContext, ScanActivity.class));
        }
    }

    /**
     * 检查是否有权限
     */
    private boolean checkPermissionAllGranted(String[] perms) {
        // Returns false at the first permission not granted; an empty array returns true.
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(mContext, perm)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    @Override
    public void onClick(View view) {
        // Maps the four page views to pager indexes 0 to 3. ViewPager clamps an index above its
        // page count to the last page.
        switch (view.getId()) {
            case R.id.page_0:
                mViewPager.setCurrentItem(0);//点击要跳转的页面  id
                break;
            case R.id.page_1:
                mViewPager.setCurrentItem(1);//点击要跳转的页面  id
                break;
            case R.id.page_2:
                mViewPager.setCurrentItem(2);//点击要跳转的页面  id
                break;
            case R.id.page_3:
                mViewPager.setCurrentItem(3);//点击要跳转的页面  id
                break;
        }
    }

    /**
     * 显示促销弹窗
     */
    private void showMultiDialog(List<MultiPromotionDialogBean.DataDTO> data) {
        // An empty list shows no dialog and leaves position unchanged.
        if (!data.isEmpty()) {
            CouponDialog couponDialog = new CouponDialog(mContext, R.style.MyDialog);
            // Captures the index before position++ below, so the yes handler still knows which
            // entry this dialog shows.
            final int shownPosition = position;
            // Reads the entry at position, so position must be below data.size() here.
            // onMultipleResult resets it to 0 when it reaches the size.
            couponDialog.setMessage(data.get(position).getImageUrl());
            // The countdown number goes to the dialog as its string form.
            couponDialog.setCountDown(String.valueOf(data.get(position).getCountdown()));
            // The no button only closes the dialog and leaves position as advanced.
            couponDialog.setNoOnclickListener("", new CouponDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    couponDialog.dismiss();
                }
            });
            couponDialog.setYesOnclickListener("", new CouponDialog.onYesOnclickListener() {
                @Override
                public void onYesOnclick() {
                    // position was already advanced right after show(), so the entry on screen is
                    // one step back. When position has reached the list size, the shown entry is
                    // the last one: with 3 entries and index 2 shown, position is 3 and is set
                    // back to 2. Otherwise it steps back by one: index 0 shown leaves position 1,
                    // which becomes 0. It is set from the shown entry each time, so every tap
                    // steps back from the same value.
                    position = shownPosition + 1;
                    if (multiPromotionDialogBean.getData().size() <= position) {
                        position = multiPromotionDialogBean.getData().size() - 1;
                    } else {
                        position--;
                        if (position < 0) {
                            position = 1;
                        }
                    }
                    // Non-frame entries act only when the path is "coupon", which opens
                    // CouponActivity. Frame entries open a non-null path in WebViewActivity. Any
                    // other tap leaves the dialog open.
                    if (!data.get(position).getIsFrame()) {
                        if (Objects.equals(data.get(position).getPath(), "coupon")) {//打开优惠劵
                            Intent intent = new Intent(mContext, CouponActivity.class);
                            startActivity(intent);
                            couponDialog.dismiss();
                        }
                    } else {
                        if (data.get(position).getPath() != null) {//打开网页
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            intent.putExtra("morelink", data.get(position).getPath());
                            startActivity(intent);
                            couponDialog.dismiss();
                        }
                    }
                }
            });
            // position is advanced only after show, so the next onMultipleResult shows the
            // following entry, and onMultipleResult wraps it to 0 past the end.
            couponDialog.show();
            position++;
        }
    }
}
