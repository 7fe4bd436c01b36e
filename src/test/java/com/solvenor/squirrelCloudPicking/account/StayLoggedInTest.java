/*
 * Checks against the test server that the app keeps a member logged in. A saved account logs in
 * again when MainActivity starts, and an expired access token is refreshed inside the app's HTTP
 * client so the call can be retried. A refused refresh clears the cached login, and a screen's
 * return to the foreground swaps in new tokens. Each test reads the tokens the app cached, then
 * asks the server through a separate OkHttpClient whose token it is.
 */
package com.solvenor.squirrelCloudPicking.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.register.activity.ContextActivity;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.Fileservice;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Staying logged in: the silent login at start, the token refresh on HTTP 403, the exchange on return. */
public class StayLoggedInTest extends AccountTestBase {

    /** The username the server sees for an access token, or null when it refuses the token. */
    static String memberOf(String accessToken) throws Exception {
        // The token goes in an "accessToken" header, and any status other than 200 counts as a
        // refused token.
        Request request = new Request.Builder().url(Constants.CURRENT_USER).header("accessToken", accessToken).build();
        // A plain client, not the app's, so no interceptor refreshes or replaces the token being
        // checked; try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (response.code() != 200) {
                return null;
            }
            // Reads data.username from the JSON body; a 200 body without those fields throws
            // instead of returning null.
            return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("username").getAsString();
        }
    }

    private static String cached(String key) {
        // Keys are read as the app writes them, including the "reFreshToken" spelling used below.
        return CacheUtils.getString(context(), key);
    }

    /** A call that needs a token, through the app's client (its TokenIntercepter). */
    private static int cartCountCall() throws Exception {
        // Goes through OkHttpUtils so the app's own client handles a 403; the code returned is the
        // one left after any refresh and retry.
        try (Response response = OkHttpUtils.get().url(Constants.GOODS_CART_GOODSNUM).build().execute()) {
            return response.code();
        }
    }

    @Test
    public void startLogsInAgainFromTheSavedAccount() throws Exception {
        Fileservice.saveUserInfo(context(), "buyer02", "abc123");
        MainActivity.saveFirstEnterApp();
        launch(MainActivity.class, null);

        // Polls, because the silent login finishes after launch returns.
        await("logged in again", () -> !cached("accessToken").isEmpty());
        assertEquals("buyer02", memberOf(cached("accessToken")));
        assertEquals("buyer02", cached("userNum"));
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRetried() throws Exception {
        loginAs("buyer01", "abc123");
        String old = cached("accessToken");
        // From here the current access token no longer passes, so the cart call must take the
        // refresh path.
        server.expireAccessTokens();

        assertEquals(200, cartCountCall());
        assertNotEquals(old, cached("accessToken"));
        assertEquals("buyer01", memberOf(cached("accessToken")));
        // The old token is refused afterwards, so the refresh replaced it.
        assertNull(memberOf(old));
    }

    @Test
    public void failedRefreshLogsOutAndALaterLoginRefreshesAgain() throws Exception {
        loginAs("buyer01", "abc123");
        CacheUtils.saveString(context(), "userNum", "buyer01");
        // A refresh token the server does not know, so the refresh itself fails.
        CacheUtils.saveString(context(), "reFreshToken", "unknown");
        server.expireAccessTokens();

        // With the refresh failed, the 403 reaches the caller and all three cached values are
        // emptied.
        assertEquals(403, cartCountCall());
        assertEquals("", cached("accessToken"));
        assertEquals("", cached("reFreshToken"));
        assertEquals("", cached("userNum"));

        // A new login stores a usable refresh token, so the next expiry is refreshed again.
        loginAs("buyer01", "abc123");
        server.expireAccessTokens();
        assertEquals(200, cartCountCall());
        assertEquals("buyer01", memberOf(cached("accessToken")));
    }

    @Test
    public void returnToTheForegroundExchangesTheTokens() throws Exception {
        loginAs("buyer01", "abc123");
        String old = cached("accessToken");
        ActivityController<ContextActivity> screen = track(Robolectric.buildActivity(ContextActivity.class)).setup();
        // Pausing and stopping, then starting and resuming, is the trip to the background and back
        // that starts the exchange.
        screen.pause().stop();
        screen.start().resume();

        await("tokens exchanged", () -> !cached("accessToken").equals(old) && !cached("accessToken").isEmpty());
        assertEquals("buyer01", memberOf(cached("accessToken")));
        // the refresh token kept is one the server refreshes with
        server.expireAccessTokens();
        assertEquals(200, cartCountCall());
        assertEquals("buyer01", memberOf(cached("accessToken")));
    }
}
