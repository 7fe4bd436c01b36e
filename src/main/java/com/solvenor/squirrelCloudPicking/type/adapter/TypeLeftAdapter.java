/*
 * Lists category names, one row per entry of floorlist, and marks one row as selected. mSelect
 * holds the selected position. changeSelected updates it and repaints, and getView colours the row
 * whose position equals mSelect.
 */
package com.solvenor.squirrelCloudPicking.type.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.type.bean.TypeFloorBean;
import com.solvenor.squirrelCloudPicking.type.bean.TypeLeftBean;

import java.util.List;

public class TypeLeftAdapter extends BaseAdapter {
    /**
     * Starts at 0, so the first row shows as selected before any call to changeSelected.
     */
    private int mSelect = 0; //选中项
    private Context mContext;
    private int position;
    private final List<TypeLeftBean.Data> leftlist;
    private final List<TypeFloorBean.Data> floorlist;

    public TypeLeftAdapter(Context mContext, List<TypeLeftBean.Data> leftlist, List<TypeFloorBean.Data> floorlist) {
        this.mContext = mContext;
        this.leftlist = leftlist;
        this.floorlist = floorlist;
    }

    @Override
    public int getCount() {
        // The row count and the names both come from floorlist.
        return floorlist.size();
    }

    @Override
    public Object getItem(int position) {
        return floorlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.it_type, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(floorlist.get(position).getName());
        // Both branches set background and text colour, because a recycled row would otherwise
        // keep the styling of the row it last showed. With mSelect 2, only row 2 gets the selector
        // background and the #00ad91 text.
        if (mSelect == position) {
            convertView.setBackgroundResource(R.drawable.type_item_background_selector);
            holder.tv_name.setTextColor(Color.parseColor("#00ad91"));
        } else {
            convertView.setBackgroundResource(R.drawable.bg1);
            holder.tv_name.setTextColor(Color.parseColor("#323437"));
        }
        return convertView;
    }

    public void changeSelected(int positon) { //刷新方法
        // Repaints only when the selection changes. With mSelect 1, changeSelected(1) does
        // nothing, while changeSelected(3) sets mSelect to 3 and refreshes every row.
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    static class ViewHolder {
        private TextView tv_name;
    }
}
