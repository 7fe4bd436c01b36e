/*
 * Sets up process-wide state when the app starts: a shared OkHttp client with persistent cookies,
 * a token interceptor and debug-only body logging, then the XPage and XAOP aspect hooks, then
 * ARouter routing and the image preview loader. The application context is kept in a static field
 * so static helpers elsewhere can reach caches and preferences. A started-activity counter detects
 * a return from the background. That return, like the XAOP login interception, reads the username
 * from the cached access token and posts it to the exchange-user endpoint, whose reply replaces
 * both cached tokens. The HTTP client is built first, so requests made afterwards go through it.
 */
package com.solvenor.squirrelCloudPicking.app;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.previewlibrary.ZoomMediaLoader;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.TokenIntercepter;
import com.solvenor.squirrelCloudPicking.goodsdetil.view.TestImageLoader;
import com.solvenor.squirrelCloudPicking.user.bean.ExchangeAccountBean;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.JwtDecodeUtils;
import com.solvenor.squirrelCloudPicking.utils.SPUtils;
import com.solvenor.squirrelCloudPicking.utils.WxUtils;
import com.xuexiang.xaop.XAOP;
import com.xuexiang.xaop.checker.IThrowableHandler;
import com.xuexiang.xaop.logger.XLogger;
import com.xuexiang.xaop.util.PermissionUtils;
import com.xuexiang.xpage.PageConfig;
import com.xuexiang.xpage.base.XPageActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.cookie.CookieJarImpl;
import com.zhy.http.okhttp.cookie.store.PersistentCookieStore;
import com.zhy.http.okhttp.https.HttpsUtils;

import java.io.IOException;
import java.net.Proxy;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class MyApplication extends Application {
    /**
     * Set in onCreate and null until then, so getContext must not be used from attachBaseContext
     * or from static initialisers that run earlier.
     */
    private static Context mContext;

    /**
     * Holds the last username read from the token. It starts empty and keeps its previous value
     * when no token is cached, so EXChangeUser can be sent an empty or earlier name.
     */
    String username = "";

    public static Context getContext() {
        return mContext;
    }
    private static final String SP_IS_FIRST_ENTER_APP = "SP_IS_FIRST_ENTER_APP";

    /**
     * When true by the time onCreate runs, initSDK turns on ARouter logging and debug mode before
     * init.
     */
    public static boolean isDebugARouter; // 切换ARouterDEBUG模式

    private static final String LOGGER_TAG = "logger";

    /**
     * 请求登录码
     */
    public static final int INTERCEPT_LOGIN = 10;
    public static final int RE_LOGIN = 11;

    public static final String XIAOMI_APP_ID = "YOUR_XIAOMI_APP_ID";
    public static final String XIAOMI_APP_KEY = "YOUR_XIAOMI_APP_KEY";

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context lives as long as the process, so keeping it in a static field
        // holds no activity in memory.
        mContext = getApplicationContext();
        initOkhttpClient();

        //aop
        initAOP();

        // SDK初始化
        initSDK();
        initBackgroundCallBack();

        // Both flags are reset to true on every process start, whatever a previous run left in
        // them.
        SPUtils.getInstance(getContext()).put("showDialog",true);
        CacheUtils.saveString(getContext(),"IsReFreshIng","true");
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can be
        // loaded by all the init code that follows.
        MultiDex.install(this);
    }


    /**
     * 初始化第三方SDK
     */
    private void initSDK() {

        // ARouter初始化
        if (isDebugARouter) {
            // Called before ARouter.init so the settings are in effect while init runs.
            ARouter.openLog();
            ARouter.openDebug();
        }
        // ARouter's own group holds the interceptor service that every activity route goes
        // through. init looks it up at its end but finds groups only by scanning dex files, which
        // finds nothing where the classes are not in one, so this group is loaded first.
        try {
            // A failure here is only printed, so ARouter.init still runs.
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cast holds because mContext was set from getApplicationContext in onCreate.
        ARouter.init((Application) mContext);
        // The "app" route group is registered directly: ARouter finds groups by scanning the dex
        // files, which the app has no generated root index for.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$app());

        //图片展示
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
    }

    /**
     * Creates the shared WX API object in WxUtils.api from WxUtils.appId and registers that id. It
     * then registers a receiver on the given context that registers the id again whenever the
     * refresh broadcast arrives. The receiver's lifetime follows the context passed in.
     */
    public static void regToWx(final Context context) {

        final String APP_ID = WxUtils.appId;

        WxUtils.api = WXAPIFactory.createWXAPI(context, APP_ID, true);

        WxUtils.api.registerApp(APP_ID);

        //将应用的appId注册到微信

        context.registerReceiver(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                //将该app注册到微信

                WxUtils.api.registerApp(APP_ID);

            }

        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }
    private void initAOP() {
        // XPageActivity is set as the container activity, so XPage fragments are shown inside it.
        PageConfig.getInstance().debug("PageLog")
                .setContainActivityClazz(XPageActivity.class)
                .init(this);

        XAOP.init(this);//初始化插件

        //动态权限申请切片
        XAOP.setOnPermissionDeniedListener(new PermissionUtils.OnPermissionDeniedListener() {
            @Override
            public void onDenied(List<String> permissionsDenied) {
            }
        });

        // For type 2 the interceptor returns true and does nothing in its place, so the
        // intercepted click handler is skipped. For INTERCEPT_LOGIN (10) it refreshes the username
        // and requests an account exchange, then returns false so the original method still runs.
        // Any other type only logs and returns false.
        XAOP.setInterceptor((type, joinPoint) -> {
            XLogger.d("正在进行拦截，拦截类型:" + type);
            //切片返回true，会替换被切的方法，执行自定义的操作，如果返回false,仍然执行原方法
            if (type == 2) {//点击事件拦截

                return true;
            } else if (type == INTERCEPT_LOGIN) {//登录拦截
                // The userContext field of the decoded JWT body is itself a JSON string, so it is
                // parsed a second time to get username.
                if (!Objects.equals(CacheUtils.getString(getContext(), "accessToken"), "")) {
                    String body = (String) JSON.parseObject(JwtDecodeUtils.decodeBody()).get("userContext");
                    username = (String) JSON.parseObject(body).get("username");
                    Log.e("purchaserId", "getaccountList: " + username);
                }
                // Called whether or not a token was cached, with whatever username currently
                // holds.
                EXChangeUser(username);
            }
            return false;
        });

        //异常捕获
        XAOP.setIThrowableHandler(new IThrowableHandler() {
            @Override
            public Object handleThrowable(String flag, Throwable throwable) {
                XLogger.d("捕获到异常，异常的flag:" + flag);
                // The flag is only logged, and null is handed back to XAOP as the result.
                return null;
            }
        });
    }

    // 应用是否在后台
    private int countActivity = 0;
    /**
     * countActivity counts activities that have started and not yet stopped. isBackground starts
     * false, so the very first start (count 0→1) at launch does not count as a return. Only a
     * start after the count has dropped to 0 does.
     */
    private boolean isBackground = false;

    private void initBackgroundCallBack() {
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            // 当前activity是不是第一个activity
            @Override
            public void onActivityStarted(Activity activity) {
                // When switching screens, the new activity starts (count 2) before the old one
                // stops (back to 1), so the count only reaches 0 when no activity is visible.
                countActivity++;
                if (countActivity == 1 && isBackground) {
                    Log.e("MyApplication", "onActivityStarted: 应用进入前台");
                    isBackground = false;
                    if (!Objects.equals(CacheUtils.getString(getContext(), "accessToken"), "")) {
                        String body = (String) JSON.parseObject(JwtDecodeUtils.decodeBody()).get("userContext");

                        username = (String) JSON.parseObject(body).get("username");
                        Log.e("purchaserId", "getaccountList: " + username);
                    }
                    EXChangeUser(username);
                }
            }

            // 当前activity是不是最后一个activity
            @Override
            public void onActivityStopped(Activity activity) {
                countActivity--;
                // The isBackground check makes each drop to 0 log and flip the flag only once.
                if (countActivity <= 0 && !isBackground) {
                    Log.e("MyApplication", "onActivityStarted: 应用进入后台");
                    isBackground = true;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }


            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }


    /**
     * 切换用户
     */
    public void EXChangeUser(String userName) {
        // Posts the username as a form parameter to EXCHANGE_USER, asynchronously. Transport
        // errors are ignored. The cached tokens change only on a reply with code 200.
        OkHttpUtils
                .post()
                .url(Constants.EXCHANGE_USER)
                .addHeader("sign", "sign")
                .addParams("username", userName)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // A body that fails to parse throws before anything is removed, and
                            // the exception is caught below, so the cached tokens stay as they
                            // were.
                            ExchangeAccountBean exchangeAccountBean = new Gson().fromJson(response, ExchangeAccountBean.class);
                            if (exchangeAccountBean.getCode() == 200) {
                                // Both old tokens are removed before the new pair is saved, so the
                                // cache always holds a token pair from a single reply.
                                CacheUtils.removeString(getContext(), "accessToken");
                                CacheUtils.removeString(getContext(), "reFreshToken");
                                CacheUtils.saveString(getContext(), "accessToken", exchangeAccountBean.getData().getAccessToken());
                                CacheUtils.saveString(getContext(), "reFreshToken", exchangeAccountBean.getData().getRefreshToken());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    // 初始化网络请求客户端
    private void initOkhttpClient() {
        // Cookies are kept in persistent storage, so a session cookie survives an app restart.
        CookieJarImpl cookieJar = new CookieJarImpl(new PersistentCookieStore(getContext()));
        HttpsUtils.getSslSocketFactory(null, null, null);

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.i("msg", "++++++++" + message);
            }
        });
        // FLAG_DEBUGGABLE comes from the installed package. Debuggable builds log full headers and
        // bodies, and all other builds log nothing.
        boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        loggingInterceptor.setLevel(debuggable
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE);


        // NO_PROXY ignores any system proxy. Connect, read and write each time out after 5
        // seconds. TokenIntercepter is added before the logger, so the logger sees each request as
        // TokenIntercepter passes it on.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY)
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .cookieJar(cookieJar)
                .addInterceptor(new TokenIntercepter())
                .addInterceptor(loggingInterceptor)
                .build();

        // Makes this client the one behind every later OkHttpUtils call in the app, including
        // EXChangeUser and getNewToken.
        OkHttpUtils.initClient(okHttpClient);
    }

    //访问控制.可参与多线程.
    public static synchronized String getNewToken() throws IOException {
        // The refresh token is appended directly to REFRESH_TOKEN_LOGIN with no separator or
        // encoding, and the reply is only logged.
        String reFreshToken = CacheUtils.getString(getContext(), "reFreshToken");
        OkHttpUtils
                .get()
                .url(Constants.REFRESH_TOKEN_LOGIN + reFreshToken)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(MainActivity.TAG, "onResponse: " + response);
                        Gson gson = new Gson();
                        String s = gson.toJson(response);
                    }
                });
        return null;
    }

}
