/*
 * Wraps a response whose data object carries promotionGoodsPath; data and the path stay null when
 * the body omits them, so both need a check.
 */
package com.solvenor.squirrelCloudPicking.app.promotionpage.bean;

public class NativeListLinkBran {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private String promotionGoodsPath;

        public String getPromotionGoodsPath() {
            return promotionGoodsPath;
        }

        public void setPromotionGoodsPath(String promotionGoodsPath) {
            this.promotionGoodsPath = promotionGoodsPath;
        }
    }
}
