/*
 * Binds a list of order records into RecyclerView rows. Each row shows the order's sn, a grid of
 * item images, item and piece counts and the flow price, and its buttons get labels, visibility
 * and click handlers chosen by the order status. Button clicks, mostly behind a ConfirmDialog,
 * lead to three requests (bringGoods, confirmReceive, buyAgain) sent with OkHttpUtils and a
 * ContextCallBack, and their results are shown with ToastUtil. The list given to setmList is
 * shared by binding, the click handlers and the callbacks, and confirmReceive removes a record
 * from it on success. Whole-row clicks need the RecyclerView saved in onAttachedToRecyclerView to
 * turn the clicked view into a position, and that reference is cleared on detach.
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
import com.solvenor.squirrelCloudPicking.transport.TransportActivity;
import com.solvenor.squirrelCloudPicking.user.bean.AllOrderBean;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The adapter is itself the click listener set on every row view in onCreateViewHolder, and
 * onClick passes the click on to the OnItemClickListener.
 */
public class WaitTransportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private final Context context;
    /**
     * currentType is only ever assigned ITEM_DATA, so every row is bound as a data row.
     */
    private static final int ITEM_DATA = 0;
    private static final int ITEM_FOOTER = 1;
    private int currentType = ITEM_DATA;
    /**
     * Replaced on every bind, so it only holds the grid adapter of the most recently bound row.
     */
    private OrderGirdAdapter adapter;
    /**
     * Stores the caller's list object as is (setmList assigns, it does not copy), so the removal
     * in confirmReceive also changes the caller's list.
     */
    private List<AllOrderBean.Data.Records> beanlist;
    private LayoutInflater mLayoutInflater;
    /**
     * Shared by both buy_again dialogs. Each click overwrites it, and their buttons dismiss
     * whatever dialog the field holds when they are pressed.
     */
    private ConfirmDialog confirmDialog;

    /**
     * Looks up the item_all_order views once, so binding a recycled row does not search the view
     * tree again.
     */
    class DataViewHolder extends RecyclerView.ViewHolder {
        private TextView order_id;
        private TextView order_status_text;
        private TextView order_price;
        private TextView count_order_num;
        private TextView copy_orderid;
        private Button download_ident;
        private Button watch_transport;
        private Button buy_again;
        private Button confirm_recive;
        private GridView grid_view;
        private LinearLayout ll_more;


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
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(Context context, View itemView) {
            super(itemView);
        }

    }

    /**
     * 定义Adapter与Activity之间的回调接口
     */
    public interface OnItemClickListener{
        /**
         * Receives the RecyclerView, the clicked row view, its adapter position and the record at
         * that position in beanlist.
         */
        public void onItemClick(RecyclerView parent, View view, int position, AllOrderBean.Data.Records data);
    }

    /**
     * The context is kept for inflating, the clipboard service, starting activities and building
     * toasts. beanlist stays null until setmList, so getItemCount reports 0 until then.
     */
    public WaitTransportAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.context=context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only ITEM_DATA gets a holder. Since getItemViewType always returns ITEM_DATA, this
        // branch is always the one taken.
        if (viewType == ITEM_DATA) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_all_order, null);
            // Taps on the row outside any child button reach onClick below.
            itemView.setOnClickListener(this);
            DataViewHolder holder = new DataViewHolder(context,itemView);
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            return holder;
        }
        return null;
    }
    /**
     * Only stores the reference and returns it. Nothing is notified here, so the list shows the
     * new data only once the caller asks the RecyclerView to refresh.
     */
    public List<AllOrderBean.Data.Records> setmList(List<AllOrderBean.Data.Records> mList) {
        this.beanlist = mList;
        return this.beanlist;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only data holders are filled in. The footer branch below does nothing.
        if (holder instanceof DataViewHolder){
            DataViewHolder dataViewHolder = (DataViewHolder) holder;

            if (beanlist!=null){
                // The click listeners set below capture the bind-time position and read
                // beanlist.get(position) when tapped, so they depend on rows being rebound after
                // the list changes.
                dataViewHolder.order_id.setText(beanlist.get(position).getSn());
                //复制订单编号
                dataViewHolder.copy_orderid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //获取剪贴板管理器：
                        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
                        ClipData mClipData = ClipData.newPlainText("Sntext", beanlist.get(position).getSn());
// 将ClipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(mClipData);
                        Toast.makeText(context,beanlist.get(position).getSn()+ "已复制",Toast.LENGTH_SHORT).show();
                    }
                });
                // Image URLs are collected in item order and handed to a new OrderGirdAdapter for
                // this row's grid. An empty item list gives an empty grid.
                List<AllOrderBean.Data.Records.OrderItems> orderItems = beanlist.get(position).getOrderItems();
                List<String>images=new ArrayList<>();
                for (int i = 0; i < orderItems.size(); i++) {
                    String image = orderItems.get(i).getImage();
                    images.add(image);
                }
                adapter=new OrderGirdAdapter(images,context);
                dataViewHolder.grid_view.setAdapter(adapter);
                dataViewHolder.ll_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       // Opens the order detail screen with the order's sn under the key
                       // "waitpaysn".
                       Intent intent=new Intent(context, OrderDetilActivity.class);
                       intent.putExtra("waitpaysn",beanlist.get(position).getSn());
                       context.startActivity(intent);
                    }
                });

                //订单状态	UNPAID:待付款  CANCELLED：已取消  PAID:待发货 UNDELIVERED：未发货 DELIVERED：未收货  COMPLETE：已完成
                String orderStatus = beanlist.get(position).getOrderStatus();
                // A switch on a String throws NullPointerException when the status is null. A
                // status with no case, or DELIVERED, which only sets the text, leaves the buttons
                // as the recycled holder last had them.
                switch (orderStatus){
                    // PAID: download_ident is hidden. confirm_recive is labelled as a shipping
                    // reminder and calls bringGoods. watch_transport is shown, labelled as confirm
                    // receipt, and opens a confirm dialog. buy_again asks first and then calls
                    // buyAgain.
                    case "PAID":
                        dataViewHolder.order_status_text.setText("待发货");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.buy_again.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmDialog = new ConfirmDialog(context, R.style.MyDialog);
                                confirmDialog.setMessage("确认再次购买吗？");
                                confirmDialog.setYesOnclickListener("确认",new ConfirmDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesOnclick() {
                                        // buyAgain only starts an asynchronous request, so the
                                        // dialog closes right away whatever the reply.
                                        buyAgain(position);
                                        confirmDialog.dismiss();
                                    }
                                });
                                confirmDialog.setNoOnclickListener("取消",new ConfirmDialog.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        confirmDialog.dismiss();
                                    }
                                });
                                confirmDialog.show();

                            }
                        });
                        dataViewHolder.confirm_recive.setText("提醒发货");
                        dataViewHolder.confirm_recive.setVisibility(View.VISIBLE);
                        dataViewHolder.watch_transport.setVisibility(View.VISIBLE);
                        dataViewHolder.watch_transport.setText("确认收货");
                        dataViewHolder.watch_transport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This local dialog shadows the field. Its buttons are bound to
                                // this instance, unlike the buy_again dialogs that go through the
                                // field.
                                ConfirmDialog confirmDialog = new ConfirmDialog(context, R.style.MyDialog);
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
                                        // The dialog closes first; the row is removed later, only
                                        // when the reply's code is 200.
                                        confirmDialog.dismiss();
                                        confirmReceive(position);
                                    }
                                });
                                confirmDialog.show();

                            }
                        });
                        dataViewHolder.confirm_recive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bringGoods(position);

                            }
                        });

                        break;
                    // UNPAID clears the confirm_recive and watch_transport listeners so handlers
                    // left from a recycled row do not fire. Only the labels change here.
                    case "UNPAID":
                        dataViewHolder.order_status_text.setText("待支付");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setText("支付订单");
                        dataViewHolder.confirm_recive.setOnClickListener(null);
                        dataViewHolder.watch_transport.setText("取消订单");
                        dataViewHolder.watch_transport.setOnClickListener(null);
                        break;
                    // Only the status text, visibility and one label change here. No listener is
                    // set in this case.
                    case "CANCELLED":
                        dataViewHolder.order_status_text.setText("已取消");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setVisibility(View.GONE);
                        dataViewHolder.watch_transport.setText("删除订单");

                        break;
                    // UNDELIVERED: download_ident becomes the confirm-receipt button,
                    // confirm_recive sends the shipping reminder and buy_again asks before
                    // buyAgain.
                    case "UNDELIVERED":
                        dataViewHolder.order_status_text.setText("待发货");
                        dataViewHolder.download_ident.setVisibility(View.VISIBLE);
                        dataViewHolder.download_ident.setText("确认收货");
                        dataViewHolder.download_ident.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ConfirmDialog confirmDialog = new ConfirmDialog(context, R.style.MyDialog);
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
                        dataViewHolder.confirm_recive.setText("提醒发货");
                        dataViewHolder.confirm_recive.setVisibility(View.VISIBLE);
                        dataViewHolder.watch_transport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the tracking screen with the order's sn under "tracesSn".
                                Intent intent = new Intent(context, TransportActivity.class);
                                intent.putExtra("tracesSn",beanlist.get(position).getSn());
                                context.startActivity(intent);
                            }
                        });
                        // Hiding the view does not remove the listener set just above. That
                        // listener only matters if something later makes the button visible again.
                        dataViewHolder.watch_transport.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bringGoods(position);

                            }
                        });

                        break;
                    case "DELIVERED":
                        dataViewHolder.order_status_text.setText("待收货");
                        break;
                    // COMPLETE hides download_ident and confirm_recive and sets no listeners.
                    case "COMPLETE":
                        dataViewHolder.order_status_text.setText("已完成");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setVisibility(View.GONE);
                        break;


                }
                // Adds up each item's num string. For example, two items with num "2" and "3" give
                // the text 共2个品种5件商品. Integer.parseInt throws NumberFormatException on a num that
                // is not an integer.
                int CountNum=0;
                for (int i = 0; i < beanlist.get(position).getOrderItems().size(); i++) {
                    int num =Integer.parseInt(beanlist.get(position).getOrderItems().get(i).getNum());
                    CountNum+=num;
                }
                dataViewHolder.count_order_num.setText("共"+beanlist.get(position).getOrderItems().size()+"个品种"+CountNum+"件商品");
                // The flow price is shown through toString after a ¥ sign. A null flow price
                // throws NullPointerException here.
                dataViewHolder.order_price.setText("¥"+beanlist.get(position).getFlowPrice().toString());
            }

        } else if (holder instanceof FooterViewHolder){

        }

    }

    @Override
    public int getItemCount() {
        return beanlist == null ? 0 : beanlist.size();
    }
    //　点击事件接口实现方法
    private OnItemClickListener onItemClickListener;
    private RecyclerView recyclerView;

    @Override
    public void onClick(View v) {
        // 通过RecyclerView.getChildAdapterPosition(view)直接获取当前子view的position
        int position = recyclerView.getChildAdapterPosition(v);
        // 回调onItemClick方法，由调用者决定点击了哪个item
        if (null != onItemClickListener) {
            // recyclerView is only non-null between onAttachedToRecyclerView and
            // onDetachedFromRecyclerView. Without a listener set, clicks are ignored.
            onItemClickListener.onItemClick(recyclerView, v, position, beanlist.get(position));
        }
    }
    /**
     * 获取Item视图的类型
     */
    @Override
    public int getItemViewType(int position) {
        // Both paths leave currentType at ITEM_DATA, so every position reports ITEM_DATA (0).
        if (position == 0) {
            currentType = ITEM_DATA;
        }
        return currentType;
    }


    // 设置点击事件回调，把自定义的点击事件传出去
    public void setOnItemClickListener(WaitTransportAdapter.OnItemClickListener onItemClickListener) {
        // Only one listener is kept. A new call replaces the old one, and null turns whole-row
        // clicks off.
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 催发货
     *
     * */
    public  void bringGoods(int position){
        // The URL is BRING_ORDER, then the sn, then "/bring". For example, sn "S1" gives
        // BRING_ORDER + "S1/bring", sent as a GET with no parameters.
        String url = Constants.BRING_ORDER+beanlist.get(position).getSn()+"/bring";
        OkHttpUtils.get().url(url).build().execute(new ContextCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                toastNetworkFailure(e);
            }

            @Override
            public void onError(String response) {
                // The body is parsed as an ErrorBrean and its msg is toasted on the UI thread, but
                // only when the context is an Activity. A body that fails to parse is only
                // printed, so no toast appears.
                try {
                    Gson gson=new Gson();
                    ErrorBrean errorBrean = gson.fromJson(response, ErrorBrean.class);
                    if (context instanceof Activity) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil toastUtil=new ToastUtil(context,R.layout.center_login_tips,errorBrean.getMsg());
                                toastUtil.TextSize(1);
                                toastUtil.show();
                            }
                        });
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // Success means the reply's code is 200. Nothing else in the body is read
                // here.
                if (ContextCallBack.isSuccess(response)){
                    // The reminder toast only appears when isSuccess holds. Any other reply
                    // reaching this method shows nothing.
                    ToastUtil toastUtil=new ToastUtil(context,R.layout.center_login_tips,"催发货成功");
                    toastUtil.TextSize(1);
                    toastUtil.show();
                }
            }
        });

    }
    /**
     * 确认收货
     *
     * */
    public  void confirmReceive(int position){
        // The record is captured before the request so that removal later finds it by lookup
        // rather than by position, since the list may shift while the call is in flight.
        final AllOrderBean.Data.Records record = beanlist.get(position);
        // The URL is CONFIRM_RECEIVE, then the sn, then "/receiving", sent as a POST with no
        // parameters.
        String url = Constants.CONFIRM_RECEIVE+record.getSn()+"/receiving";
        OkHttpUtils.post().url(url).build().execute(new ContextCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                toastNetworkFailure(e);
            }

            @Override
            public void onError(String response) {
                try {
                    Gson gson=new Gson();
                    ErrorBrean errorBrean = gson.fromJson(response, ErrorBrean.class);
                    if (context instanceof Activity) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Unlike the other error toasts, this one uses the center_error
                                // layout and keeps the default text size.
                                ToastUtil toastUtil=new ToastUtil(context,R.layout.center_error,errorBrean.getMsg());
                                toastUtil.show();
                            }
                        });
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (ContextCallBack.isSuccess(response)){
                    ToastUtil toastUtil=new ToastUtil(context,R.layout.center_login_tips,"确认收货成功");
                    toastUtil.TextSize(1);
                    toastUtil.show();
                    //把该订单从列表中移除
                    int index = beanlist.indexOf(record);
                    // The record is gone, for example if setmList swapped the list during the
                    // call. The success toast has already shown, but no row is removed.
                    if (index < 0) {
                        return;
                    }
                    beanlist.remove(index);
                    // Lets the RecyclerView animate just the removed row instead of redrawing the
                    // whole list.
                    notifyItemRemoved(index);  //刷新被删除的地方
                    // Rebinds the rows from index onward so that their click listeners capture the
                    // new positions. Without this, a later row's buttons would act on the record
                    // one step past it.
                    notifyItemRangeChanged(index, beanlist.size()); //刷新被删除数据，以及其后面的数据

                }
            }
        });

    }/**
     * 再次购买
     *
     * */
    public  void  buyAgain(int position){
        String url = Constants.BUY_AGAIN;
        // The order is sent as the form parameter orderSn to BUY_AGAIN.
        OkHttpUtils.post().url(url).addParams("orderSn",beanlist.get(position).getSn()).build().execute(new ContextCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                toastNetworkFailure(e);
            }

            @Override
            public void onError(String response) {
                try {
                    Gson gson=new Gson();
                    ErrorBrean errorBrean = gson.fromJson(response, ErrorBrean.class);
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

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (ContextCallBack.isSuccess(response)){
                    // On success, opens MainActivity with extra "index" set to 1.
                    Intent intent=new Intent(context, MainActivity.class);
                    intent.putExtra("index",1);
                    context.startActivity(intent);

                }
            }
        });

    }
    /**
     * Any exception that is not an IOException passes here silently and shows no toast.
     */
    private void toastNetworkFailure(Exception e) {
        // A server refusal is shown by onError(String); only a call with no answer gets this.
        if (e instanceof IOException) {
            ToastUtil toastUtil=new ToastUtil(context,R.layout.center_error,"网络异常，请稍后重试");
            toastUtil.show();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // onClick needs this reference to turn a clicked row view into an adapter position.
        this.recyclerView = recyclerView;    //保存RecyclerView，供点击事件获取position
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView parentView) {
        super.onDetachedFromRecyclerView(parentView);
        // Once detached, row clicks can no longer be turned into positions until the adapter is
        // attached again.
        recyclerView = null;
    }

}
