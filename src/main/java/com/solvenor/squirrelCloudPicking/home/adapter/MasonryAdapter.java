/*
 * Shows recommended goods records as cards in a RecyclerView. Each card has an image, a name, a
 * specification, an expiration date, a manufacturer, a price text and one tag view per promotion
 * method. setmList only stores the backing list, and getItemCount reports 0 until a list is set.
 * Even positions get a 300-pixel image and odd positions a 400-pixel image, which gives a
 * staggered look. Card taps are reported by layout position to the listener set through
 * setOnMasonryRecyclerView.
 */
package com.solvenor.squirrelCloudPicking.home.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.home.bean.BottomVipagerBean;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.DensityUtil;
import com.solvenor.squirrelCloudPicking.utils.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

public class MasonryAdapter extends RecyclerView.Adapter<MasonryAdapter.MasonryViewHolder> {
    private final Context mContext;
    private List<BottomVipagerBean.Data.Records> dataList;
    /**
     * Filled by getRandomHeight with one value per record, and rebuilt on every bind.
     */
    private List<Integer> heights;

    private OnMasonryRecyclerView onOnMasonryRecyclerView;

    public MasonryAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public MasonryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recom_1, parent, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels, not dp: 14 on the left and right, 10 on the top and
        // bottom.
        layoutParams.setMargins(14,  /*left*/ 10,  /*top*/ 14, /*right*/ 10);  /*bottom*/

        view.setLayoutParams(layoutParams);
        return new MasonryViewHolder(view);
    }

    /**
     * Builds a new list of random heights from 300 to 699 pixels each. Math.random() is below 1,
     * so the largest case is 0.999 × 400 + 300, which truncates to 699.
     */
    private void getRandomHeight(List<BottomVipagerBean.Data.Records> mList) {
        heights = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            heights.add((int) (Math.random() * 400 + 300));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MasonryViewHolder holder, int position) {
        // Runs before the record lookup, so dataList must already be set; it rebuilds the heights
        // for the whole list on each bind.
        getRandomHeight(dataList);
        BottomVipagerBean.Data.Records dataRecords = dataList.get(position);
        if (dataRecords != null) {
            String imageSrc = dataRecords.getOriginal();
            // For example, position 3 is odd and gets 400 pixels, while position 4 gets 300; both
            // are raw pixels in LinearLayout parameters.
            if (position % 2 == 0) {
                holder.iv_figure.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
            }else {
                holder.iv_figure.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
            }
            Glide.with(mContext).load(imageSrc).placeholder(R.mipmap.defaultgoods).into(holder.iv_figure);
            holder.tv_goods_name.setText(dataRecords.getGoodsName());
            holder.tv_medicine_size.setText("规格: " + dataRecords.getSimpleSpecs());
            holder.tv_date.setText(dataRecords.getExpirationDate());
            holder.tv_company.setText(dataRecords.getManufacturer());

            // Text size is set on every branch because rows are recycled. The review and login
            // notices use 12, and a price uses 15, shown as ￥ followed by PriceFormatter's output.
            if (dataRecords.getPrice() == null && !CacheUtils.getString(mContext, "accessToken").isEmpty()){
                holder.tv_sell_price.setText("资质审核...");
                holder.tv_sell_price.setTextSize(12);
            }else if (dataRecords.getPrice() == null && CacheUtils.getString(mContext, "accessToken").isEmpty()){
                holder.tv_sell_price.setTextSize(12);
                holder.tv_sell_price.setText("登录可见");
            }else {
                holder.tv_sell_price.setTextSize(15);
                holder.tv_sell_price.setText(DensityUtil.changTVsize("￥" + PriceFormatter.formatPrice(dataRecords.getPrice())));
            }

            // Rows are recycled, so a previous item's tags are cleared even when this one has none.
            holder.activity_tag.removeAllViews();
            // A null promotion list leaves the tag row empty after the clear above.
            if (dataRecords.getPromotionMethods() != null){
                for (int i = 0; i < dataRecords.getPromotionMethods().size(); i++) {
                    // One tag view per promotion.
                    View view = View.inflate(mContext.getApplicationContext(), R.layout.medcine_tag, null);
                    TextView tag = view.findViewById(R.id.tag_for_act);
                    // Sets 10 dip in code, whatever text size the medcine_tag layout declares.
                    tag.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    tag.setText(dataRecords.getPromotionMethods().get(i).getName());
                    holder.activity_tag.addView(view);
                }

            }


        }
    }

    @Override
    public int getItemCount() {
        // Stays 0 until setmList supplies a list, so no bind runs against a null list.
        return dataList == null ? 0 : dataList.size();
    }

    public void setmList(List<BottomVipagerBean.Data.Records> mList) {
        this.dataList = mList;
    }

    class MasonryViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_figure, tv_good_get;
        private LinearLayout recom_height,activity_tag;
        private TextView tv_goods_name, tv_medicine_size, tv_sell_price, tv_date, tv_company;

        public MasonryViewHolder(View itemView) {
            super(itemView);
            iv_figure = itemView.findViewById(R.id.iv_figure_recom);
            tv_good_get = itemView.findViewById(R.id.tv_good_get);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name_recom);
            tv_medicine_size = itemView.findViewById(R.id.tv_medicine_size);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_company = itemView.findViewById(R.id.tv_company);
            tv_sell_price = itemView.findViewById(R.id.tv_sell_price);

            recom_height = itemView.findViewById(R.id.recom_height);
            activity_tag = itemView.findViewById(R.id.activity_tag);

            // The listener is read at tap time, so it can be set after the holders are created.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onOnMasonryRecyclerView != null){
                        onOnMasonryRecyclerView.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }


    /**
     * Returns the same listener it stores.
     */
    public OnMasonryRecyclerView setOnMasonryRecyclerView(OnMasonryRecyclerView onMasonryRecyclerView) {
        onOnMasonryRecyclerView = onMasonryRecyclerView;
        return onMasonryRecyclerView;
    }

    public interface OnMasonryRecyclerView {
        void onItemClick(int position);
    }

}
