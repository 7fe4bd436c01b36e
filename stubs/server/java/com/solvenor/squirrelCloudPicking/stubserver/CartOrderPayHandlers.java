/*
 * Stand-in for the shop server: cart, order preview and creation, orders, cash desk and payment.
 * Prices are worked out here from the state: price promotions (SECKILL, BARGAIN) up to their
 * limit per buyer, zone promotions (FULL_REDUCTION, FULL_DISCOUNT) and REBATE on the subtotal
 * of their goods, packages (PORTFOLIO), coupons, and freight below the free-freight threshold.
 * Wallet payment (pay password, balance) and bank-transfer notices are the shop's own logic and
 * are done for real. WeChat and Alipay are billing services: the server hands out their order
 * parameters, and as their SDKs are absent here the order stays unpaid.
 */
package com.solvenor.squirrelCloudPicking.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

final class CartOrderPayHandlers {
    static final String B = AccountHandlers.B;
    static final String CART = B + "/purchaser/trade/carts";
    static final String ORDER = B + "/purchaser/order/order";

    private CartOrderPayHandlers() {
    }

    static void register(Router r) {
        r.add("POST", CART, CartOrderPayHandlers::addToCart);
        r.add("GET", CART + "/count", CartOrderPayHandlers::cartCount);
        r.add("GET", CART + "/all", CartOrderPayHandlers::cartAll);
        r.add("POST", CART + "/sku/checked/{skuId}", CartOrderPayHandlers::checkOne);
        r.add("POST", CART + "/sku/checked", CartOrderPayHandlers::checkAll);
        r.add("DELETE", CART + "/sku/remove", CartOrderPayHandlers::removeFromCart);
        r.add("POST", CART + "/sku/remove", CartOrderPayHandlers::removeFromCart);
        r.add("POST", CART + "/sku/num/{skuId}", CartOrderPayHandlers::setNum);
        r.add("GET", CART + "/quantity", CartOrderPayHandlers::cartQuantity);
        r.add("GET", CART + "/quantity/{skuId}", CartOrderPayHandlers::cartQuantity);
        r.add("GET", CART + "/trade/preview", CartOrderPayHandlers::preview);
        r.add("GET", CART + "/trade/preview/calculation", CartOrderPayHandlers::calculation);
        r.add("POST", CART + "/create/trade", CartOrderPayHandlers::createTrade);
        r.add("POST", CART + "/order/again", CartOrderPayHandlers::buyAgain);
        r.add("GET", ORDER + "/popularize/check", CartOrderPayHandlers::promoterCheck);

        r.add("GET", ORDER, CartOrderPayHandlers::orders);
        r.add("GET", ORDER + "/{sn}", CartOrderPayHandlers::orderDetail);
        r.add("POST", ORDER + "/{sn}/cancel", CartOrderPayHandlers::cancelOrder);
        r.add("DELETE", ORDER + "/{sn}", CartOrderPayHandlers::deleteOrder);
        r.add("GET", ORDER + "/{sn}/bring", CartOrderPayHandlers::remindShipping);
        r.add("POST", ORDER + "/{sn}/receiving", CartOrderPayHandlers::confirmReceipt);
        r.add("GET", ORDER + "/orderStatus/statistics", CartOrderPayHandlers::orderStatusCounts);
        r.add("GET", ORDER + "/getTraces/{sn}", CartOrderPayHandlers::traces);
        r.add("GET", ORDER + "/traces/{sn}", CartOrderPayHandlers::packages);

        r.add("GET", B + "/purchaser/payment/method", CartOrderPayHandlers::payMethods);
        r.add("GET", B + "/purchaser/payment/method/method/{method}", CartOrderPayHandlers::payMethodAccount);
        r.add("GET", B + "/purchaser/payment/cashier/pay/{method}/{client}", CartOrderPayHandlers::pay);
        r.add("PUT", B + "/purchaser/payment/cashier/pay/{method}/{client}", CartOrderPayHandlers::payNotice);
        r.add("GET", B + "/purchaser/payment/cashier/behalf/pay/{sn}", CartOrderPayHandlers::shareForPayment);
        r.add("GET", B + "/purchaser/payment/cashier/qrcode/{method}", CartOrderPayHandlers::payQrCode);
        r.add("GET", B + "/purchaser/wallet/wallet", CartOrderPayHandlers::wallet);
        r.add("GET", B + "/purchaser/wallet/log", CartOrderPayHandlers::walletLog);
        r.add("POST", B + "/purchaser/trade/recharge", CartOrderPayHandlers::rechargeTrade);
        r.add("POST", B + "/purchaser/wallet/recharge", CartOrderPayHandlers::rechargeTrade);
    }

    // ================================================================== cart storage

    static JsonArray cartItems(Call c) {
        for (JsonObject cart : J.objects(c.state.list("carts"))) {
            if (c.memberId().equals(J.str(cart, "memberId"))) {
                return J.array(cart, "items");
            }
        }
        JsonObject cart = J.obj("memberId", c.memberId(), "items", new JsonArray());
        c.state.list("carts").add(cart);
        return J.array(cart, "items");
    }

    static JsonObject cartItem(Call c, String skuId) {
        for (JsonObject it : J.objects(cartItems(c))) {
            if (Objects.equals(J.str(it, "skuId"), skuId)) {
                return it;
            }
        }
        return null;
    }

    /** A package (PORTFOLIO promotion) bought as one cart line. */
    static JsonObject portfolio(Call c, String id) {
        JsonObject p = c.state.promotion(id);
        return p != null && "PORTFOLIO".equals(J.str(p, "promotionType")) ? p : null;
    }

    static int stockOf(Call c, String skuId) {
        JsonObject g = c.state.sku(skuId);
        if (g != null) {
            return "OFF".equals(J.str(g, "status")) ? 0 : J.num(g, "quantity", 0);
        }
        JsonObject p = portfolio(c, skuId);
        if (p == null || !c.state.active(p)) {
            return 0;
        }
        int stock = Integer.MAX_VALUE;
        for (JsonObject it : J.objects(J.array(p, "items"))) {
            JsonObject s = c.state.sku(J.str(it, "skuId"));
            int per = Math.max(1, J.num(it, "num", 1));
            stock = Math.min(stock, s == null ? 0 : J.num(s, "quantity", 0) / per);
        }
        return stock == Integer.MAX_VALUE ? 0 : stock;
    }

    static int packOf(Call c, String skuId) {
        JsonObject g = c.state.sku(skuId);
        return g == null ? 1 : Math.max(1, J.num(g, "pack", 1));
    }

    /** Checks a wanted quantity; null when fine, else the error reply. */
    static Reply checkQuantity(Call c, String skuId, int total) {
        if (total <= 0) {
            return Reply.fail(400, "购买数量不能小于1");
        }
        int pack = packOf(c, skuId);
        if (total % pack != 0) {
            return Reply.fail(11012, "不满足中包装数量购买规则");
        }
        if (total > stockOf(c, skuId)) {
            return Reply.fail(11011, "库存不足");
        }
        return null;
    }

    static Reply canBuy(Call c) {
        JsonObject p = c.state.purchaserOf(c.member);
        if (p == null) {
            return Reply.fail(10010, "请先完善企业资质信息");
        }
        if (!c.state.pricesVisible(c.member)) {
            return Reply.fail(10010, "资质审核通过后才能购买");
        }
        return null;
    }

    static Reply addToCart(Call c) {
        String skuId = c.param("skuId");
        int num = c.intParam("num", 0);
        JsonObject g = c.state.sku(skuId);
        if ((g == null || "OFF".equals(J.str(g, "status"))) && portfolio(c, skuId) == null) {
            return Reply.fail(404, "商品不存在或已下架");
        }
        Reply no = canBuy(c);
        if (no != null) {
            return no;
        }
        JsonObject it = cartItem(c, skuId);
        int total = num + (it == null ? 0 : J.num(it, "num", 0));
        if (num <= 0) {
            return Reply.fail(400, "购买数量不能小于1");
        }
        Reply bad = checkQuantity(c, skuId, total);
        if (bad != null) {
            return bad;
        }
        if (it == null) {
            cartItems(c).add(J.obj("skuId", skuId, "num", total, "checked", true, "addTime", ShopState.nowText()));
        } else {
            it.addProperty("num", total);
            it.addProperty("checked", true);
        }
        return Reply.ok("加入购物车成功", J.obj("skuId", skuId, "num", total));
    }

    /** The number of different goods in the cart (the badge). */
    static Reply cartCount(Call c) {
        return Reply.ok(cartItems(c).size());
    }

    static Reply checkOne(Call c) {
        JsonObject it = cartItem(c, c.param("skuId"));
        if (it == null) {
            return Reply.fail(400, "购物车中没有该商品");
        }
        it.addProperty("checked", "true".equalsIgnoreCase(c.param("checked", "true")));
        return Reply.ok(null);
    }

    static Reply checkAll(Call c) {
        boolean checked = "true".equalsIgnoreCase(c.param("checked", "true"));
        for (JsonObject it : J.objects(cartItems(c))) {
            it.addProperty("checked", checked);
        }
        return Reply.ok(null);
    }

    static Reply removeFromCart(Call c) {
        String ids = c.param("skuIds", "");
        JsonArray items = cartItems(c);
        int removed = 0;
        for (String id : ids.split(",")) {
            JsonObject it = cartItem(c, id.trim());
            if (it != null) {
                ShopState.remove(items, it);
                removed++;
            }
        }
        return removed == 0 ? Reply.fail(400, "请选择要删除的商品") : Reply.ok("删除成功", removed);
    }

    static Reply setNum(Call c) {
        String skuId = c.param("skuId");
        JsonObject it = cartItem(c, skuId);
        if (it == null) {
            return Reply.fail(400, "购物车中没有该商品");
        }
        Reply bad = checkQuantity(c, skuId, c.intParam("num", 0));
        if (bad != null) {
            // The cart rows read a refused quantity from the body of a 200 reply: 11011 shows the
            // stock, any other code reads the cart's quantity back.
            return Reply.json(200, com.google.gson.JsonParser.parseString(bad.text()).getAsJsonObject());
        }
        it.addProperty("num", c.intParam("num", 0));
        return Reply.ok(J.obj("skuId", skuId, "num", J.num(it, "num", 0)));
    }

    /** The quantity of one goods item now in the cart. */
    static Reply cartQuantity(Call c) {
        JsonObject it = cartItem(c, c.param("skuId"));
        return Reply.ok(it == null ? 0 : J.num(it, "num", 0));
    }

    // ================================================================== pricing

    static final class Line {
        JsonObject item;
        String skuId;
        JsonObject sku;
        JsonObject portfolio;
        JsonObject promotion;
        int num;
        int promotionNum;
        int originalNum;
        int limitNum;
        BigDecimal base = BigDecimal.ZERO;
        BigDecimal unit = BigDecimal.ZERO;
        BigDecimal total = BigDecimal.ZERO;
        boolean checked;
        String error;
    }

    static final class Priced {
        final List<Line> lines = new ArrayList<>();
        BigDecimal originalPrice = BigDecimal.ZERO;
        BigDecimal goodsPrice = BigDecimal.ZERO;
        BigDecimal discountPrice = BigDecimal.ZERO;
        BigDecimal couponPrice = BigDecimal.ZERO;
        BigDecimal freightPrice = BigDecimal.ZERO;
        BigDecimal flowPrice = BigDecimal.ZERO;
        final Map<String, BigDecimal> zoneDiscount = new LinkedHashMap<>();
        JsonObject memberCoupon;
        JsonObject coupon;
        String tips;

        List<Line> valid(boolean checkedOnly) {
            List<Line> out = new ArrayList<>();
            for (Line l : lines) {
                if (l.error == null && (!checkedOnly || l.checked)) {
                    out.add(l);
                }
            }
            return out;
        }
    }

    static BigDecimal money(String s) {
        return s == null ? BigDecimal.ZERO : new BigDecimal(s).setScale(2, RoundingMode.HALF_UP);
    }

    static Line line(Call c, JsonObject item) {
        Line l = new Line();
        l.item = item;
        l.skuId = J.str(item, "skuId");
        l.num = J.num(item, "num", 0);
        l.checked = J.bool(item, "checked");
        l.sku = c.state.sku(l.skuId);
        if (l.sku == null) {
            l.portfolio = portfolio(c, l.skuId);
            if (l.portfolio == null) {
                l.error = "商品已失效";
                return l;
            }
            BigDecimal pkg = BigDecimal.ZERO;
            BigDecimal orig = BigDecimal.ZERO;
            for (JsonObject it : J.objects(J.array(l.portfolio, "items"))) {
                JsonObject s = c.state.sku(J.str(it, "skuId"));
                int n = J.num(it, "num", 1);
                pkg = pkg.add(J.money(it, "price").multiply(BigDecimal.valueOf(n)));
                orig = orig.add(s == null ? BigDecimal.ZERO : c.state.basePrice(s).multiply(BigDecimal.valueOf(n)));
            }
            l.promotion = l.portfolio;
            l.base = orig;
            l.unit = pkg;
            l.promotionNum = l.num;
            l.total = pkg.multiply(BigDecimal.valueOf(l.num));
            if (!c.state.active(l.portfolio)) {
                l.error = "套餐活动已结束";
            } else if (stockOf(c, l.skuId) < l.num) {
                l.error = stockOf(c, l.skuId) == 0 ? "商品库存不足" : "库存不足，仅剩" + stockOf(c, l.skuId);
            }
            return l;
        }
        l.base = c.state.basePrice(l.sku);
        l.promotion = c.state.promotionOf(l.skuId);
        BigDecimal promo = c.state.promotionPrice(l.sku);
        if (promo != null) {
            JsonObject pi = ShopState.promotionItem(l.promotion, l.skuId);
            l.limitNum = J.num(pi, "limitNum", 0);
            l.promotionNum = l.limitNum > 0 ? Math.min(l.num, l.limitNum) : l.num;
            l.originalNum = l.num - l.promotionNum;
            l.unit = promo;
            l.total = promo.multiply(BigDecimal.valueOf(l.promotionNum)).add(l.base.multiply(BigDecimal.valueOf(l.originalNum)));
        } else {
            l.promotionNum = l.num;
            l.unit = l.base;
            l.total = l.base.multiply(BigDecimal.valueOf(l.num));
        }
        if ("OFF".equals(J.str(l.sku, "status"))) {
            l.error = "商品已下架";
        } else if (J.num(l.sku, "quantity", 0) <= 0) {
            l.error = "商品库存不足";
        } else if (J.num(l.sku, "quantity", 0) < l.num) {
            l.error = "库存不足，仅剩" + J.num(l.sku, "quantity", 0) + J.str(l.sku, "goodsUnit", "");
        }
        return l;
    }

    /** Prices the cart lines; totals cover the checked, valid lines; couponId is a member coupon id or "". */
    static Priced price(Call c, List<JsonObject> items, String couponId) {
        Priced p = new Priced();
        for (JsonObject it : items) {
            p.lines.add(line(c, it));
        }
        Map<String, BigDecimal> zoneSubtotal = new LinkedHashMap<>();
        Map<String, JsonObject> zones = new LinkedHashMap<>();
        for (Line l : p.valid(true)) {
            p.goodsPrice = p.goodsPrice.add(l.total);
            p.originalPrice = p.originalPrice.add(l.base.multiply(BigDecimal.valueOf(l.num)));
            String type = J.str(l.promotion, "promotionType");
            if (l.promotion != null && (ShopState.isZonePromotion(l.promotion) || "REBATE".equals(type))) {
                String id = J.str(l.promotion, "id");
                zones.put(id, l.promotion);
                zoneSubtotal.put(id, zoneSubtotal.getOrDefault(id, BigDecimal.ZERO).add(l.total));
            }
        }
        for (Map.Entry<String, JsonObject> e : zones.entrySet()) {
            BigDecimal sub = zoneSubtotal.get(e.getKey());
            BigDecimal off = BigDecimal.ZERO;
            for (JsonObject tier : J.objects(J.array(e.getValue(), "tiers"))) {
                if (sub.compareTo(J.money(tier, "threshold")) >= 0) {
                    BigDecimal v = J.money(tier, "value");
                    BigDecimal candidate = "FULL_DISCOUNT".equals(J.str(e.getValue(), "promotionType"))
                            ? sub.subtract(sub.multiply(v)).setScale(2, RoundingMode.HALF_UP) : v;
                    off = off.max(candidate);
                }
            }
            p.zoneDiscount.put(e.getKey(), off);
            p.discountPrice = p.discountPrice.add(off);
        }
        BigDecimal afterDiscount = p.goodsPrice.subtract(p.discountPrice);
        if (!ShopState.blank(couponId)) {
            JsonObject mc = memberCoupon(c, couponId);
            JsonObject coupon = mc == null ? null : c.state.find("coupons", "id", J.str(mc, "couponId"));
            if (coupon != null && usableSubtotal(c, p, coupon).compareTo(J.money(coupon, "consumeThreshold")) >= 0) {
                p.memberCoupon = mc;
                p.coupon = coupon;
                p.couponPrice = J.money(coupon, "price").min(afterDiscount);
            }
        }
        BigDecimal payable = afterDiscount.subtract(p.couponPrice);
        JsonObject s = c.state.settings();
        BigDecimal freeFrom = J.money(s, "freeFreightThreshold");
        if (!p.valid(true).isEmpty() && payable.compareTo(freeFrom) < 0) {
            p.freightPrice = J.money(s, "freightPrice");
            p.tips = "再购¥" + J.m(freeFrom.subtract(payable)) + "即可免运费";
        }
        BigDecimal min = J.money(s, "minOrderAmount");
        if (!p.valid(true).isEmpty() && p.goodsPrice.compareTo(min) < 0) {
            p.tips = "商品没有达到起购金额¥" + J.m(min) + "，还差¥" + J.m(min.subtract(p.goodsPrice));
        }
        p.flowPrice = payable.add(p.freightPrice).max(BigDecimal.ZERO);
        return p;
    }

    /** The part of the order a coupon applies to: its goods, or all for a whole-shop coupon. */
    static BigDecimal usableSubtotal(Call c, Priced p, JsonObject coupon) {
        List<String> skus = J.strings(J.array(coupon, "skuIds"));
        BigDecimal sum = BigDecimal.ZERO;
        for (Line l : p.valid(true)) {
            if (skus.isEmpty() || skus.contains(l.skuId)) {
                sum = sum.add(l.total);
            }
        }
        return skus.isEmpty() ? sum.subtract(p.discountPrice) : sum;
    }

    /** An unused, unexpired coupon of the member, by member-coupon id (or coupon id). */
    static JsonObject memberCoupon(Call c, String id) {
        String now = ShopState.nowText();
        for (JsonObject mc : c.state.where("memberCoupons", mc -> c.memberId().equals(J.str(mc, "memberId")))) {
            if (!id.equals(J.str(mc, "id")) && !id.equals(J.str(mc, "couponId"))) {
                continue;
            }
            JsonObject coupon = c.state.find("coupons", "id", J.str(mc, "couponId"));
            if ("NEW".equals(J.str(mc, "status", "NEW")) && coupon != null
                    && J.str(coupon, "endTime", "9999").compareTo(now) >= 0
                    && J.str(coupon, "startTime", "0").compareTo(now) <= 0) {
                return mc;
            }
        }
        return null;
    }

    static JsonObject priceDetail(Priced p) {
        return J.obj("originalPrice", J.m(p.originalPrice), "goodsPrice", J.m(p.goodsPrice),
                "discountPrice", J.m(p.discountPrice), "freightPrice", J.m(p.freightPrice),
                "couponPrice", J.m(p.couponPrice), "updatePrice", "0.00", "flowPrice", J.m(p.flowPrice));
    }

    // ================================================================== cart view

    static JsonObject goodsSkuView(Call c, Line l) {
        if (l.portfolio != null) {
            int count = 0;
            for (JsonObject it : J.objects(J.array(l.portfolio, "items"))) {
                count += J.num(it, "num", 1);
            }
            return J.obj("id", l.skuId, "goodsId", l.skuId, "goodsName", J.str(l.portfolio, "title"),
                    "simpleSpecs", J.str(l.portfolio, "simpleSpecs", "套餐"), "goodsType", "PORTFOLIO",
                    "goodsUnit", J.str(l.portfolio, "goodsUnit", "套"), "originalPrice", J.m(l.base), "price", J.m(l.unit),
                    "skuCount", count, "original", c.state.img(J.str(l.portfolio, "image")), "pack", 1,
                    "manufacturer", J.str(l.portfolio, "manufacturer", ""), "expirationDate", "",
                    "quantity", stockOf(c, l.skuId), "limitNum", 0);
        }
        JsonObject r = c.state.goodsRecord(l.sku, c.member);
        return J.obj("id", l.skuId, "goodsId", J.str(r, "goodsId"), "goodsName", J.str(r, "goodsName"),
                "simpleSpecs", J.str(r, "simpleSpecs"), "goodsType", "NORMAL", "goodsUnit", J.str(r, "goodsUnit"),
                "categoryPath", J.str(l.sku, "categoryId"), "originalPrice", J.m(l.base), "price", J.m(l.unit),
                "skuCount", 1, "original", J.str(r, "original"), "pack", J.num(r, "pack", 1),
                "manufacturer", J.str(r, "manufacturer"), "place", J.str(l.sku, "place"),
                "expirationDate", J.str(r, "expirationDate"), "identifier", J.str(l.sku, "identifier"),
                "quantity", J.num(l.sku, "quantity", 0), "limitNum", l.limitNum);
    }

    static JsonObject promotionView(JsonObject promo) {
        if (promo == null) {
            return null;
        }
        return J.obj("promotionId", J.str(promo, "id"), "promotionType", J.str(promo, "promotionType"),
                "title", J.str(promo, "title"), "startTime", J.lng(promo, "startTime", 0),
                "endTime", J.lng(promo, "endTime", 0), "rules", J.array(promo, "rules"));
    }

    static JsonArray cartCoupons(Call c, Line l) {
        JsonArray out = new JsonArray();
        if (l.sku == null) {
            return out;
        }
        for (JsonObject coupon : c.state.couponsFor(l.skuId)) {
            if (!HomeCatalogHandlers.couponOpen(coupon)) {
                continue;
            }
            out.add(J.obj("couponId", J.str(coupon, "id"), "price", J.num(coupon, "price", 0),
                    "consumeThreshold", J.str(coupon, "consumeThreshold"), "consumeQuantity", 0,
                    "couponLimitNum", J.num(coupon, "couponLimitNum", 1),
                    "receivedNum", HomeCatalogHandlers.obtained(c, J.str(coupon, "id")),
                    "startTime", J.str(coupon, "startTime"), "endTime", J.str(coupon, "endTime"),
                    "promotionName", J.str(coupon, "promotionName"), "description", J.str(coupon, "description")));
        }
        return out;
    }

    static JsonObject lineView(Call c, Line l) {
        JsonObject promo = promotionView(l.promotion);
        JsonObject vo = null;
        if (l.promotion != null) {
            vo = J.obj("id", J.str(l.promotion, "id"), "skuId", l.skuId, "price", J.m(l.unit),
                    "goodsUnit", l.portfolio != null ? J.str(l.portfolio, "goodsUnit", "套") : J.str(l.sku, "goodsUnit"),
                    "startTime", ShopState.timeText(J.lng(l.promotion, "startTime", 0)),
                    "promotionType", J.str(l.promotion, "promotionType"), "title", J.str(l.promotion, "title"));
        }
        return J.obj("sn", l.skuId, "goodsSku", goodsSkuView(c, l), "num", l.num, "promotionNum", l.promotionNum,
                "originalNum", l.originalNum, "checked", l.checked, "goodsPromotionVO", vo, "errorMessage", l.error,
                "promotion", promo, "giftList", new JsonArray(), "couponList", cartCoupons(c, l),
                "priceDetailDTO", J.obj("originalPrice", J.m(l.base.multiply(BigDecimal.valueOf(l.num))),
                        "goodsPrice", J.m(l.total), "discountPrice", "0.00", "freightPrice", "0.00",
                        "couponPrice", "0.00", "updatePrice", "0.00", "flowPrice", J.m(l.total)));
    }

    static String confirmMessage(Priced p) {
        for (Line l : p.valid(true)) {
            if (l.sku != null && J.bool(l.sku, "ephedrine")) {
                return "您选购的商品中含有含麻黄碱类复方制剂，仅限用于合法用途，请确认后再结算";
            }
        }
        return null;
    }

    /** The cart: normal lines, zones (specifyPromotions), invalid lines, totals and tips. */
    static JsonObject cartData(Call c, Priced p) {
        JsonArray skuList = new JsonArray();
        JsonArray invalid = new JsonArray();
        Map<String, JsonObject> zones = new LinkedHashMap<>();
        int kinds = 0;
        int checkedKinds = 0;
        int pieces = 0;
        int checkedPieces = 0;
        for (Line l : p.lines) {
            if (l.error != null && (l.sku == null && l.portfolio == null || stockOf(c, l.skuId) == 0)) {
                JsonObject iv = lineView(c, l);
                iv.add("promotion", null);
                iv.add("giftList", new JsonArray());
                iv.add("couponList", new JsonArray());
                iv.addProperty("checked", false);
                invalid.add(iv);
                continue;
            }
            kinds++;
            pieces += l.num;
            if (l.checked) {
                checkedKinds++;
                checkedPieces += l.num;
            }
            if (l.promotion != null && ShopState.isZonePromotion(l.promotion)) {
                String id = J.str(l.promotion, "id");
                JsonObject zone = zones.get(id);
                if (zone == null) {
                    BigDecimal off = p.zoneDiscount.getOrDefault(id, BigDecimal.ZERO);
                    zone = J.obj("promotionId", id, "promotionType", J.str(l.promotion, "promotionType"),
                            "title", J.str(l.promotion, "title"), "startTime", J.lng(l.promotion, "startTime", 0),
                            "endTime", J.lng(l.promotion, "endTime", 0), "rules", J.array(l.promotion, "rules"),
                            "skuList", new JsonArray(),
                            "priceDetailDTO", J.obj("originalPrice", "0.00", "goodsPrice", "0.00",
                                    "discountPrice", J.m(off), "freightPrice", 0, "couponPrice", 0, "updatePrice", 0,
                                    "flowPrice", "0.00"));
                    zones.put(id, zone);
                }
                JsonObject v = lineView(c, l);
                v.remove("goodsPromotionVO");
                v.remove("promotionNum");
                v.remove("originalNum");
                v.remove("priceDetailDTO");
                J.array(zone, "skuList").add(v);
                JsonObject pd = J.object(zone, "priceDetailDTO");
                BigDecimal gp = J.money(pd, "goodsPrice").add(l.checked ? l.total : BigDecimal.ZERO);
                pd.addProperty("goodsPrice", J.m(gp));
                pd.addProperty("originalPrice", J.m(J.money(pd, "originalPrice")
                        .add(l.checked ? l.base.multiply(BigDecimal.valueOf(l.num)) : BigDecimal.ZERO)));
                pd.addProperty("flowPrice", J.m(gp.subtract(J.money(pd, "discountPrice")).max(BigDecimal.ZERO)));
            } else {
                skuList.add(lineView(c, l));
            }
        }
        boolean allValid = true;
        for (Line l : p.lines) {
            if (l.checked && l.error != null && stockOf(c, l.skuId) > 0) {
                allValid = false;
            }
        }
        JsonObject purchaser = c.state.purchaserOf(c.member);
        return J.obj("purchaserId", purchaser == null ? null : J.str(purchaser, "id"),
                "purchaserName", purchaser == null ? null : J.str(purchaser, "name"),
                "memberId", c.memberId(), "memberName", J.str(c.member, "username"), "clientType", "APP",
                "cartTypeEnum", "CART", "kinds", kinds, "checkedKinds", checkedKinds, "pieces", pieces,
                "checkedPieces", checkedPieces, "settleable", checkedKinds > 0 && allValid && c.state.pricesVisible(c.member),
                "tips", p.tips, "skuList", skuList, "specifyPromotions", J.arrOf(zones.values()),
                "invalidSkuList", invalid, "priceDetailDTO", priceDetail(p), "confirmMessage", confirmMessage(p),
                "presentList", new JsonArray(), "couponId", null, "sn", null);
    }

    static Reply cartAll(Call c) {
        return Reply.ok(cartData(c, price(c, J.objects(cartItems(c)), "")));
    }

    // ================================================================== preview, create

    /** Usable coupons for the checked lines, best first. */
    static JsonArray usableCoupons(Call c, Priced p) {
        List<JsonObject> rows = new ArrayList<>();
        String now = ShopState.nowText();
        for (JsonObject mc : c.state.where("memberCoupons", mc -> c.memberId().equals(J.str(mc, "memberId"))
                && "NEW".equals(J.str(mc, "status", "NEW")))) {
            JsonObject coupon = c.state.find("coupons", "id", J.str(mc, "couponId"));
            if (coupon == null || J.str(coupon, "endTime", "9999").compareTo(now) < 0
                    || J.str(coupon, "startTime", "0").compareTo(now) > 0) {
                continue;
            }
            if (usableSubtotal(c, p, coupon).compareTo(J.money(coupon, "consumeThreshold")) < 0) {
                continue;
            }
            rows.add(J.obj("id", J.str(mc, "id"), "couponId", J.str(coupon, "id"), "price", J.str(coupon, "price"),
                    "consumeThreshold", J.str(coupon, "consumeThreshold"), "startTime", J.str(coupon, "startTime"),
                    "endTime", J.str(coupon, "endTime"), "promotionName", J.str(coupon, "promotionName"),
                    "description", J.str(coupon, "description"), "isChecked", false));
        }
        rows.sort((a, b) -> J.money(b, "price").compareTo(J.money(a, "price")));
        return J.arrOf(rows);
    }

    static JsonArray eligiblePresents(Call c, Priced p) {
        JsonArray out = new JsonArray();
        for (JsonObject present : J.objects(c.state.list("presents"))) {
            if (present.has("endTime") && !c.state.active(present)) {
                continue;
            }
            out.add(HomeCatalogHandlers.presentView(c, present));
        }
        return out;
    }

    static List<JsonObject> checkedItems(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject it : J.objects(cartItems(c))) {
            if (J.bool(it, "checked")) {
                out.add(it);
            }
        }
        return out;
    }

    /** Common checks before a preview or an order; null when the order may go ahead. */
    static Reply checkout(Call c, Priced p) {
        Reply no = canBuy(c);
        if (no != null) {
            return no;
        }
        if (p.valid(true).isEmpty()) {
            return Reply.fail(400, "请选择要结算的商品");
        }
        for (Line l : p.lines) {
            if (l.checked && l.error != null) {
                return Reply.fail(11011, J.str(l.sku, "goodsName", J.str(l.portfolio, "title", "")) + l.error);
            }
        }
        BigDecimal min = J.money(c.state.settings(), "minOrderAmount");
        if (p.goodsPrice.compareTo(min) < 0) {
            return Reply.fail(400, "商品没有达到起购金额¥" + J.m(min));
        }
        return null;
    }

    static Reply preview(Call c) {
        Priced p = price(c, checkedItems(c), c.param("couponId", ""));
        Reply bad = checkout(c, p);
        if (bad != null) {
            return bad;
        }
        JsonObject cart = cartData(c, p);
        JsonObject address = AccountHandlers.defaultAddressOf(c.state.purchaserOf(c.member));
        JsonObject data = J.obj("tips", p.tips, "confirmMessage", cart.get("confirmMessage"),
                "purchaserAddress", address == null ? null : AccountHandlers.addressView(address),
                "priceDetailDTO", priceDetail(p), "skuList", cart.get("skuList"),
                "specifyPromotions", cart.get("specifyPromotions"), "couponList", usableCoupons(c, p),
                "presentList", eligiblePresents(c, p), "checkedKinds", cart.get("checkedKinds"),
                "checkedPieces", cart.get("checkedPieces"));
        return Reply.ok(data);
    }

    static Reply calculation(Call c) {
        String couponId = c.param("couponId", "");
        Priced p = price(c, checkedItems(c), couponId);
        if (!ShopState.blank(couponId) && p.coupon == null) {
            return Reply.fail(400, "该优惠券不可用");
        }
        return Reply.ok(priceDetail(p));
    }

    static Reply createTrade(Call c) {
        JsonObject body = c.jsonObject();
        String couponId = J.str(body, "couponId", c.param("couponId", ""));
        Priced p = price(c, checkedItems(c), couponId);
        Reply bad = checkout(c, p);
        if (bad != null) {
            return bad;
        }
        if (!ShopState.blank(couponId) && p.coupon == null) {
            return Reply.fail(400, "该优惠券不可用");
        }
        JsonObject purchaser = c.state.purchaserOf(c.member);
        JsonObject address = AccountHandlers.defaultAddressOf(purchaser);
        if (address == null) {
            return Reply.fail(400, "订单无收货地址");
        }
        String presentId = J.str(body, "presentId", "");
        JsonObject present = ShopState.blank(presentId) ? null : c.state.find("presents", "id", presentId);
        if (present != null && p.goodsPrice.compareTo(BigDecimal.valueOf(J.num(present, "consumeThreshold", 0))) < 0) {
            return Reply.fail(400, "未达到礼包领取门槛");
        }
        String sn = c.state.newSn("O");
        JsonArray items = new JsonArray();
        int i = 0;
        for (Line l : p.valid(true)) {
            i++;
            JsonObject sku = goodsSkuView(c, l);
            items.add(J.obj("id", sn + "-" + i, "sn", sn + "-" + i, "skuId", l.skuId, "goodsId", J.str(sku, "goodsId"),
                    "goodsName", J.str(sku, "goodsName"), "image", J.str(sku, "original"),
                    "simpleSpecs", J.str(sku, "simpleSpecs"), "manufacturer", J.str(sku, "manufacturer"),
                    "expirationDate", J.str(sku, "expirationDate"), "goodsUnit", J.str(sku, "goodsUnit"),
                    "pack", J.num(sku, "pack", 1), "num", l.num, "goodsPrice", J.m(l.num == 0 ? l.unit
                            : l.total.divide(BigDecimal.valueOf(l.num), 2, RoundingMode.HALF_UP)),
                    "subTotal", J.m(l.total), "promotionType", J.str(l.promotion, "promotionType"),
                    "goodsType", J.str(sku, "goodsType")));
            takeStock(c, l, -1);
            ShopState.remove(cartItems(c), l.item);
        }
        if (p.memberCoupon != null) {
            p.memberCoupon.addProperty("status", "USED");
            p.memberCoupon.addProperty("orderSn", sn);
        }
        if (present != null) {
            JsonArray gifts = new JsonArray();
            for (JsonObject s : J.objects(J.array(HomeCatalogHandlers.presentView(c, present), "skuList"))) {
                gifts.add(J.obj("skuId", J.str(s, "id"), "goodsName", J.str(s, "goodsName"), "num", J.num(s, "num", 1)));
            }
            body.add("gifts", gifts);
        }
        String promoter = J.str(body, "promotePhoneNumber", "");
        if (!promoter.isEmpty() && ShopState.blank(J.str(c.member, "promoterMobile"))) {
            c.member.addProperty("promoterMobile", promoter);
        }
        String now = ShopState.nowText();
        JsonObject order = J.obj("sn", sn, "memberId", c.memberId(), "purchaserId", J.str(purchaser, "id"),
                "orderStatus", "UNPAID", "payStatus", "UNPAID", "deliverStatus", "UNDELIVERED",
                "afterSaleStatus", "NOT_APPLIED", "clientType", "APP", "createTime", now, "updateTime", now,
                "remark", J.str(body, "remark", ""), "consignee", AccountHandlers.addressView(address),
                "items", items, "goodsPrice", J.m(p.goodsPrice), "discountPrice", J.m(p.discountPrice),
                "couponPrice", J.m(p.couponPrice), "freightPrice", J.m(p.freightPrice), "flowPrice", J.m(p.flowPrice),
                "memberCouponId", p.memberCoupon == null ? null : J.str(p.memberCoupon, "id"),
                "presentId", present == null ? null : presentId, "gifts", body.get("gifts"),
                "promotePhoneNumber", promoter);
        c.state.list("orders").add(order);
        String msg = "EXPIRE".equals(J.str(purchaser, "applyStatus")) ? "资质已过期，请补充资质" : "下单成功";
        return Reply.ok(msg, J.obj("sn", sn, "flowPrice", J.m(p.flowPrice), "orderStatus", "UNPAID"));
    }

    /** Takes (-1) or puts back (+1) the stock of a line. */
    static void takeStock(Call c, Line l, int sign) {
        if (l.sku != null) {
            l.sku.addProperty("quantity", J.num(l.sku, "quantity", 0) + sign * l.num);
            if (sign < 0) {
                l.sku.addProperty("sales", J.num(l.sku, "sales", 0) + l.num);
            }
            return;
        }
        for (JsonObject it : J.objects(J.array(l.portfolio, "items"))) {
            JsonObject s = c.state.sku(J.str(it, "skuId"));
            if (s != null) {
                s.addProperty("quantity", J.num(s, "quantity", 0) + sign * l.num * J.num(it, "num", 1));
            }
        }
    }

    static void restoreStock(Call c, JsonObject order) {
        for (JsonObject it : J.objects(J.array(order, "items"))) {
            Line l = new Line();
            l.skuId = J.str(it, "skuId");
            l.num = J.num(it, "num", 0);
            l.sku = c.state.sku(l.skuId);
            l.portfolio = l.sku == null ? portfolio(c, l.skuId) : null;
            if (l.sku != null || l.portfolio != null) {
                takeStock(c, l, +1);
            }
        }
    }

    static Reply buyAgain(Call c) {
        JsonObject order = ownOrder(c, c.param("orderSn"));
        if (order == null) {
            return Reply.fail(20005, "订单不存在");
        }
        Reply no = canBuy(c);
        if (no != null) {
            return no;
        }
        int added = 0;
        for (JsonObject it : J.objects(J.array(order, "items"))) {
            String skuId = J.str(it, "skuId");
            if (stockOf(c, skuId) <= 0) {
                continue;
            }
            JsonObject existing = cartItem(c, skuId);
            int want = J.num(it, "num", 0) + (existing == null ? 0 : J.num(existing, "num", 0));
            int pack = packOf(c, skuId);
            want = Math.min(want, stockOf(c, skuId) / pack * pack);
            if (want <= 0) {
                continue;
            }
            if (existing == null) {
                cartItems(c).add(J.obj("skuId", skuId, "num", want, "checked", true, "addTime", ShopState.nowText()));
            } else {
                existing.addProperty("num", want);
                existing.addProperty("checked", true);
            }
            added++;
        }
        return added == 0 ? Reply.fail(11011, "商品已售罄或已下架") : Reply.ok("已加入购物车", added);
    }

    /** data "false" while the member has no promoter, so the app asks for one. */
    static Reply promoterCheck(Call c) {
        return Reply.ok(String.valueOf(!ShopState.blank(J.str(c.member, "promoterMobile"))));
    }

    // ================================================================== orders

    static JsonObject ownOrder(Call c, String sn) {
        JsonObject o = c.state.find("orders", "sn", sn);
        if (o == null || !c.memberId().equals(J.str(o, "memberId")) || J.bool(o, "deleted")) {
            return null;
        }
        return o;
    }

    /** Fills what a seed order leaves out: item details from the goods, item numbers, totals. */
    static JsonObject normalize(Call c, JsonObject o) {
        BigDecimal goods = BigDecimal.ZERO;
        int i = 0;
        for (JsonObject it : J.objects(J.array(o, "items"))) {
            i++;
            JsonObject sku = c.state.sku(J.str(it, "skuId"));
            if (!it.has("sn")) {
                it.addProperty("sn", J.str(o, "sn") + "-" + i);
                it.addProperty("id", J.str(o, "sn") + "-" + i);
            }
            if (sku != null) {
                for (String k : new String[]{"goodsName", "simpleSpecs", "manufacturer", "expirationDate", "goodsUnit"}) {
                    if (!it.has(k)) {
                        it.addProperty(k, J.str(sku, k));
                    }
                }
                if (!it.has("image")) {
                    JsonArray g = c.state.gallery(sku);
                    it.addProperty("image", g.size() > 0 ? g.get(0).getAsString() : null);
                }
                if (!it.has("pack")) {
                    it.addProperty("pack", J.num(sku, "pack", 1));
                }
                if (!it.has("goodsPrice")) {
                    it.addProperty("goodsPrice", J.m(c.state.basePrice(sku)));
                }
            }
            BigDecimal sub = J.money(it, "goodsPrice").multiply(BigDecimal.valueOf(J.num(it, "num", 0)));
            if (!it.has("subTotal")) {
                it.addProperty("subTotal", J.m(sub));
            }
            goods = goods.add(J.money(it, "subTotal"));
        }
        if (!o.has("goodsPrice")) {
            o.addProperty("goodsPrice", J.m(goods));
        }
        if (!o.has("flowPrice")) {
            o.addProperty("flowPrice", J.m(J.money(o, "goodsPrice").subtract(J.money(o, "discountPrice"))
                    .subtract(J.money(o, "couponPrice")).add(J.money(o, "freightPrice")).max(BigDecimal.ZERO)));
        }
        if (!o.has("updateTime")) {
            o.addProperty("updateTime", J.str(o, "createTime"));
        }
        if (!o.has("consignee")) {
            JsonObject a = AccountHandlers.defaultAddressOf(c.state.find("purchasers", "id", J.str(o, "purchaserId")));
            o.add("consignee", a == null ? new JsonObject() : AccountHandlers.addressView(a));
        }
        return o;
    }

    static JsonObject orderItemView(JsonObject it, JsonObject order) {
        return J.obj("id", J.str(it, "id", J.str(it, "sn")), "sn", J.str(it, "sn"), "skuId", J.str(it, "skuId"),
                "goodsId", J.str(it, "goodsId", J.str(it, "skuId")), "goodsName", J.str(it, "goodsName"),
                "manufacturer", J.str(it, "manufacturer"), "goodsPrice", J.str(it, "goodsPrice"),
                "subTotal", J.str(it, "subTotal"), "image", J.str(it, "image"), "simpleSpecs", J.str(it, "simpleSpecs"),
                "expirationDate", J.str(it, "expirationDate"), "goodsUnit", J.str(it, "goodsUnit"),
                "num", J.num(it, "num", 0),
                "outboundNum", "UNDELIVERED".equals(J.str(order, "deliverStatus")) ? 0 : J.num(it, "num", 0),
                "returnedNum", J.num(it, "returnedNum", 0), "pack", J.num(it, "pack", 1),
                "promotionType", J.str(it, "promotionType"), "goodsType", J.str(it, "goodsType", "NORMAL"),
                "checked", false);
    }

    /** null until an after-sale was applied for on the order (the detail screen then offers 申请售后). */
    static String afterSaleStatus(Call c, JsonObject o) {
        String sn = J.str(o, "sn");
        if (c.state.where("afterSales", a -> sn.equals(J.str(a, "orderSn"))).isEmpty()) {
            return null;
        }
        String s = J.str(o, "afterSaleStatus", "APPLIED");
        return "NOT_APPLIED".equals(s) ? "APPLIED" : s;
    }

    static JsonObject orderView(Call c, JsonObject o) {
        normalize(c, o);
        JsonObject a = J.object(o, "consignee");
        JsonArray items = new JsonArray();
        int goodsNum = 0;
        for (JsonObject it : J.objects(J.array(o, "items"))) {
            items.add(orderItemView(it, o));
            goodsNum += J.num(it, "num", 0);
        }
        return J.obj("sn", J.str(o, "sn"), "orderStatus", J.str(o, "orderStatus"), "payStatus", J.str(o, "payStatus"),
                "deliverStatus", J.str(o, "deliverStatus"), "afterSaleStatus", afterSaleStatus(c, o),
                "clientType", J.str(o, "clientType", "APP"), "flowPrice", J.str(o, "flowPrice"),
                "goodsPrice", J.str(o, "goodsPrice"), "freightPrice", J.str(o, "freightPrice", "0.00"),
                "discountPrice", J.str(o, "discountPrice", "0.00"), "couponPrice", J.str(o, "couponPrice", "0.00"),
                "outboundFlowPrice", J.str(o, "outboundFlowPrice", J.str(o, "flowPrice")),
                "remark", J.str(o, "remark", ""), "consigneeName", J.str(a, "name"), "consigneeMobile", J.str(a, "mobile"),
                "consigneeProvince", J.str(a, "province"), "consigneeCity", J.str(a, "city"),
                "consigneeCounty", J.str(a, "county"), "consigneeDetail", J.str(a, "detail"),
                "consigneeAddressPath", J.str(a, "consigneeAddressPath"),
                "paymentTime", J.str(o, "paymentTime"), "paymentMethod", J.str(o, "paymentMethod"),
                "logisticsName", J.str(o, "logisticsName"), "logisticsNo", J.str(o, "logisticsNo"),
                "createTime", J.str(o, "createTime"), "updateTime", J.str(o, "updateTime"),
                "goodsNum", goodsNum, "orderItems", items);
    }

    static boolean matchesTag(JsonObject o, String tag) {
        String s = J.str(o, "orderStatus", "");
        switch (tag == null ? "" : tag) {
            case "":
            case "ALL":
                return true;
            case "WAIT_PAY":
                return "UNPAID".equals(s);
            case "WAIT_SHIP":
                return "PAID".equals(s) || "UNDELIVERED".equals(s);
            case "WAIT_ROG":
                return "DELIVERED".equals(s);
            case "COMPLETE":
            case "COMPLETED":
                return "COMPLETED".equals(s);
            case "CANCELLED":
            case "CANCEL":
                return "CANCELLED".equals(s);
            default:
                return tag.equals(s);
        }
    }

    static Reply orders(Call c) {
        String tag = c.param("tag", "");
        String keyword = c.param("keyword", "").trim();
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> mine = c.state.where("orders", o -> c.memberId().equals(J.str(o, "memberId"))
                && !J.bool(o, "deleted") && matchesTag(o, tag));
        mine.sort((a, b) -> J.str(b, "createTime", "").compareTo(J.str(a, "createTime", "")));
        for (JsonObject o : mine) {
            JsonObject v = orderView(c, o);
            if (!keyword.isEmpty() && !J.str(o, "sn").contains(keyword) && !v.get("orderItems").toString().contains(keyword)) {
                continue;
            }
            rows.add(v);
        }
        return Reply.ok(ShopState.page(rows, c.intParam("pageNumber", 1), c.intParam("pageSize", 10)));
    }

    static Reply orderDetail(Call c) {
        JsonObject o = ownOrder(c, c.param("sn"));
        if (o == null) {
            return Reply.fail(20005, "订单不存在");
        }
        JsonObject v = orderView(c, o);
        JsonArray items = (JsonArray) v.remove("orderItems");
        return Reply.ok(J.obj("order", v, "orderItems", items, "gifts", J.array(o, "gifts")));
    }

    static Reply cancelOrder(Call c) {
        JsonObject o = ownOrder(c, c.param("sn"));
        if (o == null) {
            return Reply.fail(20005, "订单不存在");
        }
        if (!"UNPAID".equals(J.str(o, "orderStatus"))) {
            return Reply.fail(20006, "订单当前状态不能取消");
        }
        o.addProperty("orderStatus", "CANCELLED");
        o.addProperty("payStatus", "CANCEL");
        o.addProperty("cancelReason", c.param("reason", ""));
        o.addProperty("updateTime", ShopState.nowText());
        restoreStock(c, o);
        JsonObject mc = c.state.find("memberCoupons", "id", J.str(o, "memberCouponId"));
        if (mc != null) {
            mc.addProperty("status", "NEW");
            mc.remove("orderSn");
        }
        return Reply.ok("订单已取消", null);
    }

    static Reply deleteOrder(Call c) {
        JsonObject o = ownOrder(c, c.param("sn"));
        if (o == null) {
            return Reply.fail(20005, "订单不存在");
        }
        String s = J.str(o, "orderStatus");
        if (!"COMPLETED".equals(s) && !"CANCELLED".equals(s)) {
            return Reply.fail(20006, "只能删除已完成或已取消的订单");
        }
        o.addProperty("deleted", true);
        return Reply.ok("删除成功", null);
    }

    static Reply remindShipping(Call c) {
        JsonObject o = ownOrder(c, c.param("sn"));
        if (o == null) {
            return Reply.fail(20005, "订单不存在");
        }
        String s = J.str(o, "orderStatus");
        if (!"PAID".equals(s) && !"UNDELIVERED".equals(s)) {
            return Reply.fail(20006, "订单当前状态不能催发货");
        }
        o.addProperty("remindTimes", J.num(o, "remindTimes", 0) + 1);
        o.addProperty("lastRemindTime", ShopState.nowText());
        return Reply.ok("催发货成功", null);
    }

    static Reply confirmReceipt(Call c) {
        JsonObject o = ownOrder(c, c.param("sn"));
        if (o == null) {
            return Reply.fail(20005, "订单不存在");
        }
        if (!"DELIVERED".equals(J.str(o, "orderStatus"))) {
            return Reply.fail(20006, "订单尚未发货，不能确认收货");
        }
        o.addProperty("orderStatus", "COMPLETED");
        o.addProperty("deliverStatus", "DELIVERED");
        o.addProperty("completeTime", ShopState.nowText());
        o.addProperty("updateTime", ShopState.nowText());
        int points = J.money(o, "flowPrice").intValue();
        c.member.addProperty("points", J.num(c.member, "points", 0) + points);
        c.state.list("pointsHistory").add(J.obj("memberId", c.memberId(), "points", points, "sn", J.str(o, "sn"),
                "createTime", ShopState.nowText(), "content", "订单完成赠送积分"));
        return Reply.ok("确认收货成功", null);
    }

    /** Counts by status (only those above zero); PAID orders count as UNDELIVERED (待发货). */
    static Reply orderStatusCounts(Call c) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String s : new String[]{"UNPAID", "UNDELIVERED", "DELIVERED", "COMPLETED"}) {
            counts.put(s, 0);
        }
        for (JsonObject o : c.state.where("orders", o -> c.memberId().equals(J.str(o, "memberId")) && !J.bool(o, "deleted"))) {
            String s = J.str(o, "orderStatus", "");
            if ("PAID".equals(s)) {
                s = "UNDELIVERED";
            }
            if (counts.containsKey(s)) {
                counts.put(s, counts.get(s) + 1);
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            if (e.getValue() > 0) {
                out.add(J.obj("orderStatus", e.getKey(), "num", e.getValue()));
            }
        }
        return Reply.ok(out);
    }

    static JsonArray packageViews(JsonObject o) {
        JsonArray out = new JsonArray();
        int n = 0;
        for (JsonObject p : J.objects(J.array(o, "packages"))) {
            n++;
            JsonArray traces = new JsonArray();
            for (JsonObject t : J.objects(J.array(p, "traces"))) {
                traces.add(J.obj("opeTitle", J.str(t, "opeTitle"), "opeRemark", J.str(t, "opeRemark"),
                        "opeTime", J.str(t, "opeTime", J.str(t, "createTime"))));
            }
            out.add(J.obj("packageName", "包裹" + n, "logisticsName", J.str(p, "logisticsName"),
                    "logisticsNo", J.str(p, "logisticsNo"), "traces", traces));
        }
        return out;
    }

    static Reply packages(Call c) {
        JsonObject o = ownOrder(c, c.param("sn"));
        if (o == null) {
            return Reply.fail(20005, "订单不存在");
        }
        return Reply.ok(packageViews(o));
    }

    static Reply traces(Call c) {
        JsonObject o = ownOrder(c, c.param("sn"));
        if (o == null) {
            return Reply.fail(20005, "订单不存在");
        }
        JsonArray pk = packageViews(o);
        return Reply.ok(pk.size() == 0 ? null : pk.get(0));
    }

    // ================================================================== payment

    static Reply payMethods(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject m : J.objects(c.state.list("payMethods"))) {
            out.add(J.obj("method", J.str(m, "method"), "name", J.str(m, "name"), "icon", c.state.img(J.str(m, "icon")),
                    "qrCodeUrl", J.str(m, "qrCodeUrl"), "thirdPay", J.bool(m, "thirdPay"),
                    "accountName", J.str(m, "accountName"), "bankName", J.str(m, "bankName"),
                    "subbranch", J.str(m, "subbranch"), "account", J.str(m, "account"), "selected", false));
        }
        return Reply.ok(out);
    }

    static Reply payMethodAccount(Call c) {
        JsonObject m = c.state.find("payMethods", "method", c.param("method"));
        if (m == null) {
            return Reply.fail(400, "不支持的支付方式");
        }
        return Reply.ok(J.obj("account", J.str(m, "account"), "bankName", J.str(m, "bankName"),
                "subbranch", J.str(m, "subbranch"), "accountName", J.str(m, "accountName")));
    }

    /** The order (or recharge) being paid, if it is the caller's and still unpaid. */
    static JsonObject payable(Call c, String orderType, String sn) {
        if ("RECHARGE".equalsIgnoreCase(orderType)) {
            JsonObject r = c.state.find("recharges", "sn", sn);
            return r != null && c.memberId().equals(J.str(r, "memberId")) ? r : null;
        }
        return ownOrder(c, sn);
    }

    static Reply pay(Call c) {
        String method = c.param("method", "").toUpperCase(Locale.ROOT);
        String orderType = c.param("orderType", "ORDER");
        String sn = c.param("sn");
        JsonObject target = payable(c, orderType, sn);
        if (target == null) {
            return Reply.fail(20005, "订单不存在");
        }
        String status = J.str(target, "RECHARGE".equalsIgnoreCase(orderType) ? "payStatus" : "orderStatus");
        if (!"UNPAID".equals(status) || !"UNPAID".equals(J.str(target, "payStatus"))) {
            return Reply.fail(32003, "订单状态不允许支付");
        }
        BigDecimal amount = J.money(target, "RECHARGE".equalsIgnoreCase(orderType) ? "price" : "flowPrice");
        switch (method) {
            case "WALLET":
                if ("RECHARGE".equalsIgnoreCase(orderType)) {
                    return Reply.fail(32005, "充值不能使用余额支付");
                }
                return walletPay(c, target, amount);
            case "WECHAT": {
                long ts = ShopState.nowSeconds();
                String nonce = Long.toHexString(Double.doubleToLongBits(Math.random()));
                // WeChat Pay issues the prepay id from its own order API, but this stub builds it
                // locally from the current seconds and the order number and makes no call to
                // WeChat.
                String prepay = "wx" + ts + sn;
                JsonObject pm = c.state.find("payMethods", "method", "WECHAT");
                String appId = J.str(pm, "appId", "wx0000000000000000");
                String partner = J.str(pm, "partnerId", "1900000000");
                // WeChat Pay signs these app-pay parameters with the merchant's secret key, but
                // this stub hashes the string with plain SHA-256 and no key, keeping the first 32
                // hex digits in upper case.
                String sign = sha256("appid=" + appId + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                        + partner + "&prepayid=" + prepay + "&timestamp=" + ts).substring(0, 32).toUpperCase(Locale.ROOT);
                target.addProperty("lastPayRequest", "WECHAT");
                return Reply.ok(J.obj("appid", appId, "partnerid", partner, "prepayid", prepay, "package", "Sign=WXPay",
                        "noncestr", nonce, "timestamp", String.valueOf(ts), "sign", sign));
            }
            case "ALIPAY": {
                JsonObject pm = c.state.find("payMethods", "method", "ALIPAY");
                String appId = J.str(pm, "appId", "2021000000000000");
                String biz = "{\"out_trade_no\":\"" + sn + "\",\"total_amount\":\"" + J.m(amount)
                        + "\",\"subject\":\"订单" + sn + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
                String info = "app_id=" + appId + "&biz_content=" + urlEncode(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                        + "&sign_type=RSA2&timestamp=" + urlEncode(ShopState.nowText()) + "&version=1.0";
                target.addProperty("lastPayRequest", "ALIPAY");
                // With sign_type RSA2, Alipay expects an RSA signature over SHA-256 made with the
                // app's private key, but this stub sends the Base64 of the SHA-256 hex text, with
                // no key.
                return Reply.ok(info + "&sign=" + urlEncode(Base64.getEncoder().encodeToString(
                        sha256(info).getBytes(StandardCharsets.UTF_8))));
            }
            case "BANK_TRANSFER":
                return payMethodAccount(c);
            default:
                return Reply.fail(400, "不支持的支付方式");
        }
    }

    /** Pays an order from the wallet: pay password, then balance. Success answers code 32001. */
    static Reply walletPay(Call c, JsonObject order, BigDecimal amount) {
        String payPassword = J.str(c.member, "payPassword");
        if (ShopState.blank(payPassword)) {
            return Reply.fail(32004, "未设置支付密码");
        }
        if (!payPassword.equals(c.param("password", ""))) {
            return Reply.fail(32002, "支付密码错误");
        }
        BigDecimal balance = J.money(c.member, "balance");
        if (balance.compareTo(amount) < 0) {
            return Reply.fail(34001, "余额不足以支付订单");
        }
        c.member.addProperty("balance", J.m(balance.subtract(amount)));
        String now = ShopState.nowText();
        order.addProperty("orderStatus", "PAID");
        order.addProperty("payStatus", "PAID");
        order.addProperty("deliverStatus", "UNDELIVERED");
        order.addProperty("paymentMethod", "WALLET");
        order.addProperty("paymentTime", now);
        order.addProperty("updateTime", now);
        c.state.list("walletLogs").add(J.obj("id", c.state.newId(), "memberId", c.memberId(), "serviceType", "WALLET_PAY",
                "money", J.m(amount.negate()), "createTime", now, "sn", J.str(order, "sn"),
                "detail", "订单支付 " + J.str(order, "sn"), "balance", J.str(c.member, "balance")));
        return Reply.okCode(32001, "支付成功", J.obj("sn", J.str(order, "sn"), "paymentMethod", "WALLET",
                "balance", J.str(c.member, "balance")));
    }

    /** "I have transferred": the order waits for the shop to confirm the bank transfer. */
    static Reply payNotice(Call c) {
        String method = c.param("method", "").toUpperCase(Locale.ROOT);
        if (!"BANK_TRANSFER".equals(method)) {
            return Reply.fail(400, "该支付方式无需通知");
        }
        JsonObject o = payable(c, c.param("orderType", "ORDER"), c.param("sn"));
        if (o == null) {
            return Reply.fail(20005, "订单不存在");
        }
        if (!"UNPAID".equals(J.str(o, "orderStatus")) || !"UNPAID".equals(J.str(o, "payStatus"))) {
            return Reply.fail(32003, "订单状态不允许支付");
        }
        o.addProperty("payStatus", "WAIT_CONFIRM");
        o.addProperty("paymentMethod", "BANK_TRANSFER");
        o.addProperty("transferNoticeTime", ShopState.nowText());
        o.addProperty("updateTime", ShopState.nowText());
        return Reply.ok("已通知平台确认转账", null);
    }

    /** A link someone else can open to pay the order. */
    static Reply shareForPayment(Call c) {
        JsonObject o = ownOrder(c, c.param("sn"));
        if (o == null) {
            return Reply.fail(20005, "订单不存在");
        }
        normalize(c, o);
        return Reply.ok(J.obj("url", c.state.baseUrl + "/h5/behalf-pay?sn=" + J.str(o, "sn"), "target", "WECHAT",
                "title", "请帮我支付订单", "description", "订单" + J.str(o, "sn") + "，应付¥" + J.str(o, "flowPrice"),
                "thumbData", Base64.getEncoder().encodeToString(Png.solid("share", 32))));
    }

    /** A picture (Base64 PNG) for paying the order by scanning. */
    static Reply payQrCode(Call c) {
        JsonObject o = payable(c, c.param("orderType", "ORDER"), c.param("sn"));
        if (o == null) {
            return Reply.fail(20005, "订单不存在");
        }
        return Reply.ok(Base64.getEncoder().encodeToString(Png.solid("qr-" + c.param("method") + "-" + c.param("sn"), 96)));
    }

    static Reply wallet(Call c) {
        return Reply.ok(J.obj("memberWallet", J.str(c.member, "balance", "0.00"),
                "havePassword", !ShopState.blank(J.str(c.member, "payPassword"))));
    }

    static Reply walletLog(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> mine = c.state.where("walletLogs", l -> c.memberId().equals(J.str(l, "memberId")));
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject l = mine.get(i);
            rows.add(J.obj("id", J.str(l, "id"), "serviceType", J.str(l, "serviceType"), "money", J.str(l, "money"),
                    "createTime", J.str(l, "createTime"), "sn", J.str(l, "sn"), "detail", J.str(l, "detail"),
                    "balance", J.str(l, "balance")));
        }
        return Reply.ok(ShopState.page(rows, c.intParam("pageNumber", 1), c.intParam("pageSize", 10)));
    }

    /** A recharge trade; it is paid through WeChat or Alipay, so it stays unpaid here. */
    static Reply rechargeTrade(Call c) {
        BigDecimal price;
        try {
            price = money(c.param("price", c.param("money", "0")));
        } catch (NumberFormatException e) {
            return Reply.fail(400, "充值金额不正确");
        }
        if (price.signum() <= 0) {
            return Reply.fail(400, "充值金额不正确");
        }
        String sn = c.state.newSn("R");
        c.state.list("recharges").add(J.obj("sn", sn, "memberId", c.memberId(), "price", J.m(price),
                "payStatus", "UNPAID", "createTime", ShopState.nowText()));
        return Reply.ok(J.obj("sn", sn, "price", J.m(price), "orderType", "RECHARGE"));
    }

    // ================================================================== helpers

    static String sha256(String s) {
        try {
            byte[] d = java.security.MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String urlEncode(String s) {
        try {
            return java.net.URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** The shop confirms a bank transfer (for tests and the seed's back office). */
    static boolean confirmTransfer(ShopState state, String sn) {
        JsonObject o = state.find("orders", "sn", sn);
        if (o == null || !"UNPAID".equals(J.str(o, "orderStatus"))) {
            return false;
        }
        String now = ShopState.nowText();
        o.addProperty("orderStatus", "PAID");
        o.addProperty("payStatus", "PAID");
        o.addProperty("paymentMethod", J.str(o, "paymentMethod", "BANK_TRANSFER"));
        o.addProperty("paymentTime", now);
        o.addProperty("updateTime", now);
        return true;
    }

    /** The shop ships a paid order (for tests): DELIVERED with one parcel. */
    static boolean ship(ShopState state, String sn) {
        JsonObject o = state.find("orders", "sn", sn);
        if (o == null || !("PAID".equals(J.str(o, "orderStatus")) || "UNDELIVERED".equals(J.str(o, "orderStatus")))) {
            return false;
        }
        String now = ShopState.nowText();
        o.addProperty("orderStatus", "DELIVERED");
        o.addProperty("deliverStatus", "DELIVERED");
        o.addProperty("logisticsName", "顺丰速运");
        o.addProperty("logisticsNo", "SF" + state.newId());
        o.addProperty("updateTime", now);
        J.array(o, "packages").add(J.obj("logisticsName", "顺丰速运", "logisticsNo", J.str(o, "logisticsNo"),
                "traces", J.arr(J.obj("opeTitle", "已发货", "opeRemark", "您的订单已从仓库发出", "opeTime", now))));
        return true;
    }
}
