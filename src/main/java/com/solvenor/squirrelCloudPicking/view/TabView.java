package com.solvenor.squirrelCloudPicking.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvenor.squirrelCloudPicking.R;

/**
 * 底部导航的一个标签: an icon above a label. Icons, label and colours come from the layout
 * (attributes in attrs_tabview.xml). setXPercentage(p) blends the plain look (0) into the
 * highlighted look (1): the highlighted icon fades in over the plain one and the label colour
 * moves between the two colours, so the highlight can follow a pager swipe.
 */
public class TabView extends LinearLayout {

    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    private final ImageView normalIcon;
    private final ImageView selectedIcon;
    private final TextView label;
    private int textColor = Color.parseColor("#323437");
    private int textColorSelected = Color.parseColor("#00AD91");

    public TabView(Context context) {
        this(context, null);
    }

    public TabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics());
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics());
        Drawable icon = null;
        Drawable iconSelected = null;
        CharSequence text = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabView);
            icon = a.getDrawable(R.styleable.TabView_tabViewIcon);
            iconSelected = a.getDrawable(R.styleable.TabView_tabViewIconSelected);
            text = a.getText(R.styleable.TabView_tabViewText);
            textColor = a.getColor(R.styleable.TabView_tabViewTextColor, textColor);
            textColorSelected = a.getColor(R.styleable.TabView_tabViewTextColorSelected, textColorSelected);
            textSize = a.getDimension(R.styleable.TabView_tabViewTextSize, textSize);
            iconSize = a.getDimensionPixelSize(R.styleable.TabView_tabViewIconSize, iconSize);
            a.recycle();
        }

        FrameLayout iconBox = new FrameLayout(context);
        normalIcon = new ImageView(context);
        selectedIcon = new ImageView(context);
        normalIcon.setImageDrawable(icon);
        // Without a highlighted icon the plain one is used for both states.
        selectedIcon.setImageDrawable(iconSelected != null ? iconSelected : icon);
        iconBox.addView(normalIcon, new FrameLayout.LayoutParams(iconSize, iconSize));
        iconBox.addView(selectedIcon, new FrameLayout.LayoutParams(iconSize, iconSize));
        addView(iconBox, new LayoutParams(iconSize, iconSize));

        label = new TextView(context);
        label.setText(text);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        label.setGravity(Gravity.CENTER);
        LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        labelParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
        addView(label, labelParams);

        setXPercentage(0f);
    }

    /**
     * 0 shows the plain tab, 1 the highlighted one, values between blend the two.
     */
    public void setXPercentage(float percentage) {
        float p = Math.max(0f, Math.min(1f, percentage));
        selectedIcon.setAlpha(p);
        normalIcon.setAlpha(1f - p);
        label.setTextColor((Integer) EVALUATOR.evaluate(p, textColor, textColorSelected));
    }
}
