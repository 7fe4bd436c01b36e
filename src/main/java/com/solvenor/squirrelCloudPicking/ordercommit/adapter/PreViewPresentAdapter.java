/*
 * Binds each gift-choice row in the order-preview list: it loads the gift image, lists its SKUs as
 * one line, and shows a checkbox whose background reflects both the row's selection flag and
 * whether the order price reaches the gift's spend threshold.
 */
package com.solvenor.squirrelCloudPicking.ordercommit.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.base.BaseSingleSelectAdapter;
import com.solvenor.squirrelCloudPicking.ordercommit.bean.OrderCommitBean;

public class PreViewPresentAdapter extends BaseSingleSelectAdapter<OrderCommitBean.Data.PresentList> {


	/**
	 * Order amount fixed at construction and compared with every row's threshold; rows whose
	 * threshold exceeds it get the un-checkable background.
	 */
	private final double flowPrice;

	public PreViewPresentAdapter(int layoutResId, double flowPrice) {
		super(layoutResId);
		this.flowPrice=flowPrice;
	}

	@Override
	protected void convert(BaseViewHolder helper, OrderCommitBean.Data.PresentList present) {
		super.convert(helper, present);
		Glide.with(mContext).load(present.getOriginal())
				.into((ImageView) helper.getView(R.id.iv_gov));

		StringBuilder sbr = new StringBuilder("");
		// Each SKU adds "name specs、 ", so two SKUs give "A 1g、 B 2g、 ".
		for (int i = 0; i < present.getSkuList().size(); i++) {
			sbr.append(present.getSkuList().get(i).getGoodsName() + " " + present.getSkuList().get(i).getSimpleSpecs() + "、 ");
		}

		helper.setChecked(R.id.check_present,present.isSelected);
		if (present.isSelected) {
			helper.setBackgroundRes(R.id.check_present, R.mipmap.circle_check);
		}else {
			helper.setBackgroundRes(R.id.check_present, R.mipmap.circle);
		}
		// Runs after the selected/unselected background so that it overrides both. The threshold
		// is compared with its fraction kept, so 99.9 counts as 99.9 against the double price.
		if (present.getConsumeThreshold().doubleValue()>flowPrice) {
			helper.setBackgroundRes(R.id.check_present, R.drawable.un_checkable);
		}
		helper.setText(R.id.tv_price_gov, present.getOriginalPrice() + "元")
				.setText(R.id.tv_desc_gov, present.getTitle())
				.setText(R.id.tv_medic_size, sbr.length() >= 2 ? sbr.deleteCharAt(sbr.length() - 2).toString() : sbr.toString());
	}

}
