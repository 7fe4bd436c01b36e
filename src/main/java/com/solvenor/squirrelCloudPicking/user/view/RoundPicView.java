/*
 * Extends the AppCompat image view and changes only drawing: each frame clips the canvas to a
 * circle, then lets the normal image drawing run inside it.
 */
package com.solvenor.squirrelCloudPicking.user.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形头像：按视图内切圆裁剪后绘制图片
 */
public class RoundPicView extends AppCompatImageView {
    /**
     * Reused and reset on each draw, so no Path is allocated per frame.
     */
    private final Path clipPath = new Path();

    public RoundPicView(Context context) {
        super(context);
    }

    public RoundPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundPicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        // The radius is half the shorter side, e.g. a 200x100 view gets a circle of radius 50
        // centred at (100, 50).
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // save and restore bracket the clip so it does not stay on the canvas after this view has
        // drawn.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
