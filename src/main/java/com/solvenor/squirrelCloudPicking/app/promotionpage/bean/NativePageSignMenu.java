package com.solvenor.squirrelCloudPicking.app.promotionpage.bean;

/**
 * Page signs of the native promotion page. The home floors send the promotion type (e.g.
 * "FULL_DISCOUNT"); the promotion-link request needs it as a lower-case path segment.
 */
public enum NativePageSignMenu {

    SECKILL("seckill"),
    BARGAIN("bargain"),
    BARGAIN_ZONE("bargainZone"),
    REBATE("rebate"),
    FULL_DISCOUNT("fullDiscount"),
    FULL_REDUCTION("fullReduction"),
    FREE_SHIPPING("freeShipping"),
    DEDICATED("dedicated"),
    DEDICATED_REDUCE("dedicatedReduce"),
    PORTFOLIO("portfolio");

    private final String lowCase;

    NativePageSignMenu(String lowCase) {
        this.lowCase = lowCase;
    }

    public String getLowCase() {
        return lowCase;
    }

    /**
     * Path segment for a page sign. A sign not listed here is only lower-cased; null stays null.
     */
    public static String getLowCase(String pageSign) {
        if (pageSign == null) {
            return null;
        }
        for (NativePageSignMenu menu : values()) {
            if (menu.name().equals(pageSign)) {
                return menu.lowCase;
            }
        }
        return pageSign.toLowerCase();
    }
}
