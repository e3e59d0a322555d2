/*
 * Runnable that stores a receiver and its arguments and, when run, forwards them to one of two
 * static methods chosen by which constructor built it.
 */
package app.pelnoro;

public final class MessageTask implements Runnable {
    public final int kind;
    /**
     * Held as Object and cast back in run; the constructor fixes which types they hold.
     */
    public final Object receiver, arg, tag;
    public final int index;

    public MessageTask(com.netease.nimlib.l.d_2 receiver, com.netease.nimlib.sdk.msg.model.IMMessage arg, String tag, int index) {
        this.kind = 0;
        this.receiver = receiver;
        this.arg = arg;
        this.tag = tag;
        this.index = index;

    }

    /**
     * The argument order differs here: index comes before tag.
     */
    public MessageTask(com.netease.nimlib.push.a_2$1 receiver, com.netease.nimlib.sdk.auth.LoginInfo arg, int index, com.netease.nimlib.push.a.c.b_2 tag) {
        this.kind = 1;
        this.receiver = receiver;
        this.arg = arg;
        this.index = index;
        this.tag = tag;
    }

    @Override
    public final void run() {
        // Kind 0 passes message, tag and index; any other kind passes login info, index and tag.
        switch (this.kind) {
            case 0:
                com.netease.nimlib.l.d_2.b((com.netease.nimlib.l.d_2) receiver, (com.netease.nimlib.sdk.msg.model.IMMessage) arg, (java.lang.String) tag, index);
                break;
            default:
                com.netease.nimlib.push.a_2$1.a((com.netease.nimlib.push.a_2$1) receiver, (com.netease.nimlib.sdk.auth.LoginInfo) arg, index, (com.netease.nimlib.push.a.c.b_2) tag);
                break;
        }
    }
}
