/*
 * Runs the shopping-cart screen: it loads the cart from the server, shows regular,
 * promotion-grouped and invalid items plus a separately fetched present-gift list, and lets the
 * user select, delete and check out items. cartGoodDataFromNet is the hub: after a 200 reply it
 * replaces cartAllData, then FreshView sets visibility, checkboxes, tips and the checkout button,
 * and showData rebuilds every adapter from the new lists. The select, select-all and delete
 * requests call it again after a 200 reply, and the adapter callbacks call it directly, so the
 * screen is always redrawn from a fresh server copy rather than patched locally. cartAllData is
 * the shared state read by delete, clear-invalid and checkout. A Handler ticks once a second to
 * count down to the end of a bargain or seckill promotion, and onDestroy nulls it so late network
 * replies skip UI work.
 */
package com.solvenor.squirrelCloudPicking.shoppingcart.newcart;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MyApplication;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.base.BaseFragment;
import com.solvenor.squirrelCloudPicking.base.CustomClickListener;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.ordercommit.activity.OrderCommitActivity;
import com.solvenor.squirrelCloudPicking.ordercommit.bean.OrderCommitBean;
import com.solvenor.squirrelCloudPicking.orderdetil.view.ConfirmTransportDialog;
import com.solvenor.squirrelCloudPicking.shoppingcart.adapter.NewSpecAdapter;
import com.solvenor.squirrelCloudPicking.shoppingcart.bean.CartListBean;
import com.solvenor.squirrelCloudPicking.shoppingcart.bean.GOODNumBean;
import com.solvenor.squirrelCloudPicking.shoppingcart.newcart.adapter.FullSendAdapter;
import com.solvenor.squirrelCloudPicking.shoppingcart.newcart.adapter.NewInvadialAdapter;
import com.solvenor.squirrelCloudPicking.shoppingcart.newcart.adapter.NewParentAdapter;
import com.solvenor.squirrelCloudPicking.shoppingcart.newcart.newProTolBean.PresentGiftBean;
import com.solvenor.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.PriceFormatter;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.xuexiang.xui.utils.Utils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.dialog.LoadingDialog;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

public class NewCartFragment extends BaseFragment {
    @BindView(R.id.cart_edit)
    TextView cart_edit;
    @BindView(R.id.empty_cart)
    LinearLayout empty_cart;
    @BindView(R.id.move_overtime_medicine)
    TextView move_overtime_medicine;
    @BindView(R.id.cart_recy_invad)
    RecyclerView cart_recy_invad;
    @BindView(R.id.cart_recy_normal)
    RecyclerView cart_recy_normal;
    @BindView(R.id.cart_recy_spec)
    RecyclerView cart_recy_spec;
    @BindView(R.id.cart_recy_send)
    RecyclerView cart_recy_send;
    @BindView(R.id.cart_footer)
    RelativeLayout cart_footer;
    @BindView(R.id.btn_check_out)
    RoundButton btnCheckOut;
    @BindView(R.id.data_ll)
    LinearLayout data_ll;
    @BindView(R.id.all_ll)
    LinearLayout all_ll;
    @BindView(R.id.cart_head)
    RelativeLayout cart_head;
    /**
     * bindView pads this container at the top by the status-bar height so content starts below the
     * status bar.
     */
    @BindView(R.id.containter)
    RelativeLayout containter;
    @BindView(R.id.fresh)
    SmartRefreshLayout fresh;
    @BindView(R.id.ll_check_all)
    LinearLayout ll_check_all;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.checkbox_all)
    CheckBox checkboxAll;
    @BindView(R.id.checkbox_all_top)
    CheckBox checkbox_all_top;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    @BindView(R.id.tv_shopcart_total)
    TextView tvShopcartTotal;
    @BindView(R.id.cart_num)
    TextView cart_num;
    /**
     * Despite its field name this is the cart_tips view; FreshView shows it with the server's tips
     * text, and getOrderPreview slides it in again when the order preview is refused.
     */
    @BindView(R.id.cart_tips)
    TextView tvshoplimmitprice;
    @BindView(R.id.tv_second_limmit)
    TextView tv_second_limmit;
    @BindView(R.id.promotion_tittle)
    LinearLayout promotion_tittle;
    @BindView(R.id.tv_promotion)
    TextView tv_promotion;
    @BindView(R.id.close_killsecond_tip)
    ImageView close_killsecond_tip;
    /**
     * Kept so onDestroy can release the view bindings made in initView.
     */
    private Unbinder unbinder;
    private NewParentAdapter newParentAdapter;
    private FullSendAdapter fullSendAdapter;
    private NewSpecAdapter specAdapter;
    private NewInvadialAdapter invadialAdapter;
    /**
     * Created in bindView; cartGoodDataFromNet(true) calls show() on it without a null check, so
     * loads with the dialog must only start after initView has run.
     */
    LoadingDialog loadingDialog;
    /**
     * Last cart response with code 200; delete, clear-invalid, selection rollback and checkout all
     * read it, so it stays null until the first successful load.
     */
    private CartListBean cartAllData;
    /**
     * The host Activity when it implements OnDeletBtn, otherwise null; every caller null-checks it
     * before calling Onsuccess after a refresh, quantity change or deletion.
     */
    private OnDeletBtn listern;
    /*编辑*/
    private static final int ACTION_EDIT = 1;
    /*完成*/
    private static final int ACTION_COMPLETE = 2;
    /**
     * End of the current bargain or seckill promotion, set by showSeckillContDown and compared by
     * the handler against the current time in seconds.
     */
    private long endtime = 0;
    /**
     * Seconds left until endtime, recomputed on every handler tick; zero or less stops the
     * countdown.
     */
    private long currentLast=0;

    /**
     * Countdown loop: each message recomputes the remaining time and, while it is positive,
     * updates the banner text and posts itself again one second later, so a single
     * sendEmptyMessageDelayed call keeps it ticking until the end time passes.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            // Formatting the current time and parsing it back through getStringTimestamp yields
            // whole seconds since the epoch, the same unit used for endtime.
            String newtime = (String) DateFormat.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
            long nowTime = getStringTimestamp(newtime);
            // The subtraction treats endtime as seconds; if endtime is 1000 seconds ahead,
            // currentLast is 1000.
            currentLast = endtime - nowTime;
            if(currentLast <= 0){
                //剩余时间为0，退出handler消息队列
                handler.removeMessages(0);
                return;
            }else{
                // With currentLast 1000 the banner shows 00:00:16:40, as 1000 seconds is 16
                // minutes and 40 seconds.
                String time = timeConversion(currentLast);
                tv_second_limmit.setText(Html.fromHtml("距离活动还剩<font color='#EF231B'>" + time + "</font>请您尽快支付！"));
                //每隔1秒发一个消息
                handler.sendEmptyMessageDelayed(0,1000);
            }

        }
    };
    /**
     * Passed to the parent and promotion adapters on every rebuild; nothing in this class changes
     * it from false.
     */
    private boolean isSlide = false;

    /**
     * 获取指定日期的秒数
     *
     * @param date "yyyy-MM-dd HH:mm:ss"格式的字符串
     * @return 秒数，解析失败时为null
     */
    public static Long getStringTimestamp(String date) {
        // Boxed Long so a parse failure can be reported as null instead of a number.
        Long timeStamp;
        //设置要格式化的格式
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
        try {
            // getTime() is in milliseconds; dividing by 1000 truncates to whole seconds, e.g. 1500
            // ms becomes 1.
            timeStamp = simpleDateFormat.parse(date).getTime()/1000;
        }catch (ParseException e){
            //如果解析出错，打印错误信息
            e.printStackTrace();
            timeStamp = null;
        }
        return  timeStamp;
    }

    // 传入秒数
    public static String timeConversion(long times){
        // Minutes and seconds are taken from these two remainders.
        long secondsOfDay=times%(24*60*60);//秒
        // Splits a second count into days, hours, minutes and seconds, choosing a branch by size;
        // e.g. 90061 gives day 1, remainder 3661, hour 1, and from 90061 % 3600 = 61 minute 1 and
        // second 1.
        long secondsOfHour=times%(60*60);
        long day_hour=0;

        //具体时间
        long  timeDay=0;
        long  timeHour=0;
        long  timeMinute=0;
        long  timeSecond=0;

        // At least one day: days come from whole 86400-second blocks and the rest of the day is
        // split further only when that remainder is non-zero, so 86400 exactly yields 1 day and
        // zeros elsewhere.
        if(times >= 24*60*60){
            timeDay= times/(24*60*60);
            if(secondsOfDay!=0){
                day_hour=times-timeDay*24*60*60;

                // Remainder of an hour or more: hours come from the day remainder, and minutes and
                // seconds from times % 3600, which equals the remainder within the current hour.
                if(day_hour >= 60*60 && day_hour < 24*60*60){
                    timeHour = day_hour/(60*60);

                    if (secondsOfHour!=0){
                        if (secondsOfHour>=60){
                            timeMinute=secondsOfHour/60;
                            timeSecond=secondsOfHour%60;
                            if(timeSecond!=0){
                                timeSecond=secondsOfHour%60;
                            }else timeSecond=0;

                        }else if(secondsOfHour<60){
                            timeMinute=0;
                            timeSecond=secondsOfHour;
                        }

                    }else secondsOfHour=0;

                }else if (day_hour < 60*60){
                    timeMinute = day_hour/60;
                    timeSecond = day_hour%60;
                    if(timeSecond!=0) {
                        timeSecond = day_hour % 60;
                    }else timeSecond=0;

                }
            }
        }else if(times >= 60*60 && times < 24*60*60){
            timeHour = times/(60*60);
            if(secondsOfHour!=0){
                if (secondsOfHour>=60){
                    timeMinute=secondsOfHour/60;
                    timeSecond=secondsOfHour%60;
                    if(timeSecond!=0){
                        timeSecond=secondsOfHour%60;
                    }else timeSecond=0;

                }else if(secondsOfHour<60){
                    timeMinute=0;
                    timeSecond=secondsOfHour;
                }

            }else secondsOfHour=0;
        }else if(times < 60*60){
            timeMinute = times/60;
            timeSecond = times%60;
            if(timeSecond!=0){
                timeSecond = times%60;
            }else timeSecond=0;
        }

        // Each field is zero-padded to at least two digits and joined with colons, so 3725 becomes
        // 00:01:02:05; a day count of ten or more prints without padding.
        String dayText= timeDay+":";
        String h= timeHour+":";
        String min= timeMinute+":";
        String sec= timeSecond+"";
        if(timeDay < 10){
            dayText = "0"+timeDay+":";
        }
        if(timeHour < 10){
            h = "0"+timeHour+":";
        }
        if(timeMinute < 10){
            min = "0"+timeMinute+":";
        }
        if(timeSecond < 10){
            sec = "0"+timeSecond;
        }

        return dayText+h+min+sec;

    }

    /**
     * Inflates the layout, binds the views and then runs bindView, which needs the bound views to
     * attach listeners and create the loading dialog.
     */
    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.new_cart_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        bindView();
        return view;
    }

    public static NewCartFragment newInstance() {
        return new NewCartFragment();
    }

    /**
     * First load, done without the loading dialog; onResume repeats both requests each time the
     * fragment comes back.
     */
    @Override
    public void initData() {
        super.initData();
        cartGoodDataFromNet(false);
        //购物车满赠送
        getPresentGift();
    }


    /**
     * Reloads only when an accessToken is cached and is not the empty string, then closes any open
     * pull-to-refresh and returns the edit toggle to its edit state so the delete bar is hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!Objects.equals(CacheUtils.getString(mContext, "accessToken"), "")) {
            // Ends a refresh left open so the header does not stay shown while the new load runs.
            if (fresh.getState().isOpening) {
                fresh.finishRefresh();
            }
            //购物车满赠送
            getPresentGift();
            //购物车数据
            cartGoodDataFromNet(false);
            //编辑按钮设置成编辑
            cart_edit.setTag(ACTION_EDIT);
            hideDelete();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * Fetches the present-gift list with memberPresentStatus NEW and builds a fresh
     * FullSendAdapter each time; the handler check skips UI work once onDestroy has run.
     */
    private void getPresentGift() {
        OkHttpUtils.get().url(Constants.PRESENTGIFT).addParams("memberPresentStatus","NEW").build().execute(new ContextCallBack() {
            @Override
            public void onResponse(String response, int id) {
                if (handler == null) return;
                PresentGiftBean presentGiftBean = new Gson().fromJson(response, PresentGiftBean.class);
                fullSendAdapter = new FullSendAdapter(R.layout.full_send_item, presentGiftBean.getData());
                cart_recy_send.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                cart_recy_send.setAdapter(fullSendAdapter);
                SimpleItemAnimator itemAnimator = (SimpleItemAnimator) cart_recy_send.getItemAnimator();
                // Turning off change animations stops rows from flashing when their content
                // changes.
                itemAnimator.setSupportsChangeAnimations(false);
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onError(String response) {

            }
        });
    }


    /*
     *
     * 购物车数据接口
     * */
    private void cartGoodDataFromNet(boolean showLoad) {
        // showLoad true is used after user actions so the dialog covers the reload;
        // pull-to-refresh and lifecycle loads pass false.
        if (showLoad) {
            loadingDialog.show();
        }

        //购物车商品
        OkHttpUtils.get().url(Constants.CART_SHOPPING_ALL_TYPE_GOOD).build().execute(new ContextCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // handler is nulled in onDestroy, so a reply arriving after the fragment is gone
                // returns here before touching views.
                if (handler == null) return;
                if (loadingDialog != null && loadingDialog.isLoading()) {
                    loadingDialog.dismiss();
                }
                // The reply is parsed before the code is checked, so an error body must still fit
                // CartListBean.
                CartListBean cartListBean = new Gson().fromJson(response, CartListBean.class);
                // cartAllData is replaced only when the code is 200. Delete and checkout read
                // the last successful response.
                if (cartListBean.getCode() == 200) {
                    cartAllData = cartListBean;
                    /*显示数据*/
                    fresh.finishRefresh();
                    // FreshView reads the cartAllData field for checked kinds, tips and invalid
                    // items, so the field must be assigned before this call.
                    FreshView(cartListBean);
                    showData(cartAllData);

                } else {
                    // finishRefresh(false) ends the pull-to-refresh as failed; the server message
                    // is then parsed again as ErrorBrean and shown as a toast on the UI thread.
                    fresh.finishRefresh(false);
                    try {
                        ErrorBrean errorBrean = new Gson().fromJson(response, ErrorBrean.class);
                        // The toast is only shown when the context is an Activity, since
                        // runOnUiThread needs one.
                        if (mContext instanceof Activity) {
                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil toastUtil = new ToastUtil(mContext, R.layout.center_login_tips, errorBrean.getMsg());
                                    toastUtil.TextSize(1);
                                    toastUtil.show();
                                }
                            });
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }

            // Transport failure: only the dialog and the refresh header are closed, and nothing is
            // shown to the user.
            @Override
            public void onError(Call call, Exception e, int id) {
                if (handler == null) return;
                if (loadingDialog != null && loadingDialog.isLoading()) {
                    loadingDialog.dismiss();
                }
                fresh.finishRefresh();
            }

            @Override
            public void onError(String response) {
                // Error body path: the message is toasted only when a non-empty accessToken is
                // cached, and the finally block closes the dialog and refresh header whether or
                // not parsing succeeds.
                if (handler == null) return;
                try {
                    ErrorBrean errorBrean = new Gson().fromJson(response, ErrorBrean.class);
                    if (errorBrean != null) {
                        if (mContext instanceof Activity) {
                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (!CacheUtils.getString(MyApplication.getContext(), "accessToken").isEmpty()) {
                                        ToastUtil toastUtil = new ToastUtil(mContext, R.layout.center_login_tips, errorBrean.getMsg());
                                        toastUtil.TextSize(1);
                                        toastUtil.show();
                                    }
                                }
                            });

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (loadingDialog != null && loadingDialog.isLoading()) {
                        loadingDialog.dismiss();
                    }
                    fresh.finishRefresh();
                }
            }
        });
    }


    /*
     *
     * 单独选中接口
     * */
    private void updatesingleGoodSelectStatus(Boolean isSelected, String skuId) {
        // The sku id is appended directly to the endpoint path, and the checked flag is sent as
        // the text true or false.
        String url = Constants.UPDATE_SINGLE_GOODS_CHECK_STATUS + skuId;
        OkHttpUtils.post().url(url)
                .addParams("checked", isSelected + "")
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Restore the local flag so it matches the server again.
                        for (CartListBean.Data.SkuList sku : cartAllData.getData().getSkuList()) {
                            // Matches by goods sku id, so every row sharing that id is flipped
                            // back to the state it had before the click.
                            if (skuId.equals(sku.getGoodsSku().getId())) {
                                sku.setChecked(!isSelected);
                            }
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        ErrorBrean errorBrean = gson.fromJson(response, ErrorBrean.class);
                        // On 200 the whole cart is reloaded with the dialog, so checkboxes, totals
                        // and checkout state come from the server rather than from the local flip.
                        if (errorBrean.getCode() == 200) {
                            /*单独选中完成*/
                            cartGoodDataFromNet(true);
                        }
                    }
                });
    }

    /**
     * Fetches the badge count, starts the promotion countdown and sets every cart-wide widget from
     * the response; called only from the 200 branch of cartGoodDataFromNet.
     */
    private void FreshView(CartListBean bean) {
        /*刷新购物车数量*/
        cartGoodsNum();
        showSeckillContDown(bean.getData().getSkuList());

        /*数据是否为空*/
        if ((bean.getData().getKinds() == 0) && (bean.getData().getInvalidSkuList().size() == 0)) {
            // The cart counts as empty only with zero kinds and no invalid items, e.g. kinds 0
            // with two invalid items still shows the data area and footer.
            cart_edit.setVisibility(View.INVISIBLE);
            empty_cart.setVisibility(View.VISIBLE);
            cart_footer.setVisibility(View.GONE);
            data_ll.setVisibility(View.GONE);
            all_ll.setVisibility(View.GONE);

        } else {
            data_ll.setVisibility(View.VISIBLE);
            empty_cart.setVisibility(View.GONE);
            cart_footer.setVisibility(View.VISIBLE);
            cart_edit.setVisibility(View.VISIBLE);
            all_ll.setVisibility(View.VISIBLE);

        }
        // The select-all row is hidden whenever there are no valid kinds, even if invalid items
        // are listed.
        if (bean.getData().getKinds() == 0) {
            all_ll.setVisibility(View.GONE);

        } else {
            all_ll.setVisibility(View.VISIBLE);
        }

        /*判断是否全选*/
        if (cartAllData.getData().getCheckedKinds() == cartAllData.getData().getKinds()) {
            // All three select-all boxes are kept in step; with kinds 0 and checked kinds 0 they
            // all show checked.
            checkboxAll.setChecked(true);
            cbAll.setChecked(true);
            checkbox_all_top.setChecked(true);

        } else {
            checkboxAll.setChecked(false);
            cbAll.setChecked(false);
            checkbox_all_top.setChecked(false);

        }

        /*底部提示文案*/
        if (cartAllData.getData().getTips() != null) {
            // Each load with tips replays an 800 ms slide from one view-height above down to its
            // place before setting the text.
            tvshoplimmitprice.setVisibility(View.VISIBLE);
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(tvshoplimmitprice, "translationY", -tvshoplimmitprice.getHeight(), 0);
            objectAnimator.setDuration(800);
            objectAnimator.start();
            tvshoplimmitprice.setText(cartAllData.getData().getTips());
        } else {
            tvshoplimmitprice.setVisibility(View.GONE);
        }

        // Settleable from the server decides both whether checkout is clickable and which
        // background it shows.
        if (bean.getData().getSettleable()) {
            btnCheckOut.setEnabled(true);
            btnCheckOut.setBackgroundResource(R.drawable.check_out_true);
        } else {
            btnCheckOut.setEnabled(false);
            btnCheckOut.setBackgroundResource(R.drawable.check_out_false);
        }

        // The clear-invalid link appears only when the invalid list has items.
        if (!cartAllData.getData().getInvalidSkuList().isEmpty()) {
            move_overtime_medicine.setVisibility(View.VISIBLE);
        } else {
            move_overtime_medicine.setVisibility(View.GONE);

        }
    }

    /**
     * Hides the banner, then scans every sku: each BARGAIN or SECKILL promotion shows the banner
     * and overwrites the label and endtime, so the last such item in list order decides both.
     */
    private void showSeckillContDown(List<CartListBean.Data.SkuList> skuList) {
        promotion_tittle.setVisibility(View.GONE);
        for (int i=0;i<skuList.size();i++){
            if (skuList.get(i).getPromotion()!=null&&Objects.equals(skuList.get(i).getPromotion().getPromotionType(), "BARGAIN")){
               promotion_tittle.setVisibility(View.VISIBLE);
                tv_promotion.setText("特价");
               endtime = skuList.get(i).getPromotion().getEndTime(); //活动结束时间
            }
            if (skuList.get(i).getPromotion()!=null&&Objects.equals(skuList.get(i).getPromotion().getPromotionType(), "SECKILL")){
                promotion_tittle.setVisibility(View.VISIBLE);
                tv_promotion.setText("秒杀");
                endtime = skuList.get(i).getPromotion().getEndTime(); //活动结束时间
            }

        }
        // Starts the once-a-second countdown ticks; the handler stops when the remaining time is
        // zero or less.
        handler.sendEmptyMessageDelayed(0, 1000);
        // The close icon hides the banner only until the next cart load, which hides it and shows
        // it again if a promotion is found.
        close_killsecond_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promotion_tittle.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 购物车列表
     */
    private void showData(CartListBean cartAllData) {
        // All adapters are rebuilt from this response's lists, so list positions used in the
        // callbacks below index into this same response.
        newParentAdapter = new NewParentAdapter(R.layout.item_shop_cart, cartAllData.getData().getSkuList(), isSlide);
        cart_recy_normal.setAdapter(newParentAdapter);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) cart_recy_normal.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        cart_recy_normal.setItemAnimator(null);
        // A quantity change inside the list triggers a full reload with the dialog and notifies
        // the host.
        newParentAdapter.setDoChangeCartMumSuccessListener(() -> {
            cartGoodDataFromNet(true);
            if (listern != null) {
                listern.Onsuccess();
            }
        });
        // Flips the row's checked flag locally first, then sends the new value;
        // updatesingleGoodSelectStatus flips it back on a network failure.
        newParentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            cartAllData.getData().getSkuList().get(position).setChecked(!cartAllData.getData().getSkuList().get(position).isChecked());
            updatesingleGoodSelectStatus(cartAllData.getData().getSkuList().get(position).isChecked(), cartAllData.getData().getSkuList().get(position).getGoodsSku().getId());

        });

        // Shows the server's flow price, formatted by PriceFormatter, after a yuan sign.
        tvShopcartTotal.setText("¥" + PriceFormatter.formatPrice(String.valueOf(cartAllData.getData().getPriceDetailDTO().getFlowPrice())));

        /*普通商品*/

        cart_recy_normal.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        /*优惠商品*/
        specAdapter = new NewSpecAdapter(cartAllData.getData().getSpecifyPromotions(), isSlide);
        SimpleItemAnimator itemAnimator2 = (SimpleItemAnimator) cart_recy_normal.getItemAnimator();
        if (itemAnimator2 != null) {
            itemAnimator2.setSupportsChangeAnimations(false);
        }
        cart_recy_normal.setItemAnimator(null);

        // Changes inside a promotion group are handled the same way as regular rows: full reload
        // plus host notification.
        specAdapter.setPromotionItemCallBack(() -> {
            cartGoodDataFromNet(true);
            if (listern != null) {
                listern.Onsuccess();
            }
        });
        cart_recy_spec.setAdapter(specAdapter);
        cart_recy_spec.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        /*失效商品*/
        invadialAdapter = new NewInvadialAdapter(cartAllData.getData().getInvalidSkuList(), mContext);
        SimpleItemAnimator itemAnimator3 = (SimpleItemAnimator) cart_recy_spec.getItemAnimator();
        if (itemAnimator3 != null) {
            itemAnimator3.setSupportsChangeAnimations(false);
        }
        cart_recy_spec.setItemAnimator(null);

        // Changes to invalid rows also reload the cart with the dialog and notify the host.
        invadialAdapter.setPromotionItemCallBack(() -> {
            cartGoodDataFromNet(true);
            if (listern != null) {
                listern.Onsuccess();
            }
        });

        /*清空失效商品*/
        invadialAdapter.setCleanAllExpireListener(() -> {
            // Same confirm-then-delete flow as the clear-invalid link in clearInvalid, started
            // from inside the invalid list.
            ConfirmDialog confirmDialog = new ConfirmDialog(mContext, R.style.MyDialog);
            confirmDialog.setMessage("确认删除失效商品吗？");
            confirmDialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
                @Override
                public void onYesOnclick() {
                    confirmDialog.dismiss();
                    // Ids are joined with a leading comma that deleteCharAt(0) strips, e.g. ids a
                    // and b give ,a,b and then a,b; an empty list sends nothing.
                    StringBuilder stringBuilder = new StringBuilder("");
                    for (int i = 0; i < cartAllData.getData().getInvalidSkuList().size(); i++) {
                        stringBuilder.append(",");
                        stringBuilder.append(cartAllData.getData().getInvalidSkuList().get(i).getGoodsSku().getId());
                    }
                    if (!stringBuilder.toString().equals("")) {
                        deleteGoods(stringBuilder.deleteCharAt(0).toString());
                    }
                }
            });
            confirmDialog.setNoOnclickListener("取消", new ConfirmDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    confirmDialog.dismiss();
                }
            });
            confirmDialog.show();

        });


        // Invalid items get their own list with change animations turned off.
        cart_recy_invad.setAdapter(invadialAdapter);
        cart_recy_invad.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        SimpleItemAnimator itemAnimator4 = (SimpleItemAnimator) cart_recy_invad.getItemAnimator();
        if (itemAnimator4 != null) {
            itemAnimator4.setSupportsChangeAnimations(false);
        }
        cart_recy_invad.setItemAnimator(null);


    }

    /**
     * Creates the loading dialog, sets up pull-to-refresh, status-bar styling and padding, and
     * attaches every button listener; runs once from initView.
     */
    private void bindView() {
        loadingDialog = WidgetUtils.getLoadingDialog(mContext);
        loadingDialog.setCanceledOnTouchOutside(false);

        fresh.setRefreshHeader(new ClassicsHeader(mContext));//设置刷新的头布局
        fresh.setEnableLoadMore(false);//禁用加载更多
        fresh.setReboundDuration(500);//设置回弹时间
        fresh.setEnableOverScrollDrag(true);//设置突破父布局的高度
        // The cast assumes the context is an Activity.
        StatusBarUtil.setDarkMode((Activity) mContext);//设置状态栏字体为黑色
        containter.setPadding(0, Utils.getStatusBarHeight(mContext), 0, 0);

        // A pull notifies the host and reloads without the dialog, since the refresh header
        // already shows progress.
        fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (listern != null) {
                    listern.Onsuccess();
                }
                cartGoodDataFromNet(false);

            }
        });
        // Listeners are attached once here; their handlers read cartAllData at click time, so they
        // act on the latest successful load.
        checkAll();
        edit();
        clearInvalid();
        /**结算**/
        btnCheckOut();
        delet();

    }

    /**
     * Collects the ids of checked items from the regular list and from every promotion group into
     * one comma-joined string, and asks for confirmation only when at least one id was found.
     */
    private void delet() {
        btn_delete.setOnClickListener(view -> {
            StringBuilder stringBuilder = new StringBuilder("");
            for (int i = 0; i < cartAllData.getData().getSkuList().size(); i++) {
                if (cartAllData.getData().getSkuList().get(i).isChecked()) {
                    stringBuilder.append(",");
                    stringBuilder.append(cartAllData.getData().getSkuList().get(i).getGoodsSku().getId());

                }
            }
            // Promotion groups keep their own sku lists, so checked items there are gathered
            // separately from the regular list.
            for (int j = 0; j < cartAllData.getData().getSpecifyPromotions().size(); j++) {
                for (int k = 0; k < cartAllData.getData().getSpecifyPromotions().get(j).getSkuList().size(); k++) {
                    if (cartAllData.getData().getSpecifyPromotions().get(j).getSkuList().get(k).isChecked()) {
                        stringBuilder.append(",");
                        stringBuilder.append(cartAllData.getData().getSpecifyPromotions().get(j).getSkuList().get(k).getGoodsSku().getId());
                    }
                }
            }

            if (!stringBuilder.toString().equals("")) {
                ConfirmDialog confirmDialog = new ConfirmDialog(mContext, R.style.MyDialog);
                // The count in the message is the server's checked-kinds figure, not the number of
                // ids gathered above.
                confirmDialog.setMessage("确认删除这" + cartAllData.getData().getCheckedKinds() + "种商品吗？");
                confirmDialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
                    @Override
                    public void onYesOnclick() {
                        confirmDialog.dismiss();
                        for (int i = 0; i < cartAllData.getData().getInvalidSkuList().size(); i++) {
                            String skuId = cartAllData.getData().getInvalidSkuList().get(i).getGoodsSku().getId();
                        }
                        // Removes the leading comma before sending, e.g. ,x,y becomes x,y.
                        deleteGoods(stringBuilder.deleteCharAt(0).toString());
                    }
                });
                confirmDialog.setNoOnclickListener("取消", new ConfirmDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.show();
            }
        });
    }

    /**
     * CustomClickListener splits taps into single clicks, which open the confirmation dialog, and
     * fast repeats, which only show a warning.
     */
    private void btnCheckOut() {
        btnCheckOut.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // Checkout before any successful load does nothing because cartAllData is still
                // null.
                if (cartAllData == null || cartAllData.getData() == null) {
                    return;
                }

                ConfirmTransportDialog confirmTransportDialog = new ConfirmTransportDialog(mContext, R.style.MyDialog);
                confirmTransportDialog.setMessage("您好，请确认您的商品数量和效期！");
                confirmTransportDialog.setTittle("提交订单");
                // A server confirm message switches the dialog to a warning title with red text
                // and shows a checkbox carrying the same message.
                if (cartAllData.getData().getConfirmMessage() != null) {
                    confirmTransportDialog.setTittle("温馨提示");
                    confirmTransportDialog.setMessage(cartAllData.getData().getConfirmMessage());
                    confirmTransportDialog.setMessageColor("#F0241D");
                    confirmTransportDialog.setCheckVisible(true);
                    confirmTransportDialog.setUnCheck(true);
                    confirmTransportDialog.setCheckStr(" " + cartAllData.getData().getConfirmMessage());
                    confirmTransportDialog.setCheckListener(new ConfirmTransportDialog.onCheckListeren() {
                        @Override
                        public void onCheck(CheckBox checkBox, boolean isChecked, Button yes) {

                            // The confirm button is enabled, with the matching background, only
                            // while the checkbox is ticked.
                            if (isChecked) {
                                yes.setEnabled(isChecked);
                                yes.setBackgroundResource(R.mipmap.queren_btn);
                            } else {
                                yes.setEnabled(isChecked);
                                yes.setBackgroundResource(R.mipmap.gray_btn);
                            }
                        }
                    });
                }


                // Confirming asks the server for an order preview; the order screen opens only if
                // that preview returns 200.
                confirmTransportDialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
                    @Override
                    public void onYesOnclick() {
                        confirmTransportDialog.dismiss();
                        getOrderPreview();
                    }
                });
                confirmTransportDialog.setNoOnclickListener("取消", new ConfirmDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        confirmTransportDialog.dismiss();
                    }
                });
                confirmTransportDialog.show();


            }

            @Override
            protected void onFastClick() {
                XToast.warning(mContext, "您点击太快了").show();
            }

        });
    }

    private void clearInvalid() {

        move_overtime_medicine.setOnClickListener(view -> {

            ConfirmDialog confirmDialog = new ConfirmDialog(mContext, R.style.MyDialog);
            confirmDialog.setMessage("确认删除失效商品吗？");
            confirmDialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
                @Override
                public void onYesOnclick() {
                    confirmDialog.dismiss();
                    // Every invalid item is deleted, checked or not, using the same leading-comma
                    // join stripped by deleteCharAt(0).
                    StringBuilder stringBuilder = new StringBuilder("");
                    for (int i = 0; i < cartAllData.getData().getInvalidSkuList().size(); i++) {
                        stringBuilder.append(",");
                        stringBuilder.append(cartAllData.getData().getInvalidSkuList().get(i).getGoodsSku().getId());
                    }
                    if (!stringBuilder.toString().equals("")) {
                        deleteGoods(stringBuilder.deleteCharAt(0).toString());
                    }
                }
            });
            confirmDialog.setNoOnclickListener("取消", new ConfirmDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    confirmDialog.dismiss();
                }
            });
            confirmDialog.show();

        });
    }

    /*编辑数量*/
    private void edit() {
        // The tag must be set before any click, since the listener unboxes it as an Integer.
        cart_edit.setTag(ACTION_EDIT);
        cart_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tag ACTION_EDIT means the delete bar is hidden, so the click opens it; any other
                // tag closes it.
                if ((Integer) v.getTag() == ACTION_EDIT) {
                    showDelete();
                } else {
                    hideDelete();
                }
            }
        });
    }

    /*全选*/
    private void checkAll() {
        // All three select-all boxes post the same request with their own new state; the other two
        // are only synced after a 200 reply.
        checkboxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = checkboxAll.isChecked();
                checkAll_none(isChecked);
            }
        });
        checkbox_all_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = checkbox_all_top.isChecked();
                checkAll_none(isChecked);
            }
        });
        cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = cbAll.isChecked();
                checkAll_none(isChecked);
            }
        });
    }

    /**
     * Resets the toggle to the edit state: edit label, delete bar hidden, select-all bar shown.
     */
    private void hideDelete() {
        cart_edit.setTag(ACTION_EDIT);
        cart_edit.setText("编辑");
        ll_delete.setVisibility(View.GONE);
        ll_check_all.setVisibility(View.VISIBLE);
    }

    /**
     * Puts the toggle in the done state, swapping the select-all bar for the delete bar.
     */
    private void showDelete() {
        cart_edit.setTag(ACTION_COMPLETE);
        cart_edit.setText("完成");
        ll_delete.setVisibility(View.VISIBLE);
        ll_check_all.setVisibility(View.GONE);
    }


    private void getOrderPreview() {
        // Requests a preview with an empty couponId; the reply decides whether checkout can
        // continue.
        OkHttpUtils.get().url(Constants.PREVIEW_ORDER).addParams("couponId", "").build().execute(new ContextCallBack() {

            @Override
            public void onError(String response) {
                try {
                    ErrorBrean errorBrean = new Gson().fromJson(response, ErrorBrean.class);
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new ToastUtil(mContext, R.layout.center_login_tips, errorBrean.getMsg()).show();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    OrderCommitBean orderCommitBean = new Gson().fromJson(response, OrderCommitBean.class);
                    // A refused preview slides the tips bar in again and toasts the server message
                    // with the error layout.
                    if (orderCommitBean.getCode() != 200) {
                        //显示底部提示文案
                        tvshoplimmitprice.setVisibility(View.VISIBLE);
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(tvshoplimmitprice, "translationY", -tvshoplimmitprice.getHeight(), 0);
                        objectAnimator.setDuration(800);
                        objectAnimator.start();
                        new ToastUtil(mContext, R.layout.center_error, orderCommitBean.getMsg()).show();
                    } else {
                        // Only a 200 preview opens the order-commit screen.
                        startActivity(new Intent(mContext, OrderCommitActivity.class));
                    }
                } catch (Exception e) {
                    XToastUtils.toast(e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // An error status has already shown the server's message in onError(String).
                if (e instanceof IOException) {
                    XToastUtils.toast(e.toString());
                }
            }
        });
    }

    /*
     *
     * 删除接口
     * */
    private void deleteGoods(String skuIds) {
        // skuIds must be a comma-joined list with no leading comma, as built by the delete and
        // clear-invalid flows.
        try {

            // The ids go in the query string of a DELETE request and are not URL-encoded here.
            String url = Constants.REMOVE_PRODUCT + "?skuIds=" + skuIds;
            OkHttpUtils.delete()
                    .url(url)
                    .build()
                    .execute(new MyStringCallback() {
                        @Override
                        public void onResponse(String response, int id) {
                            Gson gson = new Gson();
                            ErrorBrean errorBrean = gson.fromJson(response, ErrorBrean.class);
                            // After a 200 delete the cart is reloaded with the dialog and the host
                            // is told through Onsuccess; other replies leave the screen unchanged.
                            if (errorBrean.getCode() == 200) {
                                cartGoodDataFromNet(true);
                                if (listern != null) {
                                    listern.Onsuccess();
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 购物车商品数量
     */
    public void cartGoodsNum() {

        // Uses a plain StringCallback, so errors are ignored and only the handler null check
        // guards against a destroyed fragment.
        OkHttpUtils.get().url(Constants.GOODS_CART_GOODSNUM).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String response, int i) {
                if (handler == null) return;
                Gson gson = new Gson();
                GOODNumBean goodNum = gson.fromJson(response, GOODNumBean.class);
                // Shows the count in parentheses with the number in red, e.g. a count of 3 shows
                // （3）.
                cart_num.setText(Html.fromHtml("（<font color='#ff0000'>" + goodNum.getData() + "</font>）"));
            }
        });
    }


    /*
     *
     * 全选
     * */
    private void checkAll_none(Boolean isChecked) {
        // Sets every item's checked state on the server at once; the reload on 200 brings the
        // per-row checkboxes in line.
        OkHttpUtils.post().url(Constants.CHECK_ALL_GOODS)
                .addParams("checked", isChecked + "")
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        ErrorBrean errorBrean = gson.fromJson(response, ErrorBrean.class);
                        // Only a 200 reply syncs the three boxes and reloads; failures leave the
                        // tapped box in its toggled state until the next load.
                        if (errorBrean.getCode() == 200) {
                            checkbox_all_top.setChecked(isChecked);
                            checkboxAll.setChecked(isChecked);
                            cbAll.setChecked(isChecked);
                            /* 刷新数据*/
                            cartGoodDataFromNet(true);
                        }
                    }
                });
    }


    /*
     *
     * 删除商品回调
     * */
    public interface OnDeletBtn {
        /**
         * Called after pull-to-refresh, quantity or promotion changes and successful deletions so
         * the host can react.
         */
        void Onsuccess();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement OnDeletBtn throws ClassCastException here, which is
            // caught, leaving listern null.
            listern = (OnDeletBtn) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in initView.
        unbinder.unbind();
        //当Activity调用onDestroy方法时要记得移除消息队列里的消息，避免出现内存泄漏的问题
        handler.removeMessages(0);
        // Network callbacks check handler for null, so clearing it makes late replies return
        // before touching released views.
        handler = null;
    }
}
