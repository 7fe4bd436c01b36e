/*
 * Stand-in for the shop server: sign-in tokens. The accessToken is a JWT (HS256 over
 * base64url(header).base64url(body)); the app decodes its body for "exp" and "userContext",
 * itself a JSON string with username, purchaserId, purchaserName, purchaserApplyStatus, nickName
 * and name. The refreshToken is an opaque random string. Both are kept here so a logout, a new
 * login or a refresh can revoke them.
 */
package com.solvenor.squirrelCloudPicking.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Tokens {
    static final long ACCESS_TTL_SECONDS = 2 * 60 * 60;
    static final long REFRESH_TTL_SECONDS = 7 * 24 * 60 * 60;

    private final byte[] secret = new byte[32];
    private final SecureRandom random = new SecureRandom();
    /** accessToken -> [memberId, expiry epoch seconds] */
    private final Map<String, Object[]> access = new ConcurrentHashMap<>();
    /** refreshToken -> [memberId, expiry epoch seconds] */
    private final Map<String, Object[]> refresh = new ConcurrentHashMap<>();

    Tokens() {
        random.nextBytes(secret);
    }

    void clear() {
        access.clear();
        refresh.clear();
    }

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    /** Issues a new pair for the member; userContext is the JSON object put into the body. */
    String[] issue(String memberId, JsonObject userContext) {
        long iat = now();
        long exp = iat + ACCESS_TTL_SECONDS;
        JsonObject header = J.obj("alg", "HS256", "typ", "JWT");
        JsonObject body = J.obj(
                "sub", memberId,
                "userContext", J.GSON.toJson(userContext),
                "iat", iat,
                "exp", exp,
                "jti", randomText(8));
        String signingInput = b64(J.GSON.toJson(header).getBytes(StandardCharsets.UTF_8)) + "."
                + b64(J.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        String jwt = signingInput + "." + b64(hmac(signingInput));
        String rt = randomText(24);
        access.put(jwt, new Object[]{memberId, exp});
        refresh.put(rt, new Object[]{memberId, iat + REFRESH_TTL_SECONDS});
        return new String[]{jwt, rt};
    }

    /** The member id of a valid access token, or null when it is missing, unknown, forged or expired. */
    String memberOf(String jwt) {
        if (jwt == null || jwt.isEmpty()) {
            return null;
        }
        Object[] entry = access.get(jwt);
        if (entry == null) {
            return null;
        }
        int dot = jwt.lastIndexOf('.');
        if (dot < 0 || !MessageDigest.isEqual(b64(hmac(jwt.substring(0, dot))).getBytes(StandardCharsets.UTF_8),
                jwt.substring(dot + 1).getBytes(StandardCharsets.UTF_8))) {
            return null;
        }
        if ((Long) entry[1] <= now()) {
            access.remove(jwt);
            return null;
        }
        return (String) entry[0];
    }

    /** Uses up a refresh token: returns its member id, or null when unknown or expired. */
    String takeRefresh(String token) {
        if (token == null) {
            return null;
        }
        Object[] entry = refresh.remove(token);
        if (entry == null || (Long) entry[1] <= now()) {
            return null;
        }
        return (String) entry[0];
    }

    void revoke(String jwt) {
        if (jwt != null) {
            access.remove(jwt);
        }
    }

    /** Drops every token of the member (logout, password change). */
    void revokeMember(String memberId) {
        for (Iterator<Object[]> it = access.values().iterator(); it.hasNext(); ) {
            if (memberId.equals(it.next()[0])) {
                it.remove();
            }
        }
        for (Iterator<Object[]> it = refresh.values().iterator(); it.hasNext(); ) {
            if (memberId.equals(it.next()[0])) {
                it.remove();
            }
        }
    }

    /** Makes every access token issued so far expired (refresh tokens stay valid). */
    void expireAccessTokens() {
        for (Object[] entry : access.values()) {
            entry[1] = now() - 1;
        }
    }

    static JsonObject decodeBody(String jwt) {
        String[] parts = jwt.split("\\.");
        return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    private byte[] hmac(String input) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return mac.doFinal(input.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomText(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return b64(b);
    }

    private static String b64(byte[] b) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }
}
