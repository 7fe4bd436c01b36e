package com.solvenor.squirrelCloudPicking.user.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvenor.squirrelCloudPicking.base.BaseSingleSelectAdapter;
import com.solvenor.squirrelCloudPicking.cash.bean.PayMeyhodBean;
import com.solvenor.squirrelCloudPicking.R;

/**
 * Single-select list of pay methods inside the order lists' pay dialog (rows pay_method_item).
 * Unlike the cashier's list, every method is shown, the wallet too, since the dialog pays with it.
 */
public class PaymethodDialogAdapter extends BaseSingleSelectAdapter<PayMeyhodBean.DataDTO> {

    public PaymethodDialogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, PayMeyhodBean.DataDTO item) {
        super.convert(holder, item);
        CheckBox check = holder.getView(R.id.crash_pay_weichat);
        Glide.with(mContext).load(item.getIcon()).into((ImageView) holder.getView(R.id.pay_image));
        holder.setText(R.id.pay_lable, item.getName());
        check.setChecked(item.isSelected);
    }
}
