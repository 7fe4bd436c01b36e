/*
 * Feeds a grid with at most three order-item images. getCount caps the number of cells, and
 * getView loads each item's image with Glide into a recycled cell view.
 */
package com.solvenor.squirrelCloudPicking.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.user.bean.SelectOrderBean;

import java.util.List;

/**
 * 订单查询结果的商品预览gridview: the pictures of an order's first three goods.
 */
public class SelectGirdAdapter extends BaseAdapter {
    private final List<SelectOrderBean.Data.Records.OrderItems> orderItemsList;
    private final Context mContext;

    public SelectGirdAdapter(List<SelectOrderBean.Data.Records.OrderItems> orderItemsList, Context mContext) {
        this.orderItemsList = orderItemsList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // Example: 5 items give 3 cells and 2 items give 2. A null list gives 0 cells, so no rows
        // are requested.
        return orderItemsList != null ? Math.min(orderItemsList.size(), 3) : 0;
    }

    @Override
    public Object getItem(int position) {
        return orderItemsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHOlder viewHOlder;
        // A new cell is inflated only when no recycled view is offered; otherwise the holder kept
        // in its tag saves the findViewById lookup.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_image, null);
            viewHOlder = new ViewHOlder();
            viewHOlder.tv_order = convertView.findViewById(R.id.tv_order);
            convertView.setTag(viewHOlder);
        } else {
            viewHOlder = (ViewHOlder) convertView.getTag();
        }
        // Every bind reloads the image, so a recycled cell does not keep the previous item's
        // picture; the placeholder shows until loading ends.
        Glide.with(mContext).load(orderItemsList.get(position).getImage()).placeholder(R.mipmap.defaultgoods).into(viewHOlder.tv_order);
        return convertView;
    }

    class ViewHOlder {
        ImageView tv_order;
    }
}
