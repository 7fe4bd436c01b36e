/*
 * Wraps a single Boolean result, which stays null until set or absent.
 */
package com.solvenor.squirrelCloudPicking.base.bean;

public class IsCollectRes {

    private Boolean data;

    public Boolean getData() {
        return data;
    }

    public void setData(Boolean data) {
        this.data = data;
    }
}
