/*
 * Binds gift offers for a "spend X, add Y" promotion list. BaseQuickAdapter calls convert once per
 * row. Each row loads the gift image with Glide and joins every SKU's name and spec into one line.
 * It then fills in the price, the title and the spend-and-add condition. The static
 * numberToChinese helper is independent of binding and turns a non-negative int into Chinese
 * numerals.
 */
package com.solvenor.squirrelCloudPicking.shoppingcart.newcart.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.shoppingcart.newcart.newProTolBean.PresentGiftBean;

import java.util.List;

public class FullSendAdapter extends BaseQuickAdapter<PresentGiftBean.DataDTO, BaseViewHolder>{
    //中文数字拼接单位
    private static final String[] NUMBER_CN = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNIT_CN = {"", "十", "百", "千", "万"};

    public FullSendAdapter(int layoutResId, List<PresentGiftBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PresentGiftBean.DataDTO item) {
        Glide.with(mContext)
                .load(item.getOriginal())
                .into((ImageView) helper.getView(R.id.iv_gov));
        //拼接赠品商品名称与规格
        StringBuilder stringBuilder = new StringBuilder("");
            for (int i = 0; i < item.getSkuList().size(); i++) {
                stringBuilder.append(item.getSkuList().get(i).getGoodsName()+" "+item.getSkuList().get(i).getSimpleSpecs()+"、 ");
            }
        //去掉末尾的顿号
        if (stringBuilder.length() >= 2) {
            // The string ends in the enumeration comma followed by a space, so index length-2 is
            // that comma and the trailing space remains. An empty SKU list leaves length 0 and
            // skips this.
            stringBuilder.deleteCharAt(stringBuilder.length()-2);
        }
        // BaseViewHolder.setGone shows the view when its flag is true, so the section heading
        // appears only on the first row.
        helper.setGone(R.id.tv_menu_tittle, helper.getAdapterPosition() == 0)
                .setText(R.id.tv_price_gov, item.getOriginalPrice() + "元")
                .setText(R.id.tv_desc_gov, item.getTitle())
                .setText(R.id.tv_medic_size, stringBuilder.toString())
                .setText(R.id.fit_send_msg, "满" + item.getConsumeThreshold() + "加" + item.getPrice() + "元可领取");
    }
    /**
     * 数字转中文
     * 该方法尚未对大写进行转换
     * */
    public static String numberToChinese(int number) {
        // Zero is handled here because the loop below would produce an empty string for it; a
        // negative number also skips the loop and yields "".
        if (number == 0) {
            return NUMBER_CN[0];
        }
        StringBuilder result = new StringBuilder();
        int unitIndex = 0;
        // Digits are read from least significant upward, and each one is prepended with its place
        // unit. Zeros collapse to a single 零, and only when a non-zero digit already sits to their
        // right. Tracing 105: 5 gives "五", the 0 gives "零五", and 1 at the hundreds place gives
        // "一百零五". For 10, the trailing 0 adds nothing and the result is "一十".
        while (number > 0) {
            int remainder = number % 10;
            if (remainder > 0) {
                result.insert(0, NUMBER_CN[remainder] + UNIT_CN[unitIndex]);
            } else if (result.length() > 0 && !result.toString().startsWith(NUMBER_CN[0])) {
                result.insert(0, NUMBER_CN[0]);
            }
            number /= 10;
            unitIndex++;
        }
        return result.toString();
    }

}
