// Stand-in for the NetEase IM SDK user profile service, answered from the IM service's profiles (names and avatars the app's server set).
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.standin.NimStore;

import java.util.ArrayList;
import java.util.List;

public class UserService {
    /** The cached profile; an account seen for the first time gets one with no name or avatar. */
    public NimUserInfo getUserInfo(String account) {
        return NimStore.get().userInfo(account);
    }

    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> result = new ArrayList<>();
        if (accounts != null) {
            for (String account : accounts) {
                NimUserInfo info = NimStore.get().userInfo(account);
                if (info != null && !result.contains(info)) result.add(info);
            }
        }
        return NimStore.success(result);
    }
}
