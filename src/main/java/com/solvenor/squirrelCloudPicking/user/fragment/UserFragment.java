/*
 * Builds the user-center screen. initView inflates the layout, keeps its views in fields, and
 * registers this fragment as the click listener, so onClick can open order, coupon, balance,
 * settings and other screens by view id. The lifecycle callbacks (onStart, onResume,
 * setUserVisibleHint) send OkHttp GET requests. Their callbacks parse the JSON with Gson and fill
 * in the order badges, points, wallet balance and bound phone list. checkName decodes the cached
 * access token's JWT body and compares its exp claim with the current time to choose between
 * showing the purchaser name and a login entry. The request callbacks use view fields that are
 * assigned only in initView.
 */
package com.solvenor.squirrelCloudPicking.user.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ParseException;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.previewlibrary.ZoomMediaLoader;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MyApplication;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.base.BaseFragment;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.goodsdetil.view.TestImageLoader;
import com.solvenor.squirrelCloudPicking.newwebview.WebViewActivity;
import com.solvenor.squirrelCloudPicking.setting.activity.SettingActivity;
import com.solvenor.squirrelCloudPicking.user.activity.AllOrderActivity;
import com.solvenor.squirrelCloudPicking.user.activity.ApplySaleActivity;
import com.solvenor.squirrelCloudPicking.user.activity.BalanceActivity;
import com.solvenor.squirrelCloudPicking.user.activity.CollecGoodsActivity;
import com.solvenor.squirrelCloudPicking.user.activity.CouponActivity;
import com.solvenor.squirrelCloudPicking.user.activity.MyFootHistoryActivity;
import com.solvenor.squirrelCloudPicking.user.activity.OpinionActivity;
import com.solvenor.squirrelCloudPicking.user.activity.SwitchActivity;
import com.solvenor.squirrelCloudPicking.user.activity.certifActivity;
import com.solvenor.squirrelCloudPicking.user.adapter.DelAdapter;
import com.solvenor.squirrelCloudPicking.user.bean.AfterSaleNumBean;
import com.solvenor.squirrelCloudPicking.user.bean.DelPhoneBean;
import com.solvenor.squirrelCloudPicking.user.bean.MemberOvBean;
import com.solvenor.squirrelCloudPicking.user.bean.MemberWalletBean;
import com.solvenor.squirrelCloudPicking.user.bean.OrderStatusNum;
import com.solvenor.squirrelCloudPicking.user.bean.WeChatBean;
import com.solvenor.squirrelCloudPicking.user.view.RoundPicView;
import com.solvenor.squirrelCloudPicking.user.view.TelePhoneDialog;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.JwtDecodeUtils;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFragment extends BaseFragment implements View.OnClickListener {
    private TextView tv_register_login;
    private ImageView tv_setting_btn;
    private TextView tv_money;
    /**
     * Clickable entry rows; initView wires each to this fragment, and onClick routes them by id to
     * their activities or, for tv_exculusive_phone, to the customer-service request.
     */
    private LinearLayout tv_exculusive_phone,tv_get_ticket,tv_my_collection,balance,to_order,my_foot_hository,tv_certif_manage,tv_opinion;
    private TextView tv_all_order;
    private TextView tv_scoring;
    private RoundPicView upload_sculpture_head;
    private ConstraintLayout top;
    /**
     * List of bound phone numbers; getDel hides it when the server reports an error and shows it
     * when the response code is 200.
     */
    private RecyclerView del_recy;
    /**
     * Container around the phone list; visible only when getDel receives code 200 with a non-empty
     * mobiles list.
     */
    private LinearLayout iv_ll3;
    /**
     * no_tel_tip shows the server's error message when the phone-list request fails.
     */
    private TextView no_tel_tip,switch_account;
    /**
     * Badge-capable order-status entries; getOrderNum and getAfterSale set or hide their number
     * badges, and taps open the matching order screen.
     */
    private BGABadgeLinearLayout tv_wait_pay,tv_wait_send,tv_wait_recive,tv_wait_think,tv_giveback_money;
    private ImageView top_blue_bg;
    @Override
    public View initView() {
        // Inflated without a parent view; every findViewById below resolves against this tree, and
        // any id missing from mine_item would leave its field null.
        View view = View.inflate(mContext, R.layout.mine_item, null);
        tv_register_login = view.findViewById(R.id.tv_register_login);
        tv_setting_btn = view.findViewById(R.id.tv_setting_btn);
        tv_exculusive_phone = view.findViewById(R.id.tv_exculusive_phone);
        //优惠券
        tv_get_ticket = view.findViewById(R.id.tv_get_ticket);
        //收藏
        tv_my_collection = view.findViewById(R.id.tv_my_collection);
        //余额
        tv_money = view.findViewById(R.id.tv_money);
        balance = view.findViewById(R.id.balance);
        to_order = view.findViewById(R.id.to_order);
        tv_all_order = view.findViewById(R.id.tv_all_order);
        tv_scoring = view.findViewById(R.id.tv_scoring);
        my_foot_hository = view.findViewById(R.id.my_foot_hository);
        upload_sculpture_head = view.findViewById(R.id.upload_sculpture_head);
        tv_certif_manage = view.findViewById(R.id.tv_certif_manage);
        tv_opinion = view.findViewById(R.id.tv_opinion);
        top = view.findViewById(R.id.top);
        del_recy = view.findViewById(R.id.del_recy);
        iv_ll3 = view.findViewById(R.id.iv_ll3);
        no_tel_tip = view.findViewById(R.id.no_tel_tip);
        switch_account = view.findViewById(R.id.switch_account);
        tv_wait_pay = view.findViewById(R.id.tv_wait_pay);
        tv_wait_send = view.findViewById(R.id.tv_wait_send);
        tv_wait_recive = view.findViewById(R.id.tv_wait_recive);
        tv_wait_think = view.findViewById(R.id.tv_wait_think);
        // Registering this fragment on every entry lets the single onClick switch dispatch by view
        // id instead of creating one listener per view.
        tv_wait_pay.setOnClickListener(this);
        tv_wait_send.setOnClickListener(this);
        tv_wait_recive.setOnClickListener(this);
        tv_wait_think.setOnClickListener(this);
        switch_account.setOnClickListener(this);
        // The after-sale entry is looked up here, between the status badges and the other entries,
        // and is then wired to the same onClick.
        tv_giveback_money = view.findViewById(R.id.tv_giveback_money);
        tv_giveback_money.setOnClickListener(this);
        tv_opinion.setOnClickListener(this);
        to_order.setOnClickListener(this);
        tv_certif_manage.setOnClickListener(this);
        upload_sculpture_head.setOnClickListener(this);
        my_foot_hository.setOnClickListener(this);
        tv_my_collection.setOnClickListener(this);
        tv_exculusive_phone.setOnClickListener(this);
        tv_get_ticket.setOnClickListener(this);
        tv_setting_btn.setOnClickListener(this);
        balance.setOnClickListener(this);
        tv_all_order.setOnClickListener(this);
        top_blue_bg = view.findViewById(R.id.top_blue_bg);

        //状态栏文字改为深色
        StatusBarUtil.setDarkMode((Activity) mContext);

        // The cast assumes the settings button's parent supplies MarginLayoutParams. The top
        // margin becomes the status-bar height plus 60 px, so the button sits below the status bar
        // rather than under it.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tv_setting_btn.getLayoutParams();
        layoutParams.setMargins(0, getStatusBarHeight(mContext) + 60, 0, 0);
        tv_setting_btn.setLayoutParams(layoutParams);
        // Padding the blue header by the status-bar height lets its background reach the top of
        // the screen while its content starts below the status bar.
        top_blue_bg.setPadding(0,getStatusBarHeight(mContext),0,0);
        // Registers the image loader that the zoom-preview library uses. This runs again each time
        // initView is called.
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
        return view;
    }

    /**
     * Plain factory; no arguments are put into a Bundle, so the fragment carries no initial state.
     */
    public static UserFragment newInstance() {
        return new UserFragment();
    }

    /**
     * 获取状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }


    /**
     * long 类型时间格式化
     * @param time
     * @return
     * @throws android.net.ParseException
     */
    public static Date longToDate(long time) throws ParseException {
        Date dateOld = new Date(time); // 根据long类型的毫秒数生命一个date类型的时间
        String sDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dateOld); // 把date类型的时间转换为string
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(sDateTime);
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Returns 1 when DATE1 is later, 2 when it is earlier, and 0 when both are equal or DATE2 is
     * null. A null DATE1 throws inside the try block, is caught, and also yields 0. Example: times
     * 100 and 200 give 2.
     */
    public static int compareDate(Date DATE1, Date DATE2) {
        if (DATE2 != null) {
            try {
                if (DATE1.getTime() > DATE2.getTime()) {
                    return 1;
                } else if (DATE1.getTime() < DATE2.getTime()) {
                    return 2;
                } else {
                    return 0;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return 0;
    }


    /**
     * Fetches per-status order counts. A failed request hides every badge, so counts from an
     * earlier refresh are not left showing.
     */
    private void getOrderNum() {
        String url = Constants.ORDER_STATUS_NUM;
        OkHttpUtils.get().url(url).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideOrderBadges();
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                // A null parse result, for example from an empty body, would throw here before the
                // badges are reset.
                OrderStatusNum orderStatusNum = gson.fromJson(response, OrderStatusNum.class);
                // Clearing first is needed because this runs on start, on resume and on every
                // visibility change, and an earlier count must disappear when the status is no
                // longer returned.
                hideOrderBadges();
                // A null or empty data list leaves all four badges hidden.
                if(orderStatusNum.getData()!=null&&orderStatusNum.getData().size()>0){
                    for (int i = 0; i < orderStatusNum.getData().size(); i++) {
                       // Each status string feeds one badge: UNDELIVERED goes to wait_send,
                       // COMPLETED to wait_think, UNPAID to wait_pay, DELIVERED to wait_recive. A
                       // badge whose status is missing from a non-empty list stays hidden.
                       if (Objects.equals(orderStatusNum.getData().get(i).getOrderStatus(), "UNDELIVERED")){
                            tv_wait_send.showTextBadge(orderStatusNum.getData().get(i).getNum()+"");
                        }else if (Objects.equals(orderStatusNum.getData().get(i).getOrderStatus(), "COMPLETED")){
                           tv_wait_think.showTextBadge(orderStatusNum.getData().get(i).getNum()+"");
                        }else if (Objects.equals(orderStatusNum.getData().get(i).getOrderStatus(), "UNPAID")){
                           tv_wait_pay.showTextBadge(orderStatusNum.getData().get(i).getNum()+"");
                        }else if (Objects.equals(orderStatusNum.getData().get(i).getOrderStatus(), "DELIVERED")){
                           tv_wait_recive.showTextBadge(orderStatusNum.getData().get(i).getNum()+"");
                        }
                    }
                }
            }
        });
    }

    private void hideOrderBadges() {
        tv_wait_send.hiddenBadge();
        tv_wait_think.hiddenBadge();
        tv_wait_pay.hiddenBadge();
        tv_wait_recive.hiddenBadge();
    }

    /**
     * Fetches after-sale counts for the refund badge. The error handler is empty, so on failure
     * the badge keeps whatever the previous refresh left.
     */
    private void getAfterSale() {
        String url = Constants.AFTER_SALE_NUM;
        OkHttpUtils.get().url(url).build().execute(new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                AfterSaleNumBean afterSaleNumBean = gson.fromJson(response, AfterSaleNumBean.class);
                // Reset before the loop so that a response with no APPLY entry clears an earlier
                // badge.
                tv_giveback_money.hiddenBadge();
                if(afterSaleNumBean.getData()!=null&&afterSaleNumBean.getData().size()>0){
                    for (int i = 0; i < afterSaleNumBean.getData().size(); i++) {
                        // Only the APPLY status drives the after-sale badge. It is hidden first,
                        // so it shows only when an APPLY entry is present.
                        if (Objects.equals(afterSaleNumBean.getData().get(i).getServiceStatus(), "APPLY")){
                            tv_giveback_money.showTextBadge(String.valueOf(afterSaleNumBean.getData().get(i).getNum()));
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    @Override
    public void initData() {
        // Runs once per data initialization. wallet is called only here, so the balance is not
        // reloaded on resume, unlike points and badges. Glide fills the avatar with the bundled
        // default image.
        super.initData();
        Log.e("ContentValues", "用户中心的Fragment的数据被初始化了");
        wallet();
        Glide.with(mContext).load(R.mipmap.userlogo).into(upload_sculpture_head);
    }

    @Override
    public void onResume() {
        // Sends the same four requests as onStart and also reloads the phone list. A start
        // followed by a resume therefore issues points, badge and login checks twice.
        super.onResume();
        getMemberPointsHistoryVO();
        getOrderNum();
        getAfterSale();
        checkName();
        getDel();
    }

    /**
     * 刷新订单角标
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The refresh runs whether the fragment becomes visible or hidden, because the flag is not
        // checked.
        super.setUserVisibleHint(isVisibleToUser);
        getOrderNum();
        getAfterSale();
    }

    /**
     * 获取绑定好的电话
     */
    private void getDel() {
        // ContextCallBack has two error paths: onError(String) receives a server error body, and
        // onError(Call, Exception, int) is left empty, so network failures change nothing on
        // screen.
        OkHttpUtils.get().url(Constants.DEL_LIST).build().execute(new ContextCallBack() {
            @Override
            public void onError(String error) {
                try {
                    Gson gson = new Gson();
                    // The error body is parsed as ErrorBrean. Its message replaces the list,
                    // posted through the hosting Activity's UI thread. If mContext is not an
                    // Activity, nothing is shown. Parse failures are caught and printed.
                    final ErrorBrean bean = gson.fromJson(error, ErrorBrean.class);
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                no_tel_tip.setVisibility(View.VISIBLE);
                                del_recy.setVisibility(View.GONE);
                                no_tel_tip.setText(bean.getMsg());
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                final DelPhoneBean delPhoneBean = gson.fromJson(response, DelPhoneBean.class);
                // Only code 200 shows the list area. Any other code hides the container and leaves
                // the tip and list visibility unchanged.
                if (delPhoneBean.getCode() == 200) {
                    no_tel_tip.setVisibility(View.GONE);
                    del_recy.setVisibility(View.VISIBLE);
                    if (delPhoneBean.getData().getMobiles().size() > 0) {
                        iv_ll3.setVisibility(View.VISIBLE);
                        // A new adapter and layout manager are created on every successful
                        // response, replacing the previous ones.
                        DelAdapter delAdapter = new DelAdapter(mContext);
                        delAdapter.setList(delPhoneBean.getData());
                        del_recy.setAdapter(delAdapter);
                        del_recy.setLayoutManager(new LinearLayoutManager(mContext));
                        delAdapter.setOnItemDelClickListener(new DelAdapter.OnClickListener() {
                            @Override
                            public void OnItemClick(final int position) {
                                TelePhoneDialog dialog = new TelePhoneDialog(mContext, R.style.MyDialog);
                                String phone = delPhoneBean.getData().getMobiles().get(position);
                                int length = phone.length();
                                String shownPhone;
                                // An empty number is shown unchanged. Any other number is split
                                // 3-4-rest, so "13812345678" becomes "138-1234-5678". The
                                // substring calls need at least seven characters.
                                if (Objects.equals(phone, "")){
                                    shownPhone = phone;
                                }else{
                                    shownPhone = phone.substring(0, 3) + "-" + phone.substring(3, 7) + "-" + phone.substring(7, length);
                                }
                                dialog.setPhoneNum(shownPhone);
                                dialog.setCallclickListener("拨打电话", new TelePhoneDialog.onCallOnClickListen() {
                                    @Override
                                    public void onCallClick() {
                                        // The dialer receives the raw number from the response,
                                        // not the hyphenated display form.
                                        callPhone(delPhoneBean.getData().getMobiles().get(position));
                                        dialog.dismiss();
                                    }
                                });
                                dialog.setOnCallCancelLitener("取      消", new TelePhoneDialog.onCallCancelClickListener() {
                                    @Override
                                    public void onCallCancel() {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                            }
                        });
                    } else {
                        iv_ll3.setVisibility(View.GONE);
                    }
                } else {
                    iv_ll3.setVisibility(View.GONE);
                }

            }
        });
    }


    /**
     * 判断是否登录
     */
    private void checkName() {
        // The access token is read from the cache under "accessToken". A null or empty value goes
        // straight to the login entry without decoding.
        String token = CacheUtils.getString(MyApplication.getContext(), "accessToken");
        if (token != null && !token.equals("")) {
            // JwtDecodeUtils.decodeBody takes no argument. Its result is parsed below as a JSON
            // object holding "exp" and a "userContext" field.
            String deCodeMsg = JwtDecodeUtils.decodeBody();
            try {
                JSONObject jsonObject = new JSONObject(deCodeMsg);
                Object exp = jsonObject.get("exp");
                // userContext is itself a JSON string nested inside the body, so it is cast to
                // String and parsed a second time to read purchaserName.
                String userContextJson = (String) jsonObject.get("userContext");
                JSONObject userContextjsonObject = new JSONObject(userContextJson);
                String purchaserPhone = (String) userContextjsonObject.get("purchaserName");
                // The current time is divided down to seconds so that it is on the same scale as
                // exp. Both values then pass through longToDate as if they were milliseconds,
                // which keeps their order. Example: now 1000 and exp 2000 give compareDate 2, the
                // logged-in branch.
                Date currentDate = longToDate(System.currentTimeMillis() / 1000);
                Date tokenDate = longToDate(Long.parseLong(exp.toString()));
                // Only a current time strictly before exp counts as logged in. Equal times return
                // 0 and show the login entry.
                if (compareDate(currentDate, tokenDate) == 2) {
                    tv_register_login.setText(purchaserPhone);
                    // A tap on the name opens the member-info page through ARouter, with the extra
                    // "memberInfo" and the bottom-in transition.
                    tv_register_login.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            /**
                             * 点击个人信息
                             */
                            ARouter.getInstance().build("/app/member/info").withString("memberInfo", "memberInfo").withTransition(R.anim.anim_botton_in_page, R.anim.xpage_push_no_anim).navigation(mContext);
                        }
                    });
                } else {
                    // The label switches back to login/register here, and the click listener
                    // opens the login page again.
                    showLoginEntry();
                }
            } catch (JSONException e) {
                // A JSON error shows the guest label but keeps whatever click listener an earlier
                // call set.
                tv_register_login.setText("游客用户");
                e.printStackTrace();
            }
        } else {
            showLoginEntry();
        }
    }

    /**
     * Shared by the missing-token and expired-token branches. It resets both the label and the tap
     * target, so a stale member-info listener is replaced.
     */
    private void showLoginEntry() {
        tv_register_login.setText("登录/注册");
        tv_register_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 点击登录
                 */
                ARouter.getInstance().build("/app/login").withTransition(R.anim.anim_botton_in_page, R.anim.xpage_push_no_anim).navigation(mContext);
            }
        });
    }


    /**
     * Refreshes points, order badges, after-sale badge and login label each time the fragment
     * starts. The phone list is reloaded only in onResume.
     */
    @Override
    public void onStart() {
        super.onStart();
        getMemberPointsHistoryVO();
        getOrderNum();
        getAfterSale();
        checkName();
    }

    /**
     * Uses a plain StringCallback with an empty error handler. The balance text changes only when
     * the response carries data.
     */
    private void wallet() {
        OkHttpUtils.get().url(Constants.MEMBER_WALLET).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                MemberWalletBean memberWalletBean = gson.fromJson(response, MemberWalletBean.class);
                if (memberWalletBean.getData() != null) {
                    tv_money.setText(memberWalletBean.getData().getMemberWallet().toString());
                }
            }
        });
    }

    /**
     * 拨打电话
     *
     * @param phone
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }


    /**
     * 专属客服
     */
    private void weichat() {
        OkHttpUtils.get().url(Constants.WECHAT)
                .addParams("clientType", "APP")
                .addHeader("sign", "sign")
                .build()
                .execute(new ContextCallBack() {
                    @Override
                    public void onError(String error) {
                        try {
                            Gson gson = new Gson();
                            final ErrorBrean bean = gson.fromJson(error, ErrorBrean.class);
                            if (mContext instanceof Activity) {
                                ((Activity) mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil toastUtil = new ToastUtil(mContext, R.layout.center_login_tips, bean.getMsg());
                                        toastUtil.TextSize(1);
                                        toastUtil.show();
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        WeChatBean weChatBean = gson.fromJson(response, WeChatBean.class);
                        // Both code 200 and non-null data are required. Otherwise the server's msg
                        // is shown in the same toast layout used for errors.
                        if (weChatBean.getCode() == 200 && weChatBean.getData() != null) {
                            String h5Webview = weChatBean.getData().getH5();
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            intent.putExtra("morelink", h5Webview);
                            intent.putExtra("tittle_bar", weChatBean.getData().getRobotName());
                            startActivity(intent);
                        } else {
                            ToastUtil toastUtil = new ToastUtil(mContext, R.layout.center_login_tips, weChatBean.getMsg());
                            toastUtil.TextSize(1);
                            toastUtil.show();
                        }
                    }
                });
    }


    /**
     * Loads member points. The total is shown as text only when data is present, and request
     * errors are ignored.
     */
    private void getMemberPointsHistoryVO() {
        OkHttpUtils.get().url(Constants.MEMBER_VO).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                MemberOvBean memberOvBean = gson.fromJson(response, MemberOvBean.class);
                if (memberOvBean.getData() != null) {
                    tv_scoring.setText(memberOvBean.getData().getTotalPoint()+"");
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Every branch starts a new activity, except tv_exculusive_phone, which first requests the
        // service link.
        switch (v.getId()) {
            case R.id.tv_wait_pay:
                Intent intent = new Intent(getActivity(), AllOrderActivity.class);
                // The "fragmemt_order" extra picks the order tab: "1" for awaiting payment, "2"
                // for awaiting shipment, "3" for awaiting receipt, "4" for the completed-status
                // entry, and "0" for all orders.
                intent.putExtra("fragmemt_order", "1");
                startActivity(intent);
                break;
            case R.id.tv_wait_send:
                Intent intent1 = new Intent(getActivity(), AllOrderActivity.class);
                intent1.putExtra("fragmemt_order", "2");
                startActivity(intent1);
                break;
            case R.id.tv_wait_recive:
                Intent intent2 = new Intent(getActivity(), AllOrderActivity.class);
                intent2.putExtra("fragmemt_order", "3");
                startActivity(intent2);
                break;
            case R.id.tv_wait_think:
                Intent intent3 = new Intent(getActivity(), AllOrderActivity.class);
                intent3.putExtra("fragmemt_order", "4");
                startActivity(intent3);
                break;
            case R.id.switch_account:
                startActivity(new Intent(getActivity(), SwitchActivity.class));
                break;
            case R.id.tv_exculusive_phone:
                weichat();
                break;
            case R.id.tv_get_ticket:
                startActivity(new Intent(mContext, CouponActivity.class));
                break;
            case R.id.tv_my_collection:
                startActivity(new Intent(mContext, CollecGoodsActivity.class));
                break;
            case R.id.balance:
                startActivity(new Intent(mContext, BalanceActivity.class));
                break;

            case R.id.tv_setting_btn:
                //设置
                Intent toSetting = new Intent(mContext, SettingActivity.class);
                mContext.startActivity(toSetting);
                break;
            case R.id.my_foot_hository:
                startActivity(new Intent(mContext, MyFootHistoryActivity.class));
                break;
            case R.id.tv_certif_manage:
                startActivity(new Intent(mContext, certifActivity.class));
                break;
            case R.id.tv_opinion:
                startActivity(new Intent(mContext, OpinionActivity.class));
                break;
            // The refund entry opens the after-sale list, the same screen whose APPLY count drives
            // this badge.
            case R.id.tv_giveback_money:
                startActivity(new Intent(mContext, ApplySaleActivity.class));
                break;
            case R.id.tv_all_order:
                /**
                 * 查看所有
                 */
                Intent intent4 = new Intent(mContext, AllOrderActivity.class);
                intent4.putExtra("fragmemt_order", "0");
                startActivity(intent4);
                break;
            default:
                break;
        }
    }
}
