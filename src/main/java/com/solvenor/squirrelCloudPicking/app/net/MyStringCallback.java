/*
 * Turns every reply into its body text. Non-2xx bodies are also logged and toasted through the
 * application context, then turned into an exception. That exception's message starts with
 * ContextCallBack.STATUS_ERROR, so ContextCallBack.isStatusError can tell it apart from a failed
 * connection in onError.
 */
package com.solvenor.squirrelCloudPicking.app.net;

import android.util.Log;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MyApplication;
import com.solvenor.squirrelCloudPicking.utils.ToastUtil;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public  abstract class MyStringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        if (response.code() >= 200 && response.code() < 300) {
            return response.body().string();
        }else {
            // the body can only be read once
            String body = response.body().string();
            Log.e("TAG", "parseNetworkResponse: "+response.code()+"/n"+body);

            // The application context is used because a callback has no activity of its own to
            // toast from.
            new ToastUtil(MyApplication.getContext(), R.layout.toast_center,body).show();

            throw new Exception(ContextCallBack.STATUS_ERROR + response.code() + "\n" + body);
        }

    }
    /**
     * Accepting every status is what lets error bodies reach parseNetworkResponse instead of being
     * rejected earlier.
     */
    @Override
    public boolean validateReponse(Response response, int id) {
            return true;
    }



}
