// Stand-in for the NetEase IM SDK download progress listener.
package com.netease.nimlib.net.download;

public interface DownloadListener {
    void onStart(String taskId);

    void onProgress(String taskId, long offset);

    void onTotalSize(String taskId, long size);

    void onSuccess(String taskId);

    void onFail(String taskId, String reason);

    void onExpire(String taskId, String reason);
}
