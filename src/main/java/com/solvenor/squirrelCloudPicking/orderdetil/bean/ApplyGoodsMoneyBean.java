/*
 * Maps only a response's numeric code; a missing code leaves 0.
 */
package com.solvenor.squirrelCloudPicking.orderdetil.bean;

public class ApplyGoodsMoneyBean {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
