/*
 * Stand-in for the shop server: one parsed request. Parameters come from the query string
 * (GET and DELETE from the app), a form body (POST/PUT form), a JSON body (postString) or a
 * multipart body (file upload), and from the path variables of the matched route.
 */
package com.solvenor.squirrelCloudPicking.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Call {

    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    final String method;
    final String path;
    final Map<String, String> query;
    final Map<String, String> form = new LinkedHashMap<>();
    final Map<String, Part> parts = new LinkedHashMap<>();
    final Map<String, List<String>> headers;
    final byte[] body;
    JsonElement json;
    Map<String, String> vars = new LinkedHashMap<>();
    /** The signed-in member, or null for an anonymous call on an open route. */
    JsonObject member;
    final ShopState state;

    Call(ShopState state, String method, String rawPath, String rawQuery, Map<String, List<String>> headers, byte[] body) {
        this.state = state;
        this.method = method;
        this.path = rawPath;
        this.query = parseForm(rawQuery);
        this.headers = headers;
        this.body = body == null ? new byte[0] : body;
        String type = header("Content-Type");
        type = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (this.body.length > 0) {
            String text = new String(this.body, StandardCharsets.UTF_8);
            if (type.contains("multipart/form-data")) {
                parseMultipart(type);
            } else if (type.contains("json") || text.trim().startsWith("{") || text.trim().startsWith("[")) {
                try {
                    json = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    json = null;
                }
            } else {
                form.putAll(parseForm(text));
            }
        }
    }

    String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    /** Path variable, form field, query parameter or top-level JSON field, in that order. */
    String param(String name) {
        String v = vars.get(name);
        if (v == null) {
            v = form.get(name);
        }
        if (v == null) {
            v = query.get(name);
        }
        if (v == null && json != null && json.isJsonObject()) {
            v = J.str(json.getAsJsonObject(), name);
        }
        if (v != null && ("null".equals(v) || "undefined".equals(v))) {
            return null;
        }
        return v;
    }

    String param(String name, String def) {
        String v = param(name);
        return v == null || v.isEmpty() ? def : v;
    }

    int intParam(String name, int def) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) {
            return def;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    JsonObject jsonObject() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    String memberId() {
        return member == null ? null : J.str(member, "id");
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (Exception e) {
                map.put(k, v);
            }
        }
        return map;
    }

    private void parseMultipart(String type) {
        int b = type.indexOf("boundary=");
        String boundary;
        if (b >= 0) {
            boundary = header("Content-Type").substring(b + "boundary=".length()).replace("\"", "").trim();
            int semi = boundary.indexOf(';');
            if (semi >= 0) {
                boundary = boundary.substring(0, semi);
            }
        } else {
            // a "multipart/form-data" header set by hand, without its boundary: take it from the body
            int eol = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            if (eol < 3 || body[0] != '-' || body[1] != '-') {
                return;
            }
            boundary = new String(body, 2, eol - 2, StandardCharsets.ISO_8859_1);
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start = skipCrlf(start);
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) {
                break;
            }
            String partHeaders = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int next = indexOf(body, delim, dataStart);
            if (next < 0) {
                break;
            }
            int dataEnd = next - 2 >= dataStart ? next - 2 : next;
            byte[] data = Arrays.copyOfRange(body, dataStart, dataEnd);
            String name = headerValue(partHeaders, "name");
            String fileName = headerValue(partHeaders, "filename");
            String ct = null;
            for (String line : partHeaders.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) {
                    ct = line.substring("content-type:".length()).trim();
                }
            }
            if (name != null) {
                if (fileName == null) {
                    form.put(name, new String(data, StandardCharsets.UTF_8));
                } else {
                    parts.put(name, new Part(name, fileName, ct, data));
                }
            }
            pos = next;
        }
    }

    private int skipCrlf(int i) {
        if (i + 1 < body.length && body[i] == '\r' && body[i + 1] == '\n') {
            return i + 2;
        }
        return i;
    }

    private static String headerValue(String headers, String key) {
        String needle = key + "=\"";
        int i = -1;
        int from = 0;
        while (true) {
            int j = headers.indexOf(needle, from);
            if (j < 0) {
                break;
            }
            // "name=" must not be the tail of "filename="
            if (j == 0 || headers.charAt(j - 1) == ' ' || headers.charAt(j - 1) == ';') {
                i = j;
                break;
            }
            from = j + 1;
        }
        if (i < 0) {
            return null;
        }
        int s = i + needle.length();
        int e = headers.indexOf('"', s);
        return e < 0 ? null : headers.substring(s, e);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
