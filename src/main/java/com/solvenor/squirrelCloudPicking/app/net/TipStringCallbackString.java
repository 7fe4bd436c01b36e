/*
 * Shows the global loading dialog when a request starts and hides it on the first error or status
 * check. Failures are turned into short toasts on the activity's UI thread: connectivity and
 * timeout causes from onError, and 4xx or 5xx codes from validateReponse. parseNetworkResponse
 * returns the body as text. A horizontal progress bar is updated only when a subclass opts in
 * through useProgressBarHorizontal.
 */
package com.solvenor.squirrelCloudPicking.app.net;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvenor.squirrelCloudPicking.app.MyApplication;
import com.solvenor.squirrelCloudPicking.view.LoadingDialog;
import com.zhy.http.okhttp.callback.Callback;

import java.math.BigDecimal;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows the global loading dialog before each request and toasts errors. Toasts need activity,
 * which onBefore and initDialog fill from setInnerActivity; while it is null they are skipped.
 */
public abstract class TipStringCallbackString extends Callback {
    private final String tag = "TipStringCallback --> ";
    private AlertDialog dialog;
    private ProgressBar proBar;
    private ProgressBar proBarHorizontal;//progressBar 水平

    private TextView txtTip;
    private Activity activity;


    @Override
    public void inProgress(float progress, long total, int id) {
        super.inProgress(progress, total, id);
        if (useProgressBarHorizontal()) {
            // progress is a 0 to 1 fraction scaled to the bar's 0 to 100 range, so 0.42 becomes
            // 42.
            if (proBarHorizontal != null)
                proBarHorizontal.setProgress((int) (progress * 100));
        }
    }


    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        if (activity == null) {
            // The activity is asked for once and then cached for every later toast from this
            // callback.
            activity = this.setInnerActivity();
        }
        LoadingDialog.getInstance(MyApplication.getContext()).show();
    }

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LoadingDialog.getInstance(MyApplication.getContext()).hide();
        // Connectivity is checked first, so an offline device gets the "not connected" toast even
        // when the exception is an UnknownHostException. Exceptions matching none of the branches
        // produce no toast.
        if (!NetWorkUtils.isConnected(activity)) {
            toast("网络未连接，请检查您的网络", null);
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            toast("连接失败，请检查您的网络", null);
        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
            toast("连接超时,请稍后重试", null);
        }
        e.getMessage();
        // The call is cancelled so it does no further work after the error.
        if (call != null)
            call.cancel();
    }

    @Override
    public boolean validateReponse(Response response, int id) {
        LoadingDialog.getInstance(MyApplication.getContext()).hide();
        // The two ranges do not overlap, so a reply gets at most one toast, for example
        // "服务器错误(503)". Whatever the base check returns is passed on unchanged.
        if (response.code() >= 500 && response.code() < 600) {
            toast("服务器错误", response);
        }
        if (response.code() >= 400 && response.code() < 500) {
            toast("请求错误", response);
        }
        return super.validateReponse(response, id);
    }


    /**
     * Shows the global loading dialog when an activity is available and the dialog field is unset,
     * and hides it when no activity can be had.
     */
    private void initDialog() {
        if (activity == null) {
            activity = this.setInnerActivity();
        }
        if (activity != null) {
            if (dialog == null) {
               LoadingDialog.getInstance(MyApplication.getContext()).show();
            }
        } else {
            LoadingDialog.getInstance(MyApplication.getContext()).hide();
        }
    }

    /**
     * Sets the tip text before showing, but only when getTipMessage returns non-empty text and the
     * text view exists.
     */
    private void showDialog(boolean showDialog) {
        initDialog();
        if (showDialog) {
            if (dialog != null && !dialog.isShowing()) {
                if (!TextUtils.isEmpty(getTipMessage()) && txtTip != null) {
                    //显示提示语
                    txtTip.setText(getTipMessage());
                }
                dialog.show();
            }
        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    private void toast(String tip, Response response) {

        if (activity != null) {
            // runOnUiThread makes the toast run on the main thread whichever thread calls toast.
            activity.runOnUiThread(new TipStringCallbackString.ToastRunnable(tip, response));
        }
    }


    private class ToastRunnable implements Runnable {

        private String tip;
        private Response response;

        ToastRunnable(String tip, Response response) {
            this.tip = tip;
            this.response = response;
        }

        @Override
        public void run() {
            if (activity != null) {
                if (response != null) {
                    // A response adds its status code in brackets after the tip; tips without one
                    // show bare.
                    Toast.makeText(activity, tip + "(" + response.code() + ")", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * 格式化文件长度
     *
     * @param length
     * @return
     */
    private String formatLengthReadable(double length) {
        String[] units = {"B", "KB", "MB", "GB", "TB", "PB"};
        int digitGroups = 0;
        // Divides by 1024 per unit step. For 1536, one division gives 1.5 with digitGroups 1,
        // which is rounded half up to "1.50KB".
        while (length >= 1024) {
            length /= 1024;
            if (digitGroups >= units.length - 1) {
                break;
            }
            digitGroups++;
        }
        try {
            return new BigDecimal(length).setScale(2, BigDecimal.ROUND_HALF_UP) + units[digitGroups];
        } catch (Exception e) {
            e.printStackTrace();
            return length + units[digitGroups];
        }
    }


    /**
     * Null by default, which makes showDialog leave the tip text unchanged.
     */
    public String getTipMessage() {
        return null;
    }

    public abstract Activity setInnerActivity();

    /**
     * 是否使用ProgressBar
     *
     * @return true：使用水平ProgressBar; false:使用普通ProgressBar
     */
    public boolean useProgressBarHorizontal() {
        // False by default, so inProgress leaves the horizontal bar untouched.
        return false;
    }

}
