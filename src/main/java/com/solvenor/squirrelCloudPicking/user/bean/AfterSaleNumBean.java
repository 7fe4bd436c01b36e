/*
 * Holds a list of counts, each Data pairing a serviceStatus string with its num.
 */
package com.solvenor.squirrelCloudPicking.user.bean;

import java.util.List;

public class AfterSaleNumBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        private String serviceStatus;
        /**
         * A primitive int, so a Data whose num was never set reports 0.
         */
        private int num;

        public String getServiceStatus() {
            return serviceStatus;
        }

        public void setServiceStatus(String serviceStatus) {
            this.serviceStatus = serviceStatus;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
