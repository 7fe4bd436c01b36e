/*
 * Models a paged list of balance records: the wrapper holds one data object with the records list
 * and a page count, and each record has an id, a service type, an amount and a creation time. It
 * shares the wrapper, data and records shape of the other paged beans in this package but has its
 * own record fields, and all of its types are plain holders without logic.
 */
package com.solvenor.squirrelCloudPicking.user.bean;

import java.util.List;

public class RecordLogBalanceBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private List<Records> records;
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

            private String id;
            private String serviceType;
            /**
             * Boxed Double, so a record without an amount reads as null; unboxing it straight into
             * a double would throw.
             */
            private Double money;
            /**
             * Raw text; nothing here parses it as a time.
             */
            private String createTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getServiceType() {
                return serviceType;
            }

            public void setServiceType(String serviceType) {
                this.serviceType = serviceType;
            }

            public Double getMoney() {
                return money;
            }

            public void setMoney(Double money) {
                this.money = money;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
