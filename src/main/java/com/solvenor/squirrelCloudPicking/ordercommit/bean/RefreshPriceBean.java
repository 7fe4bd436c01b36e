/*
 * Holds a price-refresh reply: an int code and a Data with goods, discount, freight, flow and
 * coupon prices, all kept as strings exactly as received, with no parsing or checks.
 */
package com.solvenor.squirrelCloudPicking.ordercommit.bean;

public class RefreshPriceBean {

    /**
     * A primitive int, so a reply without a code reads as 0 rather than null.
     */
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Shares four field names with OrderCommitBean's PriceDetailDTO but stores them as strings and
     * adds couponPrice, so values from the two classes need conversion before they can be
     * compared.
     */
    public static class Data {

        private String goodsPrice;
        private String discountPrice;
        private String freightPrice;
        private String flowPrice;
        private String couponPrice;

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getFreightPrice() {
            return freightPrice;
        }

        public void setFreightPrice(String freightPrice) {
            this.freightPrice = freightPrice;
        }

        public String getFlowPrice() {
            return flowPrice;
        }

        public void setFlowPrice(String flowPrice) {
            this.flowPrice = flowPrice;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(String couponPrice) {
            this.couponPrice = couponPrice;
        }
    }
}
