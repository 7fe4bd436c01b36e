/*
 * Sends feedback from the opinion screen for a signed-in buyer and checks what reaches the
 * server's feedbacks store. The main test picks a type tag, returns a photo from the picker
 * through a simulated activity result, fills in the text and phone, and commits. It expects one
 * stored entry and the screen finishing. The second test commits with no text and expects a toast,
 * nothing stored and the screen still open.
 */
package com.solvenor.squirrelCloudPicking.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.user.activity.OpinionActivity;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Job 4: sending feedback with a type, a photo and a phone number. */
public class FeedbackJobTest extends MineTestBase {
    private OpinionActivity screen;
    private JsonArray feedbacks;

    @Before
    public void openFeedback() throws Exception {
        loginAs("buyer01", "abc123");
        // Kept as the live server array, so later size checks see entries stored during the test.
        feedbacks = server.data().getAsJsonArray("feedbacks");
        screen = launch(OpinionActivity.class, new Intent(context(), OpinionActivity.class));
    }

    @Test
    public void feedbackWithTypeAndPhotoIsStored() throws Exception {
        TagFlowLayout types = screen.findViewById(R.id.id_flowlayout);
        // The five type tags arrive from a load, so their count is polled.
        await("types", () -> types.getChildCount() == 5);
        ViewGroup goods = (ViewGroup) types.getChildAt(2);
        assertEquals("商品问题", ((TextView) goods.getChildAt(0)).getText().toString());
        goods.performClick();

        screen.findViewById(R.id.pick_p).performClick();
        // Robolectric records the picker start instead of running it. The recorded intent is
        // needed to deliver the result back.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PhotoSelectorActivity.class.getName(), pick.getComponent().getClassName());
        File shot = new File(context().getFilesDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        ArrayList<String> photos = new ArrayList<>();
        photos.add(shot.getAbsolutePath());
        // Delivers the file's path under the photos extra as the picker's result; the upload toast
        // is awaited next.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("photos", photos));
        awaitToast("上传成功");

        ((EditText) screen.findViewById(R.id.et_content)).setText("包装有破损");
        ((EditText) screen.findViewById(R.id.et_tel)).setText("13800000001");
        screen.findViewById(R.id.commit).performClick();
        await("stored", () -> feedbacks.size() == 1);
        JsonObject stored = feedbacks.get(0).getAsJsonObject();
        assertEquals("包装有破损", stored.get("context").getAsString());
        // Tag index 2 was clicked, and its label is stored as the type GOODS.
        assertEquals("GOODS", stored.get("type").getAsString());
        assertEquals("13800000001", stored.get("mobile").getAsString());
        assertEquals("10001", stored.get("memberId").getAsString());
        // A successful commit closes the screen.
        await("closed", screen::isFinishing);
    }

    @Test
    public void emptyTextIsRefused() {
        TagFlowLayout types = screen.findViewById(R.id.id_flowlayout);
        await("types", () -> types.getChildCount() == 5);
        // A type is selected here too, so the refusal comes from the empty text alone.
        types.getChildAt(0).performClick();
        screen.findViewById(R.id.commit).performClick();
        awaitToast("反馈内容不能为空");
        assertEquals(0, feedbacks.size());
        assertFalse(screen.isFinishing());
    }
}
