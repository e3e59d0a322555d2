/*
 * Contract for looking up a device id through a given Context.
 */
package provider;

import android.content.Context;

/**
 * A maker's device-id service: the id it reports, or null when it has none.
 */
public interface DeviceIdProvider {
    String getDeviceId(Context context);
}
