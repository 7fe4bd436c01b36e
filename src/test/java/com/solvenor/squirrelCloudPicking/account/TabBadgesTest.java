/*
 * Drives MainActivity's tab bar for different seeded accounts. It checks the cart and mine badges
 * after login and the qualification banner that opens registration or certification depending on
 * the account. It also checks that the cart and mine tabs send a logged-out user to the login
 * screen. Helpers tap tabs after letting the main looper settle, find the banner text by a tree
 * search that skips the view pager, and take the expected cart count from the server's seeded
 * carts.
 */
package com.solvenor.squirrelCloudPicking.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.login.FragmentLoginActivity;
import com.solvenor.squirrelCloudPicking.register.activity.RegisterActivity;
import com.solvenor.squirrelCloudPicking.user.activity.certifActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

/** The tab bar's badges, the qualification banner and the tabs that need a login. */
public class TabBadgesTest extends AccountTestBase {

    private static MainActivity openMain() {
        MainActivity.saveFirstEnterApp();
        return launch(MainActivity.class, null);
    }

    /** A tap on a tab; the tab bar ignores a second tap within the same frame (ButterKnife's debounce). */
    private static void tap(MainActivity main, int id) {
        // Running the main looper's pending work first lets a previous tap's frame pass, so this
        // tap is not dropped as a repeat.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(id).performClick();
    }

    /** The banner's text: the activity's own view of that id, not the home page's one. */
    private static TextView bannerText(MainActivity main) {
        // Passing the view pager as the view to skip keeps the search out of the pages, where the
        // home page has a view with the same id.
        return find(main.getWindow().getDecorView(), R.id.tv_second_limmit, main.findViewById(R.id.fragment_viewpager));
    }

    /**
     * Depth-first search that checks a view before its children and returns the first match; the
     * cast assumes the matching view is a TextView, and null means no match outside the skipped
     * subtree.
     */
    private static TextView find(View view, int id, View skip) {
        if (view.getId() == id) {
            return (TextView) view;
        }
        // The skipped view itself is still compared by id; only its children are not searched.
        if (view instanceof ViewGroup && view != skip) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), id, skip);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int cartSize(String memberId) {
        // Returns the item count of the first cart whose memberId matches, or 0 when the member
        // has no cart; buyer01's cart is looked up as "10001".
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
        // Both badges are filled by calls made after launch, so the test waits for them.
        await("badges", () -> cart.isShowBadge() && mine.isShowBadge());
        // The badge is compared with the number of lines in the items array, not with the sum of
        // their quantities.
        assertEquals(String.valueOf(cartSize("10001")), cart.getBadgeViewHelper().getBadgeText());
        assertEquals(View.GONE, main.findViewById(R.id.skipto_upload).getVisibility());

        // an account without orders, after-sales or cart goods gets no badge
        loginAs("newbie", "abc123");
        MainActivity other = openMain();
        // Nothing is expected to appear, so instead of polling for a change the test waits for the
        // pending calls to end.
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
        // The banner tells registration what to open through the "skiptopupload" extra, here "3".
        assertEquals("3", register.getStringExtra("skiptopupload"));

        // For an account with pending qualification, the same banner shows its prompt text and
        // leads to certification with "cert" in the "cert" extra.
        loginAs("pending", "abc123");
        main = openMain();
        banner = main.findViewById(R.id.skipto_upload);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("为了不影响您的购物体验，请尽快完善资质信息",
                bannerText(main).getText().toString());
        banner.performClick();
        Intent cert = shadowOf(main).getNextStartedActivity();
        assertOpens(certifActivity.class, cert);
        assertEquals("cert", cert.getStringExtra("cert"));
    }

    /** A finger's tap on the middle of a view, through the window as a user's would come. */
    private static void touch(MainActivity main, View view) {
        View screen = main.getWindow().getDecorView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre of the view in window coordinates: a 1080×100 view at (0, 2000) is touched at
        // (540, 2050).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a click; the idle that follows runs
        // the click the view posts.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void tappingTheBannerTextOpensRegistration() throws Exception {
        loginAs("newbie", "abc123");
        MainActivity main = openMain();
        View screen = main.getWindow().getDecorView();
        // Measuring the window at exactly 1080×2340 px, which is 360×780 dp at xxhdpi (3 px per
        // dp), gives the text a real size and position for the touch.
        layOut(screen, 1080, 2340, View.MeasureSpec.EXACTLY);
        TextView text = bannerText(main);
        // A touch only reaches a view that has size, so a zero-size text would make the touch
        // miss.
        assertTrue(text.getWidth() > 0 && text.getHeight() > 0 && text.length() > 0);
        touch(main, text);
        Intent register = shadowOf(main).getNextStartedActivity();
        assertOpens(RegisterActivity.class, register);
        assertEquals("3", register.getStringExtra("skiptopupload"));
    }

    @Test
    public void cartAndMineTabsAskALoggedOutUserToLogIn() {
        MainActivity main = openMain();
        ViewPager pages = main.findViewById(R.id.fragment_viewpager);
        tap(main, R.id.rb_cart);
        assertOpens(FragmentLoginActivity.class, shadowOf(main).getNextStartedActivity());
        tap(main, R.id.rb_user);
        assertOpens(FragmentLoginActivity.class, shadowOf(main).getNextStartedActivity());
        // Neither login-gated tab changes the page, so the pager stays on page 0.
        assertEquals(0, pages.getCurrentItem());
        assertFalse(((BGABadgeTextView) main.findViewById(R.id.bga_cart)).isShowBadge());

        // The type tab needs no login: it moves to page 1 and starts no activity.
        tap(main, R.id.rb_type);
        assertEquals(1, pages.getCurrentItem());
        assertTrue(shadowOf(main).getNextStartedActivity() == null);
    }
}
