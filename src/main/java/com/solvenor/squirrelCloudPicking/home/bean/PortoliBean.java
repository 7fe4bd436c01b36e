/*
 * Holds a list of DataBean groups, each owning a list of promotion goods that carry just a name
 * and a promotion price. Reaching one goods name takes two list lookups, for example
 * getData().get(0).getPromotionGoodsVOList().get(0).getGoodsName(). Any level may be null when
 * never set.
 */
package com.solvenor.squirrelCloudPicking.home.bean;

import java.util.List;

public class PortoliBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private List<PromotionGoodsVOListBean> promotionGoodsVOList;

        public List<PromotionGoodsVOListBean> getPromotionGoodsVOList() {
            return promotionGoodsVOList;
        }

        public void setPromotionGoodsVOList(List<PromotionGoodsVOListBean> promotionGoodsVOList) {
            this.promotionGoodsVOList = promotionGoodsVOList;
        }

        public static class PromotionGoodsVOListBean {

            private String goodsName;
            /**
             * Text, not a number, so parse it before comparing or adding.
             */
            private String promotionPrice;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getPromotionPrice() {
                return promotionPrice;
            }

            public void setPromotionPrice(String promotionPrice) {
                this.promotionPrice = promotionPrice;
            }
        }
    }
}
