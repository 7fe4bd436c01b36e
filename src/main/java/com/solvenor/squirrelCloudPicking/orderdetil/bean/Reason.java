/*
 * Maps a response whose data is a list of entries, each holding one reason string; a missing data
 * field leaves the list null.
 */
package com.solvenor.squirrelCloudPicking.orderdetil.bean;

import java.util.List;

public class Reason {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        private String reason;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
