package com.solvenor.squirrelCloudPicking.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.login.FragmentLoginActivity;
import com.solvenor.squirrelCloudPicking.register.activity.RegisterActivity;
import com.solvenor.squirrelCloudPicking.user.activity.certifActivity;

import org.junit.Test;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

/** The tab bar's badges, the qualification banner and the tabs that need a login. */
public class TabBadgesTest extends AccountTestBase {

    private static MainActivity openMain() {
        MainActivity.saveFirstEnterApp();
        return launch(MainActivity.class, null);
    }

    private static int cartSize(String memberId) {
        for (JsonElement cart : server.data().getAsJsonArray("carts")) {
            if (memberId.equals(cart.getAsJsonObject().get("memberId").getAsString())) {
                return cart.getAsJsonObject().getAsJsonArray("items").size();
            }
        }
        return 0;
    }

    @Test
    public void loggedInShowsTheCartCountAndTheMineDot() throws Exception {
        loginAs("buyer01", "abc123");
        MainActivity main = openMain();
        BGABadgeTextView cart = main.findViewById(R.id.bga_cart);
        BGABadgeTextView mine = main.findViewById(R.id.bga_mine);
        await("badges", () -> cart.isShowBadge() && mine.isShowBadge());
        assertEquals(String.valueOf(cartSize("10001")), cart.getBadgeViewHelper().getBadgeText());
        assertEquals(View.GONE, main.findViewById(R.id.skipto_upload).getVisibility());

        // an account without orders, after-sales or cart goods gets no badge
        loginAs("newbie", "abc123");
        MainActivity other = openMain();
        awaitCallsDone();
        assertFalse(((BGABadgeTextView) other.findViewById(R.id.bga_cart)).isShowBadge());
        assertFalse(((BGABadgeTextView) other.findViewById(R.id.bga_mine)).isShowBadge());
    }

    @Test
    public void bannerLeadsToRegistrationOrCertification() throws Exception {
        loginAs("newbie", "abc123");
        MainActivity main = openMain();
        View banner = main.findViewById(R.id.skipto_upload);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        Intent register = shadowOf(main).getNextStartedActivity();
        assertOpens(RegisterActivity.class, register);
        assertEquals("3", register.getStringExtra("skiptopupload"));

        loginAs("pending", "abc123");
        main = openMain();
        banner = main.findViewById(R.id.skipto_upload);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("为了不影响您的购物体验，请尽快完善资质信息",
                ((TextView) main.findViewById(R.id.tv_second_limmit)).getText().toString());
        banner.performClick();
        Intent cert = shadowOf(main).getNextStartedActivity();
        assertOpens(certifActivity.class, cert);
        assertEquals("cert", cert.getStringExtra("cert"));
    }

    @Test
    public void cartAndMineTabsAskALoggedOutUserToLogIn() {
        MainActivity main = openMain();
        ViewPager pages = main.findViewById(R.id.fragment_viewpager);
        main.findViewById(R.id.rb_cart).performClick();
        assertOpens(FragmentLoginActivity.class, shadowOf(main).getNextStartedActivity());
        main.findViewById(R.id.rb_user).performClick();
        assertOpens(FragmentLoginActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals(0, pages.getCurrentItem());
        assertFalse(((BGABadgeTextView) main.findViewById(R.id.bga_cart)).isShowBadge());

        main.findViewById(R.id.rb_type).performClick();
        assertEquals(1, pages.getCurrentItem());
        assertTrue(shadowOf(main).getNextStartedActivity() == null);
    }
}
