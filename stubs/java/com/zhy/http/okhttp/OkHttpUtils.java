// Stand-in for okhttputils (com.zhy:okhttputils 2.6.x): the request entry points the app calls,
// sending every request through the okhttp3 client given to initClient.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.OtherRequestBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    private static volatile OkHttpUtils mInstance;
    private final OkHttpClient mOkHttpClient;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public OkHttpUtils(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient == null ? new OkHttpClient() : okHttpClient;
    }

    /**
     * Each call replaces the instance, unlike okhttputils, where initClient builds one only when
     * none exists and later calls keep the first client.
     */
    public static OkHttpUtils initClient(OkHttpClient okHttpClient) {
        synchronized (OkHttpUtils.class) {
            mInstance = new OkHttpUtils(okHttpClient);
        }
        return mInstance;
    }

    public static OkHttpUtils getInstance() {
        if (mInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpUtils(null);
                }
            }
        }
        return mInstance;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public static OtherRequestBuilder put() {
        return new OtherRequestBuilder("PUT");
    }

    public static OtherRequestBuilder delete() {
        return new OtherRequestBuilder("DELETE");
    }

    /** Runs the call on okhttp's dispatcher; every callback step but parsing goes to the main thread. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void execute(RequestCall requestCall, Callback callback) {
        final Callback cb = callback == null ? Callback.CALLBACK_DEFAULT : callback;
        final int id = requestCall.getId();
        final Request request = requestCall.getRequest();
        runOnMain(() -> cb.onBefore(request, id));
        requestCall.getCall().enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // okhttputils hands onError the IOException as it is; this stub may pass a copy
                // whose message names its class.
                sendFailResult(call, withClassName(e), cb, id);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        sendFailResult(call, new IOException("Canceled!"), cb, id);
                        return;
                    }
                    if (!cb.validateReponse(response, id)) {
                        String body = response.body() == null ? "" : response.body().string();
                        // okhttputils puts only the status code in this message; this stub adds
                        // the response body as well.
                        sendFailResult(call, new IOException("code is:" + response.code() + "\n" + body), cb, id);
                        return;
                    }
                    Object result = cb.parseNetworkResponse(response, id);
                    runOnMain(() -> {
                        cb.onResponse(result, id);
                        cb.onAfter(id);
                    });
                } catch (Exception e) {
                    sendFailResult(call, e, cb, id);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    private void sendFailResult(Call call, Exception e, Callback<?> callback, int id) {
        runOnMain(() -> {
            callback.onError(call, e, id);
            callback.onAfter(id);
        });
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    /**
     * Callers sort failures by e.getMessage() (e.g. contains "ConnectException"), so a network
     * failure keeps its class but gets a message that names it.
     */
    private static Exception withClassName(IOException e) {
        String message = e.getMessage();
        if (message != null && message.contains(e.getClass().getSimpleName())) {
            return e;
        }
        try {
            IOException copy = e.getClass().getConstructor(String.class).newInstance(e.toString());
            copy.initCause(e);
            return copy;
        } catch (Exception ignored) {
            return new IOException(e.toString(), e);
        }
    }
}
