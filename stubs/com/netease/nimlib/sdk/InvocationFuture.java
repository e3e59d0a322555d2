// Stand-in for the NetEase IM SDK asynchronous call result.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
