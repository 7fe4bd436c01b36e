/*
 * Models a paged list of goods records: the wrapper holds one data object, which holds the records
 * list and a page count, and each record carries text fields for a goods item plus two prices. The
 * types are plain getter/setter holders with no logic, so nothing checks that records is non-null
 * or that pages agrees with the list size. Each field keeps its Java default (null, 0 or 0.0)
 * until its setter runs.
 */
package com.solvenor.squirrelCloudPicking.user.bean;

import java.util.List;

public class MyFootHistoryListBean {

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
         * Page count as a primitive int; it is 0 when never set, so a caller can't tell an empty
         * result from a missing value by this field alone.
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

            private String id;
            private String goodsName;
            private String original;
            private String simpleSpecs;
            /**
             * Stored as raw text; no date parsing or checking happens here.
             */
            private String expirationDate;
            private String manufacturer;
            private String goodsUnit;
            /**
             * A primitive double, unlike price below, so an unset original price reads as 0.0
             * rather than null.
             */
            private double originalPrice;
            /**
             * Kept as a String; PriceFormatter.formatPrice takes this form and gives non-numeric
             * text back unchanged.
             */
            private String price;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public double getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(double originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
