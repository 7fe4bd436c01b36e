/*
 * Stand-in for the shop server: accounts. Sign-in with password or SMS code, token refresh,
 * account switch, SMS codes (issued per mobile and scene, kept for tests and logged; no SMS is
 * sent), registration, password reset and change, wallet pay password, agreements, regions,
 * business kinds (molds), purchaser (company) registration and qualification, file upload.
 */
package com.solvenor.squirrelCloudPicking.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

final class AccountHandlers {
    static final String E = "/wholesale/essential";
    static final String B = "/wholesale/buyer";
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

    private AccountHandlers() {
    }

    static void register(Router r) {
        r.open("POST", B + "/purchaser/permit/member/login", AccountHandlers::login);
        r.open("GET", B + "/purchaser/permit/member/refresh/{token}", AccountHandlers::refresh);
        r.open("GET", B + "/purchaser/permit/member/refresh", AccountHandlers::refresh);
        r.open("POST", B + "/purchaser/permit/member/smsLogin", AccountHandlers::smsLogin);
        r.open("GET", E + "/common/common/sms/{scene}/{mobile}", AccountHandlers::sendSms);
        r.open("POST", B + "/purchaser/permit/member/register", AccountHandlers::registerMember);
        r.open("POST", B + "/purchaser/permit/member/resetByMobile", AccountHandlers::resetByMobile);
        r.open("PUT", B + "/purchaser/permit/member/resetByMobile", AccountHandlers::resetByMobile);
        r.add("POST", B + "/purchaser/permit/member/switchover/login", AccountHandlers::switchover);
        r.add("GET", B + "/purchaser/purchaser/purchaser/get/relevances", AccountHandlers::relevances);
        r.add("POST", B + "/purchaser/permit/member/logout", AccountHandlers::logout);
        r.add("GET", B + "/purchaser/permit/member", AccountHandlers::currentMember);
        r.add("PUT", B + "/purchaser/permit/member/modifyPass", AccountHandlers::modifyPass);
        r.add("POST", B + "/purchaser/wallet/wallet/set-password", AccountHandlers::setPayPassword);
        r.add("GET", B + "/purchaser/wallet/wallet/check", AccountHandlers::hasPayPassword);

        r.open("GET", E + "/common/agreement", AccountHandlers::agreements);
        r.open("GET", E + "/common/agreement/{id}/content", AccountHandlers::agreementContent);
        r.open("GET", E + "/common/common/region/allCity", AccountHandlers::allCity);
        r.open("GET", E + "/common/common/region/item/{id}", AccountHandlers::regionChildren);
        r.add("POST", B + "/purchaser/purchaser/molds", AccountHandlers::molds);
        r.add("GET", B + "/purchaser/purchaser/molds", AccountHandlers::molds);
        r.add("POST", B + "/purchaser/purchaser/molds/{mold}/classifications", AccountHandlers::classifications);
        r.add("GET", B + "/purchaser/purchaser/molds/{mold}/classifications", AccountHandlers::classifications);
        r.add("POST", B + "/purchaser/purchaser/purchaser", AccountHandlers::newPurchaser);
        r.add("GET", B + "/purchaser/purchaser/purchaser/{id}", AccountHandlers::purchaserInfo);
        r.add("PUT", B + "/purchaser/purchaser/purchaser/{id}", AccountHandlers::updatePurchaser);
        r.add("GET", B + "/purchaser/purchaser/purchaser/{id}/certifiedMaterials", AccountHandlers::materials);
        r.add("POST", B + "/purchaser/purchaser/purchaser/{id}/certifiedMaterials", AccountHandlers::saveMaterials);
        r.add("GET", B + "/purchaser/purchaser/address/get/default", AccountHandlers::defaultAddress);
        r.open("GET", E + "/common/setting/ship/address/material", AccountHandlers::certAddress);
        r.open("POST", E + "/common/common/upload/file", AccountHandlers::upload);
        r.open("GET", E + "/common/common/captcha/{scene}", AccountHandlers::captcha);
        r.open("POST", E + "/common/common/captcha/{scene}", AccountHandlers::checkCaptcha);
    }

    // ------------------------------------------------------------------ sign-in

    static Reply login(Call c) {
        String username = c.param("username", "").trim();
        String password = c.param("password", "");
        if (username.isEmpty() || password.isEmpty()) {
            return Reply.fail(400, "用户名和密码不能为空");
        }
        JsonObject m = c.state.memberByLogin(username);
        if (m == null || !password.equals(J.str(m, "password"))) {
            return Reply.fail(80101, "用户名或密码错误");
        }
        if ("DISABLED".equals(J.str(m, "status"))) {
            return Reply.fail(80103, "账号已被禁用");
        }
        return Reply.ok("登录成功", c.state.signIn(m));
    }

    static Reply refresh(Call c) {
        String memberId = c.state.tokens.takeRefresh(c.param("token"));
        JsonObject m = c.state.member(memberId);
        if (m == null) {
            return Reply.status(401, 401, "登录已失效，请重新登录");
        }
        return Reply.ok(c.state.signIn(m));
    }

    static Reply smsLogin(Call c) {
        String mobile = c.param("mobile", "").trim();
        String code = c.param("code", "").trim();
        if (!MOBILE.matcher(mobile).matches()) {
            return Reply.fail(400, "手机号码格式不正确");
        }
        JsonObject m = c.state.memberByLogin(mobile);
        if (!c.state.checkSms(mobile, "LOGIN", code)) {
            return Reply.fail(80210, "短信验证码错误，请重新校验");
        }
        if (m == null) {
            return Reply.fail(80102, "该手机号未注册");
        }
        return Reply.ok("登录成功", c.state.signIn(m));
    }

    static Reply sendSms(Call c) {
        String mobile = c.param("mobile", "").trim();
        String scene = c.param("scene", "").trim().toUpperCase(Locale.ROOT);
        if (!MOBILE.matcher(mobile).matches()) {
            return Reply.fail(400, "手机号码格式不正确");
        }
        if ("REGISTER".equals(scene) && c.state.memberByLogin(mobile) != null) {
            return Reply.fail(80104, "该手机号已注册");
        }
        c.state.issueSms(mobile, scene);
        return Reply.ok("短信发送成功", null);
    }

    /** Registration: mobile, SMS code (scene REGISTER), password; username defaults to the mobile. */
    static Reply registerMember(Call c) {
        String mobile = c.param("mobile", "").trim();
        String code = c.param("code", "").trim();
        String password = c.param("password", "");
        String username = c.param("username", mobile).trim();
        if (!MOBILE.matcher(mobile).matches()) {
            return Reply.fail(400, "手机号码格式不正确");
        }
        if (password.length() < 6) {
            return Reply.fail(400, "密码不能少于6位");
        }
        if (c.state.memberByLogin(mobile) != null || c.state.memberByLogin(username) != null) {
            return Reply.fail(80104, "该手机号已注册");
        }
        if (!c.state.checkSms(mobile, "REGISTER", code)) {
            return Reply.fail(80210, "短信验证码错误，请重新校验");
        }
        String id = c.state.newId();
        JsonObject m = J.obj("id", id, "username", username, "password", password, "mobile", mobile,
                "payPassword", null, "nickName", c.param("nickName", username), "name", c.param("name", username),
                "face", null, "balance", "0.00", "points", 0, "purchaserId", null, "group", id, "status", "NORMAL");
        c.state.list("members").add(m);
        JsonObject data = c.state.signIn(m);
        data.addProperty("id", id);
        data.addProperty("username", username);
        return Reply.ok("注册成功", data);
    }

    static Reply resetByMobile(Call c) {
        String mobile = c.param("mobile", "").trim();
        String code = c.param("code", "").trim();
        String newPassword = c.param("newPassword", c.param("password", ""));
        JsonObject m = c.state.memberByLogin(mobile);
        if (m == null) {
            return Reply.fail(80102, "该手机号未注册");
        }
        if (newPassword.length() < 6) {
            return Reply.fail(400, "密码不能少于6位");
        }
        if (!checkSmsAnyScene(c, mobile, code)) {
            return Reply.fail(80210, "短信验证码错误，请重新校验");
        }
        m.addProperty("password", newPassword);
        c.state.tokens.revokeMember(J.str(m, "id"));
        return Reply.ok("密码重置成功", null);
    }

    /** The reset screen's SMS scene is not fixed in the app; any code sent to the mobile counts. */
    private static boolean checkSmsAnyScene(Call c, String mobile, String code) {
        for (String key : new ArrayList<>(c.state.smsCodes.keySet())) {
            if (key.startsWith(mobile + "|") && code.equals(c.state.smsCodes.get(key))) {
                c.state.smsCodes.remove(key);
                return true;
            }
        }
        return false;
    }

    /** Accounts linked to the caller (same group) can switch to each other; also renews the caller's own token. */
    static Reply switchover(Call c) {
        String username = c.param("username", "").trim();
        JsonObject target = c.state.memberByLogin(username);
        if (target == null) {
            return Reply.fail(400, "账号不存在");
        }
        if (!J.str(target, "group", "").equals(J.str(c.member, "group", "-"))) {
            return Reply.fail(20005, "权限不足");
        }
        return Reply.ok("切换成功", c.state.signIn(target));
    }

    /** The linked accounts; "id" is each one's company (purchaser) id, which the app compares with the token's. */
    static Reply relevances(Call c) {
        JsonArray out = new JsonArray();
        String group = J.str(c.member, "group", "-");
        for (JsonObject m : c.state.where("members", m -> group.equals(J.str(m, "group")))) {
            JsonObject p = c.state.purchaserOf(m);
            out.add(J.obj("id", p == null ? null : J.str(p, "id"), "memberId", J.str(m, "id"),
                    "username", J.str(m, "username"), "nickName", J.str(m, "nickName"),
                    "purchaserId", p == null ? null : J.str(p, "id"), "purchaserName", p == null ? null : J.str(p, "name"),
                    "current", J.str(m, "id").equals(c.memberId())));
        }
        return Reply.ok(out);
    }

    static Reply logout(Call c) {
        c.state.tokens.revokeMember(c.memberId());
        return Reply.ok("退出成功", null);
    }

    static JsonObject memberView(Call c, JsonObject m) {
        JsonObject p = c.state.purchaserOf(m);
        return J.obj("id", J.str(m, "id"), "username", J.str(m, "username"), "nickName", J.str(m, "nickName"),
                "name", J.str(m, "name"), "mobile", J.str(m, "mobile"), "face", c.state.img(J.str(m, "face")),
                "purchaserId", p == null ? null : J.str(p, "id"), "purchaserName", p == null ? null : J.str(p, "name"),
                "purchaserApplyStatus", p == null ? null : J.str(p, "applyStatus"),
                "havePayPassword", !ShopState.blank(J.str(m, "payPassword")));
    }

    static Reply currentMember(Call c) {
        return Reply.ok(memberView(c, c.member));
    }

    static Reply modifyPass(Call c) {
        String old = c.param("password", "");
        String next = c.param("newPassword", "");
        if (!old.equals(J.str(c.member, "password"))) {
            return Reply.fail(80105, "旧密码不正确");
        }
        if (next.length() < 6) {
            return Reply.fail(400, "新密码不能少于6位");
        }
        c.member.addProperty("password", next);
        return Reply.ok("修改成功", memberView(c, c.member));
    }

    static Reply setPayPassword(Call c) {
        String password = c.param("password", "");
        String mobile = c.param("mobile", J.str(c.member, "mobile")).trim();
        String code = c.param("code", "").trim();
        if (!mobile.equals(J.str(c.member, "mobile"))) {
            return Reply.fail(80202, "手机号与当前账号不符");
        }
        if (!c.state.checkSms(mobile, "WALLET_PASSWORD", code)) {
            return Reply.fail(80202, "短信验证码错误");
        }
        if (!password.matches("\\d{6}")) {
            return Reply.fail(400, "支付密码须为6位数字");
        }
        c.member.addProperty("payPassword", password);
        return Reply.ok("支付密码设置成功", null);
    }

    /** data true when the member has a wallet pay password (the app looks for "false"). */
    static Reply hasPayPassword(Call c) {
        return Reply.ok(!ShopState.blank(J.str(c.member, "payPassword")));
    }

    // ------------------------------------------------------------------ agreements, regions

    static Reply agreements(Call c) {
        JsonArray out = new JsonArray();
        String type = c.param("type");
        for (JsonObject a : J.objects(c.state.list("agreements"))) {
            if (type != null ? !type.equals(J.str(a, "type")) : a.has("listed") && !J.bool(a, "listed")) {
                continue;
            }
            out.add(J.obj("id", J.str(a, "id"), "title", J.str(a, "title"),
                    "name", J.str(a, "title", "").replaceAll("[《》]", ""),
                    "type", J.str(a, "type")));
        }
        return Reply.ok(out);
    }

    static Reply agreementContent(Call c) {
        String id = c.param("id");
        JsonObject a = c.state.find("agreements", "id", id);
        if (a == null) {
            a = c.state.find("agreements", "type", id);
        }
        if (a == null) {
            return Reply.fail(404, "协议不存在");
        }
        return Reply.ok(J.str(a, "content"));
    }

    static JsonObject regionView(JsonObject r, boolean withChildren) {
        JsonObject o = J.obj("id", J.str(r, "id"), "name", J.str(r, "name"));
        if (withChildren) {
            JsonArray kids = new JsonArray();
            for (JsonObject k : J.objects(J.array(r, "children"))) {
                kids.add(J.obj("id", J.str(k, "id"), "name", J.str(k, "name")));
            }
            o.add("children", kids);
        }
        return o;
    }

    /** Provinces with their cities (the app then asks for a city's districts). */
    static Reply allCity(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject p : J.objects(c.state.list("regions"))) {
            out.add(regionView(p, true));
        }
        return Reply.ok(out);
    }

    static Reply regionChildren(Call c) {
        JsonObject r = findRegion(J.objects(c.state.list("regions")), c.param("id"));
        JsonArray out = new JsonArray();
        if (r != null) {
            for (JsonObject k : J.objects(J.array(r, "children"))) {
                out.add(regionView(k, false));
            }
        }
        return Reply.ok(out);
    }

    static JsonObject findRegion(List<JsonObject> level, String id) {
        for (JsonObject r : level) {
            if (J.str(r, "id", "").equals(id)) {
                return r;
            }
            JsonObject inner = findRegion(J.objects(J.array(r, "children")), id);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ purchaser (company)

    static Reply molds(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject m : J.objects(c.state.list("molds"))) {
            out.add(J.obj("id", J.str(m, "id"), "name", J.str(m, "name"), "moldName", J.str(m, "name")));
        }
        return Reply.ok(out);
    }

    static Reply classifications(Call c) {
        JsonObject mold = c.state.find("molds", "id", c.param("mold"));
        if (mold == null) {
            return Reply.fail(400, "经营类型不存在");
        }
        String required = c.param("required");
        JsonArray out = new JsonArray();
        for (JsonObject k : J.objects(J.array(mold, "classifications"))) {
            if (required != null && !required.equalsIgnoreCase(String.valueOf(J.bool(k, "required")))) {
                continue;
            }
            out.add(J.obj("id", J.str(k, "id"), "classificationName", J.str(k, "name"),
                    "required", J.bool(k, "required")));
        }
        return Reply.ok(out);
    }

    static Reply newPurchaser(Call c) {
        String name = c.param("name", "").trim();
        String mobile = c.param("mobile", "").trim();
        String detail = c.param("detail", "").trim();
        String mold = c.param("mold");
        if (name.isEmpty()) {
            return Reply.fail(400, "企业名称不能为空");
        }
        if (!MOBILE.matcher(mobile).matches()) {
            return Reply.fail(400, "手机号码格式不正确");
        }
        if (ShopState.blank(c.param("consigneeAddressIdPath"))) {
            return Reply.fail(400, "请选择所在地区");
        }
        if (detail.isEmpty()) {
            return Reply.fail(400, "详细地址不能为空");
        }
        JsonObject moldObj = c.state.find("molds", "id", mold);
        if (moldObj == null) {
            return Reply.fail(400, "请选择经营类型");
        }
        if (c.state.purchaserOf(c.member) != null) {
            return Reply.fail(400, "已提交过企业资料");
        }
        String id = c.state.newId();
        String path = c.param("consigneeAddressPath", "");
        String[] parts = path.split(",");
        JsonObject address = J.obj("id", c.state.newId(), "name", c.param("legalPersonName", J.str(c.member, "name")),
                "mobile", mobile, "province", parts.length > 0 ? parts[0] : "", "city", parts.length > 1 ? parts[1] : "",
                "county", parts.length > 2 ? parts[2] : "", "detail", detail, "isDefault", true,
                "consigneeAddressPath", path, "consigneeAddressIdPath", c.param("consigneeAddressIdPath"));
        JsonArray materials = new JsonArray();
        for (JsonObject k : J.objects(J.array(moldObj, "classifications"))) {
            if (J.bool(k, "required")) {
                materials.add(J.obj("classificationName", J.str(k, "name"), "applyStatus", "APPLY", "required", true));
            }
        }
        JsonObject p = J.obj("id", id, "name", name, "legalPersonName", c.param("legalPersonName", ""),
                "mold", mold, "applyStatus", c.param("applyStatus", "APPLY"), "mobile", mobile,
                "consigneeAddressIdPath", c.param("consigneeAddressIdPath"), "consigneeAddressPath", path,
                "detail", detail, "addresses", J.arr(address), "materials", materials);
        c.state.list("purchasers").add(p);
        c.member.addProperty("purchaserId", id);
        return Reply.ok("提交成功", J.obj("id", id, "name", name, "applyStatus", J.str(p, "applyStatus")));
    }

    static JsonObject ownPurchaser(Call c, String id) {
        JsonObject p = c.state.find("purchasers", "id", id);
        if (p == null) {
            return null;
        }
        // a member sees its own company and those of linked accounts
        String group = J.str(c.member, "group", "-");
        for (JsonObject m : c.state.where("members", m -> group.equals(J.str(m, "group")))) {
            if (id.equals(J.str(m, "purchaserId"))) {
                return p;
            }
        }
        return null;
    }

    static Reply purchaserInfo(Call c) {
        JsonObject p = ownPurchaser(c, c.param("id"));
        if (p == null) {
            return Reply.fail(20005, "权限不足");
        }
        JsonObject mold = c.state.find("molds", "id", J.str(p, "mold"));
        String path = J.str(p, "consigneeAddressPath", "");
        return Reply.ok(J.obj("id", J.str(p, "id"), "name", J.str(p, "name"),
                "legalPersonName", J.str(p, "legalPersonName"), "mold", J.str(p, "mold"),
                "moldName", mold == null ? null : J.str(mold, "name"), "applyStatus", J.str(p, "applyStatus"),
                "mobile", J.str(p, "mobile"), "consigneeAddressPath", path,
                "consigneeAddressIdPath", J.str(p, "consigneeAddressIdPath"), "detail", J.str(p, "detail"),
                "address", J.str(p, "detail", "")));
    }

    static Reply updatePurchaser(Call c) {
        JsonObject p = ownPurchaser(c, c.param("id"));
        if (p == null) {
            return Reply.fail(20005, "权限不足");
        }
        for (String k : new String[]{"name", "legalPersonName", "mold", "mobile", "detail",
                "consigneeAddressPath", "consigneeAddressIdPath"}) {
            String v = c.param(k);
            if (v != null && !k.equals("id")) {
                p.addProperty(k, v);
            }
        }
        p.addProperty("applyStatus", "APPLY");
        return purchaserInfo(c);
    }

    static Reply materials(Call c) {
        JsonObject p = ownPurchaser(c, c.param("id"));
        if (p == null) {
            return Reply.fail(20005, "权限不足");
        }
        JsonArray out = new JsonArray();
        for (JsonObject k : J.objects(J.array(p, "materials"))) {
            out.add(J.obj("classificationName", J.str(k, "classificationName"), "applyStatus", J.str(k, "applyStatus"),
                    "required", J.bool(k, "required"), "expireTime", J.str(k, "expireTime"),
                    "images", J.array(k, "images")));
        }
        return Reply.ok(out);
    }

    /**
     * Saves qualification pictures (form "images", comma-joined upload addresses). With a
     * classificationName they belong to that document; without one (the registration screen) they
     * go with every document not passed yet. Saved documents wait for review (APPLY).
     */
    static Reply saveMaterials(Call c) {
        JsonObject p = ownPurchaser(c, c.param("id"));
        if (p == null) {
            return Reply.fail(20005, "权限不足");
        }
        JsonArray list = new JsonArray();
        for (String s : c.param("images", c.param("url", "")).split(",")) {
            if (!s.trim().isEmpty()) {
                list.add(s.trim());
            }
        }
        if (list.size() == 0) {
            return Reply.fail(400, "请上传资质证件照片");
        }
        String name = c.param("classificationName");
        List<JsonObject> targets = new ArrayList<>();
        for (JsonObject k : J.objects(J.array(p, "materials"))) {
            if (ShopState.blank(name) ? !"PASS".equals(J.str(k, "applyStatus")) : name.equals(J.str(k, "classificationName"))) {
                targets.add(k);
            }
        }
        if (targets.isEmpty() && !ShopState.blank(name)) {
            JsonObject k = J.obj("classificationName", name, "required", false);
            J.array(p, "materials").add(k);
            targets.add(k);
        }
        for (JsonObject k : targets) {
            k.addProperty("applyStatus", "APPLY");
            JsonArray images = J.array(k, "images");
            images.addAll(list);
        }
        if (ShopState.blank(name)) {
            J.array(p, "materialImages").addAll(list);
        }
        if (!"PASS".equals(J.str(p, "applyStatus"))) {
            p.addProperty("applyStatus", "APPLY");
        }
        return Reply.ok("提交成功，请等待审核", null);
    }

    static Reply defaultAddress(Call c) {
        JsonObject p = c.state.purchaserOf(c.member);
        JsonObject a = defaultAddressOf(p);
        return Reply.ok(a == null ? null : addressView(a));
    }

    static JsonObject defaultAddressOf(JsonObject purchaser) {
        if (purchaser == null) {
            return null;
        }
        List<JsonObject> all = J.objects(J.array(purchaser, "addresses"));
        for (JsonObject a : all) {
            if (J.bool(a, "isDefault")) {
                return a;
            }
        }
        return all.isEmpty() ? null : all.get(0);
    }

    static JsonObject addressView(JsonObject a) {
        String path = J.str(a, "province", "") + "," + J.str(a, "city", "") + "," + J.str(a, "county", "");
        return J.obj("id", J.str(a, "id"), "name", J.str(a, "name"), "mobile", J.str(a, "mobile"),
                "province", J.str(a, "province"), "city", J.str(a, "city"), "county", J.str(a, "county"),
                "detail", J.str(a, "detail"), "consigneeAddressPath", J.str(a, "consigneeAddressPath", path),
                "consigneeAddressIdPath", J.str(a, "consigneeAddressIdPath"), "isDefault", J.bool(a, "isDefault"));
    }

    /** Where buyers send the paper copies of expired qualification documents: name, mobile, address. */
    static Reply certAddress(Call c) {
        JsonObject a = J.object(c.state.settings(), "materialAddress");
        return Reply.ok(a == null ? null : J.obj("name", J.str(a, "name"), "mobile", J.str(a, "mobile"),
                "address", J.str(a, "address")));
    }

    // ------------------------------------------------------------------ files, captcha

    static Reply upload(Call c) {
        Call.Part part = c.parts.get("file");
        if (part == null && !c.parts.isEmpty()) {
            part = c.parts.values().iterator().next();
        }
        if (part == null || part.data.length == 0) {
            return Reply.fail(400, "请选择要上传的文件");
        }
        String safe = part.fileName == null ? "file" : part.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = c.state.newId() + "-" + safe;
        c.state.uploads.put(name, part.data);
        String url = c.state.baseUrl + "/files/" + name;
        return Reply.ok("上传成功", J.obj("url", url, "name", part.fileName, "size", part.data.length));
    }

    /**
     * A number captcha: the picture is a generated PNG (Base64) and the code is kept per scene, where
     * a test reads it with lastSmsCode("captcha", scene); no digits are drawn into the picture.
     */
    static Reply captcha(Call c) {
        String scene = c.param("scene", "LOGIN").toUpperCase(Locale.ROOT);
        String code = String.valueOf(1000 + (int) (Math.random() * 9000));
        c.state.smsCodes.put("captcha|" + scene, code);
        String img = java.util.Base64.getEncoder().encodeToString(Png.solid("captcha" + code, 32));
        return Reply.ok(J.obj("img", img, "key", scene));
    }

    static Reply checkCaptcha(Call c) {
        String scene = c.param("scene", "LOGIN").toUpperCase(Locale.ROOT);
        String code = c.param("code", c.param("captcha", ""));
        boolean ok = code.equals(c.state.smsCodes.get("captcha|" + scene));
        if (ok) {
            c.state.smsCodes.remove("captcha|" + scene);
        }
        return ok ? Reply.ok("验证成功", true) : Reply.fail(400, "验证码错误");
    }
}
