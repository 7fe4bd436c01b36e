/*
 * Lists free-shipping goods records in a RecyclerView, each row showing a name, a price text and
 * an image loaded with Glide. The price text depends on the cached access token and the record's
 * promotion price. An empty token shows a login prompt, a token with no price shows a
 * qualification-review notice, and otherwise the yen sign and price are styled by
 * DensityUtil.changTVsize. Row taps are reported by layout position to the listener given to
 * setOnItemClickListener.
 */
package com.solvenor.squirrelCloudPicking.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.home.bean.FreeShippingGoodsBean;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.DensityUtil;

import java.util.List;

public class DedicatedGoodAdapter extends RecyclerView.Adapter<DedicatedGoodAdapter.ViewHolder>{

    private Context context;
    private List<FreeShippingGoodsBean.DataDTO.RecordsDTO> list;
    private onItemClickListener onItemClickListener;

    public DedicatedGoodAdapter(Context context, List<FreeShippingGoodsBean.DataDTO.RecordsDTO> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the inflater applies no layout parameters from the item
        // layout's root.
        View inflate = View.inflate(context, R.layout.item_free_shipping_recy, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The list is used exactly as passed to the constructor; an empty list skips binding
        // entirely.
        if (!list.isEmpty()){
            holder.medicine_name.setText(list.get(position).getGoodsName());

            // The token is read from CacheUtils on each test; when the second test is reached the
            // token is already known to be non-empty, so only the null price decides that branch.
            if (CacheUtils.getString(context, "accessToken").isEmpty()){
                holder.price.setText("登录可见");
            }else if (!CacheUtils.getString(context, "accessToken").isEmpty() && list.get(position).getPromotionPrice() == null){
                holder.price.setText("资质审核..");
            } else {
                // The price is added after the yen sign in its plain string form, with no
                // formatting, unlike FreeShippingAdapter which runs it through PriceFormatter
                // first.
                holder.price.setText(DensityUtil.changTVsize("¥"+list.get(position).getPromotionPrice()));
            }

            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(R.mipmap.defaultgoods);

            Glide.with(context)
                    .load(list.get(position).getOriginal())
                    .apply(options)
                    .into(holder.image_more);

        }
    }

    @Override
    public int getItemCount() {
        if (list.size() == 0) return 0;
        return list.size();
    }

    public class ViewHolder extends  RecyclerView.ViewHolder{
        private TextView medicine_name,price;
        private ImageView image_more;

        public ViewHolder(View inflate) {
            super(inflate);
            medicine_name = inflate.findViewById(R.id.medicine_name);
            price = inflate.findViewById(R.id.price);
            image_more = inflate.findViewById(R.id.image_more);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null){
                        onItemClickListener.ItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * Returns the same listener it stores.
     */
    public onItemClickListener setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return onItemClickListener;
    }

     /**
      * Protected, so only code in this package or in subclasses can name this type;
      * FreeShippingAdapter uses it for its own listener.
      */
     protected interface onItemClickListener{
        void ItemClick(int position);
    }
}
