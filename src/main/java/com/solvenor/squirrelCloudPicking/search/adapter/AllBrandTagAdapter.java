/*
 * Supplies a list widget with brand tiles built from a list of company tag entries. Each row shows
 * an entry's title and an image that Glide loads from the entry's image URL. getView reuses
 * recycled rows through a holder stored in the row's tag, so each layout is inflated and searched
 * for its two views only once. The list given to the constructor is kept by reference and read on
 * every call.
 */
package com.solvenor.squirrelCloudPicking.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.home.bean.ComapnyTagBean;

import java.util.List;

public class AllBrandTagAdapter  extends BaseAdapter {
    private final List<ComapnyTagBean.DataDTO> mList;
    private final Context context;
    public AllBrandTagAdapter(List<ComapnyTagBean.DataDTO> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id keeps pointing at the same entry only while the
        // list order stays the same.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated only when there is nothing to recycle; either way, both views
        // are rebound from the current entry below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_brand_tag, parent, false);
            holder = new ViewHolder();
            holder.brand_name = convertView.findViewById(R.id.brand_name);
            holder.brand_image= convertView.findViewById(R.id.brand_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.brand_name.setText(mList.get(position).getTitle());
        Glide.with(context).load(mList.get(position).getImageUrl()).into(holder.brand_image);
        return convertView;
    }
    class ViewHolder {
        TextView brand_name;
        ImageView brand_image;
    }
}
