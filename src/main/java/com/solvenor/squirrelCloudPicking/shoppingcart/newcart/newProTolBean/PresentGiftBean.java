/*
 * Models a list of entries, each with title, original, originalPrice, price, consumeThreshold and
 * a list of SKU entries, where each SKU has a goods name and simple specs. All values are strings,
 * so the prices and the threshold must be parsed before any numeric comparison, and each list can
 * be null when unset.
 */
package com.solvenor.squirrelCloudPicking.shoppingcart.newcart.newProTolBean;

import java.util.List;

public class PresentGiftBean {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private String title;
        private String original;
        private String originalPrice;
        private String price;
        /**
         * A string, not a number: a numeric comparison needs parsing, since as text '100' sorts
         * before '20'.
         */
        private String consumeThreshold;
        /**
         * May be null or empty; each entry carries only a goods name and simple specs.
         */
        private List<SkuListDTO> skuList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOriginal() {
            return original;
        }

        public void setOriginal(String original) {
            this.original = original;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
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

        public List<SkuListDTO> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<SkuListDTO> skuList) {
            this.skuList = skuList;
        }

        /**
         * Holds no price or quantity, only the two descriptive strings.
         */
        public static class SkuListDTO {

            private String goodsName;
            private String simpleSpecs;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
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
