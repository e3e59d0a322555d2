/*
 * Background step of saving a viewed picture. It builds a URL from the storage domain and the
 * Uri's path, downloads the bitmap on the running thread, and posts SaveBitmapTask to the
 * activity's UI thread.
 */
package cn.com.velsalia.app.base;

import android.graphics.Bitmap;
import android.net.Uri;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.utils.img.ImageDownLoadUtil;

public class DownloadPhotoTask implements Runnable {
    public final SavePhotoListener savePhotoListener;
    private final Uri uri;

    public DownloadPhotoTask(SavePhotoListener savePhotoListener, Uri uri) {
        this.savePhotoListener = savePhotoListener;
        this.uri = uri;
    }

    @Override
    public void run() {
        // Only the Uri's path is kept, so its host and query are dropped before the storage domain
        // is prefixed.
        String url = Constant.STORAGE_DOMAIN + uri.getPath();
        Bitmap bitmap = ImageDownLoadUtil.getBitmap(url);
        // A failed download ends the task silently, with no message to the user.
        if (bitmap != null) {
            savePhotoListener.activity.runOnUiThread(new SaveBitmapTask(this, bitmap));

        }

    }

}
