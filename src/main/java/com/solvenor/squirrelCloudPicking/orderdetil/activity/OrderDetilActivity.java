/*
 * Shows one order's details and drives the actions its status allows: confirming receipt, buying
 * again, after-sale, cancelling, chasing delivery and paying. The order serial arrives as the
 * "waitpaysn" extra and is put into each request. getCashIonfo loads the order, and processData
 * fills the views and rewires buttons from the order, pay and delivery statuses. Paying opens a
 * method sheet built from the server's method list, then branches to WeChat, to the Alipay task on
 * a worker thread that reports back through mHandler, to a bank-transfer sheet, or to a wallet
 * password sheet.
 */
package com.solvenor.squirrelCloudPicking.orderdetil.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.MyApplication;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.app.net.StringDialogCallback;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.base.bean.CashInfoBean;
import com.solvenor.squirrelCloudPicking.cash.bean.PayMeyhodBean;
import com.solvenor.squirrelCloudPicking.cash.bean.WeChatPayBean;
import com.solvenor.squirrelCloudPicking.cash.view.SetingPasswordDialog;
import com.solvenor.squirrelCloudPicking.orderdetil.adapter.OrderMedicineDetailAdapter;
import com.solvenor.squirrelCloudPicking.orderdetil.view.ConfirmTransportDialog;
import com.solvenor.squirrelCloudPicking.setting.activity.SettingPasswordActivity;
import com.solvenor.squirrelCloudPicking.shoppingcart.pay.PayResult;
import com.solvenor.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;
import com.solvenor.squirrelCloudPicking.user.activity.PaySuccessActivity;
import com.solvenor.squirrelCloudPicking.user.adapter.PaymethodDialogAdapter;
import com.solvenor.squirrelCloudPicking.user.bean.MemberWalletBean;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.solvenor.squirrelCloudPicking.view.PayByOtherDialog;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * The activity is the click listener of the three bottom buttons; processData can later replace
 * the after-sale button's listener with its own.
 */
public class OrderDetilActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Row holding the outbound price; processData makes it visible only when the order carries
     * that price.
     */
    @BindView(R.id.output_peice)
    LinearLayout output_peice;
    @BindView(R.id.out_price)
    TextView out_price;
    /**
     * Action text under the header; for unpaid orders processData shows it with the pay label and
     * opens the payment sheet when it is tapped.
     */
    @BindView(R.id.wraining_transport)
    TextView wraining_transport;
    /**
     * Bound by ButterKnife and installed as the action bar in onCreate; its home arrow finishes
     * the activity.
     */
    @BindView(R.id.back)
    public Toolbar back;
    /**
     * These three buttons and the list below are looked up in init rather than bound. init must
     * run before an order reply is handled, since processData changes them.
     */
    private TextView dt_confirm_transform;
    private TextView dt_again_buy;
    private TextView dt_aftermarket;
    private RecyclerView recyclerView;
    @BindView(R.id.dt_order_pay_time)
    public TextView dt_order_pay_time;
    @BindView(R.id.dt_customer_name)
    public TextView dt_customer_name;
    @BindView(R.id.dt_customer_phone)
    public TextView dt_customer_phone;
    @BindView(R.id.dt_order_transport_code)
    public TextView dt_order_transport_code;
    @BindView(R.id.dt_order_set_date)
    public TextView dt_order_set_date;
    @BindView(R.id.dt_order_transport_type)
    public TextView dt_order_transport_type;
    @BindView(R.id.address)
    public TextView address;
    @BindView(R.id.dt_medicine_count_all_price)
    public TextView dt_medicine_count_all_price;
    @BindView(R.id.dt_transport_price)
    public TextView dt_transport_price;
    @BindView(R.id.dt_medicine_price)
    public TextView dt_medicine_price;
    @BindView(R.id.dt_discount_price)
    public TextView dt_discount_price;
    /**
     * Header status line and the hint below it; processData overwrites both according to the
     * delivery and order status pairs.
     */
    @BindView(R.id.blooean_transport)
    public TextView blooean_transport;
    @BindView(R.id.please_wait_txt)
    public TextView please_wait_txt;
    @BindView(R.id.dt_order_pay_type)
    public TextView dt_order_pay_type;
    @BindView(R.id.dt_diacount_ticket)
    public TextView dt_diacount_ticket;
    /**
     * Recreated on each processData call, so every reload of the order replaces the list's
     * adapter.
     */
    private OrderMedicineDetailAdapter adapter;
    /**
     * Tap target that toggles the item list between its first two items and all of them; txtOpen
     * holds the label that the toggle reads as its state.
     */
    private RelativeLayout opentext;
    private TextView txtOpen;
    /**
     * Filled by wallet() with the parsed balance reply.
     */
    private MemberWalletBean memberWalletBean;
    /**
     * The bank-transfer sheet last opened by TradeBank; each call replaces it.
     */
    BottomSheetDialog bottomSheetDialog;
    /**
     * Shared by the error and success callbacks, each of which builds a fresh ToastUtil into it
     * before showing it.
     */
    private ToastUtil toastUtil;
    /**
     * Always this activity, because it is private and never reassigned. The instanceof Activity
     * checks in the error callbacks therefore always pass, and their toasts go through
     * runOnUiThread.
     */
    private Context mContext = this;
    /**
     * Order string from the last Alipay reply; being static, it is shared by every instance of
     * this activity and outlives each one.
     */
    private static String info;
    /**
     * Message code for the Alipay result; mHandler matches it with the literal case 1, so the two
     * must stay equal.
     */
    private int SDK_PAY_FLAG = 1;
    @BindView(R.id.dt_order_remark)
    TextView dt_order_remark;

    /**
     * Full item list from the latest order reply. The expand toggle shows this list, while the
     * collapsed view uses a copy of its first two items.
     */
    List<CashInfoBean.Data.OrderItems> orderItems;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orderdetail_activity);
        // Binding needs the content view set just above, and it must come before
        // setSupportActionBar, which reads the bound toolbar field.
        ButterKnife.bind(OrderDetilActivity.this);
        StatusBarUtil.setDarkMode(OrderDetilActivity.this);
        StatusBarUtil.setColor(OrderDetilActivity.this, Color.WHITE);
        // getSupportActionBar returns non-null only once a toolbar has been installed here, so the
        // three calls below depend on this line.
        setSupportActionBar(back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);//去掉标题
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        // Starts the order fetch and wires the bottom buttons.
        init();
    }

    /**
     * 左上角监听事件
     *
     * @param item
     * @return
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow reports android.R.id.home; finishing returns to the caller, and the
        // superclass still receives the event.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }


    /**
     * Fires the order request first, then looks up the views that processData and onClick use.
     * processData reads these fields when the reply is handled, so they must be set by then.
     */
    private void init() {
        getCashIonfo();
        this.opentext = this.findViewById(R.id.dt_rl_openall);
        this.txtOpen = this.findViewById(R.id.dt_txt_open);
        this.recyclerView = this.findViewById(R.id.dt_customer_medicine_recycle);

        this.dt_confirm_transform = this.findViewById(R.id.dt_confirm_transform);
        this.dt_again_buy = this.findViewById(R.id.dt_again_buy);
        this.dt_aftermarket = this.findViewById(R.id.dt_aftermarket);

        // Until processData installs its own listeners, taps on these three buttons reach onClick
        // below.
        this.dt_confirm_transform.setOnClickListener(this);
        this.dt_again_buy.setOnClickListener(this);
        this.dt_aftermarket.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //申请售后
            case R.id.dt_aftermarket:
                // This case runs only while processData has not replaced the button's listener,
                // that is, when the order has no after-sale status and its pay status is not
                // UNPAID. The serial is passed on as "orderAfterDeal", and this screen closes.
                Intent intent_Aftermarket = new Intent(OrderDetilActivity.this, ApplyAfterBuyActivity.class);
                intent_Aftermarket.putExtra("orderAfterDeal", getIntent().getStringExtra("waitpaysn"));
                startActivity(intent_Aftermarket);
                finish();
                break;
            //再次购买
            case R.id.dt_again_buy:
                buyAgain();
                break;
            //确认收货
            case R.id.dt_confirm_transform:
                // A new dialog is built for each tap. Its listeners capture it, so each one
                // dismisses its own instance, and the yes button dismisses before the receipt
                // request starts.
                ConfirmTransportDialog confirmDialog = new ConfirmTransportDialog(mContext, R.style.MyDialog);
                confirmDialog.setTittle("收货提示");
                confirmDialog.setMessage("注意：请确认货物是否收到！确定收货？");
                confirmDialog.setNoOnclickListener("取消", new ConfirmDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
                    @Override
                    public void onYesOnclick() {
                        confirmDialog.dismiss();
                        confirmReceive();
                    }
                });
                confirmDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 确认收货服务器操作
     */
    public void confirmReceive() {
        // Posts with no body to CONFIRM_RECEIVE followed by the serial and "/receiving"; for
        // example, serial S123 gives CONFIRM_RECEIVE + "S123/receiving".
        String url = Constants.CONFIRM_RECEIVE + getIntent().getStringExtra("waitpaysn") + "/receiving";
        OkHttpUtils
                .post()
                .url(url)
                .build()
                .execute(new ContextCallBack() {
                    @Override
                    public void onError(String errorBody) {
                        try {
                            // The error body is parsed as an ErrorBrean, and its msg is shown
                            // through the centred toast layout. Any exception from parsing or
                            // showing is caught and only printed.
                            Gson gson = new Gson();
                            ErrorBrean errorBrean = gson.fromJson(errorBody, ErrorBrean.class);
                            if (mContext instanceof Activity) {
                                ((Activity) mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        toastUtil = new ToastUtil(mContext, R.layout.center_login_tips, errorBrean.getMsg());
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
                        // Only a failure whose message mentions "400" gets a toast, saying the
                        // order's status does not allow confirming receipt; other failures stay
                        // silent.
                        if (e.getMessage().contains("400")) {
                            Toast.makeText(OrderDetilActivity.this, "订单状态错误，无法进行确认收货", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Success means the reply's code is 200. The confirm button is
                        // then hidden without reloading the order.
                        if (ContextCallBack.isSuccess(response)) {
                            dt_confirm_transform.setVisibility(View.GONE);
                            XToast.normal(OrderDetilActivity.this, "确认收货成功").show();
                        }

                    }
                });
    }

    /**
     * 点击再次购买服务器操作
     */
    public void buyAgain() {
        // Sends the serial as the "orderSn" form field. On a successful code it opens MainActivity
        // with "index" 1 and closes this screen; a failing code or a transport error leaves the
        // screen as it is.
        String url = Constants.BUY_AGAIN;
        OkHttpUtils
                .post()
                .url(url)
                .addParams("orderSn", getIntent().getStringExtra("waitpaysn"))
                .build()
                .execute(new StringDialogCallback(OrderDetilActivity.this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (ContextCallBack.isSuccess(response)) {
                            Intent intent = new Intent(OrderDetilActivity.this, MainActivity.class);
                            intent.putExtra("index", 1);
                            startActivity(intent);
                            finish();
                        }

                    }
                });
    }

    /**
     * 获取订单详细信息
     */
    public void getCashIonfo() {
        // GET of CASH_INFO with the serial appended. A reply without data is ignored, so the views
        // keep their layout defaults. CancelOrder calls this again to redraw after cancelling.
        String url = Constants.CASH_INFO + getIntent().getStringExtra("waitpaysn");
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        CashInfoBean cashInfoBean = gson.fromJson(response, CashInfoBean.class);
                        if (cashInfoBean.getData() != null) {
                            // Kept in the field as well as passed on, because the expand toggle in
                            // processData reads the field at tap time.
                            orderItems = cashInfoBean.getData().getOrderItems();
                            processData(orderItems, cashInfoBean, getIntent().getStringExtra("waitpaysn"));
                        }

                    }
                });
    }

    /**
     * 取消订单服务器操作
     */
    private void CancelOrder(String Sn) {
        // Posts to CANCEL_ORDER + serial + "/cancel" with an empty "reason" field. Any reply that
        // reaches onResponse reloads the order whatever its code, so the redrawn status shows
        // whether the cancel took effect.
        String url = Constants.CANCEL_ORDER + Sn + "/cancel" ;
        OkHttpUtils
                .post()
                .url(url)
                .addParams("reason","")
                .build()
                .execute(new ContextCallBack() {
                    @Override
                    public void onError(String errorBody) {
                        try {
                            Gson gson = new Gson();
                            ErrorBrean errorBrean = gson.fromJson(errorBody, ErrorBrean.class);
                            if (mContext instanceof Activity) {
                                ((Activity) mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        toastUtil = new ToastUtil(mContext, R.layout.center_login_tips, errorBrean.getMsg());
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
                        // A failure mentioning "20005" shows a permission toast; other failures
                        // are silent.
                        if (e.getMessage().contains("20005")) {
                            Toast.makeText(OrderDetilActivity.this, "权限不足", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        getCashIonfo();

                    }
                });
    }

    /**
     * 展示订单详情
     *
     * @param cashInfoBean
     * @param Sn
     */

    private void processData(List<CashInfoBean.Data.OrderItems> orderItems,
                             CashInfoBean cashInfoBean,
                             String Sn) {
        // Steps run in order, and later ones override earlier ones: after-sale status, the order
        // status switch, the pay status, the header text blocks, and CANCELLED last. Example: an
        // unpaid order with an after-sale status first gets the after-sale details listener. The
        // UNPAID case then hides the button, and the pay status block relabels it and rebinds it
        // to CancelOrder.
        if (cashInfoBean.getData().getOrder().getAfterSaleStatus()==null) {
            dt_aftermarket.setVisibility(View.VISIBLE);
        } else {
            dt_aftermarket.setVisibility(View.VISIBLE);
            dt_aftermarket.setText("售后详情");
            // Replaces the activity as this button's listener, so onClick's after-sale case no
            // longer runs. The progress screen gets the order serial as "ApplySn" and the literal
            // "sn" as "sn".
            dt_aftermarket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(OrderDetilActivity.this,ApplyprogressActivity.class);
                    intent.putExtra("ApplySn",cashInfoBean.getData().getOrder().getSn());
                    intent.putExtra("sn","sn");
                    startActivity(intent);
                }
            });
        }

        // Switches on the order status string. A null status throws here, since a Java switch on a
        // String dereferences it; unknown values change nothing.
        switch (cashInfoBean.getData().getOrder().getOrderStatus()) {
            //待支付
            case "UNPAID":
                // An unpaid order gets the pay action: the text under the header is shown with the
                // payment label and opens paydialog with this reply.
                dt_aftermarket.setVisibility(View.GONE);
                wraining_transport.setVisibility(View.VISIBLE);
                wraining_transport.setText("支付订单");
                wraining_transport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paydialog(cashInfoBean);

                    }
                });
                break;
            //完成
            case "COMPLETED":
                dt_aftermarket.setVisibility(View.VISIBLE);

                break;
            //取消
            case "CANCELLED":
                dt_aftermarket.setVisibility(View.GONE);
                break;
            //待发货
            case "PAID":
                dt_aftermarket.setVisibility(View.GONE);
                 // Objects.equals tolerates a null delivery status here. When that status is
                 // UNDELIVERED or DELIVERED the confirm button is hidden; any other value leaves
                 // it as laid out.
                 if (Objects.equals(cashInfoBean.getData().getOrder().getDeliverStatus(), "UNDELIVERED")
                        | Objects.equals(cashInfoBean.getData().getOrder().getDeliverStatus(), "DELIVERED")) {
                    dt_confirm_transform.setVisibility(View.GONE);
                }
                break;
            //待收货
            case "DELIVERED":
                dt_aftermarket.setVisibility(View.VISIBLE);
                break;
                //未发货
            case "UNDELIVERED":
                  dt_aftermarket.setVisibility(View.VISIBLE);
               // For an undelivered delivery status the view is set GONE, and bringGoods becomes
               // its tap action.
               if (Objects.equals(cashInfoBean.getData().getOrder().getDeliverStatus(), "UNDELIVERED")) {
                    wraining_transport.setVisibility(View.GONE);
                    wraining_transport.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                               bringGoods();
                        }
                    });
                }
                break;
            default:
                break;
        }
        // Runs after the switch, so for an unpaid payment status it overrides whatever the switch
        // and the after-sale block set on this button. The button ends hidden, relabelled for
        // cancelling and bound to CancelOrder with this serial.
        if (Objects.equals(cashInfoBean.getData().getOrder().getPayStatus(), "UNPAID")) {
            dt_aftermarket.setVisibility(View.GONE);
            dt_aftermarket.setText("取消订单");
            dt_aftermarket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CancelOrder(Sn);
                }
            });
        }
        // From here on getDeliverStatus is dereferenced directly, so the reply must carry a
        // delivery status. The first block matches when either status is UNDELIVERED; the next two
        // need DELIVERED together with the named order status.
        if (cashInfoBean.getData().getOrder().getDeliverStatus().equals("UNDELIVERED")
                || cashInfoBean.getData().getOrder().getOrderStatus().equals("UNDELIVERED")) {
            blooean_transport.setText("商家正在受理");
            please_wait_txt.setText("请耐心等待~~");
        }
        // Example: delivery DELIVERED with order DELIVERED gives the shipped header; with order
        // COMPLETED the block below gives the completed header plus the payment time.
        if (cashInfoBean.getData().getOrder().getDeliverStatus().equals("DELIVERED")
                && Objects.equals(cashInfoBean.getData().getOrder().getOrderStatus(), "DELIVERED")) {
            blooean_transport.setText("商家已发货");
            please_wait_txt.setText("请耐心等待~~");
        }
        if (cashInfoBean.getData().getOrder().getDeliverStatus().equals("DELIVERED")
                && Objects.equals(cashInfoBean.getData().getOrder().getOrderStatus(), "COMPLETED")) {
            blooean_transport.setText("已完成");
            please_wait_txt.setText("支付时间:"+cashInfoBean.getData().getOrder().getPaymentTime());
        }
        // Applied last, so a cancelled order always ends with the cancelled header, its update
        // time, and both the after-sale and confirm buttons hidden.
        if (Objects.equals(cashInfoBean.getData().getOrder().getOrderStatus(), "CANCELLED")) {
            blooean_transport.setText("已取消");
            please_wait_txt.setText("取消时间："+cashInfoBean.getData().getOrder().getUpdateTime());
            dt_aftermarket.setVisibility(View.GONE);
            dt_confirm_transform.setVisibility(View.GONE);
        }


//订单额外备注
        dt_order_remark.setText(cashInfoBean.getData().getOrder().getRemark() == null ? "" : cashInfoBean.getData().getOrder().getRemark());

//出库后流水价格
        if (cashInfoBean.getData().getOrder().getOutboundFlowPrice() != null) {
            output_peice.setVisibility(View.VISIBLE);
            // Shown as ¥ followed by the price's string form; when the price is absent the row
            // stays as laid out.
            out_price.setText("¥" + (cashInfoBean.getData().getOrder().getOutboundFlowPrice() == null ? 0D : cashInfoBean.getData().getOrder().getOutboundFlowPrice()));
        }

        //收货人信息
        this.dt_customer_name.setText(cashInfoBean.getData().getOrder().getConsigneeName());
        this.dt_customer_phone.setText(cashInfoBean.getData().getOrder().getConsigneeMobile());
        // Province, city, county and detail are joined with no separator between them.
        this.address.setText(cashInfoBean.getData().getOrder().getConsigneeProvince() + cashInfoBean.getData().getOrder().getConsigneeCity() + cashInfoBean.getData().getOrder().getConsigneeCounty() + cashInfoBean.getData().getOrder().getConsigneeDetail());

        //金额信息
        this.dt_medicine_count_all_price.setText("¥" + cashInfoBean.getData().getOrder().getFlowPrice());
        // Amounts are the reply's numbers turned to text: freight gets "+¥", discount and coupon
        // get "-¥", and flow and goods prices get "¥".
        this.dt_transport_price.setText("+¥" + cashInfoBean.getData().getOrder().getFreightPrice());
        this.dt_medicine_price.setText("¥" + cashInfoBean.getData().getOrder().getGoodsPrice());
        this.dt_discount_price.setText("-¥" + cashInfoBean.getData().getOrder().getDiscountPrice());
        this.dt_diacount_ticket.setText("-¥" + cashInfoBean.getData().getOrder().getCouponPrice());
        //订单信息
        this.dt_order_pay_time.setText(cashInfoBean.getData().getOrder().getPaymentTime());
        this.dt_order_transport_code.setText(cashInfoBean.getData().getOrder().getSn());
        this.dt_order_set_date.setText(cashInfoBean.getData().getOrder().getCreateTime());
        // Maps the three known payment codes to display names; a null or unknown method leaves the
        // label as it was.
        if (cashInfoBean.getData().getOrder().getPaymentMethod() != null) {
            switch (cashInfoBean.getData().getOrder().getPaymentMethod()) {
                case "ALIPAY":
                    this.dt_order_pay_type.setText("支付宝");
                    break;
                case "WECHAT":
                    this.dt_order_pay_type.setText("微信");
                    break;
                case "WALLET":
                    this.dt_order_pay_type.setText("余额");
                    break;
            }
        }
        // A null logistics name clears the label to empty.
        if (cashInfoBean.getData().getOrder().getLogisticsName() != null) {
            this.dt_order_transport_type.setText(cashInfoBean.getData().getOrder().getLogisticsName());
        } else {
            this.dt_order_transport_type.setText("");
        }


        // Builds the collapsed view as a copy of the items cut to the first two. Example: five
        // items give a two-item collapsed list, and the toggle switches between two and five. With
        // zero or null items the collapsed list is empty.
        List<CashInfoBean.Data.OrderItems> openList = new ArrayList<>();
        if (orderItems != null && orderItems.size() > 0) {
            openList.size();
            openList.addAll(orderItems);
            if (openList.size() > 2) {
                // subList is a view over the copied list, and nothing changes that copy after this
                // point.
                openList = openList.subList(0, 2);
            }
        }
        // A new adapter and layout manager are attached on every call, starting with the collapsed
        // list.
        adapter = new OrderMedicineDetailAdapter(this, OrderDetilActivity.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        recyclerView.setAdapter(adapter);
        adapter.setHideList(openList);
        // The lambda needs an effectively final variable, and openList is reassigned above, so it
        // captures this copy of the reference.
        List<CashInfoBean.Data.OrderItems> finalOpenList = openList;
        opentext.setOnClickListener(v -> {
            // The toggle reads its state from the label text, so the layout's initial label must
            // equal the expand string for the first tap to expand. Expanding shows the orderItems
            // field as it stands at tap time.
            if (txtOpen.getText().toString().equals("全部展开")) {
                txtOpen.setText("收起");
                adapter.setOpenList(orderItems);
            } else {
                txtOpen.setText("全部展开");
                adapter.setHideList(finalOpenList);
            }
        });
    }

    //获取支付方式列表
    private void getPayMethodList(RecyclerView pay_medthod_list, CheckBox other_pay_third, RelativeLayout look_others_pay, PaymethodDialogAdapter methodListAdapter, String sn, CashInfoBean.Data.Order order, Button paybtn, Dialog mcombinDialog, CashInfoBean cashInfoBean) {
        // Fills the payment sheet once the method list arrives. Until then the list is empty and
        // the pay button has no listener from this code; a failed request leaves it that way.
        String url = Constants.PAY_METHOD;
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("TAG", "onResponse: " + response);
                        PayMeyhodBean bean = new Gson().fromJson(response, PayMeyhodBean.class);
                        methodListAdapter.setNewData(bean.getData());
                        pay_medthod_list.setAdapter(methodListAdapter);
                        pay_medthod_list.setLayoutManager(new LinearLayoutManager(OrderDetilActivity.this, RecyclerView.VERTICAL, false));
                        // Preselects the first method, so tapping pay without choosing one uses
                        // it.
                        methodListAdapter.selectOne(0);

                        // A tap selects exactly one method and unticks the third-party box. The
                        // lambda's adapter parameter shadows the activity's adapter field, so the
                        // refresh applies to this method list, not to the order items.
                        methodListAdapter.setOnItemClickListener((adapter, view, position) -> {
                            methodListAdapter.selectNone();
                            methodListAdapter.selectOne(position);
                            other_pay_third.setChecked(false);
                            if (Objects.equals(bean.getData().get(position).getMethod(), "WECHAT") || Objects.equals(bean.getData().get(position).getMethod(), "ALIPAY")) {
                                look_others_pay.setVisibility(View.VISIBLE);
                            } else {
                                look_others_pay.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        });

                        // Looks up the selected method's code by index in the same list the
                        // adapter holds and calls its payment path. WECHAT and ALIPAY go to
                        // getAliPayInfo with an empty password, BANK_TRANSFER opens TradeBank with
                        // this list, and WALLET first checks for a payment password.
                        paybtn.setOnClickListener(v -> {
                            if (methodListAdapter.getSelectIndex() != -1) {
                                //微信支付
                                if (Objects.equals(bean.getData().get(methodListAdapter.getSelectIndex()).getMethod(), "WECHAT")) {
                                    getAliPayInfo(sn, "WECHAT", "", null, null, null);
                                }
                                //支付宝支付
                                if (Objects.equals(bean.getData().get(methodListAdapter.getSelectIndex()).getMethod(), "ALIPAY")) {
                                    getAliPayInfo(sn, "ALIPAY", "", null, null, null);
                                }
                                //银行转账
                                if (Objects.equals(bean.getData().get(methodListAdapter.getSelectIndex()).getMethod(), "BANK_TRANSFER")) {
                                    TradeBank(bean, sn, "APP");
                                }
                                //余额支付
                                if (Objects.equals(bean.getData().get(methodListAdapter.getSelectIndex()).getMethod(), "WALLET")) {
                                    InspectHavePass(mcombinDialog, cashInfoBean, null, null, null, null);
                                }
                            }
                            // Checked separately from the method dispatch, so it runs whenever the
                            // box is ticked. It routes to "/app/third/pay" with the serial and the
                            // flow price as strings.
                            if (other_pay_third.isChecked()) {
                                ARouter.getInstance().build("/app/third/pay")
                                        .withString("ordersn", sn)
                                        .withString("flow_price", String.valueOf(order.getFlowPrice()))
                                        .navigation(OrderDetilActivity.this);
                            }
                        });
                    }
                });
    }


    //选择付款方式
    private void paydialog(CashInfoBean cashInfoBean) {
        // Builds the bottom payment sheet, starts the method-list request and shows the sheet. The
        // list and the pay button are wired later by getPayMethodList, which receives the sheet's
        // views.
        Dialog mcombinDialog = new Dialog(this, R.style.BottomDialog);
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.pay_package, null);
        //返回按钮
        contentView.findViewById(R.id.close_combin_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mcombinDialog.dismiss();
            }
        });
        CheckBox other_pay_third = contentView.findViewById(R.id.other_pay_third);
        RelativeLayout look_others_pay = contentView.findViewById(R.id.look_others_pay);
        TextView tv_money = contentView.findViewById(R.id.tv_money);
        Button pay = contentView.findViewById(R.id.pay);
        RecyclerView pay_medthod_list = contentView.findViewById(R.id.pay_medthod_list);
        tv_money.setText("￥" + String.valueOf(cashInfoBean.getData().getOrder().getFlowPrice()));
        pay.setText("支付金额￥" + cashInfoBean.getData().getOrder().getFlowPrice());

        PaymethodDialogAdapter methodListAdapter = new PaymethodDialogAdapter(R.layout.pay_method_item);
        // Ticking the box clears the method selection, shows the other-payer row and relabels the
        // pay button for inviting a friend to pay. Unticking only restores the amount label and
        // does not reselect a method.
        other_pay_third.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    methodListAdapter.selectNone();
                    look_others_pay.setVisibility(View.VISIBLE);
                    pay.setText("邀请好友支付");
                } else {
                    pay.setText("支付金额￥" + cashInfoBean.getData().getOrder().getFlowPrice());
                }
            }
        });
        //获取支付方式列表
        getPayMethodList(pay_medthod_list, other_pay_third, look_others_pay, methodListAdapter, cashInfoBean.getData().getOrder().getSn(), cashInfoBean.getData().getOrder(), pay, mcombinDialog, cashInfoBean);

        mcombinDialog.setContentView(contentView);
        Window dialogWindow = mcombinDialog.getWindow();
        // Full width, pinned to the bottom edge.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        // measure(0, 0) passes UNSPECIFIED specs, so the content reports its natural height, which
        // is written into lp before lp is applied.
        contentView.measure(0, 0);
        lp.height = contentView.getMeasuredHeight();
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        if (metrics.heightPixels < 300) {
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialogWindow.setAttributes(lp);
        mcombinDialog.show();
    }

    /**
     * @param url
     * @param sn  引导用户支付
     */

    private void DialogShow(String url, String sn) {
        // Opens PayByOtherDialog with the serial and a URL supplied by the caller.
        PayByOtherDialog payByOtherDialog = new PayByOtherDialog(this, R.style.MyDialog);
        payByOtherDialog.setSn(sn);
        payByOtherDialog.seturl(url);
        payByOtherDialog.show();
    }


    /**
     * 催发货
     */
    public void bringGoods() {
        // GET of BRING_ORDER + serial + "/bring". A successful code shows a confirmation toast, an
        // error body shows the server message, and a transport failure is silent.
        String url = Constants.BRING_ORDER + getIntent().getStringExtra("waitpaysn") + "/bring";
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new ContextCallBack() {
                    @Override
                    public void onError(String errorBody) {
                        try {
                            Gson gson = new Gson();
                            ErrorBrean errorBrean = gson.fromJson(errorBody, ErrorBrean.class);
                            if (mContext instanceof Activity) {
                                ((Activity) mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        toastUtil = new ToastUtil(mContext, R.layout.center_login_tips, errorBrean.getMsg());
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
                        if (ContextCallBack.isSuccess(response)) {
                            toastUtil = new ToastUtil(mContext, R.layout.center_login_tips, "催发货成功");
                            toastUtil.TextSize(1);
                            toastUtil.show();
                        }
                    }
                });
    }


    /**
     * 获取用户账户余额
     */
    public void wallet(TextView tv_wallet) {
        // Fetches the member wallet, keeps the parsed reply in memberWalletBean and writes the
        // balance into the given view; a failed request leaves the view unchanged.
        OkHttpUtils
                .get()
                .url(Constants.MEMBER_WALLET)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        memberWalletBean = gson.fromJson(response, MemberWalletBean.class);
                        tv_wallet.setText("账户余额￥" + memberWalletBean.getData().getMemberWallet().toString());

                    }
                });
    }


    /**
     * 获取支付方式
     */
    private void getPayMethod(String sn, String clint_type, Dialog mdialog) {
        // Loads the payment methods, closes the given dialog, then opens the bank-transfer sheet
        // with that list and client type; if the request fails, the dialog stays open.
        String url = Constants.PAY_METHOD;
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("TAG", "onResponse: " + response);
                        PayMeyhodBean bean = new Gson().fromJson(response, PayMeyhodBean.class);
                        mdialog.dismiss();
                        TradeBank(bean, sn, clint_type);
                    }
                });
    }

    /*转账弹窗
     * */

    private void TradeBank(PayMeyhodBean bean, String sn, String clint_type) {
        // The sheet is kept in the field so that its own buttons and notificat can close it. It is
        // shown before the lookups below, which search the dialog window where setContentView
        // placed the layout.
        bottomSheetDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_sheet, null);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
        TextView trade_company = bottomSheetDialog.getWindow().findViewById(R.id.trade_company);
        TextView trade_bank_name = bottomSheetDialog.getWindow().findViewById(R.id.trade_bank_name);
        TextView trade_account = bottomSheetDialog.getWindow().findViewById(R.id.trade_account);
        TextView close_dialog = bottomSheetDialog.getWindow().findViewById(R.id.close_dialog);
        //取消支付
        Button canel_pay = bottomSheetDialog.getWindow().findViewById(R.id.canel_pay);
        //已付款
        Button aleary_pay = bottomSheetDialog.getWindow().findViewById(R.id.aleary_pay);
        Button copy = bottomSheetDialog.getWindow().findViewById(R.id.copy_);
        if (bean != null) {
            // Every BANK_TRANSFER entry writes its account name, branch and account into the sheet
            // and sets the copy action, so with several such entries the last one wins. With none,
            // or a null list, the fields keep their layout text and copy has no listener.
            for (int i = 0; i < bean.getData().size(); i++) {
                if (Objects.equals(bean.getData().get(i).getMethod(), "BANK_TRANSFER")) {
                    trade_company.setText(bean.getData().get(i).getAccountName());
                    trade_bank_name.setText(bean.getData().get(i).getSubbranch());
                    trade_account.setText(bean.getData().get(i).getAccount());
                    // Copied as three lines: account name, branch, account.
                    String copyText = bean.getData().get(i).getAccountName() + "\n" + bean.getData().get(i).getSubbranch() + "\n" + bean.getData().get(i).getAccount();
                    copy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            ClipData mClipData = ClipData.newPlainText("Sntext", copyText);
                            // 将ClipData内容放到系统剪贴板里。
                            cmb.setPrimaryClip(mClipData);
                            Toast.makeText(OrderDetilActivity.this, "已复制", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }

        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });


        canel_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        // The sheet closes first, then the paid notice is sent with order type "ORDER" and the
        // caller's client type.
        aleary_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                notificat(clint_type, "ORDER", sn, bottomSheetDialog);
            }
        });

        // Clears the background of the Material sheet container, so only the inflated layout's own
        // background is drawn.
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT);
    }

    //点击已支付按钮请求已支付接口
    private void notificat(String clint_type, String orderType, String Sn, BottomSheetDialog bottomSheetDialog) {
        // Sends client type, order type and serial as a form body in a PUT; the path always ends
        // in "BANK_TRANSFER/APP", whatever client type is passed.
        FormBody formBody = new FormBody.Builder()
                .add("clientType", clint_type)
                .add("orderType", orderType)
                .add("sn", Sn)
                .build();
        OkHttpUtils
                .put()
                .requestBody(formBody)
                .url(Constants.NOTIF_TRADE + "BANK_TRANSFER/APP")
                .build()
                .execute(new ContextCallBack() {
                    @Override
                    public void onError(String errorBody) {
                        Gson gson = new Gson();
                        // The server message is shown with the center_error toast layout.
                        ErrorBrean errorBrean = gson.fromJson(errorBody, ErrorBrean.class);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new ToastUtil(OrderDetilActivity.this, R.layout.center_error, errorBrean.getMsg()).show();
                            }
                        });
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Success is detected by the reply's code being 200, not by the HTTP
                        // status.
                        if (ContextCallBack.isSuccess(response)) {
                            // The paid button may already have closed the sheet; calling dismiss
                            // on a Dialog that is not showing does nothing.
                            bottomSheetDialog.dismiss();
                            showConfirmDialog(Sn, bottomSheetDialog);
                        }
                    }
                });
    }

    //转账完成后的弹框
    private void showConfirmDialog(String Sn, BottomSheetDialog bottomSheetDialog) {
        // Tells the user the transfer notice was sent. Confirming opens a new instance of this
        // screen with the same serial to show the refreshed status; the current instance is not
        // finished, so it stays below in the back stack.
        SetingPasswordDialog confirmDialog = new SetingPasswordDialog(this, R.style.MyDialog);
        confirmDialog.setMessageSize("已提醒平台确认转账请求，若订单超过24小时 未变更状态，请及时联系客服确认。", 13.33F);
        confirmDialog.setYesOnclickListener("确定", new ConfirmDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                Intent intent = new Intent(OrderDetilActivity.this, OrderDetilActivity.class);
                intent.putExtra("waitpaysn", Sn);
                startActivity(intent);
                bottomSheetDialog.dismiss();
                confirmDialog.dismiss();

            }
        });
        confirmDialog.show();
    }

    /**
     * @param mcombinDialog 弹窗关闭
     * @param cashInfoBean
     */

    private void InspectHavePass(Dialog mcombinDialog, CashInfoBean cashInfoBean, CheckBox paywallet, CheckBox payweichat, CheckBox payalipay, CheckBox paytransport) {
        // Asks whether a payment password exists before a wallet payment. Any occurrence of
        // "false" in the raw body counts as no password and offers the settings screen with
        // "fragid" 3; any other reply closes the method sheet and opens the password sheet.
        OkHttpUtils
                .get()
                .url(Constants.INSPECT_PASSWORD)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        if (response.contains("false")) {
                            SetingPasswordDialog confirmDialog = new SetingPasswordDialog(OrderDetilActivity.this, R.style.MyDialog);
                            confirmDialog.setMessage("您还未设置支付密码，现在去设置?");
                            confirmDialog.setYesOnclickListener("去设置", new ConfirmDialog.onYesOnclickListener() {
                                @Override
                                public void onYesOnclick() {
                                    confirmDialog.dismiss();
                                    Intent intent = new Intent(OrderDetilActivity.this, SettingPasswordActivity.class);
                                    intent.putExtra("fragid", 3);
                                    startActivity(intent);
                                }
                            });
                            confirmDialog.show();

                        } else {
                            mcombinDialog.dismiss();
                            Dialog dialog = new Dialog(OrderDetilActivity.this, R.style.BottomDialog);
                            LinearLayout contentView = (LinearLayout) LayoutInflater.from(OrderDetilActivity.this).inflate(R.layout.writepass_package, null);
                            //返回按钮
                            contentView.findViewById(R.id.close_combin_list).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            TextView tv_money = contentView.findViewById(R.id.tv_money);
                            Button pay = contentView.findViewById(R.id.pay);
                            VerifyCodeEditText pass = contentView.findViewById(R.id.pass);
                            tv_money.setText("￥" + cashInfoBean.getData().getOrder().getFlowPrice());
                            pay.setText("支付金额￥" + cashInfoBean.getData().getOrder().getFlowPrice());
                            pay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // An empty code does nothing. Otherwise the sheet closes and a
                                    // WALLET payment is requested with the entered code as the
                                    // password.
                                    if (!pass.getInputValue().equals("")) {
                                        dialog.dismiss();
                                        getAliPayInfo(cashInfoBean.getData().getOrder().getSn(), "WALLET", pass.getInputValue(), paywallet, payweichat, payalipay);
                                    }
                                }
                            });

                            dialog.setContentView(contentView);
                            Window dialogWindow = dialog.getWindow();
                            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            dialogWindow.setGravity(Gravity.BOTTOM);
                            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                            lp.x = 0;
                            lp.y = 0;
                            contentView.measure(0, 0);
                            lp.height = contentView.getMeasuredHeight();
                            WindowManager wm = (WindowManager) OrderDetilActivity.this.getSystemService(Context.WINDOW_SERVICE);
                            DisplayMetrics metrics = new DisplayMetrics();
                            wm.getDefaultDisplay().getMetrics(metrics);
                            // The screen-height check picks the height for setLayout: wrap content
                            // when the screen is under 300 pixels tall, 900 pixels otherwise.
                            if (metrics.heightPixels < 300) {
                                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                            } else {
                                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 900);
                            }
                            dialogWindow.setAttributes(lp);

                            dialog.show();
                            // The tick boxes are reset only when passed in; the call from the pay
                            // sheet passes null for all four.
                            if (payalipay != null) {
                                payalipay.setChecked(false);
                            }
                            if (payweichat != null) {
                                payweichat.setChecked(false);
                            }
                            if (paytransport != null) {
                                paytransport.setChecked(false);
                            }
                        }
                    }
                });


    }

    /**
     * Requests payment data for the chosen method with a GET to ALIPAT_INFO + method + "/APP".
     * Order type, serial, password and client type travel as query parameters, and the password is
     * empty except for WALLET; the reply is then handled per method.
     */
    public void getAliPayInfo(String sn, String method, String pass, CheckBox paywallet, CheckBox payweichat, CheckBox payalipay) {
        Map<String, String> map = new HashMap<>();
        map.put("orderType", "ORDER");
        map.put("sn", sn);
        map.put("password", pass);
        map.put("clientType", "APP");
        String url = Constants.ALIPAT_INFO + method + "/APP";
        OkHttpUtils
                .get()
                .url(url)
                .params(map)
                .build()
                .execute(new ContextCallBack() {
                    @Override
                    public void onError(String errorBody) {
                        try {
                            Gson gson = new Gson();
                            ErrorBrean errorBrean = gson.fromJson(errorBody, ErrorBrean.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil toastUtil = new ToastUtil(OrderDetilActivity.this, R.layout.center_login_tips, errorBrean.getMsg());
                                    toastUtil.TextSize(1);
                                    toastUtil.show();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {


                        // Failures are matched by code substrings: "32005" in the exception's text
                        // and "34001" in its message each show their own toast. Any other failure
                        // is silent.
                        if (e.toString().contains("32005")) {
                            Toast.makeText(OrderDetilActivity.this, "支付业务异常，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                        if (e.getMessage().contains("34001")) {
                            Toast.makeText(OrderDetilActivity.this, "余额不足以支付订单，请充值!", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // For any method, success is detected by the body holding both the success
                        // text and "32001"; this opens PaySuccessActivity with the serial, and the
                        // method checks below still run afterwards.
                        if (response.contains("支付成功") && response.contains("32001")) {
                            Intent intent = new Intent(OrderDetilActivity.this, PaySuccessActivity.class);
                            intent.putExtra("successSn", sn);
                            startActivity(intent);
                        }
                        // These are separate ifs, not a chain. For WALLET neither one matches, so
                        // only the success check above acts.
                        if (Objects.equals(method, "WECHAT")) {
                            WeChatPayBean weChatPayBean = new Gson().fromJson(response, WeChatPayBean.class);
                            if (weChatPayBean.getData() != null) {
                                // The app id is cached under "WECHATAPPID" before the WeChat
                                // request is sent.
                                CacheUtils.saveString(MyApplication.getContext(), "WECHATAPPID", weChatPayBean.getData().getAppid());
                                startWechatPay(weChatPayBean.getData());
                            }
                        }
                        if (Objects.equals(method, "ALIPAY")) {
                            // For ALIPAY the data field is taken as the order string, kept in the
                            // static info field and handed to payV2.
                            info = JSON.parseObject(response).getString("data");
                            payV2(info);
                        }

                    }
                });
    }

    private void startWechatPay(WeChatPayBean.DataBean bean) {

        // Registers the app id from the reply and copies the server-signed fields one to one into
        // a PayReq; the sign comes from the reply as well, so nothing is computed on the device.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, bean.getAppid(), false);
        wxApi.registerApp(bean.getAppid());
        PayReq req = new PayReq();
        //签名字段
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageX();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        //签名
        req.sign = bean.getSign();

        //不调用不会打开微信支付界面
        wxApi.sendReq(req);


    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
     * is posted to mHandler, which handles it on the main thread.
     */
    public void payV2(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderDetilActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Built without a looper argument during construction, which happens on the main thread, so
     * messages are handled there. Its case 1 must equal SDK_PAY_FLAG.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    // Any status other than "9000", including a cancelled payment, takes the
                    // failure branch. Both branches open the same dialog, whose message is the
                    // outcome followed by the result memo.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功
                        showAlert(OrderDetilActivity.this, "支付成功", payResult);
                    } else {
                        //支付失败
                        showAlert(OrderDetilActivity.this, "支付失败", payResult);
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * Overload without a dismiss listener, used by both branches of mHandler.
     */
    private static void showAlert(Context ctx, String info, PayResult payResult) {
        showAlert(ctx, info, payResult, null);
    }

    /**
     * Shows the outcome in a ConfirmDialog. An empty memo gives the outcome text alone, for
     * example just "支付成功", and a non-empty memo follows it on a second line. Both buttons only
     * dismiss the dialog.
     */
    private static void showAlert(Context ctx, String info, PayResult payResult, DialogInterface.OnDismissListener onDismiss) {
        ConfirmDialog confirmDialog = new ConfirmDialog(ctx, R.style.MyDialog);
        confirmDialog.setMessage(TextUtils.isEmpty(payResult.getMemo()) ? info : info + "\n" + payResult.getMemo());
        confirmDialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                confirmDialog.dismiss();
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
