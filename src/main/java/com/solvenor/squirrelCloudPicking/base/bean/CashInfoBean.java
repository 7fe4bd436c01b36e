/*
 * Holds one order as a tree of plain getter/setter objects: the wrapper's data points to a Data,
 * which pairs one Order header with a list of OrderItems lines. Every class in the tree implements
 * Serializable, so the whole object can be written with Java serialization as long as the list it
 * carries is itself a serializable list. No method computes anything; each getter returns the
 * field as stored and each setter replaces it, so unset fields stay null, or 0 and false for the
 * primitive ones. Prices, statuses and times are all kept as strings, so any parsing or arithmetic
 * happens in the callers.
 */
package com.solvenor.squirrelCloudPicking.base.bean;

import java.io.Serializable;
import java.util.List;

public class CashInfoBean implements Serializable {

    /**
     * The wrapper's only field; it is null until setData is called, so callers must check it
     * before reaching the order or its items.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Groups the header and its lines, set independently of each other; OrderItems also has an sn
     * field, and nothing here ties it to the Order's sn.
     */
    public static class Data implements Serializable {

        private Order order;
        /**
         * Null and an empty list are both possible and differ; the setter keeps the caller's list
         * reference, so later changes to that list show through getOrderItems.
         */
        private List<OrderItems> orderItems;

        public Order getOrder() {
            return order;
        }

        public void setOrder(Order order) {
            this.order = order;
        }

        public List<OrderItems> getOrderItems() {
            return orderItems;
        }

        /**
         * No copy or null check happens here, so a caller that iterates the result must handle
         * null itself.
         */
        public void setOrderItems(List<OrderItems> orderItems) {
            this.orderItems = orderItems;
        }

        /**
         * Order header fields, all strings; the status fields accept any text, with no enum or
         * range check limiting them.
         */
        public static class Order implements Serializable {

            private String sn;
            private String orderStatus;
            private String payStatus;
            private String deliverStatus;
            private String afterSaleStatus;
            /**
             * The price fields from flowPrice down to outboundFlowPrice are strings, so a value
             * such as "12.50" keeps its exact text; turning it into a number, and relating goods,
             * freight, discount and coupon amounts to one another, is left to the callers.
             */
            private String flowPrice;
            private String goodsPrice;
            private String freightPrice;
            private String discountPrice;
            private String couponPrice;
            private String outboundFlowPrice;
            private String remark;
            /**
             * The consignee address is split over province, city, county and detail; nothing here
             * joins them, so a caller that shows a full address must concatenate the four itself.
             */
            private String consigneeName;
            private String consigneeMobile;
            private String consigneeProvince;
            private String consigneeCity;
            private String consigneeCounty;
            private String consigneeDetail;
            /**
             * Times are strings in whatever format was set; no parsing, ordering or time zone
             * handling happens here.
             */
            private String paymentTime;
            private String paymentMethod;
            private String logisticsName;
            private String createTime;
            private String updateTime;

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }

            public String getDeliverStatus() {
                return deliverStatus;
            }

            public void setDeliverStatus(String deliverStatus) {
                this.deliverStatus = deliverStatus;
            }

            public String getAfterSaleStatus() {
                return afterSaleStatus;
            }

            public void setAfterSaleStatus(String afterSaleStatus) {
                this.afterSaleStatus = afterSaleStatus;
            }

            public String getFlowPrice() {
                return flowPrice;
            }

            public void setFlowPrice(String flowPrice) {
                this.flowPrice = flowPrice;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getFreightPrice() {
                return freightPrice;
            }

            public void setFreightPrice(String freightPrice) {
                this.freightPrice = freightPrice;
            }

            public String getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(String discountPrice) {
                this.discountPrice = discountPrice;
            }

            public String getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(String couponPrice) {
                this.couponPrice = couponPrice;
            }

            public String getOutboundFlowPrice() {
                return outboundFlowPrice;
            }

            public void setOutboundFlowPrice(String outboundFlowPrice) {
                this.outboundFlowPrice = outboundFlowPrice;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getConsigneeName() {
                return consigneeName;
            }

            public void setConsigneeName(String consigneeName) {
                this.consigneeName = consigneeName;
            }

            public String getConsigneeMobile() {
                return consigneeMobile;
            }

            public void setConsigneeMobile(String consigneeMobile) {
                this.consigneeMobile = consigneeMobile;
            }

            public String getConsigneeProvince() {
                return consigneeProvince;
            }

            public void setConsigneeProvince(String consigneeProvince) {
                this.consigneeProvince = consigneeProvince;
            }

            public String getConsigneeCity() {
                return consigneeCity;
            }

            public void setConsigneeCity(String consigneeCity) {
                this.consigneeCity = consigneeCity;
            }

            public String getConsigneeCounty() {
                return consigneeCounty;
            }

            public void setConsigneeCounty(String consigneeCounty) {
                this.consigneeCounty = consigneeCounty;
            }

            public String getConsigneeDetail() {
                return consigneeDetail;
            }

            public void setConsigneeDetail(String consigneeDetail) {
                this.consigneeDetail = consigneeDetail;
            }

            public String getPaymentTime() {
                return paymentTime;
            }

            public void setPaymentTime(String paymentTime) {
                this.paymentTime = paymentTime;
            }

            public String getPaymentMethod() {
                return paymentMethod;
            }

            public void setPaymentMethod(String paymentMethod) {
                this.paymentMethod = paymentMethod;
            }

            public String getLogisticsName() {
                return logisticsName;
            }

            public void setLogisticsName(String logisticsName) {
                this.logisticsName = logisticsName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * One line of the order; its quantities mix primitive and boxed types, which changes the
         * defaults: num and pack read 0 when never set, while outboundNum reads null.
         */
        public static class OrderItems implements Serializable {

            /**
             * id and sn are independent strings; nothing here requires either to be unique within
             * orderItems.
             */
            private String id;
            private String sn;
            private String skuId;
            private String goodsName;
            private String manufacturer;
            /**
             * The line's own price string, separate from Order.goodsPrice; nothing here sums the
             * lines to match the header.
             */
            private String goodsPrice;
            private String image;
            private String simpleSpecs;
            private String expirationDate;
            /**
             * A primitive int, so an absent value reads 0 and cannot be told apart from a real
             * zero.
             */
            private int num;
            /**
             * Boxed, so it can be null; unboxing it into an int while null throws
             * NullPointerException, so callers test for null first.
             */
            private Integer outboundNum;
            /**
             * Also a primitive int, defaulting to 0 when never set.
             */
            private int pack;
            private String promotionType;
            /**
             * Starts false and changes only through setChecked; its getter uses the is- prefix,
             * the usual JavaBean form for a boolean.
             */
            private boolean checked;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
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

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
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

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            /**
             * Returns the boxed value as stored, null included.
             */
            public Integer getOutboundNum() {
                return outboundNum;
            }

            public void setOutboundNum(Integer outboundNum) {
                this.outboundNum = outboundNum;
            }

            public int getPack() {
                return pack;
            }

            public void setPack(int pack) {
                this.pack = pack;
            }

            public String getPromotionType() {
                return promotionType;
            }

            public void setPromotionType(String promotionType) {
                this.promotionType = promotionType;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
