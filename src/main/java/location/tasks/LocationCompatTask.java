/*
 * Packs a receiver, a second argument and an int into a Runnable that makes one of four static
 * calls when run. Three calls go to AndroidX location transports (GPS status, location listener
 * and pre-R GNSS status), each taking the int as its last argument. The fourth goes to l_2 with
 * the int followed by a string.
 */
package location.tasks;

import androidx.core.location.LocationListenerCompat;
import androidx.core.location.LocationManagerCompat;

import com.netease.nimlib.n.l_2;

import java.util.concurrent.Executor;

public final class LocationCompatTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    /**
     * Stored as a primitive, so every branch passes it without a cast.
     */
    public final int code;

    public LocationCompatTask(LocationManagerCompat.GpsStatusTransport transport, Executor executor, int code) {
        this.kind = 0;
        this.target = transport;
        this.argument = executor;
        this.code = code;
    }

    public LocationCompatTask(LocationManagerCompat.LocationListenerTransport transport, LocationListenerCompat listener, int code) {
        this.kind = 1;
        this.target = transport;
        this.argument = listener;
        this.code = code;
    }

    public LocationCompatTask(LocationManagerCompat.PreRGnssStatusTransport transport, Executor executor, int code) {
        this.kind = 2;
        this.target = transport;
        this.argument = executor;
        this.code = code;
    }

    /**
     * For kind 3 the message string is kept in argument, so here argument is a String rather than
     * an Executor or a listener.
     */
    public LocationCompatTask(l_2 callback, int code, String message) {
        this.kind = 3;
        this.target = callback;
        this.code = code;
        this.argument = message;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LocationManagerCompat.GpsStatusTransport.a((LocationManagerCompat.GpsStatusTransport) this.target, (Executor) this.argument, this.code);
                break;
            case 1:
                LocationManagerCompat.LocationListenerTransport.h((LocationManagerCompat.LocationListenerTransport) this.target, (LocationListenerCompat) this.argument, this.code);
                break;
            case 2:
                LocationManagerCompat.PreRGnssStatusTransport.c((LocationManagerCompat.PreRGnssStatusTransport) this.target, (Executor) this.argument, this.code);
                break;
            // Reached only by kind 3; the call passes code before the string held in argument, the
            // reverse of the order in which the other kinds place their int.
            default:
                l_2.c((l_2) this.target, this.code, (String) this.argument);
                break;
        }
    }
}
