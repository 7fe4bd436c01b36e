/*
 * Adds a fixed bottom offset under each RecyclerView item, the last one included.
 */
package com.solvenor.squirrelCloudPicking.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间的间距（px），加在每项下方
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only bottom is set and the other sides stay 0, e.g. space 16 leaves a 16px gap under
        // each row.
        outRect.bottom = space;
    }
}
