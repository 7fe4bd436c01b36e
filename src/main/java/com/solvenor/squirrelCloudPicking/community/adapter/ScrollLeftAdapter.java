/*
 * Renders each market name with a highlight for the one selected position and, from
 * videoLeftBean's entry at the same index, an arrow when that entry has children. The name list
 * and videoLeftBean.getData() are matched by position alone, so they must stay in the same order;
 * rows past the end of the bean's data, or a null bean, get no arrow.
 */
package com.solvenor.squirrelCloudPicking.community.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.community.bean.VideoLeftBean;

import java.util.List;

/**
 * 视频市场左侧列表 (rows scroll_left): one market name per row. A tap on a row goes to the
 * item-child listener (view id item); selectItem highlights that row alone. Markets that have
 * sub-markets carry the collapsed arrow in front of their name.
 */
public class ScrollLeftAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final VideoLeftBean videoLeftBean;
    /**
     * -1 matches no row, so nothing is highlighted until selectItem is called.
     */
    private int selectPosition = -1;

    public ScrollLeftAdapter(int layoutResId, @Nullable List<String> data, VideoLeftBean videoLeftBean) {
        super(layoutResId, data);
        this.videoLeftBean = videoLeftBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Used both for the highlight test and as the index into videoLeftBean.
        int position = helper.getLayoutPosition();
        helper.setText(R.id.left_text, item);
        helper.addOnClickListener(R.id.item);
        if (position == selectPosition) {
            helper.setBackgroundColor(R.id.item, Color.WHITE);
            helper.setTextColor(R.id.left_text, Color.parseColor("#00AD91"));
        } else {
            helper.setBackgroundColor(R.id.item, Color.parseColor("#F6F6F6"));
            helper.setTextColor(R.id.left_text, Color.parseColor("#323437"));
        }
        TextView leftText = helper.getView(R.id.left_text);
        // Stays null for rows without children, and passing null below clears any arrow a recycled
        // row had, so arrows never carry over to other rows.
        Drawable arrow = null;
        if (videoLeftBean != null && videoLeftBean.getData() != null && position >= 0
                && position < videoLeftBean.getData().size()
                && videoLeftBean.getData().get(position).getChildren() != null
                && videoLeftBean.getData().get(position).getChildren().size() > 0) {
            arrow = ContextCompat.getDrawable(mContext, R.mipmap.left_right);
            if (arrow != null) {
                // setCompoundDrawables draws nothing without bounds, so the drawable is sized to
                // its own minimum width and height.
                arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
            }
        }
        leftText.setCompoundDrawables(arrow, null, null, null);
    }

    /**
     * 选中某一项
     */
    public void selectItem(int position) {
        selectPosition = position;
        // Rebinding every row repaints both the newly selected row and the one that lost the
        // highlight.
        notifyDataSetChanged();
    }
}
