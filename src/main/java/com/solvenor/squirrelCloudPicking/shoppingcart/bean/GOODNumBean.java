/*
 * Wraps one int count in its data field, which reads 0 until set.
 */
package com.solvenor.squirrelCloudPicking.shoppingcart.bean;

public class GOODNumBean {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
