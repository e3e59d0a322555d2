// Stand-in for the NetEase IM SDK observer interface (events are delivered on the main thread).
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
