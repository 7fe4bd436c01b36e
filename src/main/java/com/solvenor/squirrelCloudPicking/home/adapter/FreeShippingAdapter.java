/*
 * Shows up to six free-shipping goods tiles in a RecyclerView, with a promotion banner carousel on
 * the first tile. The constructor takes the goods records, and setBannerList replaces the banner
 * entries and rebinds every row. Each bind sets up the row's banner with PromotionbannerAdapter
 * and a click handler that opens a web page or routes to the coupon or login screen. It then fills
 * the goods name, a price text chosen from the cached access token and the promotion price,
 * promotion tags and an image. Row taps go to a DedicatedGoodAdapter.onItemClickListener set
 * through setOnItemClickListener.
 */
package com.solvenor.squirrelCloudPicking.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.home.bean.CouponBannerBean;
import com.solvenor.squirrelCloudPicking.home.bean.FreeShippingGoodsBean;
import com.solvenor.squirrelCloudPicking.newwebview.WebViewActivity;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.DensityUtil;
import com.solvenor.squirrelCloudPicking.utils.PriceFormatter;
import com.xuexiang.xui.utils.CollectionUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FreeShippingAdapter extends RecyclerView.Adapter<FreeShippingAdapter.ViewHolder> {

    private Context context;
    private List<FreeShippingGoodsBean.DataDTO.RecordsDTO> list;
    private DedicatedGoodAdapter.onItemClickListener onItemClickListener;
    /**
     * Starts as an empty list so the banner adapter has data before setBannerList is called; the
     * banner click handler reads entries from this field at tap time.
     */
    private List<CouponBannerBean.DataDTO> bannerList = new ArrayList<>();

    public FreeShippingAdapter(Context context, List<FreeShippingGoodsBean.DataDTO.RecordsDTO> list) {
        this.context = context;
        this.list = list;
    }

    public void setBannerList(List<CouponBannerBean.DataDTO> bannerList) {
        this.bannerList = bannerList;
        // Every row rebinds, and each bind builds a new banner adapter over the new list.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_free_shipping_recy, parent, false);
        return new ViewHolder(inflate);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (!list.isEmpty()) {
            /* 轮播图处理 */
            holder.banner.setLoopTime(5000L);
            // The context is cast to LifecycleOwner so the banner follows the host's lifecycle; a
            // Context that is not a LifecycleOwner throws ClassCastException here. The circle
            // indicator set here is removed two lines below, so no indicator is shown.
            holder.banner.setAdapter(new PromotionbannerAdapter(bannerList, context)).addBannerLifecycleObserver((LifecycleOwner) context).setIndicator(new CircleIndicator(context));
            holder.banner.setBannerRound(30);
            holder.banner.removeIndicator();
            holder.banner.setOnBannerListener((o, bannerPosition) -> {
                // A framed entry opens WebViewActivity with its path under the extra key morelink.
                // Otherwise, a path equal to coupon routes to the coupon page when an access token
                // is cached, and to login when none is. Any other entry does nothing.
                if (bannerList.get(bannerPosition).getIsFrame()){
                  Intent intent = new Intent(context, WebViewActivity.class);
                  intent.putExtra("morelink", bannerList.get(bannerPosition).getPath());
                  context.startActivity(intent);
                }else if (Objects.equals(bannerList.get(bannerPosition).getPath(), "coupon")){
                    if (!CacheUtils.getString(context, "accessToken").isEmpty()){
                        ARouter.getInstance().build("/app/coupon")
                                .withTransition(R.anim.anim_botton_in_page, R.anim.xpage_push_no_anim)
                                .navigation(context);
                    }else {
                        ARouter.getInstance().build("/app/login")
                                .withTransition(R.anim.anim_botton_in_page, R.anim.xpage_push_no_anim)
                                .navigation(context);
                    }

                }
            });
            // getItemCount caps the count at the list size, so position is always below
            // list.size() and the modulo leaves it unchanged; for example, position 3 with 5
            // records gives 3.
            int positions = position % list.size();
            /* 首项显示banner */
            if (positions == 0) {
                // On the first tile the banner is shown and the goods layout is made invisible,
                // which keeps its space; the goods fields below are still filled.
                holder.banner.setVisibility(View.VISIBLE);
                holder.goods.setVisibility(View.INVISIBLE);
            }

            holder.medicine_name.setText(list.get(positions).getGoodsName());

            // Same price rules as DedicatedGoodAdapter, but the price is formatted by
            // PriceFormatter.formatPrice through String.valueOf before the yen sign and a space
            // are added.
            if (CacheUtils.getString(context, "accessToken").isEmpty()) {
                holder.price.setText("登录可见");
            } else if (!CacheUtils.getString(context, "accessToken").isEmpty() && list.get(positions).getPromotionPrice() == null) {
                holder.price.setText("资质审核..");
            } else {
                holder.price.setText(DensityUtil.changTVsize("¥ " + PriceFormatter.formatPrice(String.valueOf(list.get(positions).getPromotionPrice()))));
            }
            // Each COUPON promotion shows the coupon tag with the fixed text 券, and each other
            // type shows the general tag with that promotion's name. With several non-coupon
            // promotions, the last one's name is the one left showing.
            if (!CollectionUtils.isEmpty(list.get(positions).getPromotionMethods())) {
                for (int i = 0; i < list.get(positions).getPromotionMethods().size(); i++) {
                    if (Objects.equals(list.get(positions).getPromotionMethods().get(i).getPromotionType(), "COUPON")) {
                        holder.coupon_tag.setVisibility(View.VISIBLE);
                        holder.coupon_tag.setText("券");
                    }
                    if (!Objects.equals(list.get(positions).getPromotionMethods().get(i).getPromotionType(), "COUPON")) {
                        holder.tag.setVisibility(View.VISIBLE);
                        holder.tag.setText(list.get(positions).getPromotionMethods().get(i).getName());
                    }
                }
            }
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(R.mipmap.defaultgoods);

            Glide.with(context)
                    .load(list.get(positions).getOriginal())
                    .apply(options)
                    .placeholder(R.mipmap.defaultgoods)
                    .into(holder.image_more);

        }

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every position its own type, so
        // RecyclerView never reuses a holder made for one position at another.
        return position;
    }

    @Override
    public int getItemCount() {
        if (list.size() == 0) return 0;
        // At most six tiles are shown; for example, 10 records give 6 items and 4 records give 4.
        return Math.min(list.size(), 6);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView medicine_name, price, tag, coupon_tag;
        private ImageView image_more;
        private Banner banner;
        private ConstraintLayout goods;

        public ViewHolder(View inflate) {
            super(inflate);
            goods = inflate.findViewById(R.id.goods);
            banner = inflate.findViewById(R.id.banner);
            medicine_name = inflate.findViewById(R.id.medicine_name);
            price = inflate.findViewById(R.id.price);
            image_more = inflate.findViewById(R.id.image_more);
            tag = inflate.findViewById(R.id.tag);
            coupon_tag = inflate.findViewById(R.id.coupon_tag);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.ItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * Stores and returns the listener; it is typed to DedicatedGoodAdapter's listener interface.
     */
    public DedicatedGoodAdapter.onItemClickListener setOnItemClickListener(DedicatedGoodAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return onItemClickListener;
    }

    protected interface onItemClickListener {
        void ItemClick(int position);
    }
}
