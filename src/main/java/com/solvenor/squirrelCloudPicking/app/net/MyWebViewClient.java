/*
 * Prints each resource request's URL, method and headers, and the status code of HTTP error
 * replies, to standard output. Both overrides then defer to the base client, so how pages load
 * stays the same.
 */
package com.solvenor.squirrelCloudPicking.app.net;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

import java.util.Map;

public class MyWebViewClient extends WebViewClient {

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // 读取网页的 URL 和参数信息
        final String url = request.getUrl().toString();
        final String method = request.getMethod();
        final Map<String, String> headers = request.getRequestHeaders();
        System.out.println("网页URL: " + url);
        System.out.println("网页Method: " + method);
        System.out.println("网页Headers: " + headers);
        // The base class still decides whether the resource is replaced; this override only
        // observes.
        return super.shouldInterceptRequest(view, request);
    }

    // 拦截错误异常
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // WebView calls this for replies whose status is 400 or higher, for example 404 on a
        // missing image.
        System.out.println("网页错误: " + errorResponse.getStatusCode());
        super.onReceivedHttpError(view, request, errorResponse);
    }

}
