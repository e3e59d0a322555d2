// Stand-in for the NetEase IM SDK login service: logs an account into the on-device store.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.standin.NimStore;

public class AuthService {
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        return NimStore.get().login(info);
    }

    public void logout() {
        NimStore.get().logout();
    }
}
