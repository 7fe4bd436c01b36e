/*
 * Binds expired coupons into rows of the item_overdate_coupon layout, showing amount, validity
 * range, name, spend threshold and description. These rows have no button or click handling. The
 * list is set through addCoupon and read in onBindViewHolder without a null check, which works
 * because getItemCount reports 0 for a null list.
 */
package com.solvenor.squirrelCloudPicking.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.user.bean.CouponListBean;

import java.util.List;

public class OverDateItemAdapter extends RecyclerView.Adapter<OverDateItemAdapter.ViewHolder> {
    private List<CouponListBean.Data.Records> list;
    private Context context; // 设为全局的，在点击事件中要使用

    public OverDateItemAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public OverDateItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_overdate_coupon, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OverDateItemAdapter.ViewHolder holder, int position) {
        // Appending an empty string makes a numeric price display as text rather than be read as a
        // resource id.
        holder.tv_cheap_piao.setText(list.get(position).getPrice() + "");
        holder.cheap_ticket_date.setText(list.get(position).getStartTime() + "——" + list.get(position).getEndTime());
        holder.tv_cheap_butie.setText(list.get(position).getPromotionName());
        // A threshold of 50 shows as 满50使用, usable once spending reaches 50.
        holder.tv_enable_use_cheap_piao.setText("满" + list.get(position).getConsumeThreshold() + "使用");
        holder.description.setText(list.get(position).getDescription());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_cheap_piao;  //优惠券金额

        private TextView tv_enable_use_cheap_piao;  //优惠券面额

        private TextView tv_cheap_butie;   //名称

        private TextView cheap_ticket_date;   //有效期

        private TextView description;   //描述

        public ViewHolder(View itemView) {
            super(itemView);
            tv_cheap_piao = itemView.findViewById(R.id.tv_cheap_price);
            tv_enable_use_cheap_piao = itemView.findViewById(R.id.tv_enable_use_cheap_piao);
            tv_cheap_butie = itemView.findViewById(R.id.tv_cheap_butie);
            cheap_ticket_date = itemView.findViewById(R.id.cheap_ticket_date);
            description = itemView.findViewById(R.id.description);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Only stores the reference, so notifyDataSetChanged must follow for the rows to appear.
     */
    public void addCoupon(List<CouponListBean.Data.Records> list) {
        this.list = list;
    }
}
