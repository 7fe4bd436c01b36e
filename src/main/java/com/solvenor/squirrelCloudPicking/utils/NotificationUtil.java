/*
 * Posts download notifications (progress, finished, failed) through one lazily created singleton
 * that owns a NotificationManager and a single NotificationCompat.Builder. All three show methods
 * write into that shared builder and post under the same id, so each new call replaces the
 * notification on screen. Any setting one method makes, such as the progress bar or content
 * intent, stays on the builder until another method overrides it. The channel is registered during
 * construction, before the builder is created with its id.
 */
package com.solvenor.squirrelCloudPicking.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.solvenor.squirrelCloudPicking.R;

import java.io.File;

public class NotificationUtil {

    /**
     * One id for every download notification, so progress, completion and failure replace each
     * other instead of stacking.
     */
    private static final int NOTIFICATION_ID_DOWNLOAD = 1;

    private static NotificationUtil instance;
    private final NotificationManager notificationManager;
    private final NotificationCompat.Builder builder;

    /**
     * Only the context given to the first getInstance call reaches here; later contexts do not
     * change the manager, builder or channel.
     */
    private NotificationUtil(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // 加载大图标为 Bitmap
        Bitmap largeIconBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.start);

        // 创建一个 RemoteViews 对象，加载自定义布局资源
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_expanded);
        // 在自定义布局中设置标题和文本
        contentView.setTextViewText(R.id.expanded_title, "扩展标题");
        contentView.setTextViewText(R.id.expanded_text, "这是一条扩展消息");
        // 在自定义布局中设置图片
        contentView.setImageViewResource(R.id.expanded_image, R.drawable.start);

        // 创建通知构建器
        builder = new NotificationCompat.Builder(context, createNotificationChannel(context));

        // Set once here and carried by every notification built afterwards.
        builder.setLargeIcon(largeIconBitmap);
    }

    public static NotificationUtil getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationUtil(context);
        }
        return instance;
    }

    private String createNotificationChannel(Context context) {
        // 通知渠道的id
        String id = "default_channel_id";
        // 用户可以看到的通知渠道的名字.
        CharSequence name = "Default Channel";
        // Low importance keeps the download notification silent.
        int importance = NotificationManager.IMPORTANCE_LOW;

        // Channels exist only from API 26; on older versions the id is still returned and the
        // builder ignores it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 配置通知渠道的属性
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // 关闭通知出现时的震动和闪灯
            mChannel.enableVibration(false);
            mChannel.enableLights(false);

            // 最后在notificationmanager中创建该通知渠道
            notificationManager.createNotificationChannel(mChannel);
        }
        return id;
    }

    public void showDownloadProgressNotification(Context context, String title, String message, int progress) {
        // progress is expected in 0..100 because the bar's max is 100 and the text shows the raw
        // value, e.g. 42 gives "42%" and a bar 42 percent full.
        builder.setContentTitle(title)
                .setContentText(progress + "%")
                .setProgress(100, progress, false)
                .setSmallIcon(R.drawable.start)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setAutoCancel(false);

        Notification notification = builder.build();

        notificationManager.notify(NOTIFICATION_ID_DOWNLOAD, notification);
    }


    /**
     * 返回使用FileProvider转换过的uri
     *
     * @param context   上下文
     * @param u         待转换的文件uri
     */
    public static Uri getFileUri(Context context, Uri u) {
        File outputImage = new File(u.getPath());
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", outputImage);
    }

    public void showDownloadCompleteNotification(Context context, String title, String message, File file) {
        //获取打开文件的Intent
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The APK MIME type directs the view intent to the package installer.
        intent.setDataAndType(
                getFileUri(context, Uri.fromFile(file)),
                "application/vnd.android.package-archive");
        //FLAG_ACTIVITY_NEW_TASK : 在新任务中启动Activity
        //FLAG_GRANT_READ_URI_PERMISSION : 授予目标应用读取该uri的权限
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);

        PendingIntent pendingIntent;
        // Request code 123 with no update flag; on older versions FLAG_ONE_SHOT lets the pending
        // intent fire only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // 在Android 12及以上版本中，必须指定FLAG_IMMUTABLE或FLAG_MUTABLE
            pendingIntent = PendingIntent.getActivity(context, 123, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            // 在Android 12以下版本中，使用FLAG_ONE_SHOT标记
            pendingIntent = PendingIntent.getActivity(context, 123, intent, PendingIntent.FLAG_ONE_SHOT);
        }

        builder.setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.start)
                .setAutoCancel(true);

        Notification notification = builder.build();

        notification.flags |= Notification.FLAG_AUTO_CANCEL; // 点击自动取消

        // Cancelling first removes the progress notification before the completion one is posted
        // under the same id.
        notificationManager.cancel(NOTIFICATION_ID_DOWNLOAD);

        notificationManager.notify(NOTIFICATION_ID_DOWNLOAD, notification);
    }

    public void showDownloadFailedNotification(Context context, String title, String message) {
        // setProgress(0, 0, false) removes the bar left by earlier progress calls; a content
        // intent set by an earlier completion call stays on the shared builder.
        builder.setContentTitle(title)
                .setContentText(message)
                .setProgress(0, 0, false)
                .setSmallIcon(R.drawable.start)
                .setAutoCancel(true);

        Notification notification = builder.build();

        notification.flags |= Notification.FLAG_AUTO_CANCEL; // 点击自动取消

        notificationManager.notify(NOTIFICATION_ID_DOWNLOAD, notification);
    }

}
