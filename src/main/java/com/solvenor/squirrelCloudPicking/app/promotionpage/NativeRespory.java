/*
 * Wraps the HTTP GET calls behind the native promotion pages. Each method builds one request with
 * OkHttpUtils, parses the response string into a bean with Gson, and reports through its own
 * listener interface. Every interface pairs onErrResponse, which receives the request exception's
 * message, with a typed result method. The goods list, banner and portfolio methods catch parse
 * exceptions and only print them, so their listener then gets no call. The link and time-slot
 * methods parse without a catch.
 */
package com.solvenor.squirrelCloudPicking.app.promotionpage;

import com.google.gson.Gson;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.promotionpage.bean.NativeListLinkBran;
import com.solvenor.squirrelCloudPicking.app.promotionpage.bean.NativePortfoiloBean;
import com.solvenor.squirrelCloudPicking.app.promotionpage.bean.NativePortfolioBannerBean;
import com.solvenor.squirrelCloudPicking.app.promotionpage.bean.NativeSeckillBean;
import com.solvenor.squirrelCloudPicking.home.bean.CouponBannerBean;
import com.solvenor.squirrelCloudPicking.home.bean.PromotionGoodsBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

public class NativeRespory {

    /**
     * Each listener below pairs onErrResponse for a failed request with one result method for the
     * parsed data.
     */
    public interface OnNativeListListener {
        void onErrResponse(String msg);

        void onListResult(PromotionGoodsBean bean);
    }

    public interface OnNativeBannerListListener {
        void onErrResponse(String msg);

        void onBannerListResult(CouponBannerBean bean);
    }

    public interface OnNativeListLinkListener {
        void onErrResponse(String msg);

        void onListLinkResult(NativeListLinkBran.DataDTO data);
    }

    public interface OnNativeSeckillTimeListListener {
        void onErrResponse(String msg);

        void onListResult(List<NativeSeckillBean.DataDTO> data);
    }

    public interface OnNativePortfoiloListListener {
        void onErrResponse(String msg);

        void onPoetfoiloListResult(NativePortfoiloBean.DataDTO bean);
    }

    public interface OnNativePortfoiloBannerListener {
        void onErrResponse(String msg);

        void onPoetfoiloBannerResult(List<NativePortfolioBannerBean.DataDTO> bean);
    }

    /**
     * 促销列表
     *
     * @param url
     */
    public void getPromotionList(String url, int pageNo, OnNativeListListener onNativeListListener) {
        // Requests API_URL2 plus the given path, adding clientType=APP and the page number as a
        // string, e.g. pageNo 2 becomes pageNumber=2.
        OkHttpUtils.//
                get()
                .url(Constants.API_URL2 + url)
                .addParams("clientType", "APP")
                .addParams("pageNumber", pageNo + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        onNativeListListener.onErrResponse(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            PromotionGoodsBean goodsBean = new Gson().fromJson(response, PromotionGoodsBean.class);
                            onNativeListListener.onListResult(goodsBean);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /*
     *
     * 获取促销链接
     */
    public void NativegetListLink(String promotionCode, OnNativeListLinkListener onNativeListLinkListener){
        // Places promotionCode in the URL path and always asks for structuredRule=true.
        OkHttpUtils.get().url(Constants.API_URL2 + "/purchaser/promotion/" + promotionCode + "/current?structuredRule=true")
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                NativeListLinkBran listLinkBean = new Gson().fromJson(response, NativeListLinkBran.class);
                // Only a response with non-null data reaches the listener; otherwise neither
                // callback is invoked.
                if (listLinkBean.getData()!=null){
                    onNativeListLinkListener.onListLinkResult(listLinkBean.getData());
                }
            }

            // A failed request passes its message to onErrResponse.
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                onNativeListLinkListener.onErrResponse(e.getMessage());
            }
        });
    }



    /**
     * Banner
     *
     * @param url
     * @param pageSign
     */
    public void NativeBannerResult(String url, String pageSign, OnNativeBannerListListener onNativeBannerListListener) {
        // The caller supplies the complete URL; pageSign and clientType are added as query
        // parameters.
        OkHttpUtils.//
                get()
                .url(url)
                .addParams("clientType", "APP")
                .addParams("pageSign", pageSign)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        onNativeBannerListListener.onErrResponse(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            CouponBannerBean bannerListBean = new Gson().fromJson(response, CouponBannerBean.class);
                            onNativeBannerListListener.onBannerListResult(bannerListBean);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 秒杀时间段选择
     */
    public void getTimeTab(String promotionCode, OnNativeSeckillTimeListListener onNativeSeckillTimeListListener) {
        // Places promotionCode in the URL path with no query parameters and passes the parsed
        // bean's data list to the listener.
        OkHttpUtils.//
                get()
                .url(Constants.API_URL2 + "/purchaser/promotion/" + promotionCode + "/sections/current")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        onNativeSeckillTimeListListener.onErrResponse(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        NativeSeckillBean bean = new Gson().fromJson(response, NativeSeckillBean.class);
                        onNativeSeckillTimeListListener.onListResult(bean.getData());
                    }
                });
    }

    /**
     * 获取商品分页列表
     *
     * @param pageNumber
     */
    public void PortFolioList(String code, int pageNumber, OnNativePortfoiloListListener portfoiloListListener) {

        // Requests a fixed page size of 5 for the given page number, with code placed in the URL
        // path.
        OkHttpUtils.//
                get()
                .url(Constants.API_URL2 + "/purchaser/goods/" + code + "/get/page")
                .addParams("pageNumber", pageNumber + "")
                .addParams("pageSize", "5")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        portfoiloListListener.onErrResponse(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            NativePortfoiloBean portfoiloBean = new Gson().fromJson(response, NativePortfoiloBean.class);
                            portfoiloListListener.onPoetfoiloListResult(portfoiloBean.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取Banner
     */
    public void PortFolioBanner(String code, int nun, OnNativePortfoiloBannerListener portfoiloBannerListener) {

        // pageSign is placed directly into the URL string. clientType=APP is sent as both a header
        // and a query parameter, and only the parsed data list is passed on.
        OkHttpUtils.//
                get()
                .url(Constants.API_URL + "common/setting/banner?pageSign="+code)
                .addHeader("clientType", "APP")
                .addParams("clientType", "APP")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        portfoiloBannerListener.onErrResponse(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            NativePortfolioBannerBean bannerListBean = new Gson().fromJson(response, NativePortfolioBannerBean.class);
                            portfoiloBannerListener.onPoetfoiloBannerResult(bannerListBean.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
