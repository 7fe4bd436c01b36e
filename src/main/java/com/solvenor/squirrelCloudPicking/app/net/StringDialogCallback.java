/*
 * Shows a loading dialog built from the given activity from the start of a request until it ends.
 * On the end it drops the dialog reference, so an instance shows its dialog for only one request.
 * A later onBefore finds null and shows nothing.
 */
package com.solvenor.squirrelCloudPicking.app.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.LoadingDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

public abstract class StringDialogCallback extends StringCallback {
    private LoadingDialog loadingDialog;
    private ProgressDialog dialog;

    public StringDialogCallback(Activity activity) {
        loadingDialog = WidgetUtils.getLoadingDialog(activity);
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        // The isShowing check keeps a second show off a dialog that is already on screen.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onAfter(int id) {
        super.onAfter(id);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                // The dialog's context is cast to ContextWrapper to reach the activity underneath.
                // Dismissing a window whose activity is finishing or destroyed can throw, so that
                // case is skipped.
                Context baseContext = ((ContextWrapper) loadingDialog.getContext()).getBaseContext();
                if (baseContext instanceof Activity) {
                    Activity activity = (Activity) baseContext;
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        loadingDialog.dismiss();
                    }
                }else {
                    loadingDialog.dismiss();
                }
            }
            // Cleared even when not dismissed, so the activity is not held by this callback
            // afterwards.
            loadingDialog = null;
        }
    }

    /**
     * 判断是否销毁
     *
     * @param mActivity 活动
     * @return boolean
     */
    protected boolean isDestroy(Activity mActivity) {
        // isDestroyed only exists from API 17, hence the version check before calling it.
        return mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed());
    }



}
