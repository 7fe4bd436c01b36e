/*
 * Holds a two-level list: each data entry has a name and a list of sku items, and each sku item
 * has a goods name and a string called original. Values are stored and returned exactly as set,
 * with no checks. Each list stays null until its setter runs.
 */
package com.solvenor.squirrelCloudPicking.type.bean;

import java.util.List;

public class TypeGoodsBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        private String name;
        private List<GoodsSkuList> goodsSkuList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<GoodsSkuList> getGoodsSkuList() {
            return goodsSkuList;
        }

        public void setGoodsSkuList(List<GoodsSkuList> goodsSkuList) {
            this.goodsSkuList = goodsSkuList;
        }

        /**
         * One element of goodsSkuList; both of its fields are strings filled only through the
         * setters below.
         */
        public static class GoodsSkuList {

            private String goodsName;
            private String original;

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
        }
    }
}
