/*
 * Image helpers for saving downloads to the gallery: fetching a bitmap from a URL, stamping a
 * watermark in the top-right corner, scaling, and registering a saved file with MediaStore and the
 * media scanner. The network methods block the calling thread and turn any exception into a null
 * result. handleSuccess ties the saving steps together: it inserts the file into MediaStore,
 * starts a scan, then closes the dialog and shows a toast.
 */
package cn.com.velsalia.app.utils.img;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import cn.com.velsalia.app.utils.log.MyLog;
import cn.com.velsalia.app.widget.LoadingDialog;

import toast.ToastUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class ImageDownLoadUtil {


    /**
     * Blocks while downloading; returns null on any exception, including a non-HTTP URL, since the
     * HttpURLConnection cast failure is caught like the rest.
     */
    public static Bitmap getBitmap(String imageUrl) {
        URL url;
        Bitmap bitmap = null;
        try {
            url = new URL(imageUrl);
            URLConnection conn = url.openConnection();
            int length = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            // 获得图像的字符流
            InputStream is = conn.getInputStream();
            // When the server reports a positive length the buffer is sized to the whole body;
            // otherwise the default buffer size is used.
            BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();// 关闭流
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;

    }


    /**
     * Decodes the bitmap first, then reads whatever bytes are still in the stream and logs each
     * step as a percentage of the reported length, computed in double so 100 * total cannot
     * overflow int.
     */
    public static Bitmap getBitmap2(String imageUrl) {
        URL url;
        Bitmap bitmap = null;
        try {
            url = new URL(imageUrl);
            URLConnection conn = url.openConnection();
            int length = conn.getContentLength();
            InputStream is = conn.getInputStream();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(is);
            MyLog.d("去生成BM");
            bitmap = BitmapFactory.decodeStream(bufferedInputStream);
            byte[] data = new byte[1024];
            int bytesRead = 0;
            int totalBytesRead = 0;
            while ((bytesRead = bufferedInputStream.read(data)) != -1) {
                MyLog.d("进入while");
                totalBytesRead += bytesRead;
                int progress = (int) ((100.0 * totalBytesRead) / length);
                MyLog.d("Download progress:" + progress + "%");
                System.out.println("Download progress:" + progress + "%");
            }
            bufferedInputStream.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * @param scrPath       原图
     * @param waterMarkPath 水印
     * @return 合并后的图
     */
    public static Bitmap getBitmapWaterMark(String scrPath, String waterMarkPath) {
        // Both images are fetched synchronously; a failure of either returns null.
        Bitmap bitmapBg = getBitmap(scrPath);
        if (bitmapBg == null) {
            return null;
        }
        //做新图的合理处理  10分之一
        int padding = bitmapBg.getWidth() / 10;
        //水印图
        Bitmap bitmapMark = getBitmap(waterMarkPath);
        if (bitmapMark == null) {
            return null;
        }
        //如果水印图大于原图，则返回原图
        if (bitmapMark.getWidth() > bitmapBg.getWidth()) {
            return bitmapBg;
        }
        // off is the integer width ratio of source to mark. For a source 1000 wide, a 150 mark
        // gives off 6 and is scaled to 200 wide; a 400 mark gives off 2 and, being at least 333,
        // is halved to 200; a 250 mark gives off 4 and stays as is. Heights follow the mark's own
        // aspect ratio.
        int off = (int) ((float) bitmapBg.getWidth() / bitmapMark.getWidth());
        if (off > 5) {
            // 为原图的5分1
            int newWidth = bitmapBg.getWidth() / 5;
            // scaleBitmap recycles the mark it is given, so only the returned bitmap may be used
            // afterwards.
            bitmapMark = scaleBitmap(bitmapMark, newWidth, (int) ((float) bitmapMark.getHeight() / bitmapMark.getWidth() * newWidth));
        } else if (bitmapMark.getWidth() >= bitmapBg.getWidth() / 3) {
            //缩小为水印图的1/2
            int newWidth = bitmapMark.getWidth() / 2;
            bitmapMark = scaleBitmap(bitmapMark, newWidth, (int) ((float) bitmapMark.getHeight() / bitmapMark.getWidth() * newWidth));
        }
        // 创建一个新的和SRC长度宽度一样的位图
        Bitmap resizeBitmp = Bitmap.createBitmap(bitmapBg.getWidth(), bitmapBg.getHeight(),
                Bitmap.Config.ARGB_8888);
        // newb is a mutable ARGB_8888 copy the canvas draws onto; the source goes at the origin
        // and the mark at the top with its right edge on the source's right edge.
        Bitmap newb = resizeBitmp.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(newb);
        // 在 0，0坐标开始画入src
        canvas.drawBitmap(bitmapBg, 0, 0, null);
        // 在src的右上角画上水印
        canvas.drawBitmap(bitmapMark, bitmapBg.getWidth() - bitmapMark.getWidth(), 0, null);
        return newb;
    }

    /**
     * 获取视频的mimetype
     *
     * @param videoPath 视频路径
     * @return 视频的文件类型
     */
    private static String getVideoMimeType(String videoPath) {
        // Matching is by suffix on the lower-cased path; anything not ending in mp4, mpeg4 or 3gp
        // falls back to video/mp4.
        String lowerVideoPath = videoPath.toLowerCase();
        if (lowerVideoPath.endsWith("mp4") || lowerVideoPath.endsWith("mpeg4"))
            return "video/mp4";
        else if (lowerVideoPath.endsWith("3gp"))
            return "video/3gp";
        return "video/mp4";
    }

    /**
     * 插入文件到mediaStore  保存到相册
     */
    public static void insertIntoMediaStore(Context myContext, boolean isVideo, File dst, long taken) {
        ContentResolver resolver = myContext.getContentResolver();
        // Zero means no capture time was given, so the current time in milliseconds is used.
        if (taken == 0) {
            taken = System.currentTimeMillis();
        }

        // Insert into MediaStore.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, dst.getName());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, dst.getName());
        values.put(MediaStore.MediaColumns.DATE_TAKEN, taken);
        // DATE_MODIFIED and DATE_ADDED are in seconds, while DATE_TAKEN is in milliseconds.
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        // Images get a fixed orientation of 0; for videos the column is left unset.
        if (!isVideo) {
            values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
        }

        values.put(MediaStore.MediaColumns.DATA, dst.getAbsolutePath());
        values.put(MediaStore.MediaColumns.SIZE, dst.length());


        // Non-video files are always typed image/jpeg, whatever their real format.
        values.put(MediaStore.MediaColumns.MIME_TYPE, isVideo ? ImageDownLoadUtil.getVideoMimeType(dst.getPath()) : "image/jpeg");

        // The collection is chosen by isVideo; the returned row Uri is not kept.
        resolver.insert(isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * 下载成功；通知系统更新媒体库
     */
    public static void handleSuccess(final Context myContext, File file, LoadingDialog loadingDialog) {
        insertIntoMediaStore(myContext, false, file, 0);
        // Scanning runs asynchronously; when it completes, a media scanner broadcast is sent for
        // the Uri it reports. The dialog is dismissed and the toast shown right away, without
        // waiting for the scan.
        MediaScannerConnection.scanFile(myContext, new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(uri);
                myContext.sendBroadcast(mediaScanIntent);
            }
        });
        // loadingDialog may be null when no dialog is shown.
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
        ToastUtil.showCenter("保存成功，请到相册里查看");

    }

    /**
     * 缩放位图
     */
    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        // A null origin gives null.
        if (origin == null) {
            return null;
        }
        int height = origin.getHeight();
        int width = origin.getWidth();
        // Separate x and y factors, e.g. 400x300 to 200x150 gives 0.5 and 0.5; unequal factors
        // stretch the image.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(origin, 0, 0, width, height, matrix,
                false);
        // origin is recycled after the new bitmap is made, so callers must not use it again.
        if (!origin.isRecycled()) {
            origin.recycle();
        }
        return resizedBitmap;
    }

}
