/*
 * Shows a quantity picker dialog with a number, add and decrement icons, and a confirm button. The
 * dialog does not change the number itself. Each tap only calls the matching listener the caller
 * registered, and that listener must update the public num view. The starting number and the
 * confirm label are copied into the views in onCreate. setMessage and setYesOnclickListener
 * therefore take visible effect only when called before the dialog is first shown. getMessageStr
 * reads the number back from the displayed text.
 */
package com.solvenor.squirrelCloudPicking.goodsdetil.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvenor.squirrelCloudPicking.R;

public class LimitNumDialog extends Dialog {

    @BindView(R.id.confirm_btn)
    public Button yes;
    @BindView(R.id.decate)
    public ImageView decate;
    @BindView(R.id.add)
    public ImageView add;
    @BindView(R.id.num)
    public TextView num;

    /**
     * An int despite its name. It is written to num once, in initData.
     */
    public int messageStr;
    private String yesStr;
    private LimitNumDialog.onYesOnclickListener yesOnclickListener;
    private LimitNumDialog.onAddOnclickListener addOnclickListener;
    private LimitNumDialog.onDecateOnclickListener decateOnclickListener;

    public LimitNumDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * A null label leaves any earlier label in place, while the listener is always replaced, even
     * with null.
     */
    public void setYesOnclickListener(String str, LimitNumDialog.onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    public void setAddOnclickListener(LimitNumDialog.onAddOnclickListener onAddOnclickListener) {
        this.addOnclickListener = onAddOnclickListener;
    }

    public void setDecateOnclickListener(LimitNumDialog.onDecateOnclickListener onDecateOnclickListener) {
        this.decateOnclickListener = onDecateOnclickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.limitnum_dialog);
        // Binding has to follow setContentView, because the views are found in the dialog window's
        // decor view. Binding any earlier would fail to find them.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        initView();
        initEvent();
        initData();

    }

    /**
     * The listener fields are read at click time, so listeners registered after the dialog is
     * shown still receive taps. A tap with no listener does nothing.
     */
    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesOnclick();
                }
            }
        });

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addOnclickListener != null) {
                    addOnclickListener.onAddClick();
                }
            }
        });
        decate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (decateOnclickListener != null) {
                    decateOnclickListener.onDecateClick();
                }
            }
        });
    }

    private void initData() {
        if (yesStr != null) {
            yes.setText(yesStr);
        }

        // Concatenation with an empty string turns the int into its decimal text, which
        // getMessageStr parses back.
        num.setText(messageStr + "");
    }

    private void initView() {
    }

    /**
     * 按钮按钮接口
     */
    public interface onYesOnclickListener {
        public void onYesOnclick();
    }

    public interface onAddOnclickListener {
        public void onAddClick();
    }

    public interface onDecateOnclickListener {
        public void onDecateClick();
    }

    public void setMessage(int message) {
        this.messageStr = message;
    }

    /**
     * Parses the current text of num, so it reflects changes made by the listeners. It throws
     * NumberFormatException if the text is not an integer, and num is bound only after onCreate.
     */
    public int getMessageStr() {
        return Integer.parseInt(num.getText().toString());
    }
}
