/*
 * Binds one coupon record to a row of a single-select list and shows the coupon's price, spend
 * threshold, name, validity window and description. The claim button's label and background depend
 * on how many coupons the user has obtained against the per-user limit. The button's first
 * background is kept in a view tag so that every bind starts from it. Taps on the button are
 * registered as child clicks, so the hosting screen handles claiming.
 */
package com.solvenor.squirrelCloudPicking.goodsdetil.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.base.BaseSingleSelectAdapter;
import com.solvenor.squirrelCloudPicking.user.bean.GetCouponBean;

import java.util.List;

public class GoodsDetilCouponAdapter extends BaseSingleSelectAdapter<GetCouponBean.DataBean.RecordsBean> {

    public GoodsDetilCouponAdapter(int layoutResId) {
        super(layoutResId);
    }

    public GoodsDetilCouponAdapter(int layoutResId, List<GetCouponBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    public GoodsDetilCouponAdapter(int layoutResId, List<GetCouponBean.DataBean.RecordsBean> data, boolean checkEnable) {
        super(layoutResId, data, checkEnable);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCouponBean.DataBean.RecordsBean bean) {
        super.convert(helper, bean);
        helper.setText(R.id.discount_price,String.valueOf(bean.getPrice()));
        helper.setText(R.id.discount_content,"满"+bean.getConsumeThreshold()+"使用");
        helper.setText(R.id.tittle,bean.getPromotionName());
        helper.setText(R.id.date_duration,bean.getStartTime()+"—"+bean.getEndTime());
        helper.setText(R.id.promotion_content,bean.getDescription());
        helper.addOnClickListener(R.id.confirm_coupon_btn);

        // Start from the button's original background, kept on first bind, so a reused row
        // does not carry over the claimed background.
        View couponBtn = helper.getView(R.id.confirm_coupon_btn);
        // The background is wrapped in an Object[] so the tag is non-null even when the original
        // background is null. Without the wrapper, a null background would leave the tag empty,
        // and a later bind would capture the claimed background as the original.
        if (couponBtn.getTag(R.id.confirm_coupon_btn) == null) {
            couponBtn.setTag(R.id.confirm_coupon_btn, new Object[]{couponBtn.getBackground()});
        }
        couponBtn.setBackground((Drawable) ((Object[]) couponBtn.getTag(R.id.confirm_coupon_btn))[0]);

        // Once the limit is reached, the button gets the claimed background and shows the count.
        // For example, limit 2 and obtained 2 gives this branch.
        if (bean.getCouponLimitNum()==bean.getObtainedNum()){
            helper.setBackgroundRes(R.id.confirm_coupon_btn,R.drawable.shape_btn_get_coupon);
            helper.setText(R.id.confirm_coupon_btn,"已领取"+bean.getObtainedNum()+"张");
        }

        // Below the limit the label shows the count but the background stays as it was first
        // bound. For example, limit 3 and obtained 1 gives this branch.
        if (bean.getCouponLimitNum()>bean.getObtainedNum()){
            helper.setText(R.id.confirm_coupon_btn,"已领取"+bean.getObtainedNum()+"张");
        }
        // Checked last, so a zero count replaces any text set above. With limit 0 and obtained 0,
        // the claimed background from the first branch stays but this label is shown.
        if (bean.getObtainedNum()==0){
            helper.setText(R.id.confirm_coupon_btn,"点击领券");
        }
    }
}
