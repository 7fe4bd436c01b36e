package com.solvenor.squirrelCloudPicking.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solvenor.squirrelCloudPicking.R;

/**
 * 弹窗广告 (layout promotion_dialog): the promotion picture loaded from its URL and a close button
 * below it. A tap on the picture calls the yes listener, the close button the no listener. With a
 * countdown above zero seconds, the dialog closes itself when the countdown runs out.
 */
public class CouponDialog extends Dialog {

    private ImageView image;
    private ImageView close;

    private String imageUrl;
    private long countDownSeconds = 0;
    private CountDownTimer timer;

    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public CouponDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The str label is unused: the picture and the close icon carry no text.
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        this.yesOnclickListener = onYesOnclickListener;
    }

    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promotion_dialog);
        setCanceledOnTouchOutside(false);
        image = findViewById(R.id.tv_img);
        close = findViewById(R.id.below_close);
        if (imageUrl != null) {
            Glide.with(getContext()).load(imageUrl).error(R.mipmap.defaultgoods).into(image);
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesOnclick();
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (countDownSeconds > 0 && timer == null) {
            timer = new CountDownTimer(countDownSeconds * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if (isShowing()) {
                        dismiss();
                    }
                }
            };
            timer.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 设置图片地址
     */
    public void setMessage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Seconds before the dialog closes itself; zero, negative or non-numeric text means never.
     */
    public void setCountDown(String seconds) {
        try {
            countDownSeconds = (long) Double.parseDouble(seconds.trim());
        } catch (NumberFormatException | NullPointerException e) {
            countDownSeconds = 0;
        }
    }

    public interface onYesOnclickListener {
        public void onYesOnclick();
    }

    public interface onNoOnclickListener {
        public void onNoClick();
    }
}
