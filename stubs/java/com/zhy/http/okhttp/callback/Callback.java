// Stand-in for okhttputils (com.zhy:okhttputils 2.6.x): the request life cycle. parseNetworkResponse and
// validateReponse run on okhttp's worker thread; onBefore, onResponse, onError and onAfter on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {

    public void onBefore(Request request, int id) {
    }

    public void onAfter(int id) {
    }

    /** Progress hook (0..1 of total bytes); this stand-in reports no progress. */
    public void inProgress(float progress, long total, int id) {
    }

    /** false sends the response to onError with its code and body in the exception's message. */
    public boolean validateReponse(Response response, int id) {
        return response.isSuccessful();
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    public static final Callback CALLBACK_DEFAULT = new Callback() {
        @Override
        public Object parseNetworkResponse(Response response, int id) {
            return null;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
        }

        @Override
        public void onResponse(Object response, int id) {
        }
    };
}
