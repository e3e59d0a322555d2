/*
 * Groups static helpers used by the OpenID code: two shared flags, a ROM check by name, two log
 * wrappers and a file-to-string reader. readFile logs its failures through logException and
 * returns an empty string instead of throwing.
 */
package app.face;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.crypto.SecureUtil;

/**
 * The shared OpenID support flags, the ROM check and the log helpers.
 */
public class OpenIdState {
    /**
     * Process-wide flags shared by every caller; both start false.
     */
    public static boolean supported;
    public static boolean initialized;

    /**
     * MIUI is told by its version property, FLYME by the display build; any other name is compared
     * with the maker.
     */
    public static boolean isRom(String rom) {
        if ("MIUI".equals(rom)) {
            // A missing property yields the empty default, so the check is false.
            return !TextUtils.isEmpty(SecureUtil.getSystemProperty("ro.miui.ui.version.name", ""));
        }
        if ("FLYME".equals(rom)) {
            return Build.DISPLAY != null && Build.DISPLAY.toUpperCase().contains("FLYME");
        }
        // Matching ignores case, and a null name gives false.
        return rom != null && rom.equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static void logException(Throwable e) {
        Log.w("OpenIdState", e);
    }

    public static void handleException(Throwable e) {
        Log.e("OpenIdState", "unexpected failure", e);
    }

    /**
     * The text of the file name in the folder path, or "" when it can't be read.
     */
    public static String readFile(String path, String name) {
        File file = new File(path, name);
        try (InputStream in = new FileInputStream(file)) {
            // Sized once from file.length(), so at most that many bytes are read.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            // read may return fewer bytes than asked, so this loops until the buffer is full or
            // the stream ends; only the bytes actually read are decoded.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) break;
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (Exception e) {
            logException(e);
            return "";
        }
    }
}
