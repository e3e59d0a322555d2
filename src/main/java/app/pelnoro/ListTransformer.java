/*
 * Binds a list to one of five static helpers chosen by kind and applies that helper with the list
 * to each input passed to transform.
 */
package app.pelnoro;

import com.netease.nimlib.l.j_2;
import com.netease.nimlib.o.f_2;
import com.netease.nimlib.qchat.c_2;
import com.netease.nimlib.qchat.d.a.ap;
import com.netease.nimlib.qchat.d.a.aq;

import java.util.List;

public final class ListTransformer implements f_2.a_2 {
    public final int kind;
    public final List items;

    public ListTransformer(List list, int kind) {
        this.kind = kind;

        // Every branch stores the same list, so kind affects only transform.
        switch (this.kind) {
            case 1:
                items = list;
                break;
            case 2:
                items = list;
                break;
            case 3:
                items = list;
                break;
            case 0:
            default:
                items = list;
                break;
        }

    }

    @Override
    public final Object transform(Object input) {
        // Kind 0 expects a message, 1 and 2 a Map.Entry, 3 and 4 a packet object; a mismatched
        // input fails with ClassCastException. Any kind outside 0 to 3 uses the kind-4 helper.
        switch (this.kind) {
            case 0:
                return j_2.c(items, (com.netease.nimlib.sdk.msg.model.IMMessage) input);
            case 1:
                return c_2.c(items, (java.util.Map.Entry) input);
            case 2:
                return c_2.g(items, (java.util.Map.Entry) input);
            case 3:
                return ap.d(items, (com.netease.nimlib.push.packet.b.c_2) input);
            default:
            case 4:
                return aq.d(items, (com.netease.nimlib.push.packet.b.c_2) input);
        }
    }
}
