/*
 * Fills a grid with goods items, one cell per entry showing the item's image and name. When
 * getView is given a recycled cell, it reads the cached ViewHolder from the cell's tag instead of
 * searching the view tree again.
 */
package com.solvenor.squirrelCloudPicking.type.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.type.bean.TypeGoodsBean;

import java.util.List;

/**
 * 三级分类Adapter
 */
public class TagGridViewAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<TypeGoodsBean.Data.GoodsSkuList> childrenList;

    public TagGridViewAdapter(Context mContext, List<TypeGoodsBean.Data.GoodsSkuList> childrenList) {
        this.mContext = mContext;
        this.childrenList = childrenList;
    }


    @Override
    public int getCount() {
        return childrenList.size() == 0 ? 0 : childrenList.size();
    }

    @Override
    public Object getItem(int position) {
        return childrenList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id stays tied to an item only while the list order does
        // not change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new cell is inflated and its two views are cached in a ViewHolder stored as the tag.
        // The else branch relies on that tag having been set here.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_gird_type, null);
            holder = new ViewHolder();
            holder.iv_icon = convertView.findViewById(R.id.tv_type_image);
            holder.tv_title = convertView.findViewById(R.id.tv_type_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //根据位置得到数据
        TypeGoodsBean.Data.GoodsSkuList itemBean = childrenList.get(position);
        if (itemBean != null) {
            // Glide loads whatever getOriginal returns into the icon. It shows the default goods
            // image while loading and also if loading fails.
            Glide.with(mContext).load(itemBean.getOriginal()).placeholder(R.mipmap.defaultgoods).error(R.mipmap.defaultgoods).into(holder.iv_icon);
            holder.tv_title.setText(itemBean.getGoodsName());

        }
        return convertView;
    }

    static class ViewHolder {
        TextView tv_title;
        ImageView iv_icon;
    }

}
