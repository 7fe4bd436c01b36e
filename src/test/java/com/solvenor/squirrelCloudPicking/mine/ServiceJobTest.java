/*
 * Robolectric tests that sign in as buyer01 and check two parts of the mine tab: its
 * customer-service entry and its list of service phones. The first test follows the tap to the web
 * page screen and checks the link and title extras it receives. The second taps a phone row, reads
 * the number shown in the dialog, and checks that confirming starts a dial intent and closes the
 * dialog.
 */
package com.solvenor.squirrelCloudPicking.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.newwebview.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 6: customer service and the service phones on the mine tab. */
public class ServiceJobTest extends MineTestBase {

    @Test
    public void customerServiceOpensTheServicePage() throws Exception {
        loginAs("buyer01", "abc123");
        View tab = userTab();
        tab.findViewById(R.id.tv_exculusive_phone).performClick();
        Intent page = awaitStarted(WebViewActivity.class);
        assertEquals(server.baseUrl() + "/h5/customer-service", page.getStringExtra("morelink"));
        assertEquals("松鼠小助手", page.getStringExtra("tittle_bar"));
    }

    @Test
    public void aServicePhoneIsDialled() throws Exception {
        loginAs("buyer01", "abc123");
        View tab = userTab();
        RecyclerView phones = tab.findViewById(R.id.del_recy);
        // The phone list fills only after a server response, so the test polls until both rows are
        // bound before reading them.
        await("phones", () -> rows(phones) == 2);
        assertEquals("400-8001-234", text(row(phones, 0), R.id.phone_num));
        row(phones, 1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("139-0000-1111", text(dialog.getWindow().getDecorView(), R.id.tv_phone_num));
        dialog.findViewById(R.id.btn_call_phone).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI drops the dashes that the dialog shows, so 139-0000-1111 becomes
        // tel:13900001111.
        assertEquals("tel:13900001111", dial.getData().toString());
        assertFalse(dialog.isShowing());
    }
}
