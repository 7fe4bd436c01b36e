/*
 * Fetches the home screen's data with GET requests and passes each raw response string, unparsed,
 * to the matching callback on the attached view. Each request method works on its own and may be
 * called in any order. Only the floor request reports failures, through a toast and showError. The
 * other error callbacks are empty, so the view gets no result when those requests fail.
 */
package com.solvenor.squirrelCloudPicking.home.presenter;

import android.content.Context;
import android.widget.Toast;

import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.base.mvp.BasePresenter;
import com.solvenor.squirrelCloudPicking.home.contract.HomeC;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;
import java.util.HashMap;

import okhttp3.Call;

public class HomePresenter extends BasePresenter<HomeC.IView> implements HomeC.IPresenter {


    /**
     * Used only to show the floor request's error toasts.
     */
    private final Context mContext;

    public HomePresenter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 轮播词
     */
    @Override
    public void ViewLoopName() {
        // The hot-word list is requested without parameters and passed to onLoopNameResult.
        OkHttpUtils.get().url(Constants.SEARACH_HOT_WORDS_URL).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                getView().onLoopNameResult(response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * banner
     */
    @Override
    public void requestBanner() {
        HashMap<String, String> map = new HashMap<>();
        map.put("clientType", "APP");
        String url = Constants.BANNER_URL;
        // The id 100 is passed back to the callbacks as their id argument; clientType=APP goes out
        // as a query parameter.
        OkHttpUtils.get().url(url).id(100).params(map).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                getView().onBannerResult(response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * floor
     */
    @Override
    public void requestFloor() {
        // Sends clientType=APP, as the banner and bottom bar requests also do.
        String url = Constants.HOME_URL;
        HashMap<String, String> map = new HashMap<>();
        map.put("clientType","APP");
        OkHttpUtils.get().url(url).params(map).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The error is sorted by its type and by substring of its message. A ConnectException shows the
                // network toast and "400" shows the busy toast. showError is called in every case.
                if (e instanceof ConnectException || e.getMessage().contains("ConnectException")) {
                    //网络未链接
                    Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
                } else if (e.getMessage().contains("400")) {
                    Toast.makeText(mContext, "服务器繁忙，请稍后重试", Toast.LENGTH_SHORT).show();
                }
                getView().showError(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                getView().onFloorResult(response);
            }
        });
    }

    /**
     * bottom_nav_bar
     */
    @Override
    public void requestBottom() {
        // addParams puts clientType=APP on the query string in one call, with the same effect as
        // the map used by requestBanner.
        OkHttpUtils.get()
                .url(Constants.BOTTOM_NAV_URL)
                .addParams("clientType", "APP")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        getView().onBottomResult(response);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * wechat
     */
    @Override
    public void requestWeChat() {
        // The request carries a header named sign whose value is the literal text sign.
        OkHttpUtils.get().url(Constants.WECHAT).addHeader("sign", "sign").build().execute(new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                getView().onWeiChatResult(response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 首页弹框
     */
    @Override
    public void requestMultipleDialog() {
        // The URL is the base address plus the fixed path /APP/HOMEPAGE; no query parameters are
        // sent.
        OkHttpUtils.get().url(Constants.MULTI_PROMOTION_DIALOG+"/APP/HOMEPAGE").build().execute(new ContextCallBack() {

            @Override
            public void onResponse(String response, int id) {
                getView().onMultipleResult(response);
            }


            @Override
            public void onError(Call call, Exception e, int id) {

            }

            // This second onError, which takes only a message, is empty like the call-based one
            // above.
            @Override
            public void onError(String errorMsg) {
            }
        });
    }


}
