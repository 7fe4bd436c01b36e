/*
 * Holds one page of coupon records. Data carries the records and the page count, and each Records
 * keeps a coupon's id, price, threshold, validity start and end, promotion name and description as
 * strings. UsedItemAdapter binds every one of these fields except couponId to its rows.
 */
package com.solvenor.squirrelCloudPicking.user.bean;

import java.util.List;

public class CouponListBean {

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

            /**
             * Not read by UsedItemAdapter.
             */
            private String couponId;
            /**
             * Bound with + "", so a null price shows as "null".
             */
            private String price;
            /**
             * UsedItemAdapter shows it as "满" + threshold + "使用".
             */
            private String consumeThreshold;
            /**
             * startTime and endTime are shown joined by "——", with no formatting.
             */
            private String startTime;
            private String endTime;
            private String promotionName;
            private String description;

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getConsumeThreshold() {
                return consumeThreshold;
            }

            public void setConsumeThreshold(String consumeThreshold) {
                this.consumeThreshold = consumeThreshold;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getPromotionName() {
                return promotionName;
            }

            public void setPromotionName(String promotionName) {
                this.promotionName = promotionName;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }
    }
}
