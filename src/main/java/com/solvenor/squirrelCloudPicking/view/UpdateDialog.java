/*
 * Collects a heading, update text, button labels and listeners through setters that only store
 * them. onCreate, run on the first show(), copies each non-null text onto its view and wires the
 * buttons. Text set after that is not shown, while listeners are read at tap time and can change
 * whenever. Neither button dismisses the dialog, so a listener must do it.
 */
package com.solvenor.squirrelCloudPicking.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solvenor.squirrelCloudPicking.R;

/**
 * 版本更新弹框 (layout update_dialog): a heading, the update text, an update button and a
 * later button. The buttons only call their listeners. Texts must be set before the first show().
 */
public class UpdateDialog extends Dialog {

    /**
     * Found in onCreate and null before the first show(), so the setters store strings instead of
     * writing to these views.
     */
    private TextView message;
    private TextView dialogText;
    private Button yes;
    private Button no;

    private String messageStr;
    private String dialogTextStr;
    private String yesStr;
    private String noStr;

    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public UpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * A null label keeps an earlier label, or the layout's text if none was given.
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_dialog);
        // A tap outside does nothing, but the back key can still cancel, since setCancelable is
        // left at its default.
        setCanceledOnTouchOutside(false);
        message = findViewById(R.id.tv_dialog_message);
        dialogText = findViewById(R.id.tv_dialog_text);
        yes = findViewById(R.id.confirm_btn);
        no = findViewById(R.id.navigat_btn);
        // A null heading or text leaves the layout's own text in the view.
        if (messageStr != null) {
            message.setText(messageStr);
        }
        if (dialogTextStr != null) {
            dialogText.setText(dialogTextStr);
        }
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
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

    /**
     * 设置标题文字
     */
    public void setMessage(String message) {
        this.messageStr = message;
    }

    /**
     * 设置更新说明
     */
    public void setDialogText(String text) {
        this.dialogTextStr = text;
    }

    public interface onYesOnclickListener {
        public void onYesOnclick();
    }

    public interface onNoOnclickListener {
        public void onNoClick();
    }
}
