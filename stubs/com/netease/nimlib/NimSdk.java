// Stand-in for the NetEase IM SDK internal holder of the init options.
package com.netease.nimlib;

import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.standin.NimStore;

public class NimSdk {
    public static SDKOptions getConfig() {
        return NimStore.get().getOptions();
    }
}
