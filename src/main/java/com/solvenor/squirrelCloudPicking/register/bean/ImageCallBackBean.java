/*
 * Models a reply carrying an int code, a message and a nested object that holds one url; the code
 * reads 0 until set, and the other fields read null.
 */
package com.solvenor.squirrelCloudPicking.register.bean;

public class ImageCallBackBean {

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

    /**
     * The payload holds only a url, and data itself may be null, so test it before calling getUrl.
     */
    public static class Data {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
