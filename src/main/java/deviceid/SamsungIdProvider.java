/*
 * Reads a device identifier from a system device-ID service, binding again on every call.
 * BlockingServiceConnection passes the binder from the connection callback to the calling thread
 * through a queue, and getDeviceId waits up to five seconds for it. The binder is then wrapped as
 * a DeviceIdService, queried for the ID, and unbound whatever the outcome. A refused bind, a
 * timeout or any exception yields null. Android delivers onServiceConnected on the main thread, so
 * calling this from that thread blocks the very callback it is waiting for.
 */
package deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.deviceid.DeviceIdService;
import provider.DeviceIdProvider;

@SuppressWarnings( "ConstantConditions" )
public class SamsungIdProvider implements DeviceIdProvider {

    @Override
    public String getDeviceId(final Context context) {
        final BlockingServiceConnection conn = new BlockingServiceConnection();
        final Intent intent = new Intent();
        intent.setClassName( "com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService" );
        // A refused bind skips both the wait and the unbind and returns null directly.
        if ( context.bindService( intent, conn, Context.BIND_AUTO_CREATE ) ) {
            final DeviceIdService service;
            try {
                final IBinder binder = conn.takeBinder();
                // On timeout the binder is null, so service is null and the getDeviceId call below
                // throws NullPointerException, which the catch turns into a null result.
                if ( binder == null ) {
                    service = null;
                } else {
                    // queryLocalInterface returns the object itself when the service lives in this
                    // process; otherwise Stub.Proxy forwards calls across the binder.
                    final IInterface queryLocalInterface = binder.queryLocalInterface( "com.samsung.android.deviceidservice.IDeviceIdService" );
                    if ( queryLocalInterface != null && queryLocalInterface instanceof DeviceIdService)
                        service = (DeviceIdService) queryLocalInterface;
                    else
                        service = new DeviceIdService.Stub.Proxy(binder);
                }
                return service.getDeviceId();
            } catch ( final Exception ignored ) {
            } finally {
                // Runs on return and on exception alike, so each successful bind is released
                // before the method exits.
                context.unbindService( conn );
            }
        }
        return null;
    }

    public static final class BlockingServiceConnection implements ServiceConnection {

        /**
         * Unbounded queue, so put in the callback never blocks waiting for space.
         */
        public final LinkedBlockingQueue<IBinder> binderQueue;
        public boolean consumed = false;

        public BlockingServiceConnection() {
            binderQueue = new LinkedBlockingQueue<>();
        }

        @Override
        public void onServiceConnected(final ComponentName name, final IBinder service) {
            try {
                binderQueue.put( service );
            } catch ( final InterruptedException ignored ) { }
        }

        /**
         * Disconnection is ignored; a binder already queued stays in the queue for takeBinder.
         */
        @Override
        public void onServiceDisconnected(final ComponentName name) { }

        // Can be used only once; waits up to five seconds for the binder
        public IBinder takeBinder() throws InterruptedException {
            if ( consumed )
                throw new IllegalStateException();
            consumed = true;
            // poll returns null on timeout rather than throwing, which is what getDeviceId checks
            // for.
            return binderQueue.poll( 5L, TimeUnit.SECONDS );
        }

    }

}
