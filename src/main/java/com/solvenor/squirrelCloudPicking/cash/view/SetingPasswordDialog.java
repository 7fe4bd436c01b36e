/*
 * A dialog with one message line and one confirm button. Its label, message and optional text size
 * are stored by setters and only pushed onto the views in onCreate, so callers set them before the
 * dialog is first shown. onCreate inflates password_dialog, looks up the views, applies the stored
 * values, then wires the button to the registered yes-listener. Touching outside the dialog
 * cancels it.
 */
package com.solvenor.squirrelCloudPicking.cash.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;

public class SetingPasswordDialog extends Dialog {

    private String messageStr;
    private String yesStr;


    private TextView message;
    private Button yes;
    private ConfirmDialog.onYesOnclickListener yesOnclickListener;
    private ConfirmDialog.onNoOnclickListener noOnclickListener;
    /**
     * Zero means the layout's text size is left unchanged.
     */
    private float messageSize = 0;


    public SetingPasswordDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * A null label keeps the earlier label, or the layout's own label if none was set. The
     * listener is replaced even when it is null.
     */
    public void setYesOnclickListener(String str, ConfirmDialog.onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.password_dialog);
        this.setCanceledOnTouchOutside(true);
        initView();

        initData();

        initEvent();

    }


    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button does not dismiss the dialog by itself; the listener has to do that.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesOnclick();
                }
            }
        });

    }

    private void initData() {
        if (messageStr != null) {
            message.setText(messageStr);
        }

        // Runs only when a size was given through setMessageSize; for example, size 18 sets the
        // message to 18 scaled pixels.
        if (messageStr != null && messageSize != 0) {
            message.setText(messageStr);
            message.setTextSize(messageSize);
        }

        if (yesStr != null) {
            yes.setText(yesStr);
        }
    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        // 获取文本框
        yes = findViewById(R.id.confirm_btn);
        message = findViewById(R.id.tv_dialog_message);

    }


    // 设置内容
    public void setMessage(String message) {
        this.messageStr = message;
    }

    public void setMessageSize(String message, float size) {
        this.messageStr = message;
        this.messageSize = size;
    }

    public interface onYesOnclickListener {
        public void onYesOnclick();
    }


}
