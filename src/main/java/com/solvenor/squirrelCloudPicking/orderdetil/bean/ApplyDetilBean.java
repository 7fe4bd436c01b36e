/*
 * Gson target for the after-sale detail response. It maps only data.afterSaleItems;
 * ApplyprogressActivity reads the other detail fields through fastjson instead.
 */
package com.solvenor.squirrelCloudPicking.orderdetil.bean;

import java.util.List;

public class ApplyDetilBean {

    /**
     * Stays null when the response has no data object, because Gson only sets fields present in
     * the JSON.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Null if the JSON omits it; processData then uses an empty list, which hides the expand
         * row.
         */
        private List<AfterSaleItems> afterSaleItems;

        public List<AfterSaleItems> getAfterSaleItems() {
            return afterSaleItems;
        }

        public void setAfterSaleItems(List<AfterSaleItems> afterSaleItems) {
            this.afterSaleItems = afterSaleItems;
        }

        /**
         * One returned goods line, with fields named as in the JSON.
         */
        public static class AfterSaleItems {

            private String goodsName;
            private String manufacturer;
            /**
             * Kept as text, so a price arrives as the JSON wrote it rather than as a parsed
             * number.
             */
            private String goodsPrice;
            /**
             * A primitive int, so it is 0 when the field is absent rather than null.
             */
            private int num;
            private String goodsImage;
            private String simpleSpecs;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getManufacturer() {
                return manufacturer;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public void setGoodsImage(String goodsImage) {
                this.goodsImage = goodsImage;
            }

            public String getSimpleSpecs() {
                return simpleSpecs;
            }

            public void setSimpleSpecs(String simpleSpecs) {
                this.simpleSpecs = simpleSpecs;
            }
        }
    }
}
