/*
 * Shows a user's orders as a scrolling list, one card per record, and runs each order's follow-up
 * actions from the card's buttons. onBindViewHolder reads the record's orderStatus to choose the
 * labels and click handlers. Those handlers call REST endpoints through OkHttpUtils, and some of
 * them remove the row from the shared beanlist and notify the adapter when the reply arrives.
 * Paying an unpaid order starts from a bottom dialog that getPayMethodList fills, then goes to
 * getAliPayInfo for WeChat, Alipay or wallet payment, to TradeBank for a bank transfer, or to a
 * routed third-party page. Alipay runs on a worker thread in payV2 and reports back through
 * mHandler, which shows the outcome with showAlert.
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
import com.solvenor.squirrelCloudPicking.cash.bean.PayMeyhodBean;
import com.solvenor.squirrelCloudPicking.cash.bean.WeChatPayBean;
import com.solvenor.squirrelCloudPicking.cash.view.SetingPasswordDialog;
import com.solvenor.squirrelCloudPicking.orderdetil.activity.OrderDetilActivity;
import com.solvenor.squirrelCloudPicking.orderdetil.view.ConfirmTransportDialog;
import com.solvenor.squirrelCloudPicking.setting.activity.SettingPasswordActivity;
import com.solvenor.squirrelCloudPicking.shoppingcart.pay.PayResult;
import com.solvenor.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;
import com.solvenor.squirrelCloudPicking.transport.TransportActivity;
import com.solvenor.squirrelCloudPicking.user.activity.PaySuccessActivity;
import com.solvenor.squirrelCloudPicking.user.bean.MemberWalletBean;
import com.solvenor.squirrelCloudPicking.user.bean.SelectOrderBean;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.solvenor.squirrelCloudPicking.view.PayByOtherDialog;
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
 * Binds SelectOrderBean records to item_select_order rows. The context field is used for every
 * dialog, toast, intent and callback, and the payment paths cast it to Activity, so the adapter
 * must be built with an Activity for those paths to work.
 */
public class SelectOrderAdapter extends RecyclerView.Adapter<SelectOrderAdapter.ViewHoder> {

    /**
     * Backing list, indexed by adapter position and held by reference, so removals here also
     * change the caller's list. Removing an entry shifts every later record down one position.
     */
    private final List<SelectOrderBean.Data.Records> beanlist;
    /**
     * Used for inflation, system services, dialogs, toasts and intents. getAliPayInfo and payV2
     * cast it to Activity, and a non-Activity context would throw ClassCastException there.
     */
    private final Context context;
    /**
     * Grid adapter for the order items, replaced on every bind, so it always holds whichever row
     * was bound most recently.
     */
    private SelectGirdAdapter adapter;
    //三方支付
    private final int SDK_PAY_FLAG = 1;
    /**
     * Static, so it is shared by every instance of this adapter. It holds the most recent Alipay
     * order string taken from the reply's data field, which is also passed straight to payV2.
     */
    private static String info;
    /**
     * The bank-transfer sheet built in TradeBank. Each call replaces it, and the sheet's click
     * handlers dismiss whatever this field holds when they are clicked.
     */
    BottomSheetDialog bottomSheetDialog;

    /**
     * Handler made with the no-argument constructor, so it is bound to the looper of the thread
     * that constructs the adapter. It receives the Alipay result that payV2's worker thread posts,
     * and it ignores any message whose what is not SDK_PAY_FLAG.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by PayTask.payV2. PayResult reads the result
                    // text, the status code and the memo from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success and failure open the same dialog. Only the headline differs:
                        // "支付成功" (payment succeeded) or "支付失败" (payment failed), with the SDK memo
                        // appended when there is one.
                        showAlert(context , "支付成功" , payResult);
                    } else {
                        showAlert(context , "支付失败" , payResult);
                    }
                    break;
                }

            }
        };
    };

    /**
     * Keeps the list by reference. A null list gives zero rows through getItemCount, and
     * onBindViewHolder skips its whole body in that case.
     */
    public SelectOrderAdapter(Context context, List<SelectOrderBean.Data.Records> beanlist) {
       this.context=context;
       this.beanlist=beanlist;
    }

    @NonNull
    @Override
    public ViewHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so any layout_* attributes on the XML root are not
        // turned into RecyclerView layout params.
        View view = View.inflate(context, R.layout.item_select_order, null);
        return new ViewHoder(view);

    }

    /**
     * Set by wallet() from the last successful reply and overwritten on each call.
     */
    private MemberWalletBean memberWalletBean ;


    /**
     * Fills the row from beanlist at position and attaches every button's listener for that
     * record. Each listener captures this position value, which is why the removal paths call
     * notifyItemRangeChanged: rebinding the rows after a removal makes their listeners pick up the
     * shifted indices.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHoder hoder, int position) {
        if(beanlist!=null){
            // The order sn is the key that every request, intent extra and clipboard copy below
            // uses for this order.
            hoder.order_id.setText(beanlist.get(position).getSn());
            //复制单号
            hoder.copy_orderid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("Sntext", beanlist.get(position).getSn());
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    // The toast shows the sn followed by "已复制" (copied).
                    Toast.makeText(context, beanlist.get(position).getSn()+"已复制", Toast.LENGTH_SHORT).show();
                }
            });
            //绑定设配器
            adapter = new SelectGirdAdapter(beanlist.get(position).getOrderItems(),context);
            // A new grid adapter is built on each bind so that a recycled row shows this record's
            // order items and not those of the record it showed before.
            hoder.grid_view.setAdapter(adapter);
            //查看更多
            hoder.ll_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the payStatus values PAID or CANCEL open the details page. For any
                    // other value, for example one still unpaid, tapping "more" does nothing.
                    if(beanlist.get(position).getPayStatus().equals("PAID")||beanlist.get(position).getPayStatus().equals("CANCEL")){
                        Intent intent = new Intent(context , OrderDetilActivity.class);
                        // OrderDetilActivity receives the sn under the key waitpaysn, the same key
                        // that showConfirmDialog uses.
                        intent.putExtra("waitpaysn",beanlist.get(position).getSn());
                        context.startActivity(intent);
                    }

                }
            });
            /**
             * 设置订单状态逻辑
             */
            hoder.confirm_recive.setVisibility(View.VISIBLE);
            // Resets the defaults a recycled holder may have changed: confirm_recive is made
            // visible and labelled "确认收货" (confirm receipt), and watch_transport is labelled
            // "查看物流" (view logistics). Each status case below then overrides only what differs.
            hoder.confirm_recive.setText("确认收货");
            hoder.watch_transport.setText("查看物流");
            // A string switch on the order status. A status matching no case reaches default,
            // keeps the labels set just above and attaches no new listeners. A null status makes
            // the switch throw NullPointerException.
            switch (beanlist.get(position).getOrderStatus()){
                // Unpaid order: confirm_recive turns into "支付订单" (pay order) and watch_transport
                // into "取消订单" (cancel order), and the download button is hidden.
                case "UNPAID":
                    hoder.order_status_text.setText("待支付");
                    hoder.download_ident.setVisibility(View.GONE);
                    hoder.confirm_recive.setText("支付订单");
                    hoder.watch_transport.setText("取消订单");
                    hoder.buy_again.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //再次购买
                            buyAgain(position);
                        }
                    });
                    //支付订单
                    hoder.confirm_recive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //弹出选择支付方式
                            final Dialog mcombinDialog;
                            // The payment chooser is built fresh on every tap. The layout comes
                            // from pay_package, and the method list is filled asynchronously by
                            // getPayMethodList.
                            mcombinDialog=new Dialog(context,R.style.BottomDialog);
                            LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pay_package,null);
                            root.findViewById(R.id.close_combin_list).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //隐藏
                                    mcombinDialog.dismiss();
                                }
                            });
                            // The checkbox for having another person pay. It works against the
                            // method list: checking it clears the selected method.
                            CheckBox other_pay_third = root.findViewById(R.id.other_pay_third);
                            RelativeLayout look_others_pay = root.findViewById(R.id.look_others_pay);
                            TextView tv_money = root.findViewById(R.id.tv_money);
                            Button pay = root.findViewById(R.id.pay);
                            RecyclerView pay_medthod_list = root.findViewById(R.id.pay_medthod_list);

                            // The amount is the record's flowPrice with a yuan sign in front. The
                            // pay button repeats it in its label, "支付金额" (amount to pay).
                            tv_money.setText("￥"+beanlist.get(position).getFlowPrice().toString());
                            pay.setText("支付金额￥"+beanlist.get(position).getFlowPrice().toString());
                            PaymethodDialogAdapter methodListAdapter = new PaymethodDialogAdapter(R.layout.pay_method_item);

                            // Checking the box clears the method selection, shows the row for
                            // paying by another, and relabels the button "邀请好友支付" (invite a friend
                            // to pay). Unchecking it only restores the amount label: it does not
                            // reselect a method and does not hide that row.
                            other_pay_third.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    if(isChecked){
                                        //取消选择
                                        methodListAdapter.selectNone();
                                        //显示他人代付按钮
                                        look_others_pay.setVisibility(View.VISIBLE);
                                        pay.setText("邀请好友支付");
                                    }else {
                                        pay.setText("支付金额￥"+beanlist.get(position).getFlowPrice().toString());
                                    }
                                }
                            });
                            // The request is sent before the dialog is shown, so the dialog opens
                            // with an empty list and a pay button that has no click handler until
                            // the reply arrives. If the request fails, it stays that way.
                            getPayMethodList(pay_medthod_list , other_pay_third ,
                                    look_others_pay, methodListAdapter, beanlist.get(position).getSn(), beanlist.get(position), pay , position , mcombinDialog);

                            mcombinDialog.setContentView(root);
                            Window dialogWindow = mcombinDialog.getWindow();
                            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);//设置宽度和高度
                            dialogWindow.setGravity(Gravity.BOTTOM);//设置显示的位置
                            WindowManager.LayoutParams lp = dialogWindow.getAttributes();//设置属性
                            lp.x = 0;
                            lp.y = 0;
                            // measure(0, 0) passes UNSPECIFIED specs, so getMeasuredHeight reports
                            // the content's natural height. That height is copied into the
                            // window's height attribute.
                            root.measure(0,0);

                            lp.height = root.getMeasuredHeight();

                            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                            DisplayMetrics metrics = new DisplayMetrics();
                            windowManager.getDefaultDisplay().getMetrics(metrics);
                            if(metrics.heightPixels < 300){
                                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);//设置宽度和高度
                            }else {
                                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);//设置宽度和高度
                            }
                            dialogWindow.setAttributes(lp);
                            //STEP5：显示dialog。
                            mcombinDialog.show();

                        }
                    });
                    //取消订单
                    hoder.watch_transport.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancelling needs a confirmation. Only the "确定" (OK) button sends the
                            // request. "取消" (cancel) just closes the dialog.
                            ConfirmDialog confirmDialog = new ConfirmDialog(context , R.style.MyDialog );
                            confirmDialog.setMessage("确认取消订单，取消后将无法恢复订单？");
                            confirmDialog.setNoOnclickListener("取消", new ConfirmDialog.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    confirmDialog.dismiss();

                                }
                            });
                            confirmDialog.setYesOnclickListener("确定", new ConfirmDialog.onYesOnclickListener() {
                                @Override
                                public void onYesOnclick() {
                                    //取消订单
                                    cancelOrder(position);
                                    // The row is removed once the server has cancelled the order.
                                    confirmDialog.dismiss();
                                }
                            });
                            confirmDialog.show();


                        }
                    });
                    break;
                // Cancelled order: the confirm button is hidden and watch_transport is relabelled
                // "删除订单" (delete order).
                case "CANCELLED":
                    hoder.order_status_text.setText("已取消");
                    hoder.download_ident.setVisibility(View.GONE);
                    hoder.confirm_recive.setVisibility(View.GONE);
                    hoder.watch_transport.setText("删除订单");
                    //删除订单
                    hoder.watch_transport.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Deleting starts immediately on the tap, with no confirmation dialog,
                            // unlike cancelling.
                            deleteOrder(position);
                        }
                    });
                    //再次购买
                    hoder.buy_again.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            buyAgain(position);
                        }
                    });
                    break;
                // Paid order, shown as "待发货" (awaiting shipment). confirm_recive becomes "提醒发货"
                // (remind to ship) and calls bringGoods. watch_transport keeps its logistics
                // label.
                case "PAID":
                    hoder.order_status_text.setText("待发货");
                    hoder.download_ident.setVisibility(View.GONE);
                    hoder.confirm_recive.setText("提醒发货");
                        //再次购买
                        hoder.buy_again.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                buyAgain(position);
                            }
                        });
                        //查看物流
                        hoder.watch_transport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context , TransportActivity.class);
                                // TransportActivity receives the order sn under the key tracesSn.
                                // Every logistics button in this switch uses the same key.
                                intent.putExtra("tracesSn",beanlist.get(position).getSn());
                                context.startActivity(intent);
                            }
                        });
                        //提醒发货
                        hoder.confirm_recive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bringGoods(position);
                            }
                        });
                    break;
                // UNDELIVERED gets the same label, buttons and handlers as PAID.
                case "UNDELIVERED":
                    hoder.order_status_text.setText("待发货");
                    hoder.download_ident.setVisibility(View.GONE);
                    hoder.confirm_recive.setText("提醒发货");
                        //再次购买
                        hoder.buy_again.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                buyAgain(position);
                            }
                        });
                        //查看物流
                        hoder.watch_transport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context , TransportActivity.class);
                                intent.putExtra("tracesSn",beanlist.get(position).getSn());
                                context.startActivity(intent);
                            }
                        });
                        //提醒发货
                        hoder.confirm_recive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bringGoods(position);
                            }
                        });
                    break;
                // Delivered order, shown as "待收货" (awaiting receipt). The confirm button keeps its
                // default "确认收货" (confirm receipt) label and asks for confirmation before calling
                // confirmReceive.
                case "DELIVERED":
                    hoder.order_status_text.setText("待收货");
                    //再次购买
                    hoder.buy_again.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            buyAgain(position);
                        }
                    });
                    //查看物流
                    hoder.watch_transport.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context , TransportActivity.class);
                            intent.putExtra("tracesSn",beanlist.get(position).getSn());
                            context.startActivity(intent);

                        }
                    });
                    //确认收获
                    hoder.confirm_recive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // ConfirmTransportDialog accepts the listener interfaces that are
                            // declared in ConfirmDialog, so the same callback types work for both
                            // dialogs.
                            ConfirmTransportDialog confirmDialog = new ConfirmTransportDialog(context, R.style.MyDialog);
                            confirmDialog.setTitle("收货提示");
                            confirmDialog.setMessage("注意：请确认货物是否收到！确定收货？");
                            confirmDialog.setNoOnclickListener("取消", new ConfirmDialog.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    //点击取消按钮，取消弹窗
                                    confirmDialog.dismiss();
                                }
                            });
                            confirmDialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
                                @Override
                                public void onYesOnclick() {
                                    // The dialog closes before the request is sent, so a failed
                                    // request leaves no prompt on screen.
                                    confirmDialog.dismiss();
                                    // The row disappears only after the server's reply has code
                                    // 200 (see confirmReceive).
                                    confirmReceive(position);
                                }
                            });
                            confirmDialog.show();
                        }
                    });
                    break;
                // Completed order, shown as "已完成" (completed). The confirm button is hidden, and
                // only buy-again and view-logistics stay active.
                case "COMPLETED":
                    hoder.order_status_text.setText("已完成");
                    hoder.download_ident.setVisibility(View.GONE);
                    hoder.confirm_recive.setVisibility(View.GONE);
                    //再次购买
                    hoder.buy_again.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            buyAgain(position);
                        }
                    });
                    //查看物流
                    hoder.watch_transport.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context , TransportActivity.class);
                            intent.putExtra("tracesSn",beanlist.get(position).getSn());
                            context.startActivity(intent);

                        }
                    });

                    break;
                default:
            }
            // The price line is set for every status, including unknown ones, after the switch.
            hoder.order_price.setText("¥"+beanlist.get(position).getFlowPrice().toString());

        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows.
        return beanlist == null ? 0 : beanlist.size();
    }

    ///获取会员钱包余额
    public void wallet (TextView view ) {
        // Fetches the member wallet balance and writes "账户余额" (account balance) with the yuan
        // amount into the given view. A network error is ignored and leaves the view unchanged.
        OkHttpUtils.get()
                .url(Constants.MEMBER_WALLET)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // The parsed reply is stored in memberWalletBean before its balance is
                        // displayed.
                        memberWalletBean = gson.fromJson(response, MemberWalletBean.class);
                        view.setText("账户余额￥"+memberWalletBean.getData().getMemberWallet().toString());

                    }
                });
    }

    /**
     * 获取支付方式列表
     */

    private void getPayMethodList(RecyclerView pay_medthod_list , CheckBox other_pay_third,
                                  RelativeLayout look_others_pay ,PaymethodDialogAdapter methodListAdapter, String sn, SelectOrderBean.Data.Records records , Button pay
            , int position , Dialog mcombinDialog) {

        // Loads the available payment methods, fills the chooser list, preselects the first entry
        // and installs the pay button's handler. All of these steps happen only in onResponse, so
        // on error the chooser stays empty and the pay button does nothing.
        OkHttpUtils.get()
                .url(Constants.PAY_METHOD)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("TAG", "onResponse: "+response );
                        // The reply is parsed into PayMeyhodBean. Its data list drives both the
                        // rows on screen and the method lookup by index in the pay handler.
                        PayMeyhodBean bean = new Gson().fromJson(response, PayMeyhodBean.class);
                        methodListAdapter.setNewData(bean.getData());
                        pay_medthod_list.setAdapter(methodListAdapter);

                        pay_medthod_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        // The first method is preselected, so pressing pay without touching the
                        // list pays with entry 0.
                        methodListAdapter.selectOne(0);
                        // Tapping a method clears the old selection, selects the tapped index and
                        // unchecks the pay-by-another box. Unchecking the box fires its listener,
                        // which restores the amount label on the pay button.
                        methodListAdapter.setOnItemClickListener((adapter, view, index) -> {
                            methodListAdapter.selectNone();
                            methodListAdapter.selectOne(index);
                            other_pay_third.setChecked(false);

                            if(Objects.equals(bean.getData().get(index).getMethod(), "WECHAT")
                                    ||Objects.equals(bean.getData().get(index).getMethod(), "ALIPAY")) {
                                look_others_pay.setVisibility(View.VISIBLE);
                            } else {
                                look_others_pay.setVisibility(View.VISIBLE);
                            }

                            // Redraws the method rows so the selection marks follow the newly
                            // chosen index.
                            adapter.notifyDataSetChanged();
                        });

                        // The selected method string decides the path. WECHAT and ALIPAY call
                        // getAliPayInfo with an empty password. BANK_TRANSFER opens TradeBank.
                        // WALLET first checks that a payment password exists. When the selected
                        // index is -1, none of these run.
                        pay.setOnClickListener(view -> {
                            //得到选择的支付方式是啥
                            if (methodListAdapter.getSelectIndex() != -1 ) {

                                //                            选择的是微信支付
                                if(Objects.equals(bean.getData().get(methodListAdapter.getSelectIndex()).getMethod(), "WECHAT")){
                                    // The method name goes into the request path. The empty string
                                    // is sent as the password field, because these methods need
                                    // none.
                                    getAliPayInfo(position,"WECHAT","", null , null , null, null);
                                }

                                //                            选择是的支付宝支付
                                if (Objects.equals(bean.getData().get(methodListAdapter.getSelectIndex()).getMethod(), "ALIPAY")) {
                                    getAliPayInfo(position,"ALIPAY","", null , null , null, null);
                                }
                                //                            选择的是银行卡支付
                                if (Objects.equals(bean.getData().get(methodListAdapter.getSelectIndex()).getMethod(), "BANK_TRANSFER")) {
                                    // The full method list is passed on so TradeBank can read the
                                    // bank account details from its BANK_TRANSFER entry.
                                    TradeBank(bean,position);
                                }

                                if (Objects.equals(bean.getData().get(methodListAdapter.getSelectIndex()).getMethod(), "WALLET")) {
                                    // The chooser dialog is passed on so InspectHavePass can close
                                    // it when the password entry dialog opens.
                                    InspectHavePass(mcombinDialog ,position, null , null ,null);
                                }

                            }
                            // Checked separately from the method branches above. When the box is
                            // checked, this navigates to the /app/third/pay route with the order
                            // sn and its flowPrice as a string.
                            if(other_pay_third.isChecked()){
                                ARouter.getInstance()
                                        .build("/app/third/pay")
                                        .withString("ordersn", sn)
                                        .withString("flow_price", String.valueOf(records.getFlowPrice()))
                                        .navigation(context);
                            }


                        });


                    }
                });
    }


    /**
     * Asks the server whether a payment password has been set. If not, it offers to open the
     * setting screen. If so, it swaps the chooser for a password entry dialog whose button pays
     * from the wallet through getAliPayInfo. The three CheckBox arguments are only passed along.
     */
    private void InspectHavePass(Dialog mcombinDialog, int position, CheckBox box, CheckBox payweichat, CheckBox payalipay) {

        OkHttpUtils.get()
                .url(Constants.INSPECT_PASSWORD)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A plain substring test on the raw reply text, with no JSON parsing. Any
                        // reply containing "false" anywhere is treated as no password set.
                        if (response.contains("false")) {
                            SetingPasswordDialog passwordDialog = new SetingPasswordDialog(context, R.style.MyDialog);
                            passwordDialog.setMessage("您还未设置支付密码，现在去设置?");
                            // "去设置" (go set it) closes the prompt and opens
                            // SettingPasswordActivity with the extra fragid.
                            passwordDialog.setYesOnclickListener("去设置", new ConfirmDialog.onYesOnclickListener() {
                                @Override
                                public void onYesOnclick() {
                                    passwordDialog.dismiss();
                                    Intent intent = new Intent(context, SettingPasswordActivity.class);
                                    intent.putExtra("fragid",3);
                                    context.startActivity(intent);
                                }
                            });
                            passwordDialog.show();
                        } else {
                            // The chooser is closed before the password dialog opens, so only one
                            // bottom dialog is visible at a time.
                            mcombinDialog.dismiss();
                            //有密码就弹出输入支付密码
                            Dialog passDialog;
                            passDialog = new Dialog(context, R.style.BottomDialog);
                            LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.writepass_package, null);
                            root.findViewById(R.id.close_combin_list).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //隐藏
                                    passDialog.dismiss();
                                }
                            });
                            TextView tv_money = root.findViewById(R.id.tv_money);
                            Button pay = root.findViewById(R.id.pay);
                            VerifyCodeEditText pass = root.findViewById(R.id.pass);
                            // The password dialog repeats the same flowPrice amount as the
                            // chooser, both in its text and in its button label.
                            tv_money.setText("￥" + beanlist.get(position).getFlowPrice().toString());
                            pay.setText("支付金额￥" + beanlist.get(position).getFlowPrice().toString());


                            pay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // An empty entry leaves the dialog open and sends nothing. A
                                    // non-empty value closes the dialog and is sent as the
                                    // password parameter.
                                    if(!pass.getInputValue().equals("")){
                                        passDialog.dismiss();
                                        getAliPayInfo(position,"WALLET",pass.getInputValue() , payweichat , payalipay , null, null);
                                    }

                                }
                            });

                            passDialog.setContentView(root);
                            Window dialogWindow = passDialog.getWindow();
                            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//设置宽度和高度
                            dialogWindow.setGravity(Gravity.BOTTOM);//设置显示的位置
                            WindowManager.LayoutParams lp = dialogWindow.getAttributes();//设置属性
                            lp.x = 0;
                            lp.y = 0;
                            // As in the chooser, an UNSPECIFIED measure gives the content height
                            // that becomes the window height attribute.
                            root.measure(0, 0);

                            lp.height = root.getMeasuredHeight();

                            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                            DisplayMetrics metrics = new DisplayMetrics();
                            windowManager.getDefaultDisplay().getMetrics(metrics);
                            // Screens shorter than 300 pixels get a window that wraps its content.
                            // Taller screens get a fixed height of 900 pixels.
                            if (metrics.heightPixels < 300) {
                                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);//设置宽度和高度
                            } else {
                                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                        900);//设置宽度和高度
                            }
                            dialogWindow.setAttributes(lp);
                            //STEP5：显示dialog。
                            passDialog.show();
                        }

                    }
                });

    }


    /**
     * Shows a bottom sheet with the company name, branch and account of the bank-transfer method,
     * plus copy, cancel and already-paid buttons. "Already paid" reports the transfer through
     * notificat and closes the sheet.
     */
    private void TradeBank(PayMeyhodBean bean, int position) {
        bottomSheetDialog = new BottomSheetDialog(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_sheet, null);
        // The content is set before the lookups below, because they search the dialog window for
        // these ids.
        bottomSheetDialog.setContentView(view);


//        设置对公信息
        TextView trade_company = bottomSheetDialog.getWindow().findViewById(R.id.trade_company);
        TextView trade_bank_name = bottomSheetDialog.getWindow().findViewById(R.id.trade_bank_name);
        TextView trade_account = bottomSheetDialog.getWindow().findViewById(R.id.trade_account);

//        关闭弹出框
        TextView close_dialog = bottomSheetDialog.getWindow().findViewById(R.id.close_dialog);
//        取消支付
        Button canel_pay = bottomSheetDialog.getWindow().findViewById(R.id.canel_pay);
//        已经支付
        Button aleary_pay = bottomSheetDialog.getWindow().findViewById(R.id.aleary_pay);

//        复制数据部分
        Button copy_ = bottomSheetDialog.getWindow().findViewById(R.id.copy_);

        if (bean != null){

            // Scans the whole list without stopping. If several entries are BANK_TRANSFER, the
            // last one fills the text fields and the copy handler. If there is none, the fields
            // keep their layout text and the copy button has no listener.
            for(int i = 0 ; i < bean.getData().size() ; i++){
                if (Objects.equals(bean.getData().get(i).getMethod(), "BANK_TRANSFER")) {

                    trade_company.setText(bean.getData().get(i).getAccountName());
                    trade_bank_name.setText(bean.getData().get(i).getSubbranch());
                    trade_account.setText(bean.getData().get(i).getAccount());

                    // The clipboard text has three lines: account name, branch and account number,
                    // in the same order as the text fields.
                    String text =bean.getData().get(i).getAccountName()+ "\n" +  bean.getData().get(i).getSubbranch() + "\n" +  bean.getData().get(i).getAccount();//粘贴板内容
                    //点击事件 实现一键赋值功能
                    copy_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //获取剪贴板管理器：
                            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            // 创建普通字符型ClipData
                            ClipData mClipData = ClipData.newPlainText("Sntext", text);
                            // 将ClipData内容放到系统剪贴板里。
                            cm.setPrimaryClip(mClipData);
                            Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }
        }


        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        canel_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        aleary_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the transfer using the record's own clientType, the fixed order type
                // ORDER and the sn. The sheet closes right away, before the reply arrives.
                notificat(beanlist.get(position).getClientType() ,"ORDER" , beanlist.get(position).getSn() );
                bottomSheetDialog.dismiss();
            }
        });

        /*透明背景关键语句*/
        View parentView = bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        // Makes the sheet container transparent so only the inflated layout's own background
        // shows.
        parentView.setBackgroundColor(Color.TRANSPARENT);
        bottomSheetDialog.show();
    }


    /**
     * Tells the user that the platform was asked to confirm the transfer and should be contacted
     * if the order status has not changed within 24 hours. "确定" (OK) opens the order details for
     * this sn and closes the dialog.
     */
    private void showConfirmDialog(String Sn) {
        SetingPasswordDialog passwordDialog = new SetingPasswordDialog(context, R.style.MyDialog);
        passwordDialog.setMessageSize("已提醒平台确认转账请求，若订单超过24小时 未变更状态，请及时联系客服确认。" , 13.33f);
        passwordDialog.setYesOnclickListener("确定", new ConfirmDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                Intent intent = new Intent(context, OrderDetilActivity.class);
                intent.putExtra("waitpaysn",Sn);
                context.startActivity(intent);
                passwordDialog.dismiss();
            }
        });
        passwordDialog.show();
    }

    //    标识支付状态信息
    private void notificat (String clientType , String orderType , String Sn) {
        // Form body for the PUT that reports a bank transfer. The URL is NOTIF_TRADE followed by
        // BANK_TRANSFER/APP.
        FormBody body = new FormBody.Builder()
                .add("clientType", clientType)
                .add("orderType", orderType)
                .add("sn", Sn)
                .build();
//        发送请求
        OkHttpUtils.put()
                .url(Constants.NOTIF_TRADE+"BANK_TRANSFER/APP")
                .requestBody(body)
                .build()
                .execute(new ContextCallBack() {
                    @Override
                    public void onError(String string) {
                        // The server's message is shown only when context is an Activity;
                        // otherwise nothing is shown.
                        try {
                            // The error text is parsed as ErrorBrean. Any parse or display
                            // exception is caught and only printed, so a reply that is not JSON
                            // shows nothing.
                            ErrorBrean bean = new Gson().fromJson(string, ErrorBrean.class);
                            if (context instanceof  Activity) {
                                ((Activity)context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The toast is posted through runOnUiThread, so it is
                                        // shown on the main thread even if this callback runs
                                        // elsewhere.
                                        new ToastUtil(context, R.layout.center_error, bean.getMsg()).show();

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
                        // Success is detected by the reply's code being 200.
                        if(ContextCallBack.isSuccess(response)){
                            // The confirmation dialog appears only when ContextCallBack.isSuccess
                            // accepts the reply. Other replies show nothing.
                            showConfirmDialog(Sn);
                        }
                    }
                });
    }

    //生成二维码链接并显示dialog
    private void DialogShow(String url , String sn) {
        // Shows a dialog for paying by another person, built from the given link and order sn.
        PayByOtherDialog dialog = new PayByOtherDialog(context , R.style.MyDialog );
        dialog.setSn(sn);
        dialog.seturl(url);
        dialog.show();
    }

    //删除订单
    private void deleteOrder(int position) {
        // The DELETE target is DELETE_ORDER_BY_SN with the sn appended directly.
        String url = Constants.DELETE_ORDER_BY_SN+beanlist.get(position).getSn();
        OkHttpUtils.delete()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        return;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        beanlist.remove(position);

                        // notifyItemRemoved animates the removal. notifyItemRangeChanged then
                        // rebinds the rows from this position on, so their captured positions
                        // match the shortened list.
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position,beanlist.size());
                    }
                });
    }

    //    收货后的网络请求
    public void confirmReceive(int position) {
        // The URL is CONFIRM_RECEIVE, then the sn, then /receiving.
        String url = Constants.CONFIRM_RECEIVE + beanlist.get(position).getSn()+"/receiving";
        OkHttpUtils.post()
                .url(url)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        return;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The row is removed only on a code of 200. Otherwise the list is unchanged
                        // and no message is shown.
                        if (ContextCallBack.isSuccess(response)){
                            // The toast reads "确认收货成功!" (receipt confirmed) and is centred
                            // vertically.
                            Toast toast = Toast.makeText(context, "确认收货成功!", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                            toast.show();
                            //改变结果
                            beanlist.remove(position);
                            notifyItemRemoved(position);
                            notifyItemRangeChanged(position,beanlist.size());
                        }
                    }
                });
    }

    //    取消订单
    public void cancelOrder(int position) {
        // The record is captured before the request so the reply removes it by identity. If
        // earlier removals have shifted the list, indexOf finds its current index. If it is
        // already gone, indexOf returns -1 and nothing is removed.
        final SelectOrderBean.Data.Records record = beanlist.get(position);
        // The URL is CANCEL_ORDER, then the sn, then /cancel. The reason parameter is sent empty.
        String url = Constants.CANCEL_ORDER + record.getSn()+"/cancel";
        OkHttpUtils.post()
                .url(url)
                .addParams("reason","")
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        return;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        //改变结果
                        int index = beanlist.indexOf(record);
                        // Example: the record was at index 3, but a row above it was deleted
                        // first. indexOf now returns 2, so index 2 is removed and rows from 2 on
                        // are rebound.
                        if (index >= 0) {
                            beanlist.remove(index);
                            notifyItemRemoved(index);
                            notifyItemRangeChanged(index, beanlist.size());
                        }
                    }
                });
    }

    //    提醒发货网络请求
    public void bringGoods(int position) {
        // The URL is BRING_ORDER, then the sn, then /bring, sent as a GET. Errors are silent.
        String url = Constants.BRING_ORDER + beanlist.get(position).getSn()+"/bring";
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // The toast appears only when the reply's code is 200.
                        if( ContextCallBack.isSuccess(response)){
                            // The toast "催发货成功" (shipping reminder sent) appears only when
                            // isSuccess accepts the reply.
                            Toast.makeText( context,"催发货成功",Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    //再次购买的网络请求
    public void buyAgain(int position) {
        // Posts the order sn as orderSn. When isSuccess accepts the reply, MainActivity opens with
        // the extra index set to 1. Otherwise nothing happens.
        OkHttpUtils.post()
                .url(Constants.BUY_AGAIN)
                .addParams("orderSn",beanlist.get(position).getSn())
                .build()
                .execute(new  MyStringCallback(){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        return;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if( ContextCallBack.isSuccess(response)){
                            Intent intent = new Intent(context , MainActivity.class);
                            intent.putExtra("index",1);
                            context.startActivity(intent);
                        }
                    }

                });
    }

    /**
     * 获取订单三方支付信息
     */
    public void getAliPayInfo(int position , String paymentMethod , String password,
                              CheckBox box ,CheckBox payweichat, CheckBox payalipay, CheckBox viewById) {
        // Query parameters: order type ORDER, the sn, the password (empty except for wallet
        // payment) and client type APP. The payment method becomes the path segment before /APP,
        // for example ALIPAT_INFO plus WALLET/APP.
        Map<String, String> params = new HashMap<>();
        params.put("orderType", "ORDER");
        params.put("sn", beanlist.get(position).getSn());
        params.put("password", password);
        params.put("clientType", "APP");

        String url = Constants.ALIPAT_INFO + paymentMethod + "/APP";
        OkHttpUtils.get()
                .url(url)
                .params(params)
                .build()
                .execute(new StringDialogCallback((Activity) context) {
                    // Only an exception whose text contains 32005 produces a toast, "支付业务异常，请稍后重试"
                    // (payment error, try again later). Every other failure is silent.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if ((e.toString()).contains("32005")) {
                            Toast.makeText(context, "支付业务异常，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
//                        成功了  直接跳转到支付成功界面
                        if (response.contains("支付成功") && response.contains("32001")) {
                            Intent intent = new Intent(context , PaySuccessActivity.class);
                            intent.putExtra("successSn" , beanlist.get(position).getSn());
                            context.startActivity(intent);
                        }


//                        微信支付
                        if (Objects.equals(paymentMethod, "WECHAT")) {
                            // The reply is parsed as WeChatPayBean. A null data part skips both
                            // the caching and the launch.
                            WeChatPayBean weChatPayBean = new Gson().fromJson(response, WeChatPayBean.class);
                            if (weChatPayBean.getData() != null) {
                                // The app id is saved under WECHATAPPID in CacheUtils before the
                                // payment request is sent.
                                CacheUtils.saveString(MyApplication.getContext(), "WECHATAPPID", weChatPayBean.getData().getAppid());
                                startWechatPay(weChatPayBean.getData());
                            }
                        }

//                        支付宝支付
                        if (Objects.equals(paymentMethod, "ALIPAY")) {
                            // The data field of the reply is the order string for the Alipay SDK.
                            // It is also kept in the static info field.
                            info = JSON.parseObject(response).getString("data");
                            payV2(info);
                        }
                    }
                });
    }

    /**
     * Registers the app id from the reply with the WeChat SDK, then copies the prepay fields into
     * a PayReq and sends it. packageValue comes from getPackageX, and the other fields map one to
     * one.
     */
    private void startWechatPay(WeChatPayBean.DataBean data) {
        //第二步，生成IWXAPI
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, data.getAppid(), false);
        //第三步，设置给IWXAPI
        iwxapi.registerApp(data.getAppid());
        //第四步，生成PayReq
        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        request.packageValue = data.getPackageX();
        request.nonceStr = data.getNoncestr();
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();
        //第五步，调用微信支付
        iwxapi.sendReq(request);
    }


    /**
     * PayTask.payV2 blocks until the Alipay flow finishes, so it runs on a new thread. The result
     * map goes back through mHandler as an SDK_PAY_FLAG message, and handleMessage turns it into
     * the outcome dialog.
     */
    public void payV2(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) context);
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
     * Overload that passes no dismiss listener.
     */
    private static void showAlert(Context ctx, String info, PayResult result) {
        showAlert(ctx, info, result, null);
    }

    /**
     * The dialog body is the outcome and the Alipay memo from the result. Both buttons only close it.
     */
    private static void showAlert(Context ctx, String info, PayResult result, DialogInterface.OnDismissListener onDismiss) {
        ConfirmDialog dialog = new ConfirmDialog(ctx , R.style.MyDialog );
        // An empty or null memo leaves only the headline. Otherwise the memo goes on a second
        // line. Example: headline "支付失败" with memo M gives "支付失败\nM".
        dialog.setMessage(TextUtils.isEmpty(result.getMemo()) ? info : info + "\n" + result.getMemo());
        dialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                dialog.dismiss();
            }
        });
        dialog.setNoOnclickListener("取消", new ConfirmDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Looks up each row view once per holder so that binding does no findViewById calls. The
     * fields map one to one to ids in item_select_order.
     */
    class ViewHoder extends RecyclerView.ViewHolder {
        private TextView order_id;
        private TextView count_order_num;
        private TextView order_price;
        private GridView grid_view;
        private TextView order_status_text;
        private TextView copy_orderid;
        private Button download_ident;
        private Button watch_transport;
        private Button buy_again;
        private Button confirm_recive;
        private LinearLayout ll_more;


        public ViewHoder(@NonNull View itemView) {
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

        }
    }
}
