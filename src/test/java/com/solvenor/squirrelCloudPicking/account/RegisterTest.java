/*
 * Runs registration through RegisterActivity's three steps against the shop server.
 * registerAccount creates the member by SMS code and waits for the company step. The main test
 * then uses the region picker dialog, the business kind grid and the company fields. It answers
 * the photo picker with a prepared file and submits. Results are checked in the server's members
 * and purchasers data, looked up by mobile and by purchaserId. The other tests cover a missing
 * region and a registered mobile getting no code while its button is freed again.
 */
package com.solvenor.squirrelCloudPicking.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.login.FragmentLoginActivity;
import com.solvenor.squirrelCloudPicking.register.activity.RegisterActivity;
import com.solvenor.squirrelCloudPicking.register.adapter.AddressCityAdapter;
import com.solvenor.squirrelCloudPicking.register.adapter.AddressProviceAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Registering: the account, the company (regions, business kinds) and the qualification photos. */
public class RegisterTest extends AccountTestBase {

    /**
     * A mobile the flow registers anew, while the refusal tests use one already registered.
     */
    private static final String MOBILE = "13900000009";

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Linear search over the live server data; null when no member has the mobile.
     */
    private static JsonObject member(String mobile) {
        for (com.google.gson.JsonElement m : server.data().getAsJsonArray("members")) {
            if (mobile.equals(m.getAsJsonObject().get("mobile").getAsString())) {
                return m.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Finds the company by the id the member record points to.
     */
    private static JsonObject purchaser(String id) {
        for (com.google.gson.JsonElement p : server.data().getAsJsonArray("purchasers")) {
            if (id.equals(p.getAsJsonObject().get("id").getAsString())) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** Step one from the login page's link: a new account by SMS code; the company step follows. */
    private static RegisterActivity registerAccount() {
        FragmentLoginActivity login = openLogin();
        login.findViewById(R.id.tv_fre_register).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertOpens(RegisterActivity.class, intent);
        RegisterActivity activity = launch(RegisterActivity.class, intent);

        type(activity, R.id.register_mobile, MOBILE);
        activity.findViewById(R.id.register_getcode).performClick();
        await("code sent", () -> server.lastSmsCode(MOBILE, "REGISTER") != null);
        type(activity, R.id.register_code, server.lastSmsCode(MOBILE, "REGISTER"));
        type(activity, R.id.register_password, "pass123");
        activity.findViewById(R.id.register_next).performClick();
        // The company step counts as shown only when the container is visible and its next button
        // exists.
        await("company step", () -> activity.findViewById(R.id.register_container).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.tv_second_next) != null);
        assertNotNull(member(MOBILE));
        return activity;
    }

    private static void pick(ListView list, int position) {
        // Builds a fresh row view and calls performItemClick, so the list's item click handling
        // runs without the list being laid out.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void registerCreatesTheAccountTheCompanyAndItsDocuments() throws Exception {
        RegisterActivity activity = registerAccount();

        // the region picker: 浙江省 (second province), 杭州市 (its first city), then a district
        TextView region = activity.findViewById(R.id.edt_company_leader);
        // The click is retried inside the wait, since the picker dialog only shows once the region
        // data has loaded.
        await("regions loaded", () -> {
            region.performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.proiv_recy);
        assertTrue(list.getAdapter() instanceof AddressProviceAdapter);
        // Position 1 is the second province; picking it swaps the same list's adapter to that
        // province's cities.
        pick(list, 1);
        ListAdapter cities = list.getAdapter();
        assertTrue(cities instanceof AddressCityAdapter);
        assertEquals("杭州市", ((TextView) cities.getView(0, null, list).findViewById(R.id.name_address)).getText().toString());
        pick(list, 0);
        // After picking the first city only its row shows the check mark, before the list moves on
        // to districts.
        assertEquals(View.VISIBLE, cities.getView(0, null, list).findViewById(R.id.check).getVisibility());
        assertEquals(View.INVISIBLE, cities.getView(1, null, list).findViewById(R.id.check).getVisibility());
        // Districts load asynchronously; the adapter changing away from the cities one is the
        // signal.
        await("districts", () -> list.getAdapter() != cities);
        String district = ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.name_address)).getText().toString();
        pick(list, 0);
        assertFalse(dialog.isShowing());
        // Picking a district closes the dialog and writes the three names, comma separated, into
        // the region field.
        assertEquals("浙江省,杭州市," + district, region.getText().toString());

        GridView kinds = activity.findViewById(R.id.grid_flow);
        await("business kinds", () -> kinds.getAdapter() != null);
        // Clicking the name view in row 1 of the kinds adapter selects that kind, which the server
        // stores as mold 30002.
        kinds.getAdapter().getView(1, null, kinds).findViewById(R.id.tv_mold_name).performClick();
        type(activity, R.id.edt_comany_nme, "松鼠大药房");
        type(activity, R.id.edt_company_address, "张三");
        type(activity, R.id.detil_address, "文三路1号");
        activity.findViewById(R.id.tv_second_next).performClick();
        await("documents step", () -> activity.findViewById(R.id.register_third).getVisibility() == View.VISIBLE);
        // The company step's submit links a purchaser to the member, with its apply status set to
        // APPLY.
        String purchaserId = member(MOBILE).get("purchaserId").getAsString();
        JsonObject company = purchaser(purchaserId);
        assertEquals("松鼠大药房", company.get("name").getAsString());
        assertEquals("30002", company.get("mold").getAsString());
        assertEquals("APPLY", company.get("applyStatus").getAsString());

        // the documents: a photo from the picker is uploaded, then the list is saved
        activity.findViewById(R.id.register_pick).performClick();
        // The picker's intent is only recorded; the test answers it through receiveResult with a
        // photos extra listing the file it writes.
        Intent pickIntent = shadowOf(activity).getNextStartedActivity();
        File photo = new File(context().getCacheDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        }
        ArrayList<String> photos = new ArrayList<>();
        photos.add(photo.getPath());
        shadowOf(activity).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().putExtra("photos", photos));
        android.widget.LinearLayout images = activity.findViewById(R.id.register_images);
        // One image view in register_images marks the upload as finished.
        await("photo uploaded", () -> images.getChildCount() == 1);
        activity.findViewById(R.id.register_submit).performClick();

        await("registration done", activity::isFinishing);
        assertOpens(MainActivity.class, shadowOf(activity).getNextStartedActivity());
        // The submitted list holds the single uploaded photo.
        assertEquals(1, company.getAsJsonArray("materialImages").size());
    }

    @Test
    public void companyWithoutADetailAddressStaysOnItsStep() {
        RegisterActivity activity = registerAccount();
        GridView kinds = activity.findViewById(R.id.grid_flow);
        await("business kinds", () -> kinds.getAdapter() != null);
        kinds.getAdapter().getView(0, null, kinds).findViewById(R.id.tv_mold_name).performClick();
        type(activity, R.id.edt_comany_nme, "松鼠大药房");
        activity.findViewById(R.id.tv_second_next).performClick();

        // No region was picked, so the company is refused on the screen: the third step stays gone
        // and the member gets no purchaser.
        awaitToast("请选择所在地区");
        assertEquals(View.GONE, activity.findViewById(R.id.register_third).getVisibility());
        // The member's purchaserId is present but JSON null, so isJsonNull is used rather than a
        // missing-key check.
        assertTrue(member(MOBILE).get("purchaserId").isJsonNull());
    }

    @Test
    public void registeredMobileGetsNoCode() {
        FragmentLoginActivity login = openLogin();
        login.findViewById(R.id.tv_fre_register).performClick();
        // Launched straight from the intent the register link started.
        RegisterActivity activity = launch(RegisterActivity.class, shadowOf(login).getNextStartedActivity());
        type(activity, R.id.register_mobile, "13800000001");
        activity.findViewById(R.id.register_getcode).performClick();
        // Matches with contains, so extra text around the refusal message still passes.
        await("refused", () -> latestToast() != null && latestToast().contains("该手机号已注册"));
        assertNull(server.lastSmsCode("13800000001", "REGISTER"));
    }

    @Test
    public void refusedCodeFreesTheButtonAgain() {
        FragmentLoginActivity login = openLogin();
        login.findViewById(R.id.tv_fre_register).performClick();
        RegisterActivity activity = launch(RegisterActivity.class, shadowOf(login).getNextStartedActivity());
        type(activity, R.id.register_mobile, "13800000001");
        TextView getCode = activity.findViewById(R.id.register_getcode);
        getCode.performClick();
        // Waits until the refused code request has ended and its reply has run before the button
        // is checked.
        awaitCallsDone();
        assertTrue(getCode.isClickable());
        // The button is clickable again and shows its retry text instead of a countdown.
        assertEquals("重新获取", getCode.getText().toString());
    }
}
