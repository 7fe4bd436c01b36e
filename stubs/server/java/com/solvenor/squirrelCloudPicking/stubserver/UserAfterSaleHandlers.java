/*
 * Stand-in for the shop server: the "mine" tab and after-sales. Points, browsing history,
 * feedback, the agreement pages of the settings screen, after-sale requests (refund only, or
 * return goods and refund) from application to refund, their reasons, the store's return address
 * and the buyer's return shipping. The shop's side of an after-sale (approve, refund) is not in
 * the app; advance() plays it for tests.
 */
package com.solvenor.squirrelCloudPicking.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class UserAfterSaleHandlers {
    static final String B = AccountHandlers.B;
    static final String AS = B + "/purchaser/order/afterSale";

    private UserAfterSaleHandlers() {
    }

    static void register(Router r) {
        r.add("GET", B + "/purchaser/member/memberPointsHistory/getMemberPointsHistoryVO", UserAfterSaleHandlers::points);
        r.add("GET", B + "/purchaser/member/footprint", UserAfterSaleHandlers::footprints);
        r.add("DELETE", B + "/purchaser/member/footprint/{ids}", UserAfterSaleHandlers::deleteFootprints);
        r.add("GET", B + "/purchaser/other/feedback/type", UserAfterSaleHandlers::feedbackTypes);
        r.add("POST", B + "/purchaser/other/feedback", UserAfterSaleHandlers::addFeedback);
        r.open("GET", AccountHandlers.E + "/common/agreement/classify/{type}/content", UserAfterSaleHandlers::agreementPage);

        r.add("GET", AS + "/serviceStatus/statistics", UserAfterSaleHandlers::counts);
        r.add("GET", AS + "/page", UserAfterSaleHandlers::list);
        r.add("POST", AS + "/save/{orderSn}", UserAfterSaleHandlers::apply);
        r.add("GET", AS + "/get/{sn}", UserAfterSaleHandlers::detail);
        r.add("GET", AS + "/get/afterSaleReason/{serviceType}", UserAfterSaleHandlers::reasons);
        r.add("GET", AS + "/applyAfterSaleInfo/{orderSn}", UserAfterSaleHandlers::applyInfo);
        r.add("GET", AS + "/getStoreAfterSaleAddress/{sn}", UserAfterSaleHandlers::storeAddress);
        r.add("POST", AS + "/cancel/{sn}", UserAfterSaleHandlers::cancel);
        r.add("POST", AS + "/delivery/{sn}", UserAfterSaleHandlers::delivery);
    }

    // ------------------------------------------------------------------ mine

    static Reply points(Call c) {
        int total = J.num(c.member, "points", 0);
        return Reply.ok(J.obj("totalPoint", total, "point", total, "variablePoint", total));
    }

    static Reply footprints(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> mine = c.state.where("footprints", f -> c.memberId().equals(J.str(f, "memberId")));
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject g = c.state.sku(J.str(mine.get(i), "skuId"));
            if (g != null) {
                JsonObject r = c.state.goodsRecord(g, c.member);
                r.addProperty("footprintId", J.str(mine.get(i), "id"));
                r.addProperty("createTime", J.str(mine.get(i), "createTime"));
                rows.add(r);
            }
        }
        return Reply.ok(ShopState.page(rows, c.intParam("pageNumber", 1), c.intParam("pageSize", 10)));
    }

    static Reply deleteFootprints(Call c) {
        int n = 0;
        for (String id : c.param("ids", "").split(",")) {
            for (JsonObject f : c.state.where("footprints", f -> c.memberId().equals(J.str(f, "memberId")))) {
                if (id.trim().equals(J.str(f, "id")) || id.trim().equals(J.str(f, "skuId"))) {
                    ShopState.remove(c.state.list("footprints"), f);
                    n++;
                }
            }
        }
        return Reply.ok(n);
    }

    static Reply feedbackTypes(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject t : J.objects(c.state.list("feedbackTypes"))) {
            out.add(J.obj("code", J.str(t, "code"), "name", J.str(t, "name")));
        }
        return Reply.ok(out);
    }

    static Reply addFeedback(Call c) {
        String text = c.param("context", c.param("content", "")).trim();
        String type = c.param("type", "");
        if (text.isEmpty()) {
            return Reply.fail(400, "反馈内容不能为空");
        }
        if (c.state.find("feedbackTypes", "code", type) == null) {
            return Reply.fail(400, "请选择反馈类型");
        }
        JsonObject f = J.obj("id", c.state.newId(), "memberId", c.memberId(), "context", text, "type", type,
                "mobile", c.param("mobile", J.str(c.member, "mobile")), "images", c.param("images"),
                "createTime", ShopState.nowText());
        c.state.list("feedbacks").add(f);
        return Reply.ok("提交成功", J.obj("id", J.str(f, "id")));
    }

    /** An agreement of a type (ABOUT_US, SERVICE ...) as the web page the settings screen opens. */
    static Reply agreementPage(Call c) {
        JsonObject a = c.state.find("agreements", "type", c.param("type"));
        if (a == null) {
            return Reply.status(404, 404, "协议不存在");
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + J.str(a, "title", "")
                + "</title></head><body>" + J.str(a, "content", "") + "</body></html>";
        return Reply.bytes("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ------------------------------------------------------------------ after-sales

    static List<JsonObject> mine(Call c) {
        return c.state.where("afterSales", a -> c.memberId().equals(J.str(a, "memberId")));
    }

    /** Counts by status, only those above zero. */
    static Reply counts(Call c) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject a : mine(c)) {
            String s = J.str(a, "serviceStatus", "APPLY");
            counts.put(s, counts.getOrDefault(s, 0) + 1);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            out.add(J.obj("serviceStatus", e.getKey(), "num", e.getValue()));
        }
        return Reply.ok(out);
    }

    static JsonObject view(Call c, JsonObject a) {
        JsonObject order = c.state.find("orders", "sn", J.str(a, "orderSn"));
        JsonArray items = new JsonArray();
        int num = 0;
        for (JsonObject it : J.objects(J.array(a, "items"))) {
            items.add(J.obj("orderItemSn", J.str(it, "orderItemSn"), "skuId", J.str(it, "skuId"),
                    "goodsName", J.str(it, "goodsName"), "manufacturer", J.str(it, "manufacturer"),
                    "goodsPrice", J.str(it, "goodsPrice"), "num", J.num(it, "num", 0),
                    "goodsImage", J.str(it, "goodsImage"), "simpleSpecs", J.str(it, "simpleSpecs"),
                    "goodsUnit", J.str(it, "goodsUnit")));
            num += J.num(it, "num", 0);
        }
        JsonObject store = J.object(c.state.settings(), "afterSaleAddress");
        JsonObject consignee = order == null ? null : J.object(order, "consignee");
        return J.obj("sn", J.str(a, "sn"), "orderSn", J.str(a, "orderSn"), "serviceType", J.str(a, "serviceType"),
                "serviceStatus", J.str(a, "serviceStatus"), "reason", J.str(a, "reason"),
                "problemDesc", J.str(a, "problemDesc"), "refundWay", J.str(a, "refundWay", "ORIGINAL"),
                "flowPrice", J.str(a, "refundPrice"), "applyRefundPrice", J.str(a, "refundPrice"),
                "actualRefundPrice", J.str(a, "actualRefundPrice"), "num", num, "createTime", J.str(a, "createTime"),
                "updateTime", J.str(a, "updateTime", J.str(a, "createTime")), "auditRemark", J.str(a, "auditRemark"),
                "consigneeName", J.str(consignee, "name"), "consigneeMobile", J.str(consignee, "mobile"),
                "consigneeAddressPath", J.str(consignee, "consigneeAddressPath"), "consigneeDetail", J.str(consignee, "detail"),
                "storeAddress", store == null ? null : storeAddressView(store),
                "logisticsName", J.str(a, "logisticsName"), "logisticsNo", J.str(a, "logisticsNo"),
                "deliverTime", J.str(a, "deliverTime"), "afterSaleItems", items);
    }

    static Reply list(Call c) {
        String type = c.param("serviceType");
        String status = c.param("serviceStatus");
        String orderSn = c.param("orderSn");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> all = mine(c);
        all.sort((x, y) -> J.str(y, "createTime", "").compareTo(J.str(x, "createTime", "")));
        for (JsonObject a : all) {
            if ((type == null || type.equals(J.str(a, "serviceType"))) && (status == null || status.equals(J.str(a, "serviceStatus")))
                    && (ShopState.blank(orderSn) || orderSn.equals(J.str(a, "orderSn")))) {
                rows.add(view(c, a));
            }
        }
        return Reply.ok(ShopState.page(rows, c.intParam("pageNumber", 1), c.intParam("pageSize", 10)));
    }

    static JsonObject own(Call c, String sn) {
        JsonObject a = c.state.find("afterSales", "sn", sn);
        return a != null && c.memberId().equals(J.str(a, "memberId")) ? a : null;
    }

    static Reply detail(Call c) {
        JsonObject a = own(c, c.param("sn"));
        if (a == null) {
            return Reply.fail(20005, "售后单不存在");
        }
        return Reply.ok(view(c, a));
    }

    /** How many of an order line are already in after-sales that are not cancelled or refused. */
    static int alreadyApplied(Call c, String orderItemSn) {
        int n = 0;
        for (JsonObject a : c.state.where("afterSales", a -> true)) {
            String s = J.str(a, "serviceStatus", "");
            if (s.endsWith("CANCEL") || "REFUSE".equals(s)) {
                continue;
            }
            for (JsonObject it : J.objects(J.array(a, "items"))) {
                if (orderItemSn.equals(J.str(it, "orderItemSn"))) {
                    n += J.num(it, "num", 0);
                }
            }
        }
        return n;
    }

    static boolean allows(String serviceType, String orderStatus) {
        if ("RETURN_GOODS".equals(serviceType)) {
            return "DELIVERED".equals(orderStatus) || "COMPLETED".equals(orderStatus);
        }
        return "PAID".equals(orderStatus) || "UNDELIVERED".equals(orderStatus)
                || "DELIVERED".equals(orderStatus) || "COMPLETED".equals(orderStatus);
    }

    /** The refund for some units of a line: its share of what was paid for goods. */
    static BigDecimal refundFor(JsonObject order, JsonObject item, int num) {
        BigDecimal goods = J.money(order, "goodsPrice");
        BigDecimal paid = J.money(order, "flowPrice").subtract(J.money(order, "freightPrice")).max(BigDecimal.ZERO);
        BigDecimal unit = J.money(item, "goodsPrice");
        BigDecimal gross = unit.multiply(BigDecimal.valueOf(num));
        if (goods.signum() == 0) {
            return BigDecimal.ZERO;
        }
        return gross.multiply(paid).divide(goods, 2, RoundingMode.HALF_UP);
    }

    /**
     * Applies for an after-sale on an order, or with preview "true" only checks it and answers the
     * refund. Body: goodsSkuList [{goodsId (order line id), num, orderItemSn, skuId}], serviceType
     * RETURN_MONEY / RETURN_GOODS, refundWay, reason, problemDesc, images.
     */
    static Reply apply(Call c) {
        JsonObject body = c.jsonObject();
        JsonObject order = CartOrderPayHandlers.ownOrder(c, c.param("orderSn"));
        if (order == null) {
            return Reply.fail(20005, "订单不存在");
        }
        CartOrderPayHandlers.normalize(c, order);
        String serviceType = J.str(body, "serviceType", c.param("serviceType", "RETURN_MONEY"));
        if (!allows(serviceType, J.str(order, "orderStatus"))) {
            return Reply.fail(20006, "订单当前状态不能申请售后");
        }
        List<JsonObject> wanted = J.objects(J.array(body, "goodsSkuList"));
        if (wanted.isEmpty()) {
            return Reply.fail(400, "请选择售后商品");
        }
        JsonArray items = new JsonArray();
        BigDecimal refund = BigDecimal.ZERO;
        for (JsonObject w : wanted) {
            JsonObject line = null;
            for (JsonObject it : J.objects(J.array(order, "items"))) {
                if (J.str(it, "sn", "").equals(J.str(w, "orderItemSn")) || J.str(it, "id", "").equals(J.str(w, "goodsId"))) {
                    line = it;
                }
            }
            if (line == null) {
                return Reply.fail(400, "售后商品不在该订单中");
            }
            int num = J.num(w, "num", 0);
            int left = J.num(line, "num", 0) - alreadyApplied(c, J.str(line, "sn"));
            if (num <= 0) {
                continue;
            }
            if (num > left) {
                return Reply.fail(400, J.str(line, "goodsName") + "可申请数量为" + Math.max(0, left));
            }
            BigDecimal r = refundFor(order, line, num);
            refund = refund.add(r);
            items.add(J.obj("orderItemSn", J.str(line, "sn"), "skuId", J.str(line, "skuId"),
                    "goodsName", J.str(line, "goodsName"), "manufacturer", J.str(line, "manufacturer"),
                    "goodsPrice", J.str(line, "goodsPrice"), "num", num, "goodsImage", J.str(line, "image"),
                    "simpleSpecs", J.str(line, "simpleSpecs"), "goodsUnit", J.str(line, "goodsUnit"),
                    "refundPrice", J.m(r)));
        }
        if (items.size() == 0) {
            return Reply.fail(400, "请选择售后商品");
        }
        boolean preview = "true".equalsIgnoreCase(J.str(body, "preview", "false"));
        if (preview) {
            return Reply.ok(J.obj("orderSn", J.str(order, "sn"), "serviceType", serviceType,
                    "refundPrice", J.m(refund), "applyRefundPrice", J.m(refund), "afterSaleItems", items));
        }
        String reason = J.str(body, "reason", "");
        if (reason.isEmpty()) {
            return Reply.fail(400, "请选择售后原因");
        }
        String sn = c.state.newSn("A");
        String now = ShopState.nowText();
        JsonObject a = J.obj("sn", sn, "memberId", c.memberId(), "orderSn", J.str(order, "sn"),
                "serviceType", serviceType, "serviceStatus", "APPLY", "reason", reason,
                "problemDesc", J.str(body, "problemDesc", ""), "images", body.get("images"),
                "refundWay", J.str(body, "refundWay", "ORIGINAL"), "refundPrice", J.m(refund),
                "createTime", now, "updateTime", now, "items", items);
        c.state.list("afterSales").add(a);
        order.addProperty("afterSaleStatus", "APPLIED");
        return Reply.ok("申请成功", J.obj("sn", sn, "refundPrice", J.m(refund)));
    }

    static Reply reasons(Call c) {
        String type = c.param("serviceType", "RETURN_MONEY");
        JsonArray out = new JsonArray();
        for (JsonObject r : J.objects(c.state.list("afterSaleReasons"))) {
            if (type.equals(J.str(r, "serviceType"))) {
                out.add(J.obj("id", J.str(r, "id"), "reason", J.str(r, "reason"), "serviceType", type));
            }
        }
        return Reply.ok(out);
    }

    /** What may still be applied for on an order: lines with their returnable numbers. */
    static Reply applyInfo(Call c) {
        JsonObject order = CartOrderPayHandlers.ownOrder(c, c.param("orderSn"));
        if (order == null) {
            return Reply.fail(20005, "订单不存在");
        }
        CartOrderPayHandlers.normalize(c, order);
        JsonArray lines = new JsonArray();
        for (JsonObject it : J.objects(J.array(order, "items"))) {
            JsonObject v = CartOrderPayHandlers.orderItemView(it, order);
            v.addProperty("applyNum", Math.max(0, J.num(it, "num", 0) - alreadyApplied(c, J.str(it, "sn"))));
            lines.add(v);
        }
        String s = J.str(order, "orderStatus");
        return Reply.ok(J.obj("orderSn", J.str(order, "sn"), "flowPrice", J.str(order, "flowPrice"),
                "refundWay", "ORIGINAL", "returnMoney", allows("RETURN_MONEY", s), "returnGoods", allows("RETURN_GOODS", s),
                "orderItems", lines));
    }

    static JsonObject storeAddressView(JsonObject a) {
        return J.obj("name", J.str(a, "name"), "mobile", J.str(a, "mobile"), "address", J.str(a, "address"),
                "salesConsigneeName", J.str(a, "name"), "salesConsigneeMobile", J.str(a, "mobile"),
                "salesConsigneeAddressPath", J.str(a, "address"));
    }

    static Reply storeAddress(Call c) {
        if (own(c, c.param("sn")) == null) {
            return Reply.fail(20005, "售后单不存在");
        }
        JsonObject a = J.object(c.state.settings(), "afterSaleAddress");
        return Reply.ok(a == null ? null : storeAddressView(a));
    }

    static Reply cancel(Call c) {
        JsonObject a = own(c, c.param("sn"));
        if (a == null) {
            return Reply.fail(20005, "售后单不存在");
        }
        String s = J.str(a, "serviceStatus");
        if (!"APPLY".equals(s) && !"PASS".equals(s)) {
            return Reply.fail(20006, "售后单当前状态不能取消");
        }
        a.addProperty("serviceStatus", "BUYER_CANCEL");
        a.addProperty("updateTime", ShopState.nowText());
        return Reply.ok("已取消申请", null);
    }

    /** The buyer's return parcel: logisticsName (or logisticsId), logisticsNo, deliverTime. */
    static Reply delivery(Call c) {
        JsonObject a = own(c, c.param("sn"));
        if (a == null) {
            return Reply.fail(20005, "售后单不存在");
        }
        if (!"RETURN_GOODS".equals(J.str(a, "serviceType")) || !"PASS".equals(J.str(a, "serviceStatus"))) {
            return Reply.fail(20006, "售后单当前状态不能填写物流");
        }
        String no = c.param("logisticsNo", "").trim();
        if (no.isEmpty()) {
            return Reply.fail(400, "请填写物流单号");
        }
        a.addProperty("logisticsName", c.param("logisticsName", c.param("logisticsId", "")));
        a.addProperty("logisticsNo", no);
        a.addProperty("deliverTime", c.param("mDeliverTime", c.param("deliverTime", ShopState.nowText())));
        a.addProperty("serviceStatus", "BUYER_RETURN");
        a.addProperty("updateTime", ShopState.nowText());
        return Reply.ok("提交成功", null);
    }

    /**
     * The shop's side, one step: APPLY -> PASS (or REFUSE when approve is false); PASS of a
     * refund-only request, or BUYER_RETURN -> WAIT_REFUND; WAIT_REFUND -> COMPLETE, refunding to
     * the wallet when the order was paid from it. Returns the new status, or null.
     */
    static String advance(ShopState state, String sn, boolean approve) {
        JsonObject a = state.find("afterSales", "sn", sn);
        if (a == null) {
            return null;
        }
        String s = J.str(a, "serviceStatus", "");
        String next;
        switch (s) {
            case "APPLY":
                next = approve ? "PASS" : "REFUSE";
                break;
            case "PASS":
                next = "RETURN_MONEY".equals(J.str(a, "serviceType")) ? "WAIT_REFUND" : null;
                break;
            case "BUYER_RETURN":
                next = approve ? "WAIT_REFUND" : "SELLER_TERMINATION";
                break;
            case "WAIT_REFUND":
                next = "COMPLETE";
                break;
            default:
                next = null;
        }
        if (next == null) {
            return null;
        }
        a.addProperty("serviceStatus", next);
        a.addProperty("updateTime", ShopState.nowText());
        if ("COMPLETE".equals(next)) {
            JsonObject order = state.find("orders", "sn", J.str(a, "orderSn"));
            JsonObject member = state.member(J.str(a, "memberId"));
            BigDecimal refund = J.money(a, "refundPrice");
            a.addProperty("actualRefundPrice", J.m(refund));
            if (order != null && member != null && "WALLET".equals(J.str(order, "paymentMethod"))) {
                member.addProperty("balance", J.m(J.money(member, "balance").add(refund)));
                state.list("walletLogs").add(J.obj("id", state.newId(), "memberId", J.str(member, "id"),
                        "serviceType", "WALLET_REFUND", "money", J.m(refund), "createTime", ShopState.nowText(),
                        "sn", sn, "detail", "售后退款 " + sn, "balance", J.str(member, "balance")));
            }
            if (order != null) {
                order.addProperty("afterSaleStatus", "FINISHED");
            }
        }
        return next;
    }
}
