/*
 * Wraps a single string in its data field, which reads null until setData is called.
 */
package com.solvenor.squirrelCloudPicking.register.bean;

public class ContentBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
