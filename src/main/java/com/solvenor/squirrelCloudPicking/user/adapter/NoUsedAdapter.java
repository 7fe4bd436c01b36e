/*
 * Lists coupons the user holds but has not used, one row per record from the item_coupon layout,
 * showing amount, validity range, name, spend threshold and description. The row button opens the
 * search screen so the user can pick goods to use the coupon on. Records are supplied through
 * addCoupon. Binding reads the list without a null check and relies on getItemCount returning 0
 * while the list is null.
 */
package com.solvenor.squirrelCloudPicking.user.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.search.activity.SearchActivity;
import com.solvenor.squirrelCloudPicking.user.bean.CouponListBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class NoUsedAdapter extends RecyclerView.Adapter<NoUsedAdapter.ViewHolder> {
    private List<CouponListBean.Data.Records> list;
    private Context context; // 设为全局的，在点击事件中要使用


    public NoUsedAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public NoUsedAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_coupon, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoUsedAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Appending an empty string turns a numeric price into text, so it is not passed to the
        // int overload of setText, which expects a resource id.
        holder.tv_cheap_piao.setText(list.get(position).getPrice() + "");
        // Times are joined with a double dash, so start S and end E show as S——E.
        holder.cheap_ticket_date.setText(list.get(position).getStartTime() + "——" + list.get(position).getEndTime());
        holder.tv_cheap_butie.setText(list.get(position).getPromotionName());
        // A threshold of 30 shows as 满30使用, usable once spending reaches 30.
        holder.tv_enable_use_cheap_piao.setText("满" + list.get(position).getConsumeThreshold() + "使用");
        holder.description.setText(list.get(position).getDescription());


        // The button does not use the coupon record. It only starts SearchActivity with no extras.
        holder.cheap_ticket_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchActivity.class);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Builds the URL from GET_COUNPON plus the coupon id at the given position and sends a GET.
     * Neither callback acts on the result.
     */
    public void getCoupoun(int position) {
        String url = Constants.GET_COUNPON + list.get(position).getCouponId();
        OkHttpUtils.get().url(url).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {

            }

        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_cheap_piao;  //优惠券金额

        private TextView tv_enable_use_cheap_piao;  //优惠券面额

        private TextView tv_cheap_butie;   //名称

        private TextView cheap_ticket_date;   //有效期

        private TextView description;   //描述

        private TextView cheap_ticket_btn;   //去使用

        public ViewHolder(View itemView) {
            super(itemView);
            cheap_ticket_btn = itemView.findViewById(R.id.cheap_ticket_btn);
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
     * Replaces the reference only, so a notify call must follow for the view to update.
     */
    public void addCoupon(List<CouponListBean.Data.Records> list) {
        this.list = list;
    }
}
