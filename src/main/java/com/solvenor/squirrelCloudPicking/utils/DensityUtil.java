/*
 * Converts between dp and pixels using the screen density and resizes the tail of strings with
 * relative-size spans. It also turns a view into a trigger that opens the debug route after ten
 * quick taps. clickNum and lastClickTime are static, so all views wired through ClickToDebug share
 * one tap count.
 */
package com.solvenor.squirrelCloudPicking.utils;

import android.content.Context;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MyApplication;

public class DensityUtil {
    private static final int CLICK_NUM = 10;
    private static final int CLICK_INTERVER_TIME = 3000;

    public static int dip2px(Context context, float dpValue){
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative values to the nearest pixel. For
        // example, 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int)(dpValue*scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }


    public static SpannableString changTVsize(String str) {

        SpannableString s = new SpannableString(str);
        if (str.contains(".")) {
            // The span runs from the first dot to the end. In "12.50" only ".50" shrinks to 85
            // percent, and a string with no dot comes back unstyled.
            s.setSpan(new RelativeSizeSpan(0.85f), str.indexOf("."), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;

    }
    public static SpannableString changFontsize(String str) {

        SpannableString s = new SpannableString(str);
        if (str.contains("￥")) {
            // Everything from the first yen sign onward is drawn at 1.2 times size, including the
            // sign and the amount after it.
            s.setSpan(new RelativeSizeSpan(1.2f), str.indexOf("￥"), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;

    }


    private static int clickNum = 0;
    private static long lastClickTime = 0;


    public static void ClickToDebug(View targetView) {
        targetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long thisClickTime = SystemClock.uptimeMillis();
                // A gap over 3000 ms restarts the count, with this tap counted as the first.
                // Because lastClickTime is cleared, the next tap then counts as the second,
                // whatever its delay.
                if (thisClickTime - lastClickTime > CLICK_INTERVER_TIME && lastClickTime != 0) {
                    lastClickTime = 0;
                    clickNum = 1;
                    return;
                }
                lastClickTime = thisClickTime;
                clickNum += 1;

                // On the tenth tap both counters reset before navigating, so the next ten taps can
                // open the route again.
                if (clickNum == CLICK_NUM){
                    clickNum = 0;
                    lastClickTime = 0;

                    ARouter.getInstance().build("/app/debug")
                            .withTransition(R.anim.activity_alpha_action_in,R.anim.xpage_push_no_anim)
                            .navigation(MyApplication.getContext());

                }



            }
        });
    }
}
