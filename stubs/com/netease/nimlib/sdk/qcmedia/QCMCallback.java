// Stand-in for the QChat media result callback.
package com.netease.nimlib.sdk.qcmedia;

import com.netease.nimlib.sdk.qcmedia.enums.QChatMediaErrorType;

public interface QCMCallback<T> {
    void onResult(QChatMediaErrorType errorType, int code, String message, T data);
}
