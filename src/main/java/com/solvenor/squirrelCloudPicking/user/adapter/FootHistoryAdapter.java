/*
 * Shows goods records in a RecyclerView, each row inflated from the goods-search item layout and
 * filled with name, price, expiry date, spec, manufacturer and image. The price text depends on
 * the record's prices and on whether an access token is cached, so the same record can look
 * different before and after login. Tapping a bound row opens the goods detail screen, passing the
 * record's id as the "skuid" extra. The list can be replaced through setRecordsList, and a
 * position callback can be registered through setOnActRecyclerView.
 */
package com.solvenor.squirrelCloudPicking.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.goodsdetil.activity.GoodsInfoActivity;
import com.solvenor.squirrelCloudPicking.user.bean.MyFootHistoryListBean;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;

import java.util.List;

public class FootHistoryAdapter extends RecyclerView.Adapter<FootHistoryAdapter.DataViewHolder> {
    /**
     * Backing rows. This may be null, in which case getItemCount reports 0 and nothing is bound.
     */
    private List<MyFootHistoryListBean.Data.Records> recordsList;
    private Context mContext;
    private RecyclerView recyclerView;

    public List<MyFootHistoryListBean.Data.Records> getRecordsList() {
        return recordsList;
    }

    /**
     * Swaps the reference only, so the caller must notify the adapter before the view shows the
     * new rows.
     */
    public void setRecordsList(List<MyFootHistoryListBean.Data.Records> recordsList) {
        this.recordsList = recordsList;
    }

    public FootHistoryAdapter(List<MyFootHistoryListBean.Data.Records> recordsList, Context mContext) {
        this.recordsList = recordsList;
        this.mContext = mContext;
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView but leaves attaching it to the RecyclerView.
        View itemLayoutView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_search, parent, false);
        return new DataViewHolder(itemLayoutView);
    }


    @Override
    public void onBindViewHolder(DataViewHolder holder, final int position) {
        if (recordsList != null) {
            holder.dt_over_time_medicine_name.setText(recordsList.get(position).getGoodsName());
            // Closes the red span before the unit. With price 12.5 and unit 盒, the HTML becomes
            // <font color= '#EF231B'>￥12.5</font>/盒, so only the amount is red.
            String measureUnit = "</font>/" + recordsList.get(position).getGoodsUnit();
            // Branch order decides the text. A positive original price with no cached token shows
            // 登录显示 (shown after login). A zero original price with a token shows 资质审核中...
            // (qualification under review). Every other case, including a zero original price
            // without a token, shows a price: getPrice when it is non-null, otherwise
            // getOriginalPrice.
            if (recordsList.get(position).getOriginalPrice() > 0 && CacheUtils.getString(mContext, "accessToken").isEmpty()) {
                holder.dt_ovretime_medicine_price.setText("登录显示");
            } else if (recordsList.get(position).getOriginalPrice() == 0 && !CacheUtils.getString(mContext, "accessToken").isEmpty()) {
                holder.dt_ovretime_medicine_price.setText("资质审核中...");
            } else if (recordsList.get(position).getPrice() != null) {
                holder.dt_ovretime_medicine_price.setText(Html.fromHtml("<font color= '#EF231B'>￥" + recordsList.get(position).getPrice() + measureUnit));
            } else {
                holder.dt_ovretime_medicine_price.setText(Html.fromHtml("<font color= '#EF231B'>￥" + recordsList.get(position).getOriginalPrice() + measureUnit));
            }
            holder.dt_over_time_medicine_date.setText(recordsList.get(position).getExpirationDate());
            holder.dt_over_time_medicine_size.setText(recordsList.get(position).getSimpleSpecs());
            holder.dt_over_time_medicine_company.setText(recordsList.get(position).getManufacturer());
            Glide.with(mContext).load(recordsList.get(position).getOriginal()).into(holder.search_good_image);
            // Set on every bind with that bind's position captured, so the detail screen opens for
            // the record the row was last bound to.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, GoodsInfoActivity.class);
                intent.putExtra("skuid", recordsList.get(position).getId());
                mContext.startActivity(intent);
            });

        }
    }

    @Override
    public int getItemCount() {
        return recordsList == null ? 0 : recordsList.size();
    }

    class DataViewHolder extends RecyclerView.ViewHolder {
        TextView dt_over_time_medicine_name;       //药品名称
        TextView dt_over_time_medicine_size;       //药品规格
        TextView dt_over_time_medicine_date;       //有效期
        TextView dt_over_time_medicine_company;    //生产厂家
        TextView dt_ovretime_medicine_price;          //商品价格
        ImageView search_good_image;            //商品图片

        public DataViewHolder(View itemView) {
            super(itemView);
            dt_over_time_medicine_name = itemView.findViewById(R.id.dt_over_time_medicine_name);
            dt_over_time_medicine_size = itemView.findViewById(R.id.dt_over_time_medicine_size);
            dt_over_time_medicine_date = itemView.findViewById(R.id.dt_over_time_medicine_date);
            dt_over_time_medicine_company = itemView.findViewById(R.id.dt_over_time_medicine_company);
            dt_ovretime_medicine_price = itemView.findViewById(R.id.dt_ovretime_medicine_price);
            search_good_image = itemView.findViewById(R.id.search_good_image);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends getLayoutPosition, the row's position as currently laid out, to the
                    // registered callback. Nothing is sent when no callback is set.
                    Log.e("click", "onClick: " + getLayoutPosition());
                    if (onActRecyclerView != null) {
                        onActRecyclerView.onItemClick(getLayoutPosition());
                    }
                }
            });

        }
    }

    //定义一个监听事件接口
    public interface OnActRecyclerView {
        void onItemClick(int position);
    }

    /**
     * Optional row-click callback read by each holder's listener. It is null until
     * setOnActRecyclerView is called.
     */
    private OnActRecyclerView onActRecyclerView;

    /**
     * Stores the callback and returns the same instance it was given.
     */
    public OnActRecyclerView setOnActRecyclerView(OnActRecyclerView onActRecyclerView) {
        this.onActRecyclerView = onActRecyclerView;
        return onActRecyclerView;
    }
}
