// Stand-in for the NetEase IM SDK global context holder (the context given to NIMClient.init).
package com.netease.nimlib;

import android.content.Context;

import com.netease.nimlib.standin.NimStore;

public class SdkGlobal {
    public static Context getContext() {
        return NimStore.get().getContext();
    }
}
