/*
 * Builds a DeviceInfo from an id kept by the shared d_2 instance, the id from
 * SecureUtil.getDeviceId and the current time, and computes an Adler-32 checksum over a record's
 * fields. loadDeviceInfo holds cacheLock throughout, so concurrent callers run one at a time.
 */
package device;

import android.content.Context;

import app.crypto.SecureUtil;
import app.crypto.StringUtils2;

import com.alipay.sdk.m.o0.d_2;

import java.util.zip.Adler32;

public class DeviceIdentity {
    public static DeviceInfo cachedInfo;
    public static final Object cacheLock = new Object();

    public static long checksum(DeviceInfo info) {
        // Fields are joined without separators in this order, so storedId "a", secondaryId "b",
        // timestamp 5, empty extra and primaryId "b" give "ab5b"; a null field formats as "null".
        String input = String.format("%s%s%s%s%s", info.storedId, info.secondaryId, Long.valueOf(info.timestamp), info.extra, info.primaryId);
        if (!StringUtils2.isEmpty(input)) {
            Adler32 adler = new Adler32();
            adler.reset();
            adler.update(input.getBytes());
            return adler.getValue();
        }
        return 0L;
    }

    public static DeviceInfo loadDeviceInfo(Context context) {
        DeviceInfo info;
        synchronized (cacheLock) {
            if (!(d_2.j != null)) {
                synchronized (d_2.i) {
                    if (!(d_2.j != null)) {
                        // Double-checked creation under d_2.i, so d_2.j is built and a() called on
                        // it only by the first caller that finds it null.
                        d_2.j = new d_2(context);
                        d_2.j.a();
                    }
                }
            }
            d_2 store = d_2.j;
            String deviceId;
            synchronized (store) {
                deviceId = store.b;
                if (deviceId == null) {
                    deviceId = store.f();
                }
            }
            // When StringUtils2 reports the stored id as empty, the caller gets null instead of a
            // record.
            if (StringUtils2.isEmpty(deviceId)) {
                return null;
            }
            // Strips only one trailing newline: "x\n" becomes "x", while "x\n\n" becomes "x\n".
            String sanitized = (deviceId.endsWith("\n") ? deviceId.substring(0, deviceId.length() - 1) : deviceId);
            info = new DeviceInfo();
            long timestamp = System.currentTimeMillis();
            info.primaryId = info.secondaryId = SecureUtil.getDeviceId(context);
            info.timestamp = timestamp;
            info.extra = "";
            info.storedId = sanitized;
            checksum(info);
        }
        return info;
    }
}
