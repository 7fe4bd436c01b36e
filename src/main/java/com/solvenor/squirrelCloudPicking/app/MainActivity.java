/*
 * Hosts the app's four bottom tabs in a ViewPager and keeps their badges, login-dependent banners
 * and update flow in step with the server. onCreate binds views, starts the version check and the
 * after-sale query, re-logs in with saved credentials and, on first launch, holds SDK setup behind
 * a consent dialog whose answer is stored in SPUtils. Each onResume reads the intent's "index"
 * extra to pick a tab, refreshes order and cart counts, decodes the stored JWT to choose a
 * qualification banner, and re-registers a DownloadManager receiver. APKs from either download
 * route are installed only after isSignedLikeThisApp accepts them. EventBus is registered from
 * onStart to onStop, and sticky login and logout events are relayed as plain events.
 */
package com.solvenor.squirrelCloudPicking.app;

import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.techain.ac.Callback;
import com.baidu.techain.ac.TH;
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.login.bean.InfoResult;
import com.solvenor.squirrelCloudPicking.app.login.event.LogOutStatusChangeEvent;
import com.solvenor.squirrelCloudPicking.app.login.event.LoginStatusChangeEvent;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.app.reciver.PushReceiver;
import com.solvenor.squirrelCloudPicking.base.bean.AdsBean;
import com.solvenor.squirrelCloudPicking.base.bean.VersionB;
import com.solvenor.squirrelCloudPicking.home.event.LogOutStatus;
import com.solvenor.squirrelCloudPicking.home.event.LoginStatus;
import com.solvenor.squirrelCloudPicking.home.fragment.HomeFragment;
import com.solvenor.squirrelCloudPicking.home.web.WebActivity;
import com.solvenor.squirrelCloudPicking.register.activity.RegisterActivity;
import com.solvenor.squirrelCloudPicking.shoppingcart.bean.GOODNumBean;
import com.solvenor.squirrelCloudPicking.shoppingcart.newcart.NewCartFragment;
import com.solvenor.squirrelCloudPicking.type.fragment.TypeFragment;
import com.solvenor.squirrelCloudPicking.user.activity.CouponActivity;
import com.solvenor.squirrelCloudPicking.user.activity.certifActivity;
import com.solvenor.squirrelCloudPicking.user.bean.AfterSaleNumBean;
import com.solvenor.squirrelCloudPicking.user.bean.OrderStatusNum;
import com.solvenor.squirrelCloudPicking.user.fragment.UserFragment;
import com.solvenor.squirrelCloudPicking.utils.APKVersionInfoUtils;
import com.solvenor.squirrelCloudPicking.utils.ApplySigningUtils;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.DeBugUtil;
import com.solvenor.squirrelCloudPicking.utils.DownloadUtil;
import com.solvenor.squirrelCloudPicking.utils.Fileservice;
import com.solvenor.squirrelCloudPicking.utils.JwtDecodeUtils;
import com.solvenor.squirrelCloudPicking.utils.NotificationUtil;
import com.solvenor.squirrelCloudPicking.utils.SPUtils;
import com.solvenor.squirrelCloudPicking.view.CouponDialog;
import com.solvenor.squirrelCloudPicking.view.MyViewPager;
import com.solvenor.squirrelCloudPicking.view.PrivateDialog;
import com.solvenor.squirrelCloudPicking.view.TabView;
import com.xuexiang.xaop.annotation.Intercept;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is also the callback target for the cart, type and home fragments: cart changes
 * refresh the cart badge, and home item clicks jump to the type tab.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, NewCartFragment.OnDeletBtn, TypeFragment.OnLoginListener, HomeFragment.onItemClickListener {
    public static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * always shows the toast.
     */
    private long exitTime = 0;
    private static final int NOTIFICATION_PERMISSION_REQUEST_CODE = 1;
    private static final int PROGRESS = 100;
    private static final int DOWNLOAD_COMPLETE = 200;
    /**
     * Directory chosen by download() and read again by its success callback to rebuild the APK
     * path, so it has to hold the same value until that download finishes.
     */
    String cachePath;

    /**
     * Tab titles whose length sets the pager's page count; the title at position i is passed to
     * getTabFragment for that page.
     */
    @BindArray(R.array.tab_array)
    String[] mTabTitles;

    @BindView(R.id.rb_home)
    TabView rb_home;
    @BindView(R.id.rb_type)
    TabView rb_type;
    @BindView(R.id.rb_cart)
    TabView rb_cart;
    @BindView(R.id.rb_user)
    TabView rb_user;
    @BindView(R.id.top_rl)
    RelativeLayout top_rl;
    @BindView(R.id.tv_second_limmit)
    TextView tv_second_limmit;

    private BGABadgeTextView bga_cart;
    private BGABadgeTextView bga_mine;
    /**
     * Kept in page order (home, type, cart, user) so an index into this list matches a pager
     * position in onPageScrolled and updateCurrentTab.
     */
    private List<TabView> mTabViews = new ArrayList<>();
    MyViewPager fragment_viewpager;
    /**
     * Filled from the JWT during onResume; purchaerId and purchaserApplyStatus are cleared at the
     * start of the next onResume when both were set.
     */
    private String purchaerId;
    private String purchaserApplyStatus;

    private LinearLayout skipto_upload;
    private PushReceiver pushReceiver;
    private PrivateDialog privateDialog;
    private BroadcastReceiver myReceiver;
    /**
     * Last cart-count reply; its data is the number shown on the cart badge.
     */
    private GOODNumBean goodNum;
    public static final int REQUEST_CODE = 1;
    /**
     * SPUtils key for the first-launch flag; a missing key reads as true, and saveFirstEnterApp
     * writes false.
     */
    private static final String SP_IS_FIRST_ENTER_APP = "SP_IS_FIRST_ENTER_APP";

    private static final int INSTALL_PERMISS_CODE = 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        StatusBarUtil.setTransparentForWindow(this);
        // The version check starts before the consent dialog, so an update download can begin on
        // the very first launch.
        updateVersion();
        // The add order must follow INDEX_HOME to INDEX_USER, because tabs are addressed by pager
        // position.
        mTabViews.add(rb_home);
        mTabViews.add(rb_type);
        mTabViews.add(rb_cart);
        mTabViews.add(rb_user);
        bga_cart = findViewById(R.id.bga_cart);
        bga_mine = findViewById(R.id.bga_mine);
        // The after-sale query runs here and in onRestart; a reply with an APPLY entry turns on
        // the mine badge.
        getAfterSale();
        fragment_viewpager = findViewById(R.id.fragment_viewpager);
        skipto_upload = findViewById(R.id.skipto_upload);
        // Stays hidden until onResume decides from the JWT which banner, if any, to show.
        skipto_upload.setVisibility(View.INVISIBLE);
        // A limit of 4 keeps all four pages attached, so switching tabs does not recreate their
        // fragments.
        fragment_viewpager.setOffscreenPageLimit(4);
        fragment_viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        fragment_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Splits the highlight between the page being left and the next one; at position 1
                // with offset 0.3, tab 1 gets 0.7 and tab 2 gets 0.3.
                mTabViews.get(position).setXPercentage(1 - positionOffset);
                // At offset 0 the page has settled and there is no next tab to update, which also
                // keeps position + 1 from running past the last tab.
                if (positionOffset > 0) {
                    mTabViews.get(position + 1).setXPercentage(positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        fragment_viewpager.setScrollble(false);
        Log.e(TAG, "onCreate: " + ApplySigningUtils.getRawSignatureStr(this, this.getPackageName()));

        boolean isFirstEnterApp = isFirstEnterApp();
        // AgainLogin sends a request only when Fileservice has saved user info, and its reply is
        // handled asynchronously.
        AgainLogin();
        if (isFirstEnterApp) {
            // On first launch any cached tokens are dropped, so the consent flow starts from a
            // logged-out state.
            CacheUtils.removeString(MyApplication.getContext(), "accessToken");
            CacheUtils.removeString(MyApplication.getContext(), "reFreshToken");
            //初次安装
            privateDialog = new PrivateDialog(this, R.style.MyDialog);
            // Not cancelable, so the user must choose agree or quit; a back press cannot dismiss
            // it.
            privateDialog.setCancelable(false);
            privateDialog.setYesOnclickListener("同意", new PrivateDialog.onYesOnclickListener() {
                @Override
                public void onYesOnclick() {
                    // Storing false means later launches skip the dialog and call agreeSdk
                    // directly.
                    MainActivity.saveFirstEnterApp();
                    agreeSdk();
                    privateDialog.dismiss();
                }
            });
            privateDialog.setNoOnclickListener("退出应用", new PrivateDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    privateDialog.dismiss();
                    // Declining closes the activity without storing the flag, so the dialog comes
                    // back on the next launch.
                    finish();
                }
            });
            privateDialog.show();
        } else {
            // Consent was given on an earlier launch, so setup runs without asking again.
            agreeSdk();
        }

    }

    /**
     * Posts the account and password stored by Fileservice as form fields to LOGIN_IN. On code 200
     * the new access and refresh tokens, plus the credentials, go into CacheUtils, which is where
     * onResume and the tab clicks look for accessToken. A network error or any other code leaves
     * the cache unchanged.
     */
    public void AgainLogin() {
        Map<String, String> info = Fileservice.getUserInfo(MyApplication.getContext());
        // Without saved info no request is sent.
        if (info != null) {
            String account = info.get("account");
            String password = info.get("password");
            Map params = new HashMap<>();
            params.put("username", account);
            params.put("password", password);
            PostFormBuilder builder = OkHttpUtils.post().url(Constants.LOGIN_IN);
            builder.params(params).addHeader("sign", "sign").build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    Gson gson = new Gson();
                    // The reply is expected to be InfoResult JSON with a code and, on 200, a data
                    // object holding both tokens.
                    InfoResult result = gson.fromJson(response, InfoResult.class);
                    int code = result.getCode();
                    if (code == 200) {
                        String accessToken = result.getData().getAccessToken();
                        CacheUtils.saveString(MyApplication.getContext(), "accessToken", accessToken);
                        CacheUtils.saveString(MyApplication.getContext(), "reFreshToken", result.getData().getRefreshToken());
                        CacheUtils.saveString(MyApplication.getContext(), "userNum", account);
                        CacheUtils.saveString(MyApplication.getContext(), "password", password);
                        Log.e(TAG, "onResponse: 再次登录");
                    }
                }
            });
        }
    }

    /**
     * Sticky, so a logout posted while this activity was stopped is delivered when onStart
     * registers again. A true flag is re-posted as a plain LogOutStatus and the sticky copy is
     * removed so it is handled once; a false flag stays sticky.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLogOutStatusChange(LogOutStatusChangeEvent event) {
        boolean logOutStatus = event.isLogOut();
        if (logOutStatus) {
            EventBus.getDefault().post(new LogOutStatus(logOutStatus));
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    /**
     * Same relay for login: a true LoginStatusChangeEvent becomes a plain LoginStatus and is
     * removed from the sticky store, so later registrations do not receive it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLoginInStatusChange(LoginStatusChangeEvent event) {
        boolean loginStatus = event.isLoginIn();
        if (loginStatus) {
            EventBus.getDefault().post(new LoginStatus(loginStatus));
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so the sticky subscribers above fire only
        // while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getApplicationInfo().processName;
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * agree sdk
     */
    private void agreeSdk() {
        // Runs only after consent, from the dialog or the stored flag. MyApplication.regToWx and
        // InitializeService always start; the CrashReport and TH calls run only when
        // DeBugUtil.isXdyy returns true for "IS_XDYY". Any exception is caught and printed, and
        // every step after the failing one is skipped.
        try {
            MyApplication.regToWx(this);
            InitializeService.start(MainActivity.this);
            if (DeBugUtil.newInstance().isXdyy(MyApplication.getContext(), "IS_XDYY")) {
                // CrashReport gets the device id "XDYY" and the device model; the model is also
                // logged.
                CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(MyApplication.getContext());
                CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
                CrashReport.setDeviceId(this, "XDYY");
                CrashReport.setDeviceModel(this, android.os.Build.MODEL);
                Log.e(TAG, "agreeSdk: " + android.os.Build.MODEL);
                //百度推送
                TH.initDelay(MyApplication.getContext(), 1, DeBugUtil.newInstance().StringValue(MyApplication.getContext(), "BAIDU_APP_KEY"),
                        DeBugUtil.newInstance().StringValue(MyApplication.getContext(), "BAIDU_SEC_KEY"), 100028, 100019);
                // TH.setAgreePolicy receives the result of a second isXdyy call with the same key.
                TH.setAgreePolicy(MyApplication.getContext(), DeBugUtil.newInstance().isXdyy(MyApplication.getContext(), "IS_XDYY"));
                TH.tinvoke(100019, "setNotificationEnableInForeground", new Class[]{boolean.class}, new Object[]{true});
                TH.tinvoke(100019, "isPushEnabled", new Callback() {
                    @Override
                    public Object onError(Object... objects) {
                        return null;
                    }

                    @Override
                    public Object onEnd(Object... objects) {
                        // The first callback argument is cast to boolean, and the info toast
                        // appears only when it is true.
                        boolean pushEnabled = (boolean) objects[0];
                        Log.e("isPushEnabled", "onEnd: " + pushEnabled);
                        if (pushEnabled) {
                            XToastUtils.info("服务在线");
                        }
                        return null;
                    }
                });

                //获取是否拥有通知栏权限
                TH.tinvoke(100019, "areNotificationsEnabled", new Callback() {
                    @Override
                    public Object onError(Object... objects) {
                        Log.d("PUSH_SDK", "onError是否拥有通知栏权限错误：" + objects[0]);
                        // These callbacks log and then return the Callback base result, while the
                        // isPushEnabled and getPushUid callbacks return null.
                        return super.onError(objects);
                    }
                    @Override
                    public Object onEnd(Object... objects) {
                        Log.d("PUSH_SDK", "onEnd是否拥有通知栏权限：" + objects[0]);
                        return super.onEnd(objects);
                    }
                });
                //自定义图标
                TH.tinvoke(100019, "ssi", new Class[]{int.class}, new Object[]{R.drawable.start});
                //通知栏最大显示条数
                TH.tinvoke(100019, "setMaxNotificationCount", new Class[]{int.class}, new Object[]{3});
                //引导设置通知权限
                TH.tinvoke(100019, "showNotificationGuide", new Callback() {
                    @Override
                    public Object onError(Object... objects) {
                        Log.e("PUSH_SDK", "onError：" + objects[0]);
                        return super.onError(objects);
                    }
                    @Override
                    public Object onEnd(Object... objects) {
                        Log.e("PUSH_SDK", "onEnd：" + objects[0]);
                        return super.onEnd(objects);
                    }
                });
                TH.tinvoke(100019, "setPushActive", new Callback() {
                                   @Override
                                   public Object onError(Object... objects) {
                                       System.out.println("setPushActive onError:" + objects[0]);
                                       return super.onError(objects);
                                   }

                                   @Override
                                   public Object onEnd(Object... objects) {
                                       System.out.println("setPushActive onEnd:" + objects[0]);
                                       return super.onEnd(objects);
                                   }
                               }, new Class[]{boolean.class},
                        new Object[]{true});
                // The uid passed back is only logged; nothing in this class keeps it.
                TH.tinvoke(100019, "getPushUid", new Callback() {
                    @Override
                    public Object onError(Object... objects) {
                        return null;
                    }

                    @Override
                    public Object onEnd(Object... objects) {
                        String uid = (String) objects[0];
                        Log.e("UID", "onEnd: " + uid);
                        return null;
                    }
                });
                TH.tinvoke(100019, "setDebug", new Class[]{boolean.class}, new Object[]{true});
            }
        } catch (Exception throwable) {
            // A failure in any setup step is only printed; the activity keeps running without the
            // steps that followed it.
            throwable.printStackTrace();
        }

    }

    /**
     * Builds each tab's fragment through getTabFragment, and the page count is the number of
     * titles in tab_array, so the array and the switch in getTabFragment must stay in agreement.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for an item only when no fragment exists yet for that
            // position, so each tab keeps one instance while it is attached.
            return getTabFragment(position, mTabTitles[position]);
        }

        @Override
        public int getCount() {
            return mTabTitles.length;
        }
    }

    /**
     * Pager positions of the tabs, also used as indices into mTabViews.
     */
    private static final int INDEX_HOME = 0;
    private static final int INDEX_TYPE = 1;
    private static final int INDEX_CART = 2;
    private static final int INDEX_USER = 3;
    /**
     * Tab request read from the launching intent's "index" extra in onResume; -1 means none. The
     * extra values 1 and 4 stand for the cart and user tabs, not positions 1 and 4.
     */
    int index = -1;

    /**
     * Maps a pager position to a new fragment; a position outside 0..3 falls to default and yields
     * null.
     */
    private Fragment getTabFragment(int position, String tag) {
        Fragment fragment = null;
        switch (position) {
            case INDEX_HOME:
                fragment = HomeFragment.newInstance(null);

                break;
            case INDEX_TYPE:
                fragment = TypeFragment.newInstance();
                break;
            case INDEX_CART:
                fragment = NewCartFragment.newInstance();
                break;
            case INDEX_USER:
                fragment = UserFragment.newInstance();
                break;

            default:
                break;
        }
        return fragment;
    }

    /**
     * 广告弹框
     */
    public void getAds() {
        // Fetches the current home-page ad; when data is present a CouponDialog shows its image
        // and countdown. Tapping yes opens CouponActivity for a non-frame ad whose path is
        // "coupon", or WebActivity with the path as "morelink" for a frame ad that has a path; in
        // any other case the dialog stays open.
        String url = Constants.ADS + "APP/HOMEPAGE/current";
        OkHttpUtils.get().
                url(url)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        AdsBean adsbean = gson.fromJson(response, AdsBean.class);
                        if (adsbean.getData() != null) {
                            CouponDialog couponDialog = new CouponDialog(MainActivity.this, R.style.MyDialog);
                            couponDialog.setMessage(adsbean.getData().getImageUrl());
                            couponDialog.setCountDown(String.valueOf(adsbean.getData().getCountdown()));
                            couponDialog.setNoOnclickListener("", new CouponDialog.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    couponDialog.dismiss();
                                }
                            });
                            couponDialog.setYesOnclickListener("", new CouponDialog.onYesOnclickListener() {
                                @Override
                                public void onYesOnclick() {
                                    // A non-frame ad is handled only for the "coupon" path; any
                                    // other path does nothing on tap.
                                    if (!adsbean.getData().isFrame()) {
                                        if (Objects.equals(adsbean.getData().getPath(), "coupon")) {
                                            Intent intent = new Intent(MainActivity.this, CouponActivity.class);
                                            startActivity(intent);
                                            couponDialog.dismiss();
                                        }
                                    } else {
                                        if (adsbean.getData().getPath() != null) {
                                            Intent intent = new Intent(MainActivity.this, WebActivity.class);
                                            intent.putExtra("morelink", adsbean.getData().getPath());
                                            startActivity(intent);
                                            couponDialog.dismiss();
                                        }
                                    }

                                }
                            });
                            couponDialog.show();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                        String message = e.toString();
                        Objects.requireNonNull(message);
                        // The toast appears only when the exception text contains
                        // ConnectException, 400 or 502; any other error passes silently.
                        if (e.toString().contains("ConnectException") | e.toString().contains("400") | e.toString().contains("502")) {
                            //Activity绑定在Toast
                            Toast.makeText(MainActivity.this, "无法连接服务器", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 订单管理字段
     */
    private void getOrderNum() {
        // Requests per-status order counts; a non-empty data list turns on the mine badge. This
        // method never hides the badge, so clearing it is left to the logged-out branch of
        // onResume.
        String url = Constants.ORDER_STATUS_NUM;
        OkHttpUtils.get().
                url(url)
                .build()
                .execute(new MyStringCallback() {

                    @Override
                    public void onResponse(String response, int id) {
                        // Parse failures are caught, so a malformed reply leaves the badge as it
                        // was.
                        try {
                            Gson gson = new Gson();
                            OrderStatusNum statusnum = gson.fromJson(response, OrderStatusNum.class);
                            if (statusnum.getData() != null && statusnum.getData().size() > 0) {
                                bga_mine.showCirclePointBadge();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }



    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 售后
     */
    private void getAfterSale() {
        // Drives the same badge as getOrderNum, but only if at least one after-sale item has
        // serviceStatus "APPLY"; statuses [PASS, APPLY] show it, while [PASS] leaves it as it was.
        String url = Constants.AFTER_SALE_NUM;
        OkHttpUtils.get().
                url(url)
                .build()
                .execute(new MyStringCallback() {

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        AfterSaleNumBean statusnum = gson.fromJson(response, AfterSaleNumBean.class);
                        if (statusnum.getData() != null && statusnum.getData().size() > 0) {
                            for (int i = 0; i < statusnum.getData().size(); i++) {
                                // Objects.equals lets a null status simply fail the match.
                                if (Objects.equals(statusnum.getData().get(i).getServiceStatus(), "APPLY")) {
                                    //显示小红点
                                    bga_mine.showCirclePointBadge();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }


    public static boolean isFirstEnterApp() {//判断app 是否是首次安装
        // The default of true makes a fresh install count as a first entry until saveFirstEnterApp
        // runs.
        return SPUtils.getInstance(MyApplication.getContext()).getBoolean(SP_IS_FIRST_ENTER_APP, true);
    }

    public static void saveFirstEnterApp() {
        // Called from the consent dialog's agree button; afterwards onCreate takes the direct
        // agreeSdk branch.
        SPUtils.getInstance(MyApplication.getContext()).put(SP_IS_FIRST_ENTER_APP, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        View radioGroup = findViewById(R.id.rg_main);
        //底部导航条展示动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(radioGroup, "translationY", radioGroup.getHeight(), 0f);
        // Slides the bar up from one bar height below into place over 500 ms on every resume.
        animator.setDuration(500);
        animator.start();

        // Counts are refreshed on every resume, so the badges follow changes made on other
        // screens.
        getOrderNum();
        cartGoodsNum();
        // Extra value 1 opens the cart, 0 home and 4 user; any other value leaves the current tab.
        // The extra is removed after use so a later resume with the same intent does not switch
        // again.
        index = getIntent().getIntExtra("index", -1);
        if (index == 1) {
            fragment_viewpager.setCurrentItem(INDEX_CART, false);
            updateCurrentTab(INDEX_CART);
            getIntent().removeExtra("index");
        } //跳转到首页
        else if (index == 0) {
            fragment_viewpager.setCurrentItem(INDEX_HOME, false);
            updateCurrentTab(INDEX_HOME);
            getIntent().removeExtra("index");
        } else if (index == 4) {
            fragment_viewpager.setCurrentItem(INDEX_USER, false);
            updateCurrentTab(INDEX_USER);
            getIntent().removeExtra("index");
        }
        // Values from the previous resume are dropped so that the JWT read below is this pass's
        // only source; they are cleared only when both were set.
        if (purchaerId != null && purchaserApplyStatus != null) {
            purchaerId = null;
            purchaserApplyStatus = null;
        }
        //检测是否登录
        String accessToken = CacheUtils.getString(this, "accessToken");
        Log.e(TAG, "onResume: loggedIn=" + !Objects.equals(accessToken, ""));
        if (Objects.equals(accessToken, "")) {
            bga_mine.hiddenBadge();
            bga_cart.hiddenBadge();
            if (index == 0) {
                fragment_viewpager.setCurrentItem(INDEX_HOME, false);
                updateCurrentTab(INDEX_HOME);
            }
            skipto_upload.setVisibility(View.GONE);
        } else {
            //认证模块
            if (JwtDecodeUtils.decodeBody() != null) {
                JSONObject jsonObject = JSON.parseObject(JwtDecodeUtils.decodeBody());
                JSONObject entity = jsonObject.getJSONObject("userContext");
                // containsKey plus the non-null check means a key that is present but null leaves
                // the field unchanged.
                if (entity.containsKey("purchaserApplyStatus") && entity.getString("purchaserApplyStatus") != null) {
                    purchaserApplyStatus = entity.getString("purchaserApplyStatus");
                }

                if (entity.containsKey("purchaserId") && entity.getString("purchaserId") != null) {
                    purchaerId = entity.getString("purchaserId");
                    skipto_upload.setVisibility(View.GONE);
                    Log.e(TAG, "onCreate: " + purchaerId);
                }

                // Only a missing key shows the upload banner; a purchaserId that is present but
                // null neither hides nor shows it.
                if (!entity.containsKey("purchaserId")) {//无值代表未上传资料，未认证
                    skipto_upload.setVisibility(View.VISIBLE);
                    skipto_upload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(MainActivity.this, RegisterActivity.class);
                            // RegisterActivity receives "3" under "skiptopupload".
                            intent.putExtra("skiptopupload", "3");//认证跳转码
                            startActivity(intent);
                        }
                    });
                }
            }
        }
        // Runs after the JWT block, so a status other than PASS replaces the banner's text and
        // points its click at certifActivity instead of RegisterActivity. With PASS or no status
        // this step is skipped.
        if (purchaserApplyStatus != null && !purchaserApplyStatus.equals("PASS")) {
            skipto_upload.setVisibility(View.VISIBLE);
            tv_second_limmit.setText("为了不影响您的购物体验，请尽快完善资质信息");
            skipto_upload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainActivity.this, certifActivity.class);
                    intent.putExtra("cert", "cert");
                    startActivity(intent);
                }
            });
        }

        // Checked last, so a "clean" extra hides the banner whatever the steps above decided.
        if (Objects.equals(getIntent().getStringExtra("clean"), "clean")) {
            skipto_upload.setVisibility(View.GONE);
        }
        //监听下载完成
        if (myReceiver != null) {
            unregisterReceiver(myReceiver);
        }
        myReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // -1 is the default when the broadcast carries no id, and such broadcasts are
                // ignored.
                long extra_download_id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (extra_download_id != -1) {
                    //自动安装apk
                    DownloadManager dManager = (DownloadManager) MainActivity.this.getSystemService(DOWNLOAD_SERVICE);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(extra_download_id);
                    Cursor c = dManager.query(query);
                    // An empty cursor, such as one for an unknown id, skips the status switch; the
                    // cursor is closed either way.
                    if (c.moveToFirst()) {
                        int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        switch (status) {
                            case DownloadManager.STATUS_SUCCESSFUL:
                                //通过文件路径获取下载的文件
                                String strFileName = c.getString(c.getColumnIndex(
                                        DownloadManager.COLUMN_LOCAL_URI));
                                // COLUMN_LOCAL_URI holds a URI string, and its path locates the
                                // downloaded APK.
                                File apkFile = new File(Uri.parse(strFileName).getPath());
                                // The APK must pass the package-name and signature check before
                                // any install intent is built.
                                if (!isSignedLikeThisApp(apkFile)) {
                                    XToastUtils.error("下载失败");
                                    break;
                                }
                                //启动安装程序
                                Uri apkUri = FileProvider.getUriForFile(
                                        MainActivity.this,
                                        "com.solvenor.squirrelCloudPicking.fileprovider",
                                        apkFile);
                                Intent installApkIntent = new Intent(Intent.ACTION_VIEW);
                                installApkIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                                // The read grant lets the installer open the content URI handed
                                // out by FileProvider.
                                installApkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                startActivity(installApkIntent);
                                break;
                            // Other statuses, such as pending or running, fall through with no
                            // action.
                            case DownloadManager.STATUS_FAILED:
                                XToastUtils.error("下载失败");
                                break;
                        }
                    }
                    c.close();
                }
            }
        };
        registerReceiver(myReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clears the tab request; onResume, which follows through onStart, reads the intent's
        // "index" extra again.
        index = -1;
        cartGoodsNum();
        getOrderNum();

        // After-sale state is refreshed on restart, while onResume refreshes only orders and the
        // cart.
        getAfterSale();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press shows a toast and records the time; a second one within 2000 ms moves
        // the task to the background instead of finishing the activity. Presses at 10000 and 11500
        // ms differ by 1500, so the second backgrounds the app; a second press at 12500 would show
        // the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    //弹出提示，
                    Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    exitTime = System.currentTimeMillis();
                } else {
                    moveTaskToBack(true);
                }
                // ACTION_DOWN of the back key is consumed in both cases; every other key or action
                // gets the default handling.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * version
     */
    private void updateVersion() {
        // Fetches the latest ANDROID release; when its version string differs from the installed
        // version name and compareVersion(server, current) returns 1, its download URL goes to
        // download(). Request errors are ignored.
        String url = Constants.UPDATE_VERSION + "ANDROID";
        OkHttpUtils.get().url(url).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                VersionB vb = gson.fromJson(response, VersionB.class);
                if (vb.getData() != null) {
                    //当前版本
                    String currentVersion = APKVersionInfoUtils.getVersionName(MyApplication.getContext());
                    // An exact match of the two strings skips the comparison entirely.
                    if (!currentVersion.equals(vb.getData().getVersion())) {
                        int comparison = APKVersionInfoUtils.compareVersion(vb.getData().getVersion(), currentVersion);
                        if (comparison == 1) {
                            download(vb.getData().getDownloadUrl());
                        }
                    }
                }

            }
        });
    }

    /**
     * Picks the external cache directory when storage is mounted or not removable, else the
     * internal files directory, then has DownloadUtil save the file there as xdyy.apk. The
     * listener turns progress, success and failure into notifications and starts the install on
     * success.
     */
    private void download(String downurl) {
        //获取手机存储状态
        boolean sdCardExist = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable();
        if (sdCardExist) {
            //获取外部缓存目录
            cachePath = getExternalCacheDir().getPath();
        } else {
            //获取内置存储路径
            cachePath = getFilesDir().getAbsolutePath();
        }

        DownloadUtil.OnDownloadListener mOnDownloadListener = new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                //通过文件路径获取下载的文件
                File apkFile = new File(cachePath + "/" + "xdyy.apk");
                if (!isSignedLikeThisApp(file) || !isSignedLikeThisApp(apkFile)) {
                    NotificationUtil.getInstance(MainActivity.this).showDownloadFailedNotification(MainActivity.this, "松果商城", "下载失败");
                    return;
                }
                NotificationUtil.getInstance(MainActivity.this).showDownloadCompleteNotification(MainActivity.this, "松果商城", "下载完成", file);
                //安装应用
                Uri fileUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0
                    fileUri = FileProvider.getUriForFile(MainActivity.this,
                            "com.solvenor.squirrelCloudPicking.fileprovider", apkFile);
                } else {
                    fileUri = Uri.fromFile(apkFile);
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                startActivity(intent);
            }

            @Override
            public void onDownloading(int progress) {
                // Each progress value updates the download progress notification.
                Log.e(TAG, "onDownloading: " + progress);
                NotificationUtil.getInstance(MainActivity.this).showDownloadProgressNotification(
                        MainActivity.this, "松果商城", "下载中...", progress);
            }

            @Override
            public void onDownloadFailed(Exception e) {
                Log.e(TAG, "onDownloadingFail: " + e.toString());
                NotificationUtil.getInstance(MainActivity.this).showDownloadFailedNotification(MainActivity.this, "松果商城", "下载失败");
            }
        };
        DownloadUtil.getInstance().download(downurl, cachePath, "xdyy.apk", mOnDownloadListener);
    }

    /**
     * 购物车
     */
    public void cartGoodsNum() {
        // Reads the cart item count; a non-zero count appears as text on the cart badge, so 5
        // shows "5", and 0 hides the badge. Errors leave the badge as it was.
        OkHttpUtils.get().url(Constants.GOODS_CART_GOODSNUM)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        goodNum = gson.fromJson(response, GOODNumBean.class);
                        // getData is unboxed to an int here, and the whole reply stays in goodNum.
                        int count = goodNum.getData();
                        if (count != 0) {
                            bga_cart.showTextBadge(count + "");//购物车小红点
                        } else {
                            bga_cart.hiddenBadge();
                        }
                    }
                });
    }

    /**
     * Fully highlights the given tab and sets every other tab to 0; index 2 gives [0, 0, 1, 0],
     * and an index outside 0..3 clears all four.
     */
    public void updateCurrentTab(int index) {
        for (int i = 0; i < mTabViews.size(); i++) {
            if (index == i) {
                mTabViews.get(i).setXPercentage(1f);
            } else {
                mTabViews.get(i).setXPercentage(0f);
            }

        }
    }

    /**
     * Home and type switch directly; cart and user need an accessToken, otherwise the login route
     * opens with a bottom-in transition and the current tab stays.
     */
    @OnClick(value = {R.id.rb_home, R.id.rb_type, R.id.rb_cart, R.id.rb_user})
    public void onClickTab(View view) {
        switch (view.getId()) {
            case R.id.rb_home:
                fragment_viewpager.setCurrentItem(INDEX_HOME, false);
                updateCurrentTab(INDEX_HOME);
                break;
            case R.id.rb_type:
                fragment_viewpager.setCurrentItem(INDEX_TYPE, false);
                updateCurrentTab(INDEX_TYPE);
                break;
            case R.id.rb_cart:
                String account = CacheUtils.getString(MyApplication.getContext(), "accessToken");
                if (Objects.equals(account, "")) {
                    ARouter.getInstance().build("/app/login").withTransition(R.anim.anim_botton_in_page, R.anim.xpage_push_no_anim).navigation(this);
                } else {
                    switchToCart();
                }
                break;
            case R.id.rb_user:
                String personal = CacheUtils.getString(MyApplication.getContext(), "accessToken");
                if (Objects.equals(personal, "")) {
                    ARouter.getInstance().build("/app/login").withTransition(R.anim.anim_botton_in_page, R.anim.xpage_push_no_anim).navigation(this);
                } else {
                    fragment_viewpager.setCurrentItem(INDEX_USER, false);
                    updateCurrentTab(INDEX_USER);
                }

                break;
            default:
                break;
        }
    }

    @Intercept(MyApplication.INTERCEPT_LOGIN)
    public void switchToCart() {
        // Called from onClickTab after the accessToken check passes.
        fragment_viewpager.setCurrentItem(INDEX_CART, false);
        updateCurrentTab(INDEX_CART);
    }

    @Override
    public void Onsuccess() {
        // Cart fragment callback: re-fetches the count so the badge follows items removed from the
        // cart.
        cartGoodsNum();
    }

    @Override
    public void onLoginSuccess() {
        HomeFragment.newInstance(null).onLoginResult(true);
    }

    @Override
    public void OnCLick(int position) {
        // Whatever the position, the type tab opens; removing "index" stops onResume from
        // switching to another tab afterwards.
        fragment_viewpager.setCurrentItem(INDEX_TYPE, false);
        updateCurrentTab(INDEX_TYPE);
        getIntent().removeExtra("index");
    }

    public void changeCurrentItem(int position) {
        // Smooth scroll; tab highlights follow through onPageScrolled rather than
        // updateCurrentTab.
        fragment_viewpager.setCurrentItem(position, true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the next onResume read the new intent's "index" and "clean" extras.
        setIntent(intent);
        getIntent().getIntExtra("index", 0);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 retries the version check when the first permission was granted; a denial
        // shows a toast.
        switch (requestCode) {
            case NOTIFICATION_PERMISSION_REQUEST_CODE:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    updateVersion();
                } else {
                    XToastUtils.error("未授权");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the download receiver registered in onResume and dismisses the consent dialog
        // if one was created.
        unregisterReceiver(myReceiver);
        if (privateDialog != null) {
            privateDialog.dismiss();
        }
    }


    /**
     * 封装到方法中
     */
    private File getFile(String url) {
        File file = new File(getExternalCacheDir(), "download");
        if (!file.exists()) {
            file.mkdir();
        }
        return new File(file, getFilePath(url));
    }

    /**
     * Accepts an APK only if it is a regular file, parses with signatures, declares this app's
     * package name, and its signatures equal the installed app's element by element. Any missing
     * piece or failed lookup yields false.
     */
    private boolean isSignedLikeThisApp(File apk) {
        if (apk == null || !apk.isFile()) {
            return false;
        }
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals also compares order, so the same signers listed in a different order
            // fail the check.
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private String getFilePath(String url) {
        return url.substring(url.lastIndexOf("/"), url.length());
    }

    //安装后的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result for request code 111 shows the cancel toast whatever resultCode is.
        if (requestCode == 111) {
            XToast.info(this, "已取消安装").show();
        }
    }
}
