/*
 * Fixed connection states that are compared by identity. Negative codes are end states other than
 * success, SUCCESS is 0, and positive codes mean the connection is still in progress.
 */
package app.core;

/**
 * 连接状态
 *
 */
public final class ConnState {
    // 异常
    public final static ConnState ERROR = new ConnState(-1, "");
    // 失败
    public final static ConnState FAILED = new ConnState(-2, "");
    // 超时
    public final static ConnState TIMEOUT = new ConnState(-3, "");
    // 初始化中
    public final static ConnState INIT = new ConnState(1, "");
    // 连接建立中
    public final static ConnState CONNECTING = new ConnState(2, "");
    // 连接建立成功
    public final static ConnState SUCCESS = new ConnState(0, "");

    public final int code;

    /**
     * The message argument is not stored. StateHolder compares states with ==, so only these
     * constants match its checks.
     */
    public ConnState(final int code, final String msg) {
        this.code = code;
    }

}
