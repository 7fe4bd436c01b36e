/*
 * Wraps a list under data whose element type has no fields, so each element carries nothing but
 * its place in the list.
 */
package com.solvenor.squirrelCloudPicking.type.bean;

import java.util.List;

public class TypeLeftBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
    }
}
