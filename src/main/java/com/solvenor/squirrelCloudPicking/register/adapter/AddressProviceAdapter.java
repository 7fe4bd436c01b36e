/*
 * Feeds the province list of the address picker from AddressBean.Data, ticking the row whose
 * position was last passed to changeSelected. No row is ticked until then, since the selection
 * starts at -1; views are reused through a ViewHolder stored as each row's tag.
 */
package com.solvenor.squirrelCloudPicking.register.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.register.bean.AddressBean;

import java.util.List;

/**
 * 省份列表 of the address picker (rows item_address_provice); the chosen province is ticked.
 */
public class AddressProviceAdapter extends BaseAdapter {
    private int mSelect = -1; //选中项
    private final Context mContext;
    private final List<AddressBean.Data> list;

    public AddressProviceAdapter(Context mContext, List<AddressBean.Data> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields a count of zero.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_address_provice, null);
            holder = new ViewHolder();
            holder.name_address = convertView.findViewById(R.id.name_address);
            holder.check = convertView.findViewById(R.id.check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name_address.setText(list.get(position).getName());
        // Only the chosen row shows the tick; recycled rows are reset here.
        holder.check.setVisibility(mSelect == position ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    /**
     * Skips the refresh when the same position is chosen again; otherwise notifyDataSetChanged
     * rebinds the visible rows, so the old tick clears and the new one appears, e.g. from -1,
     * changeSelected(0) ticks the first province.
     */
    public void changeSelected(int positon) { //刷新方法
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    static class ViewHolder {
        private TextView name_address;
        private ImageView check;
    }
}
