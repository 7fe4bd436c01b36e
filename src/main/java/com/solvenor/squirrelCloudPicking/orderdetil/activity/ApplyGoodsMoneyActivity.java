package com.solvenor.squirrelCloudPicking.orderdetil.activity;

/**
 * 申请退货退款
 * The return-and-refund form: the refund form with service type RETURN_GOODS.
 */
public class ApplyGoodsMoneyActivity extends ApplyAfterOnlyBackMoneyActivity {

    @Override
    protected String serviceType() {
        return "RETURN_GOODS";
    }

    @Override
    protected String barName() {
        return "申请退货退款";
    }
}
