/*
 * Models a reply with an int code, a message and a nested object holding one id; the code reads 0
 * until set and every other field reads null, so callers must check data before calling getId.
 */
package com.solvenor.squirrelCloudPicking.register.bean;

public class SubmitStepSecondBean {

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

        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
