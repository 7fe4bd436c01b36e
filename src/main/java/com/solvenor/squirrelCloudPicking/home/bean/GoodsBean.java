/*
 * Holds one goods detail response: code and msg beside a Data object. Data groups the goods itself
 * (DataBean), its extension details, a coupon flag and a list of promotions. The goods record sits
 * two levels down, reached by getData().getData(), because both the outer bean and Data name their
 * field data. Each promotion carries a type, a title, an end time, an app image and a list of rule
 * texts. The primitives (code, pack, quantity, endTime, couponAvailable) read 0 or false when
 * unset, while every object field reads null.
 */
package com.solvenor.squirrelCloudPicking.home.bean;

import java.util.List;

public class GoodsBean {

    /**
     * An int, so an unset code reads as 0 and cannot be told apart from a code of 0.
     */
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Same field name as the outer data, so the goods record is getData().getData(); a null
         * outer data makes that chain throw NullPointerException.
         */
        private DataBean data;
        /**
         * Kept apart from DataBean, so manufacturer, indications, crate, approvalNo and place are
         * read through getExtension(), not the goods record; null when never set.
         */
        private Extension extension;
        private boolean couponAvailable;
        /**
         * Null until set. Each Promotions entry keeps its own rules list, so rule texts are
         * reached by getPromotions().get(i).getRules().
         */
        private List<Promotions> promotions;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public Extension getExtension() {
            return extension;
        }

        public void setExtension(Extension extension) {
            this.extension = extension;
        }

        /**
         * The getter for this boolean is named with get rather than is; the flag reads false when
         * never set.
         */
        public boolean getCouponAvailable() {
            return couponAvailable;
        }

        public void setCouponAvailable(boolean couponAvailable) {
            this.couponAvailable = couponAvailable;
        }

        public List<Promotions> getPromotions() {
            return promotions;
        }

        public void setPromotions(List<Promotions> promotions) {
            this.promotions = promotions;
        }

        public static class DataBean {

            private String id;
            private String goodsName;
            private String simpleSpecs;
            /**
             * Both price and promotionPrice are strings, so compare them only after parsing. As
             * text, "10.00" sorts before "9.00".
             */
            private String price;
            private String promotionPrice;
            private String goodsUnit;
            private String identifier;
            /**
             * pack and quantity are ints that read 0 when unset, so a caller dividing by pack must
             * check for 0 first.
             */
            private int pack;
            private int quantity;
            private String expirationDate;
            /**
             * Null until set, so callers iterating it must check for null first; an empty list
             * simply yields no entries.
             */
            private List<String> goodsGalleryList;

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

            public String getSimpleSpecs() {
                return simpleSpecs;
            }

            public void setSimpleSpecs(String simpleSpecs) {
                this.simpleSpecs = simpleSpecs;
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

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }

            public String getIdentifier() {
                return identifier;
            }

            public void setIdentifier(String identifier) {
                this.identifier = identifier;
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

            public String getExpirationDate() {
                return expirationDate;
            }

            public void setExpirationDate(String expirationDate) {
                this.expirationDate = expirationDate;
            }

            public List<String> getGoodsGalleryList() {
                return goodsGalleryList;
            }

            public void setGoodsGalleryList(List<String> goodsGalleryList) {
                this.goodsGalleryList = goodsGalleryList;
            }
        }

        public static class Extension {

            private String manufacturer;
            private String indications;
            private String crate;
            private String approvalNo;
            private String place;

            public String getManufacturer() {
                return manufacturer;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }

            public String getIndications() {
                return indications;
            }

            public void setIndications(String indications) {
                this.indications = indications;
            }

            public String getCrate() {
                return crate;
            }

            public void setCrate(String crate) {
                this.crate = crate;
            }

            public String getApprovalNo() {
                return approvalNo;
            }

            public void setApprovalNo(String approvalNo) {
                this.approvalNo = approvalNo;
            }

            public String getPlace() {
                return place;
            }

            public void setPlace(String place) {
                this.place = place;
            }
        }

        public static class Promotions {

            private String promotionType;
            private String title;
            /**
             * A long that reads 0 when unset. Nothing here states its unit, so compare it with a
             * clock only in the unit it was set with.
             */
            private long endTime;
            /**
             * One address string per promotion, separate from the goods gallery list.
             */
            private String detailAppImage;
            /**
             * Null until set; each rule holds just one content string.
             */
            private List<Rules> rules;

            public String getPromotionType() {
                return promotionType;
            }

            public void setPromotionType(String promotionType) {
                this.promotionType = promotionType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public String getDetailAppImage() {
                return detailAppImage;
            }

            public void setDetailAppImage(String detailAppImage) {
                this.detailAppImage = detailAppImage;
            }

            public List<Rules> getRules() {
                return rules;
            }

            public void setRules(List<Rules> rules) {
                this.rules = rules;
            }

            public static class Rules {

                /**
                 * The only field of a rule; null when never set.
                 */
                private String content;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }
        }
    }
}
