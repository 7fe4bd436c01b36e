/*
 * Shows the order lines of a preview in a RecyclerView, with a quantity stepper and a checkbox on
 * each row. Each bind sends a GET to the cash-info endpoint for the order number, and the callback
 * fills the row. It also caps the add button from the server's item at the same index. Selection
 * is stored twice, in a position-keyed map and in each item's checked flag; setItemChecked writes
 * both, while getSelectedItem reads only the map. The list must be supplied through setHideList or
 * setOpenList before the view asks for a count, and quantity edits are written straight back into
 * those items.
 */
package com.solvenor.squirrelCloudPicking.orderdetil.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.base.bean.CashInfoBean;
import com.xuexiang.xui.utils.XToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

public class PreViewAdapter extends RecyclerView.Adapter<PreViewAdapter.ViewHolder> {

    /**
     * Used for Glide loads and for inflating the promotion tag view; row layouts are inflated from
     * activity instead.
     */
    private final Context mContext;
    private Activity activity;
    private List<CashInfoBean.Data.OrderItems> list;
    List<String> viewList;
    /**
     * Server-side items trimmed to the length of list, shared by every row. It is replaced only
     * when the server returns at least list.size() items, so a shorter response keeps the previous
     * value, which starts out empty.
     */
    private List<CashInfoBean.Data.OrderItems> subItems = new ArrayList<>();
    /**
     * Selection by adapter position; positions never set read as false, so an item counts as
     * selected only after setItemChecked has stored true for it.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * Order number appended directly to the cash-info URL on every bind.
     */
    private String sn;
    private boolean mIsSelectable = false;


    public PreViewAdapter(Activity activity, Context mContext, String sn) {
        this.activity = activity;
        this.mContext = mContext;
        this.sn = sn;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_order_preview_recy, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Everything except the checkbox is filled in later, in the network callback started here, so
     * a freshly bound row shows the inflated layout until the response arrives.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // 获取购物车的全部商品的信息 与上面的列表对比
        getCashIonfo(list, holder, position);


    }

    /**
     * Fires the request and returns at once; the loop at the end runs before the response and sets
     * the checkbox from the item flags of every line sharing this row's SKU.
     */
    public void getCashIonfo(List<CashInfoBean.Data.OrderItems> list, ViewHolder holder, int position) {
        String url = Constants.CASH_INFO + sn;
        OkHttpUtils.get()
                .url(url)
                .addParams("unfolded", "false")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        CashInfoBean bean = gson.fromJson(response, CashInfoBean.class);
                        // Example: with 5 local items and 7 from the server, subItems becomes
                        // server items 0 to 4; with 4 from the server, subItems stays as it was.
                        if (bean.getData().getOrderItems().size() >= list.size()) {
                            subItems = bean.getData().getOrderItems().subList(0, list.size());
                        }
                        // The response is asynchronous and holders are recycled, so a holder
                        // already rebound to another position must not be overwritten with this
                        // position's data.
                        if (holder.getAdapterPosition() != position) {
                            return;
                        }
                        CashInfoBean.Data.OrderItems items = list.get(position);
                        // Re-enabled first because a recycled holder may still carry the disabled
                        // state from a promotion row bound earlier.
                        holder.decate.setEnabled(true);
                        holder.add.setEnabled(true);
                        //单品换购无法修改数量
                        if (Objects.equals(list.get(position).getPromotionType(), "DEDICATED")) {
                            holder.decate.setEnabled(false);
                            holder.add.setEnabled(false);
                        }
                        //单品包邮无法修改数量
                        if (Objects.equals(list.get(position).getPromotionType(), "FREE_SHIPPING")) {
                            // For free-shipping lines the checkbox follows the item's own flag,
                            // not the map.
                            holder.check.setChecked(list.get(position).isChecked());
                            holder.decate.setEnabled(false);
                            holder.add.setEnabled(false);
                        }
                        holder.dt_over_time_medicine_name.setText(items.getGoodsName());
                        holder.dt_over_time_medicine_company.setText(items.getManufacturer());
                        holder.dt_ovretime_medicine_price.setText("¥" + items.getGoodsPrice());
                        Glide.with(mContext)
                                .load(items.getImage())
                                .error(R.mipmap.defaultgoods)
                                .placeholder(R.mipmap.defaultgoods)
                                .into(holder.dt_good_image);
                        holder.dt_over_time_medicine_size.setText(items.getSimpleSpecs());
                        holder.dt_over_time_medicine_date.setText(items.getExpirationDate());

                        // At most one label is added, since each promotion type maps to a single
                        // case and unknown types add none.
                        List<String> tags = new ArrayList<>();
                        if (list.get(position).getPromotionType() != null)
                            switch (list.get(position).getPromotionType()) {
                                case "BARGAIN":
                                    tags.add("特价");
                                    break;
                                case "DEDICATED":
                                    tags.add("单品换购");
                                    break;
                                case "SECKILL":
                                    tags.add("秒杀");
                                    break;
                                case "FREE_SHIPPING":
                                    tags.add("单品包邮");
                                    break;
                                case "FULL_REDUCTION":
                                    tags.add("专区满减");
                                    break;
                                case "FULL_DISCOUNT":
                                    tags.add("专区满折");
                                    break;
                                case "COUPON":
                                    tags.add("优惠券");
                                    break;

                            }
                        // One tag view is inflated per bind and detached from any parent before it
                        // is added, because a view can belong to only one parent.
                        View items_tag = View.inflate(mContext, R.layout.medcine_tag, null);
                        TextView text = items_tag.findViewById(R.id.tag_for_act);
                        holder.dt_tag.removeAllViews();
                        for (int k = 0; k < tags.size(); k++) {
                            if (items_tag.getParent() != null) {
                                ((ViewGroup) items_tag.getParent()).removeView(items_tag);
                            }
                            text.setText(tags.get(k));
                            holder.dt_tag.addView(items_tag);
                            tags.clear();
                        }
                        // The previous watcher is removed first; otherwise watchers from earlier
                        // binds would keep firing on this field with their old positions.
                        if (holder.numWatcher != null) {
                            holder.num.removeTextChangedListener(holder.numWatcher);
                        }
                        holder.numWatcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                int i;
                                try {
                                    i = Integer.parseInt(holder.num.getText().toString().trim());
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                // Caps typed input at the item's stored quantity. Example: stored
                                // 5, typed 8, the field is reset to "5", which fires this method
                                // again and stops because 5 is not greater than 5. Text that does
                                // not parse as an integer is left alone.
                                if (i > list.get(position).getNum()) {
                                    holder.num.setText(list.get(position).getNum() + "");
                                }
                            }
                        };
                        holder.num.addTextChangedListener(holder.numWatcher);
                        if (Objects.equals(list.get(position).getPromotionType(), "DEDICATED")) {
                            holder.decate.setEnabled(false);
                            holder.add.setEnabled(false);
                        }
                        // Set after the watcher is attached, so the watcher sees the item's own
                        // number and leaves it unchanged.
                        holder.num.setText(String.valueOf(items.getNum()));
                        holder.decate.setOnClickListener(unused -> {

                            // Steps down by the item's pack size, and only if the result is not
                            // negative. Example: showing 4 with pack 3 gives 1, which is shown and
                            // stored; showing 2 with pack 3 gives -1, so nothing changes. Reaching
                            // exactly 0 also deselects the line.
                            int quantity = Integer.parseInt(holder.num.getText().toString());
                            quantity -= list.get(position).getPack();
                            if (quantity >= 0) {
                                holder.num.setText(quantity + "");
                                list.get(position).setNum(quantity);
                                if (quantity == 0) {
                                    setItemChecked(position, false);
                                    holder.check.setChecked(false);
                                }
                            }
                        });
                        // Ceiling for the add button, read from the server item at the same
                        // position, or from the item itself when the server returned too few.
                        // For example, with num 10, pack 3 and 9 shown, 9 + 3 = 12
                        // exceeds 10, so the toast shows and nothing changes.
                        int num = position < subItems.size() ? subItems.get(position).getNum() : list.get(position).getNum();
                        holder.add.setOnClickListener(unused -> {
                            int quantity = Integer.parseInt(holder.num.getText().toString());
                            quantity += list.get(position).getPack();
                            if (num >= quantity) {
                                int finalQuantity = quantity;
                                // The field update is posted to the button's queue, but the item's
                                // quantity is written at once.
                                holder.add.post(() -> {
                                    holder.num.setText(finalQuantity + "");
                                });

                                list.get(position).setNum(finalQuantity);
                                // The line becomes selected when the quantity first reaches one
                                // pack, for example from 0 to 3 with pack 3.
                                if (finalQuantity == list.get(position).getPack()) {
                                    setItemChecked(position, true);
                                    holder.check.setChecked(true);
                                }
                            } else {
                                XToastUtils.toast("已是最大值");
                            }
                        });
                        // 设置商品是否选择
                        holder.check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 判断该商品是否为选择状态 若为选择 设该商品为未选择 为此查找相同的商品skuId 改变号码
                                if (isItemChecked(position)) {

                                    // 判断是否为单品包邮或者必选换购
                                    if (Objects.equals(list.get(position).getPromotionType(), "DEDICATED")) {
                                        for (int i = 0; i < list.size(); i++) {
                                            if (Objects.equals(list.get(position).getSkuId(), list.get(i).getSkuId())) {
                                                setItemChecked(i, false);
                                            }
                                        }
                                    } else if (Objects.equals(list.get(position).getPromotionType(), "FREE_SHIPPING")) {
                                        setItemChecked(position, false);
                                    } else {
                                        for (int i = 0; i < list.size(); i++) {
                                            if (Objects.equals(list.get(position).getSkuId(), list.get(i).getSkuId())) {
                                                setItemChecked(i, false);
                                            }
                                        }
                                    }
                                } else {
                                    // 判断是否为单品包邮或者必选换购
                                    if (Objects.equals(list.get(position).getPromotionType(), "DEDICATED")) {
                                        for (int i = 0; i < list.size(); i++) {
                                            if (Objects.equals(list.get(position).getSkuId(), list.get(i).getSkuId())) {
                                                setItemChecked(i, true);
                                            }
                                        }
                                    } else if (Objects.equals(list.get(position).getPromotionType(), "FREE_SHIPPING")) {
                                        setItemChecked(position, true);
                                    } else {
                                        for (int i = 0; i < list.size(); i++) {
                                            if (Objects.equals(list.get(position).getSkuId(), list.get(i).getSkuId())) {
                                                setItemChecked(i, true);
                                            }
                                        }
                                    }
                                }
                                // Rebinds every visible row so linked lines show their new state;
                                // each rebind starts another cash-info request.
                                notifyDataSetChanged();
                            }
                        });
                    }
                });

        for (int k = 0; k < list.size(); k++) {
            if (Objects.equals(list.get(position).getSkuId(), list.get(k).getSkuId())) {
                if (list.get(k).isChecked()){
                    holder.check.setChecked(true);
                }else {
                    holder.check.setChecked(false);
                }

            }
        }

    }


    @Override
    public int getItemCount() {
        // list has no default value, so one of the two setters must run before the adapter is
        // attached.
        return list.size();
    }

    /**
     * Replaces the whole list and refreshes; mSelectedPositions is kept, so any index selected
     * earlier still reads as selected against the new items.
     */
    public void setHideList(List<CashInfoBean.Data.OrderItems> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the items whose positions are true in the map, in list order; item flags set
     * elsewhere, such as by the server, are not consulted.
     */
    public ArrayList<CashInfoBean.Data.OrderItems> getSelectedItem() {
        ArrayList<CashInfoBean.Data.OrderItems> selectedItems = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (isItemChecked(i)) {
                selectedItems.add(list.get(i));
            }
        }
        return selectedItems;
    }


    /** Keeps the selection map and the item's own checked flag in step. */
    private void setItemChecked(int position, boolean state) {
        // Both stores are updated together because the checkbox is drawn from the item flag while
        // getSelectedItem reads the map.
        mSelectedPositions.put(position, state);
        list.get(position).setChecked(state);
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    private boolean isSelectable() {
        return mIsSelectable;
    }

    private void setSelectable(boolean isSelectable) {
        this.mIsSelectable = isSelectable;
    }

    /**
     * Same effect as setHideList: replaces the list, keeps the selection map and refreshes every
     * row.
     */
    public void setOpenList(List<CashInfoBean.Data.OrderItems> data) {
        this.list = data;
        notifyDataSetChanged();

    }

    /**
     * Caches the row's views once per inflated layout, plus the quantity watcher currently
     * attached to num, so a later bind can detach it before adding its own.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView dt_good_image, decate, add;
        private LinearLayout dt_tag, ll_check;
        private CheckBox check;
        private TextWatcher numWatcher;
        private TextView dt_over_time_medicine_name, dt_over_time_medicine_company, dt_over_time_medicine_size, dt_over_time_medicine_date, dt_ovretime_medicine_price, dt_customer_num, num;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dt_good_image = itemView.findViewById(R.id.dt_good_image);
            dt_over_time_medicine_name = itemView.findViewById(R.id.dt_over_time_medicine_name);
            dt_over_time_medicine_size = itemView.findViewById(R.id.dt_over_time_medicine_size);
            dt_over_time_medicine_company = itemView.findViewById(R.id.dt_over_time_medicine_company);
            dt_ovretime_medicine_price = itemView.findViewById(R.id.dt_ovretime_medicine_price);
            dt_customer_num = itemView.findViewById(R.id.dt_customer_num);
            dt_tag = itemView.findViewById(R.id.dt_tag);
            check = itemView.findViewById(R.id.check);
            ll_check = itemView.findViewById(R.id.ll_check);
            decate = itemView.findViewById(R.id.decate);
            add = itemView.findViewById(R.id.add);
            num = itemView.findViewById(R.id.num);
            dt_over_time_medicine_date = itemView.findViewById(R.id.dt_over_time_medicine_date);
        }
    }

}
