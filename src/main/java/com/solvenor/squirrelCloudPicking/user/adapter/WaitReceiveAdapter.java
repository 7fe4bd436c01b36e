/*
 * Binds a list of order records to RecyclerView rows. Each row shows the order number, a grid of
 * item images, a status label, the item and piece counts, and the total price. onBindViewHolder
 * reads the record at the row position, clears the row's button listeners, and then sets labels
 * and handlers according to the order status string. Those handlers copy the order number, open
 * the detail or logistics screens, or post to the server through confirmReceive and buyAgain. The
 * list in beanlist is shared by binding, counting, row clicks and the network callbacks, and
 * confirmReceive removes a record from it after a successful call. Row taps reach
 * OnItemClickListener only while the adapter is attached, because onClick needs the RecyclerView
 * saved in onAttachedToRecyclerView.
 */
package com.solvenor.squirrelCloudPicking.user.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.orderdetil.activity.OrderDetilActivity;
import com.solvenor.squirrelCloudPicking.orderdetil.view.ConfirmTransportDialog;
import com.solvenor.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;
import com.solvenor.squirrelCloudPicking.transport.TransportActivity;
import com.solvenor.squirrelCloudPicking.user.bean.AllOrderBean;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The adapter is itself the click listener for every data row's root view, so a tap on a row runs
 * onClick below.
 */
public class WaitReceiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * These are the view type ids returned by getItemViewType; onCreateViewHolder builds a
     * DataViewHolder only for ITEM_DATA.
     */
    private static final int ITEM_DATA = 0;
    private static final int ITEM_FOOTER = 1;
    private LayoutInflater mLayoutInflater;
    /**
     * Each bind replaces this with a new grid adapter, so it holds the grid adapter of the most
     * recently bound row.
     */
    private OrderGirdAdapter adapter;
    /**
     * Set on attach and cleared on detach; onClick uses it to turn a tapped view into an adapter
     * position.
     */
    private RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;
    /**
     * The list holding the rows. It may be null, which gives zero rows, and confirmReceive removes
     * entries from it.
     */
    private List<AllOrderBean.Data.Records> beanlist;
    /**
     * Only ever assigned ITEM_DATA, both here and in getItemViewType.
     */
    private int currentType = ITEM_DATA;
    /**
     * Holds the most recently opened buy-again dialog so that its button callbacks can dismiss it.
     */
    private ConfirmDialog confirmDialog;
    private final Context context;
    /**
     * Keeps the caller's list reference itself, so later changes the caller makes to that list
     * show up at the next bind or count.
     */
    public WaitReceiveAdapter(List<AllOrderBean.Data.Records> beanlist, Context context) {
        this.beanlist = beanlist;
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        if (viewType == ITEM_DATA) {
            // Inflating with a null parent drops the layout root's own size attributes, which is
            // why the lines below set full width and wrap-content height by hand.
            view = LayoutInflater.from(context).inflate(R.layout.item_all_order, null);
            view.setOnClickListener(this);
            holder = new DataViewHolder(context,view);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return holder;
    }

    /**
     * Replaces the list reference and sends no notification; rows keep their old contents until
     * the caller triggers a notify call.
     */
    public void setmList(List<AllOrderBean.Data.Records> mList) {
        this.beanlist = mList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        if (holder instanceof DataViewHolder) {
            final DataViewHolder dataHolder = (DataViewHolder) holder;
            // The anonymous listeners below look up the record by this bound position when they
            // are tapped, not when the row is bound.
            final int position = pos;
            if (beanlist != null) {
                dataHolder.order_id.setText(beanlist.get(pos).getSn());
                dataHolder.copy_orderid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the system clipboard service and puts the order number in as plain
                        // text.
                        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        cm.setPrimaryClip(ClipData.newPlainText("Sntext", beanlist.get(position).getSn()));
                        Toast.makeText(context, beanlist.get(position).getSn()+"已复制", Toast.LENGTH_SHORT).show();
                    }
                });
                // Collects one image per order item, in item order, for the thumbnail grid; an
                // empty item list gives an empty grid.
                List<AllOrderBean.Data.Records.OrderItems> orderItems = beanlist.get(pos).getOrderItems();
                List<String> list = new ArrayList<>();
                for (int j = 0; j < orderItems.size(); j++) {
                    list.add(orderItems.get(j).getImage());
                }
                adapter = new OrderGirdAdapter(list, context);
                dataHolder.grid_view.setAdapter(adapter);
                // Holders are recycled. Without clearing these four listeners, a row last bound to
                // a DELIVERED order would keep its detail, rebuy, logistics and receive handlers
                // after being rebound to an order with another status.
                dataHolder.ll_more.setOnClickListener(null);
                dataHolder.buy_again.setOnClickListener(null);
                dataHolder.watch_transport.setOnClickListener(null);
                dataHolder.confirm_recive.setOnClickListener(null);
                // COMPLETE and CANCELLED hide this button, so it is made visible again on every
                // bind before the status is applied.
                dataHolder.confirm_recive.setVisibility(View.VISIBLE);
                // Each case sets only the views it names. A status not listed here leaves the
                // status text and button labels as they were. PAID and UNDELIVERED show the same text.
                switch (beanlist.get(pos).getOrderStatus()) {
                    // Only labels change here; confirm_recive has no listener in this case, so
                    // tapping it does nothing.
                    case "PAID":
                        dataHolder.order_status_text.setText("待发货");
                        dataHolder.download_ident.setVisibility(View.GONE);
                        dataHolder.confirm_recive.setText("提醒发货");
                        break;
                    // DELIVERED is the only status that attaches click handlers to the row's
                    // buttons and its ll_more area.
                    case "DELIVERED":
                        dataHolder.order_status_text.setText("待收货");
                        dataHolder.confirm_recive.setText("确认收货");
                        dataHolder.watch_transport.setText("查看物流");
                        // Opens the order detail screen and passes the order number under the key
                        // "waitpaysn".
                        dataHolder.ll_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, OrderDetilActivity.class);
                                intent.putExtra("waitpaysn",beanlist.get(position).getSn());
                                context.startActivity(intent);
                            }
                        });
                        //再次购买
                        dataHolder.buy_again.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A new dialog is built on each tap and stored in the field, so
                                // the callbacks dismiss this one. Confirming calls buyAgain before
                                // dismissing.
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
                        // Opens the logistics screen and passes the order number under the key
                        // "tracesSn".
                        dataHolder.watch_transport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, TransportActivity.class);
                                intent.putExtra("tracesSn",beanlist.get(position).getSn());
                                context.startActivity(intent);
                            }
                        });
                        dataHolder.download_ident.setVisibility(View.GONE);
                        dataHolder.confirm_recive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This local variable shadows the field, so both callbacks dismiss
                                // this dialog. On confirm, the dialog is dismissed before the
                                // receive request is sent.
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
                        break;
                    // Sets labels only; no listener is attached, so the pay and cancel buttons do
                    // nothing in this adapter.
                    case "UNPAID":
                        dataHolder.order_status_text.setText("待支付");
                        dataHolder.download_ident.setVisibility(View.GONE);
                        dataHolder.confirm_recive.setText("支付订单");
                        dataHolder.watch_transport.setText("取消订单");
                        break;
                    case "UNDELIVERED":
                        dataHolder.order_status_text.setText("待发货");
                        dataHolder.download_ident.setVisibility(View.GONE);
                        dataHolder.confirm_recive.setText("提醒发货");
                        break;
                    // The hidden confirm button becomes visible again at the next bind because of
                    // the reset above the switch.
                    case "COMPLETE":
                        dataHolder.order_status_text.setText("已完成");
                        dataHolder.download_ident.setVisibility(View.GONE);
                        dataHolder.confirm_recive.setVisibility(View.GONE);
                        break;
                    // The logistics button is relabelled here but gets no listener.
                    case "CANCELLED":
                        dataHolder.order_status_text.setText("已取消");
                        dataHolder.download_ident.setVisibility(View.GONE);
                        dataHolder.confirm_recive.setVisibility(View.GONE);
                        dataHolder.watch_transport.setText("删除订单");
                        break;
                }
                // Adds up the parsed quantity strings of all items. For example, items with num
                // "2" and "3" give 5 and the text 共2个品种5件商品. A num that is not a decimal integer
                // throws NumberFormatException out of onBindViewHolder.
                int num = 0;
                for (int i = 0; i < beanlist.get(pos).getOrderItems().size(); i++) {
                    num += Integer.parseInt(beanlist.get(pos).getOrderItems().get(i).getNum());
                }
                dataHolder.count_order_num.setText("共" + beanlist.get(pos).getOrderItems().size() + "个品种" + num + "件商品");
                // The flow price is shown through its own toString, after a yuan sign.
                dataHolder.order_price.setText("¥" + beanlist.get(pos).getFlowPrice().toString());
            }
        }
        else if(holder instanceof FooterViewHolder) {
        }
    }
    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return beanlist == null ? 0 : beanlist.size();
    }
    @Override
    public void onClick(View view) {
        // getChildAdapterPosition returns NO_POSITION for a view that is not currently bound, for
        // example one being removed; the check below skips such taps.
        int position = recyclerView.getChildAdapterPosition(view);
        if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
            onItemClickListener.onItemClick(recyclerView, view, position, beanlist.get(position));
        }
    }

    /**
     * Posts to CONFIRM_RECEIVE followed by the order number and "/receiving"; an order number "A1"
     * gives CONFIRM_RECEIVE + "A1/receiving". The record object is captured instead of the index,
     * so that on success indexOf finds its current place even if the list has shifted while the
     * request was pending.
     */
    public void confirmReceive(int pos) {
        final AllOrderBean.Data.Records record = beanlist.get(pos);
        String url = Constants.CONFIRM_RECEIVE + record.getSn() + "/receiving";
        OkHttpUtils.post()
                .url(url)
                .build()
                .execute(new ContextCallBack() {
                    @Override
                    public void onError(String error) {
                        try {
                            // The server error body is parsed as ErrorBrean. Parse errors end in
                            // the catch below; a null body shows no message.
                            ErrorBrean  errorBrean = new Gson().fromJson(error, ErrorBrean.class);
                            // The message is shown through runOnUiThread, so it appears only when
                            // the context is an Activity; with any other context nothing is
                            // displayed.
                            if (errorBrean != null && context instanceof Activity) {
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
                    // Failures at the call level are shown as a short message.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Shows a fixed failure text, with no server message.
                        ToastUtil toastUtil = new ToastUtil(context, R.layout.center_login_tips, "确认收货失败");
                        toastUtil.TextSize(1);
                        toastUtil.show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Success means the reply's code is 200.
                        if (ContextCallBack.isSuccess(response)) {
                            ToastUtil toastUtil = new ToastUtil(context, R.layout.center_login_tips, "确认收货成功");
                            toastUtil.TextSize(1);
                            toastUtil.show();
                            // indexOf matches with equals and returns -1 if the record is no
                            // longer in the list, for example after setmList replaced it; in that
                            // case nothing is removed.
                            int index = beanlist.indexOf(record);
                            if (index >= 0) {
                            beanlist.remove(index);
                            notifyItemRemoved(index);
                            // Rebinds the rows from the removed index onward, so that their
                            // listeners pick up their new, smaller positions.
                            notifyItemRangeChanged(index, beanlist.size());
                            }
                        }
                    }
                });
    }

    /**
     * Posts the order number as the orderSn form parameter to BUY_AGAIN. On success it opens
     * MainActivity with the extra "index" set to 1.
     */
    public void buyAgain(int pos) {
        final int position = pos;
        final String url = Constants.BUY_AGAIN;
        OkHttpUtils.post()
                .url(url)
                .addParams("orderSn",beanlist.get(position).getSn())
                .build()
                .execute(new ContextCallBack() {
                    // Failures at the call level show nothing to the user.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onError(String error) {
                        try {
                            ErrorBrean  errorBrean = new Gson().fromJson(error, ErrorBrean.class);
                            // As in confirmReceive, the server's message appears only when the
                            // context is an Activity.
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
     * currentType is only ever ITEM_DATA, so every position returns ITEM_DATA, whichever branch
     * runs.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            currentType = ITEM_DATA;
        }
        return  currentType;
    }
    /**
     * Looks up each row view once when the holder is created, so binding only sets values and
     * listeners.
     */
    class DataViewHolder extends RecyclerView.ViewHolder  {
        /**
         * 订单号
         */
        private TextView order_id;

        /**
         * 订单状态
         */
        private TextView order_status_text;

        /**
         * 数量
         */
        private TextView count_order_num;

        /**
         * 订单金额
         */
        private TextView order_price;
        /**
         * 复制订单
         */
        private TextView copy_orderid;

        /**
         * 下载二维码
         */
        private Button download_ident;

        /**
         * 查看物流
         */
        private Button watch_transport;

        /**
         * 再次购买
         */
        private Button buy_again;

        /**
         * 确认收货
         */
        private Button confirm_recive;

        /**
         * Shows the order's item images through an OrderGirdAdapter that is set anew on each bind.
         */
        private GridView grid_view;

        /**
         * Clickable area that opens the order detail screen, but only for DELIVERED orders; its
         * listener is cleared at every bind.
         */
        private LinearLayout ll_more;

        public DataViewHolder(Context context,View itemView) {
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

    /**
     * Holds a plain view with no fields; onBindViewHolder does nothing for it.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(Context context,View inflate) {
            super(inflate);
        }
    }

    // define interface
    public interface OnItemClickListener {
        /**
         * Receives the tapped row's position and the record at that position in the adapter's
         * current list.
         */
        void onItemClick(RecyclerView parent, View view, int position, AllOrderBean.Data.Records records);
    }

    /**
     * Passing null stops row taps from being forwarded.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Saved so that onClick can map a tapped view to its adapter position.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // After detach the reference is cleared, and the adapter does not keep the RecyclerView.
        this.recyclerView = null;
    }
}
