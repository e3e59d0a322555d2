/*
 * Defers one of two static PreRGnssStatusTransport calls that take the transport and an executor:
 * kind 0 calls a, and any other value calls d.
 */
package location.tasks;

import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Executor;

public final class PreRGnssExecutorTask implements Runnable {
    public final int kind;
    public final Executor executor;
    public final LocationManagerCompat.PreRGnssStatusTransport transport;

    /**
     * kind comes from the caller and is not range-checked, so only 0 picks a, while 1, -1 or any
     * other int all pick d.
     */
    public PreRGnssExecutorTask(LocationManagerCompat.PreRGnssStatusTransport transport, Executor executor, int kind) {
        this.kind = kind;
        this.transport = transport;
        this.executor = executor;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LocationManagerCompat.PreRGnssStatusTransport.a(this.transport, this.executor);
                break;
            default:
                LocationManagerCompat.PreRGnssStatusTransport.d(this.transport, this.executor);
                break;
        }
    }
}
