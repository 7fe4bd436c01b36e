package com.luozm.captcha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the luozm slider-captcha view: only its view type is named here (by
 * CaptchaDialogBinding), so it is a plain vertical container.
 */
public class Captcha extends LinearLayout {
    public Captcha(Context context) {
        this(context, null);
    }

    public Captcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
