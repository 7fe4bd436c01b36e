/*
 * Feeds an endlessly scrolling strip of brand images: it reports Integer.MAX_VALUE rows and folds
 * each row position back onto the real list with position modulo the list size. onBindViewHolder
 * loads the matching image with the default goods picture as placeholder and error image, then
 * attaches a click that passes the folded index to the listener.
 */
package com.solvenor.squirrelCloudPicking.home.adapter.promotion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.home.bean.ComapnyTagBean;

import java.util.ArrayList;
import java.util.List;

public class BrandTagAutoRecyAdapter extends RecyclerView.Adapter<BrandTagAutoRecyAdapter.ViewHolder> {

    private List<ComapnyTagBean.DataDTO> mDatas;
    List<ComapnyTagBean.DataDTO> loopItemList;

    private Context mContext;

    public BrandTagAutoRecyAdapter(List<ComapnyTagBean.DataDTO> datas, Context context) {
        this.mDatas = datas;
        mContext = context;
        // Holds three back-to-back copies of datas, taken once at construction.
        loopItemList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            loopItemList.addAll(datas);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.brand_image_tag, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null or empty list leaves the row unbound, which also keeps the modulo below from
        // dividing by zero.
        if (null != mDatas && mDatas.size() > 0) {
            // Folds the huge row position onto the list, e.g. row 7 with 3 brands reads index 1.
            Glide.with(mContext).load(loopItemList.get(position % mDatas.size()).getImageUrl())
                    .placeholder(R.mipmap.defaultgoods)
                    .error(R.mipmap.defaultgoods)
                    .into(holder.imageView);

            //设置监听
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.ItemClick(position % mDatas.size());
                }
            });
        }

    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(BrandTagAutoRecyAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Any non-null list, even an empty one, reports Integer.MAX_VALUE rows so the strip can
        // scroll without end.
        return mDatas == null ? 0 : Integer.MAX_VALUE;
    }

    //设置点击事件的接口
    public interface OnItemClickListener {
        void ItemClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image);

        }
    }


}
