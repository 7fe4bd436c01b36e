/*
 * Routes every failure of a request to a single onExceptionMess, and shows a loading dialog around
 * the request when asked to. A non-2xx reply reaches onExceptionMess with its body through
 * onError(String), which ContextCallBack.parseNetworkResponse calls. Other failures arrive through
 * onError(Call, ...). That path skips status errors, so each failure is reported once.
 */
package com.solvenor.squirrelCloudPicking.app.net;

import android.app.Activity;
import android.app.ProgressDialog;

import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.LoadingDialog;

import okhttp3.Call;
import okhttp3.Request;

public abstract class MessDialogCAllback extends ContextCallBack {

    private LoadingDialog loadingDialog;
    private ProgressDialog dialog;
    private boolean showDilaog = false;

    public MessDialogCAllback(Activity activity, boolean showDilaog) {
        loadingDialog = WidgetUtils.getLoadingDialog(activity);
        loadingDialog.setCanceledOnTouchOutside(false);
        this.showDilaog = showDilaog;
    }

    public abstract void onExceptionMess(String mess);

    @Override
    public void onError(Call call, Exception e, int id) {
        // an error status's body went to onExceptionMess through onError(String) already
        if (!ContextCallBack.isStatusError(e)) {
            // An exception with no message falls back to toString(), which still gives at least
            // the exception's class name.
            onExceptionMess(e.getMessage() != null ? e.getMessage() : e.toString());
        }
    }

    @Override
    public void onError(String mess) {
        onExceptionMess(mess);
    }

    /**
     * Left empty so that subclasses only need to override it if they use the reply.
     */
    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        // The dialog only shows when the constructor got true; onAfter checks only isShowing, so a
        // dialog that was never shown is left alone.
        if (loadingDialog != null && !loadingDialog.isShowing() && showDilaog) {
            loadingDialog.show();
        }
    }

    @Override
    public void onAfter(int id) {
        super.onAfter(id);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }

}
