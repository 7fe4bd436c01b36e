/*
 * Shows a user's orders as RecyclerView rows and runs each row's actions: copying the sn, opening
 * details, paying, cancelling, confirming receipt, reminding shipment, buying again and deleting.
 * onBindViewHolder picks button texts and handlers from each record's order status. The handlers
 * send requests keyed by sn, and a successful reply either opens another screen or removes the row
 * through removeOrder. Paying opens a bottom dialog filled by getPayMethodList; its pay button
 * hands the chosen method to getAliPayInfo, TradeBank, InspectHavePass or a routed third-party
 * screen. Alipay results come back from a worker thread through mHandler.
 */
package com.solvenor.squirrelCloudPicking.user.adapter;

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
import com.solvenor.squirrelCloudPicking.orderdetil.view.ConfirmTransportDialog;
import com.solvenor.squirrelCloudPicking.setting.activity.SettingPasswordActivity;
import com.solvenor.squirrelCloudPicking.shoppingcart.pay.PayResult;
import com.solvenor.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;
import com.solvenor.squirrelCloudPicking.transport.TransportActivity;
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
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.FormBody;

public class AllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {
    /**
     * View type codes. getItemViewType only ever returns ITEM_DATA, and onCreateViewHolder builds
     * a holder only for that code.
     */
    private static final int ITEM_DATA = 0;
    private static final int ITEM_FOOTER = 1;
    /**
     * Receives whole-row taps through onClick. While it is null, row taps do nothing.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView. onClick needs it
     * to turn a tapped row view back into an adapter position.
     */
    private RecyclerView recyclerView;
    /**
     * The records shown, one row each. addList stores the caller's list object itself, and
     * removeOrder removes from it in place, so the caller's list shrinks along with the rows.
     */
    private List<AllOrderBean.Data.Records> beanlist;
    private final Context context;
    /**
     * Holds the latest buy-again confirmation so its yes and no callbacks can dismiss it. Each
     * buy-again tap replaces it before showing the new dialog.
     */
    private ConfirmDialog confirmDialog;
    /**
     * Last view type handed out by getItemViewType. It starts as ITEM_DATA and is only ever
     * assigned ITEM_DATA.
     */
    private int currentType = ITEM_DATA;
    /**
     * Bank-transfer sheet built by TradeBank. It is replaced each time TradeBank runs, and its
     * buttons close it.
     */
    BottomSheetDialog bottomSheetDialog;
    /**
     * Wallet reply last parsed by wallet(), kept after the balance label is filled.
     */
    private MemberWalletBean memberWalletBean;
    /**
     * Grid adapter of the row bound most recently. Every bind creates a new one, so it never
     * refers to more than the last row.
     */
    private OrderGirdAdapter adapter;
    /**
     * Alipay order string from the last ALIPAY reply. It is static, so every adapter instance
     * shares it.
     */
    private static String info;
    /**
     * Tag on the messages that payV2 posts to mHandler, so handleMessage can tell Alipay results
     * from other messages.
     */
    private final int SDK_PAY_FLAG = 1;
    private LayoutInflater mLayoutInflater;

    /**
     * The context is used for inflating, dialogs, toasts, the clipboard and startActivity.
     * getPayMethod and payV2 cast it to Activity, so on those paths any other Context fails with
     * ClassCastException.
     */
    public AllAdapter(Context context) {
        this.mLayoutInflater= LayoutInflater.from(context);
        this.context = context;
    }
    /**
     * Replaces the shown list but does not notify the RecyclerView. The caller must trigger a
     * refresh afterwards, such as notifyDataSetChanged, or the rows keep showing the old data.
     */
    public void addList(List<AllOrderBean.Data.Records> beanlist) {
        this.beanlist = beanlist;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == ITEM_DATA) {
            // The view is inflated with no parent, which drops the root's XML layout params. The
            // params set below restore full width and wrap height.
            View view = LayoutInflater.from(context).inflate(R.layout.item_all_order, null);
            // Whole-row taps go to this adapter's onClick, which looks up the position through
            // recyclerView.
            view.setOnClickListener(this);
            viewHolder = new DataViewHolder(context, view);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder dataViewHolder = (DataViewHolder) holder;
            if (beanlist != null) {
                // The order sn is the visible order number. The copy, detail, cancel and payment
                // paths below all key on it.
                dataViewHolder.order_id.setText(beanlist.get(position).getSn());
                //复制订单号
                dataViewHolder.copy_orderid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gets a handle to the clipboard service.
                        ClipboardManager clipboardManager =
                                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        // Creates a new text clip to put on the clipboard.
                        ClipData sntext = ClipData.newPlainText("Sntext", beanlist.get(position).getSn());
                        // Sets the clipboard's primary clip.
                        clipboardManager.setPrimaryClip(sntext);
                        Toast.makeText(context, beanlist.get(position).getSn() + "已复制",
                                Toast.LENGTH_SHORT).show();
                    }
                });
                // One image per order item goes to the grid, so an order with three items shows
                // three pictures and an order with no items shows an empty grid.
                List<AllOrderBean.Data.Records.OrderItems> orderItems = beanlist.get(position).getOrderItems();
                List<String> images= new ArrayList<>();
                for( int i=0 ; i<orderItems.size() ; i++) {
                    images.add(orderItems.get(i).getImage());
                }
                // A fresh grid adapter is made for each bind because the images differ per row.
                // The field keeps only the last one.
                adapter = new OrderGirdAdapter(images, context);
                dataViewHolder.grid_view.setAdapter(adapter);

                // Tapping the more area opens the order detail screen. The sn is passed under the
                // key waitpaysn, the same key that showConfirmDialog uses.
                dataViewHolder.ll_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, OrderDetilActivity.class);
                        intent.putExtra("waitpaysn", beanlist.get(position).getSn());
                        context.startActivity(intent);
                    }
                });


                // All three action buttons are made visible first, so each status case only hides
                // what it does not need. Without this reset, a recycled row that was last bound as
                // COMPLETED or CANCELLED would keep watch_transport hidden.
                dataViewHolder.confirm_recive.setVisibility(View.VISIBLE);
                dataViewHolder.buy_again.setVisibility(View.VISIBLE);
                dataViewHolder.watch_transport.setVisibility(View.VISIBLE);
                // The status must be non-null, because a switch on a null String throws
                // NullPointerException. A status that matches no case leaves the row's buttons
                // with whatever text and listeners the recycled holder last had.
                switch (beanlist.get(position).getOrderStatus()) {
                    // Awaiting payment. If payStatus is anything other than UNPAID, including
                    // null, the row only offers cancelling and the case breaks early. For example,
                    // orderStatus UNPAID with payStatus PAID takes that branch, while both fields
                    // UNPAID falls through to the full pay setup below.
                    case "UNPAID":
                        dataViewHolder.order_status_text.setText("待支付");
                        if (!Objects.equals(beanlist.get(position).getPayStatus(), "UNPAID")) {
                            // In this branch download, receive and buy-again are all hidden, so
                            // watch_transport, relabelled as cancel order, is the only action
                            // left.
                            dataViewHolder.download_ident.setVisibility(View.GONE);
                            dataViewHolder.confirm_recive.setVisibility(View.GONE);
                            dataViewHolder.watch_transport.setText("取消订单");
                            dataViewHolder.buy_again.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmDialog = new ConfirmDialog(context, R.style.MyDialog);
                                    confirmDialog.setMessage("确认再次购买吗？");
                                    confirmDialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesOnclick() {
                                            buyAgain(position);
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
                            });

                            dataViewHolder.buy_again.setVisibility(View.GONE);
                            // Here watch_transport acts as the cancel button. Confirming calls
                            // cancelOrder, which removes the row once the server accepts.
                            dataViewHolder.watch_transport.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A local dialog, not the shared field, so the yes and no
                                    // callbacks below dismiss exactly this dialog even if another
                                    // prompt has replaced the field.
                                    ConfirmDialog confirmDialog = new ConfirmDialog(context, R.style.MyDialog);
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
                                            // The cancel request goes out before the dialog
                                            // closes. The row only disappears later, when the
                                            // reply succeeds.
                                            cancelOrder(position);
                                            confirmDialog.dismiss();

                                        }
                                    });
                                    confirmDialog.show();
                                }
                            });
                            break;
                        }

                        // Main unpaid state: confirm_recive becomes the pay order button and
                        // watch_transport the cancel order button, and download stays hidden.
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setText("支付订单");
                        dataViewHolder.watch_transport.setText("取消订单");
                        dataViewHolder.buy_again.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmDialog = new ConfirmDialog(context, R.style.MyDialog);
                                confirmDialog.setMessage("确认再次购买吗？");
                                confirmDialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesOnclick() {
                                        buyAgain(position);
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
                        });

                        // Builds a bottom dialog for paying this order: amount labels, a
                        // pay-method list that getPayMethodList loads, a third-party checkbox and
                        // a QR link. A new dialog is built on every tap, so nothing carries over
                        // between attempts.
                        dataViewHolder.confirm_recive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Dialog mcombinDialog = new Dialog(context, R.style.BottomDialog);
                                LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pay_package, null);
                                //初始化视图
                                root.findViewById(R.id.close_combin_list).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Closing only dismisses the dialog. No request is made
                                        // and the order stays unpaid.
                                        mcombinDialog.dismiss();
                                    }
                                });
                                ImageView qcr_img = root.findViewById(R.id.qcr_img);
                                CheckBox other_pay_third = root.findViewById(R.id.other_pay_third);
                                RelativeLayout look_others_pay = root.findViewById(R.id.look_others_pay);
                                TextView tv_money = root.findViewById(R.id.tv_money);
                                Button pay = root.findViewById(R.id.pay);
                                RecyclerView pay_medthod_list = root.findViewById(R.id.pay_medthod_list);
                                // Both the amount label and the pay button show the order's flow
                                // price after a ￥ prefix. toString is called on the price, so it
                                // must be non-null.
                                tv_money.setText("￥" + beanlist.get(position).getFlowPrice().toString());
                                pay.setText("支付金额￥" + beanlist.get(position).getFlowPrice().toString());
                                PaymethodDialogAdapter methodListAdapter = new PaymethodDialogAdapter
                                        (R.layout.pay_method_item);


                                // Checking third-party pay clears the method selection, shows the
                                // QR link row and relabels the button as an invite-friends
                                // payment. Unchecking only restores the amount label and does not
                                // restore the cleared selection, so the user must tap a method
                                // again.
                                other_pay_third.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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

                                // Sent before the dialog is shown. Its callback fills the list and
                                // wires the QR link and the pay button, so until the reply arrives
                                // the pay button has no click handler and tapping it does nothing.
                                getPayMethodList(pay_medthod_list,other_pay_third,look_others_pay,qcr_img,
                                        methodListAdapter,beanlist.get(position).getSn(),
                                        beanlist.get(position),pay,position,mcombinDialog);


                                mcombinDialog.setContentView(root);
                                Window dialogWindow = mcombinDialog.getWindow();
                                // Pins the dialog to the bottom edge at full screen width, with
                                // the origin offsets set to zero below.
                                dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                                        WindowManager.LayoutParams.WRAP_CONTENT);
                                dialogWindow.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
                                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                                lp.x = 0; //设置x坐标
                                lp.y = 0; //设置y坐标
                                // measure(0, 0) passes unspecified measure specs, so the root
                                // reports its natural height, which is then written into the
                                // window attributes.
                                root.measure(0, 0);
                                lp.height = root.getMeasuredHeight();
                                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                                DisplayMetrics dm = new DisplayMetrics();
                                wm.getDefaultDisplay().getMetrics(dm);
                                int screenHeight = dm.heightPixels;//当前屏幕的高度
                                // Both branches apply the same full-width, wrap-height layout, so
                                // screen height does not change the outcome here, unlike the
                                // password dialog in InspectHavePass.
                                if (screenHeight < 300) {
                                    dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                                            WindowManager.LayoutParams.WRAP_CONTENT);
                                } else {
                                    dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                                            WindowManager.LayoutParams.WRAP_CONTENT);
                                }
                                // Applies the edited attributes, with gravity, offsets and height,
                                // before the dialog is shown.
                                dialogWindow.setAttributes(lp);
                                mcombinDialog.show();
                            }
                        });

                        // The same cancel flow as the early-break branch above. Confirming sends
                        // cancelOrder for this position.
                        dataViewHolder.watch_transport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ConfirmDialog confirmDialog = new ConfirmDialog(context, R.style.MyDialog);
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
                                        cancelOrder(position);
                                        confirmDialog.dismiss();

                                    }
                                });
                                confirmDialog.show();
                            }
                        });


                        break;
                    // Awaiting receipt: confirm_recive asks the user to confirm receipt,
                    // watch_transport opens tracking and buy again asks first.
                    case "DELIVERED":
                        dataViewHolder.order_status_text.setText("待收货");
                        dataViewHolder.confirm_recive.setText("确认收货");
                        dataViewHolder.watch_transport.setText("查看物流");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.buy_again.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmDialog = new ConfirmDialog(context, R.style.MyDialog);
                                confirmDialog.setMessage("确认再次购买吗？");
                                confirmDialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesOnclick() {
                                        buyAgain(position);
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
                        });
                        dataViewHolder.watch_transport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tracking opens TransportActivity with the sn under the key
                                // tracesSn.
                                Intent intent = new Intent(context, TransportActivity.class);
                                intent.putExtra("tracesSn", beanlist.get(position).getSn());
                                context.startActivity(intent);
                            }
                        });

                        dataViewHolder.confirm_recive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Receipt uses ConfirmTransportDialog, which takes a title as well
                                // as a message. Its button callbacks reuse the ConfirmDialog
                                // listener interfaces.
                                ConfirmTransportDialog confirmDialog = new ConfirmTransportDialog(context, R.style.MyDialog);
                                confirmDialog.setTitle("收货提示");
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
                                        // The dialog closes before the request is sent. A
                                        // successful confirmReceive shows a toast and removes the
                                        // row.
                                        confirmDialog.dismiss();
                                        confirmReceive(position);
                                    }
                                });
                                confirmDialog.show();
                            }
                        });
                        break;
                    // Awaiting shipment: confirm_recive sends a shipping reminder through
                    // bringGoods, and watch_transport, relabelled below, asks the user to confirm
                    // receipt.
                    case "UNDELIVERED":
                        dataViewHolder.order_status_text.setText("待发货");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setText("提醒发货");
                        dataViewHolder.watch_transport.setVisibility(View.VISIBLE);
                        dataViewHolder.buy_again.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmDialog = new ConfirmDialog(context, R.style.MyDialog);
                                confirmDialog.setMessage("确认再次购买吗？");
                                confirmDialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesOnclick() {
                                        buyAgain(position);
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
                        });
                        dataViewHolder.watch_transport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The same receipt prompt as the DELIVERED case, so a user can
                                // confirm receipt before the order reaches the delivered status.
                                ConfirmTransportDialog confirmDialog = new ConfirmTransportDialog(context, R.style.MyDialog);
                                confirmDialog.setTitle("收货提示");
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
                                        confirmReceive(position);
                                    }
                                });
                                confirmDialog.show();
                            }
                        });

                        // The label is set after the listener. Because every status case sets
                        // watch_transport's text, a recycled row never keeps another status's
                        // label here.
                        dataViewHolder.watch_transport.setText("确认收货");
                        dataViewHolder.confirm_recive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A reminder changes nothing on the row. bringGoods only shows a
                                // toast on success.
                                bringGoods(position);
                            }
                        });
                        break;
                    // PAID rows get the same status label, buttons and handlers as UNDELIVERED.
                    case "PAID":
                        dataViewHolder.order_status_text.setText("待发货");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.watch_transport.setVisibility(View.VISIBLE);
                        dataViewHolder.confirm_recive.setText("提醒发货");


                        dataViewHolder.buy_again.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmDialog = new ConfirmDialog(context, R.style.MyDialog);
                                confirmDialog.setMessage("确认再次购买吗？");
                                confirmDialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesOnclick() {
                                        buyAgain(position);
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
                        });
                        dataViewHolder.watch_transport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ConfirmTransportDialog confirmDialog = new ConfirmTransportDialog(context, R.style.MyDialog);
                                confirmDialog.setTitle("收货提示");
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
                                        confirmReceive(position);
                                    }
                                });
                                confirmDialog.show();
                            }
                        });

                        // Relabels watch_transport as confirm receipt, to match the receipt prompt
                        // attached above.
                        dataViewHolder.watch_transport.setText("确认收货");
                        dataViewHolder.confirm_recive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bringGoods(position);
                            }
                        });
                        break;
                    // Completed: buy again runs at once with no confirmation, confirm_recive
                    // deletes the order, and the tracking button is hidden.
                    case "COMPLETED":
                        dataViewHolder.order_status_text.setText("已完成");

                        dataViewHolder.download_ident.setVisibility(View.GONE);

                        dataViewHolder.buy_again.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.e("buy", "onClick: buy");
                                // Unlike the other statuses, no dialog comes first. A successful
                                // reply opens MainActivity.
                                buyAgain(position);
                            }
                        });
                        dataViewHolder.confirm_recive.setText("删除订单");

                        dataViewHolder.confirm_recive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Deletion starts immediately with no confirmation. The row is
                                // removed only after a successful reply.
                                deleteOrder(position);
                            }
                        });

                        dataViewHolder.watch_transport.setVisibility(View.GONE);
                        break;
                    // Cancelled: delete runs at once, buy again asks first, and tracking is
                    // hidden.
                    case "CANCELLED":
                        dataViewHolder.order_status_text.setText("已取消");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.watch_transport.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setText("删除订单");

                        dataViewHolder.confirm_recive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteOrder(position);
                            }
                        });

                        dataViewHolder.buy_again.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmDialog = new ConfirmDialog(context, R.style.MyDialog);
                                confirmDialog.setMessage("确认再次购买吗？");
                                confirmDialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesOnclick() {
                                        buyAgain(position);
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
                        });
                        break;
                }

                // Sums the num field of each item, parsed as an int, so a non-numeric or null num
                // throws. For example, items with num "2" and "3" give totalNum 5, shown as
                // 共2个品种5件商品: two kinds, five pieces.
                int totalNum = 0;
                for (int i = 0; i < beanlist.get(position).getOrderItems().size(); i++) {

                    int num = Integer.parseInt(beanlist.get(position).getOrderItems().get(i).getNum());
                    totalNum += num;
                }
                dataViewHolder.count_order_num.setText("共" + beanlist.get(position).getOrderItems().size() + "个品种"
                        + totalNum + "件商品");
                // The same flow price as in the pay dialog, here shown after a ¥ sign.
                dataViewHolder.order_price.setText("¥" + beanlist.get(position).getFlowPrice().toString());
            }
        }
    }

    //判断是否设置了支付密码
    private void InspectHavePass(Dialog mcombinDialog, int position, CheckBox payweichat, CheckBox payalipay,
                                 CheckBox balance) {
        // Asks the server whether a pay password exists. A reply containing "false" leads to a
        // prompt for the password screen. Any other reply closes the pay dialog and opens a
        // password dialog, whose pay button sends a WALLET payment with the typed code. Request
        // failures are ignored and leave the pay dialog open.
        OkHttpUtils.get().url(Constants.INSPECT_PASSWORD).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                // A plain substring test on the raw body, so "false" anywhere in the reply counts
                // as no password set.
                if (response.contains("false")) {
                    // Only a yes button is wired. After the user goes to the password screen, the
                    // pay dialog is still open behind it.
                    SetingPasswordDialog setingPasswordDialog = new SetingPasswordDialog(context, R.style.MyDialog);
                    setingPasswordDialog.setMessage("您还未设置支付密码，现在去设置?");
                    setingPasswordDialog.setYesOnclickListener("去设置", new ConfirmDialog.onYesOnclickListener() {
                        @Override
                        public void onYesOnclick() {
                            setingPasswordDialog.dismiss();
                            Intent intent = new Intent(context, SettingPasswordActivity.class);
                            intent.putExtra("fragid", 3);
                            context.startActivity(intent);
                        }
                    });
                    setingPasswordDialog.show();
                } else {
                    // On this branch the pay dialog closes before the password dialog opens, so
                    // only one bottom dialog is shown at a time.
                    mcombinDialog.dismiss();
                    Dialog passwordDialog = new Dialog(context, R.style.BottomDialog);
                    LinearLayout passwordRoot = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.writepass_package, null);
                    //初始化视图
                    passwordRoot.findViewById(R.id.close_combin_list).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            passwordDialog.dismiss();
                        }
                    });
                    TextView tv_money = passwordRoot.findViewById(R.id.tv_money);
                    Button pay = passwordRoot.findViewById(R.id.pay);
                    VerifyCodeEditText pass = passwordRoot.findViewById(R.id.pass);


                    // Shows the same flow price as the pay dialog, so the user sees the amount
                    // again before typing the code.
                    tv_money.setText("￥" + beanlist.get(position).getFlowPrice().toString());
                    pay.setText("支付金额￥" + beanlist.get(position).getFlowPrice().toString());


                    pay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Empty input does nothing. Any other input closes the dialog and
                            // calls getAliPayInfo with way WALLET and the typed code as the
                            // password, passing on the three checkbox arguments unchanged.
                            if (!pass.getInputValue().equals("")) {
                                passwordDialog.dismiss();
                                getAliPayInfo("WALLET",
                                        pass.getInputValue(), payweichat, payalipay, beanlist.get(position).getSn());
                            }

                        }
                    });

                    passwordDialog.setContentView(passwordRoot);
                    Window dialogWindow = passwordDialog.getWindow();
                    dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.WRAP_CONTENT);
                    dialogWindow.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    lp.x = 0; //设置x坐标
                    lp.y = 0; //设置y坐标

                    passwordRoot.measure(0, 0);
                    // The root's natural height, measured with unspecified specs, is written into
                    // the window attributes. The setLayout call below also sets a height.
                    lp.height = passwordRoot.getMeasuredHeight();
                    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics dm = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(dm);
                    int screenHeight = dm.heightPixels;//当前屏幕的高度
                    // Screens shorter than 300 pixels get a wrap-height window. Taller screens get
                    // a fixed height of 900 pixels.
                    if (screenHeight < 300) {
                        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.WRAP_CONTENT);
                    } else {
                        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, 900);
                    }

                    dialogWindow.setAttributes(lp);
                    passwordDialog.show();
                }
            }
        });


    }

    /**
     * Shows a bottom sheet with bank-transfer details taken from the method list, a copy button,
     * and buttons that close the sheet or report the transfer. position selects the order whose
     * client type and sn are reported.
     */
    private void TradeBank(PayMeyhodBean payMeyhodBean, int position) {
        bottomSheetDialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_sheet, null);
        //参数是布局
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
        // The views are looked up through the dialog's window, where setContentView put the
        // inflated layout.
        TextView trade_company = bottomSheetDialog.getWindow().findViewById(R.id.trade_company);
        TextView trade_bank_name = bottomSheetDialog.getWindow().findViewById(R.id.trade_bank_name);
        TextView trade_account = bottomSheetDialog.getWindow().findViewById(R.id.trade_account);

        TextView close = bottomSheetDialog.getWindow().findViewById(R.id.close_dialog);
        Button canel_pay = bottomSheetDialog.getWindow().findViewById(R.id.canel_pay);
        Button aleary_pay = bottomSheetDialog.getWindow().findViewById(R.id.aleary_pay);
        Button copy = bottomSheetDialog.getWindow().findViewById(R.id.copy_);

        // With a null method list the sheet still shows, with empty fields and a copy button that
        // has no handler.
        if (payMeyhodBean != null) {
            for (int i = 0; i < payMeyhodBean.getData().size(); i++) {
                // Every BANK_TRANSFER entry overwrites the labels and the copy handler, so if
                // there are several such entries, the last one is what the user sees and copies.
                if (Objects.equals(payMeyhodBean.getData().get(i).getMethod(), "BANK_TRANSFER")) {
                    trade_company.setText(payMeyhodBean.getData().get(i).getAccountName());
                    trade_bank_name.setText(payMeyhodBean.getData().get(i).getSubbranch());
                    trade_account.setText(payMeyhodBean.getData().get(i).getAccount());
                    // The copied text has account name, branch and account number on three lines.
                    // This local shadows the static info field.
                    String info = payMeyhodBean.getData().get(i).getAccountName() + "" + "\n" +
                            payMeyhodBean.getData().get(i).getSubbranch() + "" + "\n" +
                            payMeyhodBean.getData().get(i).getAccount();

                    copy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Gets a handle to the clipboard service.
                            ClipboardManager clipboardManager =
                                    (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            // Creates a new text clip to put on the clipboard.
                            ClipData sntext = ClipData.newPlainText("Sntext", info);
                            // Sets the clipboard's primary clip.
                            clipboardManager.setPrimaryClip(sntext);
                            Toast.makeText(context, "已复制",
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }
        //关闭
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        //取消转账
        canel_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        //已支付转账
        aleary_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reporting the transfer closes the sheet, then calls notificat with this order's
                // client type, order type ORDER and sn.
                bottomSheetDialog.dismiss();
                notificat(beanlist.get(position).getClientType(),
                        "ORDER", beanlist.get(position).getSn(), bottomSheetDialog);
            }
        });
        // design_bottom_sheet is the container that Material's BottomSheetDialog wraps content in.
        // Clearing its colour makes the area behind the inflated layout transparent.
        View bottomSheet = bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);
    }

    // 通知银行转账信息
    private void notificat(String clientType, String orderType, String sn, BottomSheetDialog mbottomSheetDialog) {
        // Sends a PUT form with client type, order type and sn to NOTIF_TRADE with
        // BANK_TRANSFER/APP appended. On an error body the server's message is shown as a toast,
        // and on success the follow-up notice appears. Transport failures are ignored.
        FormBody formBody = new FormBody.Builder().add("clientType", clientType)
                .add("orderType", orderType)
                .add("sn", sn).build();
        OkHttpUtils.put().requestBody(formBody).url(Constants.NOTIF_TRADE + "BANK_TRANSFER" + "/APP").build().execute(new ContextCallBack() {
            @Override
            public void onError(String errorJson) {
                Gson gson = new Gson();
                final ErrorBrean errorBrean = gson.fromJson(errorJson, ErrorBrean.class);
                // The toast is posted through runOnUiThread only when context is an Activity. With
                // any other context the error message is dropped.
                if (context instanceof Activity) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new ToastUtil(context, R.layout.center_error, errorBrean.getMsg()).show();
                        }
                    });
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // Success is a reply whose code is 200.
                if (ContextCallBack.isSuccess(response)) {
                    mbottomSheetDialog.dismiss();
                    // The sheet is passed on so the notice's OK button can close it as well.
                    showConfirmDialog(sn,mbottomSheetDialog);
                }
            }
        });
    }

    private void showConfirmDialog(String sn,BottomSheetDialog mbottomSheetDialog) {

        // Tells the user that the platform was asked to confirm the transfer and to contact
        // support if the status has not changed within 24 hours. OK opens the order detail screen
        // for this sn.
        SetingPasswordDialog setingPasswordDialog = new SetingPasswordDialog(context, R.style.MyDialog);
        setingPasswordDialog.setMessageSize("已提醒平台确认转账请求，若订单超过24小时 未变更状态，请及时联系客服确认。", 13.33f);
        setingPasswordDialog.setYesOnclickListener("确定", new ConfirmDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                // Uses the waitpaysn key, the same one as the row's more link, so the detail
                // screen receives the sn the same way.
                Intent intent=new Intent(context,OrderDetilActivity.class);
                intent.putExtra("waitpaysn",sn);
                context.startActivity(intent);
                mbottomSheetDialog.dismiss();
                setingPasswordDialog.dismiss();

            }
        });
        setingPasswordDialog.show();
    }

    private void getPayMethod(int pos, Dialog mdialog) {
        // StringDialogCallback is built with the context cast to Activity, so this path needs an
        // Activity context.
        OkHttpUtils.get().url(Constants.PAY_METHOD).build().execute(new StringDialogCallback((Activity) context) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("TAG", "onResponse: " + response);

                Gson gson = new Gson();
                // Parses the method list, closes the given dialog and opens the bank-transfer
                // sheet for the order at pos. The parsed bean may be null, and TradeBank handles a
                // null bean.
                PayMeyhodBean bean = gson.fromJson(response, PayMeyhodBean.class);
                mdialog.dismiss();
                TradeBank(bean, pos);

            }
        });
    }

    private void weichat(ConfirmDialog confirmDialog) {
        // Fetches a customer-service entry. When its data is present, the given dialog closes,
        // paymethod copies the bank details, and WebActivity opens the h5 link with the robot
        // name.
        OkHttpUtils.get().url(Constants.WECHAT).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                WeChatBean weChatBean = gson.fromJson(response, WeChatBean.class);
                if (weChatBean.getData() != null) {
                    confirmDialog.dismiss();
                    paymethod();
                    String h5 = weChatBean.getData().getH5();
                    Intent intent = new Intent(context, WebActivity.class);
                    // WebActivity reads the link under morelink and the name under cust_name.
                    intent.putExtra("morelink", h5);
                    intent.putExtra("cust_name", weChatBean.getData().getRobotName());
                    context.startActivity(intent);
                }
            }
        });

    }

    private void paymethod() {
        // Fetches the BANK_TRANSFER account from API_URL2 and copies account, bank name, branch
        // and account name, one per line, to the clipboard.
        String url = Constants.API_URL2 + "/purchaser/payment/method/method/BANK_TRANSFER";
        OkHttpUtils.get().url(url).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only a failure whose text contains "400" is reported to the user. All other
                // failures are silent.
                if (e.toString().contains("400")) {
                    Toast.makeText(context, "信息错误~", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                CashpayRes cashpayRes = gson.fromJson(response, CashpayRes.class);
                // The null check covers only the parsed reply. getData() is dereferenced directly,
                // so it must be present.
                if (cashpayRes != null) {
                    // Gets a handle to the clipboard service.
                    ClipboardManager clipboardManager =
                            (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Creates a new text clip to put on the clipboard.
                    ClipData sntext = ClipData.newPlainText("Sntext", cashpayRes.getData().getAccount() + "\n" + cashpayRes.getData().getBankName() + "\n" + cashpayRes.getData().getSubbranch() +
                            "\n" + cashpayRes.getData().getAccountName());
                    // Sets the clipboard's primary clip.
                    clipboardManager.setPrimaryClip(sntext);
                    Toast.makeText(context, "账户信息已复制",
                            Toast.LENGTH_SHORT).show();

                }
            }
        });

    }

    //钱包余额
    public void wallet(TextView balance) {
        // Fills the given label with the member wallet balance once the reply arrives. Failures
        // leave the label unchanged.
        OkHttpUtils.get().url(Constants.MEMBER_WALLET).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {

                Gson gson = new Gson();
                memberWalletBean = gson.fromJson(response, MemberWalletBean.class);
                // The balance follows a 账户余额￥ prefix, for example 账户余额￥100 when the wallet holds
                // 100. toString is called on it, so it must be non-null.
                balance.setText("账户余额￥" + memberWalletBean.getData().getMemberWallet().toString());
            }
        });

    }

    //    删除订单
    private void deleteOrder(int position) {
        // The sn is read now, when the request starts, so the later removal finds the row by sn
        // rather than by a position that may have shifted while the request ran.
        final String sn = beanlist.get(position).getSn();
        String url = Constants.DELETE_ORDER_BY_SN + sn;
        OkHttpUtils.delete().url(url).build().execute(new ContextCallBack() {
            @Override
            public void onError(String errorJson) {
                // Parsing failures on the error body are caught and only printed. The toast runs
                // later on the UI thread, outside this try.
                try {
                    Gson gson = new Gson();
                    final ErrorBrean errorBrean = gson.fromJson(errorJson, ErrorBrean.class);
                    if (context instanceof Activity) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil toastUtil = new ToastUtil(context, R.layout.center_login_tips, errorBrean.getMsg());
                                // TextSize(1) is applied before show, in the same way as the other
                                // error toasts in this adapter.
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
                // Only a successful body removes the row, found again by its sn.
                if (ContextCallBack.isSuccess(response)) {
                    removeOrder(sn);
                }
            }
        });
    }

    /**
     * POSTs to CONFIRM_RECEIVE followed by the sn and /receiving. On success it shows a
     * confirmation toast and removes the row by sn.
     */
    public void confirmReceive(int position) {
        final String sn = beanlist.get(position).getSn();
        String url = Constants.CONFIRM_RECEIVE + sn + "/receiving";
        OkHttpUtils.post().url(url).build().execute(new ContextCallBack() {
            @Override
            public void onError(String errorJson) {
                try {
                    Gson gson = new Gson();
                    final ErrorBrean errorBrean = gson.fromJson(errorJson, ErrorBrean.class);
                    if (context instanceof Activity) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil toastUtil = new ToastUtil(context, R.layout.center_login_tips, errorBrean.getMsg());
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
                    ToastUtil toastUtil = new ToastUtil(context, R.layout.center_login_tips, "确认收货成功");
                    toastUtil.TextSize(1);
                    toastUtil.show();
                    removeOrder(sn);
                }
            }
        });
    }

    /**
     * Opens the QR-code dialog for one pay method, passing the method's QR url and this order's
     * sn.
     */
    private void DialogShow(String url, String sn) {
        PayByOtherDialog payByOtherDialog = new PayByOtherDialog(context, R.style.MyDialog);
        payByOtherDialog.setSn(sn);
        payByOtherDialog.seturl(url);
        payByOtherDialog.show();
    }

    /**
     * POSTs a cancel with an empty reason to CANCEL_ORDER followed by the sn and /cancel. On
     * success the row is removed by sn.
     */
    public void cancelOrder(int position) {
        final String sn = beanlist.get(position).getSn();
        String url = Constants.CANCEL_ORDER + sn + "/cancel";
        OkHttpUtils.post().url(url).addParams("reason", "").build().execute(new ContextCallBack() {
            @Override
            public void onError(String errorJson) {
                try {
                    Gson gson = new Gson();
                    final ErrorBrean errorBrean = gson.fromJson(errorJson, ErrorBrean.class);
                    if (context instanceof Activity) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil toastUtil = new ToastUtil(context, R.layout.center_login_tips, errorBrean.getMsg());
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

            // A successful cancel removes the row of this order, found by its sn.
            @Override
            public void onResponse(String response, int id) {
                if (ContextCallBack.isSuccess(response)) {
                    removeOrder(sn);
                }
            }
        });
    }


    /**
     * Removes the first record whose sn matches and notifies the RecyclerView.
     * notifyItemRangeChanged rebinds the rows from i onward so their handlers capture their new
     * positions. For example, removing index 2 of 5 shifts the old index 3 to 2. When nothing
     * matches, nothing changes.
     */
    private void removeOrder(String sn) {
        for (int i = 0; i < beanlist.size(); i++) {
            if (Objects.equals(beanlist.get(i).getSn(), sn)) {
                beanlist.remove(i);
                notifyItemRemoved(i);
                notifyItemRangeChanged(i, beanlist.size());
                return;
            }
        }
    }

    /**
     * GETs BRING_ORDER followed by the sn and /bring to remind the seller to ship. It only shows a
     * toast on success and never changes the row.
     */
    public void bringGoods(int position) {
        String url = Constants.BRING_ORDER + beanlist.get(position).getSn() + "/bring";
        OkHttpUtils.get().url(url).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if (ContextCallBack.isSuccess(response)) {
                    ToastUtil toastUtil = new ToastUtil(context, R.layout.center_login_tips, "催发货成功");
                    toastUtil.TextSize(1);
                    toastUtil.show();
                }

            }
        });
    }


    /**
     * Loads the pay methods into the dialog list and, once the reply arrives, wires the item taps,
     * the QR link and the pay button. All of these handlers share the parsed bean, so their
     * indexes refer to the same list.
     */
    private void getPayMethodList(RecyclerView pay_medthod_list,CheckBox other_pay_third,
                                  RelativeLayout look_others_pay,ImageView qcr_img,
                                  PaymethodDialogAdapter methodListAdapter,String sn,AllOrderBean.Data.Records item,
                                  Button pay,int position,Dialog mcombinDialog) {
        OkHttpUtils.get().url(Constants.PAY_METHOD).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("TAG", "onResponse: " + response);
                Gson gson = new Gson();
                PayMeyhodBean bean = gson.fromJson(response, PayMeyhodBean.class);
                // The data is given to the list adapter before it is attached, and a vertical
                // layout manager is set right after.
                methodListAdapter.setNewData(bean.getData());
                pay_medthod_list.setAdapter(methodListAdapter);
                pay_medthod_list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                // The first method starts selected, so pay works without a tap unless the
                // third-party box clears the selection.
                methodListAdapter.selectOne(0);

                methodListAdapter.setOnItemClickListener((adapter, view1, pos) -> {
                    // Clears any earlier choice, selects the tapped method and unchecks
                    // third-party, so exactly one path is active when pay is pressed.
                    methodListAdapter.selectNone();
                    methodListAdapter.selectOne(pos);
                    other_pay_third.setChecked(false);

                    //阿里,微信
                    if (Objects.equals(bean.getData().get(pos).getMethod(), "WECHAT") ||
                            Objects.equals(bean.getData().get(pos).getMethod(), "ALIPAY")) {
                        look_others_pay.setVisibility(View.VISIBLE);
                    } else {
                        //银行
                        look_others_pay.setVisibility(View.VISIBLE);
                    }

                    //提示可能没有
                    if (bean.getData().get(pos).getQrCodeUrl() == null) {
                        look_others_pay.setVisibility(View.INVISIBLE);
                    } else {
                        look_others_pay.setVisibility(View.VISIBLE);
                    }

                    //第三方
                    if (bean.getData().get(pos).getThirdPay()) {
                        other_pay_third.setVisibility(View.VISIBLE);
                        qcr_img.setVisibility(View.INVISIBLE);

                    } else {
                        qcr_img.setVisibility(View.VISIBLE);
                        other_pay_third.setVisibility(View.INVISIBLE);
                    }
                    // adapter here is the lambda's first parameter, the adapter passed to the
                    // click callback, not the grid adapter field. Refreshing it redraws the new
                    // selection.
                    adapter.notifyDataSetChanged();
                });


                // The QR dialog opens only when a method is selected, it has a qrCodeUrl and it is
                // not a third-party method.
                look_others_pay.setOnClickListener(view -> {
                    //打开二维码
                    if (methodListAdapter.getSelectIndex() != -1) {
                        if (bean.getData().get(methodListAdapter.getSelectIndex()).getQrCodeUrl() != null) {
                            //第三方，不需要显示
                            if (!bean.getData().get(methodListAdapter.getSelectIndex()).getThirdPay()) {
                                DialogShow(bean.getData().get(methodListAdapter.getSelectIndex()).getQrCodeUrl(), sn);
                            }
                        }
                    }
                });


                // With a method selected and third-party unchecked, the method name picks the
                // path: WECHAT or ALIPAY calls getAliPayInfo with an empty password, BANK_TRANSFER
                // opens TradeBank, and WALLET checks the password first. Otherwise a checked
                // third-party box routes to /app/third/pay, and with neither a method nor the box
                // a toast asks the user to choose.
                pay.setOnClickListener(view -> {

                    //1.第三方支付
                    //2.阿里，微信，
                    //3.余额
                    if (methodListAdapter.getSelectIndex() != -1 && !other_pay_third.isChecked()) {
                        if (Objects.equals(bean.getData().get(methodListAdapter.getSelectIndex()).getMethod(), "WECHAT")) {
                            //微信
                            getAliPayInfo("WECHAT", "", null, null, sn);
                        }
                        if (Objects.equals(bean.getData().get(methodListAdapter.getSelectIndex()).getMethod(), "ALIPAY")) {
                            //阿里
                            getAliPayInfo("ALIPAY", "", null, null, sn);
                        }
                        if (Objects.equals(bean.getData().get(methodListAdapter.getSelectIndex()).getMethod(), "BANK_TRANSFER")) {
                            //银行
                            TradeBank(bean, position);
                        }
                        if (Objects.equals(bean.getData().get(methodListAdapter.getSelectIndex()).getMethod(), "WALLET")) {
                            // The wallet path passes the pay dialog so InspectHavePass can close
                            // it before asking for the code. The checkbox arguments are all null.
                            InspectHavePass(mcombinDialog,position,null,null,null);
                        }
                    } else {

                        if (other_pay_third.isChecked()) {
                            // ARouter navigation passes the sn as ordersn and the flow price,
                            // converted with String.valueOf, as flow_price.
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
     * POSTs the order sn to BUY_AGAIN. On success it opens MainActivity with index 1, and errors
     * show the server's message.
     */
    public void buyAgain(int position) {
        OkHttpUtils.post().url(Constants.BUY_AGAIN).addParams("orderSn", beanlist.get(position).getSn()).build()
                .execute(new ContextCallBack() {
                    @Override
                    public void onError(String errorJson) {
                        try {
                            Gson gson = new Gson();
                            final ErrorBrean errorBrean = gson.fromJson(errorJson, ErrorBrean.class);
                            if (context instanceof Activity) {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil toastUtil = new ToastUtil(context, R.layout.center_login_tips, errorBrean.getMsg());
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
                            Intent intent=new Intent(context,MainActivity.class);
                            intent.putExtra("index",1);
                            context.startActivity(intent);

                        }
                    }
                });

    }

    /**
     * Starts a payment for Sn by way, which is one of WECHAT, ALIPAY or WALLET. Order type, sn,
     * password and client type are sent as GET parameters to ALIPAT_INFO followed by way and /APP.
     * The reply is then handled according to way.
     */
    public void getAliPayInfo(String way, String msg_password
            , CheckBox wechat_box, CheckBox CheckBox_alibaba, String Sn) {
        Map<String, String> params = new HashMap<>();
        params.put("orderType", "ORDER");
        params.put("sn", Sn);
        // WECHAT and ALIPAY send an empty password. Only WALLET sends the code typed in the
        // password dialog.
        params.put("password", msg_password);
        params.put("clientType", "APP");
        String url = Constants.ALIPAT_INFO + way + "/APP";
        OkHttpUtils.get().url(url).params(params).build().execute(new ContextCallBack() {
            @Override
            public void onError(String errorJson) {
                try {
                    Gson gson = new Gson();
                    final ErrorBrean errorBrean = gson.fromJson(errorJson, ErrorBrean.class);
                    if (context instanceof Activity) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil toastUtil = new ToastUtil(context, R.layout.center_login_tips, errorBrean.getMsg());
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
                // Failure texts are matched by substring against two codes, and each code picks a
                // toast about a payment error or an insufficient balance. Other failures show
                // nothing.
                if (e.toString().contains("32005")) {
                    Toast.makeText(context, "支付业务异常，请稍后重试", Toast.LENGTH_SHORT).show();
                }

                if (e.getMessage().contains("34001")) {
                    Toast.makeText(context, "余额不足以支付订单，请充值!", Toast.LENGTH_SHORT).show();
                }

            }

            //解析接口
            @Override
            public void onResponse(String response, int id) {
                // The body must contain both the success text 支付成功 and 32001. This test runs for
                // every way, and for WALLET it is the only handling of the reply.
                if (response.contains("支付成功") && response.contains("32001")) {

                    Intent intent = new Intent(context, PaySuccessActivity.class);
                    intent.putExtra("successSn", Sn);
                    context.startActivity(intent);

                }
                // WECHAT replies carry the SDK parameters. The appid is cached under WECHATAPPID
                // before the WeChat request is sent.
                if (Objects.equals(way, "WECHAT")) {
                    Gson gson = new Gson();
                    WeChatPayBean weChatPayBean = gson.fromJson(response, WeChatPayBean.class);
                    if (weChatPayBean.getData() != null) {
                        CacheUtils.saveString(MyApplication.getContext(), "WECHATAPPID", weChatPayBean.getData().getAppid());
                        startWechatPay(weChatPayBean.getData());
                    }
                }
                if (Objects.equals(way, "ALIPAY")) {
                    // fastjson takes the data field as a string, which is handed unchanged to the
                    // Alipay SDK and also kept in the static info field.
                    info = JSON.parseObject(response).getString("data");
                    payV2(info);
                }

            }
        });
    }


    /* 微信*/
    private void startWechatPay(WeChatPayBean.DataBean data) {
        // Registers the appid with the WeChat SDK and sends a PayReq built field by field from the
        // server reply. This method does not wait for or read any result.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, data.getAppid(), false);
        msgApi.registerApp(data.getAppid());
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackageX();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        msgApi.sendReq(req);

    }


    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map
     * is posted to mHandler so that the outcome dialog is shown on the handler's thread.
     */
    public void payV2(final String info) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask((Activity) context);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(info, true);
                Log.i("msp", result.toString());
                // The result map travels as msg.obj under what = SDK_PAY_FLAG, so handleMessage
                // can cast it back.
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
     * A Handler built with no Looper argument binds to the looper of the thread that constructs
     * this adapter. The adapter must therefore be built on a thread with a looper, normally the
     * main thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // Wraps the SDK's result map. Only resultStatus decides between the success
                    // and failure messages.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showAlert(context, "支付成功", payResult);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showAlert(context, "支付失败", payResult);
                    }
                    break;
                default:
                    break;

            }
        };
    };

    /**
     * The dialog shows the outcome and the SDK memo, and both of its buttons only dismiss it.
     */
    private static void showAlert(Context ctx, String info, PayResult result) {
        showAlert(ctx, info, result, null);
    }

    /**
     * The message is info alone when memo is empty or null, and otherwise info and memo on two
     * lines, for example 支付成功 and then the memo. Both buttons only close the dialog.
     */
    private static void showAlert(Context ctx, String info,
                                  PayResult result,
                                  DialogInterface.OnDismissListener onDismiss) {

        ConfirmDialog confirmDialog = new ConfirmDialog(ctx, R.style.MyDialog);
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
    public int getItemCount() {
        // Zero until addList supplies a list, so an adapter with no list draws no rows.
        return beanlist == null ? 0 : beanlist.size();

    }

    @Override
    public void onClick(View v) {
        // recyclerView is non-null only while attached. The tapped view's adapter position indexes
        // beanlist.
        int itemPosition = recyclerView.getChildAdapterPosition(v);
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(recyclerView, v, itemPosition, beanlist.get(itemPosition));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // currentType is only ever assigned ITEM_DATA, so every position gets the data row type.
        if (position == 0) {
            currentType = ITEM_DATA;
        }
        return currentType;
    }

    /**
     * Callback for whole-row taps, given the parent list, the row view, its position and the
     * record at that position.
     */
    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View itemView, int position, AllOrderBean.Data.Records records);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so that onClick can map tapped views back to positions.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cleared on detach so the adapter no longer holds the list view.
        this.recyclerView = null;
    }

    /**
     * Looks up each row view once when the holder is created, so binding only sets values. The
     * buttons keep layout ids, but onBindViewHolder sets their roles per status; confirm_recive,
     * for example, becomes pay, confirm receipt, remind shipment or delete.
     */
    class DataViewHolder extends RecyclerView.ViewHolder {
        private TextView order_id;
        private TextView order_status_text;
        private TextView count_order_num;
        private TextView order_price;

        private TextView copy_orderid;
        private Button download_ident;
        private Button watch_transport;
        private Button buy_again;
        private Button confirm_recive;
        private GridView grid_view;
        private LinearLayout ll_more;
        public DataViewHolder(@NonNull Context context, View itemView) {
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
            ll_more=itemView.findViewById(R.id.ll_more);
        }
    }

    /**
     * Holds a row view with no child lookups.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(@NonNull Context context, View itemView) {
            super(itemView);

        }
    }
}
