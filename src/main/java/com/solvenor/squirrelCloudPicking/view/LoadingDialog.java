package com.solvenor.squirrelCloudPicking.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.solvenor.squirrelCloudPicking.R;

/**
 * One shared loading spinner (layout progress_bar) for request callbacks: getInstance(ctx).show()
 * before a request, hide() when it ends. The context passed in is kept until its screen finishes.
 */
public class LoadingDialog extends Dialog {

    private static LoadingDialog instance;

    private LoadingDialog(Context context) {
        super(context, R.style.MyDialog);
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
    }

    public static synchronized LoadingDialog getInstance(Context context) {
        Activity owner = instance == null ? null : instance.getOwnerActivity();
        if (instance == null || (owner != null && owner.isFinishing())) {
            instance = new LoadingDialog(context);
        }
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_bar);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
