package com.solvenor.squirrelCloudPicking.community.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.community.bean.VideoLeftBean;

import java.util.List;

/**
 * 视频市场的子列表 (rows scroll_child_left): the sub-market names of the chosen market. A tap goes
 * to the item-child listener (view id item); selectItem highlights that row alone.
 */
public class ScrollLeftChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectPosition = -1;

    /**
     * The bean argument is not needed for the rows, which are the names alone; callers pass null.
     */
    public ScrollLeftChildAdapter(int layoutResId, @Nullable List<String> data, VideoLeftBean videoLeftBean) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.left_text, item);
        helper.addOnClickListener(R.id.item);
        if (helper.getLayoutPosition() == selectPosition) {
            helper.setBackgroundColor(R.id.item, Color.WHITE);
            helper.setTextColor(R.id.left_text, Color.parseColor("#00AD91"));
        } else {
            helper.setBackgroundColor(R.id.item, Color.parseColor("#F6F6F6"));
            helper.setTextColor(R.id.left_text, Color.parseColor("#666666"));
        }
    }

    /**
     * 选中某一项
     */
    public void selectItem(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }
}
