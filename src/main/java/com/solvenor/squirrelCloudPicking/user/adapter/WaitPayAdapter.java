/*
 * Shows a list of order records as RecyclerView rows and handles each row's order actions: copying
 * the order number, opening details, cancelling, deleting, buying again and paying.
 * onBindViewHolder first restores each button's default text and visibility, then changes them by
 * orderStatus. For an unpaid order, the pay button opens a bottom dialog whose method list
 * getPayMethodList loads; the chosen method goes to getAliPayInfo (WeChat, Alipay, wallet),
 * TradeBank (bank transfer) or a third-party payment route. Alipay runs on a worker thread in
 * payV2 and posts its result map to mHandler, which shows the outcome dialog. Cancel and delete
 * remove the record from the shared beanlist through removeRecord.
 */
package com.solvenor.squirrelCloudPicking.user.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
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
import com.solvenor.squirrelCloudPicking.cash.bean.CashpayRes;
import com.solvenor.squirrelCloudPicking.cash.bean.PayMeyhodBean;
import com.solvenor.squirrelCloudPicking.cash.bean.WeChatPayBean;
import com.solvenor.squirrelCloudPicking.cash.view.SetingPasswordDialog;
import com.solvenor.squirrelCloudPicking.home.web.WebActivity;
import com.solvenor.squirrelCloudPicking.orderdetil.activity.OrderDetilActivity;
import com.solvenor.squirrelCloudPicking.setting.activity.SettingPasswordActivity;
import com.solvenor.squirrelCloudPicking.shoppingcart.pay.PayResult;
import com.solvenor.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;
import com.solvenor.squirrelCloudPicking.user.activity.PaySuccessActivity;
import com.solvenor.squirrelCloudPicking.user.bean.AllOrderBean;
import com.solvenor.squirrelCloudPicking.user.bean.MemberWalletBean;
import com.solvenor.squirrelCloudPicking.user.bean.WeChatBean;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.solvenor.squirrelCloudPicking.view.PayByOtherDialog;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.FormBody;

public class WaitPayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Replaced on every bind, so it only ever refers to the image-grid adapter of the row bound
     * most recently.
     */
    private OrderGirdAdapter adapter;
    private final Context context;
    /**
     * View-type constants; onCreateViewHolder builds a holder only for ITEM_DATA, and
     * getItemViewType never returns anything else.
     */
    private final static int ITEM_DATA = 0;
    private final static int ITEM_FOOTER = 1;
    /**
     * Held by reference from addList, and removeRecord removes entries from this same list object,
     * so the caller's list shrinks as orders are cancelled or deleted.
     */
    private List<AllOrderBean.Data.Records> beanlist;
    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView; onClick needs
     * it to turn a clicked row view into an adapter position.
     */
    private RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;
    /**
     * Returned by getItemViewType; it starts as ITEM_DATA and is only ever set back to ITEM_DATA.
     */
    private int currentType = ITEM_DATA;
    private LayoutInflater mLayoutInflater;
    /**
     * Shared by every row's buy-again confirmation; the cancel-order confirmation builds its own
     * local dialog instead.
     */
    private ConfirmDialog confirmDialog;
    /**
     * Replaced each time TradeBank runs; the sheet's close, cancel and paid listeners dismiss
     * whatever instance the field holds when they are clicked.
     */
    BottomSheetDialog bottomSheetDialog;
    /**
     * Filled by wallet() from the balance response before the balance text is set.
     */
    private MemberWalletBean memberWalletBean;
    /**
     * Tag that payV2 puts on its message so handleMessage can recognise an Alipay result.
     */
    private int SDK_PAY_FLAG = 1;
    /**
     * Static, so the last Alipay order string from getAliPayInfo is shared by all instances of
     * this adapter.
     */
    private static String info;
    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * adapter, which lets payV2's background thread hand the result back to that thread for the
     * dialog.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                // msg.obj is the result map returned by PayTask.payV2; PayResult reads the status
                // and memo from it.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Both outcomes go through showAlert, which appends the SDK memo to the
                    // message when the memo is not empty.
                    showAlert(context, "支付成功", payResult);
                } else {
                    showAlert(context, "支付失败", payResult);
                }
            }
        }

    };

    /**
     * Several payment paths cast context to Activity (StringDialogCallback, PayTask), so a context
     * that is not an Activity throws ClassCastException there.
     */
    public WaitPayAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for any viewType other than ITEM_DATA; that branch is always taken because
        // getItemViewType only yields ITEM_DATA.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == ITEM_DATA) {
            // Inflated with a null parent, so the layout root's params are not applied; the params
            // set on the line below give a full-width, wrap-content row.
            View item = LayoutInflater.from(context).inflate(R.layout.item_all_order, null);
            // The whole row reports clicks to this adapter's onClick, which forwards them to
            // onItemClickListener.
            item.setOnClickListener(this);
            viewHolder = new DataViewHolder(context, item);
            item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return viewHolder;
    }

    /**
     * Only swaps the list reference and returns the same list; it does not notify, so the caller
     * must refresh the RecyclerView itself.
     */
    public List<AllOrderBean.Data.Records> addList(List<AllOrderBean.Data.Records> beanlist) {
        this.beanlist = beanlist;
        return beanlist;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder dataViewHolder = (DataViewHolder) holder;
            if (beanlist != null) {
                // Each click listener below captures the position as bound; when removeRecord
                // shifts rows, its notifyItemRangeChanged rebinds later rows so these captured
                // positions are refreshed.
                dataViewHolder.order_id.setText(beanlist.get(position).getSn());
                dataViewHolder.copy_orderid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies the order number (sn) as plain text and confirms with a toast
                        // that repeats it.
                        ClipData clipData = ClipData.newPlainText("Sntext", beanlist.get(position).getSn());
                        cmb.setPrimaryClip(clipData);
                        Toast.makeText(context, beanlist.get(position).getSn() + "已复制", Toast.LENGTH_SHORT).show();
                    }
                });
                // One image URL per order item feeds the row's image grid; getOrderItems must not
                // be null here.
                List<AllOrderBean.Data.Records.OrderItems> items = beanlist.get(position).getOrderItems();
                List<String> imglist = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    imglist.add(items.get(i).getImage());
                }
                adapter = new OrderGirdAdapter(imglist, context);
                dataViewHolder.grid_view.setAdapter(adapter);
                dataViewHolder.ll_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, OrderDetilActivity.class);
                        // The order details screen receives the order number under the extra
                        // "waitpaysn", the same key showConfirmDialog uses.
                        intent.putExtra("waitpaysn", beanlist.get(position).getSn());
                        context.startActivity(intent);
                    }
                });
                // Resets to the values read from the freshly inflated layout; confirm_recive is
                // always made visible first and then hidden again by the statuses that do not use
                // it.
                dataViewHolder.download_ident.setVisibility(dataViewHolder.downloadIdentVisibility);
                dataViewHolder.confirm_recive.setVisibility(View.VISIBLE);
                dataViewHolder.buy_again.setVisibility(dataViewHolder.buyAgainVisibility);
                dataViewHolder.watch_transport.setText(dataViewHolder.watchTransportText);
                dataViewHolder.confirm_recive.setText(dataViewHolder.confirmReciveText);
                dataViewHolder.watch_transport.setOnClickListener(null);
                dataViewHolder.confirm_recive.setOnClickListener(null);
                dataViewHolder.buy_again.setOnClickListener(null);
                // Statuses other than the listed cases keep the default labels and have no button
                // listeners.
                switch (beanlist.get(position).getOrderStatus()) {
                    case "DELIVERED":
                        dataViewHolder.order_status_text.setText("待收货");
                        break;
                    case "CANCELLED":
                        // A cancelled order can only be deleted: watch_transport is relabelled as
                        // delete and calls deleteOrder.
                        dataViewHolder.order_status_text.setText("已取消");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setVisibility(View.GONE);
                        dataViewHolder.watch_transport.setText("删除订单");
                        dataViewHolder.watch_transport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteOrder(position);
                            }
                        });
                        break;
                    case "UNPAID":
                        // For an unpaid order, confirm_recive becomes the pay button, which opens
                        // the payment dialog, and watch_transport becomes the cancel button, which
                        // confirms and then calls CancelOrder.
                        dataViewHolder.order_status_text.setText("待支付");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setText("支付订单");
                        dataViewHolder.watch_transport.setText("取消订单");
                        dataViewHolder.buy_again.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Builds a confirmation dialog; only the confirm button calls
                                // buyAgain, after the dialog has been dismissed.
                                confirmDialog = new ConfirmDialog(context, R.style.MyDialog);
                                confirmDialog.setMessage("确认再次购买吗？");
                                confirmDialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesOnclick() {
                                        confirmDialog.dismiss();
                                        buyAgain(position);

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
                        // Hidden for unpaid orders, so the buy-again listener set just above has
                        // no visible button to run from in this state.
                        dataViewHolder.buy_again.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A new payment dialog is built on each click; nothing from an
                                // earlier dialog is reused.
                                Dialog mcombinDialog = new Dialog(context, R.style.BottomDialog);
                                LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pay_package, null);
                                //初始化视图
                                root.findViewById(R.id.close_combin_list).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mcombinDialog.dismiss();
                                    }
                                });
                                ImageView qcr_img = root.findViewById(R.id.qcr_img);
                                CheckBox other_pay_third = root.findViewById(R.id.other_pay_third);
                                RelativeLayout look_others_pay = root.findViewById(R.id.look_others_pay);
                                TextView tv_money = root.findViewById(R.id.tv_money);
                                Button pay = root.findViewById(R.id.pay);
                                RecyclerView pay_medthod_list = root.findViewById(R.id.pay_medthod_list);
                                // The order's flow price appears both in the money label and on
                                // the pay button, for example "￥12.50" and "支付金额￥12.50".
                                tv_money.setText("￥" + beanlist.get(position).getFlowPrice().toString());
                                pay.setText("支付金额￥" + beanlist.get(position).getFlowPrice().toString());
                                PaymethodDialogAdapter methodListAdapter = new PaymethodDialogAdapter(R.layout.pay_method_item);
                                // Checking the third-party box clears the method selection, shows
                                // the "pay for me" row and relabels the button as an invite;
                                // unchecking only restores the amount label, so the user must pick
                                // a method again.
                                other_pay_third.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @SuppressLint("SetTextI18n")
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        if (isChecked) {
                                            methodListAdapter.selectNone();
                                            look_others_pay.setVisibility(View.VISIBLE);
                                            pay.setText("邀请好友支付");
                                        } else {
                                            pay.setText("支付金额￥" + beanlist.get(position).getFlowPrice().toString());
                                        }
                                    }
                                });
                                // Loads the payment methods asynchronously; the dialog is shown
                                // below straight away, so the list fills in only when the response
                                // arrives.
                                getPayMethodList(pay_medthod_list, other_pay_third, look_others_pay, qcr_img, methodListAdapter, beanlist.get(position).getSn(), beanlist.get(position), pay, position, mcombinDialog);
                                mcombinDialog.setContentView(root);
                                Window dialogWindow = mcombinDialog.getWindow();
                                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                dialogWindow.setGravity(Gravity.BOTTOM);
                                //获得窗体的属性
                                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                                //设置窗口的x轴位置
                                lp.x = 0;
                                //设置窗口的y轴位置
                                lp.y = 0;
                                // A zero MeasureSpec means UNSPECIFIED with size 0, so the root
                                // measures to its natural content height, which is copied into
                                // lp.height.
                                root.measure(0, 0);
                                lp.height = root.getMeasuredHeight();

                                WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                                Display display = mWindowManager.getDefaultDisplay();
                                DisplayMetrics metrics = new DisplayMetrics();
                                display.getMetrics(metrics);
                                if (metrics.heightPixels < 300) {
                                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                } else {
                                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                }
                                // Writes the adjusted attributes back; the window keeps full width
                                // and stays anchored at the bottom through the gravity set
                                // earlier.
                                dialogWindow.setAttributes(lp);
                                mcombinDialog.show();
                            }
                        });

                        dataViewHolder.watch_transport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A local dialog, separate from the shared confirmDialog field, so
                                // cancel confirmations do not overwrite the buy-again dialog.
                                ConfirmDialog confirmDialog = new ConfirmDialog(context, R.style.MyDialog);
                                confirmDialog.setMessage("确认取消订单，取消后将无法恢复订单？");
                                confirmDialog.setNoOnclickListener("取消", new ConfirmDialog.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        confirmDialog.dismiss();
                                    }
                                });
                                confirmDialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesOnclick() {
                                        // The cancel request is asynchronous; the dialog closes
                                        // right away and the row disappears only when the server
                                        // answers successfully.
                                        CancelOrder(position);
                                        confirmDialog.dismiss();
                                    }
                                });
                                confirmDialog.show();
                            }
                        });
                        break;
                    case "PAID":
                        // PAID and UNDELIVERED both show the "awaiting shipment" label with a
                        // remind-to-ship button; neither case attaches a click listener.
                        dataViewHolder.order_status_text.setText("待发货");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setText("提醒发货");
                        break;
                    case "COMPLETE":
                        dataViewHolder.order_status_text.setText("已完成");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setVisibility(View.GONE);
                        break;
                    case "UNDELIVERED":
                        dataViewHolder.order_status_text.setText("待发货");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setText("提醒发货");
                        break;
                }
                if (beanlist != null && beanlist.size() > 0) {
                    int orderNum = 0;
                    // Sums each item's quantity parsed as an int; for example, two items with num
                    // "2" and "3" give "共2个品种5件商品" (2 kinds, 5 pieces). A non-numeric num throws
                    // NumberFormatException.
                    for (int i = 0; i < beanlist.get(position).getOrderItems().size(); i++) {
                        orderNum = orderNum + Integer.parseInt(beanlist.get(position).getOrderItems().get(i).getNum());
                    }
                    dataViewHolder.count_order_num.setText("共" + beanlist.get(position).getOrderItems().size() + "个品种" + orderNum + "件商品");
                    dataViewHolder.order_price.setText("¥" + beanlist.get(position).getFlowPrice().toString());
                    // Runs after the switch, so it has the final say: a PAID order whose payStatus
                    // is not UNPAID hides both action buttons, and every other row shows
                    // watch_transport.
                    if (Objects.equals(beanlist.get(position).getOrderStatus(), "PAID") && !Objects.equals(beanlist.get(position).getPayStatus(), "UNPAID")) {
                        dataViewHolder.watch_transport.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setVisibility(View.GONE);
                    } else {
                        dataViewHolder.watch_transport.setVisibility(View.VISIBLE);
                    }
                }
            }

        } else if (holder instanceof AllAdapter.FooterViewHolder) {
        }
    }

    /**
     * Opens the dialog that shows a payment QR code image together with the order number, so
     * another person can pay for the order.
     */
    private void DialogShow(String url, String Sn) {
        PayByOtherDialog payByOtherDialog = new PayByOtherDialog(context, R.style.MyDialog);
        payByOtherDialog.setSn(Sn);
        payByOtherDialog.seturl(url);
        payByOtherDialog.show();
    }

    /**
     * Shows the bank-transfer details in a bottom sheet. The loop visits every method entry, and
     * each BANK_TRANSFER entry overwrites the texts and the copy listener, so with more than one
     * such entry the last one wins.
     */
    private void TradeBank(PayMeyhodBean payMeyhodBean, int position) {
        bottomSheetDialog = new BottomSheetDialog(context);
        View contenview = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_sheet, null);
        bottomSheetDialog.setContentView(contenview);
        TextView trade_company = bottomSheetDialog.getWindow().findViewById(R.id.trade_company);
        TextView trade_bank_name = bottomSheetDialog.getWindow().findViewById(R.id.trade_bank_name);
        TextView trade_account = bottomSheetDialog.getWindow().findViewById(R.id.trade_account);
        TextView close_dialog = bottomSheetDialog.getWindow().findViewById(R.id.close_dialog);
        Button canel_pay = bottomSheetDialog.getWindow().findViewById(R.id.canel_pay);
        Button aleary_pay = bottomSheetDialog.getWindow().findViewById(R.id.aleary_pay);
        Button copy_ = bottomSheetDialog.getWindow().findViewById(R.id.copy_);
        // With a null bean, the sheet still opens but the account fields keep their layout text
        // and the copy button has no listener.
        if (payMeyhodBean != null) {
            for (int i = 0; i < payMeyhodBean.getData().size(); i++) {
                if (Objects.equals(payMeyhodBean.getData().get(i).getMethod(), "BANK_TRANSFER")) {
                    trade_company.setText(payMeyhodBean.getData().get(i).getAccountName());
                    trade_bank_name.setText(payMeyhodBean.getData().get(i).getSubbranch());
                    trade_account.setText(payMeyhodBean.getData().get(i).getAccount());
                    // Copied as account name, branch and account number, one per line, in that
                    // order.
                    String tradeaccount = payMeyhodBean.getData().get(i).getAccountName() + "\n" + payMeyhodBean.getData().get(i).getSubbranch() + "\n" + payMeyhodBean.getData().get(i).getAccount();

                    copy_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText("Sntext", tradeaccount);
                            cmb.setPrimaryClip(clipData);
                            Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }

        /**
         * 点击x关闭
         */
        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        /**
         * 取消支付
         */
        canel_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        /**
         * 支付完成通知
         */
        aleary_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "already paid" button reports the bank transfer to the server through
                // notificat, using the order's own client type and order number.
                notificat(beanlist.get(position).getClientType(), "ORDER", beanlist.get(position).getSn());
                bottomSheetDialog.dismiss();
            }
        });

        // design_bottom_sheet is the Material BottomSheetDialog's internal container; clearing its
        // background lets the inflated layout's own background and corners show.
        View bottomSheet = bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        //弹出底部dialog布局
        bottomSheetDialog.show();
    }

    /**
     * Asks the server whether a payment password exists and chooses the next step by a substring
     * test: any "false" in the response body opens the set-password prompt, and any other response
     * closes the method dialog and opens the password-entry sheet.
     */
    private void InspectHavePass(Dialog mcombinDialog, int position, CheckBox other_pay_third, CheckBox qcr_img, CheckBox look_others_pay) {
        String url = Constants.INSPECT_PASSWORD;
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure only shows a toast; the method dialog stays open, so the user
                // can try again.
                Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response.contains(("false"))) {
                    SetingPasswordDialog setingPasswordDialog = new SetingPasswordDialog(context, R.style.MyDialog);
                    setingPasswordDialog.setMessage("您还未设置支付密码，现在去设置?");
                    setingPasswordDialog.setYesOnclickListener("去设置", new ConfirmDialog.onYesOnclickListener() {
                        @Override
                        public void onYesOnclick() {
                            setingPasswordDialog.dismiss();
                            Intent intent = new Intent(context, SettingPasswordActivity.class);
                            // fragid 3 is passed to the settings screen as given; its meaning is
                            // defined by that screen.
                            intent.putExtra("fragid", 3);
                            context.startActivity(intent);
                        }
                    });
                    setingPasswordDialog.show();
                } else {
                    // The method dialog is closed before the password sheet opens, so the two
                    // never show at the same time.
                    mcombinDialog.dismiss();
                    Dialog bootomdialog = new Dialog(context, R.style.BottomDialog);
                    LinearLayout passroot = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.writepass_package, null);
                    //初始化视图
                    passroot.findViewById(R.id.close_combin_list).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bootomdialog.dismiss();
                        }
                    });
                    TextView tv_money = passroot.findViewById(R.id.tv_money);
                    Button getpass = passroot.findViewById(R.id.pay);
                    VerifyCodeEditText pass = passroot.findViewById(R.id.pass);
                    tv_money.setText("￥" + beanlist.get(position).getFlowPrice().toString());
                    getpass.setText("支付金额￥" + beanlist.get(position).getFlowPrice().toString());
                    getpass.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An empty code is ignored and the sheet stays open; a non-empty code
                            // closes the sheet and sends a WALLET payment carrying the password.
                            if (!pass.getInputValue().equals("")) {
                                bootomdialog.dismiss();
                                getAliPayInfo(position, "WALLET", pass.getInputValue(), qcr_img, look_others_pay, null);
                            }
                        }
                    });
                    bootomdialog.setContentView(passroot);
                    Window dialogWindow = bootomdialog.getWindow();
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialogWindow.setGravity(Gravity.BOTTOM);
                    //获得窗体的属性
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    //设置窗口的x轴位置
                    lp.x = 0;
                    //设置窗口的y轴位置
                    lp.y = 0;
                    passroot.measure(0, 0);
                    lp.height = passroot.getMeasuredHeight();

                    WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    Display display = mWindowManager.getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    display.getMetrics(metrics);
                    if (metrics.heightPixels < 300) {
                        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    } else {
                        // On displays taller than 300 px, the password sheet gets a fixed height
                        // of 900 px instead of wrapping its content.
                        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 900);
                    }
                    dialogWindow.setAttributes(lp);
                    bootomdialog.show();


                }
            }
        });

    }

    /**
     * Sends a PUT form (clientType, orderType, sn) to NOTIF_TRADE followed by "BANK_TRANSFER/APP".
     * A server error message is shown as a centred toast, and a successful reply leads to
     * showConfirmDialog.
     */
    private void notificat(String clientType, String orderType, String Sn) {
        FormBody requestBody = new FormBody.Builder().add("clientType", clientType)
                .add("orderType", orderType).add("sn", Sn).build();
        String url = Constants.NOTIF_TRADE + "BANK_TRANSFER/APP";
        OkHttpUtils.put().url(url).requestBody(requestBody).build().execute(new ContextCallBack() {
            @Override
            public void onError(String errorJson) {
                try {
                    ErrorBrean errorBrean = new Gson().fromJson(errorJson, ErrorBrean.class);
                    // The toast is posted to the UI thread and is skipped when the context is not
                    // an Activity; a JSON parse failure is only printed.
                    if (context instanceof Activity) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil centerError = new ToastUtil(context, R.layout.center_error, errorBrean.getMsg());
                                centerError.show();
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
                // Only a body that ContextCallBack.isSuccess accepts shows the confirmation; other
                // replies give no feedback.
                if (ContextCallBack.isSuccess(response)) {
                    showConfirmDialog(Sn);
                }
            }
        });

    }

    /**
     * Tells the user the platform has been asked to confirm the transfer and to contact support if
     * the order status has not changed within 24 hours; its button opens the order details.
     */
    private void showConfirmDialog(String Sn) {
        SetingPasswordDialog setingPasswordDialog = new SetingPasswordDialog(context, R.style.MyDialog);
        setingPasswordDialog.setMessageSize("已提醒平台确认转账请求，若订单超过24小时 未变更状态，请及时联系客服确认。", (float) 13.33);
        setingPasswordDialog.setYesOnclickListener("确定", new ConfirmDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                Intent intent = new Intent(context, OrderDetilActivity.class);
                intent.putExtra("waitpaysn", Sn);
                context.startActivity(intent);
                setingPasswordDialog.dismiss();
            }
        });
        setingPasswordDialog.show();
    }

    /**
     * Fetches the payment methods, then closes the given dialog and opens the bank-transfer sheet
     * with the fresh list; a failed request leaves the dialog as it is.
     */
    private void getPayMethod(int position, Dialog mdialog) {
        String url = Constants.PAY_METHOD;
        OkHttpUtils.get().url(url).build().execute(new StringDialogCallback((Activity) context) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("TAG", "onResponse: " + response);
                PayMeyhodBean payMeyhodBean = new Gson().fromJson(response, PayMeyhodBean.class);
                mdialog.dismiss();
                TradeBank(payMeyhodBean, position);
            }
        });
    }

    /**
     * Fetches the customer-service chat info. When data is present, it closes the given dialog,
     * copies the bank-transfer account through paymethod, and opens the H5 chat link in
     * WebActivity titled with the robot name.
     */
    private void weichat(ConfirmDialog confirmDialog) {
        OkHttpUtils.get().url(Constants.WECHAT).build().execute(new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                WeChatBean bean = new Gson().fromJson(response, WeChatBean.class);
                if (bean.getData() != null) {
                    confirmDialog.dismiss();
                    paymethod();
                    String h5 = bean.getData().getH5();
                    // 把拿到的url跳转到WebActivity中
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("morelink", h5);
                    intent.putExtra("cust_name", bean.getData().getRobotName());
                    context.startActivity(intent);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Fetches the bank-transfer account and copies account, bank name, branch and account name,
     * one per line; this order differs from the one TradeBank copies.
     */
    private void paymethod() {
        String URL = Constants.API_URL2 + "/purchaser/payment/method/method/BANK_TRANSFER";
        OkHttpUtils.get().url(URL).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only errors whose text contains "400" produce a toast; any other failure is
                // silent.
                if (e.toString().contains("400")) {
                    Toast.makeText(context, "信息错误~", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                CashpayRes res = new Gson().fromJson(response, CashpayRes.class);
                if (res != null) {
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Sntext", res.getData().getAccount() + "\n" + res.getData().getBankName() + "\n" + res.getData().getSubbranch() + "\n" + res.getData().getAccountName());
                    cmb.setPrimaryClip(clipData);
                    Toast.makeText(context, "账户信息已复制", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Besides the views, it records the default button texts and visibilities read at inflation
     * time, and onBindViewHolder restores them before every bind.
     */
    class DataViewHolder extends RecyclerView.ViewHolder {
        private TextView order_id;
        private TextView order_status_text;
        private TextView copy_orderid;
        private TextView count_order_num;
        private TextView order_price;
        private Button download_ident;
        private Button watch_transport;
        private Button buy_again;
        private Button confirm_recive;
        private GridView grid_view;
        private LinearLayout ll_more;
        private CharSequence watchTransportText;
        private CharSequence confirmReciveText;
        private int downloadIdentVisibility;
        private int buyAgainVisibility;

        public DataViewHolder(Context context, View itemView) {
            super(itemView);
            order_id = itemView.findViewById(R.id.order_id);
            order_status_text = itemView.findViewById(R.id.order_status_text);
            count_order_num = itemView.findViewById(R.id.count_order_num);
            order_price = itemView.findViewById(R.id.order_price);
            copy_orderid = itemView.findViewById(R.id.copy_orderid);
            download_ident = itemView.findViewById(R.id.download_ident);
            watch_transport = itemView.findViewById(R.id.watch_transport);
            buy_again = itemView.findViewById(R.id.buy_again);
            confirm_recive = itemView.findViewById(R.id.confirm_recive);
            grid_view = itemView.findViewById(R.id.grid_view);
            ll_more = itemView.findViewById(R.id.ll_more);
            // Read once in the constructor, before any bind changes them, so they stay the
            // layout's original values.
            watchTransportText = watch_transport.getText();
            confirmReciveText = confirm_recive.getText();
            downloadIdentVisibility = download_ident.getVisibility();
            buyAgainVisibility = buy_again.getVisibility();

        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(Context context, View itemView) {
            super(itemView);
        }
    }


    /**
     * 用户的余额
     */
    public void wallet(TextView view) {
        // Fetches the member balance, keeps the parsed bean in memberWalletBean and writes "账户余额￥"
        // plus the amount into the given view; failures leave the view unchanged.
        String url = Constants.MEMBER_WALLET;
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                memberWalletBean = gson.fromJson(response, MemberWalletBean.class);
                view.setText("账户余额￥" + memberWalletBean.getData().getMemberWallet().toString());
            }
        });
    }

    /**
     * The record object is captured before the request, so removal later finds it by identity
     * through indexOf rather than by a position that may have shifted in the meantime.
     */
    private void CancelOrder(int position) {
        final AllOrderBean.Data.Records record = beanlist.get(position);
        String url = Constants.CANCEL_ORDER + record.getSn() + "/cancel";
        // POSTs to CANCEL_ORDER + sn + "/cancel" with an empty reason; a server error message is
        // shown as a centred toast.
        OkHttpUtils.post().url(url).addParams("reason", "").build().execute(new ContextCallBack() {
            @Override
            public void onError(String errorJson) {
                try {
                    ErrorBrean errorBrean = new Gson().fromJson(errorJson, ErrorBrean.class);
                    if (context instanceof Activity) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil centerError = new ToastUtil(context, R.layout.center_login_tips, errorBrean.getMsg());
                                centerError.TextSize(1);
                                centerError.show();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Shows "权限不足" (insufficient permission) only when the exception message contains
                // "20005"; other transport failures are silent.
                if (Objects.requireNonNull(e.getMessage()).contains("20005")) {
                    Toast.makeText(context, "权限不足", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // Any response that reaches onResponse removes the row; the body itself is not
                // checked.
                removeRecord(record);
            }
        });
    }

    /**
     * No-op when the record is no longer in the list, for example after a second delete of the
     * same row. Example: removing index 1 from 5 rows removes that row, then rebinds from index 1
     * onward over the 4 left.
     */
    private void removeRecord(AllOrderBean.Data.Records record) {
        int index = beanlist.indexOf(record);
        if (index < 0) {
            return;
        }
        // notifyItemRemoved animates the removal, and notifyItemRangeChanged rebinds the rows
        // after it so their click listeners capture the new positions.
        beanlist.remove(index);
        notifyItemRemoved(index);
        //通知数据与界面重新绑定
        notifyItemRangeChanged(index, beanlist.size());
    }

    /**
     * DELETEs DELETE_ORDER_BY_SN + sn; as with cancelling, the record is captured first and
     * removed by identity on success, and a transport failure shows a retry toast.
     */
    private void deleteOrder(int position) {
        final AllOrderBean.Data.Records record = beanlist.get(position);
        String url = Constants.DELETE_ORDER_BY_SN + record.getSn();
        OkHttpUtils.delete().url(url).build().execute(new ContextCallBack() {
            @Override
            public void onError(String errorJson) {
                try {
                    ErrorBrean errorBrean = new Gson().fromJson(errorJson, ErrorBrean.class);
                    if (context instanceof Activity) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil centerError = new ToastUtil(context, R.layout.center_login_tips, errorBrean.getMsg());
                                centerError.TextSize(1);
                                centerError.show();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onResponse(String response, int id) {
                removeRecord(record);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, "删除失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 再次购买
     */
    public void buyAgain(int position) {
        // POSTs the order number; only a response that ContextCallBack.isSuccess accepts opens
        // MainActivity with index 1.
        String url = Constants.BUY_AGAIN;
        OkHttpUtils.post().url(url).addParams("orderSn", beanlist.get(position).getSn()).build().execute(new ContextCallBack() {
            @Override
            public void onError(String errorJson) {
                try {
                    ErrorBrean errorBrean = new Gson().fromJson(errorJson, ErrorBrean.class);
                    if (context instanceof Activity) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil centerError = new ToastUtil(context, R.layout.center_login_tips, errorBrean.getMsg());
                                centerError.TextSize(1);
                                centerError.show();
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
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("index", 1);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Requests payment data for WECHAT, ALIPAY or WALLET from ALIPAT_INFO + method + "/APP".
     * Example: WALLET builds ALIPAT_INFO + "WALLET/APP" with orderType ORDER, the order sn, the
     * password and clientType APP as query parameters.
     */
    public void getAliPayInfo(int position, String companymethod, String pass, CheckBox other_pay_third, CheckBox qcr_img, CheckBox look_others_pay) {
        Map<String, String> map = new HashMap<>();
        map.put("orderType", "ORDER");
        map.put("sn", beanlist.get(position).getSn());
        map.put("password", pass);
        map.put("clientType", "APP");

        String AlIPAY_INFO_URL = Constants.ALIPAT_INFO + companymethod + "/APP";

        GetBuilder getBuilder = OkHttpUtils.get().url(AlIPAY_INFO_URL);
        getBuilder.params(map).build().execute(new StringDialogCallback((Activity) context) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only an error whose text contains "32005" shows the payment-error toast.
                if (e.toString().contains("32005")) {
                    Toast.makeText(context, "支付业务异常，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // A body containing both "支付成功" and "32001" opens the success screen with the
                // order number; this test runs for every method, and it is the only way a wallet
                // payment reports success here.
                if (response.contains("支付成功") && response.contains("32001")) {
                    Intent intent = new Intent(context, PaySuccessActivity.class);
                    intent.putExtra("successSn", beanlist.get(position).getSn());
                    context.startActivity(intent);
                }
                // For WeChat, the returned prepay data is used; the app id is cached under
                // "WECHATAPPID" before the WeChat client is launched.
                if (Objects.equals(companymethod, "WECHAT")) {
                    WeChatPayBean bean = new Gson().fromJson(response, WeChatPayBean.class);
                    if (bean.getData() != null) {
                        //预支付订单
                        CacheUtils.saveString(MyApplication.getContext(), "WECHATAPPID", bean.getData().getAppid());
                        startWechatPay(bean.getData());
                    }
                }
                if (Objects.equals(companymethod, "ALIPAY")) {
                    // For Alipay, the "data" field is the order string passed as-is to the SDK,
                    // and it is also kept in the static info field.
                    info = JSON.parseObject(response).getString("data");
                    payV2(info);
                }
            }
        });
    }

    private void startWechatPay(WeChatPayBean.DataBean wechatData) {
        // Registers the app id from the server response, then fills PayReq field by field from
        // that response and sends it to the WeChat client; this class does not receive the payment
        // result.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, wechatData.getAppid(), false);
        wxapi.registerApp(wechatData.getAppid());

        PayReq request = new PayReq();
        request.appId = wechatData.getAppid();
        request.partnerId = wechatData.getPartnerid();
        request.prepayId = wechatData.getPrepayid();
        request.packageValue = wechatData.getPackageX();
        request.nonceStr = wechatData.getNoncestr();
        request.timeStamp = wechatData.getTimestamp();
        request.sign = wechatData.getSign();
        wxapi.sendReq(request);
    }


    // 加载支付方式列表，并绑定选择与支付按钮的点击事件
    private void getPayMethodList(RecyclerView pay_medthod_list, CheckBox other_pay_third, RelativeLayout look_others_pay, ImageView qcr_img, PaymethodDialogAdapter methodListAdapter, String sn, AllOrderBean.Data.Records item, Button pay, int position, Dialog mcombinDialog) {
        String url = Constants.PAY_METHOD;
        OkHttpUtils.get().url(url).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, "支付方式加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("TAG", "onResponse: " + response);
                PayMeyhodBean payMeyhodBean = new Gson().fromJson(response, PayMeyhodBean.class);
                // After the list is filled, index 0 is selected by default, so pressing pay
                // without tapping a method uses the first entry.
                methodListAdapter.setNewData(payMeyhodBean.getData());
                pay_medthod_list.setAdapter(methodListAdapter);
                pay_medthod_list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                methodListAdapter.selectOne(0);
                // The lambda's adapter parameter is the list's own adapter and shadows the
                // grid-adapter field. Tapping a method clears the third-party checkbox and selects
                // that method alone.
                methodListAdapter.setOnItemClickListener((adapter, view1, index) -> {
                    methodListAdapter.selectNone();
                    methodListAdapter.selectOne(index);
                    other_pay_third.setChecked(false);
                    // The visibility set here is overwritten at once by the QR-code check below,
                    // so in the end the "pay for me" row is visible exactly when the method has a
                    // QR code URL.
                    if (!Objects.equals(payMeyhodBean.getData().get(index).getMethod(), "WECHAT") && !Objects.equals(payMeyhodBean.getData().get(index).getMethod(), "ALIPAY")) {
                        look_others_pay.setVisibility(View.INVISIBLE);
                    } else {
                        look_others_pay.setVisibility(View.VISIBLE);
                    }
                    if (payMeyhodBean.getData().get(index).getQrCodeUrl() == null) {
                        look_others_pay.setVisibility(View.INVISIBLE);
                    } else {
                        look_others_pay.setVisibility(View.VISIBLE);
                    }
                    // thirdPay methods show the third-party checkbox and hide the QR image; all
                    // other methods do the opposite.
                    if (payMeyhodBean.getData().get(index).getThirdPay()) {
                        other_pay_third.setVisibility(View.VISIBLE);
                        qcr_img.setVisibility(View.INVISIBLE);
                    } else {
                        qcr_img.setVisibility(View.VISIBLE);
                        other_pay_third.setVisibility(View.INVISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                });
                look_others_pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The QR dialog opens only when a method is selected, it has a QR code URL
                        // and it is not a thirdPay method.
                        if (methodListAdapter.getSelectIndex() != -1 && payMeyhodBean.getData().get(methodListAdapter.getSelectIndex()).getQrCodeUrl() != null && !payMeyhodBean.getData().get(methodListAdapter.getSelectIndex()).getThirdPay()) {
                            DialogShow(payMeyhodBean.getData().get(methodListAdapter.getSelectIndex()).getQrCodeUrl(), sn);
                        }
                    }
                });
                pay.setOnClickListener(view -> {
                    // A selected method wins unless the third-party box is checked. Each method
                    // string is compared separately, so an unknown method does nothing.
                    if (methodListAdapter.getSelectIndex() != -1 && !other_pay_third.isChecked()) {
                        if (Objects.equals(payMeyhodBean.getData().get(methodListAdapter.getSelectIndex()).getMethod(), "WECHAT")) {
                            getAliPayInfo(position, "WECHAT", "", null, null, null);
                        }
                        if (Objects.equals(payMeyhodBean.getData().get(methodListAdapter.getSelectIndex()).getMethod(), "ALIPAY")) {
                            getAliPayInfo(position, "ALIPAY", "", null, null, null);
                        }
                        if (Objects.equals(payMeyhodBean.getData().get(methodListAdapter.getSelectIndex()).getMethod(), "BANK_TRANSFER")) {
                            // Bank transfer reuses the method list already loaded here instead of
                            // fetching it again as getPayMethod does.
                            TradeBank(payMeyhodBean, position);
                        }
                        if (Objects.equals(payMeyhodBean.getData().get(methodListAdapter.getSelectIndex()).getMethod(), "WALLET")) {
                            // The wallet path checks first for a payment password; passing
                            // mcombinDialog lets InspectHavePass close the method dialog before
                            // asking for the password.
                            InspectHavePass(mcombinDialog, position, null, null, null);
                        }
                    } else {
                        if (other_pay_third.isChecked()) {
                            // The third-party path sends the order number and flow price through
                            // ARouter to the "/app/third/pay" route.
                            ARouter.getInstance().build("/app/third/pay")
                                    .withString("ordersn", sn)
                                    .withString("flow_price", String.valueOf(item.getFlowPrice()))
                                    .navigation(context);
                        } else {
                            XToastUtils.toast("请选择一种支付方式");
                        }
                    }
                });
            }
        });
    }

    /**
     * PayTask.payV2 blocks while the payment runs, so it is called on a new thread; the true
     * argument lets the SDK show its own loading UI.
     */
    public void payV2(final String info) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) context);
                Map<String, String> result = alipay.payV2(info, true);
                Log.i("msp", result.toString());

                // The raw result map goes back through mHandler, because the result dialog must be
                // shown on the handler's looper thread, not on this worker thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    private static void showAlert(final Context ctx, String message, PayResult result) {
        showAlert(ctx, message, result, null);
    }

    /**
     * Both buttons only dismiss the dialog. The message shows the memo on a second line when it is
     * not empty, for example "支付失败" followed by the SDK's reason.
     */
    private static void showAlert(final Context ctx, String message, PayResult result, DialogInterface.OnDismissListener listener) {
        ConfirmDialog resultDialog = new ConfirmDialog(ctx, R.style.MyDialog);
        resultDialog.setMessage(TextUtils.isEmpty(result.getMemo()) ? message : message + "\n" + result.getMemo());
        resultDialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                resultDialog.dismiss();
            }
        });
        resultDialog.setNoOnclickListener("取消", new ConfirmDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                resultDialog.dismiss();
            }
        });
        resultDialog.show();
    }


    @Override
    public int getItemCount() {
        // A null list, before addList is called, counts as zero rows.
        return beanlist == null ? 0 : beanlist.size();
    }

    @Override
    public void onClick(View v) {
        // Needs recyclerView, so a click works only while the adapter is attached; the position is
        // looked up at click time rather than at bind time.
        int position = recyclerView.getChildAdapterPosition(v);
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(recyclerView, v, position, beanlist.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position, not only position 0, ends up with ITEM_DATA, because currentType never
        // holds any other value.
        if (position == 0) {
            currentType = ITEM_DATA;
        }
        return currentType;
    }

    /**
     * Receives the clicked row's parent, view, adapter position and order record.
     */
    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position, AllOrderBean.Data.Records bean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so onClick can resolve positions; it is cleared again on detach.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }
}
