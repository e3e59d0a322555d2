// Stand-in for the NetEase IM SDK cache of resolved resource addresses (nothing is cached here).
package com.netease.nimlib.net.http.resource.cache;

public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
    }
}
