/*
 * Binds promotion goods rows for a BaseQuickAdapter list, showing the goods name and a price text
 * chosen by two checks: whether an access token is stored and whether the formatted promotion
 * price is 0.00.
 */
package com.solvenor.squirrelCloudPicking.home.adapter.promotion;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.home.bean.PortoliBean;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.DensityUtil;
import com.solvenor.squirrelCloudPicking.utils.PriceFormatter;

import java.util.List;
import java.util.Objects;

public class PortolioAdapter extends BaseQuickAdapter<PortoliBean.DataBean.PromotionGoodsVOListBean, BaseViewHolder> {

    public PortolioAdapter(int layoutResId, List<PortoliBean.DataBean.PromotionGoodsVOListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PortoliBean.DataBean.PromotionGoodsVOListBean item) {
        // The price is formatted once and compared as text, so a zero price is recognised only by
        // the exact string 0.00.
        String price = PriceFormatter.formatPrice(String.valueOf(item.getPromotionPrice()));
        helper.setText(R.id.name, item.getGoodsName());
        // With a token and a nonzero price, the price is shown after a yen sign. With no token and
        // a zero price, the login notice is shown. With a token and a zero price, the review
        // notice is shown, limited to one line of 4 ems. With no token and a nonzero price, no
        // branch sets the price text.
        if (!Objects.equals(CacheUtils.getString(mContext, "accessToken"), "") && !price.equals("0.00")) {
            helper.setText(R.id.price, DensityUtil.changTVsize("￥" + price));
        } else if (Objects.equals(CacheUtils.getString(mContext, "accessToken"), "") && price.equals("0.00")){
            helper.setText(R.id.price, "登录可见");
        } else if (!Objects.equals(CacheUtils.getString(mContext, "accessToken"), "") && price.equals("0.00")){
            helper.setText(R.id.price, "资质审核...");
            TextView textView = helper.getView(R.id.price);
            textView.setMaxEms(4);
            textView.setMaxLines(1);
        }

    }
}
