/*
 * Seeds 25 incoming texts from user 10002, one minute apart, with an extra ten minutes added from
 * the eleventh message on. It then loads history from an empty anchor message and expects a first
 * page of 20 with four time labels. Finally it pages again from the oldest message on that page
 * and expects the remaining 5.
 */
package cn.com.velsalia.app.main.im;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.standin.NimStore;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import cn.com.velsalia.app.AppTestCase;

import static org.junit.Assert.assertEquals;

/** Chat history comes 20 older messages at a time; a time label shows only after a 5-minute gap. */
public class MsgUtilsTest extends AppTestCase {

    @Test
    public void historyPagesBackTwentyAtATimeAndLabelsFiveMinuteGaps() {
        signIn(newPhone());
        long start = System.currentTimeMillis() - 3_600_000L;
        for (int i = 0; i < 25; i++) {
            IMMessageImpl m = (IMMessageImpl) NimStore.incomingText("10002", "第" + i + "条");
            // Message i is sent at start + i minutes, plus 10 minutes once i reaches 10; message 9
            // is at +9 min and message 10 at +20 min, an 11-minute gap.
            m.time = start + i * 60_000L + (i >= 10 ? 600_000L : 0);
            NIMClient.deliverIncoming(m);
        }
        List<List<IMMessage>> pages = new ArrayList<>();
        MsgUtils.getTargetHistoryMsg(MsgUtils.createEmptyMessage(10002), true, (list, refresh) -> pages.add(list));
        waitFor(() -> pages.size() == 1);
        List<IMMessage> page = pages.get(0);
        assertEquals(20, page.size());

        // The filter works on a copy, so page keeps every message for choosing the anchor below.
        ArrayList<IMMessage> shown = new ArrayList<>(page);
        MsgUtils.SystemTimeFilter(shown);
        int labels = 0;
        for (IMMessage m : shown) if (MsgUtils.checkMsgBeShowTime(m.getServerId())) labels++;
        assertEquals(4, labels);

        // No order of the page is assumed: whichever end has the earlier time is the oldest
        // message and becomes the anchor for the next query.
        IMMessage oldest = page.get(0).getTime() < page.get(page.size() - 1).getTime() ? page.get(0) : page.get(page.size() - 1);
        MsgUtils.getTargetHistoryMsg(oldest, false, (list, refresh) -> pages.add(list));
        waitFor(() -> pages.size() == 2);
        // 25 seeded minus 20 already loaded leaves 5.
        assertEquals(5, pages.get(1).size());
    }
}
