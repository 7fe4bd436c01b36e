/*
 * Holds one shopping-cart response as nested mutable holders. An envelope with success, msg, code
 * and timestamp wraps a Data object that carries the purchaser, the address, price totals, item
 * counts, valid and invalid cart lines, promotion groups and member presents. Values enter through
 * setters or a reflective mapper and leave through getters; apart from accessors, the only code is
 * one toString, one constructor and one adapter item-type method. All nested types are non-static
 * inner classes. The simple names GoodsSku, PriceDetailDTO, SkuList, Promotion, GiftList and
 * CouponList are each declared more than once with different field types, so the enclosing class
 * decides which one a declaration means.
 */
package com.solvenor.squirrelCloudPicking.shoppingcart.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope around the cart payload. success is a primitive boolean and code is a primitive int, so
 * a response that lacks them reads as false and 0, which looks the same as an explicit false or 0.
 * data is a reference and stays null until set, so getData() must be null-checked before any cart
 * field is read.
 */
public class CartListBean {

    private boolean success;
    /**
     * msg is a plain String that can be null when absent. Nothing here ties its content to success
     * or code.
     */
    private String msg;
    /**
     * code is kept exactly as received and is never interpreted here. Callers decide which values
     * count as failure, together with the success flag.
     */
    private int code;
    /**
     * timestamp is stored as a long exactly as received. Nothing here converts it, so its unit is
     * whatever the producer used, and 0 means either missing or a literal zero.
     */
    private long timestamp;
    /**
     * The single payload object. Data is an inner class, so it belongs to one CartListBean
     * instance, and building one by hand needs bean.new Data() rather than new Data().
     */
    private Data data;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * The name uses get rather than is. Because the field is a primitive, this getter cannot
     * return null, unlike the boxed settleable flag inside Data.
     */
    public boolean getSuccess() {
        return success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * May return null when the response had no msg. Concatenating it into UI text then shows the
     * four letters null.
     */
    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored int as is. There is no mapping from codes to outcomes here, so any check
     * on specific codes lives with the caller.
     */
    public int getCode() {
        return code;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * The cart payload. As a non-static inner class, each instance keeps a reference to its
     * enclosing CartListBean. Its four list fields (skuList, invalidSkuList, specifyPromotions and
     * presentList) start as null rather than empty. The getters hand back the very list stored, so
     * iterating a missing list throws NullPointerException, and changing a returned list changes
     * this object.
     */
    public class Data {

        /**
         * Resolves to Data.PurchaserAddress. It stays null when no address was supplied, so
         * screens that show the address must guard getPurchaserAddress().
         */
        private PurchaserAddress purchaserAddress;
        /**
         * PurchaserAddress also has a purchaserId of its own. No code here keeps the two equal, so
         * each is read from its own source.
         */
        private String purchaserId;
        private String clientType;
        private String sn;
        /**
         * These four counters (pieces, kinds, checkedKinds, checkedPieces) are primitive ints, so
         * an absent value reads 0 and cannot be told apart from a real zero. The setters store
         * whatever they receive. Nothing here keeps checkedKinds at most kinds or checkedPieces at
         * most pieces, and nothing recounts them from skuList, so they can drift from the lists if
         * only one side is changed.
         */
        private int pieces;
        /**
         * Resolves to Data.PriceDetailDTO, whose seven amounts are all doubles. Promotion groups
         * use their own SpecifyPromotions.PriceDetailDTO, where three amounts are ints, so the two
         * types cannot be assigned to each other.
         */
        private PriceDetailDTO priceDetailDTO;
        private int kinds;
        private int checkedKinds;
        private int checkedPieces;
        /**
         * Boxed Boolean with three states: true, false, or null when never set. if
         * (data.getSettleable()) unboxes the value and throws NullPointerException on null.
         * Boolean.TRUE.equals(data.getSettleable()) treats null as false instead.
         */
        private Boolean settleable;
        /**
         * tips is free text held as received. Nothing in this class decides when it is shown.
         */
        private String tips;
        /**
         * A plain String despite its name, since no enum type is declared here. Any text the
         * response carries is kept, and comparisons must use equals rather than ==.
         */
        private String cartTypeEnum;
        /**
         * couponId and useMemberPresentId are free strings. Nothing here checks that couponId
         * matches a coupon in any CouponList, or that useMemberPresentId matches a memberPresentId
         * in presentList.
         */
        private String couponId;
        private String useMemberPresentId;
        /**
         * Elements are Data.InvalidSkuList. Its promotion, giftList and couponList hold strings
         * instead of the objects used by valid lines, so code that renders both kinds of line
         * cannot share one method.
         */
        private List<InvalidSkuList> invalidSkuList;
        /**
         * Resolves to Data.SkuList, not SpecifyPromotions.SkuList. The same goods can therefore
         * appear as two unrelated types: one here and one inside each specifyPromotions group,
         * with no code linking them.
         */
        private List<SkuList> skuList;
        /**
         * Each element is a SpecifyPromotions whose getItemType() returns the int given to its
         * constructor. An instance created without running that constructor reports the int
         * default 0, which equals neither FREE_SHIPPING (1) nor FULL_DISCOUNT (2).
         */
        private List<SpecifyPromotions> specifyPromotions;
        /**
         * memberId, memberName and purchaserName are separate strings. No code derives one from
         * another or checks that they agree with purchaserId.
         */
        private String memberId;
        private String memberName;
        /**
         * confirmMessage is stored as received. Nothing here decides whether it is shown or
         * required before settling.
         */
        private String confirmMessage;
        private String purchaserName;
        private List<PresentList> presentList;
        /**
         * parentOrderSn sits beside sn. Neither is derived from the other, and both can be null.
         */
        private String parentOrderSn;

        public String getConfirmMessage() {
            return confirmMessage;
        }

        public void setConfirmMessage(String confirmMessage) {
            this.confirmMessage = confirmMessage;
        }

        public String getUseMemberPresentId() {
            return useMemberPresentId;
        }

        public void setUseMemberPresentId(String useMemberPresentId) {
            this.useMemberPresentId = useMemberPresentId;
        }

        /**
         * Returns the stored list itself, not a copy, so removing an entry from it also removes it
         * from this Data. Returns null when no list was set.
         */
        public List<PresentList> getPresentList() {
            return presentList;
        }

        public void setPresentList(List<PresentList> presentList) {
            this.presentList = presentList;
        }

        /**
         * Hands back the boxed value unchanged. See the settleable field for the null case when
         * unboxing.
         */
        public Boolean getSettleable() {
            return settleable;
        }

        public void setSettleable(Boolean settleable) {
            this.settleable = settleable;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getSn() {
            return sn;
        }

        public void setParentOrderSn(String parentOrderSn) {
            this.parentOrderSn = parentOrderSn;
        }

        public String getParentOrderSn() {
            return parentOrderSn;
        }

        /**
         * Stores the caller's list by reference. Later changes the caller makes to that list show
         * through getSkuList(). The counters kinds, pieces, checkedKinds and checkedPieces are not
         * updated.
         */
        public void setSkuList(List<SkuList> skuList) {
            this.skuList = skuList;
        }

        public List<SkuList> getSkuList() {
            return skuList;
        }

        public List<SpecifyPromotions> getSpecifyPromotions() {
            return specifyPromotions;
        }

        public void setSpecifyPromotions(List<SpecifyPromotions> specifyPromotions) {
            this.specifyPromotions = specifyPromotions;
        }

        public void setInvalidSkuList(List<InvalidSkuList> invalidSkuList) {
            this.invalidSkuList = invalidSkuList;
        }

        /**
         * Returns null rather than an empty list when no invalid lines were set. A for-each over
         * the result needs a null check first.
         */
        public List<InvalidSkuList> getInvalidSkuList() {
            return invalidSkuList;
        }

        /**
         * Takes Data.PriceDetailDTO only. A SpecifyPromotions.PriceDetailDTO does not fit, even
         * though the field names match.
         */
        public void setPriceDetailDTO(PriceDetailDTO priceDetailDTO) {
            this.priceDetailDTO = priceDetailDTO;
        }

        public PriceDetailDTO getPriceDetailDTO() {
            return priceDetailDTO;
        }

        public void setKinds(int kinds) {
            this.kinds = kinds;
        }

        public int getKinds() {
            return kinds;
        }

        public void setPieces(int pieces) {
            this.pieces = pieces;
        }

        public int getPieces() {
            return pieces;
        }

        /**
         * Stores the value without comparing it to kinds. A caller that toggles a line's checked
         * flag must adjust this counter itself if it is shown.
         */
        public void setCheckedKinds(int checkedKinds) {
            this.checkedKinds = checkedKinds;
        }

        public int getCheckedKinds() {
            return checkedKinds;
        }

        public void setCheckedPieces(int checkedPieces) {
            this.checkedPieces = checkedPieces;
        }

        public int getCheckedPieces() {
            return checkedPieces;
        }

        public void setCartTypeEnum(String cartTypeEnum) {
            this.cartTypeEnum = cartTypeEnum;
        }

        public String getCartTypeEnum() {
            return cartTypeEnum;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getCouponId() {
            return couponId;
        }

        /**
         * Returns null when no address is attached, so address fields must be reached through a
         * null check.
         */
        public PurchaserAddress getPurchaserAddress() {
            return purchaserAddress;
        }

        public void setPurchaserAddress(PurchaserAddress purchaserAddress) {
            this.purchaserAddress = purchaserAddress;
        }

        public void setClientType(String clientType) {
            this.clientType = clientType;
        }

        public String getClientType() {
            return clientType;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setPurchaserName(String purchaserName) {
            this.purchaserName = purchaserName;
        }

        public String getPurchaserName() {
            return purchaserName;
        }

        public void setPurchaserId(String purchaserId) {
            this.purchaserId = purchaserId;
        }

        public String getPurchaserId() {
            return purchaserId;
        }

        public class PresentList{

            @SerializedName("price")
            private double price;
            /**
             * Boxed Integer, so whole numbers only, and null when absent. int t =
             * p.getConsumeThreshold() throws NullPointerException in that case, so compare with
             * null first.
             */
            @SerializedName("consumeThreshold")
            private Integer consumeThreshold;
            /**
             * limitNum, publishNum, receivedNum and usedNum are independent boxed counters. No
             * ordering between them is enforced; for example, usedNum 5 with receivedNum 3 is
             * stored unchanged.
             */
            @SerializedName("limitNum")
            private Integer limitNum;
            @SerializedName("memberPresentId")
            private String memberPresentId;
            @SerializedName("originalPrice")
            private double originalPrice;
            @SerializedName("presentActivityId")
            private String presentActivityId;
            @SerializedName("publishNum")
            private Integer publishNum;
            @SerializedName("receivedNum")
            private Integer receivedNum;
            @SerializedName("usedNum")
            private Integer usedNum;
            /**
             * Elements are PresentList.SkuListDTO. The getter shares its name with Data.getSkuList
             * but returns a different element type.
             */
            @SerializedName("skuList")
            private List<SkuListDTO> skuList;

            /**
             * Primitive double: returns 0.0 both when the price is zero and when it was never set.
             */
            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public Integer getConsumeThreshold() {
                return consumeThreshold;
            }

            public void setConsumeThreshold(Integer consumeThreshold) {
                this.consumeThreshold = consumeThreshold;
            }

            /**
             * Returns Integer, unlike the GoodsSku limitNum fields elsewhere in this file, which
             * are String or int, so limit handling differs by type.
             */
            public Integer getLimitNum() {
                return limitNum;
            }

            public void setLimitNum(Integer limitNum) {
                this.limitNum = limitNum;
            }

            public String getMemberPresentId() {
                return memberPresentId;
            }

            public void setMemberPresentId(String memberPresentId) {
                this.memberPresentId = memberPresentId;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(double originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getPresentActivityId() {
                return presentActivityId;
            }

            public void setPresentActivityId(String presentActivityId) {
                this.presentActivityId = presentActivityId;
            }

            public Integer getPublishNum() {
                return publishNum;
            }

            public void setPublishNum(Integer publishNum) {
                this.publishNum = publishNum;
            }

            public Integer getReceivedNum() {
                return receivedNum;
            }

            public void setReceivedNum(Integer receivedNum) {
                this.receivedNum = receivedNum;
            }

            public List<SkuListDTO> getSkuList() {
                return skuList;
            }

            public void setSkuList(List<SkuListDTO> skuList) {
                this.skuList = skuList;
            }

            public Integer getUsedNum() {
                return usedNum;
            }

            public void setUsedNum(Integer usedNum) {
                this.usedNum = usedNum;
            }

            /**
             * One goods line inside a present. Every numeric field here is boxed (Integer num and
             * pack, Double price and originalPrice), so each can be null. This differs from the
             * GoodsSku classes, whose primitive fields read 0.
             */
            public class SkuListDTO {

                @SerializedName("expirationDate")
                private String expirationDate;
                @SerializedName("giftId")
                private String giftId;
                @SerializedName("goodsId")
                private String goodsId;
                @SerializedName("goodsName")
                private String goodsName;
                @SerializedName("goodsUnit")
                private String goodsUnit;
                @SerializedName("identifier")
                private String identifier;
                @SerializedName("manufacturer")
                private String manufacturer;
                /**
                 * Boxed count. Arithmetic such as dto.getNum() * dto.getPrice() unboxes both
                 * values and throws NullPointerException if either was absent.
                 */
                @SerializedName("num")
                private Integer num;
                @SerializedName("original")
                private String original;
                /**
                 * originalPrice and price are both Double. A saving computed as originalPrice -
                 * price needs both non-null; for example, 12.5 and null throws on unboxing rather
                 * than giving 12.5.
                 */
                @SerializedName("originalPrice")
                private Double originalPrice;
                @SerializedName("pack")
                private Integer pack;
                @SerializedName("presentId")
                private String presentId;
                @SerializedName("price")
                private Double price;
                @SerializedName("simpleSpecs")
                private String simpleSpecs;

                /**
                 * Expiration dates are kept as strings and never parsed here, so sorting or
                 * comparing them by date needs parsing by the caller.
                 */
                public String getExpirationDate() {
                    return expirationDate;
                }

                public void setExpirationDate(String expirationDate) {
                    this.expirationDate = expirationDate;
                }

                public String getGiftId() {
                    return giftId;
                }

                public void setGiftId(String giftId) {
                    this.giftId = giftId;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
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

                public String getManufacturer() {
                    return manufacturer;
                }

                public void setManufacturer(String manufacturer) {
                    this.manufacturer = manufacturer;
                }

                /**
                 * May return null. Assign to Integer, or check for null, before using it as an
                 * int.
                 */
                public Integer getNum() {
                    return num;
                }

                public void setNum(Integer num) {
                    this.num = num;
                }

                public String getOriginal() {
                    return original;
                }

                public void setOriginal(String original) {
                    this.original = original;
                }

                public Double getOriginalPrice() {
                    return originalPrice;
                }

                public void setOriginalPrice(Double originalPrice) {
                    this.originalPrice = originalPrice;
                }

                public Integer getPack() {
                    return pack;
                }

                public void setPack(Integer pack) {
                    this.pack = pack;
                }

                public String getPresentId() {
                    return presentId;
                }

                public void setPresentId(String presentId) {
                    this.presentId = presentId;
                }

                /**
                 * Returns the boxed price, which may be null, unlike the primitive getPrice() on
                 * PresentList.
                 */
                public Double getPrice() {
                    return price;
                }

                public void setPrice(Double price) {
                    this.price = price;
                }

                public String getSimpleSpecs() {
                    return simpleSpecs;
                }

                public void setSimpleSpecs(String simpleSpecs) {
                    this.simpleSpecs = simpleSpecs;
                }
            }
        }

        /**
         * Shipping address attached to the cart. Text fields are stored exactly as given. Nothing
         * here joins province, city, county and detail into one line, or checks the mobile string.
         */
        public class PurchaserAddress {

            private String id;
            private String createBy;
            /**
             * createTime and updateTime are strings held as received. No parsing or ordering
             * between them is done here.
             */
            private String createTime;
            private String updateBy;
            private String updateTime;
            /**
             * Primitive flag that reads false when absent. Both isDeleteFlag() and getDeleteFlag()
             * return it.
             */
            private boolean deleteFlag;
            private String purchaserId;
            private String name;
            private String mobile;
            private String province;
            private String city;
            private String county;
            private String detail;
            /**
             * consigneeAddressPath and consigneeAddressIdPath are opaque strings. No code here
             * splits them or checks them against province, city and county.
             */
            private String consigneeAddressPath;
            private String consigneeAddressIdPath;
            /**
             * Two accessor pairs reach this one field: isDefault()/setDefault() and
             * getIsDefault()/setIsDefault(). Either pair reads and writes the same value, so
             * setDefault(true) followed by getIsDefault() returns true.
             */
            private boolean isDefault;
            private String alias;
            /**
             * Coordinates are kept as strings. Numeric use needs parsing, for example
             * Double.parseDouble(getLat()), which throws NullPointerException on null and
             * NumberFormatException on an empty or non-numeric string.
             */
            private String lon;
            private String lat;

            public void setId(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Same result as getDeleteFlag(); two names for one field.
             */
            public boolean isDeleteFlag() {
                return deleteFlag;
            }

            public boolean isDefault() {
                return isDefault;
            }

            /**
             * Assigns without this. because the parameter is named aDefault, so it does not shadow
             * the field.
             */
            public void setDefault(boolean aDefault) {
                isDefault = aDefault;
            }

            public void setDeleteFlag(boolean deleteFlag) {
                this.deleteFlag = deleteFlag;
            }

            public boolean getDeleteFlag() {
                return deleteFlag;
            }

            public void setPurchaserId(String purchaserId) {
                this.purchaserId = purchaserId;
            }

            public String getPurchaserId() {
                return purchaserId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getMobile() {
                return mobile;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getProvince() {
                return province;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCity() {
                return city;
            }

            public void setCounty(String county) {
                this.county = county;
            }

            public String getCounty() {
                return county;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public String getDetail() {
                return detail;
            }

            public void setConsigneeAddressPath(String consigneeAddressPath) {
                this.consigneeAddressPath = consigneeAddressPath;
            }

            public String getConsigneeAddressPath() {
                return consigneeAddressPath;
            }

            public void setConsigneeAddressIdPath(String consigneeAddressIdPath) {
                this.consigneeAddressIdPath = consigneeAddressIdPath;
            }

            public String getConsigneeAddressIdPath() {
                return consigneeAddressIdPath;
            }

            /**
             * Writes the same field as setDefault; calling either one replaces what the other set.
             */
            public void setIsDefault(boolean isDefault) {
                this.isDefault = isDefault;
            }

            public boolean getIsDefault() {
                return isDefault;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public String getAlias() {
                return alias;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }

            public String getLon() {
                return lon;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLat() {
                return lat;
            }
        }

        /**
         * Cart-level amounts. All seven are doubles, so fractions are kept, but sums carry binary
         * rounding: 0.1 + 0.2 gives 0.30000000000000004, so totals shown to a user need rounding
         * or BigDecimal. Nothing here computes flowPrice from the other amounts or checks that
         * they add up; each is stored as received.
         */
        public class PriceDetailDTO {

            private double originalPrice;
            private double goodsPrice;
            private double discountPrice;
            private double freightPrice;
            private double couponPrice;
            private double updatePrice;
            private double flowPrice;

            public void setOriginalPrice(double originalPrice) {
                this.originalPrice = originalPrice;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            /**
             * Returns the discount as stored. Its sign is not normalised, so callers must not
             * assume a positive value is subtracted.
             */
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

            public double getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(double couponPrice) {
                this.couponPrice = couponPrice;
            }

            public double getUpdatePrice() {
                return updatePrice;
            }

            public void setUpdatePrice(double updatePrice) {
                this.updatePrice = updatePrice;
            }

            public void setFlowPrice(double flowPrice) {
                this.flowPrice = flowPrice;
            }

            public double getFlowPrice() {
                return flowPrice;
            }
        }

        /**
         * A cart line shaped like Data.SkuList but flatter. promotion is a String, giftList and
         * couponList are lists of strings, and goodsSku uses this class's own GoodsSku.
         * errorMessage can be null, so text built from it needs a fallback.
         */
        public class InvalidSkuList {

            private String sn;
            /**
             * Resolves to InvalidSkuList.GoodsSku. Despite the shared name, it is not the GoodsSku
             * nested in Data.SkuList or SpecifyPromotions.SkuList, so objects cannot be moved
             * between them.
             */
            private GoodsSku goodsSku;
            /**
             * num and checked are primitives that read 0 and false when absent.
             */
            private int num;
            private boolean checked;
            private String errorMessage;
            private String promotion;
            private List<String> giftList;
            private List<String> couponList;

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getSn() {
                return sn;
            }

            public void setGoodsSku(GoodsSku goodsSku) {
                this.goodsSku = goodsSku;
            }

            public GoodsSku getGoodsSku() {
                return goodsSku;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getNum() {
                return num;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            /**
             * The only getter for checked here; there is no isChecked(), unlike both SkuList
             * classes, so code written against those may not compile against this type.
             */
            public boolean getChecked() {
                return checked;
            }

            public void setErrorMessage(String errorMessage) {
                this.errorMessage = errorMessage;
            }

            public String getErrorMessage() {
                return errorMessage;
            }

            public void setPromotion(String promotion) {
                this.promotion = promotion;
            }

            public String getPromotion() {
                return promotion;
            }

            public void setGiftList(List<String> giftList) {
                this.giftList = giftList;
            }

            public List<String> getGiftList() {
                return giftList;
            }

            public void setCouponList(List<String> couponList) {
                this.couponList = couponList;
            }

            public List<String> getCouponList() {
                return couponList;
            }

            /**
             * Goods details for an invalid line. Prices are primitive doubles and counts are
             * primitive ints, reading 0 when absent. limitNum and promotionList are strings, so a
             * numeric limit must be parsed, for example Integer.parseInt("2"), before it can be
             * compared with buyCount.
             */
            public class GoodsSku {

                private String id;
                private String goodsId;
                private String simpleSpecs;
                private String goodsName;
                private String categoryPath;
                private String goodsUnit;
                private double originalPrice;
                private double price;
                private String original;
                /**
                 * pack is a primitive int; it reads 0 when absent.
                 */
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
                private String mnemonicCode;
                private String barCode;
                /**
                 * Nothing here compares buyCount with quantity or limitNum; each value is stored
                 * as set.
                 */
                private int quantity;
                private int buyCount;
                private String limitMode;
                private String limitNum;
                private String promotionList;
                private String intro;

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

                public String getGoodsUnit() {
                    return goodsUnit;
                }

                public void setGoodsUnit(String goodsUnit) {
                    this.goodsUnit = goodsUnit;
                }

                public String getIntro() {
                    return intro;
                }

                public void setIntro(String intro) {
                    this.intro = intro;
                }

                public double getOriginalPrice() {
                    return originalPrice;
                }

                public void setOriginalPrice(double originalPrice) {
                    this.originalPrice = originalPrice;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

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

                public void setLimitMode(String limitMode) {
                    this.limitMode = limitMode;
                }

                public String getLimitMode() {
                    return limitMode;
                }

                /**
                 * Takes a String, whereas Data.SkuList.GoodsSku.setLimitNum takes an int, so
                 * copying between them needs conversion.
                 */
                public void setLimitNum(String limitNum) {
                    this.limitNum = limitNum;
                }

                public String getLimitNum() {
                    return limitNum;
                }

                public void setOriginal(String original) {
                    this.original = original;
                }

                public String getOriginal() {
                    return original;
                }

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

                public void setPromotionList(String promotionList) {
                    this.promotionList = promotionList;
                }

                public String getPromotionList() {
                    return promotionList;
                }
            }
        }

        /**
         * A promotion group that is also a row for a multi-item list adapter, through
         * MultiItemEntity. Inside its body, the simple names PriceDetailDTO, SkuList, GiftList and
         * CouponList resolve to the classes nested here, not to the Data-level ones. The group
         * therefore has its own price and line types, whose field types differ in places.
         */
        public class SpecifyPromotions implements MultiItemEntity {

            /**
             * FREE_SHIPPING and FULL_DISCOUNT are the two item-type values declared beside
             * getItemType. As static final ints they are compile-time constants, reachable as
             * SpecifyPromotions.FULL_DISCOUNT without an instance. Nothing checks that fieldType
             * holds one of them.
             */
            public static final int FREE_SHIPPING = 1;
            public static final int FULL_DISCOUNT = 2;
            private String promotionId;
            private String promotionType;
            private String title;
            /**
             * startTime and endTime are longs, and distanceEndTime is a long, but
             * distanceStartTime is an int. A caller passing a long must cast: (int) 3000000000L
             * wraps to -1294967296.
             */
            private long startTime;
            private long endTime;
            private int distanceStartTime;
            private long distanceEndTime;
            /**
             * Resolves to SpecifyPromotions.PriceDetailDTO, where freight, coupon and update
             * amounts are ints, not the all-double Data.PriceDetailDTO.
             */
            private PriceDetailDTO priceDetailDTO;
            private List<String> rules;
            /**
             * Resolves to SpecifyPromotions.SkuList, which has no promotionNum, originalNum,
             * goodsPromotionVO or priceDetailDTO.
             */
            private List<SkuList> skuList;

            // item type reported to the multi-item adapter
            private int fieldType;

            /**
             * The only constructor, so new SpecifyPromotions() does not compile. The item type
             * must be passed in, and as an inner class it also needs a Data instance: data.new
             * SpecifyPromotions(SpecifyPromotions.FULL_DISCOUNT). There is no setter for
             * fieldType, so the type chosen here is fixed for the object's life.
             */
            public SpecifyPromotions(int fieldType) {
                this.fieldType = fieldType;
            }

            public void setPromotionId(String promotionId) {
                this.promotionId = promotionId;
            }

            public String getPromotionId() {
                return promotionId;
            }

            public void setPromotionType(String promotionType) {
                this.promotionType = promotionType;
            }

            public String getPromotionType() {
                return promotionType;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitle() {
                return title;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public long getStartTime() {
                return startTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setDistanceStartTime(int distanceStartTime) {
                this.distanceStartTime = distanceStartTime;
            }

            public int getDistanceStartTime() {
                return distanceStartTime;
            }

            public void setDistanceEndTime(long distanceEndTime) {
                this.distanceEndTime = distanceEndTime;
            }

            public long getDistanceEndTime() {
                return distanceEndTime;
            }

            public void setPriceDetailDTO(PriceDetailDTO priceDetailDTO) {
                this.priceDetailDTO = priceDetailDTO;
            }

            /**
             * Returns the group's own price type. Its int getters for freight, coupon and update
             * amounts differ from the Data-level getters, which return doubles.
             */
            public PriceDetailDTO getPriceDetailDTO() {
                return priceDetailDTO;
            }

            public void setRules(List<String> rules) {
                this.rules = rules;
            }

            /**
             * Rules are plain strings, shown or matched as text. No rule is evaluated in this
             * class.
             */
            public List<String> getRules() {
                return rules;
            }

            public void setSkuList(List<SkuList> skuList) {
                this.skuList = skuList;
            }

            public List<SkuList> getSkuList() {
                return skuList;
            }

            /**
             * The multi-item adapter calls this to pick the layout for the row. It returns the
             * value fixed by the constructor; for example, an object built with FREE_SHIPPING
             * returns 1.
             */
            @Override
            public int getItemType() {
                return fieldType;
            }

            /**
             * Coupon offer inside a promotion group. price is an int, so only whole amounts fit,
             * while consumeThreshold, startTime and endTime are strings. Any numeric or date
             * comparison needs parsing first.
             */
            public class CouponList {

                private String couponId;
                private int price;
                private String consumeThreshold;
                private int consumeQuantity;
                /**
                 * couponLimitNum and receivedNum are separate ints. No relation between them is
                 * enforced, and both read 0 when absent.
                 */
                private int couponLimitNum;
                private int receivedNum;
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

            /**
             * Gift entry inside a promotion group. skuId is an int here, whereas
             * Data.SkuList.GiftList keeps it as a String, so an identifier like "0012" becomes 12
             * once converted with Integer.parseInt and loses its leading zeros.
             */
            public class GiftList {

                private int skuId;
                private String goodsName;
                private String original;
                private double price;
                private String simpleSpecs;
                private int num;
                private String expirationDate;
                private String manufacturer;

                /**
                 * Primitive int: 0 when absent, which is also a valid value, so it cannot signal a
                 * missing identifier.
                 */
                public int getSkuId() {
                    return skuId;
                }

                public void setSkuId(int skuId) {
                    this.skuId = skuId;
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
             * Line inside a promotion group. Compared with Data.SkuList, it lacks promotionNum,
             * originalNum, goodsPromotionVO and priceDetailDTO, and it does not override toString,
             * so printing it shows the default class name and hash. Its goodsSku and promotion
             * resolve to classes nested in it; giftList and couponList resolve to the ones in
             * SpecifyPromotions.
             */
            public class SkuList {

                private String sn;
                private GoodsSku goodsSku;
                private int num;
                private boolean checked;
                private String errorMessage;
                /**
                 * Resolves to SpecifyPromotions.SkuList.Promotion, whose distance fields are both
                 * ints.
                 */
                private Promotion promotion;
                /**
                 * giftList holds SpecifyPromotions.GiftList, with an int skuId; couponList holds
                 * SpecifyPromotions.CouponList.
                 */
                private List<GiftList> giftList;
                private List<CouponList> couponList;

                public void setSn(String sn) {
                    this.sn = sn;
                }

                public String getSn() {
                    return sn;
                }

                public void setGoodsSku(GoodsSku goodsSku) {
                    this.goodsSku = goodsSku;
                }

                public GoodsSku getGoodsSku() {
                    return goodsSku;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public int getNum() {
                    return num;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }

                public boolean getChecked() {
                    return checked;
                }

                public void setErrorMessage(String errorMessage) {
                    this.errorMessage = errorMessage;
                }

                public String getErrorMessage() {
                    return errorMessage;
                }

                public Promotion getPromotion() {
                    return promotion;
                }

                public void setPromotion(Promotion promotion) {
                    this.promotion = promotion;
                }

                /**
                 * Same value as getChecked(); both names exist so either accessor style compiles.
                 */
                public boolean isChecked() {
                    return checked;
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
                 * Goods details for a promotion line. It has the same field names and types as
                 * InvalidSkuList.GoodsSku, including a String limitNum, but is a separate class.
                 * It lacks the goodsType and skuCount found in Data.SkuList.GoodsSku.
                 */
                public class GoodsSku {

                    private String id;
                    private String goodsId;
                    private String simpleSpecs;
                    private String goodsName;
                    private String categoryPath;
                    private String goodsUnit;
                    private double originalPrice;
                    private double price;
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
                    private String mnemonicCode;
                    private String barCode;
                    private int quantity;
                    private int buyCount;
                    private String limitMode;
                    private String limitNum;
                    private String promotionList;
                    private String intro;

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

                    public String getGoodsUnit() {
                        return goodsUnit;
                    }

                    public void setGoodsUnit(String goodsUnit) {
                        this.goodsUnit = goodsUnit;
                    }

                    public String getIntro() {
                        return intro;
                    }

                    public void setIntro(String intro) {
                        this.intro = intro;
                    }

                    public double getOriginalPrice() {
                        return originalPrice;
                    }

                    public void setOriginalPrice(double originalPrice) {
                        this.originalPrice = originalPrice;
                    }

                    public double getPrice() {
                        return price;
                    }

                    public void setPrice(double price) {
                        this.price = price;
                    }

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

                    public void setLimitMode(String limitMode) {
                        this.limitMode = limitMode;
                    }

                    public String getLimitMode() {
                        return limitMode;
                    }

                    /**
                     * limitNum stays a String here; parse it before comparing it with buyCount or
                     * quantity.
                     */
                    public void setLimitNum(String limitNum) {
                        this.limitNum = limitNum;
                    }

                    public String getLimitNum() {
                        return limitNum;
                    }

                    public void setOriginal(String original) {
                        this.original = original;
                    }

                    public String getOriginal() {
                        return original;
                    }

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

                    public void setPromotionList(String promotionList) {
                        this.promotionList = promotionList;
                    }

                    public String getPromotionList() {
                        return promotionList;
                    }
                }

                /**
                 * Promotion attached to a group line. Start and end times are longs and both
                 * distance fields are ints. priceDetailDTO is a String, not a price object, and
                 * skuList holds plain strings rather than line objects.
                 */
                public class Promotion {

                    private String promotionId;
                    private String promotionType;
                    private String title;
                    private long startTime;
                    private long endTime;
                    private int distanceStartTime;
                    private int distanceEndTime;
                    private String priceDetailDTO;
                    private List<String> rules;

                    /**
                     * A list of strings only; it cannot hold SkuList objects, and its entries are
                     * not linked to any line here.
                     */
                    private List<String> skuList;

                    public List<String> getSkuList() {
                        return skuList;
                    }

                    public void setSkuList(List<String> skuList) {
                        this.skuList = skuList;
                    }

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

                    /**
                     * Returns text rather than a price object, so none of the PriceDetailDTO
                     * getters apply to it.
                     */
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
            }

            /**
             * Group-level amounts. freightPrice, couponPrice and updatePrice are ints, while the
             * other four are doubles. An amount like 2.5 cannot be stored in the int fields; a
             * caller casting with (int) 2.5 gets 2.
             */
            public class PriceDetailDTO {
                private double originalPrice;
                private double goodsPrice;
                private double discountPrice;
                private int freightPrice;
                private int couponPrice;
                private int updatePrice;
                private double flowPrice;

                public double getOriginalPrice() {
                    return originalPrice;
                }

                public void setOriginalPrice(double originalPrice) {
                    this.originalPrice = originalPrice;
                }

                public double getGoodsPrice() {
                    return goodsPrice;
                }

                public void setGoodsPrice(double goodsPrice) {
                    this.goodsPrice = goodsPrice;
                }

                /**
                 * Returns an int. Mixing it with the double getters widens to double, for example
                 * 10.5 + 3 gives 13.5.
                 */
                public int getFreightPrice() {
                    return freightPrice;
                }

                public void setFreightPrice(int freightPrice) {
                    this.freightPrice = freightPrice;
                }

                public double getDiscountPrice() {
                    return discountPrice;
                }

                public void setDiscountPrice(double discountPrice) {
                    this.discountPrice = discountPrice;
                }

                public int getCouponPrice() {
                    return couponPrice;
                }

                public void setCouponPrice(int couponPrice) {
                    this.couponPrice = couponPrice;
                }

                public int getUpdatePrice() {
                    return updatePrice;
                }

                public void setUpdatePrice(int updatePrice) {
                    this.updatePrice = updatePrice;
                }

                public double getFlowPrice() {
                    return flowPrice;
                }

                public void setFlowPrice(double flowPrice) {
                    this.flowPrice = flowPrice;
                }
            }
        }

        /**
         * Main cart line. Unlike SpecifyPromotions.SkuList, it also carries promotionNum,
         * originalNum, goodsPromotionVO and a Data.PriceDetailDTO, and it overrides toString. Its
         * goodsSku, promotion, giftList and couponList resolve to the classes nested inside it.
         */
        public class SkuList {

            private String sn;
            private GoodsSku goodsSku;
            private int num;
            /**
             * promotionNum and originalNum are primitive ints that read 0 when absent. Nothing
             * here relates them to num or keeps their sum equal to it; each is stored exactly as
             * set.
             */
            private int promotionNum;
            private int originalNum;
            private boolean checked;
            /**
             * Null when the line has no goods promotion; guard getGoodsPromotionVO() before
             * reading its price or title.
             */
            private GoodsPromotionVO goodsPromotionVO;
            private String errorMessage;
            /**
             * Resolves to Data.PriceDetailDTO, with all-double amounts, because this class
             * declares no PriceDetailDTO of its own.
             */
            private PriceDetailDTO priceDetailDTO;
            /**
             * Resolves to Data.SkuList.Promotion, whose distance fields are typed Object.
             */
            private Promotion promotion;
            private List<GiftList> giftList;
            private List<CouponList> couponList;

            public int getPromotionNum() {
                return promotionNum;
            }

            public void setPromotionNum(int promotionNum) {
                this.promotionNum = promotionNum;
            }

            public int getOriginalNum() {
                return originalNum;
            }

            public void setOriginalNum(int originalNum) {
                this.originalNum = originalNum;
            }

            public GoodsPromotionVO getGoodsPromotionVO() {
                return goodsPromotionVO;
            }

            public void setGoodsPromotionVO(GoodsPromotionVO goodsPromotionVO) {
                this.goodsPromotionVO = goodsPromotionVO;
            }

            public PriceDetailDTO getPriceDetailDTO() {
                return priceDetailDTO;
            }

            public void setPriceDetailDTO(PriceDetailDTO priceDetailDTO) {
                this.priceDetailDTO = priceDetailDTO;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getSn() {
                return sn;
            }

            public void setGoodsSku(GoodsSku goodsSku) {
                this.goodsSku = goodsSku;
            }

            public GoodsSku getGoodsSku() {
                return goodsSku;
            }

            /**
             * One-line debug text built from sn, goodsSku, num, checked, errorMessage, promotion,
             * giftList and couponList; promotionNum, originalNum, goodsPromotionVO and
             * priceDetailDTO are left out. GoodsSku, Promotion, GiftList and CouponList here do
             * not override toString, so they print as class name and hash. A null string prints as
             * null inside the quotes, for example SkuList{sn='A1', goodsSku=..., num=2,
             * checked=false, errorMessage='null', ...}.
             */
            @Override
            public String toString() {
                return "SkuList{" +
                        "sn='" + sn + '\'' +
                        ", goodsSku=" + goodsSku +
                        ", num=" + num +
                        ", checked=" + checked +
                        ", errorMessage='" + errorMessage + '\'' +
                        ", promotion=" + promotion +
                        ", giftList=" + giftList +
                        ", couponList=" + couponList +
                        '}';
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getNum() {
                return num;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public boolean getChecked() {
                return checked;
            }

            public void setErrorMessage(String errorMessage) {
                this.errorMessage = errorMessage;
            }

            public String getErrorMessage() {
                return errorMessage;
            }

            /**
             * Returns the same field as getChecked(). Changing the flag through setChecked affects
             * both.
             */
            public boolean isChecked() {
                return checked;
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
             * Goods-level promotion data. price is a double, but startTime is a String, unlike the
             * long times on the Promotion classes, so no time arithmetic works on it without
             * parsing.
             */
            public class GoodsPromotionVO{

                private String id;
                private String skuId;
                private double price;
                private String goodsUnit;
                private String startTime;
                private String promotionType;
                private String title;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getSkuId() {
                    return skuId;
                }

                public void setSkuId(String skuId) {
                    this.skuId = skuId;
                }

                /**
                 * Primitive double: 0.0 when absent, so a zero here does not prove the promotion
                 * is free.
                 */
                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public String getGoodsUnit() {
                    return goodsUnit;
                }

                public void setGoodsUnit(String goodsUnit) {
                    this.goodsUnit = goodsUnit;
                }

                public String getStartTime() {
                    return startTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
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
            }

            /**
             * Goods details for a main cart line. Compared with the other GoodsSku classes, it
             * adds goodsType and a boxed skuCount, and it keeps limitNum as an int rather than a
             * String. A limit can therefore be compared directly, for example buyCount 3 against
             * limitNum 2.
             */
            public class GoodsSku {

                private String id;
                private String goodsId;
                private String simpleSpecs;
                private String goodsName;
                private String categoryPath;
                private String goodsType;
                private String goodsUnit;
                private double originalPrice;
                private double price;
                /**
                 * Boxed Integer, null when absent; it is the only nullable count among these goods
                 * fields.
                 */
                private Integer skuCount;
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
                private String mnemonicCode;
                private String barCode;
                private int quantity;
                private int buyCount;
                private String limitMode;
                /**
                 * Primitive int that reads 0 when absent. The code gives 0 no special meaning, so
                 * callers decide how to treat it.
                 */
                private int limitNum;
                private String promotionList;
                private String intro;

                /**
                 * May return null; unbox only after a null check.
                 */
                public Integer getSkuCount() {
                    return skuCount;
                }

                public void setSkuCount(Integer skuCount) {
                    this.skuCount = skuCount;
                }

                public String getGoodsType() {
                    return goodsType;
                }

                public void setGoodsType(String goodsType) {
                    this.goodsType = goodsType;
                }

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

                public String getGoodsUnit() {
                    return goodsUnit;
                }

                public void setGoodsUnit(String goodsUnit) {
                    this.goodsUnit = goodsUnit;
                }

                public String getIntro() {
                    return intro;
                }

                public void setIntro(String intro) {
                    this.intro = intro;
                }

                public double getOriginalPrice() {
                    return originalPrice;
                }

                public void setOriginalPrice(double originalPrice) {
                    this.originalPrice = originalPrice;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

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

                public void setLimitMode(String limitMode) {
                    this.limitMode = limitMode;
                }

                public String getLimitMode() {
                    return limitMode;
                }

                /**
                 * Returns an int, unlike the String getLimitNum of the other GoodsSku classes.
                 */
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

                public void setPromotionList(String promotionList) {
                    this.promotionList = promotionList;
                }

                public String getPromotionList() {
                    return promotionList;
                }
            }

            /**
             * Promotion on a main cart line. distanceStartTime and distanceEndTime are typed
             * Object, so they accept whatever the setter or mapper supplies. Callers must test the
             * runtime type before doing arithmetic, for example if (v instanceof Number) ((Number)
             * v).longValue(). priceDetailDTO is a String, and skuList is a list of strings.
             */
            public class Promotion {

                private String promotionId;
                private String promotionType;
                private String title;
                private long startTime;
                private long endTime;
                private Object distanceStartTime;
                private Object distanceEndTime;
                /**
                 * Text only; it is not the Data.PriceDetailDTO object used by the enclosing line.
                 */
                private String priceDetailDTO;
                private List<String> rules;

                private List<String> skuList;

                public List<String> getSkuList() {
                    return skuList;
                }

                public void setSkuList(List<String> skuList) {
                    this.skuList = skuList;
                }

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

                /**
                 * Returns Object, so a cast is needed; casting to the wrong type throws
                 * ClassCastException.
                 */
                public Object getDistanceStartTime() {
                    return distanceStartTime;
                }

                public void setDistanceStartTime(Object distanceStartTime) {
                    this.distanceStartTime = distanceStartTime;
                }

                public Object getDistanceEndTime() {
                    return distanceEndTime;
                }

                public void setDistanceEndTime(Object distanceEndTime) {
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
             * Gift entry on a main cart line. skuId is a String here, so identifiers keep leading
             * zeros, unlike the int skuId of SpecifyPromotions.GiftList.
             */
            public class GiftList {

                private String skuId;
                private String goodsName;
                private String original;
                private double price;
                private String simpleSpecs;
                private int num;
                private String expirationDate;
                private String manufacturer;

                /**
                 * num is a primitive that reads 0 when absent.
                 */
                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public String getSkuId() {
                    return skuId;
                }

                public void setSkuId(String skuId) {
                    this.skuId = skuId;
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
             * Coupon offer on a main cart line. It has the same fields and types as
             * SpecifyPromotions.CouponList but is a separate class, so a list of one cannot be
             * passed to the other's setter, and copying needs a field-by-field transfer.
             */
            public class CouponList {

                private String couponId;
                private int price;
                private String consumeThreshold;
                private int consumeQuantity;
                private int couponLimitNum;
                private int receivedNum;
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

                /**
                 * Returns an int, so only whole amounts are held. Any fractional coupon value must
                 * be carried elsewhere.
                 */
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
    }
}
