/*
 * Downloads an update APK in a started service and drives one notification through its whole life.
 * onStartCommand takes the link, the target path and the expected MD5 from the intent, posts a 0%
 * progress notification and hands the download to DownFileUtils with ApkDownLoadListener. The
 * listener updates that same notification and, on finish, compares the file's MD5 with the
 * expected one before cancelling the notification, launching the installer and stopping. A failure
 * or an MD5 mismatch replaces the progress notification with a tappable one that opens
 * ReStartUpdataActivity with the same three extras. isDownloading stops a second start from
 * beginning a parallel download.
 */
package cn.com.velsalia.app.main.version;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.utils.fileDownLoad.DownFileUtils;
import cn.com.velsalia.app.utils.fileDownLoad.DownLoadListener;

import java.io.File;

/**
 * 后台下载新版本 APK：通知栏显示进度，下载完成且 MD5 一致时打开安装；失败时通知栏可点击重新下载
 * （ReStartUpdataActivity）。extras: link, apkFileUrl, apkMd5
 */
public class VersionUpDateService extends Service {

    /**
     * The channel is created lazily by getNotificationManager, and only on Android 8 and later.
     */
    private static final String CHANNEL_ID = "app_update";
    /**
     * Progress, failure and cancel all use this one id, so each new state replaces the previous
     * notification instead of stacking.
     */
    private static final int NOTIFY_ID = 1201;

    private String link;
    private String apkFileUrl;
    private String apkMd5;
    /**
     * Set in onStartCommand and cleared on success or failure. While it is true, any further start
     * is ignored.
     */
    private boolean isDownloading = false;
    /**
     * Starts at -1 so the first reported value, even 0, always differs and gets posted.
     */
    private int lastProgress = -1;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start during a running download is dropped, so the first download keeps its extras and
        // listener.
        if (intent == null || isDownloading) {
            return START_NOT_STICKY;
        }
        link = intent.getStringExtra("link");
        apkFileUrl = intent.getStringExtra("apkFileUrl");
        apkMd5 = intent.getStringExtra("apkMd5");
        // apkMd5 is not checked here. If it is missing, the comparison in onFinish fails and the
        // download ends as a failure.
        if (TextUtils.isEmpty(link) || TextUtils.isEmpty(apkFileUrl)) {
            stopSelf();
            return START_NOT_STICKY;
        }
        isDownloading = true;
        // Reset so that a retry posts progress from the beginning again.
        lastProgress = -1;
        notifyProgress(0);
        DownFileUtils.getInstance().downLoadApk(link, new ApkDownLoadListener(), apkFileUrl);
        return START_NOT_STICKY;
    }

    private class ApkDownLoadListener implements DownLoadListener {
        @Override
        public void onStart() {
            notifyProgress(0);
        }

        @Override
        public void onFail(String errorInfo) {
            downloadFailed();
        }

        @Override
        public void onProgress(int progress) {
            // Only whole-percent changes are posted to the notification.
            if (progress != lastProgress) {
                lastProgress = progress;
                notifyProgress(progress);
            }
        }

        @Override
        public void onFinish() {
            File file = new File(apkFileUrl);
            String fileMD5 = VersionCheckDialogFragment.getFileMD5(file);
            // The comparison ignores case, so upper- and lower-case hex digests match. A null
            // digest on either side counts as a mismatch.
            if (fileMD5 != null && apkMd5 != null && apkMd5.equalsIgnoreCase(fileMD5)) {
                // The ongoing progress notification is removed before the installer opens, so it
                // does not stay behind.
                getNotificationManager().cancel(NOTIFY_ID);
                isDownloading = false;
                installApp(file);
                stopSelf();
            } else {
                //校验失败
                downloadFailed();
            }
        }
    }

    private void downloadFailed() {
        isDownloading = false;
        Intent retry = new Intent(this, ReStartUpdataActivity.class);
        retry.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        retry.putExtra("link", link);
        retry.putExtra("apkFileUrl", apkFileUrl);
        retry.putExtra("apkMd5", apkMd5);
        // Request code 0 with FLAG_UPDATE_CURRENT makes an existing pending intent take the latest
        // link, path and MD5. FLAG_IMMUTABLE is required when targeting Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, retry,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Unlike the progress notification, this one is not ongoing and cancels itself when
        // tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.app_logo1)
                .setContentTitle("新版本下载失败")
                .setContentText("点击重新下载")
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        getNotificationManager().notify(NOTIFY_ID, builder.build());
        stopSelf();
    }

    private void notifyProgress(int progress) {
        // Ongoing keeps the user from swiping the notification away during the download.
        // Only-alert-once keeps the frequent updates silent after the first.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.app_logo1)
                .setContentTitle("正在下载新版本")
                .setContentText(progress + "%")
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setProgress(100, progress, false);
        getNotificationManager().notify(NOTIFY_ID, builder.build());
    }

    private NotificationManager getNotificationManager() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8. Creating this one with low importance keeps update
        // notifications quiet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW));
        }
        return manager;
    }

    /**
     * 安装，与 VersionCheckDialogFragment.installApp 相同的 FileProvider
     */
    private void installApp(File file) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) {
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uriForFile = FileProvider.getUriForFile(this, "cn.com.velsalia.app.fileprovider", file);
            install.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(install);
    }
}
