/*
 * Models a paged result: data holds a page count and a list of records, and each record describes
 * one item with its name, specs, prices, pack and quantity, plus a list of promotion methods.
 * Prices are kept as strings, so any arithmetic must parse them first, while pack and quantity are
 * ints that read 0 when unset. Callers walk data, then records, then promotionMethods, and each
 * level can be null if it was never set.
 */
package com.solvenor.squirrelCloudPicking.search.bean;

import java.util.List;

public class SearchBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * records and pages are set independently; nothing here keeps pages in step with the size of
     * records.
     */
    public static class Data {

        private List<Records> records;
        /**
         * Total page count as an int, 0 when never set.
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
         * One item in the list; every text field, including both prices and the expiration date,
         * is a raw string stored exactly as given.
         */
        public static class Records {

            private String id;
            private String goodsName;
            private String original;
            private String simpleSpecs;
            private String expirationDate;
            private String manufacturer;
            private String goodsUnit;
            /**
             * Both prices are strings, so parse them before comparing: as text, '9.5' sorts after
             * '10'.
             */
            private String price;
            private String promotionPrice;
            /**
             * Two separate int counts, each 0 until set; nothing here ties one to the other.
             */
            private int pack;
            private int quantity;
            /**
             * May be null or empty; each entry carries one promotion's type and name.
             */
            private List<PromotionMethods> promotionMethods;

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

            public int getPack() {
                return pack;
            }

            public void setPack(int pack) {
                this.pack = pack;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public List<PromotionMethods> getPromotionMethods() {
                return promotionMethods;
            }

            public void setPromotionMethods(List<PromotionMethods> promotionMethods) {
                this.promotionMethods = promotionMethods;
            }

            /**
             * A promotion's type and name, both strings; no set of allowed types is enforced here.
             */
            public static class PromotionMethods {

                private String promotionType;
                private String name;

                public String getPromotionType() {
                    return promotionType;
                }

                public void setPromotionType(String promotionType) {
                    this.promotionType = promotionType;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
