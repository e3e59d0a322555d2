/*
 * Holds a connection state shared across threads, together with a one-shot latch and a one-slot
 * signal queue.
 */
package app.core;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 状态持有者
 */
public class StateHolder {
    public volatile ConnState state = null;
    public final CountDownLatch ready = new CountDownLatch(1);
    public final LinkedBlockingQueue<Object> signals = new LinkedBlockingQueue<>(1);
    public final Object lock = new Object();

    /**
     * 发送信号
     */
    public void signal() {
        // Signals only while the state is unset, INIT or CONNECTING. offer never blocks, so a
        // signal is dropped if one is already waiting.
        if (this.state == null || this.state == ConnState.INIT || this.state == ConnState.CONNECTING) {
            signals.offer(this.lock);
        }
    }

    /**
     * Writes are synchronized and the field is volatile, so isConnected and isFinished can read it
     * without locking.
     */
    public synchronized void setState(ConnState state) {
        this.state = state;
    }

    public boolean isConnected() {
        return this.state == ConnState.SUCCESS;
    }

    /**
     * 是否已完成（有结果了）
     */
    public boolean isFinished() {
        // ERROR is not counted as finished; only FAILED, SUCCESS and TIMEOUT are.
        return this.state == ConnState.FAILED || this.state == ConnState.SUCCESS || this.state == ConnState.TIMEOUT;
    }

    public synchronized ConnState getState() {
        return this.state;
    }
}
