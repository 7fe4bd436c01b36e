package com.solvenor.squirrelCloudPicking.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.ShopTestBase;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the order and after-sale tests share: buyer01 signed in, the server's records, rows, toasts and dialogs. */
public abstract class OrderJobsTest extends ShopTestBase {

    protected static void signIn() throws Exception {
        loginAs("buyer01", "abc123");
    }

    /** An order or after-sale record in the server's state. */
    protected static JsonObject record(String list, String sn) {
        for (JsonElement e : server.data().getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (sn.equals(o.get("sn").getAsString())) {
                return o;
            }
        }
        return null;
    }

    protected static String field(String list, String sn, String name) {
        JsonElement v = record(list, sn).get(name);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    /** A view inside one of an activity's page fragments. */
    protected static <T extends View> T pageView(FragmentActivity activity, Class<? extends Fragment> page, int id) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** The shown row whose view textId reads text, or null. */
    /** How many of a goods item buyer01's cart holds. */
    protected static int cartNum(String skuId) {
        for (JsonElement c : server.data().getAsJsonArray("carts")) {
            JsonObject cart = c.getAsJsonObject();
            if ("10001".equals(cart.get("memberId").getAsString())) {
                for (JsonElement it : cart.getAsJsonArray("items")) {
                    if (skuId.equals(it.getAsJsonObject().get("skuId").getAsString())) {
                        return it.getAsJsonObject().get("num").getAsInt();
                    }
                }
            }
        }
        return 0;
    }

    protected static View row(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView t = child.findViewById(textId);
            if (t != null && text.equals(t.getText().toString())) {
                return child;
            }
        }
        return null;
    }

    protected static View orderRow(RecyclerView list, String sn) {
        return row(list, R.id.order_id, sn);
    }

    protected static View awaitOrderRow(RecyclerView list, String sn) {
        await("row " + sn, () -> orderRow(list, sn) != null);
        return orderRow(list, sn);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static void awaitToast(String text) {
        await("toast " + text, () -> text.equals(latestToast()));
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for a new dialog (not the one given) that is showing. */
    protected static Dialog awaitDialog(Dialog notThis) {
        await("a dialog", () -> dialog() != null && dialog() != notThis && dialog().isShowing());
        return dialog();
    }

    /** Clicks the confirm button of the latest dialog (the app's confirm dialogs all name it confirm_btn). */
    protected static void confirm() {
        dialog().findViewById(R.id.confirm_btn).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
