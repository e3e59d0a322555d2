// Stand-in plumbing: hands the server replacement's notices to the IM stand-in, as the real server's IM pushes reach the device.
package appserver;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.standin.NimStore;

final class ImNotices {
    private ImNotices() {}

    /** A notice reaches this device only when its addressee is the account signed in here. */
    static void deliver(AppServer.Notice notice) {
        if (notice.to != null && notice.to.equals(NimStore.get().getAccount())) {
            NIMClient.deliverIncoming(NimStore.incomingCustomJson(notice.from, notice.json(), null));
        }
    }
}
