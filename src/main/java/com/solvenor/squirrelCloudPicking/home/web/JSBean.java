/*
 * Carries a jsApi name string and a nested JsApiParams holding a skuId, with plain accessors and
 * no checks; jsApiParams stays null unless set.
 */
package com.solvenor.squirrelCloudPicking.home.web;

public class JSBean {

    private String jsApi;
    private JsApiParams jsApiParams;

    public String getJsApi() {
        return jsApi;
    }

    public void setJsApi(String jsApi) {
        this.jsApi = jsApi;
    }

    public JsApiParams getJsApiParams() {
        return jsApiParams;
    }

    public void setJsApiParams(JsApiParams jsApiParams) {
        this.jsApiParams = jsApiParams;
    }

    public static class JsApiParams {

        private String skuId;

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }
    }
}
