// Stand-in for the NetEase IM SDK file helpers used by the downloader.
package com.netease.nimlib.net.http.util;

import java.io.File;

public class FileUtils2 {
    /** The parent directory of path, created if missing; null when it cannot be made. */
    public static File ensureParentDir(String path) {
        File parent = new File(path).getAbsoluteFile().getParentFile();
        if (parent == null) return null;
        return parent.isDirectory() || parent.mkdirs() ? parent : null;
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }
}
