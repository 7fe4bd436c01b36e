/*
 * Stand-in for the shop server: home and catalogue. Start-page and pop-up ads, banners, home
 * floors (ENTRY, PROMOTION_SECKILL with BARGAIN/SECKILL/REBATE, PROMOTION_COMMON, COUPON, BRAND,
 * PORTFOLIO) and what each floor fetches, recommended tabs, hot words, app version, categories,
 * search with filters, goods detail, favourites, coupons, gifts, customer service, videos, and
 * the small H5 pages that web links on the home page open.
 */
package com.solvenor.squirrelCloudPicking.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class HomeCatalogHandlers {
    static final String E = AccountHandlers.E;
    static final String B = AccountHandlers.B;
    static final String PROMOTION_GOODS = "/purchaser/promotion/goods/";
    static final String FLOOR_GOODS = "/purchaser/promotion/floor/goods/";
    static final String BRAND_ALL = "/purchaser/goods/brand/get/all";
    static final String PORTFOLIO_LIST = "/purchaser/goods/portfolio/list";
    static final String CEILING_GOODS = "/purchaser/goods/goods/sku/ceiling/";

    private HomeCatalogHandlers() {
    }

    static void register(Router r) {
        r.open("GET", E + "/common/setting/ads/{client}/{place}/current", HomeCatalogHandlers::currentAd);
        r.open("GET", E + "/common/setting/ads/{client}/{place}", HomeCatalogHandlers::ads);
        r.open("GET", E + "/common/setting/banner", HomeCatalogHandlers::banners);
        r.open("GET", E + "/common/setting/banner/{pageSign}", HomeCatalogHandlers::banners);
        r.open("GET", E + "/common/setting/floor/tree", HomeCatalogHandlers::floors);
        r.open("GET", E + "/common/setting/ceiling", HomeCatalogHandlers::ceilings);
        r.open("GET", B + CEILING_GOODS + "{id}", HomeCatalogHandlers::ceilingGoods);
        r.open("GET", B + "/purchaser/goods/goods/hot-words", HomeCatalogHandlers::hotWords);
        r.open("GET", B + "/purchaser/other/appVersion/{type}", HomeCatalogHandlers::appVersion);
        r.open("GET", B + "/purchaser/promotion/{code}/current", HomeCatalogHandlers::currentPromotion);
        r.open("GET", B + PROMOTION_GOODS + "{id}", c -> promotionGoods(c, false));
        r.open("GET", B + FLOOR_GOODS + "{id}", c -> promotionGoods(c, true));
        r.open("GET", B + BRAND_ALL, HomeCatalogHandlers::brands);
        r.open("GET", B + PORTFOLIO_LIST, HomeCatalogHandlers::portfolios);
        r.open("GET", B + "/purchaser/goods/portfolio/{id}/sku", HomeCatalogHandlers::portfolioSkus);
        r.open("GET", B + "/purchaser/goods/goods/sku/keyword", HomeCatalogHandlers::search);
        r.open("GET", B + "/purchaser/goods/goods/sku", HomeCatalogHandlers::search);
        r.open("GET", B + "/purchaser/goods/goods/sku/keyword/condition", HomeCatalogHandlers::searchConditions);
        r.open("GET", B + "/purchaser/goods/goods/sku/{id}", HomeCatalogHandlers::goodsDetail);
        r.open("GET", B + "/purchaser/goods/category/get/{parentId}", HomeCatalogHandlers::categories);
        r.open("GET", B + "/purchaser/goods/category", HomeCatalogHandlers::subCategoriesWithGoods);

        r.add("GET", B + "/purchaser/member/collection/isCollection/{type}/{id}", HomeCatalogHandlers::isCollected);
        r.add("POST", B + "/purchaser/member/collection/add/{type}/{id}", HomeCatalogHandlers::collect);
        r.add("POST", B + "/purchaser/member/collection/delete/{type}/{ids}", HomeCatalogHandlers::uncollect);
        r.add("DELETE", B + "/purchaser/member/collection/delete/{type}/{ids}", HomeCatalogHandlers::uncollect);
        r.add("GET", B + "/purchaser/member/collection/{type}", HomeCatalogHandlers::collections);
        r.add("GET", B + "/purchaser/member/like/isLike/{type}/{id}", HomeCatalogHandlers::isLiked);
        r.add("POST", B + "/purchaser/member/like/add/{type}/{id}", HomeCatalogHandlers::like);
        r.add("POST", B + "/purchaser/member/like/delete/{type}/{id}", HomeCatalogHandlers::unlike);
        r.add("DELETE", B + "/purchaser/member/like/delete/{type}/{id}", HomeCatalogHandlers::unlike);

        r.open("GET", B + "/purchaser/promotion/coupon", HomeCatalogHandlers::couponCenter);
        r.add("GET", B + "/purchaser/promotion/coupon/receive/{id}", HomeCatalogHandlers::claimCoupon);
        r.add("POST", B + "/purchaser/promotion/coupon/receive/{id}", HomeCatalogHandlers::claimCoupon);
        r.add("GET", B + "/purchaser/promotion/coupon/getCoupons", HomeCatalogHandlers::myCoupons);
        r.add("GET", B + "/purchaser/promotion/present/getPresents/list", HomeCatalogHandlers::presents);

        r.open("GET", E + "/common/common/cust/care", HomeCatalogHandlers::customerCare);
        r.open("GET", E + "/common/common/im/mobile", HomeCatalogHandlers::servicePhones);
        r.open("GET", B + "/purchaser/market/market/get/{parentId}", HomeCatalogHandlers::markets);
        r.open("GET", B + "/purchaser/popularize/video", HomeCatalogHandlers::videos);
        r.open("GET", B + "/purchaser/popularize/video/{id}", HomeCatalogHandlers::video);
        r.open("GET", "/h5/{name}", HomeCatalogHandlers::h5);
    }

    // ------------------------------------------------------------------ ads, banners

    static JsonObject adView(Call c, JsonObject a) {
        return J.obj("id", J.str(a, "id"), "title", J.str(a, "title"), "imageUrl", c.state.img(J.str(a, "image")),
                "path", J.bool(a, "isFrame") ? link(c, J.str(a, "path")) : J.str(a, "path", ""),
                "isFrame", J.bool(a, "isFrame"), "countdown", J.num(a, "countdown", 3),
                "clientType", J.str(a, "clientType"), "place", J.str(a, "place"));
    }

    static List<JsonObject> runningAds(Call c) {
        String client = c.param("client", "APP");
        String place = c.param("place", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : c.state.where("ads", a -> client.equalsIgnoreCase(J.str(a, "clientType", "APP"))
                && place.equalsIgnoreCase(J.str(a, "place")))) {
            if (!a.has("endTime") || c.state.active(a)) {
                out.add(adView(c, a));
            }
        }
        return out;
    }

    /** The ad for a place right now (data null when there is none). */
    static Reply currentAd(Call c) {
        List<JsonObject> ads = runningAds(c);
        return Reply.ok(ads.isEmpty() ? null : ads.get(0));
    }

    static Reply ads(Call c) {
        return Reply.ok(J.arrOf(runningAds(c)));
    }

    static JsonObject bannerView(Call c, JsonObject b) {
        JsonObject param = J.obj("id", J.str(b, "brandId"), "keyword", J.str(b, "keyword"));
        return J.obj("id", J.str(b, "id"), "imageUrl", c.state.img(J.str(b, "image")),
                "path", J.bool(b, "isFrame") ? link(c, J.str(b, "path")) : J.str(b, "path", ""),
                "isFrame", J.bool(b, "isFrame"), "param", param, "pageSign", J.str(b, "pageSign"),
                "backgroundColor", J.str(b, "backgroundColor"));
    }

    static Reply banners(Call c) {
        String sign = c.param("pageSign", "HOMEPAGE");
        JsonArray out = new JsonArray();
        for (JsonObject b : c.state.where("banners", b -> sign.equalsIgnoreCase(J.str(b, "pageSign")))) {
            out.add(bannerView(c, b));
        }
        return Reply.ok(out);
    }

    // ------------------------------------------------------------------ floors

    static Reply floors(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject f : J.objects(c.state.list("floors"))) {
            out.add(floorView(c, f));
        }
        return Reply.ok(out);
    }

    static JsonObject floorView(Call c, JsonObject f) {
        String sign = J.str(f, "floorSign");
        String type = J.str(f, "promotionType");
        JsonObject v = J.obj("id", J.str(f, "id"), "floorSign", sign, "promotionType", type,
                "title", J.str(f, "title"), "gradient", J.str(f, "gradient"),
                "moreLink", link(c, J.str(f, "moreLink")), "isFrame", J.bool(f, "isFrame"),
                "bannerPath", f.has("bannerSign") ? "/common/setting/banner/" + J.str(f, "bannerSign") : null);
        JsonArray children = new JsonArray();
        for (JsonObject ch : J.objects(J.array(f, "children"))) {
            children.add(J.obj("icon", c.state.img(J.str(ch, "icon")), "name", J.str(ch, "name"),
                    "path", J.bool(ch, "isFrame") ? link(c, J.str(ch, "path")) : J.str(ch, "path"),
                    "isFrame", J.bool(ch, "isFrame"),
                    "param", J.obj("keyword", J.str(ch, "keyword"), "id", J.str(ch, "brandId"))));
        }
        v.add("children", children);
        JsonArray promotions = new JsonArray();
        if ("PROMOTION_SECKILL".equals(sign) || "PROMOTION_COMMON".equals(sign)) {
            for (JsonObject p : J.objects(c.state.list("promotions"))) {
                if (J.str(p, "promotionType", "").equals(type) && c.state.active(p)) {
                    JsonObject link = promotionLink(p);
                    link.addProperty("promotionGoodsPath", FLOOR_GOODS + J.str(p, "id"));
                    promotions.add(link);
                }
            }
        } else if ("BRAND".equals(sign)) {
            promotions.add(J.obj("title", J.str(f, "title"), "promotionGoodsPath", BRAND_ALL));
        } else if ("PORTFOLIO".equals(sign)) {
            promotions.add(J.obj("title", J.str(f, "title"), "promotionGoodsPath", PORTFOLIO_LIST));
        }
        v.add("promotionList", promotions);
        return v;
    }

    static JsonObject promotionLink(JsonObject p) {
        JsonArray rules = J.array(p, "rules");
        return J.obj("promotionId", J.str(p, "id"), "promotionType", J.str(p, "promotionType"), "title", J.str(p, "title"),
                "startTime", J.lng(p, "startTime", 0), "endTime", J.lng(p, "endTime", 0), "rules", rules,
                "promotionGoodsPath", PROMOTION_GOODS + J.str(p, "id"));
    }

    /** Web links in the seed may be "/h5/..." on this server. */
    static String link(Call c, String path) {
        if (path != null && path.startsWith("/")) {
            return c.state.baseUrl + path;
        }
        return path;
    }

    static Reply ceilings(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject t : J.objects(c.state.list("ceilings"))) {
            out.add(J.obj("id", J.str(t, "id"), "name", J.str(t, "name"), "path", CEILING_GOODS + J.str(t, "id")));
        }
        return Reply.ok(out);
    }

    /** A recommended tab's goods: its own list, a category, or the whole shelf by newest / best stocked. */
    static Reply ceilingGoods(Call c) {
        JsonObject t = c.state.find("ceilings", "id", c.param("id"));
        if (t == null) {
            return Reply.fail(404, "栏目不存在");
        }
        List<JsonObject> goods = new ArrayList<>();
        List<String> ids = J.strings(J.array(t, "skuIds"));
        if (!ids.isEmpty()) {
            for (String id : ids) {
                JsonObject g = c.state.sku(id);
                if (g != null) {
                    goods.add(g);
                }
            }
        } else {
            String cat = J.str(t, "categoryId");
            for (JsonObject g : c.state.shelf()) {
                if (cat == null || cat.equals(J.str(g, "categoryId")) || cat.equals(parentCategoryId(c, g))) {
                    goods.add(g);
                }
            }
            if ("new".equals(J.str(t, "sort"))) {
                goods.sort(Comparator.comparing((JsonObject g) -> Long.parseLong(J.str(g, "id"))).reversed());
            } else if ("hot".equals(J.str(t, "sort"))) {
                goods.sort(Comparator.comparing((JsonObject g) -> J.num(g, "sales", 0)).reversed());
            }
        }
        return Reply.ok(ShopState.page(records(c, goods), c.intParam("pageNumber", 1), c.intParam("pageSize", 10)));
    }

    static List<JsonObject> records(Call c, List<JsonObject> goods) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : goods) {
            out.add(c.state.goodsRecord(g, c.member));
        }
        return out;
    }

    static String parentCategoryId(Call c, JsonObject g) {
        String cat = J.str(g, "categoryId");
        for (JsonObject top : J.objects(c.state.list("categories"))) {
            for (JsonObject sub : J.objects(J.array(top, "children"))) {
                if (J.str(sub, "id", "").equals(cat)) {
                    return J.str(top, "id");
                }
            }
        }
        return null;
    }

    static String categoryName(Call c, String id) {
        for (JsonObject top : J.objects(c.state.list("categories"))) {
            if (J.str(top, "id", "").equals(id)) {
                return J.str(top, "name");
            }
            for (JsonObject sub : J.objects(J.array(top, "children"))) {
                if (J.str(sub, "id", "").equals(id)) {
                    return J.str(sub, "name");
                }
            }
        }
        return null;
    }

    static Reply hotWords(Call c) {
        return Reply.ok(c.state.list("hotWords"));
    }

    static Reply appVersion(Call c) {
        String type = c.param("type", "ANDROID");
        for (JsonObject v : J.objects(c.state.list("appVersions"))) {
            if (type.equalsIgnoreCase(J.str(v, "type"))) {
                return Reply.ok(J.obj("type", J.str(v, "type"), "version", J.str(v, "version"),
                        "versionName", J.str(v, "versionName"), "content", J.str(v, "content"),
                        "forceUpdate", J.bool(v, "forceUpdate"), "downloadUrl", link(c, J.str(v, "downloadUrl"))));
            }
        }
        return Reply.ok(null);
    }

    // ------------------------------------------------------------------ promotions

    static String squash(String s) {
        return s == null ? "" : s.replaceAll("[^A-Za-z0-9]", "").toLowerCase(Locale.ROOT);
    }

    /** The running promotion for a page sign ("seckill", "fullReduction", "FULL_REDUCTION", an id ...). */
    static Reply currentPromotion(Call c) {
        String code = squash(c.param("code"));
        for (JsonObject p : J.objects(c.state.list("promotions"))) {
            if (c.state.active(p) && (code.equals(squash(J.str(p, "promotionType"))) || code.equals(J.str(p, "id")))) {
                JsonObject v = promotionLink(p);
                JsonArray tiers = new JsonArray();
                for (JsonObject t : J.objects(J.array(p, "tiers"))) {
                    tiers.add(J.obj("threshold", J.str(t, "threshold"), "value", J.str(t, "value")));
                }
                v.add("structuredRules", tiers);
                return Reply.ok(v);
            }
        }
        return Reply.ok(null);
    }

    /** A promotion's goods, for its page or (floor) for its home floor. */
    static Reply promotionGoods(Call c, boolean floor) {
        JsonObject p = c.state.promotion(c.param("id"));
        if (p == null || !c.state.active(p)) {
            return Reply.ok(ShopState.page(new ArrayList<>(), 1, 10));
        }
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject it : J.objects(J.array(p, "items"))) {
            JsonObject g = c.state.sku(J.str(it, "skuId"));
            if (g != null && !"OFF".equals(J.str(g, "status"))) {
                goods.add(g);
            }
        }
        // a home floor shows each goods at the promotion's unit price (the base price where the
        // promotion takes off the order total), and its list price to everyone: floors hide prices
        // by price and promotionPrice, promotion pages by originalPrice
        List<JsonObject> rows = records(c, goods);
        if (floor) {
            for (int i = 0; i < rows.size(); i++) {
                JsonObject r = rows.get(i);
                r.addProperty("originalPrice", J.m(c.state.basePrice(goods.get(i))));
                if (r.get("promotionPrice").isJsonNull() && !r.get("price").isJsonNull()) {
                    r.add("promotionPrice", r.get("price"));
                }
            }
        }
        int size = c.intParam("pageSize", c.intParam("PageSize", 10));
        return Reply.ok(ShopState.page(rows, c.intParam("pageNumber", 1), size));
    }

    static Reply brands(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject b : J.objects(c.state.list("brands"))) {
            out.add(J.obj("id", J.str(b, "id"), "title", J.str(b, "title"), "name", J.str(b, "title"),
                    "imageUrl", c.state.img(J.str(b, "image"))));
        }
        return Reply.ok(out);
    }

    /** Packages (PORTFOLIO promotions): each with the goods inside and their price in the package. */
    static Reply portfolios(Call c) {
        JsonArray out = new JsonArray();
        boolean visible = c.state.pricesVisible(c.member);
        for (JsonObject p : J.objects(c.state.list("promotions"))) {
            if (!"PORTFOLIO".equals(J.str(p, "promotionType")) || !c.state.active(p)) {
                continue;
            }
            JsonArray goods = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            BigDecimal original = BigDecimal.ZERO;
            for (JsonObject it : J.objects(J.array(p, "items"))) {
                JsonObject g = c.state.sku(J.str(it, "skuId"));
                if (g == null) {
                    continue;
                }
                int num = J.num(it, "num", 1);
                total = total.add(J.money(it, "price").multiply(BigDecimal.valueOf(num)));
                original = original.add(c.state.basePrice(g).multiply(BigDecimal.valueOf(num)));
                JsonObject r = c.state.goodsRecord(g, c.member);
                r.addProperty("num", num);
                r.addProperty("promotionPrice", visible ? J.m(J.money(it, "price")) : null);
                goods.add(r);
            }
            out.add(J.obj("id", J.str(p, "id"), "title", J.str(p, "title"), "image", c.state.img(J.str(p, "image")),
                    "price", visible ? J.m(total) : null, "originalPrice", visible ? J.m(original) : null,
                    "startTime", J.lng(p, "startTime", 0), "endTime", J.lng(p, "endTime", 0),
                    "promotionGoodsVOList", goods));
        }
        return Reply.ok(out);
    }

    static Reply portfolioSkus(Call c) {
        JsonObject p = c.state.promotion(c.param("id"));
        if (p == null || !"PORTFOLIO".equals(J.str(p, "promotionType"))) {
            return Reply.fail(400, "套餐不存在");
        }
        boolean visible = c.state.pricesVisible(c.member);
        JsonArray out = new JsonArray();
        for (JsonObject it : J.objects(J.array(p, "items"))) {
            JsonObject g = c.state.sku(J.str(it, "skuId"));
            if (g == null) {
                continue;
            }
            JsonObject r = c.state.goodsRecord(g, c.member);
            r.addProperty("num", J.num(it, "num", 1));
            r.addProperty("price", visible ? J.m(J.money(it, "price")) : null);
            r.addProperty("originalPrice", visible ? J.m(c.state.basePrice(g)) : null);
            out.add(r);
        }
        return Reply.ok(out);
    }

    // ------------------------------------------------------------------ search

    /** Goods on the shelf matching the keyword (name, maker, category, brand, hot words) and filters. */
    static List<JsonObject> matching(Call c) {
        String keyword = c.param("keyword", "").trim().toLowerCase(Locale.ROOT);
        String brandId = c.param("brandId");
        // the filter drawer's brand group: the app always sends its own brandId after the filters
        String brandFilter = c.param("brand");
        String categoryId = c.param("categoryId");
        String manufacturer = c.param("manufacturer");
        boolean available = "true".equals(c.param("available"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : c.state.shelf()) {
            if (!ShopState.blank(brandId) && !brandId.equals(J.str(g, "brandId"))
                    || !ShopState.blank(brandFilter) && !brandFilter.equals(J.str(g, "brandId"))) {
                continue;
            }
            if (!ShopState.blank(categoryId) && !categoryId.equals(J.str(g, "categoryId"))
                    && !categoryId.equals(parentCategoryId(c, g))) {
                continue;
            }
            if (!ShopState.blank(manufacturer) && !manufacturer.equals(J.str(g, "manufacturer"))) {
                continue;
            }
            if (available && J.num(g, "quantity", 0) <= 0) {
                continue;
            }
            if (!keyword.isEmpty()) {
                JsonObject brand = c.state.find("brands", "id", J.str(g, "brandId"));
                String text = (J.str(g, "goodsName", "") + " " + J.str(g, "manufacturer", "") + " "
                        + J.str(g, "keywords", "") + " " + categoryName(c, J.str(g, "categoryId")) + " "
                        + categoryName(c, parentCategoryId(c, g)) + " " + (brand == null ? "" : J.str(brand, "title")))
                        .toLowerCase(Locale.ROOT);
                if (!text.contains(keyword)) {
                    continue;
                }
            }
            out.add(g);
        }
        return out;
    }

    static Reply search(Call c) {
        List<JsonObject> goods = matching(c);
        String sort = c.param("sort", "");
        if ("quantity".equals(sort)) {
            goods.sort(Comparator.comparing((JsonObject g) -> J.num(g, "quantity", 0)).reversed());
        } else if ("price".equals(sort)) {
            goods.sort(Comparator.comparing((JsonObject g) -> c.state.basePrice(g)));
        }
        return Reply.ok(ShopState.page(records(c, goods), c.intParam("pageNumber", 1), c.intParam("pageSize", 20)));
    }

    /** Filter groups over the goods the keyword finds: maker, brand, category. */
    static Reply searchConditions(Call c) {
        List<JsonObject> goods = matching(c);
        Map<String, String> makers = new LinkedHashMap<>();
        Map<String, String> brands = new LinkedHashMap<>();
        Map<String, String> cats = new LinkedHashMap<>();
        for (JsonObject g : goods) {
            makers.put(J.str(g, "manufacturer"), J.str(g, "manufacturer"));
            JsonObject b = c.state.find("brands", "id", J.str(g, "brandId"));
            if (b != null) {
                brands.put(J.str(b, "id"), J.str(b, "title"));
            }
            String cat = J.str(g, "categoryId");
            if (cat != null) {
                cats.put(cat, categoryName(c, cat));
            }
        }
        JsonArray out = new JsonArray();
        out.add(group("生产厂家", "manufacturer", makers));
        out.add(group("品牌", "brand", brands));
        out.add(group("分类", "categoryId", cats));
        return Reply.ok(out);
    }

    static JsonObject group(String label, String key, Map<String, String> values) {
        JsonArray vs = new JsonArray();
        for (Map.Entry<String, String> e : values.entrySet()) {
            vs.add(J.obj("label", e.getValue(), "value", e.getKey()));
        }
        return J.obj("label", label, "key", key, "values", vs);
    }

    // ------------------------------------------------------------------ goods detail

    static Reply goodsDetail(Call c) {
        JsonObject g = c.state.sku(c.param("id"));
        if (g == null || "OFF".equals(J.str(g, "status"))) {
            return Reply.fail(404, "商品不存在或已下架");
        }
        JsonObject r = c.state.goodsRecord(g, c.member);
        r.add("goodsGalleryList", c.state.gallery(g));
        JsonObject ext = J.obj("manufacturer", J.str(g, "manufacturer"), "indications", J.str(g, "indications"),
                "crate", J.str(g, "crate"), "approvalNo", J.str(g, "approvalNo"), "place", J.str(g, "place"),
                "dosageForm", J.str(g, "dosageForm"), "usage", J.str(g, "usage"));
        JsonArray promotions = new JsonArray();
        // every running promotion the goods item is in, packages too
        for (JsonObject p : J.objects(c.state.list("promotions"))) {
            if (!c.state.active(p) || ShopState.promotionItem(p, J.str(g, "id")) == null) {
                continue;
            }
            JsonArray rules = new JsonArray();
            for (String rule : J.strings(J.array(p, "rules"))) {
                rules.add(J.obj("content", rule));
            }
            promotions.add(J.obj("promotionId", J.str(p, "id"), "promotionType", J.str(p, "promotionType"),
                    "title", J.str(p, "title"), "startTime", J.lng(p, "startTime", 0), "endTime", J.lng(p, "endTime", 0),
                    "detailAppImage", c.state.img(J.str(p, "detailAppImage")), "rules", rules));
        }
        boolean couponAvailable = false;
        for (JsonObject coupon : c.state.couponsFor(J.str(g, "id"))) {
            if (couponOpen(coupon)) {
                couponAvailable = true;
            }
        }
        if (c.member != null) {
            footprint(c, J.str(g, "id"));
        }
        return Reply.ok(J.obj("data", r, "extension", ext, "couponAvailable", couponAvailable, "promotions", promotions));
    }

    /** The member's browsing history: newest first, one entry per goods item. */
    static void footprint(Call c, String skuId) {
        JsonArray list = c.state.list("footprints");
        for (JsonObject f : J.objects(list)) {
            if (c.memberId().equals(J.str(f, "memberId")) && skuId.equals(J.str(f, "skuId"))) {
                ShopState.remove(list, f);
                break;
            }
        }
        list.add(J.obj("id", c.state.newId(), "memberId", c.memberId(), "skuId", skuId, "createTime", ShopState.nowText()));
    }

    // ------------------------------------------------------------------ categories

    static Reply categories(Call c) {
        String parent = c.param("parentId", "0");
        List<JsonObject> level = J.objects(c.state.list("categories"));
        if (!"0".equals(parent)) {
            level = new ArrayList<>();
            for (JsonObject top : J.objects(c.state.list("categories"))) {
                if (parent.equals(J.str(top, "id"))) {
                    level = J.objects(J.array(top, "children"));
                }
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject cat : level) {
            out.add(J.obj("id", J.str(cat, "id"), "name", J.str(cat, "name"), "parentId", parent,
                    "image", c.state.img(J.str(cat, "image"))));
        }
        return Reply.ok(out);
    }

    /** The second-level categories under parentId, each with a few of its goods. */
    static Reply subCategoriesWithGoods(Call c) {
        String parent = c.param("parentId", "");
        JsonArray out = new JsonArray();
        for (JsonObject top : J.objects(c.state.list("categories"))) {
            if (!parent.equals(J.str(top, "id"))) {
                continue;
            }
            for (JsonObject sub : J.objects(J.array(top, "children"))) {
                JsonArray goods = new JsonArray();
                for (JsonObject g : c.state.shelf()) {
                    if (J.str(sub, "id", "").equals(J.str(g, "categoryId")) && goods.size() < 6) {
                        JsonObject r = c.state.goodsRecord(g, c.member);
                        goods.add(J.obj("id", J.str(r, "id"), "goodsName", J.str(r, "goodsName"),
                                "original", J.str(r, "original")));
                    }
                }
                out.add(J.obj("id", J.str(sub, "id"), "name", J.str(sub, "name"), "goodsSkuList", goods));
            }
        }
        return Reply.ok(out);
    }

    // ------------------------------------------------------------------ favourites, likes

    static JsonObject collectionOf(Call c, String type, String id) {
        for (JsonObject o : J.objects(c.state.list("collections"))) {
            if (c.memberId().equals(J.str(o, "memberId")) && type.equalsIgnoreCase(J.str(o, "type"))
                    && id.equals(J.str(o, "targetId"))) {
                return o;
            }
        }
        return null;
    }

    static boolean targetExists(Call c, String type, String id) {
        return "VIDEO".equalsIgnoreCase(type) ? c.state.find("videos", "id", id) != null : c.state.sku(id) != null;
    }

    static Reply isCollected(Call c) {
        return Reply.ok(collectionOf(c, c.param("type"), c.param("id")) != null);
    }

    static Reply collect(Call c) {
        String type = c.param("type").toUpperCase(Locale.ROOT);
        String id = c.param("id");
        if (!targetExists(c, type, id)) {
            return Reply.fail(404, "收藏的内容不存在");
        }
        if (collectionOf(c, type, id) != null) {
            return Reply.fail(20017, "已收藏，无法重复收藏");
        }
        JsonObject o = J.obj("id", c.state.newId(), "memberId", c.memberId(), "type", type, "targetId", id,
                "createTime", ShopState.nowText());
        c.state.list("collections").add(o);
        return Reply.ok("收藏成功", true);
    }

    static Reply uncollect(Call c) {
        String type = c.param("type");
        int removed = 0;
        for (String id : c.param("ids", "").split(",")) {
            JsonObject o = collectionOf(c, type, id.trim());
            if (o != null) {
                ShopState.remove(c.state.list("collections"), o);
                removed++;
            }
        }
        return removed == 0 ? Reply.fail(400, "未收藏") : Reply.ok("取消收藏成功", removed);
    }

    static Reply collections(Call c) {
        String type = c.param("type");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> mine = c.state.where("collections", o -> c.memberId().equals(J.str(o, "memberId"))
                && type.equalsIgnoreCase(J.str(o, "type")));
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject o = mine.get(i);
            if ("VIDEO".equalsIgnoreCase(type)) {
                JsonObject v = c.state.find("videos", "id", J.str(o, "targetId"));
                if (v != null) {
                    rows.add(videoView(c, v));
                }
                continue;
            }
            JsonObject g = c.state.sku(J.str(o, "targetId"));
            if (g != null) {
                JsonObject r = c.state.goodsRecord(g, c.member);
                r.addProperty("collectionId", J.str(o, "id"));
                r.addProperty("checked", false);
                rows.add(r);
            }
        }
        return Reply.ok(ShopState.page(rows, c.intParam("pageNumber", 1), c.intParam("pageSize", 10)));
    }

    static JsonObject likeOf(Call c) {
        for (JsonObject o : J.objects(c.state.list("likes"))) {
            if (c.memberId().equals(J.str(o, "memberId")) && c.param("type", "").equalsIgnoreCase(J.str(o, "type"))
                    && c.param("id", "").equals(J.str(o, "targetId"))) {
                return o;
            }
        }
        return null;
    }

    static Reply isLiked(Call c) {
        return Reply.ok(likeOf(c) != null);
    }

    static Reply like(Call c) {
        if (!targetExists(c, c.param("type"), c.param("id"))) {
            return Reply.fail(404, "内容不存在");
        }
        if (likeOf(c) != null) {
            return Reply.fail(400, "已点赞");
        }
        c.state.list("likes").add(J.obj("memberId", c.memberId(), "type", c.param("type").toUpperCase(Locale.ROOT),
                "targetId", c.param("id")));
        return Reply.ok("点赞成功", true);
    }

    static Reply unlike(Call c) {
        JsonObject o = likeOf(c);
        if (o == null) {
            return Reply.fail(400, "未点赞");
        }
        ShopState.remove(c.state.list("likes"), o);
        return Reply.ok("已取消", true);
    }

    // ------------------------------------------------------------------ coupons, gifts

    /** A coupon can still be claimed: inside its dates and not all handed out. */
    static boolean couponOpen(JsonObject coupon) {
        String now = ShopState.nowText();
        return J.str(coupon, "endTime", "9999").compareTo(now) >= 0
                && (J.num(coupon, "publishNum", 0) <= 0 || J.num(coupon, "receivedNum", 0) < J.num(coupon, "publishNum", 0));
    }

    static int obtained(Call c, String couponId) {
        if (c.member == null) {
            return 0;
        }
        return c.state.where("memberCoupons", mc -> c.memberId().equals(J.str(mc, "memberId"))
                && couponId.equals(J.str(mc, "couponId"))).size();
    }

    static JsonObject couponView(JsonObject coupon) {
        return J.obj("id", J.str(coupon, "id"), "couponId", J.str(coupon, "id"),
                "promotionName", J.str(coupon, "promotionName"), "price", J.str(coupon, "price"),
                "consumeThreshold", J.str(coupon, "consumeThreshold"), "description", J.str(coupon, "description"),
                "startTime", J.str(coupon, "startTime"), "endTime", J.str(coupon, "endTime"),
                "couponLimitNum", J.num(coupon, "couponLimitNum", 1), "publishNum", J.num(coupon, "publishNum", 0),
                "receivedNum", J.num(coupon, "receivedNum", 0));
    }

    /** The coupon centre: coupons that can be claimed, with how many this member already has. */
    static Reply couponCenter(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        String skuId = c.param("skuId");
        for (JsonObject coupon : J.objects(c.state.list("coupons"))) {
            if (!couponOpen(coupon)) {
                continue;
            }
            if (skuId != null && !c.state.couponsFor(skuId).contains(coupon)) {
                continue;
            }
            JsonObject v = couponView(coupon);
            v.addProperty("obtainedNum", obtained(c, J.str(coupon, "id")));
            rows.add(v);
        }
        return Reply.ok(ShopState.page(rows, c.intParam("pageNumber", 1), c.intParam("pageSize", 10)));
    }

    static Reply claimCoupon(Call c) {
        JsonObject coupon = c.state.find("coupons", "id", c.param("id"));
        if (coupon == null) {
            return Reply.fail(404, "优惠券不存在");
        }
        if (!couponOpen(coupon)) {
            return Reply.fail(40001, "优惠券已领完或已过期");
        }
        int limit = J.num(coupon, "couponLimitNum", 1);
        if (limit > 0 && obtained(c, J.str(coupon, "id")) >= limit) {
            return Reply.fail(40002, "已达到领取上限");
        }
        c.state.list("memberCoupons").add(J.obj("id", c.state.newId(), "memberId", c.memberId(),
                "couponId", J.str(coupon, "id"), "status", "NEW", "createTime", ShopState.nowText()));
        coupon.addProperty("receivedNum", J.num(coupon, "receivedNum", 0) + 1);
        return Reply.ok("领取成功", null);
    }

    /** The member's coupons by status: NEW (unused, not expired), USED, EXPIRE. */
    static Reply myCoupons(Call c) {
        String status = c.param("memberCouponStatus", "NEW");
        String now = ShopState.nowText();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject mc : c.state.where("memberCoupons", mc -> c.memberId().equals(J.str(mc, "memberId")))) {
            JsonObject coupon = c.state.find("coupons", "id", J.str(mc, "couponId"));
            if (coupon == null) {
                continue;
            }
            String actual = J.str(mc, "status", "NEW");
            if ("NEW".equals(actual) && J.str(coupon, "endTime", "9999").compareTo(now) < 0) {
                actual = "EXPIRE";
            }
            if (!status.equalsIgnoreCase(actual)) {
                continue;
            }
            JsonObject v = couponView(coupon);
            v.addProperty("id", J.str(mc, "id"));
            v.addProperty("memberCouponStatus", actual);
            rows.add(v);
        }
        return Reply.ok(ShopState.page(rows, c.intParam("pageNumber", 1), c.intParam("pageSize", 10)));
    }

    static JsonObject presentView(Call c, JsonObject p) {
        JsonArray skus = new JsonArray();
        BigDecimal value = BigDecimal.ZERO;
        for (JsonObject it : J.objects(J.array(p, "items"))) {
            JsonObject g = c.state.sku(J.str(it, "skuId"));
            if (g == null) {
                continue;
            }
            int num = J.num(it, "num", 1);
            value = value.add(c.state.basePrice(g).multiply(BigDecimal.valueOf(num)));
            JsonObject r = c.state.goodsRecord(g, c.member);
            r.addProperty("num", num);
            r.addProperty("giftId", J.str(p, "id"));
            skus.add(r);
        }
        return J.obj("id", J.str(p, "id"), "memberPresentId", J.str(p, "id"), "presentActivityId", J.str(p, "id"),
                "title", J.str(p, "title"), "consumeThreshold", J.num(p, "consumeThreshold", 0),
                "price", "0.00", "originalPrice", J.m(value),
                "original", skus.size() > 0 ? J.str(skus.get(0).getAsJsonObject(), "original") : null,
                "limitNum", J.num(p, "limitNum", 1), "skuList", skus);
    }

    /** Gift packs the member can get with an order over their threshold. */
    static Reply presents(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject p : J.objects(c.state.list("presents"))) {
            if (!p.has("endTime") || c.state.active(p)) {
                out.add(presentView(c, p));
            }
        }
        return Reply.ok(out);
    }

    // ------------------------------------------------------------------ service, videos, h5

    static Reply customerCare(Call c) {
        JsonObject cc = J.object(c.state.db, "customerCare");
        return Reply.ok(cc == null ? null : J.obj("h5", link(c, J.str(cc, "h5")), "robotName", J.str(cc, "robotName")));
    }

    static Reply servicePhones(Call c) {
        return Reply.ok(J.obj("mobiles", c.state.list("servicePhones")));
    }

    static Reply markets(Call c) {
        String parent = c.param("parentId", "0");
        List<JsonObject> level = J.objects(c.state.list("markets"));
        if (!"0".equals(parent)) {
            JsonObject m = c.state.find("markets", "id", parent);
            level = m == null ? new ArrayList<>() : J.objects(J.array(m, "children"));
        }
        JsonArray out = new JsonArray();
        for (JsonObject m : level) {
            JsonArray kids = new JsonArray();
            for (JsonObject k : J.objects(J.array(m, "children"))) {
                kids.add(J.obj("id", J.str(k, "id"), "name", J.str(k, "name")));
            }
            out.add(J.obj("id", J.str(m, "id"), "name", J.str(m, "name"), "children", kids));
        }
        return Reply.ok(out);
    }

    static JsonObject videoView(Call c, JsonObject v) {
        return J.obj("id", J.str(v, "id"), "skuId", J.str(v, "skuId"), "title", J.str(v, "title"),
                "marketId", J.str(v, "marketId"), "image", c.state.img(J.str(v, "cover")),
                "videoUrl", link(c, J.str(v, "url")), "watchTimes", J.num(v, "watchTimes", 0),
                "praiseNum", c.state.where("likes", l -> "VIDEO".equals(J.str(l, "type"))
                        && J.str(v, "id").equals(J.str(l, "targetId"))).size());
    }

    static Reply videos(Call c) {
        String market = c.param("marketId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : J.objects(c.state.list("videos"))) {
            if (!ShopState.blank(market) && !market.equals(J.str(v, "marketId"))
                    && !isChildMarket(c, market, J.str(v, "marketId"))) {
                continue;
            }
            rows.add(videoView(c, v));
        }
        return Reply.ok(ShopState.page(rows, c.intParam("pageNumber", 1), c.intParam("pageSize", 10)));
    }

    static boolean isChildMarket(Call c, String parent, String child) {
        JsonObject m = c.state.find("markets", "id", parent);
        if (m == null) {
            return false;
        }
        for (JsonObject k : J.objects(J.array(m, "children"))) {
            if (J.str(k, "id", "").equals(child)) {
                return true;
            }
        }
        return false;
    }

    static Reply video(Call c) {
        JsonObject v = c.state.find("videos", "id", c.param("id"));
        if (v == null) {
            return Reply.fail(404, "视频不存在");
        }
        v.addProperty("watchTimes", J.num(v, "watchTimes", 0) + 1);
        JsonObject view = videoView(c, v);
        JsonObject g = c.state.sku(J.str(v, "skuId"));
        view.add("goods", g == null ? null : c.state.goodsRecord(g, c.member));
        return Reply.ok(view);
    }

    /** A plain page for the web links of banners and floors. */
    static Reply h5(Call c) {
        JsonObject page = c.state.find("pages", "name", c.param("name"));
        String title = page == null ? "活动" : J.str(page, "title", "活动");
        String text = page == null ? "活动页面" : J.str(page, "text", "");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>" + text + "</p></body></html>";
        return Reply.bytes("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
