package com.solvenor.squirrelCloudPicking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that keeps scrolling by itself, a few pixels a frame, along its layout's
 * orientation once startAutoScrolling() is called. A touch pauses it until the finger is lifted,
 * and it stops while the view is detached. Used with an adapter that reports a very large count,
 * it scrolls on without end.
 */
public class AutoScrollRecyclerView extends RecyclerView {

    private static final long FRAME_DELAY = 16;
    private static final int STEP = 2;

    private boolean running = false;
    private boolean canRun = false;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (running && canRun) {
                LayoutManager manager = getLayoutManager();
                if (manager != null && manager.canScrollVertically() && !manager.canScrollHorizontally()) {
                    scrollBy(0, STEP);
                } else {
                    scrollBy(STEP, 0);
                }
                postDelayed(this, FRAME_DELAY);
            }
        }
    };

    public AutoScrollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AutoScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Starts the endless scroll; calling it again while running does not speed it up.
     */
    public void startAutoScrolling() {
        if (running) {
            stopAutoScrolling();
        }
        canRun = true;
        running = true;
        postDelayed(scrollTask, FRAME_DELAY);
    }

    private void stopAutoScrolling() {
        running = false;
        removeCallbacks(scrollTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (running) {
                    stopAutoScrolling();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (canRun) {
                    startAutoScrolling();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (canRun && !running) {
            startAutoScrolling();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScrolling();
        super.onDetachedFromWindow();
    }
}
