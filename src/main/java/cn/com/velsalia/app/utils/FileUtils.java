/*
 * Static file helpers built on the app's storage folders from AppFileConfig. saveBitmap writes
 * into a photo subfolder, getFileFromUri copies content Uris into the video folder, and
 * ReadTxtFile reads text back. Each catches IOException itself and returns a fallback or partial
 * result instead of throwing.
 */
package cn.com.velsalia.app.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import cn.com.velsalia.app.base.AppFileConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * File helpers: upload names, saving a picture, copying a picked Uri and reading text files.
 */
public class FileUtils {

    /**
     * The name the file is uploaded under.
     */
    public static String getFileName(File file) {
        return file.getName();
    }

    /**
     * Saves the bitmap as a JPEG in the app's picture folder and returns the file; null if writing fails.
     */
    public static File saveBitmap(Bitmap bitmap) {
        File dir = new File(AppFileConfig.SDCARD_DIR, "photo");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Named by the current time in milliseconds, so two saves within the same millisecond
        // write to the same file.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The file behind a picked Uri: a file Uri is used as it is, a content Uri is copied into the
     * video cache folder first.
     */
    public static File getFileFromUri(Context context, Uri uri) {
        if (uri == null) {
            // A null Uri gives a File with an empty path.
            return new File("");
        }
        // A Uri without a scheme is treated as a plain file path, just like a file Uri.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || TextUtils.isEmpty(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File dir = new File(AppFileConfig.FILE_VIDEO);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String name = uri.getLastPathSegment();
        // new File(name).getName() drops any directory part of the last segment, so the copy stays
        // inside dir. For example, "a/b.mp4" becomes "<millis>_b.mp4".
        File file = new File(dir, System.currentTimeMillis() + "_" + (name == null ? "file" : new File(name).getName()));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // If the resolver returns no stream, the empty file just created is returned.
            if (in == null) {
                return file;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            // A copy error still returns the file, possibly only partly written.
            e.printStackTrace();
        }
        return file;
    }

    /**
     * The whole text of a UTF-8 file; "" when it cannot be read.
     */
    public static String ReadTxtFile(String strFilePath) {
        StringBuilder content = new StringBuilder();
        File file = new File(strFilePath);
        if (!file.isFile()) {
            return "";
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Every line, including the last, gets "\n" appended, so "\r\n" endings come back
                // as "\n" and a file without a trailing newline gains one.
                content.append(line).append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return content.toString();
    }
}
