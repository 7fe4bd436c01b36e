/*
 * Feeds a banner carousel with promotion images, one full-size page per CouponBannerBean.DataDTO.
 * onCreateHolder inflates the page layout and forces it to fill the carousel. onBindView has Glide
 * load the item's image URL into the page's ImageView, using the default goods picture as both
 * placeholder and error image and rounding only the top corners.
 */
package com.solvenor.squirrelCloudPicking.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.home.bean.CouponBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class PromotionbannerAdapter extends BannerAdapter<CouponBannerBean.DataDTO, PromotionbannerAdapter.BannerViewHolder> {
    /**
     * Glide requests are made with this context rather than with the page view.
     */
    private Context context;

    public PromotionbannerAdapter(List<CouponBannerBean.DataDTO> mDatas, Context context) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // View.inflate is given a null root, so the layout root gets no parent-derived params; the
        // next line sets MATCH_PARENT so each page fills the carousel.
        View view = View.inflate(parent.getContext(), R.layout.promotion_banner_image, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder viewHolder, CouponBannerBean.DataDTO data, int position, int size) {
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.defaultgoods);
        // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left radii in
        // pixels, so 20, 20, 0, 0 rounds only the top edge of the image.
        requestOptions = requestOptions.transform(
                new GranularRoundedCorners(20, 20, 0, 0)
        );
        Glide.with(context)
                .load(data.getImageUrl())
                .placeholder(R.mipmap.defaultgoods)
                .apply(requestOptions)
                .into(viewHolder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.banner_image);
        }
    }
}
