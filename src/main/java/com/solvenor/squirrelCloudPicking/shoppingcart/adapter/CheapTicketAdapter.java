/*
 * Shows a list of coupons in a RecyclerView, one row per coupon with its price, validity period,
 * promotion name and description. Tapping a row's claim view sends a GET request for that coupon's
 * id. The result is reported to the user as a toast. The constructor's list is read directly at
 * bind and count time, so changes to it appear only after the adapter is notified.
 */
package com.solvenor.squirrelCloudPicking.shoppingcart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.ContextCallBack;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.shoppingcart.bean.CartListBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;
import java.util.Objects;

import okhttp3.Call;

public class CheapTicketAdapter extends RecyclerView.Adapter<CheapTicketAdapter.ViewHolder> {

    private final Context mContext;
    private List<CartListBean.Data.SkuList.CouponList> list;

    public CheapTicketAdapter(Context context, List<CartListBean.Data.SkuList.CouponList> couponList) {
        this.mContext = context;
        list = couponList;
    }

    @Override
    public CheapTicketAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root layout_* attributes of the item layout are not
        // applied from the RecyclerView.
        View v = View.inflate(mContext, R.layout.item_cheap_ticket, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CheapTicketAdapter.ViewHolder holder, int position) {
        // getItemCount already gives 0 for a null list, so in normal binding the list is non-empty
        // here and position indexes it directly.
        if (list != null && list.size() > 0) {
            CartListBean.Data.SkuList.CouponList couponList = list.get(position);
            holder.tv_cheap_piao.setText(couponList.getPrice() + "");
            // The period is start and end joined by a double dash, e.g. start A and end B show as
            // A——B.
            holder.cheap_ticket_date.setText(couponList.getStartTime() + "——" + couponList.getEndTime());
            holder.tv_cheap_butie.setText(couponList.getPromotionName());
            holder.tv_enable_use_cheap_piao.setText(couponList.getDescription());

            // A new listener is set on every bind, so a recycled row claims the coupon it
            // currently shows.
            holder.get_ticket_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getCoupon(couponList.getCouponId());
                }
            });
        }
    }

    /*
       领取优惠券接口
     */
    private void getCoupon(String couponId) {
        // The id is added as a path segment, e.g. couponId 42 gives GET_COUNPON/42; no query
        // parameters are sent.
        String url = Constants.GET_COUNPON + "/" + couponId;
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only an error whose message contains the one-per-user limit text shows a
                        // toast; every other failure is silent.
                        if (e.getMessage() != null && e.getMessage().contains("此优惠券最多领取1张")){
                            Toast.makeText(mContext, "此优惠券最多领取1张", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Success is judged by the reply's code being 200; any other code shows
                        // nothing.
                        if (ContextCallBack.isSuccess(response)) {
                            Toast.makeText(mContext, "领取成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created before coupons are
        // loaded.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_cheap_piao, tv_enable_use_cheap_piao, tv_cheap_butie, cheap_ticket_date, get_ticket_date;

        public ViewHolder(View view) {
            super(view);
            tv_cheap_piao = view.findViewById(R.id.tv_cheap_piao);
            tv_enable_use_cheap_piao = view.findViewById(R.id.tv_enable_use_cheap_piao);
            tv_cheap_butie = view.findViewById(R.id.tv_cheap_butie);
            cheap_ticket_date = view.findViewById(R.id.cheap_ticket_date);
            get_ticket_date = view.findViewById(R.id.get_ticket_date);
        }
    }
}
