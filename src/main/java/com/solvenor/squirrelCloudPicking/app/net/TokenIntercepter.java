package com.solvenor.squirrelCloudPicking.app.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.MyApplication;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.login.bean.InfoResult;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor that sends the cached access token as the "accessToken" header on each
 * request. On a 403 it swaps a refresh token for a new token pair and replays the request once.
 * Refresh results are stored through CacheUtils. A failed refresh shows the server's message and
 * may drop the stored login. If no new token comes back, the original 403 reply is returned to the
 * caller.
 */
public class TokenIntercepter implements Interceptor {
    private static final Charset UTF8 = StandardCharsets.UTF_8;
    /**
     * The application context is captured once when the interceptor is created and is used for all
     * cache reads and writes.
     */
    private Context context= MyApplication.getContext();

    /**
     * Per-instance state kept across requests. Calls that get a 403 at the same time refresh one
     * after another, each with the refresh token the one before stored.
     */
    private boolean isRefreshing = false;
    private String newToken = null;


    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = CacheUtils.getString(context, "accessToken");

        Request.Builder builder = chain.request().newBuilder().addHeader("accessToken", token);
        // The header is added to a copy of the request, so chain.request() stays without it and
        // the retry below sets it afresh.
        Response response = chain.proceed(builder.build());

        // 检查token是否过期
        if (isTokenExpired(response)) {
            // 尝试刷新token
           String refreshed;
           synchronized (this) {
               if (!isRefreshing) {
                   try {
                       // isRefreshing is reset in finally even when the refresh throws, so a later
                       // 403 is never blocked from refreshing.
                       newToken = tryRefreshToken();
                   } finally {
                       isRefreshing = false;
                   }
               }
               refreshed = newToken;
           }

            // 如果刷新了新的token，再次发送请求
            if (refreshed != null) {
               // The first reply is closed to release its connection before the chain is run a
               // second time.
               response.close();
               // Only one retry is made. A 403 on the retried request is returned as-is rather
               // than refreshing again.
               return  chain.proceed(chain.request().newBuilder()
                        .header("accessToken", refreshed)
                        .build());
            }
        }



        return response;
    }


    private void cancelAllRequests() {
        for (Call call : OkHttpUtils.getInstance().getOkHttpClient().dispatcher().queuedCalls()) {
            call.cancel();
        }
        for (Call call : OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCalls()) {
            call.cancel();
        }

        isRefreshing = false;
        newToken = null;
    }
    private String tryRefreshToken() throws IOException {
        isRefreshing = true;

        String reFreshToken = CacheUtils.getString(context, "reFreshToken");
        // 执行刷新token的操作，获取新的token
        Response response = OkHttpUtils.get().url(Constants.REFRESH_TOKEN_LOGIN +reFreshToken).build().execute();

        if (response.isSuccessful()) {
            String json = response.body().string();
            InfoResult infoResult = new Gson().fromJson(json,InfoResult.class);

            // A 2xx reply without data counts as a failure, and null is returned so the caller
            // keeps the 403.
            if (infoResult.getData()!=null){
                String accessToken = infoResult.getData().getAccessToken();
                // Both tokens are saved before returning, so the next intercept reads the new
                // access token from the cache.
                CacheUtils.saveString(context, "accessToken", accessToken);
                CacheUtils.saveString(context, "reFreshToken", infoResult.getData().getRefreshToken());
                isRefreshing = false;
                return accessToken;
            }else {
                handleRefreshTokenError(reFreshToken);

                if (infoResult.getCode()!=200){
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }
        }else {
            String json = response.body().string();
            // 显示错误消息
            showErrorMessage(json);
            handleRefreshTokenError(reFreshToken);
        }
        return null;

    }

    private void showErrorMessage(String message) {
        // Posted to the main looper because toasts need the UI thread, while this runs on a
        // network thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.e(MainActivity.TAG, "run: "+message);
                InfoResult infoResult = new Gson().fromJson(message,InfoResult.class);
                // The toast appears only while an access token is still cached and the message is
                // non-empty.
                if (!Objects.
                        equals(CacheUtils.getString(context, "accessToken"), "")
                        &&!Objects.equals(infoResult.getMsg(),"")) {
                    XToastUtils.toast(infoResult.getMsg());
                }

            }
        });
    }

    /**
     * Drops saved userNum and password as well as both tokens, unless no refresh token was tried
     * (a login may be storing its tokens meanwhile) or a login has stored another one since.
     */
    private void handleRefreshTokenError(String failed) {
        // Example: if a refresh with token A fails after a login has already stored token B, the
        // comparison fails and nothing is cleared.
        if (failed.isEmpty() || !failed.equals(CacheUtils.getString(context, "reFreshToken"))) {
            return;
        }
        // 清除存储的token
        CacheUtils.removeString(context, "userNum");
        CacheUtils.removeString(context, "password");
        CacheUtils.removeString(context, "accessToken");
        CacheUtils.removeString(context, "reFreshToken");
    }

    private boolean isTokenExpired(Response response) {
        // Only status 403 triggers a refresh; any other status, 401 included, passes straight
        // through.
        if (response.code()==403){
            return true;
        }
        return false;
    }
}
