/*
 * Defers a call that passes a listener transport, a LocationListenerCompat and a provider name to
 * one of two static LocationListenerTransport methods: kind 0 calls f, and any other kind calls g.
 */
package location.tasks;

import androidx.core.location.LocationListenerCompat;
import androidx.core.location.LocationManagerCompat;

public final class LocationListenerTask implements Runnable {
    public final int kind;
    public final String provider;
    public final LocationManagerCompat.LocationListenerTransport transport;
    public final LocationListenerCompat compat;

    /**
     * Stores all four values without checks; a null provider or listener is passed along to f or g
     * as is, and kind is taken exactly as given.
     */
    public LocationListenerTask(LocationManagerCompat.LocationListenerTransport transport, LocationListenerCompat compat, String provider, int kind) {
        this.kind = kind;
        this.transport = transport;
        this.compat = compat;
        this.provider = provider;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LocationManagerCompat.LocationListenerTransport.f(this.transport, this.compat, this.provider);
                break;
            default:
                LocationManagerCompat.LocationListenerTransport.g(this.transport, this.compat, this.provider);
                break;
        }
    }
}
