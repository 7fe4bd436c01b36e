/*
 * Binds brand tag rows for a single-select list, showing each entry's title and a Glide-loaded
 * image. It calls the superclass convert first, then styles the title according to the entry's
 * isSelected flag.
 */
package com.solvenor.squirrelCloudPicking.search.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.base.BaseSingleSelectAdapter;
import com.solvenor.squirrelCloudPicking.home.bean.ComapnyTagBean;

import java.util.List;

public class SearchBrandAdapter extends BaseSingleSelectAdapter<ComapnyTagBean.DataDTO> {
    public SearchBrandAdapter(List<ComapnyTagBean.DataDTO> data) {
        super(R.layout.item_brand_tag,data,false);
    }
    @Override
    protected void convert( BaseViewHolder holder, ComapnyTagBean.DataDTO data) {
        super.convert(holder, data);
        holder.setText(R.id.brand_name,data.getTitle());
        ImageView imageView=holder.getView(R.id.brand_image);
        Glide.with(mContext).load(data.getImageUrl()).into(imageView);
        holder.getView(R.id.ll);
        View view = holder.itemView;
        holder.getAdapterPosition();
        // Both branches set the title's text color and background, so a recycled row switches
        // cleanly between states; only the unselected branch also clears the whole row's
        // background.
        if (data.isSelected){//选中
            holder.setTextColor(R.id.brand_name, Color.parseColor("#00ad91"));
            holder.setBackgroundRes(R.id.brand_name,R.drawable.select_bg);
        }else {//非选中
            view.setBackgroundColor(Color.TRANSPARENT);
            holder.setTextColor(R.id.brand_name,Color.BLACK);
            holder.setBackgroundColor(R.id.brand_name,Color.TRANSPARENT);
        }
    }
}
