/*
 * Robolectric test that opens PlayerActivityJava with a video id and a goods id, the extras the
 * video lists pass. It checks that the served title and view count are shown and that the player
 * view receives the served video address. It also checks that the linked goods' name appears.
 */
package com.solvenor.squirrelCloudPicking.community;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.ShopTestBase;
import com.solvenor.squirrelCloudPicking.community.activity.PlayerActivityJava;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** Playing a video as the video lists open it: its title, view count and address, and its goods. */
public class VideoPlayerTest extends ShopTestBase {

    @Test
    public void playerShowsTheServedCountAndPlaysTheServedAddress() throws Exception {
        loginAs("buyer01", "abc123");
        String address = server.baseUrl() + "/files/video-1.mp4";
        // Robolectric's media player plays what it is told of
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(address), new ShadowMediaPlayer.MediaInfo(60000, 0));
        PlayerActivityJava player = launch(PlayerActivityJava.class, new Intent(context(), PlayerActivityJava.class)
                .putExtra("videoId", "9101").putExtra("skuid", "1001"));
        TextView count = player.findViewById(R.id.watch_times);
        await("the video's count", () -> "121次观看".contentEquals(count.getText()));
        assertEquals("感冒灵正确服用方法", ((TextView) player.findViewById(R.id.title)).getText().toString());
        // The player view keeps its address in a private field, read here through reflection.
        assertEquals(address, ReflectionHelpers.getField(player.findViewById(R.id.player), "mUrl"));
        await("its goods", () -> "999感冒灵颗粒".contentEquals(((TextView) player.findViewById(R.id.product_name)).getText()));
    }
}
