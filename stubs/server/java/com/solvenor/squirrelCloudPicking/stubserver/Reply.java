/*
 * Stand-in for the shop server: a reply. JSON replies use the envelope the app's beans read:
 * {"success", "code", "msg", "timestamp", "data"}. Business errors go out with HTTP 400 and the
 * business code in the body (the app's error callbacks read the body or search its text).
 */
package com.solvenor.squirrelCloudPicking.stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

final class Reply {
    final int status;
    final String contentType;
    final byte[] body;

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    static Reply ok(Object data) {
        return ok("操作成功", data);
    }

    static Reply ok(String msg, Object data) {
        return json(200, envelope(true, 200, msg, data));
    }

    /** A success with HTTP 200 and a business code other than 200 (the app reads such codes in onResponse). */
    static Reply okCode(int code, String msg, Object data) {
        return json(200, envelope(true, code, msg, data));
    }

    static Reply fail(int code, String msg) {
        return json(400, envelope(false, code, msg, null));
    }

    static Reply status(int httpStatus, int code, String msg) {
        return json(httpStatus, envelope(false, code, msg, null));
    }

    static Reply json(int status, JsonObject body) {
        return new Reply(status, "application/json;charset=UTF-8",
                J.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    static JsonObject envelope(boolean success, int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("timestamp", System.currentTimeMillis());
        o.add("data", J.el(data));
        return o;
    }

    String text() {
        return new String(body, StandardCharsets.UTF_8);
    }
}
