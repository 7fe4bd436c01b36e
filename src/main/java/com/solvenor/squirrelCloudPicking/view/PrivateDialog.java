/*
 * Builds the consent dialog in onCreate, which runs on the first show(): it sets the fixed notice
 * text and copies any stored button labels onto the buttons. Labels passed to the setters are only
 * stored, so setting them after the first show() changes nothing on screen. Listeners can be
 * swapped at any time, because the click handlers read the fields when tapped.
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
 * First-run privacy consent (layout activity_private_dialog): the notice text, an agree button and
 * an exit button. The buttons only call their listeners; closing the dialog or the app is up to
 * the caller. Labels must be set before the first show().
 */
public class PrivateDialog extends Dialog {

    /**
     * Always replaces whatever text the layout gives the message view.
     */
    private static final String MESSAGE = "感谢您信任并使用本应用！\n"
            + "我们非常重视您的个人信息和隐私保护。在您使用前，请仔细阅读《用户协议》和《隐私政策》，"
            + "了解我们收集、使用和保护您个人信息的方式。\n"
            + "点击“同意”即表示您已阅读并同意上述条款；如不同意，可点击“退出应用”。";

    private Button yes;
    private Button no;
    private TextView message;

    /**
     * Null until a setter gets a non-null label; null leaves the button's layout text in place.
     */
    private String yesStr;
    private String noStr;

    /**
     * Either may be null, in which case its button does nothing when tapped.
     */
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public PrivateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * A null str keeps the layout's own button text.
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
        // The content must be set before findViewById, which would otherwise find no views.
        setContentView(R.layout.activity_private_dialog);
        yes = findViewById(R.id.confirm_btn);
        no = findViewById(R.id.navigat_btn);
        message = findViewById(R.id.tv_dialog_message);
        message.setText(MESSAGE);
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
        // Tapping does not dismiss the dialog; a listener that wants it closed must call dismiss()
        // itself.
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

    public interface onYesOnclickListener {
        public void onYesOnclick();
    }

    public interface onNoOnclickListener {
        public void onNoClick();
    }
}
