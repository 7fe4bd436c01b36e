/*
 * Models the order-confirmation response: a success flag, a numeric code and a message wrap a Data
 * object. Data groups the delivery address, a price breakdown, the ordered SKU lines, promotion
 * SKU groups, coupons and selectable presents. Every class is a plain holder with no-argument
 * constructors and accessors, so nothing is computed or checked. Absent objects and lists stay
 * null, and absent numbers keep Java's defaults. The only choice state lives in
 * CouponList.isChecked and in what PresentList inherits from SelectableItem, which lets a screen
 * mark choices on the same objects it was given.
 */
package com.solvenor.squirrelCloudPicking.ordercommit.bean;

import com.solvenor.squirrelCloudPicking.home.bean.SelectableItem;

import java.util.List;

public class OrderCommitBean {

    /**
     * success, code and msg are independent fields; nothing here keeps success consistent with
     * code, so each caller decides which one to test.
     */
    private boolean success;
    /**
     * A primitive int, so a response with no code leaves 0 here, which differs from a status such
     * as 200.
     */
    private int code;
    private String msg;
    /**
     * Null until set; chains such as getData().getSkuList() need a null check at each level.
     */
    private Data data;

    /**
     * Named getSuccess rather than isSuccess; it returns false when success was never set.
     */
    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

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

    /**
     * The body of the response; every reference field, including the four lists, starts null and
     * is only filled by its setter.
     */
    public static class Data {

        /**
         * tips and confirmMessage are plain text kept as received, with no formatting or length
         * rule applied here.
         */
        private String tips;
        private String confirmMessage;
        private PurchaserAddress purchaserAddress;
        private PriceDetailDTO priceDetailDTO;
        /**
         * skuList holds the ordered lines, and specifyPromotions holds further groups of the same
         * SkuList type, so a screen showing every line may need to read both.
         */
        private List<SkuList> skuList;
        private List<SpecifyPromotions> specifyPromotions;
        /**
         * couponList and presentList are the choices that can be marked; their selection state
         * lives in the elements themselves, not in Data.
         */
        private List<CouponList> couponList;
        private List<PresentList> presentList;

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getConfirmMessage() {
            return confirmMessage;
        }

        public void setConfirmMessage(String confirmMessage) {
            this.confirmMessage = confirmMessage;
        }

        public PurchaserAddress getPurchaserAddress() {
            return purchaserAddress;
        }

        public void setPurchaserAddress(PurchaserAddress purchaserAddress) {
            this.purchaserAddress = purchaserAddress;
        }

        public PriceDetailDTO getPriceDetailDTO() {
            return priceDetailDTO;
        }

        public void setPriceDetailDTO(PriceDetailDTO priceDetailDTO) {
            this.priceDetailDTO = priceDetailDTO;
        }

        public List<SkuList> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<SkuList> skuList) {
            this.skuList = skuList;
        }

        public List<SpecifyPromotions> getSpecifyPromotions() {
            return specifyPromotions;
        }

        public void setSpecifyPromotions(List<SpecifyPromotions> specifyPromotions) {
            this.specifyPromotions = specifyPromotions;
        }

        public List<CouponList> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<CouponList> couponList) {
            this.couponList = couponList;
        }

        public List<PresentList> getPresentList() {
            return presentList;
        }

        public void setPresentList(List<PresentList> presentList) {
            this.presentList = presentList;
        }

        /**
         * The delivery contact and address, all as strings; consigneeAddressPath and detail are
         * stored separately and never joined here.
         */
        public static class PurchaserAddress {

            private String name;
            private String mobile;
            private String consigneeAddressPath;
            private String detail;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getConsigneeAddressPath() {
                return consigneeAddressPath;
            }

            public void setConsigneeAddressPath(String consigneeAddressPath) {
                this.consigneeAddressPath = consigneeAddressPath;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }
        }

        /**
         * The price breakdown as double values, unlike RefreshPriceBean.Data, which carries the
         * same four names as strings. Missing values read as 0.0, and no relation such as a total
         * is checked between them.
         */
        public static class PriceDetailDTO {

            /**
             * Doubles hold binary fractions, so amounts like 0.1 are not exact; adding them can
             * give results like 0.30000000000000004, which matters if a screen sums these fields.
             */
            private double goodsPrice;
            private double discountPrice;
            private double freightPrice;
            private double flowPrice;

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public double getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(double discountPrice) {
                this.discountPrice = discountPrice;
            }

            public double getFreightPrice() {
                return freightPrice;
            }

            public void setFreightPrice(double freightPrice) {
                this.freightPrice = freightPrice;
            }

            public double getFlowPrice() {
                return flowPrice;
            }

            public void setFlowPrice(double flowPrice) {
                this.flowPrice = flowPrice;
            }
        }

        /**
         * One ordered line: num is the quantity, and goodsSku, goodsPromotionVO, promotion and
         * giftList each stay null when not set. SpecifyPromotions reuses this class, so a change
         * here reshapes both lists.
         */
        public static class SkuList {

            /**
             * A primitive int, so an absent quantity reads as 0.
             */
            private int num;
            private GoodsSku goodsSku;
            private GoodsPromotionVO goodsPromotionVO;
            private Promotion promotion;
            /**
             * Stays null when no gifts were set, so a loop over it needs a null check.
             */
            private List<GiftList> giftList;

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public GoodsSku getGoodsSku() {
                return goodsSku;
            }

            public void setGoodsSku(GoodsSku goodsSku) {
                this.goodsSku = goodsSku;
            }

            public GoodsPromotionVO getGoodsPromotionVO() {
                return goodsPromotionVO;
            }

            public void setGoodsPromotionVO(GoodsPromotionVO goodsPromotionVO) {
                this.goodsPromotionVO = goodsPromotionVO;
            }

            public Promotion getPromotion() {
                return promotion;
            }

            public void setPromotion(Promotion promotion) {
                this.promotion = promotion;
            }

            public List<GiftList> getGiftList() {
                return giftList;
            }

            public void setGiftList(List<GiftList> giftList) {
                this.giftList = giftList;
            }

            /**
             * The product record of a line. Every field, price included, is a String, so any
             * arithmetic needs parsing first, and parsing a null or non-numeric price throws.
             */
            public static class GoodsSku {

                private String id;
                private String goodsName;
                private String simpleSpecs;
                private String manufacturer;
                private String expirationDate;
                private String original;
                private String goodsUnit;
                private String goodsType;
                private String price;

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

                public String getManufacturer() {
                    return manufacturer;
                }

                public void setManufacturer(String manufacturer) {
                    this.manufacturer = manufacturer;
                }

                public String getExpirationDate() {
                    return expirationDate;
                }

                public void setExpirationDate(String expirationDate) {
                    this.expirationDate = expirationDate;
                }

                public String getOriginal() {
                    return original;
                }

                public void setOriginal(String original) {
                    this.original = original;
                }

                public String getGoodsUnit() {
                    return goodsUnit;
                }

                public void setGoodsUnit(String goodsUnit) {
                    this.goodsUnit = goodsUnit;
                }

                public String getGoodsType() {
                    return goodsType;
                }

                public void setGoodsType(String goodsType) {
                    this.goodsType = goodsType;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }

            /**
             * GoodsPromotionVO and Promotion each carry their own promotionType string, with no
             * shared type or check, so the two can differ on the same line.
             */
            public static class GoodsPromotionVO {

                private String promotionType;
                private String goodsUnit;

                public String getPromotionType() {
                    return promotionType;
                }

                public void setPromotionType(String promotionType) {
                    this.promotionType = promotionType;
                }

                public String getGoodsUnit() {
                    return goodsUnit;
                }

                public void setGoodsUnit(String goodsUnit) {
                    this.goodsUnit = goodsUnit;
                }
            }

            public static class Promotion {

                private String promotionType;
                private String title;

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
            }

            /**
             * A gift attached to a line, with its own name, original, price and num; num is an int
             * that defaults to 0, while price stays a string like GoodsSku.price.
             */
            public static class GiftList {

                private String goodsName;
                private String original;
                private String price;
                private int num;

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

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }
            }
        }

        /**
         * Wraps a single list of the same SkuList type used by Data.skuList; the wrapper carries
         * no other field, so nothing here says which promotion the group belongs to.
         */
        public static class SpecifyPromotions {

            private List<SkuList> skuList;

            public List<SkuList> getSkuList() {
                return skuList;
            }

            public void setSkuList(List<SkuList> skuList) {
                this.skuList = skuList;
            }
        }

        /**
         * A coupon offered for the order. The id, price, consumeThreshold and the start and end
         * times are all strings, so comparing a threshold with a price, or a time with the
         * present, needs parsing first.
         */
        public static class CouponList {

            private String id;
            private String price;
            private String consumeThreshold;
            private String startTime;
            private String endTime;
            private String promotionName;
            /**
             * Public and read directly, since the class has setChecked but no getter. It starts
             * false on every instance, and changing it affects this object wherever it is
             * referenced.
             */
            public boolean isChecked;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getPromotionName() {
                return promotionName;
            }

            public void setPromotionName(String promotionName) {
                this.promotionName = promotionName;
            }

            /**
             * Writes the public isChecked field, which callers read directly.
             */
            public void setChecked(boolean checked) {
                this.isChecked = checked;
            }
        }

        /**
         * A present option whose selection handling comes from SelectableItem. Its
         * consumeThreshold is a boxed Double that is null when absent, whereas CouponList keeps
         * its threshold as a String; unboxing a null Double throws NullPointerException.
         */
        public static class PresentList extends SelectableItem {

            private String id;
            private String title;
            private String original;
            /**
             * original and originalPrice are separate strings with no rule linking them.
             */
            private String originalPrice;
            private Double consumeThreshold;
            /**
             * Uses SkuListDTO, a two-field summary of goods name and specs, not the fuller SkuList
             * of the order lines.
             */
            private List<SkuListDTO> skuList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public Double getConsumeThreshold() {
                return consumeThreshold;
            }

            public void setConsumeThreshold(Double consumeThreshold) {
                this.consumeThreshold = consumeThreshold;
            }

            public List<SkuListDTO> getSkuList() {
                return skuList;
            }

            public void setSkuList(List<SkuListDTO> skuList) {
                this.skuList = skuList;
            }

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
}
