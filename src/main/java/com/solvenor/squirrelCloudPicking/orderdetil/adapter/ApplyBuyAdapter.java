/*
 * Shows the goods of an order as RecyclerView rows. Each row shows name, manufacturer, yen price,
 * quantity, expiry date, spec, an image loaded with Glide and at most one promotion tag. Callers
 * pass the items in through setHideList or setOpenList; each call replaces the held list and
 * redraws every row. Until one of them is called the list is null and the adapter reports zero
 * rows. Each bind rebuilds the row's tag container from scratch.
 */
package com.solvenor.squirrelCloudPicking.orderdetil.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.base.bean.CashInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ApplyBuyAdapter extends RecyclerView.Adapter<ApplyBuyAdapter.ViewHolder> {

    List<String> viewList;
    private Activity activity;
    private final Context mContext;
    /**
     * Holds the caller's own list object, not a copy, so changing it without calling a setter
     * leaves the rows stale.
     */
    private List<CashInfoBean.Data.OrderItems> list;


    /**
     * The activity inflates the rows, while mContext is what Glide binds image loads to and what
     * inflates the tag view.
     */
    public ApplyBuyAdapter(Activity context, Context mContext) {
        this.activity = context;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the row root's layout
        // params and leaves attaching to RecyclerView.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_order_apply_recy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows are only requested while getItemCount is above zero, which needs a non-null list.
        if (list != null) {
            CashInfoBean.Data.OrderItems orderItems = list.get(position);
            holder.dt_over_time_medicine_name.setText(orderItems.getGoodsName());
            holder.dt_over_time_medicine_company.setText(orderItems.getManufacturer());
            // The yen sign goes straight before the price text, so a price of 12.5 shows as
            // "¥12.5".
            holder.dt_ovretime_medicine_price.setText("\u00a5" + orderItems.getGoodsPrice());
            // Quantity gets a multiplication sign prefix, so 3 shows as "×3".
            holder.dt_customer_num.setText("×" + orderItems.getNum());

            Glide.with(mContext).load(orderItems.getImage()).into(holder.dt_good_image);


            holder.dt_over_time_medicine_date.setText(orderItems.getExpirationDate());
            holder.dt_over_time_medicine_size.setText(orderItems.getSimpleSpecs());

            // Collects the promotion label; the switch below adds at most one entry, so this ends
            // with zero or one item.
            List<String> stringList = new ArrayList<>();
            String promotionType = list.get(position).getPromotionType();
            // Switching on a null String throws NullPointerException, so items without a promotion
            // skip the switch and get no tag.
            if (promotionType != null) {


                // Each recognized code adds one fixed label; any other code adds nothing and the
                // row shows no tag.
                switch (list.get(position).getPromotionType()) {

                    case "SECKILL":
                        stringList.add("秒杀");
                        break;
                    case "DEDICATED":
                        stringList.add("单品换购");
                        break;
                    case "BARGAIN":
                        stringList.add("特价");
                        break;
                    case "FULL_REDUCTION":
                        stringList.add("专区满减");
                        break;
                    case "FREE_SHIPPING":
                        stringList.add("单品包邮");
                        break;
                    case "FULL_DISCOUNT":
                        stringList.add("专区满折");
                        break;
                    case "COUPON":
                        stringList.add("优惠券");
                        break;
                }
            }


            //添加标签
            View view = View.inflate(mContext, R.layout.medcine_tag, null);
            TextView textView = view.findViewById(R.id.tag_for_act);
            // Holders are recycled, so the container is emptied on every bind; otherwise a reused
            // row would keep the tag of the item it showed before.
            holder.dt_tag.removeAllViews();
            // With zero or one label this runs at most once: the single inflated tag view takes
            // the text and is added, and the clear inside ends the loop after that pass.
            for (int i = 0; i < stringList.size(); i++) {
                // addView throws IllegalStateException for a child that already has a parent, so
                // the tag view is detached first if attached anywhere.
                if (view.getParent() != null) {
                    ViewGroup viewGroup = (ViewGroup) view.getParent();
                    viewGroup.removeView(view);
                }
                textView.setText(stringList.get(i));
                holder.dt_tag.addView(view);
                stringList.clear();
            }

        }
    }



    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces the list and refreshes all rows, with the same effect as setOpenList.
     */
    public void setHideList(List<CashInfoBean.Data.OrderItems> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOpenList(List<CashInfoBean.Data.OrderItems> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Looks each view up once per inflated row, so binding only sets values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView dt_good_image;
        private final TextView dt_over_time_medicine_name;
        private final TextView dt_over_time_medicine_size;
        private final TextView dt_over_time_medicine_company;
        private final TextView dt_ovretime_medicine_price;
        private final TextView dt_customer_num;
        private final TextView dt_over_time_medicine_date;
        private final LinearLayout dt_tag;
        private ImageView add, decate;
        private TextView num;
        private CheckBox check;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dt_good_image = itemView.findViewById(R.id.dt_good_image);
            dt_over_time_medicine_name = itemView.findViewById(R.id.dt_over_time_medicine_name);
            dt_over_time_medicine_size = itemView.findViewById(R.id.dt_over_time_medicine_size);
            dt_over_time_medicine_company = itemView.findViewById(R.id.dt_over_time_medicine_company);
            dt_ovretime_medicine_price = itemView.findViewById(R.id.dt_ovretime_medicine_price);
            dt_customer_num = itemView.findViewById(R.id.dt_customer_num);
            dt_over_time_medicine_date = itemView.findViewById(R.id.dt_over_time_medicine_date);
            dt_tag = itemView.findViewById(R.id.dt_tag);
            check = itemView.findViewById(R.id.check);
            decate = itemView.findViewById(R.id.decate);
            add = itemView.findViewById(R.id.add);
            num = itemView.findViewById(R.id.num);
        }
    }



}
