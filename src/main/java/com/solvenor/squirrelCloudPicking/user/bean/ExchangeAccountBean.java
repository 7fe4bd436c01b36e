/*
 * Holds a response code and message, plus a data object with an access token and a refresh token.
 */
package com.solvenor.squirrelCloudPicking.user.bean;

public class ExchangeAccountBean {

    /**
     * A primitive int, 0 when never set.
     */
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Both tokens are kept as plain strings; nothing here decodes or checks them.
         */
        private String accessToken;
        private String refreshToken;

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }
    }
}
