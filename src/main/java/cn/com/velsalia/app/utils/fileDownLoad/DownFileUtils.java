/*
 * Downloads a remote file over Retrofit and streams it to a local path, reporting to a
 * DownLoadListener. Each public download method builds a one-off Retrofit whose base URL is the
 * file's host. It stores the resulting call in the shared call field and enqueues it. The response
 * callback hands the body to writeFileToSDCard, which copies it in 4 KB chunks and drives onStart,
 * onProgress, onFinish or onFail. The APK path first empties the APK directory and cancels any
 * earlier call, while avatar and gift downloads only make sure the avatar directory exists.
 */
package cn.com.velsalia.app.utils.fileDownLoad;

import android.net.Uri;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.base.AppFileConfig;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.utils.log.MyLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 描述：下载文件工具类 并将文件存在SD卡中
 */
public class DownFileUtils {

    /**
     * Returns the single shared instance, so every caller works on the same call field.
     */
    public static DownFileUtils getInstance() {
        return SingleTonHoler.INSTANCE;
    }

    /**
     * Last enqueued download, shared by all three download methods; each new download overwrites
     * it and cancelApkDownload clears it.
     */
    private Call<ResponseBody> call;


    /**
     * 下载APK
     *
     * @param downLoadListener 下载监听事件
     */
    public void downLoadApk(String fileUrl, DownLoadListener downLoadListener, String path) {
        // Deletes everything under the APK directory before recreating it, so only the new
        // download is left there; the directory itself is kept.
        File fileDir = new File(AppFileConfig.FILE_APK + File.separator);
        cleanApk(fileDir);
        createAPKDir();
        // Only the host of fileUrl goes into the base URL, always with an http scheme and a
        // trailing slash, and the full fileUrl is passed to downloadFile. The single-thread
        // callback executor means onResponse and onFailure run on that background thread rather
        // than the main thread, and so do the file writing and every listener callback.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://" + Uri.parse(fileUrl)
                        .getHost() + "/")
                .callbackExecutor(Executors.newSingleThreadExecutor())
                .build();
        AppService apkService = retrofit.create(AppService.class);
        // Cancels a still-running download before starting a new one, so the APK path never leaves
        // two calls in flight through this field.
        if (call != null) {
            call.cancel();
            call = null;
        }
        call = apkService.downloadFile(fileUrl);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // A missing body, for example on a non-2xx status, is reported as "HTTP " plus the
                // status code instead of being written.
                if (response.body() == null) {
                    downLoadListener.onFail("HTTP " + response.code());
                    return;
                }
                writeFileToSDCard(response.body(), downLoadListener, path);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // Network errors and cancellation both land here; the listener gets the
                // throwable's message, which may be null.
                downLoadListener.onFail(t.getMessage());
            }
        });
    }


    /**
     * 下载头像
     *
     * @param downLoadListener 下载监听事件
     */
    public void downLoadAvatar(String fileUrl, DownLoadListener downLoadListener, String path) {
        // Unlike the APK path, no earlier call is cancelled and no files are removed; the new call
        // simply replaces the one held in the field.
        createAvatarDir();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://" + Uri.parse(fileUrl)
                        .getHost() + "/")
                .callbackExecutor(Executors.newSingleThreadExecutor())
                .build();
        AppService avatarService = retrofit.create(AppService.class);
        call = avatarService.downloadFile(fileUrl);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response != null && response.body() != null) {
                    writeFileToSDCard(response.body(), downLoadListener, path);
                } else if (downLoadListener != null) {
                    // Reports the status code when a response exists but has no body; the null
                    // checks let a null listener pass silently.
                    downLoadListener.onFail(response != null ? "HTTP " + response.code() : "empty response");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                downLoadListener.onFail(t.getMessage());
            }
        });
    }


    /**
     * 下载礼物zip
     *
     * @param downLoadListener 下载监听事件
     */

    public void downLoadGiftZip(String fileUrl, DownLoadListener downLoadListener, String path) {
        // Ensures the avatar directory exists, the same as the avatar download; where the zip
        // lands is decided only by path.
        createAvatarDir();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://" + Uri.parse(fileUrl)
                        .getHost() + "/")
                .callbackExecutor(Executors.newSingleThreadExecutor())
                .build();
        AppService avatarService = retrofit.create(AppService.class);
        call = avatarService.downloadFile(fileUrl);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response != null && response.body() != null) {
                    writeFileToSDCard(response.body(), downLoadListener, path);
                } else if (downLoadListener != null) {
                    downLoadListener.onFail(response != null ? "HTTP " + response.code() : "empty response");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                downLoadListener.onFail(t.getMessage());
            }
        });
    }


    /**
     * mkdirs also creates missing parent directories; an existing directory is left untouched.
     */
    private void createAvatarDir() {
        File file = new File(AppFileConfig.FILE_AUTH_AVATAR + File.separator);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    private void createAPKDir() {
        File file = new File(AppFileConfig.FILE_APK + File.separator);
        if (!file.exists()) {
            file.mkdirs();
        }
    }


    /**
     * 将下载的文件写入SDCard中
     *
     * @param body             响应
     * @param downLoadListener 下载监听事件
     * @param fileUrl          文件保存路径
     */
    private boolean writeFileToSDCard(final ResponseBody body, final DownLoadListener downLoadListener, final String fileUrl) {
        // fileUrl here is the local destination path, not the remote URL.
        MyLog.d("=========fileUrl==========" + fileUrl);
        try {
            File file = new File(fileUrl);
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                if (downLoadListener != null) {
                    downLoadListener.onStart();
                }
                // Copies in 4096-byte chunks, so memory use stays constant whatever the file size.
                byte[] fileReader = new byte[4096];
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;
                // Prevents a second onFinish: set once the byte count reaches the content length,
                // so the end-of-stream branch only fires onFinish when that never happened.
                boolean finished = false;
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        if (downLoadListener != null && !finished) {
                            downLoadListener.onFinish();
                        }
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    MyLog.d("=========start==========");
                    // Integer percent of the content length, e.g. 2048 of 8192 bytes gives 100 *
                    // 2048 / 8192 = 25; the multiplication is done in long before the division.
                    int progress = (int) (100 * fileSizeDownloaded / fileSize);
                    if (downLoadListener != null) {
                        downLoadListener.onProgress(progress);
                    }
                    if (downLoadListener != null && fileSizeDownloaded == fileSize) {
                        downLoadListener.onFinish();
                        finished = true;
                    }
                    MyLog.d("=========end==========");
                    MyLog.d("=========fileSizeDownloaded==========" + fileSizeDownloaded);
                    MyLog.d("=========fileSize==========" + fileSize);
                }
                outputStream.flush();
                return true;
            } catch (IOException e) {
                if (downLoadListener != null) {
                    downLoadListener.onFail("IOException");
                }
                return false;
            } finally {
                // Closes both streams whether the copy succeeded or failed; an IOException thrown
                // by close is caught by the outer catch and also reported through onFail.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // Reached only when closing a stream fails, since the inner catch already handles
            // errors during the copy.
            if (downLoadListener != null) {
                downLoadListener.onFail("IOException");
            }
            return false;
        }
    }


    /**
     * Recursively empties dir: subdirectories are emptied before deletion because File.delete
     * fails on non-empty directories, and dir itself is never deleted. For a plain file listFiles
     * returns null, so the recursive call on it does nothing.
     */
    private void cleanApk(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    cleanApk(file);
                    try {
                        file.delete();
                    } catch (Exception e) {
                    }
                    continue;
                }
                if (file.exists()) {
                    cleanApk(file);
                    try {
                        file.delete();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * 取消下载
     */
    public void cancelApkDownload() {
        // Cancelling makes the enqueued call report through onFailure; clearing the field keeps a
        // later call from cancelling it again.
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    /**
     * Holder class: INSTANCE is created when this class is first initialized, on the first
     * getInstance call, and JVM class initialization makes that happen exactly once.
     */
    public static class SingleTonHoler {
        private static DownFileUtils INSTANCE = new DownFileUtils();

        private SingleTonHoler() {
        }
    }

}
