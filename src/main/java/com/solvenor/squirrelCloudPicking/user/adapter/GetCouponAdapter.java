/*
 * Lists claimable coupons and lets the user claim one per tap through an HTTP GET. Each row shows
 * the amount, validity range, name, spend threshold and description. The button shows either a
 * claim prompt or the number already claimed, and it takes a different background once the claimed
 * count equals the per-user limit. A tap sends the coupon id to the claim endpoint, and the reply
 * is parsed as a code/message object and shown as a toast. On code 200 the optional success
 * listener is told, so the owner can reload the list, which arrives through addCoupon.
 */
package com.solvenor.squirrelCloudPicking.user.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.solvenor.squirrelCloudPicking.user.bean.GetCouponBean;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class GetCouponAdapter extends RecyclerView.Adapter<GetCouponAdapter.ViewHolder> {
    private List<GetCouponBean.DataBean.RecordsBean> list;
    private Context context; // 设为全局的，在点击事件中要使用
    /**
     * Set through setGetSuccessListener and called only after a claim reply with code 200.
     */
    private getSuccessListener getSuccessListener;

    public interface getSuccessListener {
        void success();
    }

    public GetCouponAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public GetCouponAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_get_coupon, null);
        return new ViewHolder(view);
    }

    /**
     * Replaces the list reference without notifying, so notifyDataSetChanged must follow for the
     * rows to change.
     */
    public void addCoupon(List<GetCouponBean.DataBean.RecordsBean> list) {
        this.list = list;
    }

    @Override
    public void onBindViewHolder(@NonNull GetCouponAdapter.ViewHolder holder, int position) {

        // An empty or null list binds nothing, and getItemCount already returns 0 for null.
        if (list != null && list.size() > 0) {
            holder.tv_cheap_piao.setText(list.get(position).getPrice() + "");
            holder.cheap_ticket_date.setText(list.get(position).getStartTime() + "—" + list.get(position).getEndTime());
            holder.tv_cheap_butie.setText(list.get(position).getPromotionName());
            // A threshold of 100 gives 满100使用, meaning the coupon applies once spending reaches
            // 100.
            holder.tv_enable_use_cheap_piao.setText("满" + list.get(position).getConsumeThreshold() + "使用");
            holder.description.setText(list.get(position).getDescription());
            // Zero claimed shows 立即领取 (claim now). Otherwise the count is shown, so 2 claimed
            // gives 已领2张.
            if (list.get(position).getObtainedNum() == 0) {
                holder.cheap_ticket_btn.setText("立即领取");
            } else {
                holder.cheap_ticket_btn.setText("已领" + list.get(position).getObtainedNum() + "张");
            }

            // With a limit of 3 and 3 claimed, the button gets the shape_btn_get_coupon drawable.
            // With 2 claimed, it gets the background saved in the holder. Restoring that
            // background on every other bind keeps a recycled holder from carrying the limit look
            // over from an earlier row.
            if (list.get(position).getObtainedNum() == list.get(position).getCouponLimitNum()) {
                holder.cheap_ticket_btn.setBackgroundResource(R.drawable.shape_btn_get_coupon);
            } else {
                holder.cheap_ticket_btn.setBackground(holder.defaultBtnBackground);
            }

            holder.cheap_ticket_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id and position come from the row as bound when this listener was set.
                    getCoupon(list.get(position).getId(), position);
                }
            });
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_cheap_piao;  //优惠券金额

        private TextView tv_enable_use_cheap_piao;  //优惠券面额

        private TextView tv_cheap_butie;   //名称

        private TextView cheap_ticket_date;   //有效期

        private TextView description;   //描述

        private TextView cheap_ticket_btn;   //领取按钮

        /**
         * The button's background as inflated, kept so onBindViewHolder can put it back after
         * swapping drawables.
         */
        private Drawable defaultBtnBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            cheap_ticket_btn = itemView.findViewById(R.id.cheap_ticket_btn);
            // Read straight after the lookup, before any bind can replace the background.
            defaultBtnBackground = cheap_ticket_btn.getBackground();
            tv_cheap_piao = itemView.findViewById(R.id.tv_cheap_price);
            tv_enable_use_cheap_piao = itemView.findViewById(R.id.tv_enable_use_cheap_piao);
            tv_cheap_butie = itemView.findViewById(R.id.tv_cheap_butie);
            cheap_ticket_date = itemView.findViewById(R.id.cheap_ticket_date);
            description = itemView.findViewById(R.id.description);
        }
    }

    private void getCoupon(String id, int position) {
        // The coupon id is appended directly to the claim URL.
        OkHttpUtils.get().url(Constants.GET_ONE_COUPON + id).build().execute(new ContextCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onError(String error) {
                // The error body is parsed into the same code/message shape as a normal reply. Its
                // message is shown on the UI thread through the Activity, and no toast appears if
                // the context is not an Activity.
                Gson gson = new Gson();
                final ErrorBrean errorBrean = gson.fromJson(error, ErrorBrean.class);
                if (context instanceof Activity) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil toastUtil = new ToastUtil(context, R.layout.center_error, errorBrean.getMsg());
                            toastUtil.show();
                        }
                    });
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                final ErrorBrean errorBrean = gson.fromJson(response, ErrorBrean.class);
                // Code 200 is the only success case. Any other code shows the server's message
                // instead.
                if (errorBrean.getCode() == 200) {
                    ToastUtil toastUtil = new ToastUtil(context, R.layout.center_login_tips, "领取成功");
                    toastUtil.show();
                    // The listener is skipped on non-200 codes, so button counts only refresh when
                    // a claim succeeded and the owner reloads the data.
                    if (getSuccessListener != null) {
                        getSuccessListener.success();
                    }
                } else {
                    ToastUtil toastUtil = new ToastUtil(context, R.layout.center_login_tips, errorBrean.getMsg());
                    toastUtil.show();
                }
            }
        });

    }

    public void setGetSuccessListener(GetCouponAdapter.getSuccessListener getSuccessListener) {
        this.getSuccessListener = getSuccessListener;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
