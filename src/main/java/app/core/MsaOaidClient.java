/*
 * Reads an OAID from a system service over Binder. It first starts one service, then binds
 * another, blocks until the binder arrives, and sends a raw transaction whose reply carries the id
 * string. A failed bind, an interruption or a remote error all yield null. Once the bind succeeds,
 * the connection is unbound on every path.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * MSA SDK OAID
 */
public class MsaOaidClient implements OaidReader {

    @Override
    public String getOaid(Context context) {
        String MSA_KL_ACTION = "com.bun.msa.action.start.service";
        String MSA_ID_ACTION = "com.bun.msa.action.bindto.service";
        String MSA_PKG_NAME_NAME_KEY = "com.mdid.msa.service.MsaIdService";
        String MSA_PKG_NAME_NAME_KEY_KL = "com.mdid.msa.service.MsaKlService";

        /* 启动 MsaKlService */

        try {
            // A failure to start this service is ignored, and binding goes ahead either way.
            Intent msaKlService = new Intent();
            msaKlService.setClassName("", MSA_PKG_NAME_NAME_KEY_KL);
            msaKlService.setAction(MSA_KL_ACTION);
            msaKlService.putExtra("", context.getPackageName());
            msaKlService.putExtra("", true);
            context.startService(msaKlService);
        } catch (Exception e) {
            // ignore
        }

        /* 绑定 MsaIdService 读取 OAID */
        BinderConnection connection = new BinderConnection();

        Intent msa = new Intent();
        msa.setClassName("", MSA_PKG_NAME_NAME_KEY);
        msa.setAction(MSA_ID_ACTION);
        msa.putExtra("", context.getPackageName());

        // A false result means nothing was bound, so the method returns before the try whose
        // finally calls unbindService.
        if (!context.bindService(msa, connection, Context.BIND_AUTO_CREATE)) {
            return null;
        }
        try {
            // Blocks with no timeout until onServiceConnected delivers the binder.
            IBinder binder = connection.takeBinder();
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("");
                // Sends transaction code 3 as a synchronous call; flag 0 waits for the reply.
                binder.transact(3, data, reply, 0);
                // Rethrows any exception recorded by the remote side before the string is read.
                reply.readException();
                return reply.readString();
            } finally {
                // Recycles the parcels even when transact or readException throws.
                data.recycle();
                reply.recycle();
            }
        } catch (InterruptedException | RemoteException e) {
            // ignore
        } finally {
            context.unbindService(connection);
        }
        return null;
    }
}
