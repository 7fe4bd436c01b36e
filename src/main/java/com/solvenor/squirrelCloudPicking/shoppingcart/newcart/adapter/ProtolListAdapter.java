package com.solvenor.squirrelCloudPicking.shoppingcart.newcart.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.shoppingcart.newcart.newProTolBean.ProTolBean;
import com.solvenor.squirrelCloudPicking.utils.PriceFormatter;

import java.util.List;

/**
 * Binds product lines for a promotion list, one item per row. Through BaseQuickAdapter it fills in
 * each product's image, name, spec, expiry date, maker and quantity. The price is formatted by
 * PriceFormatter and shown in red, followed by the unit.
 */
public class ProtolListAdapter extends BaseQuickAdapter<ProTolBean.DataBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, ProTolBean.DataBean item) {
        //处理ui
        if (item != null) {
            // The numeric price goes through String.valueOf before formatting, because
            // PriceFormatter takes a string.
            String price = PriceFormatter.formatPrice(String.valueOf(item.getPrice()));
            Glide.with(mContext).load(item.getOriginal()).into((ImageView) helper.getView(R.id.dt_good_image));
            helper.setText(R.id.dt_over_time_medicine_name, item.getGoodsName())
                    .setText(R.id.dt_over_time_medicine_size, item.getSimpleSpecs())
                    .setText(R.id.dt_over_time_medicine_date, item.getExpirationDate())
                    .setText(R.id.dt_over_time_medicine_company, item.getManufacturer())
                    .setText(R.id.nums,"×"+item.getNum())
                    .setText(R.id.dt_ovretime_medicine_price, Html.fromHtml("<font color='#EF231B'>￥ "+price+"</font>"+" /"+item.getGoodsUnit()));
        }
    }

    public ProtolListAdapter(int layoutResId, List<ProTolBean.DataBean> data) {
        super(layoutResId, data);
    }
}
