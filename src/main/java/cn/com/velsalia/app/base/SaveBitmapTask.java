/*
 * Runs on the UI thread once DownloadPhotoTask has a bitmap. It writes the bitmap through
 * FileUtils and reports the file via handleSuccess, reaching the activity through the download
 * task's listener.
 */
package cn.com.velsalia.app.base;

import android.graphics.Bitmap;

import cn.com.velsalia.app.utils.FileUtils;
import cn.com.velsalia.app.utils.img.ImageDownLoadUtil;

import java.io.File;

public class SaveBitmapTask implements Runnable {
    private final Bitmap bitmap;

    public SaveBitmapTask(DownloadPhotoTask downloadTask, Bitmap bitmap) {
        this.downloadTask = downloadTask;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        File file = FileUtils.saveBitmap(bitmap);
        ImageDownLoadUtil.handleSuccess(downloadTask.savePhotoListener.activity, file, null);
    }

    private final DownloadPhotoTask downloadTask;
}
