/*
 * Holds one page of goods records. Data carries the records and the page count, and each Records
 * keeps display data for one item: name, image, specs, expiration date, manufacturer, unit, price
 * and promotion price, plus a checked flag. Every value except checked and pages is a string.
 */
package com.solvenor.squirrelCloudPicking.user.bean;

import java.util.List;

public class CollectGoodsListBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Null unless set, so a reader must check it before iterating.
         */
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

        /**
         * A static nested class, so records can be built without a Data instance.
         */
        public static class Records {

            private String goodsName;
            private String image;
            private String simpleSpecs;
            /**
             * Kept as text; no date handling happens here.
             */
            private String expirationDate;
            private String manufacturer;
            private String goodsUnit;
            /**
             * price and promotionPrice are both strings, so comparing them needs parsing first: as
             * text, "10" sorts before "9".
             */
            private String price;
            private String promotionPrice;
            /**
             * A primitive boolean, so each new record starts unchecked; within this class only
             * setChecked changes it.
             */
            private boolean checked;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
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

            public String getPromotionPrice() {
                return promotionPrice;
            }

            public void setPromotionPrice(String promotionPrice) {
                this.promotionPrice = promotionPrice;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
