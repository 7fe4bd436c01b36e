/*
 * Downloads a URL into a file through one shared OkHttp client with 15-second connect and read
 * timeouts, and reports progress, success or failure to a listener. getInstance creates the
 * singleton lazily. download deletes any old target file and enqueues the request. The response
 * callback then streams the body to disk in 2048-byte chunks. Listener methods run on OkHttp's
 * callback thread, not on the thread that called download.
 */
package com.solvenor.squirrelCloudPicking.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    private final OkHttpClient okHttpClient;
    private static volatile DownloadUtil instance = null;

    private DownloadUtil(){
        okHttpClient = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build();
    }

    public static DownloadUtil getInstance(){
        if (instance==null){
            synchronized (DownloadUtil.class){
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating a client. The volatile field makes the stored
                // reference visible to other threads.
                if (instance==null) instance = new DownloadUtil();
            }
        }
        return instance;
    }

    public void download(final String url, final String savaDir, final String fileName, final OnDownloadListener listener){
        File file = new File(savaDir,fileName);
        // The old file is removed before the request starts, so after a failure the path holds at
        // most the partial data written by this attempt.
        if (file.exists()) file.delete();

        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream inputStream = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    if (!response.isSuccessful()) {
                        response.close();
                        // A non-2xx status is turned into an exception, so the catch below reports
                        // it through onDownloadFailed and no error body is written to the file.
                        throw new IOException("HTTP " + response.code());
                    }
                    inputStream = response.body().byteStream();
                    final long total = response.body().contentLength();
                    long sum = 0;

                    fos = new FileOutputStream(file);
                    while ((len=inputStream.read(buf))!=-1){
                        fos.write(buf,0,len);
                        sum+=len;
                        // Progress is a whole percentage: 1024 bytes of 4096 gives 25. When the
                        // server sends no length, contentLength is -1 and the values come out
                        // negative.
                        int progress = (int) (sum*1.0f / total *100);
                        listener.onDownloading(progress);
                    }

                    fos.flush();

                    // Success is reported after the flush but before the streams close in finally.
                    listener.onDownloadSuccess(file);

                }catch (Exception e){
                    listener.onDownloadFailed(e);
                }finally {
                    // Close failures are swallowed so that closing the file stream still runs
                    // after the input stream fails to close.
                    if (inputStream!= null ) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {

                        }
                    }
                    if (fos != null ) {
                        try {
                            fos.close();
                        } catch (IOException e) {

                        }
                    }
                }
            }
        });
    }

    public interface OnDownloadListener{
        void onDownloadSuccess(File file);
        void onDownloading(int progress);
        void onDownloadFailed(Exception e);
    }
}
