package app.core;

import io.openinstall.sdk.InitResult;

/**
 * 结果回调接口
 *
 */
public interface ResultCallback {
    /**
     * 结果回调
     *
     * @param result 初始化结果
     */
    void onResult(InitResult result);

}
