/*
 * Holds free-shipping goods. getData().getRecords() lists goods with a name, an original, a
 * promotion price and a list of promotion methods, each method a type and a name. Unlike the paged
 * beans alongside it, DataDTO keeps no page count, only the records.
 */
package com.solvenor.squirrelCloudPicking.home.bean;

import java.util.List;

public class FreeShippingGoodsBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * Null when never set, so getData().getRecords() needs both levels checked before
         * iterating.
         */
        private List<RecordsDTO> records;

        public List<RecordsDTO> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsDTO> records) {
            this.records = records;
        }

        public static class RecordsDTO {

            private String goodsName;
            private String original;
            /**
             * Text, not a number, so compare prices only after parsing. As strings, "10.00" sorts
             * before "9.00".
             */
            private String promotionPrice;
            /**
             * Null until set; each entry pairs a promotionType with a name, both strings.
             */
            private List<PromotionMethodsDTO> promotionMethods;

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

            public String getPromotionPrice() {
                return promotionPrice;
            }

            public void setPromotionPrice(String promotionPrice) {
                this.promotionPrice = promotionPrice;
            }

            public List<PromotionMethodsDTO> getPromotionMethods() {
                return promotionMethods;
            }

            public void setPromotionMethods(List<PromotionMethodsDTO> promotionMethods) {
                this.promotionMethods = promotionMethods;
            }

            public static class PromotionMethodsDTO {

                /**
                 * A string, so matching a type means comparing with equals, not ==, which compares
                 * references.
                 */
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
