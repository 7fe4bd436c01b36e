/*
 * Backs the business-type grid of the purchaser form from a list of MoldsBean.Data, coloring each
 * tag by whether its position is the selected one. A tap stores the position, redraws the grid and
 * then reports the name and position to the SubClickListener if one is set, so the highlight has
 * already moved when the form hears of the choice. At most one position is selected, and none
 * before the first tap.
 */
package com.solvenor.squirrelCloudPicking.register.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.register.bean.MoldsBean;

import java.util.List;

/**
 * 企业类型 grid of the purchaser form (cells item_mold_tag): one tag per business type. A tap
 * highlights that tag alone and hands its name and position to the listener.
 */
public class SecondFragmentAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<MoldsBean.Data> list;
    private int mSelect = -1; //选中项
    private SubClickListener subClickListener;

    public SecondFragmentAdapter(Context mContext, List<MoldsBean.Data> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView tag;
        // No holder is kept: a reused cell is looked up again and fully rebound, colors and click
        // listener included.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_mold_tag, null);
        }
        tag = convertView.findViewById(R.id.tv_mold_name);
        final String name = list.get(position).getName();
        tag.setText(name);
        // Both branches set background and text color on every bind, so a reused cell never keeps
        // an old highlight.
        if (mSelect == position) {
            tag.setBackgroundColor(Color.parseColor("#00AD91"));
            tag.setTextColor(Color.WHITE);
        } else {
            tag.setBackgroundColor(Color.parseColor("#F6F6F6"));
            tag.setTextColor(Color.parseColor("#323437"));
        }
        // The listener is replaced on each bind and captures that bind's position and name, so a
        // reused cell reports the row it now shows.
        tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the address adapters, a tap on the already selected tag still redraws and
                // still calls the listener.
                mSelect = position;
                notifyDataSetChanged();
                if (subClickListener != null) {
                    subClickListener.OntopicClickListener(v, name, position);
                }
            }
        });
        return convertView;
    }

    /**
     * Optional: without a listener a tap only moves the highlight.
     */
    public void setsubClickListener(SubClickListener subClickListener) {
        this.subClickListener = subClickListener;
    }

    public interface SubClickListener {
        void OntopicClickListener(View v, String data, int position);
    }
}
