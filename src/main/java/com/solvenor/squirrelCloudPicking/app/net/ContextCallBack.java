package com.solvenor.squirrelCloudPicking.app.net;

import android.util.Log;

import com.google.gson.Gson;
import com.solvenor.squirrelCloudPicking.base.ErrorBrean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Every status reaches parseNetworkResponse; a non-2xx body goes to onError(String) before the
 * throw, so subclasses see the server's message.
 */
public abstract class ContextCallBack extends Callback<String> {

    /** Opens the message of the exception thrown for a non-2xx status, after its body was handed on. */
    static final String STATUS_ERROR = "code is:";

    /** Whether onError(Call, ...) got the exception thrown for a non-2xx status, not a failed request. */
    public static boolean isStatusError(Exception e) {
        return String.valueOf(e.getMessage()).startsWith(STATUS_ERROR);
    }

    /** Whether a reply's body carries code 200; a body that is not such JSON counts as no. */
    public static boolean isSuccess(String response) {
        try {
            ErrorBrean bean = new Gson().fromJson(response, ErrorBrean.class);
            return bean != null && bean.getCode() == 200;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        if (response.code() >= 200 && response.code() < 300) {
            return response.body().string();
        }else {
            // the body can only be read once
            String body = response.body().string();

            onError(body);

            Log.e("TAG", "parseNetworkResponse: "+response.code()+"/n"+body);
            throw new Exception(STATUS_ERROR + response.code() + "\n" + body);
        }

    }
    @Override
    public boolean validateReponse(Response response, int id) {
            // Returning true routes error statuses into parseNetworkResponse instead of rejecting
            // them early.
            return true;
    }

    public abstract void onError(String mess);


}
