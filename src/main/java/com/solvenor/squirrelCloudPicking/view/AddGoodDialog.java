package com.solvenor.squirrelCloudPicking.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.solvenor.squirrelCloudPicking.R;

/**
 * 加入购物车数量弹框 (layout add_goods_dialog): an amount field with minus and plus buttons and a
 * confirm button. Each button hands the amount field to its listener, which applies the pack and
 * stock rules and writes the new amount itself. The amount can also be typed.
 */
public class AddGoodDialog extends Dialog {

    private EditText num;
    private ImageView add;
    private ImageView decate;
    private Button yes;

    /**
     * Starting amount, copied into the field in onCreate; set it before the first show().
     */
    private String messageStr;

    private onYesOnclickListener yesOnclickListener;
    private onaddOnclickListener addOnclickListener;
    private ondecateOnclickListener decateOnclickListener;

    public AddGoodDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setConfirmGoodsListener(onYesOnclickListener onYesOnclickListener) {
        this.yesOnclickListener = onYesOnclickListener;
    }

    public void setConfirmAddGoodsListener(onaddOnclickListener onaddOnclickListener) {
        this.addOnclickListener = onaddOnclickListener;
    }

    public void setConfirmdecateGoodsListener(ondecateOnclickListener ondecateOnclickListener) {
        this.decateOnclickListener = ondecateOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_goods_dialog);
        setCanceledOnTouchOutside(true);
        num = findViewById(R.id.num);
        add = findViewById(R.id.add);
        decate = findViewById(R.id.decate);
        yes = findViewById(R.id.confirm_btn);
        if (messageStr != null) {
            num.setText(messageStr);
            num.setSelection(num.getText().length());
        }
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onClick(num);
                }
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addOnclickListener != null) {
                    addOnclickListener.onClick(num);
                }
            }
        });
        decate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (decateOnclickListener != null) {
                    decateOnclickListener.onClick(num);
                }
            }
        });
    }

    /**
     * 设置初始数量
     */
    public void setMessage(String message) {
        this.messageStr = message;
        if (num != null) {
            num.setText(message);
        }
    }

    /**
     * The amount as shown, trimmed; "" when the field is empty.
     */
    public String ShowNum() {
        if (num == null) {
            return messageStr == null ? "" : messageStr.trim();
        }
        return num.getText().toString().trim();
    }

    public interface onYesOnclickListener {
        void onClick(EditText editText);
    }

    public interface onaddOnclickListener {
        void onClick(EditText editText);
    }

    public interface ondecateOnclickListener {
        void onClick(EditText editText);
    }
}
