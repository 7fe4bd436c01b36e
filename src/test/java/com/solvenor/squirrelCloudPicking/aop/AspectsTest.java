package com.solvenor.squirrelCloudPicking.aop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.ShopTestBase;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.login.FragmentLoginActivity;
import com.solvenor.squirrelCloudPicking.goodsdetil.activity.GoodsInfoActivity;
import com.solvenor.squirrelCloudPicking.register.activity.RegisterActivity;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The woven aspects (@Debounce, @SingleClick, @Intercept) on the app's own methods. */
public class AspectsTest extends ShopTestBase {

    /** GoodsInfoActivity.onClick is @Debounce(100); DebounceAspect times calls by the wall clock. */
    @Test
    public void debounceDropsSecondTapWithinInterval() throws Exception {
        GoodsInfoActivity goods = launch(GoodsInfoActivity.class,
                new Intent(context(), GoodsInfoActivity.class).putExtra("skuid", "1001"));
        View cart = goods.findViewById(R.id.tv_good_info_cart);
        drainStarted();
        cart.performClick();
        assertEquals(1, drainStarted(MainActivity.class));
        Thread.sleep(150);
        // The first of these is past the interval; the second comes within it (the first tap
        // above made this path warm, so the two are far less than 100 ms apart).
        cart.performClick();
        cart.performClick();
        assertEquals(1, drainStarted(MainActivity.class));
    }

    /** InputLoginFragmnent.onClick is @SingleClick (1000 ms); the aspect times calls by SystemClock. */
    @Test
    public void singleClickDropsSecondTapWithinInterval() {
        FragmentLoginActivity login = launch(FragmentLoginActivity.class, null);
        View register = login.findViewById(R.id.tv_fre_register);
        drainStarted();
        register.performClick();
        register.performClick();
        assertEquals(1, drainStarted(RegisterActivity.class));
        ShadowSystemClock.advanceBy(Duration.ofMillis(1001));
        register.performClick();
        assertEquals(1, drainStarted(RegisterActivity.class));
    }

    /** The cart tab runs MainActivity.switchToCart, @Intercept(10): the user exchange first, then the cart page. */
    @Test
    public void cartTabLoggedInExchangesUserThenOpensCart() throws Exception {
        MainActivity.saveFirstEnterApp();
        loginAs("buyer01", "abc123");
        String before = CacheUtils.getString(context(), "accessToken");
        MainActivity main = launch(MainActivity.class, null);
        main.findViewById(R.id.rb_cart).performClick();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.fragment_viewpager)).getCurrentItem());
        await("the exchanged token", () -> !before.equals(CacheUtils.getString(context(), "accessToken")));
        assertNotEquals("", CacheUtils.getString(context(), "accessToken"));
    }

    /** Drops every started activity so far; returns how many were of the given type. */
    private static int drainStarted(Class<?>... type) {
        int count = 0;
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            if (type.length > 0 && type[0].getName().equals(i.getComponent().getClassName())) {
                count++;
            }
        }
        return count;
    }
}
