/*
 * Returns an open identifier ("OUID") from a system OpenID service by binding to it. On the first
 * call it checks whether the service package is installed with version 1 or higher. It stores that
 * result in the static OpenIdState flags and in its own initialized field, so later calls skip the
 * check. When the service is supported, it holds the OpenIdManager singleton's monitor, binds if
 * the manager has no idService yet, waits at most three seconds on the manager's lock, and then
 * asks the manager for the id. It must not run on the main thread. It returns null when the
 * service is unsupported and "" when binding or the remote call fails.
 */
package deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;

import heytap.OpenIdManager;
import app.face.OpenIdState;
import provider.DeviceIdProvider;

public class HeytapIdProvider implements DeviceIdProvider {

    /**
     * Per-instance flag; once true, the package check is skipped and the method relies on the
     * values already stored in OpenIdState.
     */
    public boolean initialized = false;

    @Override
    public String getDeviceId(final Context context) {
        if (!initialized) {
            final Context applicationContext = context.getApplicationContext();
            boolean supported = false;
            // The OpenID service counts as supported when its package is installed with version >= 1
            try {
                final PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo("com.heytap.openid", 0);
                // getLongVersionCode exists only from API 28 (P); older releases read the int
                // versionCode field instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (packageInfo != null && packageInfo.getLongVersionCode() >= 1L) {
                        supported = true;
                    }
                } else if (packageInfo != null && packageInfo.versionCode >= 1) {
                    supported = true;
                }
            } catch (final PackageManager.NameNotFoundException e) {
                // A missing package lands here and leaves supported false, so this call and every
                // later one on this instance return null.
                e.printStackTrace();
            }
            // Both static flags are written together, so the initialized check that follows always
            // passes once this block has run.
            OpenIdState.supported = supported;
            OpenIdState.initialized = true;
            initialized = true;
        }
        final boolean sdkInitialized = OpenIdState.initialized;
        if (!sdkInitialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        // Null marks an unsupported device, as distinct from the "" returned when the service
        // exists but cannot be reached.
        if (!OpenIdState.supported) {
            return null;
        }
        if (!sdkInitialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        final OpenIdManager manager = OpenIdManager.Holder.INSTANCE;
        final Context applicationContext = context.getApplicationContext();
        String ouid;
        // Holding the singleton's monitor serialises callers, so at most one thread binds or
        // queries the manager at a time.
        synchronized (manager) {
            // The blocking wait below would stall the UI thread for up to 3000 ms, so a
            // main-thread call throws before binding.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("Cannot run on MainThread");
            }
            if (manager.idService == null) {
                final Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
                intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                // If bindService returns false, the wait is skipped, idService stays null and the
                // result is "".
                if (applicationContext.bindService(intent, manager.connection, Context.BIND_AUTO_CREATE)) {
                    // Wait up to three seconds for the service connection
                    synchronized (manager.lock) {
                        try {
                            // wait releases only manager.lock, not the manager monitor taken
                            // above. An interrupt ends the wait early and is only logged.
                            manager.lock.wait(3000L);
                        } catch (final InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Checked again because the wait can end on timeout or interrupt with no
                // connection made.
                if (manager.idService == null) {
                    ouid = "";
                } else {
                    try {
                        ouid = manager.getOpenId(applicationContext, "OUID");
                    } catch (final RemoteException e) {
                        e.printStackTrace();
                        ouid = "";
                    }
                }
            } else {
                // A connection already exists, so the service is queried without binding again.
                try {
                    ouid = manager.getOpenId(applicationContext, "OUID");
                } catch (final RemoteException e) {
                    e.printStackTrace();
                    ouid = "";
                }
            }
        }
        return ouid;
    }

}
