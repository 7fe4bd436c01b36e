package com.solvenor.squirrelCloudPicking.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

/**
 * Floating cart button with a count badge (showTextBadge / hiddenBadge from the badge view). It
 * can be dragged anywhere inside its parent and snaps to the nearer side edge when let go. A drag
 * still ends in a click, so click handlers check isDrag() to tell a tap from a drag.
 */
public class FreeView extends BGABadgeImageView {

    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float downX;
    private float downY;
    private boolean isDrag = false;

    public FreeView(Context context) {
        this(context, null);
    }

    public FreeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * true when the last touch moved the view instead of tapping it.
     */
    public boolean isDrag() {
        return isDrag;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!isDrag && Math.hypot(dx, dy) > touchSlop) {
                    isDrag = true;
                }
                if (isDrag && parent != null) {
                    float x = Math.max(0, Math.min(downX + dx, parent.getWidth() - getWidth()));
                    float y = Math.max(0, Math.min(downY + dy, parent.getHeight() - getHeight()));
                    setX(x);
                    setY(y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDrag && parent != null) {
                    float center = getX() + getWidth() / 2f;
                    float edge = center < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
                    animate().x(edge).setDuration(200).start();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
