/*
 * Backs a single-choice coupon list in which each row shows a coupon's amount, validity range,
 * promotion name and spending threshold with a checkbox. A tap toggles selection through
 * changeStatus, then tells the optional OnClickListener the tapped position. Selection is held
 * both in each coupon's isChecked flag and in mLastIndex, which getCheckPosition reports.
 */
package com.solvenor.squirrelCloudPicking.ordercommit.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.ordercommit.bean.OrderCommitBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 适用于单选
 * 对话框中的Recycler Adapter
 */
public class CouponDialogAdapter extends RecyclerView.Adapter<CouponDialogAdapter.ViewHolder> {
    private List<OrderCommitBean.Data.CouponList> list = new ArrayList<>();
    private final Context mContext;
    private OnClickListener onClickListener;
    /**
     * Index of the selected coupon, or -1 when none is selected; changeStatus keeps it in step
     * with the isChecked flags.
     */
    private int mLastIndex = -1;

    /**
     * Swaps in a new list and redraws every row; mLastIndex is not reset here.
     */
    public void setList(List<OrderCommitBean.Data.CouponList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public CouponDialogAdapter(Context context, int couponIndex) {
        this.mContext = context;
        // At this point list is still the empty list from its field initializer, so this range
        // check cannot pass and mLastIndex starts at 0 for any couponIndex.
        if (couponIndex > -1 && couponIndex < list.size()) {
            this.mLastIndex = couponIndex;
            this.list.get(couponIndex).isChecked = true;
        } else {
            this.mLastIndex = 0;
        }
    }

    @NonNull
    @Override
    public CouponDialogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = View.inflate(mContext, R.layout.item_coupon_ticket, null);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponDialogAdapter.ViewHolder holder, int position) {
        OrderCommitBean.Data.CouponList data = list.get(position);

        holder.tv_cheap_piao.setText(data.getPrice() + "");
        holder.cheap_ticket_date.setText(data.getStartTime() + "——" + data.getEndTime());
        holder.tv_cheap_butie.setText(data.getPromotionName());
        // Shows the spending threshold, e.g. 满100使用 for a threshold that prints as 100.
        holder.tv_enable_use_cheap_piao.setText("满" + data.getConsumeThreshold() + "使用");

        if (list != null) {
            holder.ceck_coupon.setChecked(list.get(position).isChecked);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is captured at bind time; since changeStatus ends with
                    // notifyDataSetChanged, every row is rebound with fresh listeners.
                    changeStatus(position);
                    if (onClickListener != null) {
                        onClickListener.onItenClick(position);
                    }
                }
            });
        }
    }

    /**
     * 改变状态，只能选择一个条目
     *
     * @param position
     */
    private void changeStatus(int position) {
        // Example from mLastIndex 0: tapping row 2 checks it, unchecks row 0 and sets 2. Tapping
        // row 2 again unchecks it and sets -1. Tapping row 1 then clears every flag, checks row 1
        // and sets 1.
        OrderCommitBean.Data.CouponList entity = list.get(position);

        if (mLastIndex == -1) {//说明此为第一次改变状态或者以前的条目被点击过
            for (OrderCommitBean.Data.CouponList data : list) {
                data.isChecked = false;
            }
            entity.isChecked = true;
            mLastIndex = position;
        } else if (mLastIndex == position) {//说明点击的是已经选中的，取消已经选中的
            entity.isChecked = false;
            mLastIndex = -1;
        } else {//将之前选中的条目变为未选中，重新设置选中条目
            entity.isChecked = true;
            // Only the row at mLastIndex is cleared here, so this relies on that row being the
            // only checked one.
            list.get(mLastIndex).isChecked = false;
            mLastIndex = position;
        }
        Log.d("ItemEntity---", "mLastIndex: " + mLastIndex);
        //通知数据改变的方法
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size() == 0 ? 0 : list.size();
    }

    /**
     * dialog 如果有配置listView ，则需要该方法
     * 判断是否有条目被选中，如果有，刷新页面显示。
     */
    public int getCheckPosition() {
        return mLastIndex;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_cheap_piao, tv_enable_use_cheap_piao, tv_cheap_butie, cheap_ticket_date;
        private CheckBox ceck_coupon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_cheap_piao = itemView.findViewById(R.id.tv_cheap_piao);
            tv_enable_use_cheap_piao = itemView.findViewById(R.id.tv_enable_use_cheap_piao);
            tv_cheap_butie = itemView.findViewById(R.id.tv_cheap_butie);
            cheap_ticket_date = itemView.findViewById(R.id.cheap_ticket_date);
            ceck_coupon = itemView.findViewById(R.id.ceck_coupon);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onItenClick(int position);
    }
}
