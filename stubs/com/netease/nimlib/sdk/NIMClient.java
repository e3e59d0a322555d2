// Stand-in for the NetEase IM SDK entry point: a local, on-device IM (see com.netease.nimlib.standin.NimStore).
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.standin.NimStore;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        SERVICES.put(AuthService.class, new AuthService());
        SERVICES.put(MsgService.class, new MsgService());
        SERVICES.put(MsgServiceObserve.class, new MsgServiceObserve());
        SERVICES.put(UserService.class, new UserService());
        SERVICES.put(FriendService.class, new FriendService());
        SERVICES.put(FriendServiceObserve.class, new FriendServiceObserve());
    }

    /** A non-null info logs that account in at once, as the SDK's auto login does. */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        NimStore.init(context, info, options);
    }

    /**
     * This stub builds any class with an accessible no-argument constructor on first request and
     * caches it, throwing IllegalArgumentException otherwise, whereas the SDK hands out its own
     * implementations of its service interfaces.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        synchronized (SERVICES) {
            Object service = SERVICES.get(clazz);
            if (service == null) {
                try {
                    service = clazz.getDeclaredConstructor().newInstance();
                } catch (Exception e) {
                    throw new IllegalArgumentException("no service " + clazz.getName(), e);
                }
                SERVICES.put(clazz, service);
            }
            return (T) service;
        }
    }

    public static StatusCode getStatus() {
        return NimStore.get().getStatus();
    }

    /**
     * Entry for messages sent by another account or by the app's server (order notices, grab
     * results, call signalling): stores the message for the logged-in account and hands it to the
     * receive observers. Build it with NimStore.incomingText / incomingCustom / incomingCustomJson.
     */
    public static void deliverIncoming(IMMessage message) {
        NimStore.get().deliverIncoming(message);
    }
}
