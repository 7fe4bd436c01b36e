/*
 * Robolectric tests open WebViewActivity either through the /app/web ARouter route or with an
 * intent carrying morelink and tittle_bar. They then play the page's part by calling
 * startVideoConsult on the object registered as "Android", passing a JSON message whose jsApi
 * names the action. The checks use the shadow WebView's last loaded URL and last evaluated script,
 * plus the intents the actions start and whether the activity is finishing. webView finds the
 * WebView under mLiner, and js sends one message to it.
 */
package com.solvenor.squirrelCloudPicking.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.ShopTestBase;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.login.FragmentLoginActivity;
import com.solvenor.squirrelCloudPicking.goodsdetil.activity.GoodsInfoActivity;
import com.solvenor.squirrelCloudPicking.newwebview.LinInterFace;
import com.solvenor.squirrelCloudPicking.newwebview.WebViewActivity;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;

import org.junit.Test;

/**
 * J17: the web page screen, opened by the /app/web route or an intent with morelink, and the calls
 * its page makes on the "Android" JS object.
 */
public class WebViewTest extends ShopTestBase {

    @Test
    public void routeLoadsTheLinkAndThePageGetsTheTokenWhenCreated() throws Exception {
        loginAs("buyer01", "abc123");
        String link = server.baseUrl() + "/h5/topic";
        // The route only records an intent; nextStarted picks it up and launch then creates the
        // activity from it.
        ARouter.getInstance().build("/app/web").withString("morelink", link).navigation(context());
        Intent route = nextStarted();
        assertEquals(WebViewActivity.class.getName(), route.getComponent().getClassName());
        WebViewActivity page = launch(WebViewActivity.class, route);

        WebView web = webView(page);
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        js(web, "{\"jsApi\":\"created\",\"jsApiParams\":{}}");
        // The created call answers with setToken carrying the cached accessToken; the test waits
        // for that script to be evaluated.
        await("token handed to the page", () -> shadowOf(web).getLastEvaluatedJavascript() != null);
        assertEquals("setToken(\"" + CacheUtils.getString(context(), "accessToken") + "\")",
                shadowOf(web).getLastEvaluatedJavascript());

        // a page on another host gets no token
        WebView outside = webView(launch(WebViewActivity.class,
                new Intent(context(), WebViewActivity.class).putExtra("morelink", "http://pages.invalid/h5/topic")));
        js(outside, "{\"jsApi\":\"created\",\"jsApiParams\":{}}");
        // The main looper is run idle so that anything posted has happened before the test checks
        // that no script was evaluated.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(outside).getLastEvaluatedJavascript());
    }

    @Test
    public void pageOpensGoodsLoginAndCartAndGoesBack() throws Exception {
        loginAs("buyer01", "abc123");
        WebViewActivity page = open("松鼠小助手");
        assertEquals("松鼠小助手", ((TextView) page.findViewById(R.id.tittle_bar)).getText().toString());
        WebView web = webView(page);

        // A goods call with skuId 1002 starts the detail page with that id as skuid.
        js(web, "{\"jsApi\":\"goods\",\"jsApiParams\":{\"skuId\":\"1002\"}}");
        assertEquals("1002", started(GoodsInfoActivity.class).getStringExtra("skuid"));
        js(web, "{\"jsApi\":\"login\",\"jsApiParams\":{}}");
        started(FragmentLoginActivity.class);
        // With the cached token removed, the same goods call starts the login screen instead.
        CacheUtils.removeString(context(), "accessToken");
        js(web, "{\"jsApi\":\"goods\",\"jsApiParams\":{\"skuId\":\"1002\"}}");
        started(FragmentLoginActivity.class);
        assertFalse(page.isFinishing());
        js(web, "{\"jsApi\":\"goBack\",\"jsApiParams\":{}}");
        // goBack finishes the page.
        assertTrue(page.isFinishing());

        // Passing null sets no title; only the link matters for the cart call.
        WebViewActivity other = open(null);
        js(webView(other), "{\"jsApi\":\"goToCar\",\"jsApiParams\":{}}");
        assertEquals(1, started(MainActivity.class).getIntExtra("index", -1));
        // goToCar starts MainActivity with index 1 and finishes the web page.
        assertTrue(other.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** As the home page's customer service opens it: an intent with morelink (and a title). */
    private static WebViewActivity open(String title) {
        Intent intent = new Intent(context(), WebViewActivity.class);
        intent.putExtra("morelink", server.baseUrl() + "/h5/customer-service");
        intent.putExtra("tittle_bar", title);
        return launch(WebViewActivity.class, intent);
    }

    private static WebView webView(WebViewActivity page) {
        // The WebView is found by a depth-first search under mLiner, and the helper fails if there
        // is none.
        WebView web = find(page.findViewById(R.id.mLiner));
        assertNotNull("web view", web);
        return web;
    }

    private static WebView find(View v) {
        // The first WebView met is returned. The result is null when neither the view nor any
        // child in its subtree is a WebView.
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /** The page calls Android.startVideoConsult(json). */
    private static void js(WebView web, String json) {
        ((LinInterFace) shadowOf(web).getJavascriptInterface("Android")).startVideoConsult(json);
    }

    private static Intent started(Class<?> screen) {
        Intent intent = nextStarted();
        assertNotNull(screen.getSimpleName() + " started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
