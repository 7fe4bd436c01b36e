/*
 * Holds the WeChat app id and the shared IWXAPI, and sends web-page shares through it. shareWeb
 * wraps a WXWebpageObject in a WXMediaMessage, attaches a decoded thumbnail, picks the scene from
 * the target text and returns whatever api.sendReq returns, so api must be assigned before the
 * first call.
 */
package com.solvenor.squirrelCloudPicking.utils;

import android.util.Base64;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信开放平台：应用 appId、注册后的 api（MyApplication.regToWx 创建）和网页分享
 */
public class WxUtils {
    public static String appId = "YOUR_WECHAT_APP_ID";
    public static IWXAPI api;

    /**
     * 分享网页到微信
     *
     * @param target    分享场景：0/"session" 好友，1/"timeline" 朋友圈，2/"favorite" 收藏
     * @param thumbData 缩略图的 Base64 字符串（可带 "data:image/...;base64," 前缀）
     */
    public static boolean shareWeb(String url, String target, String title, String description, String thumbData) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.thumbData = thumb(thumbData);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time stamp gives each request its own transaction tag.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene(target);
        return api.sendReq(req);
    }

    private static int scene(String target) {
        // String.valueOf turns a null target into "null", which matches nothing and falls through
        // to session; lower-casing lets "Timeline" match.
        String s = String.valueOf(target).trim().toLowerCase();
        // All-digit text is used directly as the scene number, e.g. "1" gives 1.
        if (s.matches("\\d+")) {
            return Integer.parseInt(s);
        }
        if (s.contains("timeline")) {
            return SendMessageToWX.Req.WXSceneTimeline;
        }
        if (s.contains("favorite")) {
            return SendMessageToWX.Req.WXSceneFavorite;
        }
        return SendMessageToWX.Req.WXSceneSession;
    }

    private static byte[] thumb(String thumbData) {
        if (thumbData != null && !thumbData.isEmpty()) {
            try {
                // Keeps the text after the first comma, dropping a data-URI prefix; with no comma
                // indexOf gives -1 and the whole string is decoded.
                return Base64.decode(thumbData.substring(thumbData.indexOf(',') + 1), Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                // Invalid Base64 is logged, and the share goes on without a thumbnail.
                e.printStackTrace();
            }
        }
        return null;
    }
}
