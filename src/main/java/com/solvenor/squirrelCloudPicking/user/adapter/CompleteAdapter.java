/*
 * Shows order records as cards, one per order. Each card has its sn, a status label, item
 * thumbnails in a grid, item and piece counts, the flow price, and buttons whose text, visibility
 * and handlers depend on the order status. Each bind first restores a recycled card's layout
 * defaults, captured when its holder was built, and then the status switch adjusts them. Two
 * actions call the server through OkHttpUtils: deleteOrder removes an order and takes its row out
 * on success, and buyAgain reorders and opens the main screen. Card taps are turned into positions
 * through the RecyclerView captured on attach and passed to the registered item listener.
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
import com.solvenor.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;
import com.solvenor.squirrelCloudPicking.user.bean.AllOrderBean;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CompleteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private final static int ITEM_DATA = 0;
    private final static int ITEM_FOOTER = 1;
    private final Context context;
    private List<AllOrderBean.Data.Records> beanlist;
    private LayoutInflater mLayoutInflater;
    /**
     * currentType starts at ITEM_DATA and is only ever assigned ITEM_DATA, so getItemViewType
     * returns it for every position and each row is built as a DataViewHolder.
     */
    private int currentType = ITEM_DATA;
    /**
     * Holds only the grid adapter made by the most recent bind; each card's grid keeps its own
     * instance.
     */
    private OrderGirdAdapter adapter;
    /**
     * Holds the dialog most recently opened by a buy-again tap. Its yes and no handlers dismiss
     * whichever dialog this field holds when they run.
     */
    private ConfirmDialog confirmDialog;

    public CompleteAdapter(List<AllOrderBean.Data.Records> mlist, Context context) {
        this.beanlist = mlist;
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_DATA) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_all_order, null);
            // The adapter itself handles card taps; onClick turns the tapped view back into a
            // position.
            view.setOnClickListener(this);
            holder = new DataViewHolder(context, view);
            // Set by hand because the view was inflated without a parent, so the card fills the
            // list's width and wraps its content height.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return holder;
    }

    /**
     * Swaps the list reference without notifying the RecyclerView, so rows change only after the
     * caller triggers a notify.
     */
    public void setmList(List<AllOrderBean.Data.Records> mlist) {
        this.beanlist = mlist;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof DataViewHolder) {
            final DataViewHolder dataViewHolder = (DataViewHolder) holder;

            if (beanlist != null) {
                // These handlers capture the bound position, not the record, so they act on
                // whatever record sits at that index when tapped. deleteOrder's success path
                // rebinds the later rows so their captured positions follow the shifted list.
                dataViewHolder.ll_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, OrderDetilActivity.class);
                        // The detail screen gets the sn under the extra key "waitpaysn".
                        intent.putExtra("waitpaysn", beanlist.get(position).getSn());
                        context.startActivity(intent);

                    }
                });
                dataViewHolder.order_id.setText(beanlist.get(position).getSn());
                dataViewHolder.copy_orderid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //创建ClipboardManager对象
                        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        //创建ClipData对象
                        ClipData clipData = ClipData.newPlainText("Sntext", beanlist.get(position).getSn());

                        //添加ClipData对象到ClipboardManager
                        clip.setPrimaryClip(clipData);

                        Toast.makeText(context, beanlist.get(position).getSn() + "已复制", Toast.LENGTH_SHORT).show();

                    }
                });
                // One thumbnail URL per order item, in item order, feeds a fresh grid adapter on
                // every bind.
                List<AllOrderBean.Data.Records.OrderItems> goodslist = beanlist.get(position).getOrderItems();
                List<String> images = new ArrayList<>();
                for (int k = 0; k < goodslist.size(); k++) {
                    images.add(goodslist.get(k).getImage());
                }
                adapter = new OrderGirdAdapter(images, context);
                dataViewHolder.grid_view.setAdapter(adapter);
                // PAID and UNDELIVERED show the same label and buttons. Only COMPLETED attaches
                // click handlers here (delete and buy again); the others change text and
                // visibility only, starting from the layout's defaults.
                dataViewHolder.download_ident.setVisibility(dataViewHolder.download_ident_visibility);
                dataViewHolder.watch_transport.setVisibility(dataViewHolder.watch_transport_visibility);
                dataViewHolder.confirm_recive.setVisibility(dataViewHolder.confirm_recive_visibility);
                dataViewHolder.watch_transport.setText(dataViewHolder.watch_transport_text);
                dataViewHolder.confirm_recive.setText(dataViewHolder.confirm_recive_text);
                // Cleared because holders are recycled: a card last bound to a COMPLETED order
                // would otherwise keep its delete and buy-again handlers under another status.
                dataViewHolder.confirm_recive.setOnClickListener(null);
                dataViewHolder.buy_again.setOnClickListener(null);
                // The status string selects labels and buttons. A value matching no case keeps the
                // restored defaults and leaves the status label as it was.
                switch (beanlist.get(position).getOrderStatus()) {
                    case "UNPAID":
                        dataViewHolder.order_status_text.setText("待支付");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setText("支付订单");
                        dataViewHolder.watch_transport.setText("取消订单");
                        break;
                    case "PAID":
                        dataViewHolder.order_status_text.setText("待发货");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.watch_transport.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setText("提醒发货");
                        break;
                    case "DELIVERED":
                        dataViewHolder.order_status_text.setText("待收货");
                        break;
                    case "COMPLETED":
                        dataViewHolder.order_status_text.setText("已完成");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.watch_transport.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setText("删除订单");
                        // Only COMPLETED orders reach deleteOrder, through this button.
                        dataViewHolder.confirm_recive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteOrder(position);
                            }
                        });
                        dataViewHolder.buy_again.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A new dialog is built on every tap; confirming runs buyAgain for
                                // the bound position before the dialog closes.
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
                    case "CANCELLED":
                        dataViewHolder.order_status_text.setText("已取消");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setVisibility(View.GONE);
                        dataViewHolder.watch_transport.setText("删除订单");
                        break;
                    case "UNDELIVERED":
                        dataViewHolder.order_status_text.setText("待发货");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.watch_transport.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setText("提醒发货");
                        break;
                }
                int count = 0;
                // Sums each item's num, which must parse as a decimal int; e.g. two items with
                // nums "2" and "3" give count 5 and the text "共2个品种5件商品".
                for (int i = 0; i < beanlist.get(position).getOrderItems().size(); i++) {
                    count += Integer.parseInt(beanlist.get(position).getOrderItems().get(i).getNum());
                }
                dataViewHolder.count_order_num.setText("共" + beanlist.get(position).getOrderItems().size() + "个品种" + String.valueOf(count) + "件商品");
                // toString is called on the flow price directly, so it must be non-null.
                dataViewHolder.order_price.setText("¥" + beanlist.get(position).getFlowPrice().toString());


            }
        } else if (holder instanceof AllAdapter.FooterViewHolder) {

        }
    }

    /**
     * Sends a DELETE to DELETE_ORDER_BY_SN followed by the sn. On success it removes that order's
     * entry from the current list, if it is still there.
     */
    private void deleteOrder(int position) {
        // The record object is kept, not just its position, so the success handler can find the
        // record's current index even if rows moved while the request was running.
        final AllOrderBean.Data.Records record = beanlist.get(position);
        // The sn is appended to the constant directly, with no separator added.
        String url = Constants.DELETE_ORDER_BY_SN + record.getSn();
        OkHttpUtils.delete()
                .url(url)
                .build()
                .execute(new ContextCallBack() {
                    @Override
                    public void onError(String response) {
                        // A server error body is parsed as ErrorBrean and its msg shown as a
                        // custom toast posted through runOnUiThread. With a non-Activity context
                        // nothing is shown, and a parse failure is only printed.
                        try {
                            Gson gson = new Gson();
                            ErrorBrean brean = gson.fromJson(response, ErrorBrean.class);
                            if (context instanceof Activity) {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil toastUtil = new ToastUtil(context, R.layout.center_login_tips, brean.getMsg());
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
                        // Transport failures go to toastNetworkFailure, which reacts only to
                        // IOException.
                        toastNetworkFailure(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // 删除成功后我们需要将这条信息从lists及视图中删除 并刷新视图
                        int current = beanlist.indexOf(record);
                        // indexOf compares with equals. A result of -1 means the record is gone
                        // from the list, for example after setmList replaced it, and then nothing
                        // changes.
                        if (current < 0) {
                            return;
                        }
                        beanlist.remove(current);
                        notifyItemRemoved(current);
                        // Rebinding from the removed index onward refreshes the positions captured
                        // by click handlers; e.g. removing index 1 of 4 moves the old index 2 to
                        // 1, and that card is bound again with position 1.
                        notifyItemRangeChanged(current, beanlist.size());
                    }
                });
    }

    /**
     * Posts the order's sn as orderSn to BUY_AGAIN, reading the record at position when called.
     * Error bodies and transport failures are reported the same way as in deleteOrder.
     */
    public void buyAgain(int position) {
        OkHttpUtils.post()
                .url(Constants.BUY_AGAIN)
                .addParams("orderSn", beanlist.get(position).getSn())
                .build()
                .execute(new ContextCallBack() {
                    @Override
                    public void onError(String response) {
                        try {
                            Gson gson = new Gson();
                            ErrorBrean brean = gson.fromJson(response, ErrorBrean.class);
                            if (context instanceof Activity) {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil toastUtil = new ToastUtil(context, R.layout.center_login_tips, brean.getMsg());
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
                        toastNetworkFailure(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // 成功后跳转主页面
                        if (ContextCallBack.isSuccess(response)) {
                            Intent intent = new Intent(context, MainActivity.class);
                            intent.putExtra("index", 1);
                            context.startActivity(intent);
                        }

                    }
                });
    }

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
        /**
         * Layout defaults are read once, when the holder is built and before any bind changes the
         * views, so every bind can restore them before applying a status.
         */
        private int download_ident_visibility;
        private int watch_transport_visibility;
        private int confirm_recive_visibility;
        private CharSequence watch_transport_text;
        private CharSequence confirm_recive_text;

        public DataViewHolder(Context context, View inflate) {
            super(inflate);
            order_id = inflate.findViewById(R.id.order_id);
            order_status_text = inflate.findViewById(R.id.order_status_text);
            count_order_num = inflate.findViewById(R.id.count_order_num);
            order_price = inflate.findViewById(R.id.order_price);
            copy_orderid = inflate.findViewById(R.id.copy_orderid);
            download_ident = inflate.findViewById(R.id.download_ident);
            watch_transport = inflate.findViewById(R.id.watch_transport);
            buy_again = inflate.findViewById(R.id.buy_again);
            confirm_recive = inflate.findViewById(R.id.confirm_recive);
            grid_view = inflate.findViewById(R.id.grid_view);
            ll_more = inflate.findViewById(R.id.ll_more);
            download_ident_visibility = download_ident.getVisibility();
            watch_transport_visibility = watch_transport.getVisibility();
            confirm_recive_visibility = confirm_recive.getVisibility();
            watch_transport_text = watch_transport.getText();
            confirm_recive_text = confirm_recive.getText();

        }

    }

    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(Context context, View inflate) {
            super(inflate);
        }
    }

    @Override
    public int getItemCount() {

        // A null list counts as no rows.
        return beanlist == null ? 0 : beanlist.size();
    }

    @Override
    public void onClick(View v) {
        // Needs the RecyclerView stored by onAttachedToRecyclerView. NO_POSITION means the tapped
        // card has no current adapter position, and the tap is dropped.
        int position = recyclerView.getChildAdapterPosition(v);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The listener is optional; it gets the parent, the view, the position and the record at
        // that position.
        if (this.onItemClickListener != null) {
            onItemClickListener.onItemClick(recyclerView, v, position, beanlist.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            currentType = ITEM_DATA;
        }
        return currentType;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Set on attach and cleared on detach; only onClick reads it.
     */
    private RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        super.onAttachedToRecyclerView(rv);
        this.recyclerView = rv;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView rv) {
        super.onDetachedFromRecyclerView(rv);
        this.recyclerView = null;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position, AllOrderBean.Data.Records data);
    }

    private void toastNetworkFailure(Exception e) {
        // A server refusal is shown by onError(String); only a call with no answer gets this.
        if (e instanceof IOException) {
            // Other exception types produce no message.
            Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }
}
