/*
 * Packs five arguments into a Runnable for one of two static calls. Kind 0 forwards a location
 * listener transport, a listener, a provider string, a status int and a Bundle to
 * LocationListenerTransport.c. Kind 1 forwards an error code enum, a channel, a listener, an id
 * string and an int to e_2$4.c.
 */
package location.tasks;

import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;
import androidx.core.location.LocationManagerCompat;

import com.netease.nim.highavailable.enums.HAvailableFCSErrorCode;
import com.netease.nimlib.biz.b.d_2;
import com.netease.nimlib.biz.b.e_2$4;

public final class LocationBundleTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    /**
     * tag and code hold the string and int arguments in typed fields, so run() passes them without
     * a cast, unlike the three Object slots.
     */
    public final String tag;
    public final int code;
    public final Object extra;

    public LocationBundleTask(LocationManagerCompat.LocationListenerTransport transport, LocationListenerCompat listener, String provider, int status, Bundle extras) {
        this.kind = 0;
        this.target = transport;
        this.argument = listener;
        this.tag = provider;
        this.code = status;
        this.extra = extras;
    }

    public LocationBundleTask(HAvailableFCSErrorCode errorCode, com.netease.nimlib.net.a.a.f_2 channel, d_2 listener, String cid, int errorCodeValue) {
        this.kind = 1;
        this.target = errorCode;
        this.argument = channel;
        this.extra = listener;
        this.tag = cid;
        this.code = errorCodeValue;
    }

    @Override
    public final void run() {
        // Only kinds 0 and 1 are ever set, so default serves kind 1; it passes extra third and the
        // string and int last, whereas case 0 passes the Bundle held in extra last.
        switch (this.kind) {
            case 0:
                LocationManagerCompat.LocationListenerTransport.c((LocationManagerCompat.LocationListenerTransport) this.target, (LocationListenerCompat) this.argument, this.tag, this.code, (Bundle) this.extra);
                break;
            default:
                e_2$4.c((HAvailableFCSErrorCode) this.target, (com.netease.nimlib.net.a.a.f_2) this.argument, (d_2) this.extra, this.tag, this.code);
                break;
        }
    }
}
