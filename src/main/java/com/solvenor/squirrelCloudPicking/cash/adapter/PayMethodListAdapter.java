/*
 * Binds one payment-method row of a single-select list. Each row shows the method's icon loaded by
 * Glide, its name, and a checkbox that mirrors the item's isSelected flag. A row whose method is
 * exactly "WALLET" is shrunk to 0x0 and set GONE. Because list rows are recycled, the row's real
 * layout params are parked in the item view's tag under R.id.pay_image while it is hidden. They
 * are put back when the view next shows a non-wallet method.
 */
package com.solvenor.squirrelCloudPicking.cash.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.base.BaseSingleSelectAdapter;
import com.solvenor.squirrelCloudPicking.cash.bean.PayMeyhodBean;

import java.util.List;
import java.util.Objects;

public class PayMethodListAdapter extends BaseSingleSelectAdapter<PayMeyhodBean.DataDTO> {

    public PayMethodListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public PayMethodListAdapter(int layoutResId, @Nullable List<PayMeyhodBean.DataDTO> data) {
        super(layoutResId, data);
    }

    public PayMethodListAdapter(int layoutResId, @Nullable List<PayMeyhodBean.DataDTO> data, boolean selectable) {
        super(layoutResId, data, selectable);
    }

    @Override
    protected void convert(BaseViewHolder holder, PayMeyhodBean.DataDTO item) {
        super.convert(holder, item);
        CheckBox check = holder.getView(R.id.crash_pay_weichat);
        // Objects.equals tolerates a null method, and a null method counts as a visible row.
        if (!Objects.equals(item.getMethod(), "WALLET")){
        Glide.with(mContext).load(item.getIcon()).into((ImageView) holder.getView(R.id.pay_image));
        holder.setText(R.id.pay_lable,item.getName());
        check.setChecked(item.isSelected);
        Object savedParams = holder.itemView.getTag(R.id.pay_image);
        if (savedParams instanceof ViewGroup.LayoutParams) {
            holder.itemView.setLayoutParams((ViewGroup.LayoutParams) savedParams);
            holder.itemView.setTag(R.id.pay_image, null);
        }
        holder.itemView.setVisibility(View.VISIBLE);

        }else {
            // Only the first hide stores params, so a view bound to the wallet item twice keeps
            // its real params rather than the 0x0 ones.
            if (holder.itemView.getTag(R.id.pay_image) == null) {
                holder.itemView.setTag(R.id.pay_image, holder.itemView.getLayoutParams());
            }
            // 钱包支付不在列表中显示
            holder.itemView.setLayoutParams(new RelativeLayout.LayoutParams(0,0));
            holder.itemView.setVisibility(View.GONE);
        }

    }
}
