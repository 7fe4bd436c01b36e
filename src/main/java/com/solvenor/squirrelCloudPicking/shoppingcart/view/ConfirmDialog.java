/*
 * Texts and listeners may be set before or after show(). Before the first show they are only kept
 * in fields; onCreate then finds the views, copies the kept texts in and wires the buttons. The
 * click handlers read the listener fields when clicked, so a listener set later still works.
 */
package com.solvenor.squirrelCloudPicking.shoppingcart.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solvenor.squirrelCloudPicking.R;

/**
 * 确认对话框: a message with a confirm and a cancel button (layout dialog). Neither button closes
 * the dialog by itself; the listeners decide. Texts set before the first show() are copied into
 * the views in onCreate, later ones go straight to the views.
 */
public class ConfirmDialog extends Dialog {

    private Button yes;
    private Button no;
    private TextView message;

    /**
     * Kept texts; null means the layout's own text stays. initData copies them into the views.
     */
    private String messageStr;
    private String yesStr;
    private String noStr;

    /**
     * Read when a button is clicked, not when it is wired, so swapping a listener after show takes
     * effect at once.
     */
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * A null str keeps the current label but still replaces the listener; a null listener makes
     * the button do nothing.
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
            if (yes != null) {
                yes.setText(yesStr);
            }
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noStr = str;
            if (no != null) {
                no.setText(noStr);
            }
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog);
        // Only taps outside are ignored; the back key still cancels, since cancelable is left at
        // the Dialog default.
        setCanceledOnTouchOutside(false);
        // Order matters: initData and initEvent use the views that initView finds.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        yes = findViewById(R.id.confirm_btn);
        no = findViewById(R.id.navigat_btn);
        message = findViewById(R.id.tv_dialog_message);
    }

    private void initData() {
        if (messageStr != null) {
            message.setText(messageStr);
        }
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
    }

    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesOnclick();
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    // 设置内容
    public void setMessage(String message) {
        // Null is stored too. Before show, initData then skips it and the layout text stays; after
        // show, the view is set to null, which shows empty text.
        this.messageStr = message;
        if (this.message != null) {
            this.message.setText(message);
        }
    }

    public interface onYesOnclickListener {
        public void onYesOnclick();
    }

    public interface onNoOnclickListener {
        public void onNoClick();
    }
}
