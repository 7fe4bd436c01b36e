/*
 * Feeds a banner carousel from a list of BannerBean.Data entries, one full-size image page per
 * entry. The banner library calls onCreateHolder to inflate the banner_image layout and onBindView
 * to load each entry's image URL through Glide. The default goods image shows while loading and on
 * error. A tap on a page is passed, by its layout position, to the listener set through
 * setBannerItemClickListener; with no listener set, taps do nothing.
 */
package com.solvenor.squirrelCloudPicking.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.home.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<BannerBean.Data, BannerImageAdapter.BannerViewHolder> {

    /**
     * Used as the Glide request scope for every image load in onBindView.
     */
    private Context context;
    private BannerItemClickListener bannerItemClickListener;

    public BannerImageAdapter(List<BannerBean.Data> dataList, Context context) {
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
    public void onBindView(BannerViewHolder holder, BannerBean.Data data, int position, int size) {

        // Center-crop runs before the 10-pixel rounded corners, so the corners are cut from the
        // already cropped image.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.defaultgoods)
                .transform(new CenterCrop(), new RoundedCorners(10));

        Glide.with(context)
                .load(data.getImageUrl())
                .placeholder(R.mipmap.defaultgoods)
                .apply(options)
                .into(holder.imageView);

    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView imageView;


        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.banner_image);
            // The listener field is read at tap time rather than captured here, so a listener set
            // after the holders exist still receives taps.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bannerItemClickListener != null) {
                        bannerItemClickListener.Item(getLayoutPosition());
                    }
                }
            });

        }
    }

    public interface BannerItemClickListener {
        void Item(int position);
    }

    public void setBannerItemClickListener(BannerItemClickListener bannerItemClickListener) {
        this.bannerItemClickListener = bannerItemClickListener;
    }

}
