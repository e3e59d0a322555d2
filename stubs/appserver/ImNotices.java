// Stand-in plumbing: hands the server replacement's notices and users' names and avatars to the IM stand-in, as the real
// server's IM pushes reach the device and its user updates reach the IM service; and tells the RTC stand-in who is in a
// call's channel, as the other party's app joins it.
package appserver;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.standin.NimStore;

import io.agora.rtc2.RtcEngine;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

final class ImNotices {
    private ImNotices() {}

    /** Kinds the chat shows on both sides (gifts, call records): IM syncs them to the sender's own device too. */
    private static final Set<String> BOTH_SIDES = new HashSet<>(Arrays.asList("receive_gift", "rtc_call_msg"));

    /** The IM service holds each account's name and avatar as this server gives them, when the user is made or changes them. */
    static void user(Api.User u) {
        NimStore.get().putUserInfo(String.valueOf(u.id), u.nickname, u.avatar);
    }

    /** Once a call is accepted both parties' apps are in its channel; an ended call closes it. */
    static void call(Api.Call c) {
        if (c.status == 2) for (long u : new long[]{c.caller, c.callee}) RtcEngine.userJoined(c.channel, (int) u, "video".equals(c.type));
        else if (c.status > 2) RtcEngine.channelClosed(c.channel);
    }

    /**
     * A notice reaches this device when its addressee is the account signed in here; one of the
     * kinds above that this account sent reaches it too, in the session with the addressee.
     */
    static void deliver(AppServer.Notice notice) {
        String me = NimStore.get().getAccount();
        if (notice.to != null && notice.to.equals(me)) {
            NIMClient.deliverIncoming(NimStore.incomingCustomJson(notice.from, notice.json(), null));
        } else if (notice.from != null && notice.from.equals(me) && notice.to != null && BOTH_SIDES.contains(notice.type)) {
            IMMessageImpl own = (IMMessageImpl) NimStore.incomingCustomJson(notice.from, notice.json(), null);
            own.sessionId = notice.to;
            NIMClient.deliverIncoming(own);
        }
    }
}
