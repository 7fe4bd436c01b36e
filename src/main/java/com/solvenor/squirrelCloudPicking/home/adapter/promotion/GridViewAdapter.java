/*
 * Backs one page of a promotion goods grid, drawing the slice of the shared records list that
 * starts at curIndex * pageSize. getCount, getItem and getItemId map grid positions to absolute
 * indexes. getView fills a reused row with the image, the promotion price, tag labels taken from
 * the item's promotion methods, a notice in place of the price when no price is returned, and
 * labels that depend on the promotionType given at construction. Because rows are reused, getView
 * resets visibility before the later steps decide what to show.
 */
package com.solvenor.squirrelCloudPicking.home.adapter.promotion;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.home.bean.PromotionGoodsBean;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.DensityUtil;
import com.solvenor.squirrelCloudPicking.utils.JwtDecodeUtils;
import com.solvenor.squirrelCloudPicking.utils.PriceFormatter;
import com.xuexiang.xui.utils.CollectionUtils;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class GridViewAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    private List<PromotionGoodsBean.Data.Records> mDatas;
    private int curIndex;
    private int pageSize;
    /**
     * Promotion kind for the whole grid; only BARGAIN and SECKILL change the row labels.
     */
    private String promotionType;

    public GridViewAdapter(Context context, List<PromotionGoodsBean.Data.Records> list, int curIndex, int pageSize, String promotionType) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        mDatas = list;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
        this.promotionType = promotionType;
    }

    @Override
    public int getCount() {
        // Same paging rule as the other grids: 20 records with pageSize 6 give 6 rows on pages 0
        // to 2 and 2 rows on page 3.
        int realItemCount = mDatas.size() <= ((curIndex + 1) * pageSize) ? mDatas.size() - curIndex * pageSize : pageSize;
        return realItemCount;
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + curIndex * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Inflates and caches view references only for a new row; reused rows take the holder
        // stored in their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_act, parent, false);
            holder = new ViewHolder();
            holder.tv_goods_name = convertView.findViewById(R.id.tv_goods_name);
            holder.tv_cover_price = convertView.findViewById(R.id.tv_cover_price_act);
            holder.tv_origin_price = convertView.findViewById(R.id.tv_origin_price_act);
            holder.iv_original = convertView.findViewById(R.id.iv_original);
            holder.iv_buy = convertView.findViewById(R.id.iv_buy);
            holder.iv_figure = convertView.findViewById(R.id.iv_figure_act);
            holder.tag = convertView.findViewById(R.id.tag);
            holder.coupon_tag = convertView.findViewById(R.id.coupon_tag);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Absolute record index; with pageSize 6, row 1 on page 2 is record 13.
        int pos = position + curIndex * pageSize;
        if (null != mDatas && mDatas.size() > 0) {
            PromotionGoodsBean.Data.Records item = mDatas.get(pos);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(R.mipmap.defaultgoods);
            Glide.with(mContext).load(item.getOriginal())
                    .placeholder(R.mipmap.defaultgoods)
                    .apply(options)
                    .into(holder.iv_figure);
            // The price line always starts from the promotion price, and the null-price branches
            // below may overwrite it.
            holder.tv_cover_price.setText(DensityUtil.changTVsize("¥ " + PriceFormatter.formatPrice(item.getPromotionPrice())));
            // A reused row may still show another item's state, so both buttons are shown and both
            // tags hidden before the promotion methods decide.
            holder.iv_original.setVisibility(View.VISIBLE);
            holder.iv_buy.setVisibility(View.VISIBLE);
            holder.tag.setVisibility(View.GONE);
            holder.coupon_tag.setVisibility(View.GONE);
            // Each method fills one of two labels by its type: COUPON entries go to coupon_tag and
            // all other types go to tag. When several methods share a kind, the last name in the
            // list wins.
            if (!CollectionUtils.isEmpty(item.getPromotionMethods())) {
                for (int i = 0; i < item.getPromotionMethods().size(); i++) {
                    if (Objects.equals(item.getPromotionMethods().get(i).getPromotionType(), "COUPON")) {
                        holder.coupon_tag.setVisibility(View.VISIBLE);
                        holder.coupon_tag.setText(item.getPromotionMethods().get(i).getName());
                    }
                    if (!Objects.equals(item.getPromotionMethods().get(i).getPromotionType(), "COUPON")) {
                        holder.tag.setVisibility(View.VISIBLE);
                        holder.tag.setText(item.getPromotionMethods().get(i).getName());
                    }
                }
            }
            String json = JwtDecodeUtils.decodeBody();
            if (json != null) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String token_userContext = (String) jsonObject.get("userContext");
                    JSONObject jsonObject2 = new JSONObject(token_userContext);
                    String usercontext = (String) jsonObject2.get("purchaserApplyStatus");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // A missing promotion price replaces the price with a notice and hides the buttons and
            // tags. An empty stored access token gives the login notice; any other token gives the
            // qualification review notice.
            if (item.getPromotionPrice() == null && CacheUtils.getString(mContext, "accessToken").isEmpty()) {
                holder.tv_cover_price.setText("登录可见");
                holder.iv_original.setVisibility(View.GONE);
                holder.iv_buy.setVisibility(View.GONE);
                holder.tag.setVisibility(View.GONE);
                holder.coupon_tag.setVisibility(View.GONE);
            } else if (item.getPromotionPrice() == null && !CacheUtils.getString(mContext, "accessToken").isEmpty()) {
                holder.tv_cover_price.setText("资质审核...");
                holder.iv_original.setVisibility(View.GONE);
                holder.iv_buy.setVisibility(View.GONE);
                holder.tag.setVisibility(View.GONE);
                holder.coupon_tag.setVisibility(View.GONE);
            }
            holder.tv_goods_name.setText(item.getGoodsName());
            // These labels are set after the null-price branch and change only the tag text, so a
            // tag hidden earlier stays hidden.
            if (Objects.equals(promotionType, "BARGAIN")){
                holder.tag.setText("特价");
            } else if (Objects.equals(promotionType, "SECKILL")){
                holder.tag.setText("秒杀");
                // SECKILL rows also show the original price per unit with a strike-through line.
                holder.tv_origin_price.setVisibility(View.VISIBLE);
                holder.tv_origin_price.setText("￥ "+item.getOriginalPrice()+"/"+item.getGoodsUnit());
                holder.tv_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }

        return convertView;
    }

    class ViewHolder {
        private TextView tv_goods_name;
        private TextView tv_cover_price;
        private TextView tv_origin_price;
        private RelativeLayout iv_original;
        private RelativeLayout iv_buy;
        private ImageView iv_figure;
        private TextView tag;
        private TextView coupon_tag;
    }
}
