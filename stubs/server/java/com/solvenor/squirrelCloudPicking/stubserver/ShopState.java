/*
 * Stand-in for the shop server: its state. Everything lives in memory as a Gson tree seeded
 * from one plain JSON data file (stubs/server/shop-data.json); reset() goes back to the seed.
 * Relative times in the seed ("startHours", "endHours", "startDays", "endDays", "hoursAgo",
 * "paidHoursAgo")
 * are turned into real times when the seed is loaded. This class also holds the views that
 * several areas share: goods records as the app's list beans read them, prices (withheld from
 * guests and from buyers whose qualification is not PASS), paging, and the SMS codes.
 */
package com.solvenor.squirrelCloudPicking.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public final class ShopState {
    /** Where the seed is looked for, relative to the working directory and its parents. */
    static final String DATA_FILE = "stubs/server/shop-data.json";

    private final String seedText;
    private final String seedSource;
    JsonObject db;
    final Tokens tokens = new Tokens();
    /** "mobile|SCENE" -> last code sent */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** uploaded files: name -> bytes */
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    String baseUrl = "http://127.0.0.1:" + ShopServer.DEFAULT_PORT;
    private long nextId;

    ShopState(String seedText, String seedSource) {
        this.seedText = seedText;
        this.seedSource = seedSource;
        reset();
    }

    /** The seed file: -Dshop.data, $SHOP_DATA, stubs/server/shop-data.json here or above, or the class path. */
    static ShopState fromDefaultLocation() {
        try {
            String prop = System.getProperty("shop.data");
            if (prop == null || prop.isEmpty()) {
                prop = System.getenv("SHOP_DATA");
            }
            if (prop != null && !prop.isEmpty()) {
                return fromFile(Paths.get(prop));
            }
            Path dir = Paths.get("").toAbsolutePath();
            while (dir != null) {
                Path candidate = dir.resolve(DATA_FILE);
                if (Files.isRegularFile(candidate)) {
                    return fromFile(candidate);
                }
                dir = dir.getParent();
            }
            for (String res : new String[]{"/shop-data.json", "/stubserver/shop-data.json"}) {
                try (InputStream in = ShopState.class.getResourceAsStream(res)) {
                    if (in != null) {
                        return new ShopState(new String(Call.readAll(in), StandardCharsets.UTF_8), "classpath:" + res);
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the shop data file", e);
        }
        throw new IllegalStateException("shop data file not found: set -Dshop.data=<path> or run from the project"
                + " directory (" + DATA_FILE + ")");
    }

    static ShopState fromFile(Path file) throws IOException {
        return new ShopState(new String(Files.readAllBytes(file), StandardCharsets.UTF_8), file.toAbsolutePath().toString());
    }

    String seedSource() {
        return seedSource;
    }

    synchronized void reset() {
        db = JsonParser.parseString(seedText).getAsJsonObject();
        tokens.clear();
        smsCodes.clear();
        uploads.clear();
        uploads.put("app-release.apk", releasePackage());
        nextId = J.lng(db, "nextId", 900001);
        resolveTimes(db);
    }

    /** What the version check's downloadUrl (/files/app-release.apk) serves: a small zip, as an APK is; no real app. */
    static byte[] releasePackage() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.setLevel(0);
            zip.putNextEntry(new java.util.zip.ZipEntry("release.txt"));
            for (int i = 0; i < 2000; i++) {
                zip.write(("squirrelCloudPicking release package stand-in, line " + i + "\n").getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ times

    static long nowSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    static String timeText(long epochSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(epochSeconds * 1000L));
    }

    static String nowText() {
        return timeText(nowSeconds());
    }

    /** Turns the seed's relative times into absolute ones, anywhere in the tree. */
    private static void resolveTimes(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) {
                resolveTimes(c);
            }
            return;
        }
        if (!e.isJsonObject()) {
            return;
        }
        JsonObject o = e.getAsJsonObject();
        long now = nowSeconds();
        if (o.has("startHours")) {
            o.addProperty("startTime", now + 3600L * J.lng(o, "startHours", 0));
        }
        if (o.has("endHours")) {
            o.addProperty("endTime", now + 3600L * J.lng(o, "endHours", 0));
        }
        if (o.has("startDays")) {
            o.addProperty("startTime", timeText(now + 86400L * J.lng(o, "startDays", 0)).substring(0, 10) + " 00:00:00");
        }
        if (o.has("endDays")) {
            o.addProperty("endTime", timeText(now + 86400L * J.lng(o, "endDays", 0)).substring(0, 10) + " 23:59:59");
        }
        if (o.has("hoursAgo")) {
            o.addProperty("createTime", timeText(now - 3600L * J.lng(o, "hoursAgo", 0)));
        }
        if (o.has("paidHoursAgo")) {
            o.addProperty("paymentTime", timeText(now - 3600L * J.lng(o, "paidHoursAgo", 0)));
        }
        for (Map.Entry<String, JsonElement> c : o.entrySet()) {
            resolveTimes(c.getValue());
        }
    }

    // ------------------------------------------------------------------ ids, lists

    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /** Order and after-sale numbers: a prefix, the date and a running number. */
    synchronized String newSn(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + (nextId++);
    }

    JsonArray list(String key) {
        return J.array(db, key);
    }

    JsonObject find(String key, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject o : J.objects(list(key))) {
            if (value.equals(J.str(o, field))) {
                return o;
            }
        }
        return null;
    }

    List<JsonObject> where(String key, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : J.objects(list(key))) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    static void remove(JsonArray a, JsonObject o) {
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i) == o) {
                a.remove(i);
                return;
            }
        }
    }

    JsonObject settings() {
        JsonObject s = J.object(db, "settings");
        return s == null ? new JsonObject() : s;
    }

    /** A page as the app's list beans read it: records, total, size, current, pages. */
    static JsonObject page(List<JsonObject> all, int pageNumber, int pageSize) {
        int size = pageSize <= 0 ? 10 : pageSize;
        int current = pageNumber <= 0 ? 1 : pageNumber;
        int from = Math.min(all.size(), (current - 1) * size);
        int to = Math.min(all.size(), from + size);
        int pages = (all.size() + size - 1) / size;
        return J.obj("records", J.arrOf(all.subList(from, to)), "total", all.size(), "size", size,
                "current", current, "pages", pages);
    }

    // ------------------------------------------------------------------ pictures

    /** Picture names in the seed become addresses on this server; full addresses stay. */
    String img(String name) {
        if (name == null || name.isEmpty()) {
            return name;
        }
        if (name.startsWith("http://") || name.startsWith("https://")) {
            return name;
        }
        return baseUrl + "/img/" + name + ".png";
    }

    // ------------------------------------------------------------------ members

    JsonObject member(String id) {
        return find("members", "id", id);
    }

    JsonObject memberByLogin(String login) {
        if (login == null) {
            return null;
        }
        for (JsonObject m : J.objects(list("members"))) {
            if (login.equals(J.str(m, "username")) || login.equals(J.str(m, "mobile"))) {
                return m;
            }
        }
        return null;
    }

    JsonObject purchaserOf(JsonObject member) {
        return member == null ? null : find("purchasers", "id", J.str(member, "purchaserId"));
    }

    /**
     * Prices are shown to signed-in buyers whose qualification has passed (PASS), or has passed and
     * since expired (EXPIRE: they may still order, with a reminder); not to guests, nor while the
     * company is missing, under review (APPLY) or refused.
     */
    boolean pricesVisible(JsonObject member) {
        JsonObject p = purchaserOf(member);
        String s = J.str(p, "applyStatus");
        return p != null && ("PASS".equals(s) || "EXPIRE".equals(s));
    }

    /** The userContext the app reads from the accessToken body. */
    JsonObject userContext(JsonObject member) {
        JsonObject ctx = J.obj(
                "memberId", J.str(member, "id"),
                "username", J.str(member, "username"),
                "nickName", J.str(member, "nickName"),
                "name", J.str(member, "name"),
                "mobile", J.str(member, "mobile"));
        JsonObject p = purchaserOf(member);
        if (p != null) {
            ctx.addProperty("purchaserId", J.str(p, "id"));
            ctx.addProperty("purchaserName", J.str(p, "name"));
            ctx.addProperty("purchaserApplyStatus", J.str(p, "applyStatus"));
        }
        return ctx;
    }

    /** A new token pair: {"accessToken", "refreshToken"}. */
    JsonObject signIn(JsonObject member) {
        String[] pair = tokens.issue(J.str(member, "id"), userContext(member));
        return J.obj("accessToken", pair[0], "refreshToken", pair[1]);
    }

    // ------------------------------------------------------------------ SMS

    String issueSms(String mobile, String scene) {
        String code = String.valueOf(100000 + (int) (Math.random() * 900000));
        smsCodes.put(mobile + "|" + scene.toUpperCase(Locale.ROOT), code);
        System.out.println("[shop-server] SMS " + scene + " code for " + mobile + ": " + code);
        return code;
    }

    /** Checks and uses up a code. */
    boolean checkSms(String mobile, String scene, String code) {
        String key = mobile + "|" + scene.toUpperCase(Locale.ROOT);
        String expected = smsCodes.get(key);
        if (expected != null && expected.equals(code)) {
            smsCodes.remove(key);
            return true;
        }
        return false;
    }

    // ------------------------------------------------------------------ goods

    JsonObject sku(String id) {
        return find("goods", "id", id);
    }

    boolean active(JsonObject promotion) {
        long now = nowSeconds();
        return J.lng(promotion, "startTime", 0) <= now && now < J.lng(promotion, "endTime", Long.MAX_VALUE);
    }

    JsonObject promotion(String id) {
        return find("promotions", "id", id);
    }

    /** The running promotion a goods item takes part in (first in the seed's order), or null. */
    JsonObject promotionOf(String skuId) {
        for (JsonObject p : J.objects(list("promotions"))) {
            if (active(p) && promotionItem(p, skuId) != null) {
                return p;
            }
        }
        return null;
    }

    static JsonObject promotionItem(JsonObject promotion, String skuId) {
        for (JsonObject it : J.objects(J.array(promotion, "items"))) {
            if (Objects.equals(J.str(it, "skuId"), skuId)) {
                return it;
            }
        }
        return null;
    }

    /** Kinds whose price per unit is set by the promotion (the rest work on totals). */
    static boolean isPricePromotion(JsonObject promotion) {
        String t = J.str(promotion, "promotionType");
        return "SECKILL".equals(t) || "BARGAIN".equals(t) || "BARGAIN_ZONE".equals(t);
    }

    /** Kinds the cart shows as zones of their own (specifyPromotions). */
    static boolean isZonePromotion(JsonObject promotion) {
        String t = J.str(promotion, "promotionType");
        return "FULL_REDUCTION".equals(t) || "FULL_DISCOUNT".equals(t);
    }

    BigDecimal basePrice(JsonObject sku) {
        return J.money(sku, "price");
    }

    /** Unit price under a price promotion, or null. */
    BigDecimal promotionPrice(JsonObject sku) {
        JsonObject p = promotionOf(J.str(sku, "id"));
        if (p == null || !isPricePromotion(p)) {
            return null;
        }
        JsonObject item = promotionItem(p, J.str(sku, "id"));
        return item.has("price") ? J.money(item, "price") : null;
    }

    static String typeName(String type) {
        switch (type == null ? "" : type) {
            case "SECKILL":
                return "秒杀";
            case "BARGAIN":
            case "BARGAIN_ZONE":
                return "特价";
            case "FULL_REDUCTION":
                return "满减";
            case "FULL_DISCOUNT":
                return "满折";
            case "REBATE":
                return "整单满减";
            case "PORTFOLIO":
                return "套餐";
            case "FREE_SHIPPING":
                return "包邮";
            case "COUPON":
                return "优惠券";
            default:
                return type;
        }
    }

    /** Coupons a goods item can be used with: the coupon lists the item, or lists none (whole shop). */
    List<JsonObject> couponsFor(String skuId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : J.objects(list("coupons"))) {
            JsonArray skus = J.array(c, "skuIds");
            if (skus.size() == 0 || J.strings(skus).contains(skuId)) {
                out.add(c);
            }
        }
        return out;
    }

    JsonArray promotionMethods(JsonObject sku) {
        JsonArray a = new JsonArray();
        JsonObject p = promotionOf(J.str(sku, "id"));
        if (p != null) {
            a.add(J.obj("promotionType", J.str(p, "promotionType"), "name", typeName(J.str(p, "promotionType")),
                    "promotionId", J.str(p, "id"), "title", J.str(p, "title")));
        }
        if (!couponsFor(J.str(sku, "id")).isEmpty()) {
            a.add(J.obj("promotionType", "COUPON", "name", "优惠券"));
        }
        return a;
    }

    JsonArray gallery(JsonObject sku) {
        JsonArray a = new JsonArray();
        for (String name : J.strings(J.array(sku, "images"))) {
            a.add(img(name));
        }
        return a;
    }

    /**
     * A goods item as the list beans read it (search, recommended tabs, promotion goods,
     * footprints, favourites). Prices are null when the viewer may not see them.
     */
    JsonObject goodsRecord(JsonObject sku, JsonObject viewer) {
        boolean visible = pricesVisible(viewer);
        String id = J.str(sku, "id");
        JsonArray images = gallery(sku);
        String original = images.size() > 0 ? images.get(0).getAsString() : null;
        BigDecimal base = basePrice(sku);
        BigDecimal promo = promotionPrice(sku);
        JsonObject p = promotionOf(id);
        JsonObject r = J.obj(
                "id", id,
                "skuId", id,
                "goodsId", J.str(sku, "goodsId", id),
                "goodsName", J.str(sku, "goodsName"),
                "simpleSpecs", J.str(sku, "simpleSpecs"),
                "manufacturer", J.str(sku, "manufacturer"),
                "expirationDate", J.str(sku, "expirationDate"),
                "goodsUnit", J.str(sku, "goodsUnit"),
                "pack", J.num(sku, "pack", 1),
                "quantity", J.num(sku, "quantity", 0),
                "original", original,
                "image", original,
                "goodsType", J.str(sku, "goodsType", "NORMAL"),
                "categoryId", J.str(sku, "categoryId"),
                "brandId", J.str(sku, "brandId"),
                "identifier", J.str(sku, "identifier"),
                "place", J.str(sku, "place"),
                "isEphedrine", J.bool(sku, "ephedrine"),
                "ephedrine", J.bool(sku, "ephedrine"),
                "price", visible ? J.m(base) : null,
                "originalPrice", visible ? J.m(base) : null,
                "promotionPrice", visible && promo != null ? J.m(promo) : null,
                "promotionMethods", promotionMethods(sku),
                "rules", p == null ? new JsonArray() : J.array(p, "rules"),
                "limitNum", p != null && promotionItem(p, id) != null ? J.num(promotionItem(p, id), "limitNum", 0) : 0,
                "estimated", visible ? estimated(sku, p) : null);
        return r;
    }

    /** The rough price after a zone discount, shown on promotion pages. */
    private JsonObject estimated(JsonObject sku, JsonObject p) {
        if (p == null || !"FULL_DISCOUNT".equals(J.str(p, "promotionType"))) {
            return null;
        }
        List<JsonObject> tiers = J.objects(J.array(p, "tiers"));
        if (tiers.isEmpty()) {
            return null;
        }
        JsonObject best = tiers.get(tiers.size() - 1);
        BigDecimal rate = J.money(best, "value");
        return J.obj("title", "折后约", "price", J.m(basePrice(sku).multiply(rate).setScale(2, RoundingMode.HALF_UP)),
                "describe", "满" + J.str(best, "threshold") + "元打" + rate.multiply(BigDecimal.TEN).stripTrailingZeros().toPlainString() + "折");
    }

    /** Goods that are on the shelf. */
    List<JsonObject> shelf() {
        return where("goods", g -> !"OFF".equals(J.str(g, "status")));
    }

    // ------------------------------------------------------------------ misc

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
