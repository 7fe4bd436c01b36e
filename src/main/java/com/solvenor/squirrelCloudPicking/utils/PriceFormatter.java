/*
 * Rounds a numeric price string to two decimals with BigDecimal and gives any other input back
 * unchanged.
 */
package com.solvenor.squirrelCloudPicking.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 价格格式化：保留两位小数，如 "12.5" -> "12.50"
 */
public class PriceFormatter {

    public static String formatPrice(String price) {
        try {
            // HALF_UP turns "2.345" into "2.35", and toPlainString keeps exponent forms out, so
            // "1E+3" comes out as "1000.00".
            return new BigDecimal(price.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            // 不是数字（如 null）时原样返回
            return price;
        }
    }
}
