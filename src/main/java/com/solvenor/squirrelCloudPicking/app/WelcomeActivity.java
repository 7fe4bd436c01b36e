/*
 * Full-screen splash screen that decides where the app goes next. A duplicate launcher instance
 * started on top of an existing task closes at once. Otherwise the screen asks the server for the
 * current start-page ad and, at the same time, checks the network on a worker thread. An ad reply
 * with data opens AdsActivity with the ad's fields. Other outcomes open the main page, either
 * through MainActivity directly or through the ARouter route "/app/main". Most navigation paths
 * check isFinishing first, so the slower of the two tasks does not navigate a second time.
 */
package com.solvenor.squirrelCloudPicking.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.base.bean.AdsBean;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * 欢迎页
 */


public class WelcomeActivity extends Activity {

    private ImageView img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flags are set before super.onCreate, so they are in place before any content
        // is shown.
        hide();
        hideBottomUIMenu();
        super.onCreate(savedInstanceState);
        // A non-root activity holding a MAIN/LAUNCHER intent means the launcher re-sent its start
        // intent to a task that already exists. Finishing returns the user to whatever that task
        // has on top. A normal cold start is the task root and carries on.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        // The ad request starts before the network check. Both can navigate away, each on its own
        // timer; whichever comes first finishes this screen, and the later one then does nothing.
        getAds();

        // The non-short-circuit | runs both checks every time. The ping waits on a worker thread
        // until its process exits, so the splash is not frozen meanwhile.
        new Thread(() -> {
            if (!isNetPingUsable() | !isNetConnection(this)) {
                // Toast and navigation must run on the main thread, so they are posted to the main
                // looper and delayed by 500 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable(){
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        XToast.normal(WelcomeActivity.this,"请检查网络").show();
                        ARouter.getInstance().build("/app/main")
                                .withTransition(R.anim.fade,R.anim.xpage_push_no_anim)
                                .navigation();
                        finish();
                    }
                }, 500);
            }
        }).start();

    }

    /**
     * On API 21 and above the status bar is hidden with FLAG_FULLSCREEN.
     */
    public void hide(){
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @SuppressLint("NewApi")
    protected void hideBottomUIMenu() {
        // 隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // low api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // From API 19, both the navigation and status bars are hidden. IMMERSIVE_STICKY lets a
            // swipe show them briefly, and they then hide again.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Runs the system ping with 3 packets and blocks until it exits. Exit code 0 means replies
     * came back. Any other code, or any exception (no ping binary, interruption), gives false. It
     * must run off the main thread.
     */
    public static boolean isNetPingUsable() {
        Runtime runtime = Runtime.getRuntime();
        int ping = 1;
        try {
            Process process = runtime.exec("ping -c 3 www.baidu.com");
            ping = process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return ping == 0;
    }

    /**
     * A null context gives false. Otherwise the result is true only when there is an active
     * network and it reports being connected.
     */
    public static boolean isNetConnection(Context context) {
        boolean connected = false;
        if (context != null) {
            ConnectivityManager systemService = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = systemService.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                // The double negation is equivalent to isConnected() && state == CONNECTED.
                if (!(!activeNetworkInfo.isConnected() || activeNetworkInfo.getState() != NetworkInfo.State.CONNECTED)) {
                    connected = true;
                }
            }
        }
        return connected;
    }

//    获取停留时间和广告连接
    public void getAds() {
        // The ad path is appended to the Constants.ADS base.
        String url = Constants.ADS + "APP/STARTPAGE/current";
        OkHttpUtils.get().url(url).build().execute(new ContextCallBack() {
            // Parses the string as ErrorBrean and shows its msg in a centred toast. This callback
            // navigates only for code 400, after 300 ms. Any other code leaves the splash open,
            // and a parse failure is only printed.
            @Override
            public void onError(String response) {
                try {
                    ErrorBrean errorBrean = new Gson().fromJson(response, ErrorBrean.class);
                    ToastUtil toastUtil = new ToastUtil(WelcomeActivity.this, R.layout.center_login_tips, errorBrean.getMsg());
                    toastUtil.TextSize(TypedValue.COMPLEX_UNIT_DIP);
                    toastUtil.show();
                    if (errorBrean.getCode() == 400) {
                        new Handler().postDelayed(new Runnable(){
                            public void run() {
                                ARouter.getInstance().build("/app/main")
                                        .withTransition(R.anim.fade,R.anim.xpage_push_no_anim)
                                        .navigation();
                                finish();
                            }
                        }, 300);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport failure moves on to the main page after 300 ms, using a slide
                // transition.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        ARouter.getInstance().build("/app/main")
                                .withTransition(R.anim.xpage_slide_in_right,R.anim.xpage_slide_out_right)
                                .navigation();
                        finish();
                    }
                }, 300);
            }

            @Override
            public void onResponse(String response, int id) {
                 // The reply is parsed outside any try, unlike the error callback.
                 AdsBean adsBean = new Gson().fromJson(response, AdsBean.class);
                // Code 200 with data opens AdsActivity, passing the path as both toUrl and path.
                // Code 200 without data opens MainActivity. Any other code shows a toast and then
                // opens MainActivity too.
                if (adsBean.getCode() == 200) {
                        if (adsBean.getData()!=null){
                            // Navigation is posted to run after this callback returns. The
                            // isFinishing guard skips it if the network-check path has already
                            // left.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    Intent intent = new Intent(WelcomeActivity.this, AdsActivity.class);
                                    intent.putExtra("imageurl", adsBean.getData().getImageUrl());
                                    intent.putExtra("toUrl", adsBean.getData().getPath());
                                    intent.putExtra("countdown", adsBean.getData().getCountdown());
                                    intent.putExtra("isframe", adsBean.getData().getIsFrame());
                                    intent.putExtra("path", adsBean.getData().getPath());
                                    startActivity(intent);
                                    finish();

                                }
                            });
                        }else {
                            new Handler().post(() -> {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.xpage_alpha_in,R.anim.xpage_push_no_anim);
                                    finish();
                                });
                        }
                    } else {
                        // The toast is shown before the isFinishing check, so it appears even if
                        // another path has already navigated away.
                        ToastUtil toastUtil = new ToastUtil(WelcomeActivity.this, R.layout.center_login_tips, adsBean.getMsg());
                        toastUtil.TextSize(TypedValue.COMPLEX_UNIT_DIP);
                        toastUtil.show();
                        if (isFinishing()) {
                            return;
                        }
                        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                        finish();
                    }
            }
        });
    }

}
