/*
 * Wraps a list of entries that each pair an order status string with a count; the list is the
 * whole payload, with no paging.
 */
package com.solvenor.squirrelCloudPicking.user.bean;

import java.util.List;

public class OrderStatusNum {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        private String orderStatus;
        /**
         * Primitive int, so an entry with no count reads as 0.
         */
        private int num;

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
