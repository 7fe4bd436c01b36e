/*
 * Response holder whose data object declares no fields, so only its presence is kept.
 */
package com.solvenor.squirrelCloudPicking.app.promotionpage.bean;

public class NativePortfoiloBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
    }
}
