/*
 * Holds one page of service records. Data carries the records and the page count, and each Records
 * keeps sn, creation time, service type and status, reason and flowPrice, all as strings.
 */
package com.solvenor.squirrelCloudPicking.user.bean;

import java.util.List;

public class ApplyBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private List<Records> records;
        /**
         * A primitive int, 0 when never set.
         */
        private int pages;

        public List<Records> getRecords() {
            return records;
        }

        public void setRecords(List<Records> records) {
            this.records = records;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public static class Records {

            private String sn;
            /**
             * The creation time is kept as text; no date parsing happens here.
             */
            private String createTime;
            private String serviceType;
            /**
             * Type and status are free strings; nothing here limits them to a set of allowed
             * values.
             */
            private String serviceStatus;
            private String reason;
            /**
             * A String here, unlike the Double flowPrice of AllOrderBean, so sums or comparisons
             * need parsing first.
             */
            private String flowPrice;

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getServiceType() {
                return serviceType;
            }

            public void setServiceType(String serviceType) {
                this.serviceType = serviceType;
            }

            public String getServiceStatus() {
                return serviceStatus;
            }

            public void setServiceStatus(String serviceStatus) {
                this.serviceStatus = serviceStatus;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getFlowPrice() {
                return flowPrice;
            }

            public void setFlowPrice(String flowPrice) {
                this.flowPrice = flowPrice;
            }
        }
    }
}
