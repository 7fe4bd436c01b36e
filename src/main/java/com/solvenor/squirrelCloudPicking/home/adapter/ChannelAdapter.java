/*
 * Supplies a list or grid widget with the child channels of one parent entry. The constructor
 * fixes which element of the data list is used, and every count, item and view lookup goes through
 * that element's getChildren list. getView reuses offered views through a ViewHolder kept in the
 * view's tag, then fills an icon loaded by Glide and a name.
 */
package com.solvenor.squirrelCloudPicking.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.home.bean.ResultBeanData;

import java.util.List;

public class ChannelAdapter extends BaseAdapter {
    private final List<ResultBeanData.Data> datas;
    private final Context mContext;
    /**
     * Index into datas whose children are shown; getCount and getItem call datas.get with it, so
     * it must be a valid index into the list.
     */
    private final int parentPosition;


    public ChannelAdapter(Context context, List<ResultBeanData.Data> data, int parentItemPosition) {
        this.mContext = context;
        this.datas = data;
        this.parentPosition=parentItemPosition;
    }

    @Override
    public int getCount() {

        // An empty children list gives 0 items, the same value as the size returned below.
        if (datas.get(parentPosition).getChildren().size()==0) {
            return 0;
        }
        return datas.get(parentPosition).getChildren().size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(parentPosition).getChildren().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Inflation and findViewById run only when no view is offered for reuse; a reused view
        // already carries its holder in its tag.
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_channel, null);
            holder = new ViewHolder();
            holder.iv_icon = view.findViewById(R.id.tv_channel);
            holder.tv_title = view.findViewById(R.id.tv_channel_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ResultBeanData.Data.Children children = datas.get(parentPosition).getChildren().get(i);

        // A null child leaves a reused view showing the icon and name it last held.
        if (children != null) {
            Glide.with(mContext).load(children.getIcon()).into(holder.iv_icon);
            holder.tv_title.setText(children.getName());
        }
        return view;
    }


    static class ViewHolder {
        ImageView iv_icon;
        TextView tv_title;
    }
}
