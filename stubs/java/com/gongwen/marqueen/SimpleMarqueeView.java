package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Stand-in for marqueelibrary's SimpleMarqueeView: a ViewFlipper that shows the factory's items
 * one at a time, sliding up every 3 s while flipping; a tap on an item reports it.
 */
public class SimpleMarqueeView<E> extends ViewFlipper {
    private SimpleMF<E> mFactory;
    private OnItemClickListener<E> mOnItemClickListener;

    public interface OnItemClickListener<E> {
        void onItemClickListener(TextView view, E data, int position);
    }

    public SimpleMarqueeView(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes go only to ViewFlipper here, while the library's view also reads its own
     * text-styling attributes (size, colour, gravity) for the items.
     */
    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setMarqueeFactory(SimpleMF<E> factory) {
        if (mFactory != null) {
            mFactory.attach(null);
        }
        mFactory = factory;
        factory.attach(this);
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener<E> listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Puts the factory's current item views in the flipper.
     */
    void refresh() {
        stopFlipping();
        removeAllViews();
        if (mFactory == null) {
            return;
        }
        List<TextView> views = mFactory.getMarqueeViews();
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            final TextView view = views.get(i);
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickListener(view, mFactory.getData().get(position), position);
                    }
                }
            });
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void startFlipping() {
        if (getChildCount() > 1) {
            super.startFlipping();
        }
    }
}
