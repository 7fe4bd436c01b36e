/*
 * Checks the version check MainActivity runs at start, against the shop server. One test sets the
 * server's first app version record to 1.0.1, fetches the package the server serves with a
 * separate client, then waits until the app's saved package has exactly those bytes. The other
 * test leaves the version alone and plants an earlier file at the package path. It then shows that
 * file is still intact once all calls are done.
 */
package com.solvenor.squirrelCloudPicking.account;

import static org.junit.Assert.assertArrayEquals;

import com.solvenor.squirrelCloudPicking.app.MainActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The version check at start: a newer version on the server downloads its package. */
public class AppUpdateTest extends AccountTestBase {

    /** Where MainActivity saves the package (the external cache, or the files folder without one). */
    private static File apk() {
        // getExternalCacheDir can return null when no external storage is available, so the files
        // folder is the fallback.
        File dir = context().getExternalCacheDir();
        return new File(dir != null ? dir : context().getFilesDir(), "xdyy.apk");
    }

    private static byte[] read(File file) {
        try {
            // A missing or unreadable file reads as an empty array, so the download wait keeps
            // polling instead of failing; a partly written file simply doesn't match yet.
            return file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
        } catch (java.io.IOException e) {
            return new byte[0];
        }
    }

    @Test
    public void newerVersionDownloadsTheServersPackage() throws Exception {
        server.data().getAsJsonArray("appVersions").get(0).getAsJsonObject().addProperty("version", "1.0.1");
        byte[] served;
        // The expected bytes come from a fresh client, not the app's OkHttpUtils client, so this
        // call is not counted by the dispatcher the after-test settling watches.
        try (Response response = new OkHttpClient().newCall(
                new Request.Builder().url(server.baseUrl() + "/files/app-release.apk").build()).execute()) {
            served = response.body().bytes();
        }
        MainActivity.saveFirstEnterApp();
        launch(MainActivity.class, null);

        await("package downloaded", () -> Arrays.equals(served, read(apk())));
    }

    @Test
    public void sameVersionDownloadsNothing() throws Exception {
        byte[] old = "an earlier package".getBytes(StandardCharsets.UTF_8);
        apk().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(apk())) {
            out.write(old);
        }
        MainActivity.saveFirstEnterApp();
        launch(MainActivity.class, null);
        // Every call, the version check included, must have been answered and its reply run before
        // the file is compared.
        awaitCallsDone();

        // a download would have removed the earlier file first
        assertArrayEquals(old, read(apk()));
    }
}
