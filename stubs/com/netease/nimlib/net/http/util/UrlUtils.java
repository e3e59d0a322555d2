// Stand-in for the NetEase IM SDK address helper: resolves a link against a base address.
package com.netease.nimlib.net.http.util;

import java.net.URI;

public class UrlUtils {
    public static String resolve(String base, String url) {
        if (url == null || url.isEmpty()) return base;
        try {
            return URI.create(base).resolve(url).toString();
        } catch (Exception e) {
            return base;
        }
    }
}
