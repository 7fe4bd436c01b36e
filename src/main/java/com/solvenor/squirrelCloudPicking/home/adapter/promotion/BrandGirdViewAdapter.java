/*
 * Shows one page of brand images in a RecyclerView, where every page shares the full brand list
 * and this adapter only reads the slice starting at curIndex * pageSize. getItemCount sizes that
 * slice, onBindViewHolder loads the image at the offset index with Glide, and each ViewHolder
 * click reports the same absolute index to the listener given to setOnItemClickListener.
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

import java.util.List;

public class BrandGirdViewAdapter extends RecyclerView.Adapter<BrandGirdViewAdapter.ViewHolder> {
    private List<ComapnyTagBean.DataDTO> mDatas;
    private Context mContext;

    /**
     * Zero-based page number; together with pageSize it sets the first list index this adapter
     * shows.
     */
    private int curIndex;
    private int pageSize;


    public BrandGirdViewAdapter(List<ComapnyTagBean.DataDTO> datas, Context context, int curIndex, int pageSize) {
        this.mDatas = datas;
        mContext = context;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.brand_image_tag, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BrandGirdViewAdapter.ViewHolder holder, final int position) {
        // Maps the row to its index in the full list, e.g. page 2 with pageSize 8 maps row 3 to
        // item 19.
        int pos = position + curIndex * pageSize;
        Glide.with(mContext)
                .load(mDatas.get(pos).getImageUrl())
                .into(holder.imageView);
    }
    /**
     * Set after construction; clicks do nothing while it is null.
     */
    private ActGirdViewpager.OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(ActGirdViewpager.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    @Override
    public int getItemCount() {
        // The last page gets the remainder and the others a full page: with 20 items and pageSize
        // 8, page 2 has 20 - 16 = 4 rows, while pages 0 and 1 have 8.
        int realItemCount = mDatas.size() <= ((curIndex + 1) * pageSize) ? mDatas.size() - curIndex * pageSize : pageSize;
        return realItemCount;
    }

    public interface OnItemClickListener {
        void ItemClick(int num);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        public ViewHolder(final View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            //点击事件，当设置点击监称时
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null){
                        // Reports the same absolute index used when binding, so the caller can
                        // look it up in the full list.
                        int pos = getLayoutPosition() + curIndex * pageSize;
                        onItemClickListener.ItemClick(pos);
                    }
                }
            });
        }


    }
}
