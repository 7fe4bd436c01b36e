/*
 * Passes the JSON string from a web page's startVideoConsult call to the given Context. The
 * constructor casts that Context to the nested interface, so the Context must implement it or a
 * ClassCastException is thrown.
 */
package com.solvenor.squirrelCloudPicking.newwebview;

import android.content.Context;
import android.webkit.JavascriptInterface;

public class LinInterFace {
    private Context context;
    private LinInterFace.startVideoConsult startVideoConsult;

    public LinInterFace(Context context) {
        this.context = context;
        this.startVideoConsult = (LinInterFace.startVideoConsult) context;
    }

    @JavascriptInterface
    public void startVideoConsult(String json) {
        startVideoConsult.startVideoConsult(json);
    }

    public interface startVideoConsult {
        void startVideoConsult(String str);
    }
}
