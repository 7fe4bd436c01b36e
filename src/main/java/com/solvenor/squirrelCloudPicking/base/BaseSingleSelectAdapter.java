/*
 * List adapter that keeps its single selection in the items themselves. selectOne and selectNone
 * rewrite every item's isSelected flag and redraw the whole list. getSelectIndex scans for the
 * first flagged item, and convert mirrors the flag onto the row view.
 */
package com.solvenor.squirrelCloudPicking.base;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvenor.squirrelCloudPicking.home.bean.SelectableItem;

import java.util.List;

/**
 * 单选列表适配器：选中状态保存在每项的 isSelected 中，同一时间最多一项被选中。
 * selectable 为 true（默认）时，行视图的 selected 状态跟随选中状态（用于 selector 背景）；
 * 为 false 时由子类自己绘制选中样式。
 */
public abstract class BaseSingleSelectAdapter<T extends SelectableItem> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final boolean selectable;

    public BaseSingleSelectAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseSingleSelectAdapter(int layoutResId, @Nullable List<T> data) {
        this(layoutResId, data, true);
    }

    public BaseSingleSelectAdapter(int layoutResId, @Nullable List<T> data, boolean selectable) {
        super(layoutResId, data);
        this.selectable = selectable;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Subclasses that override convert must call super for the row's selected state to be
        // applied.
        if (selectable) {
            helper.itemView.setSelected(item.isSelected);
        }
    }

    /**
     * 选中 position 一项，原来选中的项取消选中
     */
    public void selectOne(int position) {
        // Every item is rewritten, so a position outside the list clears the selection:
        // selectOne(-1) or selectOne(size) leaves nothing selected.
        List<T> data = getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).isSelected = i == position;
        }
        // Redraws all rows, since both the old and the new selection change.
        notifyDataSetChanged();
    }

    public void selectNone() {
        for (T item : getData()) {
            item.isSelected = false;
        }
        notifyDataSetChanged();
    }

    /**
     * @return 选中项的位置，没有选中项时为 -1
     */
    public int getSelectIndex() {
        // Returns the first flagged item; if items were flagged outside selectOne, later flagged
        // ones are ignored.
        List<T> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelected) {
                return i;
            }
        }
        return -1;
    }
}
