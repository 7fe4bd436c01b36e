/*
 * Checkout screen for the single order whose number arrives in the "ordersn" intent extra. On
 * creation it asks the cart to refresh, then requests the order totals, the wallet balance and the
 * list of payment methods without waiting on one another. The user picks the wallet-balance box,
 * the pay-by-another box or one entry of the method list. The pay button then leads to
 * password-checked wallet payment, a routed third-party screen, a WeChat or Alipay SDK payment, or
 * a bank-transfer sheet whose confirmation notifies the server. cashInfoBean, payMeyhodBean and
 * methodListAdapter are filled by network callbacks and read later by click handlers. Alipay
 * results come back from a worker thread through mHandler.
 */
package com.solvenor.squirrelCloudPicking.cash;

import android.annotation.SuppressLint;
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.solvenor.squirrelCloudPicking.app.MyApplication;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.app.net.StringDialogCallback;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.base.bean.CashInfoBean;
import com.solvenor.squirrelCloudPicking.cash.adapter.PayMethodListAdapter;
import com.solvenor.squirrelCloudPicking.cash.bean.CashpayRes;
import com.solvenor.squirrelCloudPicking.cash.bean.PayMeyhodBean;
import com.solvenor.squirrelCloudPicking.cash.bean.WeChatPayBean;
import com.solvenor.squirrelCloudPicking.cash.view.SetingPasswordDialog;
import com.solvenor.squirrelCloudPicking.home.web.WebActivity;
import com.solvenor.squirrelCloudPicking.orderdetil.activity.OrderDetilActivity;
import com.solvenor.squirrelCloudPicking.orderdetil.view.ConfirmTransportDialog;
import com.solvenor.squirrelCloudPicking.setting.activity.SettingPasswordActivity;
import com.solvenor.squirrelCloudPicking.shoppingcart.pay.PayResult;
import com.solvenor.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;
import com.solvenor.squirrelCloudPicking.user.activity.PaySuccessActivity;
import com.solvenor.squirrelCloudPicking.user.bean.MemberWalletBean;
import com.solvenor.squirrelCloudPicking.user.bean.WeChatBean;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.solvenor.squirrelCloudPicking.view.PayByOtherDialog;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * Acts as its own click listener for the pay button and look_others_pay, and as the checked-change
 * listener for the boxes in boxList.
 */
public class CashActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {


    /**
     * Boxes that onCheckedChanged treats as one single-choice group, unchecking all of them before
     * re-checking the one tapped.
     */
    private List<CheckBox> boxList;
    /**
     * crash_pay_yue selects wallet-balance payment and other_pay_third selects paying through
     * someone else; their listeners in setLinsten keep at most one of the two checked.
     */
    private CheckBox crash_pay_yue, other_pay_third;
    private Button pay;
    /**
     * Cancel-payment confirmation, opened by both the back key and the toolbar home arrow; only
     * its confirm button finishes the screen.
     */
    private ConfirmTransportDialog confirmDialog;
    private int p = -1;

    private TextView cash_product_price, cash_transport_price, cash_count_all_price, crash_yue_price;
    /**
     * Null until the getCashIonfo response arrives; onClick refuses to act while it or its order
     * is missing.
     */
    private CashInfoBean cashInfoBean;

    /**
     * Alipay order string taken from the "data" field of the last payment-info response and handed
     * to payV2.
     */
    private String info;


    private Toolbar too_bar;
    private RecyclerView pay_medthod_list;
    private RelativeLayout look_others_pay;

    private SetingPasswordDialog passwordDialog;
    /**
     * Server list of payment methods; the adapter is built on its getData() list, so an adapter
     * position indexes the same entry here.
     */
    private PayMeyhodBean payMeyhodBean;
    private PayMethodListAdapter methodListAdapter;
    private ImageView qcr_img;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key by returning true keeps the screen open; it closes only if the
        // user confirms in confirmDialog.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            confirmDialog.show();
            return true;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cash_activity);
        // Built first in onCreate because onKeyDown and onOptionsItemSelected call show() on it,
        // and either can fire once the screen is visible.
        confirmDialog = new ConfirmTransportDialog(this, R.style.MyDialog);
        confirmDialog.setTittle("温馨提示");
        confirmDialog.setMessage("是否要取消本次支付？");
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
                finish();
            }
        });
        // The same intent goes out through LocalBroadcastManager and as a normal broadcast, so a
        // receiver registered either way sees the "refresh" value under "data".
        Intent intent = new Intent("android.intent.action.CART_BROADCAST");
        intent.putExtra("data", "refresh");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        sendBroadcast(intent);
        StatusBarUtil.setColor(this, Color.WHITE);
        StatusBarUtil.setDarkMode(this);

        pay_medthod_list = findViewById(R.id.pay_medthod_list);
        qcr_img = findViewById(R.id.qcr_img);
        crash_pay_yue = findViewById(R.id.crash_pay_yue);
        other_pay_third = findViewById(R.id.other_pay_third);
        look_others_pay = findViewById(R.id.look_others_pay);
        look_others_pay.setOnClickListener(this);
        pay = findViewById(R.id.pay);
        cash_count_all_price = findViewById(R.id.cash_count_all_price);
        cash_product_price = findViewById(R.id.cash_product_price);
        cash_transport_price = findViewById(R.id.cash_transport_price);
        crash_yue_price = findViewById(R.id.crash_yue_price);


        pay.setOnClickListener(this);
        too_bar = findViewById(R.id.too_bar);
        // With home-as-up enabled the toolbar arrow reports android.R.id.home, which
        // onOptionsItemSelected turns into the cancel prompt.
        setSupportActionBar(too_bar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Must follow the findViewById calls, because setLinsten starts the requests whose
        // callbacks write into these views.
        setLinsten();
    }


    /**
     * Asks the server whether a payment password exists; if not, the user is offered the password
     * settings screen, otherwise a bottom sheet collects the password for wallet payment. A failed
     * request shows nothing.
     */
    private void InspectHavePass() {
        OkHttpUtils.get().url(Constants.INSPECT_PASSWORD).build().execute(new StringDialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {


            }

            @Override
            public void onResponse(String response, int id) {
                // Decided by a plain substring test on the raw body, so any occurrence of "false"
                // in the response leads to the set-password prompt.
                if (response.contains("false")) {
                    passwordDialog = new SetingPasswordDialog(CashActivity.this, R.style.MyDialog);
                    passwordDialog.setMessage("您还未设置支付密码，现在去设置?");
                    passwordDialog.setYesOnclickListener("去设置", new ConfirmDialog.onYesOnclickListener() {
                        @Override
                        public void onYesOnclick() {
                            passwordDialog.dismiss();
                            Intent intent = new Intent(CashActivity.this, SettingPasswordActivity.class);
                            // The value 3 under "fragid" is read by SettingPasswordActivity, which
                            // decides what it selects.
                            intent.putExtra("fragid", 3);
                            startActivity(intent);
                        }
                    });
                    passwordDialog.show();
                } else {
                    final Dialog mcombinDialog = new Dialog(CashActivity.this, R.style.BottomDialog);
                    LinearLayout root = (LinearLayout) LayoutInflater.from(CashActivity.this).inflate(R.layout.writepass_package, null);
                    root.findViewById(R.id.close_combin_list).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mcombinDialog.dismiss();
                        }
                    });
                    TextView tv_money = root.findViewById(R.id.tv_money);
                    // This local pay is the sheet's own button and hides the activity field of the
                    // same name inside this block.
                    Button pay = root.findViewById(R.id.pay);
                    VerifyCodeEditText pass = root.findViewById(R.id.pass);
                    // cashInfoBean and its order are non-null here because onClick checked them
                    // before calling InspectHavePass.
                    tv_money.setText("￥" + cashInfoBean.getData().getOrder().getFlowPrice());

                    pay.setText("支付金额￥" + cashInfoBean.getData().getOrder().getFlowPrice());
                    pay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An empty code leaves the sheet open; any entered code closes it and
                            // is sent as the password with method WALLET through the same request
                            // used for the other methods.
                            if (!pass.getInputValue().equals("")) {
                                mcombinDialog.dismiss();
                                getAliPayInfo("WALLET", pass.getInputValue());
                            }
                        }
                    });
                    mcombinDialog.setContentView(root);
                    Window dialogWindow = mcombinDialog.getWindow();
                    dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    dialogWindow.setGravity(Gravity.BOTTOM);
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    lp.x = 0;
                    lp.y = 0;
                    // Measuring with 0, 0 (unspecified in both directions) gives the layout's
                    // natural height, which is put in lp.height.
                    root.measure(0, 0);
                    lp.height = root.getMeasuredHeight();
                    WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics dm = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(dm);
                    // Screens under 300 px tall keep wrap-content height; taller ones, for example
                    // a 1920 px display, get a fixed 900 px sheet.
                    if (dm.heightPixels < 300) {
                        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    } else {
                        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, 900);
                    }
                    dialogWindow.setAttributes(lp);
                    mcombinDialog.show();
                }
            }
        });
    }

    /**
     * Tells the server the user says a bank transfer for order sn has been made, then on success
     * shows the follow-up notice. Server-side errors are parsed into ErrorBrean and shown as a
     * centred error toast.
     */
    private void notificat(String clientType, String orderType, String sn) {
        FormBody body = new FormBody.Builder()
                .add("clientType", clientType)
                .add("orderType", orderType)
                .add("sn", sn)
                .build();
        // The path suffix is always "BANK_TRANSFER/APP"; only the form fields vary with the
        // arguments.
        OkHttpUtils.put().url(Constants.NOTIF_TRADE+"BANK_TRANSFER/APP").requestBody(body).build().execute(new ContextCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }
            @Override
            public void onError(String response) {

                ErrorBrean  errorBrean = new Gson().fromJson(response,ErrorBrean.class);
                // The error toast is posted with runOnUiThread so it is shown on the main thread
                // whatever thread runs this callback.
                CashActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new ToastUtil(CashActivity.this,R.layout.center_error,errorBrean.getMsg()).show();
                    }
                });

            }

            @Override
            public void onResponse(String response, int id) {
               // Only a response that ContextCallBack.isSuccess accepts moves on; any other body
               // is dropped without a message.
               if(ContextCallBack.isSuccess(response)) {
                   showConfirmDialog(sn);
               }
            }
        });
    }

    private void setLinsten() {
        // Choosing wallet payment clears the list selection, hides the QR link, resets the button
        // label and unchecks the other box. That uncheck calls the other listener with false,
        // which does nothing, so the two listeners do not bounce off each other.
        crash_pay_yue.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (methodListAdapter != null) {
                    methodListAdapter.selectNone();
                }
                look_others_pay.setVisibility(View.INVISIBLE);
                pay.setText("支付");
                other_pay_third.setChecked(false);
            }

        });

        // Choosing pay-by-another clears the list selection, shows look_others_pay, labels the
        // button as an invitation to a friend and unchecks the wallet box.
        other_pay_third.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (methodListAdapter != null) {
                    methodListAdapter.selectNone();
                }
                look_others_pay.setVisibility(View.VISIBLE);
                pay.setText("邀请好友支付");
                crash_pay_yue.setChecked(false);
            }
        });
        // The three requests run independently and their responses can land in any order.
        getCashIonfo();
        wallet();
        getPayMethod();
    }

    /**
     * Loads the member wallet and shows the balance; it is called again after a successful wallet
     * payment so the label is refreshed. Failures leave the old text.
     */
    private void wallet() {
        OkHttpUtils.get().url(Constants.MEMBER_WALLET).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                MemberWalletBean bean = new Gson().fromJson(response, MemberWalletBean.class);
                // A response without data leaves the balance label unchanged.
                if (bean != null && bean.getData() != null) {
                    crash_yue_price.setText("账户余额剩余￥" + bean.getData().getMemberWallet().toString());
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home arrow only opens the cancel prompt; the result still comes from the superclass.
        if (item.getItemId() == android.R.id.home) {
            confirmDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Acts only when a box becomes checked: every box in boxList is cleared, then the tapped
        // one is checked again.
        if (isChecked) {
            for (int i = 0; i < boxList.size(); i++) {
                boxList.get(i).setChecked(false);
            }
            buttonView.setChecked(isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        // Shared guard for both buttons: without loaded order data, no payment path can build its
        // request.
        if (cashInfoBean == null || cashInfoBean.getData() == null || cashInfoBean.getData().getOrder() == null) {
            XToastUtils.toast("订单信息获取失败");
            return;
        }
        if(v.getId()==R.id.pay) {
            // The wallet and pay-by-another branches are separate ifs, but the box listeners keep
            // at most one box checked, so at most one of them runs.
            if (crash_pay_yue.isChecked()) {
                InspectHavePass();
            }
            if (other_pay_third.isChecked()) {
                //第三方支付
                ARouter.getInstance().build("/app/third/pay").
                        withString("ordersn",
                                getIntent().getStringExtra("ordersn")).
                        withString("flow_price", String.valueOf(cashInfoBean.getData().getOrder().getFlowPrice())).
                        withString("transport_price", String.valueOf(cashInfoBean.getData().getOrder().getFreightPrice())).
                        navigation(CashActivity.this);

            }
            // The list is used only when neither box is checked and an entry is selected. The
            // entry's method string picks the path: WECHAT or ALIPAY ask the server for payment
            // info, BANK_TRANSFER opens the transfer sheet, and any other value does nothing.
            if (methodListAdapter != null && methodListAdapter.getSelectIndex() != -1 && (!crash_pay_yue.isChecked()) && (!other_pay_third.isChecked())) {

                if (Objects.equals(payMeyhodBean.getData().get(methodListAdapter.getSelectIndex()).getMethod(), "WECHAT")) {
                    getAliPayInfo("WECHAT", "");
                }
                if (Objects.equals(payMeyhodBean.getData().get(methodListAdapter.getSelectIndex()).getMethod(), "ALIPAY")) {
                    getAliPayInfo("ALIPAY", "");
                }
                if (Objects.equals(payMeyhodBean.getData().get(methodListAdapter.getSelectIndex()).getMethod(), "BANK_TRANSFER")) {
                    TradeBank();
                }
            } else if ((!crash_pay_yue.isChecked()) && (!other_pay_third.isChecked())) {
                XToastUtils.toast("请选择一种支付方式");
            }
        }else if(v.getId()==R.id.look_others_pay){
            // Opens the QR dialog only for a selected list entry that has a QR code URL and is not
            // a third-party method; the order sn comes from cashInfoBean.
            if (methodListAdapter != null && methodListAdapter.getSelectIndex() != -1&&payMeyhodBean.getData().get(methodListAdapter.getSelectIndex()).getQrCodeUrl()!=null&&(!payMeyhodBean.getData().get(methodListAdapter.getSelectIndex()).getThirdPay())) {
                DialogShow(payMeyhodBean.getData().get(methodListAdapter.getSelectIndex()).getQrCodeUrl(),cashInfoBean.getData().getOrder().getSn());
            }
        }
    }

    private void DialogShow(String url,String sn) {
        PayByOtherDialog otherDialog = new PayByOtherDialog(this,R.style.MyDialog);
        otherDialog.setSn(sn);
        otherDialog.seturl(url);
        otherDialog.show();

    }


    //银行转账
    private void TradeBank() {
        // Bottom sheet showing bank account details with copy, cancel and "already paid" buttons.
        // Details come from every BANK_TRANSFER entry in payMeyhodBean, so with two such entries
        // the second overwrites the texts and the copy action of the first.
        BottomSheetDialog trade_bank = new BottomSheetDialog(this);
        trade_bank.setContentView(getLayoutInflater().inflate(R.layout.dialog_bottom_sheet, null));
        TextView trade_company = trade_bank.getWindow().findViewById(R.id.trade_company);
        TextView trade_bank_name = trade_bank.getWindow().findViewById(R.id.trade_bank_name);
        TextView trade_account = trade_bank.getWindow().findViewById(R.id.trade_account);
        TextView close_dialog = trade_bank.getWindow().findViewById(R.id.close_dialog);
        Button canel_pay = trade_bank.getWindow().findViewById(R.id.canel_pay);
        Button aleary_pay = trade_bank.getWindow().findViewById(R.id.aleary_pay);
        Button copy_ = trade_bank.getWindow().findViewById(R.id.copy_);
        if (payMeyhodBean != null) {
            for (int i = 0; i < payMeyhodBean.getData().size(); i++) {
                if (Objects.equals(payMeyhodBean.getData().get(i).getMethod(), "BANK_TRANSFER")) {
                    trade_company.setText(payMeyhodBean.getData().get(i).getAccountName());
                    trade_bank_name.setText(payMeyhodBean.getData().get(i).getSubbranch());
                    trade_account.setText(payMeyhodBean.getData().get(i).getAccount());
                    // Account name, branch and account number joined with newlines; each loop pass
                    // captures its own copy for the copy button.
                    String copyText = payMeyhodBean.getData().get(i).getAccountName() + "\n" + payMeyhodBean.getData().get(i).getSubbranch() + "\n" + payMeyhodBean.getData().get(i).getAccount();
                    copy_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板里。
                            cm.setPrimaryClip(ClipData.newPlainText("Sntext", copyText));
                            Toast.makeText(CashActivity.this, "已复制", Toast.LENGTH_SHORT).show();

                        }
                    });
                }
            }
        }

        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trade_bank.dismiss();
            }
        });
        canel_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trade_bank.dismiss();
            }
        });
        aleary_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trade_bank.dismiss();
               // "Already paid" sends the transfer notice for the order sn, which onClick
               // confirmed is loaded before this sheet could open.
               notificat("APP","ORDER",cashInfoBean.getData().getOrder().getSn());
            }
        });
        // design_bottom_sheet is the Material bottom sheet container; clearing its background lets
        // the inflated layout's own background and shape show.
        trade_bank.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT);
        trade_bank.show();
    }

    /**
     * Notice after a transfer report; confirming opens order details for sn under "waitpaysn" and
     * finishes this screen so back does not return to checkout.
     */
    private void showConfirmDialog(String sn) {
        SetingPasswordDialog setingPasswordDialog=new SetingPasswordDialog(CashActivity.this,R.style.MyDialog);
        setingPasswordDialog.setMessageSize("已提醒平台确认转账请求，若订单超过24小时 未变更状态，请及时联系客服确认。",13.33f);
        setingPasswordDialog.setYesOnclickListener("确定", new ConfirmDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {

                Intent intent = new Intent(CashActivity.this, OrderDetilActivity.class);
                intent.putExtra("waitpaysn", sn);
                startActivity(intent);
                CashActivity.this.finish();
                setingPasswordDialog.dismiss();

            }
        });

        setingPasswordDialog.show();
    }


    /**
     * Loads the payment methods, shows them in the list and preselects position 0, so the first
     * method is the default until the user changes it.
     */
    private void getPayMethod() {
        OkHttpUtils.get().url(Constants.PAY_METHOD).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("TAG", "onResponse: " + response);
                Gson gson = new Gson();
                payMeyhodBean = gson.fromJson(response, PayMeyhodBean.class);

                methodListAdapter = new PayMethodListAdapter(R.layout.pay_method_item, payMeyhodBean.getData());
                pay_medthod_list.setAdapter(methodListAdapter);
                pay_medthod_list.setLayoutManager(new LinearLayoutManager(CashActivity.this, LinearLayoutManager.VERTICAL, false));
                // The preselection is set before any click listener exists, so it does not touch
                // the checkboxes or the QR link.
                methodListAdapter.selectOne(0);

                methodListAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // A list tap makes that entry the only selection and unchecks both boxes, so
                    // list, wallet and pay-by-another stay mutually exclusive.
                    methodListAdapter.selectNone();
                    methodListAdapter.selectOne(position);

                    crash_pay_yue.setChecked(false);
                    other_pay_third.setChecked(false);
                    if (Objects.equals(payMeyhodBean.getData().get(position).getMethod(), "WECHAT") || Objects.equals(payMeyhodBean.getData().get(position).getMethod(), "ALIPAY")) {
                        look_others_pay.setVisibility(View.VISIBLE);

                    } else {
                        look_others_pay.setVisibility(View.VISIBLE);
                    }
                    // The QR link's final visibility depends only on whether the tapped entry has
                    // a QR code URL: null hides it, anything else shows it.
                    if (payMeyhodBean.getData().get(position).getQrCodeUrl() == null) {
                        look_others_pay.setVisibility(View.INVISIBLE);
                    } else {
                        look_others_pay.setVisibility(View.VISIBLE);
                    }
                    // Third-party entries show the pay-by-another box and hide qcr_img; other
                    // entries do the reverse.
                    if(payMeyhodBean.getData().get(position).getThirdPay()) {//三方支付
                        other_pay_third.setVisibility(View.VISIBLE);
                        qcr_img.setVisibility(View.INVISIBLE);
                    }else{
                        other_pay_third.setVisibility(View.INVISIBLE);
                        qcr_img.setVisibility(View.VISIBLE);
                    }
                    // Redraws the rows so the moved selection mark appears.
                    adapter.notifyDataSetChanged();
                });

            }
        });
    }

    /**
     * Fetches bank-transfer account data and, when the body's code is 200, copies account, bank
     * name, branch and account name, one per line, to the clipboard. Other codes show the body's
     * message as an error toast.
     */
    private void paymethod() {
        OkHttpUtils.get().url(Constants.API_URL2 + "/purchaser/payment/method/method/BANK_TRANSFER").build().execute(new ContextCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Transport errors are reported only when the exception text contains "400"; all
                // others stay silent.
                if (e.toString().contains("400")) {
                    Toast.makeText(CashActivity.this, "信息错误~", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onError(String response) {
                // A body that does not parse as ErrorBrean is only logged, so no toast appears.
                try{
                    ErrorBrean  errorBrean = new Gson().fromJson(response,ErrorBrean.class);
                    CashActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new ToastUtil(CashActivity.this,R.layout.center_error,errorBrean.getMsg()).show();
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                CashpayRes res = new Gson().fromJson(response, CashpayRes.class);
                if (res.getCode() == 200) {
                    // 获取系统剪贴板
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("Sntext", res.getData().getAccount() + "\n" + res.getData().getBankName() + "\n" + res.getData().getSubbranch() + "\n" + res.getData().getAccountName()));
                    Toast.makeText(CashActivity.this, "账户信息已复制", Toast.LENGTH_SHORT).show();
                } else {
                    new ToastUtil(CashActivity.this, R.layout.center_error,res.getMsg()).show();
                }
            }
        });

    }

    /**
     * Loads customer-service data; when data is present it closes the given dialog, starts the
     * bank-info copy through paymethod and opens WebActivity on the returned H5 link with the
     * robot name as "cust_name".
     */
    private void weichat(ConfirmDialog confirmDialog) {
        OkHttpUtils.get().url(Constants.WECHAT).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                WeChatBean bean = new Gson().fromJson(response, WeChatBean.class);
                if (bean.getData() != null) {
                    confirmDialog.dismiss();
                    paymethod();
                    String h5 = bean.getData().getH5();
                    Intent intent = new Intent(CashActivity.this, WebActivity.class);
                    intent.putExtra("morelink", h5);
                    intent.putExtra("cust_name", bean.getData().getRobotName());
                    startActivity(intent);
                }
            }
        });
    }

    //微信支付
    private void startWechatPay(WeChatPayBean.DataBean data) {
        // Registers the server-supplied app id, then sends a PayReq filled field by field from the
        // server response; nothing in this class reads the outcome of the request.
        IWXAPI api = WXAPIFactory.createWXAPI(this, data.getAppid(), false);
        api.registerApp(data.getAppid());
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackageX();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        api.sendReq(req);
    }

    /**
     * Loads the order named by the "ordersn" extra and shows flow, goods and freight prices; the
     * "" + concatenation turns the numbers into text. On failure cashInfoBean stays null and
     * onClick reports the order as unavailable.
     */
    private void getCashIonfo() {
        String url = Constants.CASH_INFO + getIntent().getStringExtra("ordersn");
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                cashInfoBean = gson.fromJson(response, CashInfoBean.class);
                if (cashInfoBean.getData() != null && cashInfoBean.getData().getOrder() != null) {

                    cash_count_all_price.setText("" + cashInfoBean.getData().getOrder().getFlowPrice());
                    cash_product_price.setText("" + cashInfoBean.getData().getOrder().getGoodsPrice());
                    cash_transport_price.setText("" + cashInfoBean.getData().getOrder().getFreightPrice());

                }
            }
        });

    }


    /***
     * 按支付方式请求支付参数并发起支付
     *
     * @param name     支付方式，如 WECHAT、ALIPAY、WALLET
     * @param password 余额支付时的支付密码
     */
    private void getAliPayInfo(String name, String password) {
        // Every method sends the same four query fields; non-wallet callers pass "" as the
        // password. The URL ends with the method, so WALLET requests ALIPAT_INFO followed by
        // "WALLET/APP".
        HashMap<String, String> alipayMap = new HashMap<>();
        alipayMap.put("orderType", "ORDER");
        alipayMap.put("sn", getIntent().getStringExtra("ordersn"));
        alipayMap.put("clientType", "APP");
        alipayMap.put("password", password);

        String url = Constants.ALIPAT_INFO + name + "/APP";
        OkHttpUtils.get().url(url).params(alipayMap).build().execute(new StringDialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors are matched on exception text: the "32005" code, insufficient balance and
                // wrong password each get their own toast, and any other error stays silent.
                if (e.toString().contains("32005")) {
                    Toast.makeText(CashActivity.this, "支付业务异常，请稍后重试", Toast.LENGTH_SHORT).show();
                }
                if (e.getMessage().contains("余额不足以支付订单")) {
                    Toast.makeText(CashActivity.this, "余额不足以支付订单,请充值！", Toast.LENGTH_SHORT).show();
                }
                if (e.getMessage().contains("支付密码错误")) {
                    Toast.makeText(CashActivity.this, "支付密码错误", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // Wallet success requires both the success text and "32001" in the body; the
                // balance is reloaded and the success screen opens for the loaded order's sn.
                if (response.contains("支付成功") && response.contains("32001")) {
                    wallet();
                    Intent intent = new Intent(CashActivity.this, PaySuccessActivity.class);
                    intent.putExtra("successSn", cashInfoBean.getData().getOrder().getSn());
                    startActivity(intent);
                }
                // The WeChat and Alipay branches follow the list's current selection, not the name
                // argument, so they run only while a WECHAT or ALIPAY entry is selected.
                if (methodListAdapter != null && methodListAdapter.getSelectIndex() != -1 && Objects.equals(payMeyhodBean.getData().get(methodListAdapter.getSelectIndex()).getMethod(), "WECHAT")) {
                    WeChatPayBean bean = new Gson().fromJson(response, WeChatPayBean.class);
                    if (bean.getData() != null) {
                        // The app id is stored app-wide under "WECHATAPPID" before the payment
                        // starts, so other code can read it later.
                        CacheUtils.saveString(MyApplication.getContext(), "WECHATAPPID", bean.getData().getAppid());
                        startWechatPay(bean.getData());
                    }
                }
                if (methodListAdapter != null && methodListAdapter.getSelectIndex() != -1 && Objects.equals(payMeyhodBean.getData().get(methodListAdapter.getSelectIndex()).getMethod(), "ALIPAY")) {
                    // fastjson reads the "data" field as a plain string, which is passed to the
                    // Alipay SDK unchanged.
                    info = JSON.parseObject(response).getString("data");
                    payV2(info);
                }
            }
        });


    }

    /**
     * Message code set by payV2; its value 1 is the case the handler matches.
     */
    private int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // msg.obj is the result map from PayTask.payV2, wrapped so the status and memo
                    // can be read.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showAlert(CashActivity.this, "支付成功", payResult);
                    } else {
                        showAlert(CashActivity.this, "支付失败", payResult);
                    }
                    break;
                default:
                    break;
            }
        }

        ;
    };


    /**
     * PayTask.payV2 blocks until the payment flow ends, so it runs on a new thread and hands its
     * result map back through mHandler.
     */
    public void payV2(String info) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(CashActivity.this);
                Map<String, String> result = alipay.payV2(info, true);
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
     * Same alert with no dismiss listener.
     */
    private static void showAlert(Context ctx, String info, PayResult result) {
        showAlert(ctx, info, result, null);
    }

    private static void showAlert(Context ctx, String info, PayResult result, DialogInterface.OnDismissListener onDismiss) {
        ConfirmDialog confirmDialog=new ConfirmDialog(ctx,R.style.MyDialog);
        // The memo is added on a new line only when non-empty; for example, a failure with memo
        // "m" shows the failure text followed by "m".
        confirmDialog.setMessage(TextUtils.isEmpty(result.getMemo()) ? info : info + "\n" + result.getMemo());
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
        // Closes the cancel prompt if it is still showing when the activity is destroyed, so its
        // window does not outlive the activity.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }

    }
}
