/*
 * Callback run after a promotion-related operation succeeds.
 */
package com.solvenor.squirrelCloudPicking.shoppingcart.newcart.CallBack;

/**
 * 操作成功之后的回调
 */
public interface PromotionItemCallBack {
    void success();
}
