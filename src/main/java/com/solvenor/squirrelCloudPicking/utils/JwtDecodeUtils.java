/*
 * Takes the cached "accessToken" JWT and returns its payload segment, Base64url-decoded as a UTF-8
 * string, or null for an empty token.
 */
package com.solvenor.squirrelCloudPicking.utils;

import android.util.Base64;

import com.solvenor.squirrelCloudPicking.app.MyApplication;

import java.io.UnsupportedEncodingException;

public class JwtDecodeUtils {

    /**
     * 解码缓存中 accessToken 的 payload 部分
     */
    public static String decodeBody() {
        String jwtToken = CacheUtils.getString(MyApplication.getContext(), "accessToken");
        if (!jwtToken.isEmpty()) {
            // split takes a regex, so the dot is escaped. A token with no dot has no split[1] and
            // throws ArrayIndexOutOfBoundsException outside the catch.
            String[] split = jwtToken.split("\\.");
            byte[] decode = Base64.decode(split[1], Base64.URL_SAFE);
            try {
                String decodeBody = new String(decode, "UTF-8");
                byte[] decodeAgain = Base64.decode(split[1], Base64.URL_SAFE);
                new String(decodeAgain, "UTF-8");
                return decodeBody;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
