/*
 * Drives the certification screen for two accounts. The first test reads the company fields from
 * the info page, and the required and optional document titles from the documents page. The second
 * starts at the home banner shown to an account with expired documents and follows the intent it
 * starts into the certification screen. From the documents page it then opens the post address
 * screen. Pages are found as fragments in the screen's fragment manager, and grid titles are read
 * by having each adapter build its cell view.
 */
package com.solvenor.squirrelCloudPicking.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.user.activity.CertifPostAddressActivity;
import com.solvenor.squirrelCloudPicking.user.activity.certifActivity;
import com.solvenor.squirrelCloudPicking.user.fragment.CertifFragment;
import com.solvenor.squirrelCloudPicking.user.fragment.CertifManageFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Job 9: the company's certification information and its documents. */
public class CertificationJobTest extends MineTestBase {

    /**
     * Returns the view of the first fragment of the given class. It fails the test instead of
     * returning null, so a missing page shows up as a named assertion error.
     */
    private static View page(certifActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /**
     * Builds each grid cell through the adapter with no recycled view and reads its title text. An
     * adapter that is not set yet gives an empty list, so await keeps polling until the data
     * arrives.
     */
    private static List<String> titles(View page, int grid) {
        ListAdapter adapter = ((GridView) page.findViewById(grid)).getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            out.add(text(adapter.getView(i, null, (GridView) page.findViewById(grid)), R.id.tv_info_tittle));
        }
        return out;
    }

    @Test
    public void companyInformationAndDocuments() throws Exception {
        loginAs("buyer01", "abc123");
        certifActivity screen = launch(certifActivity.class, new Intent(context(), certifActivity.class));
        View info = page(screen, CertifFragment.class);
        // Only the company name is awaited; the remaining fields are read without waiting once it
        // has shown up.
        await("company", () -> text(info, R.id.edt_comany_nme).equals("仁和大药房(西湖店)"));
        assertEquals("张伟", text(info, R.id.edt_company_address));
        assertEquals("buyer01", text(info, R.id.connect_phone));
        assertEquals("单体药店", text(info, R.id.type));

        View documents = page(screen, CertifManageFragment.class);
        // Both grid sizes are polled in one condition because the two grids fill independently.
        await("documents", () -> titles(documents, R.id.necessary_info).size() == 3
                && titles(documents, R.id.choose_info).size() == 2);
        assertEquals(List.of("营业执照", "药品经营许可证", "GSP证书"), titles(documents, R.id.necessary_info));
        assertEquals(List.of("GSP证书", "采购委托书"), titles(documents, R.id.choose_info));
        // For this account the post button stays hidden. The second test clicks it for an account
        // with expired documents.
        assertEquals(View.GONE, documents.findViewById(R.id.post_certif).getVisibility());
    }

    @Test
    public void expiredDocumentsFromTheHomeBannerToThePostAddress() throws Exception {
        loginAs("expired", "abc123");
        MainActivity.saveFirstEnterApp();
        MainActivity main = launch(MainActivity.class, new Intent(context(), MainActivity.class));
        View banner = main.findViewById(R.id.skipto_upload);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        // The banner click is only recorded as a started intent. The test then launches
        // certifActivity itself with that same intent, so its extras take effect.
        Intent certIntent = awaitStarted(certifActivity.class);
        assertEquals("cert", certIntent.getStringExtra("cert"));

        certifActivity screen = launch(certifActivity.class, certIntent);
        // Opened with the banner's intent, the pager starts on index 1, the documents page.
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());
        View documents = page(screen, CertifManageFragment.class);
        await("documents", () -> titles(documents, R.id.necessary_info).size() == 2);
        documents.findViewById(R.id.post_certif).performClick();
        CertifPostAddressActivity post = launch(CertifPostAddressActivity.class, awaitStarted(CertifPostAddressActivity.class));
        // The notice text ends with the expired titles, numbered and joined with no separator.
        assertTrue(text(post, R.id.expire_context).endsWith("1、《营业执照》2、《药品经营许可证》"));
        await("address", () -> text(post, R.id.edt_receiver).equals("松鼠云采资质部"));
        assertEquals("0571-88880000", text(post, R.id.edt_tel));
        assertEquals("浙江省杭州市西湖区文三路100号松鼠云采大厦3楼", text(post, R.id.detil_address));
    }
}
