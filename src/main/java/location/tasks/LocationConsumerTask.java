/*
 * Delivers a Location to a Consumer through one of two AndroidX static helpers chosen by kind: 0
 * uses LocationManagerCompat.a, and any other value uses CancellableLocationListener.a.
 */
package location.tasks;

import android.location.Location;

import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;

public final class LocationConsumerTask implements Runnable {
    public final int kind;
    public final Location location;
    public final Consumer consumer;

    /**
     * The caller picks kind and it is not validated, so any value except 0 selects the second
     * helper.
     */
    public LocationConsumerTask(Consumer consumer, Location location, int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.location = location;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LocationManagerCompat.a(this.consumer, this.location);
                break;
            default:
                LocationManagerCompat.CancellableLocationListener.a(this.consumer, this.location);
                break;
        }
    }
}
