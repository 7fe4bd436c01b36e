/*
 * Binds one page of a paged grid of promotion goods: the full record list is shared by every page,
 * and curIndex and pageSize pick out the slice this adapter shows. Each bound cell loads the goods
 * picture with Glide, shows the formatted promotion price and sets a coupon tag and a promotion
 * tag from the record's promotion methods. When there is no promotion price, the price area is
 * then overridden with text that depends on whether an access token is cached. For BARGAIN and
 * SECKILL pages a fixed tag label is written last. Clicks are reported through
 * OnItemClickListener.
 */
package com.solvenor.squirrelCloudPicking.home.adapter.promotion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

public class ActGirdViewpager extends RecyclerView.Adapter<ActGirdViewpager.viewHolder> {

    /**
     * Holds the records for all pages, not just this one; bound positions are offset into it by
     * curIndex * pageSize.
     */
    private final List<PromotionGoodsBean.Data.Records> mDatas;
    private final Context mContext;
    private LayoutInflater inflater;


    private final int pageSize;
    /**
     * Zero-based page number; with pageSize 8, page 2 covers list indices 16 to 23.
     */
    private final int curIndex;

    private final String promotionType;

    public ActGirdViewpager(List<PromotionGoodsBean.Data.Records> dataList, Context context, String promotionType, int curIndex, int pageSize) {
        mDatas = dataList;
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.promotionType = promotionType;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_act, parent, false);
        return new viewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        // Maps the in-page position to the shared list; for example, position 3 on page 1 with
        // pageSize 8 reads index 11.
        int pos = position + curIndex * pageSize;

        if (mDatas != null && mDatas.size() > 0) {
            PromotionGoodsBean.Data.Records records = mDatas.get(pos);
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .error(R.mipmap.defaultgoods);

            Glide.with(mContext)
                    .load(records.getOriginal())
                    .placeholder(R.mipmap.defaultgoods)
                    .apply(requestOptions)
                    .into(holder.iv_figure);
            //价格
            holder.tv_cover_price.setText(DensityUtil.changTVsize("¥ " + PriceFormatter.formatPrice(records.getPromotionPrice())));
            // Visibility is reset on every bind because holders are recycled; without this a
            // previous record's tags or hidden buy button would carry over.
            holder.iv_buy.setVisibility(View.VISIBLE);
            holder.tag.setVisibility(View.GONE);
            holder.coupon_tag.setVisibility(View.GONE);
            //设置标签
            if (!CollectionUtils.isEmpty(records.getPromotionMethods())) {
                // When several methods of the same kind exist, the last one in the list wins,
                // because each match overwrites the same TextView's text.
                for (int i = 0; i < records.getPromotionMethods().size(); i++) {
                    if (Objects.equals(records.getPromotionMethods().get(i).getPromotionType(),"COUPON")) {
                        holder.coupon_tag.setVisibility(View.VISIBLE);
                        holder.coupon_tag.setText(records.getPromotionMethods().get(i).getName());
                    }
                    if (!Objects.equals(records.getPromotionMethods().get(i).getPromotionType(), "COUPON")) {
                        holder.tag.setVisibility(View.VISIBLE);
                        holder.tag.setText(records.getPromotionMethods().get(i).getName());
                    }

                }
            }
            String encodedJwts = JwtDecodeUtils.decodeBody();
            if (encodedJwts != null) {
                try {
                    JSONObject jsonObject = new JSONObject(encodedJwts);
                    String user_context = (String) jsonObject.get("userContext");
                    JSONObject jsonObject2 = new JSONObject(user_context);
                    final String purchaserApplyStatus = (String) jsonObject2.get("purchaserApplyStatus");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // A null promotion price hides the buy button and both tags, whatever the loop above
            // set. With no cached access token the price shows the login-required text, otherwise
            // the qualification-review text. A non-null price keeps everything set earlier.
            if (records.getPromotionPrice() == null && CacheUtils.getString(mContext, "accessToken").isEmpty()) {
                //"登录可见"
                holder.tv_cover_price.setText("登录可见");
                holder.iv_buy.setVisibility(View.GONE);
                holder.tag.setVisibility(View.GONE);
                holder.coupon_tag.setVisibility(View.GONE);
            } else if (records.getPromotionPrice() == null && !CacheUtils.getString(mContext, "accessToken").isEmpty()) {
                holder.tv_cover_price.setText("资质审核...");
                holder.iv_buy.setVisibility(View.GONE);
                holder.tag.setVisibility(View.GONE);
                holder.coupon_tag.setVisibility(View.GONE);
            }
            holder.tv_goods_name.setText(records.getGoodsName());
            // Runs after the promotion-method loop, so on BARGAIN and SECKILL pages the promotion
            // tag's text is replaced by the page's label, while its visibility stays as set above.
            if (Objects.equals(promotionType, "BARGAIN")) {
                holder.tag.setText("特价");
            } else if (Objects.equals(promotionType, "SECKILL")) {
                holder.tag.setText("秒杀");
            }
        }
    }


    @Override
    public int getItemCount() {
        int curCount;
        // The last page may be partial: with 10 records and pageSize 8, page 0 returns 8 and page
        // 1 returns 10 - 8 = 2.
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

    class viewHolder extends RecyclerView.ViewHolder {
        LinearLayout item_height;
        ImageView iv_figure;
        TextView tv_cover_price;
        TextView tv_goods_name;
        RelativeLayout iv_buy;
        TextView tag;
        TextView coupon_tag;

        public viewHolder(View itemView) {
            super(itemView);
            item_height = itemView.findViewById(R.id.item_height);
            iv_figure = itemView.findViewById(R.id.iv_figure_act);
            tv_cover_price = itemView.findViewById(R.id.tv_cover_price_act);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
            iv_buy = itemView.findViewById(R.id.iv_buy);
            tag = itemView.findViewById(R.id.tag);
            coupon_tag = itemView.findViewById(R.id.coupon_tag);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Reports the position within this page, without the curIndex * pageSize
                        // offset used when binding.
                        onItemClickListener.ItemClick(getLayoutPosition());
                    }
                }
            });

        }
    }
}
