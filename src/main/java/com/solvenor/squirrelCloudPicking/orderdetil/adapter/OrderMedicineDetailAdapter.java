/*
 * Shows order items as RecyclerView rows with name, manufacturer, yen price, quantity, expiry
 * date, spec, outbound count and a promotion tag. The image has a default picture while loading
 * and when loading fails. The list comes through setHideList or setOpenList, each replacing it and
 * redrawing all rows; a null list gives zero rows. Every bind resets the tag container and the
 * outbound-count visibility, so recycled rows never carry the previous item's values.
 */
package com.solvenor.squirrelCloudPicking.orderdetil.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class OrderMedicineDetailAdapter extends RecyclerView.Adapter<OrderMedicineDetailAdapter.ViewHolder> {

    List<String> viewList;
    private Activity activity;
    private final Context mContext;
    /**
     * Holds the caller's list object itself, so in-place changes need a setter call to appear.
     */
    private List<CashInfoBean.Data.OrderItems> list;


    public OrderMedicineDetailAdapter(Activity context, Context mContext) {
        this.activity = context;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the row root keeps its layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_order_detail_recy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null or empty list makes getItemCount zero, so binding is only reached with items
        // present.
        if (list != null && list.size() > 0) {
            CashInfoBean.Data.OrderItems orderItems = list.get(position);
            holder.dt_over_time_medicine_name.setText(orderItems.getGoodsName());
            holder.dt_over_time_medicine_company.setText(orderItems.getManufacturer());
            holder.dt_ovretime_medicine_price.setText("\u00a5" + orderItems.getGoodsPrice());
            holder.dt_customer_num.setText("×" + orderItems.getNum());
            // The default goods picture shows while the image loads and replaces it if the load
            // fails.
            Glide.with(mContext)
                    .load(orderItems.getImage())
                    .placeholder(R.mipmap.defaultgoods)
                    .error(R.mipmap.defaultgoods)
                    .into(holder.dt_good_image);
            holder.dt_over_time_medicine_date.setText(orderItems.getExpirationDate());
            holder.dt_over_time_medicine_size.setText(orderItems.getSimpleSpecs());
            // INVISIBLE rather than GONE keeps the count's space, so row layout doesn't shift
            // between items with and without a count.
            if (orderItems.getOutboundNum() == null) {
                holder.out_num.setVisibility(View.INVISIBLE);
            } else {
                holder.out_num.setVisibility(View.VISIBLE);

            }
            // The text is set even while hidden. A null count gives "出库0"; otherwise a count of 5
            // shows as "出库：5".
            holder.out_num.setText(orderItems.getOutboundNum() == null ? "出库0"
                    : "出库：" + orderItems.getOutboundNum());

            List<String> stringList = new ArrayList<>();
            // Switching on a null String throws NullPointerException, so items without a promotion
            // get no tag.
            if (list.get(position).getPromotionType() != null) {


                // Each recognized code, including REBATE, adds one fixed label; any other code
                // leaves the row without a tag.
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
                    case "REBATE":
                        stringList.add("折扣活动");
                        break;
                }
            }


            //添加标签
            View view = View.inflate(mContext, R.layout.medcine_tag, null);
            TextView textView = view.findViewById(R.id.tag_for_act);
            // Cleared on every bind so a recycled row loses the tag of the item it showed before.
            holder.dt_tag.removeAllViews();
            // Runs at most once: the one inflated tag view takes the label and is added, and the
            // clear inside ends the loop.
            for (int i = 0; i < stringList.size(); i++) {
                // addView rejects a child that already has a parent, so any existing parent is
                // detached first.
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
     * Replaces the list and redraws every row, with the same effect as setOpenList.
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
     * Finds each view once per inflated row, so binding only assigns values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView dt_good_image;
        private final TextView dt_over_time_medicine_name;
        private final TextView dt_over_time_medicine_size;
        private final TextView dt_over_time_medicine_company;
        private final TextView dt_ovretime_medicine_price;
        private final TextView out_num;
        private final TextView dt_customer_num;
        private final TextView dt_over_time_medicine_date;
        private final LinearLayout dt_tag;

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
            out_num = itemView.findViewById(R.id.out_num);
        }
    }



}
