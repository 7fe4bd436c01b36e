/*
 * Builds a centred custom-layout Toast from a layout id and a message, with an optional change to
 * the message's text size unit. The constructor captures the context, layout and message, and
 * TextSize stores a unit. show posts the inflation and display to the main looper, so it can be
 * called from any thread and the Toast appears on a later pass of the main thread.
 */
package com.solvenor.squirrelCloudPicking.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solvenor.squirrelCloudPicking.R;

/**
 * 自定义布局的居中 Toast。布局（center_login_tips、center_error、toast_center）里 id 为 toast_msg 的
 * TextView 显示消息。网络回调会在子线程里创建它，所以 Toast 的创建和显示都放到主线程执行。
 */
public class ToastUtil {
    /**
     * Shared by all instances; bound to the main looper so posted work runs on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final int layoutId;
    private final String message;
    /** TypedValue 单位，-1 表示保持布局里的字号 */
    private int textSizeUnit = -1;

    public ToastUtil(Context context, int layoutId, String message) {
        // The application context keeps an Activity from being held while the posted Runnable
        // waits.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.layoutId = layoutId;
        this.message = message;
    }

    /**
     * 调整字体大小：把消息的字号改用给定的 TypedValue 单位（1 = dp），大小保持布局里的值，
     * 这样字号不再跟随系统字体缩放。
     */
    public void TextSize(int unit) {
        this.textSizeUnit = unit;
    }

    public void show() {
        show(Toast.LENGTH_SHORT);
    }

    /**
     * @param duration Toast.LENGTH_SHORT / LENGTH_LONG，或毫秒数（超过 2 秒按 LENGTH_LONG）
     */
    public void show(final int duration) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(context).inflate(layoutId, null);
                TextView text = view.findViewById(R.id.toast_msg);
                // A layout without toast_msg is still shown, just without the message.
                if (text != null) {
                    text.setText(message);
                    if (textSizeUnit >= 0) {
                        float unitPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, context.getResources().getDisplayMetrics());
                        // getTextSize() is in px; dividing by one sp in px gives the layout size
                        // in sp, e.g. 42px at a scale of 3.0 gives 14, which is then applied as 14
                        // of the new unit, such as 14dp.
                        text.setTextSize(textSizeUnit, text.getTextSize() / unitPx);
                    }
                }
                Toast toast = new Toast(context);
                toast.setView(view);
                toast.setGravity(Gravity.CENTER, 0, 0);
                // Toast has only two lengths: LENGTH_LONG or more than 2000 ms gives long, and
                // anything else, 1500 included, gives short.
                toast.setDuration(duration == Toast.LENGTH_LONG || duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }
}
