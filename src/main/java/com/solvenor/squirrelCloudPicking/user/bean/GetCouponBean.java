/*
 * Holds one page of coupon offers. DataBean carries the records and the page count, and each
 * RecordsBean keeps id, price, threshold, promotion name, validity dates and description as
 * strings, plus two int counters. RecordsBean extends SelectableItem, so records can be used
 * wherever a SelectableItem is expected.
 */
package com.solvenor.squirrelCloudPicking.user.bean;

import com.solvenor.squirrelCloudPicking.home.bean.SelectableItem;

import java.util.List;

public class GetCouponBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<RecordsBean> records;
        /**
         * A primitive int, 0 when never set.
         */
        private int pages;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public static class RecordsBean extends SelectableItem {

            /**
             * Named id here, while the record in CouponListBean uses couponId.
             */
            private String id;
            private String price;
            /**
             * The threshold is kept as a string, so numeric checks need parsing first.
             */
            private String consumeThreshold;
            private String promotionName;
            private String startTime;
            /**
             * The dates are kept as text; nothing here compares them with the current time.
             */
            private String endTime;
            private String description;
            /**
             * couponLimitNum and obtainedNum are primitive ints, so both read 0 when never set,
             * and a record with neither set shows 0 and 0.
             */
            private int couponLimitNum;
            private int obtainedNum;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getPromotionName() {
                return promotionName;
            }

            public void setPromotionName(String promotionName) {
                this.promotionName = promotionName;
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

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public int getCouponLimitNum() {
                return couponLimitNum;
            }

            public void setCouponLimitNum(int couponLimitNum) {
                this.couponLimitNum = couponLimitNum;
            }

            public int getObtainedNum() {
                return obtainedNum;
            }

            public void setObtainedNum(int obtainedNum) {
                this.obtainedNum = obtainedNum;
            }
        }
    }
}
