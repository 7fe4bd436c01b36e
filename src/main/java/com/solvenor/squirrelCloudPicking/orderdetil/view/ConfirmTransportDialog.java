/*
 * Every setter stores its value and, once onCreate has found the views, also applies it at once,
 * so setters work before and after show(). initView, initData and initEvent must run in that order
 * because the later two use the views the first one finds. Neither button dismisses the dialog;
 * closing is left to the listeners.
 */
package com.solvenor.squirrelCloudPicking.orderdetil.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;

/**
 * Confirmation dialog with its own title, a message and an optional tick box (layout
 * confirm_transport_dialog). When the box is shown, ticking it is reported through the check
 * listener together with the confirm button, so the caller can enable or disable that button.
 * Values set before the first show() are copied into the views in onCreate.
 */
public class ConfirmTransportDialog extends Dialog {

    private TextView title;
    private TextView message;
    private CheckBox check;
    private Button yes;
    private Button no;

    /**
     * Null means the layout's own text stays.
     */
    private String titleStr;
    private String messageStr;
    private String messageColor;
    private String checkStr;
    private String yesStr;
    private String noStr;
    /**
     * By default the box is hidden, and when it is shown it starts ticked.
     */
    private boolean checkVisible = false;
    private boolean unCheck = false;

    /**
     * The yes and no listeners reuse the interfaces declared in ConfirmDialog.
     */
    private ConfirmDialog.onYesOnclickListener yesOnclickListener;
    private ConfirmDialog.onNoOnclickListener noOnclickListener;
    private onCheckListeren checkListener;

    public ConfirmTransportDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * A null str keeps the current button text but still replaces the listener, so the action can
     * change without the label.
     */
    public void setYesOnclickListener(String str, ConfirmDialog.onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
            if (yes != null) {
                yes.setText(yesStr);
            }
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    public void setNoOnclickListener(String str, ConfirmDialog.onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noStr = str;
            if (no != null) {
                no.setText(noStr);
            }
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    public void setCheckListener(onCheckListeren checkListener) {
        this.checkListener = checkListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm_transport_dialog);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        title = findViewById(R.id.tv_dialog_title);
        message = findViewById(R.id.tv_dialog_message);
        check = findViewById(R.id.cb_dialog_check);
        yes = findViewById(R.id.confirm_btn);
        no = findViewById(R.id.navigat_btn);
    }

    private void initData() {
        if (titleStr != null) {
            title.setText(titleStr);
        }
        if (messageStr != null) {
            message.setText(messageStr);
        }
        if (messageColor != null) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot read;
            // setMessageColor has the same behaviour.
            message.setTextColor(Color.parseColor(messageColor));
        }
        if (checkStr != null) {
            check.setText(checkStr);
        }
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
        check.setVisibility(checkVisible ? View.VISIBLE : View.GONE);
        // With the box shown and starting unticked, the confirm button waits for the tick.
        if (checkVisible) {
            // The tick is set before initEvent installs the change listener, so the callback is
            // made by hand here. Example: with unCheck true, the box starts unticked, the button
            // disabled, and the listener gets (check, false, yes) once.
            check.setChecked(!unCheck);
            yes.setEnabled(!unCheck);
            if (checkListener != null) {
                checkListener.onCheck(check, check.isChecked(), yes);
            }
        }
    }

    private void initEvent() {
        // Installed after initData sets the first tick, so that first state does not reach here;
        // user taps and later setUnCheck calls that change the state do.
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkListener != null) {
                    checkListener.onCheck(check, isChecked, yes);
                }
            }
        });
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
     * 设置标题. Both spellings set the dialog's own title view.
     */
    public void setTittle(String tittle) {
        this.titleStr = tittle;
        if (title != null) {
            title.setText(tittle);
        }
    }

    /**
     * Overloads Dialog.setTitle(CharSequence); a String argument resolves here, so it writes the
     * layout's title view, not the window title.
     */
    public void setTitle(String tittle) {
        setTittle(tittle);
    }

    // 设置内容
    public void setMessage(String message) {
        this.messageStr = message;
        if (this.message != null) {
            this.message.setText(message);
        }
    }

    /**
     * Colour string as Color.parseColor reads it, e.g. "#F0241D".
     */
    public void setMessageColor(String color) {
        this.messageColor = color;
        if (message != null) {
            message.setTextColor(Color.parseColor(color));
        }
    }

    /**
     * Only visibility changes here; the tick and the button state come from initData and
     * setUnCheck.
     */
    public void setCheckVisible(boolean visible) {
        this.checkVisible = visible;
        if (check != null) {
            check.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * true: the box starts unticked and the confirm button disabled.
     */
    public void setUnCheck(boolean unCheck) {
        // After onCreate, a real change of tick fires onCheckedChanged, so the check listener
        // hears this call too.
        this.unCheck = unCheck;
        if (check != null) {
            check.setChecked(!unCheck);
            yes.setEnabled(!unCheck);
        }
    }

    public void setCheckStr(String str) {
        this.checkStr = str;
        if (check != null) {
            check.setText(str);
        }
    }

    /**
     * Receives the box, its new state and the confirm button, so the caller can adjust the button
     * directly, e.g. setEnabled(isCheck).
     */
    public interface onCheckListeren {
        void onCheck(CheckBox checkBox, boolean isCheck, Button yes);
    }
}
