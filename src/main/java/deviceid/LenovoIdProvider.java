/*
 * Gets a device identifier from a system device-ID service through a ZuiIdClient. The first call
 * builds the client, attaches a DeviceIdServiceConnection and starts a bind, remembering whether
 * the bind was accepted; later calls reuse that client. Each call first asks the client's
 * deviceInterface whether IDs are supported and, only if so, fetches the ID. The result is null
 * when the bind was refused, no interface is present yet, the service reports unsupported, or a
 * remote call fails.
 */
package deviceid;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import provider.DeviceIdProvider;
import zuiclient.DeviceIdServiceConnection;
import zuiclient.ZuiIdClient;
import zuiservice.DeviceIdInterface;

public class LenovoIdProvider implements DeviceIdProvider {

    /**
     * Created once and kept for the object's life; while its deviceInterface is null, every call
     * returns null.
     */
    public ZuiIdClient service;

    public boolean initialized = false;
    public boolean bound = false;

    @Override
    public String getDeviceId(final Context context) {
        if (!initialized) {
            final ZuiIdClient client = new ZuiIdClient();
            service = client;
            client.context = context;
            client.callback = null;
            client.connection = new DeviceIdServiceConnection(client);
            final Intent intent = new Intent();
            intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
            // bindService only starts connecting, so deviceInterface may still be null right after
            // this, which makes this call return null.
            bound = client.context.bindService(intent, client.connection, Context.BIND_AUTO_CREATE);
            initialized = true;
        }
        String oaid = null;
        boolean supported = false;
        if (bound) {
            // A RemoteException while asking for support is swallowed and leaves supported false,
            // so no ID is requested.
            try {
                final DeviceIdInterface deviceInterface = service.deviceInterface;
                if (deviceInterface != null) {
                    supported = deviceInterface.isSupported();
                }
            } catch (final RemoteException ignored) { }
        }
        if (supported) {
            if (service.context == null) {
                throw new IllegalArgumentException("Context is null, must be new OpenDeviceId first");
            }
            try {
                final DeviceIdInterface deviceInterface = service.deviceInterface;
                if (deviceInterface != null) {
                    oaid = deviceInterface.getDeviceId();
                }
            } catch (final RemoteException e) {
                // A failing getDeviceId is logged, and oaid stays null.
                e.printStackTrace();
            }
        }
        return oaid;
    }

}
