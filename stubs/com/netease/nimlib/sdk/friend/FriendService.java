// Stand-in for the NetEase IM SDK friend service: the logged-in account's black list, kept on the device.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.standin.NimStore;

public class FriendService {
    public InvocationFuture<Void> addToBlackList(String account) {
        return NimStore.get().setBlack(account, true);
    }

    public InvocationFuture<Void> removeFromBlackList(String account) {
        return NimStore.get().setBlack(account, false);
    }

    public boolean isInBlackList(String account) {
        return NimStore.get().isBlack(account);
    }
}
