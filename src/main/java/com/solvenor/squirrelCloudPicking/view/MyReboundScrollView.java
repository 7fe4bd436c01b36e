/*
 * Intercepts every touch in dispatchTouchEvent before the ScrollView handles it. When a move
 * pushes past an edge the view can no longer scroll toward, it enters pull mode: the first child
 * is shifted with setTranslationY and the move is consumed, so the ScrollView neither scrolls nor
 * sees it. Moving back past where the pull began leaves pull mode and returns moves to normal
 * scrolling. Lifting or cancelling animates the child back to zero. With no child at the end of
 * inflation, all touches go straight to the ScrollView.
 */
package com.solvenor.squirrelCloudPicking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that, pulled past its top or bottom, lets its content follow the finger at half the
 * distance and springs back when released.
 */
public class MyReboundScrollView extends ScrollView {

    /**
     * Share of finger travel applied to the content: a pull of 80 px moves it 40 px.
     */
    private static final float DAMPING = 0.5f;
    private static final long BACK_DURATION = 300;

    /**
     * Set only in onFinishInflate, so a child added later in code is never moved.
     */
    private View contentView;
    private float startY;
    private boolean pulling = false;

    public MyReboundScrollView(Context context) {
        super(context);
    }

    public MyReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyReboundScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (contentView == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from the touch-down point until the pull starts, then from the point
                // where it started.
                float offset = ev.getY() - startY;
                boolean atTop = !canScrollVertically(-1);
                boolean atBottom = !canScrollVertically(1);
                if ((atTop && offset > 0) || (atBottom && offset < 0) || pulling) {
                    if (!pulling) {
                        // The pull is measured from where the edge was reached.
                        pulling = true;
                        startY = ev.getY();
                        offset = 0;
                    }
                    float translation = offset * DAMPING;
                    if ((atTop && translation >= 0) || (atBottom && translation <= 0)) {
                        contentView.setTranslationY(translation);
                        return true;
                    }
                    // Moved back past the edge: normal scrolling takes over again.
                    contentView.setTranslationY(0);
                    pulling = false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    contentView.animate().translationY(0).setDuration(BACK_DURATION).start();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
