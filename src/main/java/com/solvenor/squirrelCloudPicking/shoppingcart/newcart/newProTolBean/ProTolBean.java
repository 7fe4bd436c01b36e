/*
 * Models a reply with an int code and a list of item entries, each with goods name, original,
 * specs, expiration date, manufacturer, unit, a price string and an int num. The code and num read
 * 0 when unset, while data and the strings stay null, so a caller must check data for null before
 * iterating.
 */
package com.solvenor.squirrelCloudPicking.shoppingcart.newcart.newProTolBean;

import java.util.List;

public class ProTolBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One item; the setters store values as given with no range checks, so num can be zero or
     * negative.
     */
    public static class DataBean {

        private String goodsName;
        private String original;
        private String simpleSpecs;
        /**
         * Kept as the string received; no date parsing happens here.
         */
        private String expirationDate;
        private String manufacturer;
        private String goodsUnit;
        /**
         * The price is text, so any arithmetic with num needs parsing first; for example, '12.50'
         * and 3 give 37.50.
         */
        private String price;
        private int num;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getOriginal() {
            return original;
        }

        public void setOriginal(String original) {
            this.original = original;
        }

        public String getSimpleSpecs() {
            return simpleSpecs;
        }

        public void setSimpleSpecs(String simpleSpecs) {
            this.simpleSpecs = simpleSpecs;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public void setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
