/*
 * Defers one of two static GpsStatusTransport calls that take the same transport and executor,
 * chosen by the kind the caller passes: 0 calls c, and any other value calls d.
 */
package location.tasks;

import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Executor;

public final class GpsStatusTask implements Runnable {
    public final int kind;
    public final Executor executor;
    public final LocationManagerCompat.GpsStatusTransport transport;

    public GpsStatusTask(LocationManagerCompat.GpsStatusTransport transport, Executor executor, int kind) {
        this.kind = kind;
        this.transport = transport;
        this.executor = executor;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LocationManagerCompat.GpsStatusTransport.c(this.transport, this.executor);
                break;
            // Any kind other than 0, including negative values, falls through to d, because the
            // constructor does not check the number.
            default:
                LocationManagerCompat.GpsStatusTransport.d(this.transport, this.executor);
                break;
        }
    }
}
