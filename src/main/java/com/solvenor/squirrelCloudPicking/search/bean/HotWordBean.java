/*
 * Wraps a list of strings in its data field; the list is null until set.
 */
package com.solvenor.squirrelCloudPicking.search.bean;

import java.util.List;

public class HotWordBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
