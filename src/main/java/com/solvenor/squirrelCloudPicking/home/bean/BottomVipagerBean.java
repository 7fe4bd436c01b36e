/*
 * Holds one page of goods records. getData().getRecords() lists the goods, each with an id, a
 * name, an original, specs, an expiry date, a manufacturer, a price and a list of promotion
 * methods that carry only a name; getData().getPages() gives a page count. Every field apart from
 * pages is a string or list, so expiry date and price arrive as text and need parsing before any
 * arithmetic or comparison.
 */
package com.solvenor.squirrelCloudPicking.home.bean;

import java.util.List;

public class BottomVipagerBean {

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
         * An int, so an unset page count reads as 0, not null.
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
             * Kept as text in whatever form it was set with; nothing here parses or checks it.
             */
            private String expirationDate;
            private String manufacturer;
            /**
             * A String, not a number, so parse it (for example with BigDecimal) before adding or
             * comparing. As text, "10.5" sorts before "9.0" because '1' comes before '9'.
             */
            private String price;
            /**
             * Null until set; each entry keeps only a name.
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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public List<PromotionMethods> getPromotionMethods() {
                return promotionMethods;
            }

            public void setPromotionMethods(List<PromotionMethods> promotionMethods) {
                this.promotionMethods = promotionMethods;
            }

            public static class PromotionMethods {

                private String name;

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
