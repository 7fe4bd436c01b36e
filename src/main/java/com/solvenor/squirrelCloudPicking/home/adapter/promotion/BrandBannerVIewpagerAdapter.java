/*
 * Binds one page of a paged grid of brand banners. Each cell shows the brand image plus up to two
 * of the brand's goods, fetched from the search endpoint. onBindViewHolder maps the in-page
 * position into the shared list, loads the brand image and calls getDataFromNet. That method tags
 * the holder's view with the brand id, clears both goods slots and sends an asynchronous request.
 * A reply is dropped if the holder has since been bound to another brand; otherwise the first and
 * second records fill the two slots with picture, name, price text and promotion tags. Clicks
 * report the index into the full list.
 */
package com.solvenor.squirrelCloudPicking.home.adapter.promotion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.home.bean.CouponBannerBean;
import com.solvenor.squirrelCloudPicking.search.bean.SearchBean;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.DensityUtil;
import com.solvenor.squirrelCloudPicking.utils.PriceFormatter;
import com.xuexiang.xui.utils.CollectionUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.logging.Logger;

import okhttp3.Call;

public class BrandBannerVIewpagerAdapter extends RecyclerView.Adapter<BrandBannerVIewpagerAdapter.ViewHolder> {
    /**
     * Holds the brands for all pages; this adapter reads only the indices from curIndex * pageSize
     * up to the end of its page.
     */
    private final List<CouponBannerBean.DataDTO> mDatas;
    private final Context mContext;
    private final int pageSize;
    private final int curIndex;

    public BrandBannerVIewpagerAdapter(List<CouponBannerBean.DataDTO> dataList, Context context,  int curIndex, int pageSize) {
        mDatas = dataList;
        mContext = context;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.brand_banner_viewpager_tag, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // For example, position 1 on page 2 with pageSize 3 reads index 7.
        int pos = position + curIndex * pageSize;
        //图片
        Glide.with(mContext).load(mDatas.get(pos).getImageUrl()).into(holder.imageView);
        //首先根据id去拿数据
        getDataFromNet(mDatas.get(pos).getParam().getId(), pos, holder);
    }

    /**
     * Requests the first page of two available goods for brandId, with an empty keyword. The
     * response arrives asynchronously and writes into the holder passed in while it still shows that brand.
     */
    public void getDataFromNet(String id, int position, ViewHolder holder) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNumber", "1");
        params.put("keyword", "");
        params.put("pageSize", "2");
        params.put("brandId", id);
        params.put("available","true");
        // The tag records which brand this holder is waiting for. The callback compares against
        // it, so a late reply for a recycled holder is ignored instead of overwriting another
        // brand's cell.
        holder.itemView.setTag(id);
        // Clearing before the request means a rebound holder never shows the previous brand's
        // goods while the new reply is pending, and the slots stay cleared if no usable reply
        // comes.
        clearSlots(holder);
        OkHttpUtils.get()
                .url(Constants.SEARCH_URL)
                .params(params)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // The callback's int parameter named id shadows the outer brand id, so the
                        // brand id is read back from params here.
                        if (!Objects.equals(holder.itemView.getTag(), params.get("brandId"))) {
                            return;
                        }
                        Logger.getLogger(BrandBannerVIewpagerAdapter.class.getName()).info(response);
                        // The request asks for a page size of 2, so at most two records are used;
                        // every access to the second record is guarded by size() >= 2.
                        SearchBean responseBean = new Gson().fromJson(response, SearchBean.class);
                        // An empty record list leaves the product slots cleared; only the
                        // brand image is loaded.
                        if (!CollectionUtils.isEmpty(responseBean.getData().getRecords())) {
                            Glide.with(mContext)
                                    .load(responseBean.getData().getRecords().get(0).getOriginal())
                                    .error(R.mipmap.defaultgoods)
                                    .placeholder(R.mipmap.defaultgoods)
                                    .into(holder.mafuter_pic1);
                            // With only one record the model is null, and Glide then shows the
                            // error drawable, so the second slot displays the default goods
                            // picture.
                            Glide.with(mContext)
                                    .load(responseBean.getData().getRecords().size() >= 2 ? responseBean.getData().getRecords().get(1).getOriginal() : null)
                                    .error(R.mipmap.defaultgoods)
                                    .placeholder(R.mipmap.defaultgoods)
                                    .into(holder.mafuter_pic2);
                            holder.medicine_name.setText(responseBean.getData().getRecords().get(0).getGoodsName());
                            holder.medicine_name1.setText(responseBean.getData().getRecords().size() >= 2 ? responseBean.getData().getRecords().get(1).getGoodsName() : "");

                            // With no cached access token, both slots show the login-required text
                            // whatever the records hold.
                            if (CacheUtils.getString(mContext, "accessToken").isEmpty()) {
                                //"登录可见"
                                holder.price.setText("登录可见");
                                holder.price1.setText("登录可见");

                            } else {
                                // The qualification-review text is decided from the first record
                                // only: when it has neither a promotion price nor a regular price,
                                // both slots show the review text even if a second record has
                                // prices.
                                if (!CacheUtils.getString(mContext, "accessToken").isEmpty() && responseBean.getData().getRecords().get(0).getPromotionPrice() == null && responseBean.getData().getRecords().get(0).getPrice() == null) {
                                    holder.price.setText("资质审核..");
                                    holder.price1.setText("资质审核..");
                                } else {
                                    // The promotion price is preferred over the regular price, and
                                    // String.valueOf turns the chosen value into text for
                                    // PriceFormatter. The first record cannot reach this line with
                                    // both prices null, because the branch above catches that
                                    // case.
                                    holder.price.setText(DensityUtil.changTVsize("¥ " + PriceFormatter.formatPrice(String.valueOf(responseBean.getData().getRecords().get(0).getPromotionPrice() == null ? responseBean.getData().getRecords().get(0).getPrice() : responseBean.getData().getRecords().get(0).getPromotionPrice()))));
                                    // With only one record, price1 gets null, which leaves it
                                    // empty.
                                    holder.price1.setText(responseBean.getData().getRecords().size() >= 2 ? DensityUtil.changTVsize("¥ " + PriceFormatter.formatPrice(String.valueOf(responseBean.getData().getRecords().get(1).getPromotionPrice() == null ? responseBean.getData().getRecords().get(1).getPrice() : responseBean.getData().getRecords().get(1).getPromotionPrice()))) : null);
                                }
                            }
                            // First-slot tags use each method's own name; when several methods of
                            // the same kind exist, the last one's name is shown.
                            if (!CollectionUtils.isEmpty(responseBean.getData().getRecords().get(0).getPromotionMethods())) {
                                for (int i = 0; i < responseBean.getData().getRecords().get(0).getPromotionMethods().size(); i++) {
                                    if (Objects.equals(responseBean.getData().getRecords().get(0).getPromotionMethods().get(i).getPromotionType(),"COUPON")) {
                                        holder.coupon_tag.setVisibility(View.VISIBLE);
                                        holder.coupon_tag.setText(responseBean.getData().getRecords().get(0).getPromotionMethods().get(i).getName());
                                    }
                                    if (!Objects.equals(responseBean.getData().getRecords().get(0).getPromotionMethods().get(i).getPromotionType(), "COUPON")) {
                                        holder.tag.setVisibility(View.VISIBLE);
                                        holder.tag.setText(responseBean.getData().getRecords().get(0).getPromotionMethods().get(i).getName());
                                    }
                                }
                            }
                            // The second record's methods write to the second slot's views. A
                            // coupon sets coupon_tag1 to "券", and any other method sets tag1.
                            if (responseBean.getData().getRecords().size() >= 2 && !CollectionUtils.isEmpty(responseBean.getData().getRecords().get(1).getPromotionMethods())) {
                                for (int i = 0; i < responseBean.getData().getRecords().get(1).getPromotionMethods().size(); i++) {
                                    if (Objects.equals(responseBean.getData().getRecords().get(1).getPromotionMethods().get(i).getPromotionType(), "COUPON")) {
                                        holder.coupon_tag1.setVisibility(View.VISIBLE);
                                        holder.coupon_tag1.setText("券");
                                    }
                                    if (!Objects.equals(responseBean.getData().getRecords().get(1).getPromotionMethods().get(i).getPromotionType(), "COUPON")) {
                                        //活动促销
                                        holder.tag1.setVisibility(View.VISIBLE);
                                        holder.tag1.setText(responseBean.getData().getRecords().get(1).getPromotionMethods().get(i).getName());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });

    }

    /**
     * Resets both goods slots to the default picture, empty texts and hidden tags. The brand image
     * is left alone because onBindViewHolder sets it before calling getDataFromNet.
     */
    private void clearSlots(ViewHolder holder) {
        Glide.with(mContext).load(R.mipmap.defaultgoods).into(holder.mafuter_pic1);
        Glide.with(mContext).load(R.mipmap.defaultgoods).into(holder.mafuter_pic2);
        holder.medicine_name.setText("");
        holder.medicine_name1.setText("");
        holder.price.setText("");
        holder.price1.setText("");
        holder.tag.setVisibility(View.GONE);
        holder.tag1.setVisibility(View.GONE);
        holder.coupon_tag.setVisibility(View.GONE);
        holder.coupon_tag1.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        int curCount;
        // With 7 brands and pageSize 3, pages 0 and 1 show 3 cells each and page 2 shows 7 - 6 =
        // 1.
        if (mDatas.size() <= ((curIndex + 1) * pageSize)) {
            curCount = mDatas.size() - curIndex * pageSize;
        } else {
            curCount = pageSize;
        }
        return curCount;
    }

    //菜单项点击事件接口
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void ItemClick(int pos);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private ImageView mafuter_pic2;
        private ImageView mafuter_pic1;
        private TextView medicine_name;
        private TextView medicine_name1;
        private TextView price;
        private TextView price1;
        private TextView tag;
        private TextView tag1;
        private TextView coupon_tag;
        private TextView coupon_tag1;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.mafuter_pic);
            // mafuter_pic2 is bound to image_more and mafuter_pic1 to image_more1; the first
            // record's picture goes to mafuter_pic1.
            mafuter_pic2 = view.findViewById(R.id.image_more);
            mafuter_pic1 = view.findViewById(R.id.image_more1);
            medicine_name = view.findViewById(R.id.medicine_name);
            medicine_name1 = view.findViewById(R.id.medicine_name1);
            coupon_tag = view.findViewById(R.id.coupon_tag);
            coupon_tag1 = view.findViewById(R.id.coupon_tag1);
            tag = view.findViewById(R.id.tag);
            tag1 = view.findViewById(R.id.tag1);
            price = view.findViewById(R.id.price);
            price1 = view.findViewById(R.id.price1);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Adds the page offset, so the listener receives the same full-list index
                        // that onBindViewHolder reads data from.
                        int pos = getLayoutPosition() + curIndex * pageSize;
                        onItemClickListener.ItemClick(pos);
                    }
                }
            });
        }
    }
}
