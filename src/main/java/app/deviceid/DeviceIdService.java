/*
 * Binder interface for fetching a device ID string from a remote service. Stub.Proxy wraps an
 * IBinder and sends getDeviceId as transaction code 1 under the interface token. It then reads
 * back the exception status, followed by the reply string.
 */
package app.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService
        extends IInterface
{
    static abstract class Stub extends Binder
            implements DeviceIdService
    {
        public static final int KIND_DEFAULT;

        static
        {
            KIND_DEFAULT = 0;
        }

        public static class Proxy
                implements DeviceIdService
        {

            @Override
            public IBinder asBinder()
            {
                return remote;
            }

            @Override
            public String getDeviceId()
                    throws RemoteException
            {
                // Both parcels come from the platform pool. The finally block returns them even
                // when transact or readException throws.
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    remote.transact(1, parcel, parcel1, 0);
                    // readException rethrows any exception reported by the remote side before the
                    // string is read. This order has to match the layout of the service's reply.
                    parcel1.readException();
                    return parcel1.readString();
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public IBinder remote;

            public Proxy(IBinder ibinder)
            {
                remote = ibinder;
            }
        }
    }


    public abstract String getDeviceId()
            throws RemoteException;
}
