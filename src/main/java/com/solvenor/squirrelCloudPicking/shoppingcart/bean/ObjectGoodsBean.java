/*
 * Holds one ordinary cart line as plain data: the line's sn, quantity, checked flag and error
 * text, plus SKU details, a promotion, and lists of gifts and coupons. Every member is a private
 * field reached through a getter and setter. No method validates, computes or copies anything, so
 * each setter keeps exactly the value or reference it is given. The four nested types are inner
 * (non-static) classes, so creating one in code needs an enclosing instance, for example bean.new
 * GoodsSku(). Fields that were never set keep Java defaults: null for strings, objects and lists,
 * 0 for numbers, and false for checked.
 */
package com.solvenor.squirrelCloudPicking.shoppingcart.bean;

import java.util.List;

/**
 * 普通商品行数据
 */
public class ObjectGoodsBean {
    /**
     * Stores the value as given, with no trimming, format check or null check.
     */
    public void setSn(String sn) {
        this.sn = sn;
    }
    public String getSn() {
        return sn;
    }
    /**
     * Any int is accepted, including zero or negative values; the field reads 0 until this is
     * called.
     */
    public void setNum(int num) {
        this.num = num;
    }
    public int getNum() {
        return num;
    }
    /**
     * Both getChecked and isChecked read this one field, so either accessor reflects the last call
     * here.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
    public boolean getChecked() {
        return checked;
    }
    /**
     * The message stays null until set; nothing in this class clears it when other fields change.
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
    public String getErrorMessage() {
        return errorMessage;
    }

    private String sn;
    private int num;
    /**
     * Null until setGoodsSku is called, so a chain such as getGoodsSku().getPrice() throws
     * NullPointerException on a bean that was never filled.
     */
    private GoodsSku goodsSku;
    private boolean checked;
    private String errorMessage;
    /**
     * Null when the line has no promotion set; callers must check before reading its fields.
     */
    private Promotion promotion;
    /**
     * Both lists are held by reference. Changes made through the list returned by getGiftList or
     * getCouponList change the bean's own list, and each list reads null until its setter runs.
     */
    private List<GiftList> giftList;
    private List<CouponList> couponList;

    /**
     * Second accessor for checked, returning the same value as getChecked.
     */
    public boolean isChecked() {
        return checked;
    }

    public GoodsSku getGoodsSku() {
        return goodsSku;
    }

    public void setGoodsSku(GoodsSku goodsSku) {
        this.goodsSku = goodsSku;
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

    public List<CouponList> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponList> couponList) {
        this.couponList = couponList;
    }

    /**
     * Flat record of one SKU's product fields. The two prices are doubles and the counts are ints.
     * Every other field is a String, including expirationDate and promotionList, which are kept as
     * raw text and never parsed.
     */
    public class GoodsSku {
        public void setId(String id) {
            this.id = id;
        }
        public String getId() {
            return id;
        }
        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }
        public String getGoodsId() {
            return goodsId;
        }
        public void setSimpleSpecs(String simpleSpecs) {
            this.simpleSpecs = simpleSpecs;
        }
        public String getSimpleSpecs() {
            return simpleSpecs;
        }
        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }
        public String getGoodsName() {
            return goodsName;
        }
        public void setCategoryPath(String categoryPath) {
            this.categoryPath = categoryPath;
        }
        public String getCategoryPath() {
            return categoryPath;
        }
        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }
        public String getGoodsUnit() {
            return goodsUnit;
        }
        public void setIntro(String intro) {
            this.intro = intro;
        }
        public String getIntro() {
            return intro;
        }
        /**
         * No relation is enforced between originalPrice and price, so a price above originalPrice
         * is stored as given.
         */
        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }
        public double getOriginalPrice() {
            return originalPrice;
        }
        public void setPrice(double price) {
            this.price = price;
        }
        public double getPrice() {
            return price;
        }
        /**
         * quantity, buyCount and limitNum are independent ints. No check ties them together, so
         * for example buyCount 5 with limitNum 2 is kept unchanged.
         */
        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
        public int getQuantity() {
            return quantity;
        }
        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }
        public int getBuyCount() {
            return buyCount;
        }
        /**
         * Any string is accepted; the class does not restrict limitMode to a set of values.
         */
        public void setLimitMode(String limitMode) {
            this.limitMode = limitMode;
        }
        public String getLimitMode() {
            return limitMode;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(int limitNum) {
            this.limitNum = limitNum;
        }

        public void setOriginal(String original) {
            this.original = original;
        }
        public String getOriginal() {
            return original;
        }
        /**
         * pack is an int while most descriptive fields are strings, so it defaults to 0 rather
         * than null when unset.
         */
        public void setPack(int pack) {
            this.pack = pack;
        }
        public int getPack() {
            return pack;
        }
        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }
        public String getManufacturer() {
            return manufacturer;
        }
        public void setClassification(String classification) {
            this.classification = classification;
        }
        public String getClassification() {
            return classification;
        }
        public void setPlace(String place) {
            this.place = place;
        }
        public String getPlace() {
            return place;
        }
        public void setDosageForm(String dosageForm) {
            this.dosageForm = dosageForm;
        }
        public String getDosageForm() {
            return dosageForm;
        }
        public void setPrescriptionDrugType(String prescriptionDrugType) {
            this.prescriptionDrugType = prescriptionDrugType;
        }
        public String getPrescriptionDrugType() {
            return prescriptionDrugType;
        }
        public void setMedicalInsuranceType(String medicalInsuranceType) {
            this.medicalInsuranceType = medicalInsuranceType;
        }
        public String getMedicalInsuranceType() {
            return medicalInsuranceType;
        }
        public void setUsage(String usage) {
            this.usage = usage;
        }
        public String getUsage() {
            return usage;
        }
        /**
         * batchId and expirationDate are plain strings with no date parsing, so their format is
         * whatever the caller sets.
         */
        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }
        public String getBatchId() {
            return batchId;
        }
        public String getExpirationDate() {
            return expirationDate;
        }

        public void setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }
        public String getIdentifier() {
            return identifier;
        }
        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }
        public String getBarCode() {
            return barCode;
        }
        public void setMnemonicCode(String mnemonicCode) {
            this.mnemonicCode = mnemonicCode;
        }
        public String getMnemonicCode() {
            return mnemonicCode;
        }
        /**
         * promotionList is a single String, not a List. Any list structure in it must be parsed by
         * the reader.
         */
        public void setPromotionList(String promotionList) {
            this.promotionList = promotionList;
        }
        public String getPromotionList() {
            return promotionList;
        }

        private String id;
        private String goodsId;
        private String simpleSpecs;
        private String goodsName;
        private String categoryPath;
        private String goodsUnit;
        private String intro;
        private double originalPrice;
        private double price;
        private int quantity;
        private int buyCount;
        private String limitMode;
        private int limitNum;
        private String original;
        private int pack;
        private String manufacturer;
        private String classification;
        private String place;
        private String dosageForm;
        private String prescriptionDrugType;
        private String medicalInsuranceType;
        private String usage;
        private String batchId;
        private String expirationDate;
        private String identifier;
        private String barCode;
        private String mnemonicCode;
        private String promotionList;
    }

    /**
     * Promotion data attached to a line. Its times are held two ways: absolute start and end as
     * long, and relative distances as int.
     */
    public class Promotion {
        /**
         * 商品参与营销的数据
         */

            private String promotionId;
            private String promotionType;
            private String title;
            private long startTime;//绝对时间戳
            private long endTime;//绝对时间戳
            /**
             * Unlike startTime and endTime these are int, and each is set on its own. Nothing here
             * keeps them consistent with the absolute times.
             */
            private int distanceStartTime;//距离秒杀开始时间
            private int distanceEndTime;//距离秒杀结束时间

        /**
         * The price detail is kept as a String, not a structured object.
         */
        private String priceDetailDTO;
        /**
         * rules and skuList are stored by reference and read null until their setters are called.
         */
        private List<String> rules;

        public List<String> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<String> skuList) {
            this.skuList = skuList;
        }

        private List<String> skuList;

        public String getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(String promotionId) {
            this.promotionId = promotionId;
        }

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

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getDistanceStartTime() {
            return distanceStartTime;
        }

        public void setDistanceStartTime(int distanceStartTime) {
            this.distanceStartTime = distanceStartTime;
        }

        public int getDistanceEndTime() {
            return distanceEndTime;
        }

        public void setDistanceEndTime(int distanceEndTime) {
            this.distanceEndTime = distanceEndTime;
        }

        public String getPriceDetailDTO() {
            return priceDetailDTO;
        }

        public void setPriceDetailDTO(String priceDetailDTO) {
            this.priceDetailDTO = priceDetailDTO;
        }

        public List<String> getRules() {
            return rules;
        }

        public void setRules(List<String> rules) {
            this.rules = rules;
        }

    }

    /**
     * One gift entry for a line: its name, skuId, count, unit price and a few descriptive strings.
     * All fields are private and are reached only through the accessors.
     */
    public class GiftList {

            private String goodsName;

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        private String skuId;
            private String original;
            /**
             * This count belongs to the gift entry and is separate from the outer line's num.
             */
            private int num;
            /**
             * Stored as double, matching GoodsSku prices, unlike CouponList's int price.
             */
            private double price;
            private String simpleSpecs;
            private String expirationDate;
            private String manufacturer;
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

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getSimpleSpecs() {
            return simpleSpecs;
        }

        public void setSimpleSpecs(String simpleSpecs) {
            this.simpleSpecs = simpleSpecs;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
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

    }

    /**
     * One coupon offered on a line. Its amount is an int and its spend threshold is a String, so
     * comparing the threshold with a price means the caller has to parse it first.
     */
    public class CouponList {
        private String couponId;
        private int price;
        private String consumeThreshold;
        private int consumeQuantity;
        /**
         * couponLimitNum and receivedNum are stored independently; no check keeps receivedNum at
         * or below the limit.
         */
        private int couponLimitNum;
        private int receivedNum;
        /**
         * Start and end times here are Strings, unlike the long timestamps in Promotion, so the
         * two kinds of time cannot be compared directly.
         */
        private String startTime;
        private String endTime;
        private String promotionName;
        private String description;
        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }
        public String getCouponId() {
            return couponId;
        }
        public void setPrice(int price) {
            this.price = price;
        }
        public int getPrice() {
            return price;
        }
        public void setConsumeThreshold(String consumeThreshold) {
            this.consumeThreshold = consumeThreshold;
        }
        public String getConsumeThreshold() {
            return consumeThreshold;
        }
        public void setConsumeQuantity(int consumeQuantity) {
            this.consumeQuantity = consumeQuantity;
        }
        public int getConsumeQuantity() {
            return consumeQuantity;
        }
        public void setCouponLimitNum(int couponLimitNum) {
            this.couponLimitNum = couponLimitNum;
        }
        public int getCouponLimitNum() {
            return couponLimitNum;
        }
        public void setReceivedNum(int receivedNum) {
            this.receivedNum = receivedNum;
        }
        public int getReceivedNum() {
            return receivedNum;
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

        public void setPromotionName(String promotionName) {
            this.promotionName = promotionName;
        }
        public String getPromotionName() {
            return promotionName;
        }
        public void setDescription(String description) {
            this.description = description;
        }
        public String getDescription() {
            return description;
        }
    }
}
