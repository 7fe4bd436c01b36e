/*
 * Generic response holder without setters, filled by a parser that sets fields directly, such as
 * Gson; getMsg and getMessage return the same field.
 */
package com.solvenor.squirrelCloudPicking.base;

/**
 * 服务器通用返回体：{code, msg, data}
 */
public class ErrorBrean {
    private Integer code;
    private String msg;
    private Object data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
