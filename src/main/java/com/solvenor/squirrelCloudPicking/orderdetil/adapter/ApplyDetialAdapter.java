/*
 * Lists the goods of an after-sale request as RecyclerView rows with name, manufacturer, per-box
 * price, quantity, spec and image. Items arrive through setHideList or setOpenList, each replacing
 * the held list and redrawing all rows. With no list set the adapter reports no rows and binds
 * nothing.
 */
package com.solvenor.squirrelCloudPicking.orderdetil.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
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
import com.solvenor.squirrelCloudPicking.orderdetil.bean.ApplyDetilBean;

import java.util.List;

public class ApplyDetialAdapter extends RecyclerView.Adapter<ApplyDetialAdapter.ViewHolder> {

    List<String> viewList;
    private Activity activity;
    private final Context mContext;
    /**
     * Holds the caller's list object itself, so in-place changes need a setter call to show up.
     */
    private List<ApplyDetilBean.Data.AfterSaleItems> list;


    public ApplyDetialAdapter(Activity context, Context mContext) {
        this.activity = context;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the row root keeps layout params from
        // the RecyclerView.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_apply_detail_recy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItemCount is zero for a null list, so binding only happens once a list is set.
        if (list != null) {
            ApplyDetilBean.Data.AfterSaleItems orderItems = list.get(position);
            holder.dt_over_time_medicine_name.setText(orderItems.getGoodsName());
            holder.dt_over_time_medicine_company.setText(orderItems.getManufacturer());
            // Builds styled text: a full-width yen sign and the price, then the box-unit suffix in
            // gray parsed from HTML. TextUtils.concat keeps that color span, which plain string
            // joining would drop. A price of 8.0 shows as "￥8.0" followed by the gray "/盒".
            holder.dt_ovretime_medicine_price.setText(TextUtils.concat("\uffe5" + orderItems.getGoodsPrice(), Html.fromHtml("<font color = '#8D8D8D'>/盒</font>")));
            holder.dt_customer_num.setText("×" + orderItems.getNum());

            // The image URL comes from getGoodsImage, and the load is tied to mContext through
            // Glide.
            Glide.with(mContext).load(orderItems.getGoodsImage()).into(holder.dt_good_image);


            holder.dt_over_time_medicine_size.setText(orderItems.getSimpleSpecs());

        }
    }



    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces the list and redraws every row, with the same effect as setOpenList.
     */
    public void setHideList(List<ApplyDetilBean.Data.AfterSaleItems> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOpenList(List<ApplyDetilBean.Data.AfterSaleItems> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView dt_good_image;
        private final TextView dt_over_time_medicine_name;
        private final TextView dt_over_time_medicine_size;
        private final TextView dt_over_time_medicine_company;
        private final TextView dt_ovretime_medicine_price;
        private final TextView dt_customer_num;
        private final LinearLayout dt_tag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dt_good_image = itemView.findViewById(R.id.dt_good_image);
            dt_over_time_medicine_name = itemView.findViewById(R.id.dt_over_time_medicine_name);
            dt_over_time_medicine_size = itemView.findViewById(R.id.dt_over_time_medicine_size);
            dt_over_time_medicine_company = itemView.findViewById(R.id.dt_over_time_medicine_company);
            dt_ovretime_medicine_price = itemView.findViewById(R.id.dt_ovretime_medicine_price);
            dt_customer_num = itemView.findViewById(R.id.dt_customer_num);
            dt_tag = itemView.findViewById(R.id.dt_tag);

        }
    }



}
