/*
 * Builds a bottom-aligned dialog showing a phone number with two buttons, from values the setters
 * stored earlier. setPhoneNum and the two listener setters only store strings and callbacks in
 * fields; onCreate copies the non-null strings onto the views and wires the buttons to look up the
 * current callbacks on each click. The texts are copied only in onCreate, so a text set after the
 * first show() does not reach the views, while a callback set later is still used.
 */
package com.solvenor.squirrelCloudPicking.user.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.solvenor.squirrelCloudPicking.R;

/**
 * 拨打电话弹框 (layout telephone_dialog): the number as given, a call button and a cancel button,
 * shown at the bottom of the screen. The buttons only call their listeners. Values must be set
 * before the first show().
 */
public class TelePhoneDialog extends Dialog {

    /**
     * View references stay null until onCreate has run.
     */
    private TextView phoneNum;
    private Button call;
    private Button cancel;

    /**
     * These texts wait here until onCreate; null keeps the layout's own text.
     */
    private String phoneStr;
    private String callStr;
    private String cancelStr;

    private onCallOnClickListen callOnClickListen;
    private onCallCancelClickListener cancelClickListener;

    public TelePhoneDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setCallclickListener(String str, onCallOnClickListen onCallOnClickListen) {
        // A null str leaves any earlier text in place while the listener is still replaced, so
        // passing null changes only the callback.
        if (str != null) {
            callStr = str;
        }
        this.callOnClickListen = onCallOnClickListen;
    }

    public void setOnCallCancelLitener(String str, onCallCancelClickListener onCallCancelClickListener) {
        if (str != null) {
            cancelStr = str;
        }
        this.cancelClickListener = onCallCancelClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telephone_dialog);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // The null check lets onCreate go on without a window; the gravity and size are then left
        // as they were.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width with content height makes the dialog a strip across the bottom of the
            // screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        phoneNum = findViewById(R.id.tv_phone_num);
        call = findViewById(R.id.btn_call_phone);
        cancel = findViewById(R.id.btn_call_cancel);
        if (phoneStr != null) {
            phoneNum.setText(phoneStr);
        }
        if (callStr != null) {
            call.setText(callStr);
        }
        if (cancelStr != null) {
            cancel.setText(cancelStr);
        }
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so a listener set after show() still fires; with none set,
                // the click does nothing.
                if (callOnClickListen != null) {
                    callOnClickListen.onCallClick();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelClickListener != null) {
                    cancelClickListener.onCallCancel();
                }
            }
        });
    }

    /**
     * 设置显示的号码
     */
    public void setPhoneNum(String phone) {
        this.phoneStr = phone;
    }

    /**
     * Takes no arguments, so the caller keeps the number it passed to setPhoneNum itself.
     */
    public interface onCallOnClickListen {
        void onCallClick();
    }

    public interface onCallCancelClickListener {
        void onCallCancel();
    }
}
