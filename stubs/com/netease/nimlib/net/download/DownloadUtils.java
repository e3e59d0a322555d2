// Stand-in for the NetEase IM SDK download link helpers (links here carry no expiry and are used as given).
package com.netease.nimlib.net.download;

public class DownloadUtils {
    public static boolean isExpired(String url) {
        return false;
    }

    public static String decodeUrl(String url) {
        return url;
    }
}
