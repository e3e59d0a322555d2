/*
 * Passes the IBinder from a service connection to a waiting thread through a one-slot queue.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class BinderConnection implements ServiceConnection {
    public boolean bound = false;
    /**
     * With a capacity of one, a second put blocks until the first binder is taken.
     */
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    public BinderConnection() {
    }

    /**
     * Blocks with no timeout until onServiceConnected has put a binder.
     */
    public IBinder takeBinder() throws InterruptedException {
        return binderQueue.take();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            this.binderQueue.put(service);
        } catch (InterruptedException e) {
            // ignore
        }
    }

    /**
     * Does nothing, and bound is never changed by this class.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
