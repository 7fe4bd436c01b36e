/*
 * Draws a divider under every visible child of a RecyclerView, reserves room for it, and sets each
 * child's elevation from its activated state. getItemOffsets adds the divider's intrinsic height
 * as bottom space for every item. onDraw then paints the divider into that band. The drawable and
 * the elevation are read from resources once, in the constructor.
 */
package com.solvenor.squirrelCloudPicking.search.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.squirrelCloudPicking.R;

public class CustomItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private int mElevation;

    public CustomItemDecoration(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.divider);
        mElevation = (int) context.getResources().getDimension(R.dimen.item_elevation);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int left = child.getLeft();
            int right = child.getRight();
            // The divider starts at the child's bottom edge and is as tall as the reserved offset,
            // so it fills the gap under the item instead of covering its content.
            int top = child.getBottom();
            int bottom = top + mDivider.getIntrinsicHeight();

            //绘制分割线
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);

            //绘制阴影
            if (child.isActivated() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On Lollipop or later, activated children get the resource elevation and all
                // others are reset to zero, so a recycled child never keeps an old raised state;
                // below that level elevation is never touched.
                child.setElevation(mElevation);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                child.setElevation(0);
            }
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
    }
}
