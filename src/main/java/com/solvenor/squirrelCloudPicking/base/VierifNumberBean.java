/*
 * Check result with a success flag, a message and a data string; a missing success leaves false,
 * so absence reads as failure.
 */
package com.solvenor.squirrelCloudPicking.base;

/**
 * 图形验证码校验结果（fastjson 解析，需要 setter）
 */
public class VierifNumberBean {
    private String data;
    private boolean success;
    private String msg;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
