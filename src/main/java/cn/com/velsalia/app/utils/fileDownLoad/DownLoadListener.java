/*
 * Callbacks for one download: start, failure message, integer percent progress, finish.
 */
package cn.com.velsalia.app.utils.fileDownLoad;

/**
 * 描述：下载文件监听事件
 */
public interface DownLoadListener {

    void onStart();

    void onFail(String errorInfo);

    void onProgress(int progress);

    void onFinish();

}
