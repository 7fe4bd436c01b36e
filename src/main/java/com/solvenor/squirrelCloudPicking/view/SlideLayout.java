package com.solvenor.squirrelCloudPicking.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * 侧滑菜单行: the first child is the row's content and fills the layout; the second child is the
 * menu (e.g. a delete button) laid out just right of it. A swipe to the left reveals the menu, a
 * swipe to the right or a tap on the content hides it again. The listener is asked on every touch
 * start whether to swallow the touch (the helper closes other open rows there) and is told each
 * time the row opens or closes.
 */
public class SlideLayout extends FrameLayout {

    private static final int DURATION = 250;

    private final Scroller scroller;
    private final int touchSlop;

    private OnStateChangeListener onStateChangeListener;
    private boolean isOpen = false;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging = false;
    private boolean tapToClose = false;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    private int getMenuWidth() {
        View menu = getChildCount() > 1 ? getChildAt(1) : null;
        return menu == null || menu.getVisibility() == GONE ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            content.layout(0, 0, width, content.getMeasuredHeight());
        }
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            menu.layout(width, 0, width + menu.getMeasuredWidth(), height);
        }
        if (isOpen && getScrollX() != getMenuWidth()) {
            scrollTo(getMenuWidth(), 0);
        }
    }

    /**
     * Opens or closes the row; with anim false it jumps there at once.
     */
    public void setOpen(boolean open, boolean anim) {
        int target = open ? getMenuWidth() : 0;
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        if (anim) {
            scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0, DURATION);
            invalidate();
        } else {
            scrollTo(target, 0);
        }
        changeState(open);
    }

    /**
     * Closes the row with an animation.
     */
    public void close() {
        setOpen(false, true);
    }

    private void changeState(boolean open) {
        if (isOpen != open) {
            isOpen = open;
            if (onStateChangeListener != null) {
                onStateChangeListener.onStateChanged(this, open);
            }
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                tapToClose = false;
                if (onStateChangeListener != null && onStateChangeListener.onInterceptTouchEvent(this)) {
                    return true;
                }
                // While open, a touch on the content part only closes the row.
                if (isOpen && ev.getX() < getWidth() - getMenuWidth()) {
                    tapToClose = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    lastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    int scrollX = (int) (getScrollX() - (ev.getX() - lastX));
                    scrollTo(Math.max(0, Math.min(scrollX, getMenuWidth())), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    setOpen(getScrollX() > getMenuWidth() / 2, true);
                } else if (tapToClose) {
                    close();
                }
                dragging = false;
                tapToClose = false;
                return true;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public interface OnStateChangeListener {
        /**
         * Called when a touch starts on the row; true swallows the whole touch.
         */
        boolean onInterceptTouchEvent(SlideLayout layout);

        void onStateChanged(SlideLayout layout, boolean open);
    }
}
