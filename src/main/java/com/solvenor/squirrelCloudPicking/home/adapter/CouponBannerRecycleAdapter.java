/*
 * Feeds a banner carousel from a list of CouponBannerBean.DataDTO entries. It inflates the shared
 * banner_image layout for each page and loads each entry's image URL with Glide. The default goods
 * image shows while loading and on error. No click handling is attached to the pages.
 */
package com.solvenor.squirrelCloudPicking.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.home.bean.CouponBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class CouponBannerRecycleAdapter extends BannerAdapter<CouponBannerBean.DataDTO, CouponBannerRecycleAdapter.BannerViewHolder> {

    /**
     * Request scope for the Glide loads in onBindView.
     */
    private Context context;

    public CouponBannerRecycleAdapter(List<CouponBannerBean.DataDTO> dataList, Context context) {
        super(dataList);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //创建布局
        View view = View.inflate(parent.getContext(), R.layout.banner_image, null);
        //设置布局大小
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }


    @Override
    public void onBindView(BannerViewHolder holder, CouponBannerBean.DataDTO data, int position, int size) {

        // All four corners get an equal 10-pixel radius; unlike BannerImageAdapter, no center-crop
        // transform is added here.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.defaultgoods)
                .transform(new GranularRoundedCorners(10, 10, 10, 10));

        Glide.with(context)
                .load(data.getImageUrl())
                .placeholder(R.mipmap.defaultgoods)
                .apply(options)
                .into(holder.imageView);

    }

    /**
     * Holds only the image view found by the id banner_image in the inflated page.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;


        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.banner_image);


        }
    }


}
