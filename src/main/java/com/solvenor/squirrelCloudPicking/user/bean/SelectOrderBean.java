/*
 * Models a paged list of orders three levels deep: the wrapper holds one data object with the
 * records list and a page count, each record is an order with its serial, status strings, client
 * type, price and item list, and each item carries an image and an amount. Callers walk
 * getData().getRecords() and then each record's getOrderItems(); nothing here initialises these
 * lists, so any of them may be null until set.
 */
package com.solvenor.squirrelCloudPicking.user.bean;

import java.util.List;

public class SelectOrderBean {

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

            private String sn;
            /**
             * Status values are plain strings; this class defines no set of allowed values.
             */
            private String orderStatus;
            private String payStatus;
            private String clientType;
            /**
             * Boxed Double; null when unset.
             */
            private Double flowPrice;
            /**
             * Nested per order; it can be null or empty independently of the outer records list.
             */
            private List<OrderItems> orderItems;

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }

            public String getClientType() {
                return clientType;
            }

            public void setClientType(String clientType) {
                this.clientType = clientType;
            }

            public Double getFlowPrice() {
                return flowPrice;
            }

            public void setFlowPrice(Double flowPrice) {
                this.flowPrice = flowPrice;
            }

            public List<OrderItems> getOrderItems() {
                return orderItems;
            }

            public void setOrderItems(List<OrderItems> orderItems) {
                this.orderItems = orderItems;
            }

            public static class OrderItems {

                private String image;
                /**
                 * The item amount is a String here, unlike the int count in OrderStatusNum, so it
                 * must be parsed before any arithmetic.
                 */
                private String num;

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }
            }
        }
    }
}
