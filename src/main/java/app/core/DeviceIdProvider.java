/*
 * Supplies one device identifier chosen by mode. Mode 0 reads the telephony device id, mode 1
 * reads the Wi-Fi hardware address, and any other mode reads an OAID. Every mode first uses the
 * value in the DeviceIdConfig cache when DeviceIdConfig.isValid accepts it. Modes 0 and 1 then
 * reuse the value memoized on the DeviceInfoHolder and store "" after a lookup that finds nothing.
 * As a result, null there means the lookup has not been done, and later calls skip the system
 * queries. The OAID mode memoizes nothing, so each call repeats its lookup.
 */
package app.core;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.NetworkInterface;
import java.util.Collections;

import config.DeviceIdConfig;
import io.openinstall.sdk.DeviceInfoHolder;
import io.openinstall.sdk.VendorOaidClient;

/**
 * 设备标识 Provider
 */
public class DeviceIdProvider extends IdProvider {
    // 0: IMEI, 1: MAC, 其它: OAID
    public final int mode;
    /**
     * Holds a Context when built by the two-argument constructor and a DeviceInfoHolder otherwise.
     * getValue casts it to the type its mode branch expects.
     */
    public final Object source;
    public final DeviceIdConfig cache;

    /**
     * Always uses the OAID branch of getValue.
     */
    public DeviceIdProvider(Context context, DeviceIdConfig cache) {
        this.mode = 2;
        this.source = context;
        this.cache = cache;
    }

    public DeviceIdProvider(DeviceIdConfig cache, DeviceInfoHolder holder, int mode) {
        this.mode = mode;
        this.cache = cache;
        this.source = holder;
    }

    @Override
    public String getName() {
        switch (mode) {
            case 0:
                return "";
            case 1:
                return "";
            default:
                return "";
        }
    }

    @Override
    public String getValue() {
        switch (mode) {
            case 0: {
                // IMEI
                String imei;
                if (DeviceIdConfig.isValid(cache.imei)) {
                    imei = cache.imei;
                } else {
                    DeviceInfoHolder holder = (DeviceInfoHolder) source;
                    imei = holder.imei;
                    // Null means this holder has not been queried yet, while "" means it was
                    // queried and nothing usable was found.
                    if (imei == null) {
                        String deviceId = null;
                        // Without the READ_PHONE_STATE permission, TelephonyManager is never
                        // called, deviceId stays null, and "" is memoized.
                        if (PermissionUtil.hasPermission(holder.context, "android.permission.READ_PHONE_STATE")) {
                            TelephonyManager telephonyManager = (TelephonyManager) holder.context.getSystemService("phone");
                            try {
                                // Uses getImei on API 26 and later and getDeviceId below that. Any
                                // Throwable, such as a SecurityException, leaves deviceId null.
                                if (Build.VERSION.SDK_INT >= 26) {
                                    deviceId = telephonyManager.getImei();
                                } else {
                                    deviceId = telephonyManager.getDeviceId();
                                }
                            } catch (Throwable e) {
                                // ignore
                            }
                        }
                        String result = "";
                        // Accepts the id only if it is non-empty and equals neither of the two
                        // invalid constants; otherwise result stays "".
                        if (!(TextUtils.isEmpty(deviceId)
                                || deviceId.equals(DeviceConstants.INVALID_IMEI)
                                || deviceId.equals(DeviceConstants.INVALID_IMEI_ALT))) {
                            result = deviceId;
                        }
                        holder.imei = result;
                        imei = result;
                    }
                }
                return imei;
            }
            case 1: {
                // MAC
                String mac;
                if (DeviceIdConfig.isValid(cache.macAddress)) {
                    mac = cache.macAddress;
                } else {
                    DeviceInfoHolder holder = (DeviceInfoHolder) source;
                    mac = holder.macAddress;
                    if (mac == null) {
                        String found = null;
                        String result = "";
                        try {
                            WifiManager wifiManager = (WifiManager) holder.context.getSystemService(DeviceConstants.WIFI_SERVICE);
                            if (wifiManager != null) {
                                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                                if (connectionInfo != null) {
                                    found = connectionInfo.getMacAddress();
                                }
                            }
                        } catch (Throwable e) {
                            // ignore
                        }
                        // Tries up to three sources in a fixed order: WifiInfo, then the MAC
                        // address file, then the network interface list. Each later source is read
                        // only when the value so far fails holder.isInvalidMac.
                        if (holder.isInvalidMac(found)) {
                            // 从系统文件读取
                            try {
                                // Reads only the first line of the file. An I/O error leaves found
                                // unchanged.
                                found = new BufferedReader(new FileReader(new File(DeviceConstants.MAC_ADDRESS_FILE))).readLine();
                            } catch (Throwable e) {
                                // ignore
                            }
                            if (holder.isInvalidMac(found)) {
                                // 从网络接口读取
                                try {
                                    // Scans every interface, so if several names match
                                    // WLAN_INTERFACE, the last one with a hardware address wins.
                                    for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                                        if (DeviceConstants.WLAN_INTERFACE.equalsIgnoreCase(networkInterface.getName())) {
                                            byte[] hardwareAddress = networkInterface.getHardwareAddress();
                                            if (hardwareAddress != null) {
                                                StringBuilder builder = new StringBuilder();
                                                for (byte value : hardwareAddress) {
                                                    // Appends one formatted piece per byte of the
                                                    // hardware address.
                                                    builder.append(String.format("", Byte.valueOf(value)));
                                                }
                                                // Removes the final character whenever anything was
                                                // appended.
                                                if (builder.length() > 0) {
                                                    builder.deleteCharAt(builder.length() - 1);
                                                }
                                                found = builder.toString();
                                            }
                                        }
                                    }
                                } catch (Throwable e) {
                                    // ignore
                                }
                                // If all three sources fail the check, result stays "" and that
                                // empty value is memoized.
                                if (!holder.isInvalidMac(found)) {
                                    result = found;
                                }
                            } else {
                                result = found;
                            }
                        } else {
                            result = found;
                        }
                        holder.macAddress = result;
                        mac = result;
                    }
                }
                return mac;
            }
            default: {
                // OAID
                String oaid = null;
                // If the cached value is not valid, the vendor client is used when it reports
                // support, and the local OaidProvider otherwise. An exception leaves oaid null.
                if (DeviceIdConfig.isValid(cache.oaid)) {
                    oaid = cache.oaid;
                } else {
                    try {
                        Context context = (Context) source;
                        VendorOaidClient vendor = new VendorOaidClient();
                        if (vendor.isSupported()) {
                            // 厂商OAID
                            oaid = vendor.getOaid(context);
                        } else {
                            // 本地
                            oaid = OaidProvider.getInstance(context).getOaid(context);
                        }
                    } catch (Exception e) {
                        // ignore
                        String.format("getOAID throw exception : %s", e.getMessage());
                    }
                }
                // Turns empty values and the all-zero strings of 16, 32 and 64 characters into
                // null. Callers therefore get null, never "", when no OAID is found.
                if (TextUtils.isEmpty(oaid)
                        || oaid.equals("0000000000000000")
                        || oaid.equals("")
                        || oaid.equals("00000000000000000000000000000000")
                        || oaid.equals("0000000000000000000000000000000000000000000000000000000000000000")) {
                    String.format("input oaid is invalid");
                    oaid = null;
                }
                return oaid;
            }
        }
    }

    @Override
    public boolean isAvailable() {
        // Returns true only for the OAID mode; modes 0 and 1 report false.
        switch (mode) {
            case 0:
            case 1:
                return false;
            default:
                return true;
        }
    }

    @Override
    public String getTag() {
        switch (mode) {
            case 0:
                return "";
            case 1:
                return "dajg";
            default:
                return "";
        }
    }
}
