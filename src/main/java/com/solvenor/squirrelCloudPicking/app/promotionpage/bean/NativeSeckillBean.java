/*
 * Keeps a response's data array as a list of field-less DataDTO entries, so only its size is
 * usable.
 */
package com.solvenor.squirrelCloudPicking.app.promotionpage.bean;

import java.util.List;

public class NativeSeckillBean {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
    }
}
