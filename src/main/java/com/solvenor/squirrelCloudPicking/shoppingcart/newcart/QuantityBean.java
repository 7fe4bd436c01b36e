/*
 * Pairs an int code with an int data value; both read 0 when never set, so a value of 0 cannot be
 * told apart from a missing one.
 */
package com.solvenor.squirrelCloudPicking.shoppingcart.newcart;

public class QuantityBean {

    private int code;
    private int data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
