// Stand-in for the NetEase IM SDK resource task bookkeeping (kept in memory; nothing uploads it).
package com.netease.nimlib.report;

import java.util.HashMap;
import java.util.Map;

public class ResourceTaskManager {
    private static final ResourceTaskManager INSTANCE = new ResourceTaskManager();
    /** taskId -> {way, offset, progress, total, result} */
    private final Map<String, long[]> tasks = new HashMap<>();

    public static ResourceTaskManager getInstance() {
        return INSTANCE;
    }

    private long[] task(String taskId) {
        long[] t = tasks.get(taskId);
        if (t == null) tasks.put(taskId, t = new long[]{0, 0, 0, 0, -1});
        return t;
    }

    public synchronized void setDownloadWay(String taskId, int way) {
        task(taskId)[0] = way;
    }

    public synchronized void updateOffset(String taskId, long offset) {
        task(taskId)[1] = offset;
    }

    public synchronized void updateProgress(String taskId, long progress, long total) {
        long[] t = task(taskId);
        t[2] = progress;
        t[3] = total;
    }

    public synchronized void finish(String taskId, int result) {
        task(taskId)[4] = result;
    }
}
