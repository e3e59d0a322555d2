// Stand-in for the NetEase IM SDK friend observers.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.standin.NimStore;

/**
 * A concrete class in this stub, whereas the SDK declares FriendServiceObserve as an interface
 * obtained through NIMClient.getService.
 */
public class FriendServiceObserve {
    public void observeBlackListChangedNotify(Observer<BlackListChangedNotify> observer, boolean register) {
        NimStore.get().blackObservers.register(observer, register);
    }
}
