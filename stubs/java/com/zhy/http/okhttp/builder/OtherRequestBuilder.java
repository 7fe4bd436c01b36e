// Stand-in for okhttputils (com.zhy:okhttputils 2.6.x): PUT and DELETE requests with an optional body.
package com.zhy.http.okhttp.builder;

import okhttp3.Request;
import okhttp3.RequestBody;

public class OtherRequestBuilder extends OkHttpRequestBuilder<OtherRequestBuilder> {
    private final String method;
    private RequestBody requestBody;

    public OtherRequestBuilder(String method) {
        this.method = method;
    }

    public OtherRequestBuilder requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    @Override
    protected Request buildRequest() {
        RequestBody body = requestBody;
        // PUT without a body gets an empty one; okhttputils throws IllegalArgumentException
        // instead.
        if (body == null && "PUT".equals(method)) {
            body = RequestBody.create(null, new byte[0]);
        }
        return newRequestBuilder(url).method(method, body).build();
    }
}
