/*
 * Feeds a grid of goods image previews. Glide loads each URL into the item_image layout and shows
 * a default picture until the image arrives. Only the first three URLs are ever shown, whatever
 * the list size.
 */
package com.solvenor.squirrelCloudPicking.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solvenor.squirrelCloudPicking.R;

import java.util.List;

/**
 * @describe 商品预览gridview
 */
public class OrderGirdAdapter extends BaseAdapter {
    private final List<String> orderItemsList;
    private final Context mContext;

    public OrderGirdAdapter(List<String> orderItemsList, Context mContext) {
        this.orderItemsList = orderItemsList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // Five URLs give a count of 3, two give 2, and a null list gives 0, so getView never runs
        // while the list is null.
        return orderItemsList != null ? Math.min(orderItemsList.size(), 3) : 0;
    }

    @Override
    public Object getItem(int position) {
        return orderItemsList != null ? orderItemsList.get(position) : 0;
    }

    @Override
    public long getItemId(int position) {
        return orderItemsList != null ? position : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHOlder viewHOlder;
        // A new view is inflated and its holder stored as the tag only when none is recycled.
        // Recycled views reuse the tagged holder and skip findViewById.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_image, null);
            viewHOlder = new ViewHOlder();
            viewHOlder.tv_order = convertView.findViewById(R.id.tv_order);
            convertView.setTag(viewHOlder);
        } else {
            viewHOlder = (ViewHOlder) convertView.getTag();
        }
        String imageUrl = orderItemsList.get(position);
        // The placeholder shows while loading, and also when a recycled cell switches to a new
        // URL.
        Glide.with(mContext).load(imageUrl).placeholder(R.mipmap.defaultgoods).into(viewHOlder.tv_order);
        return convertView;
    }


    class ViewHOlder {
        ImageView tv_order;
    }
}
