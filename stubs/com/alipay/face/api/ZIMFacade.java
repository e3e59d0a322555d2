// Stand-in for the face-verification SDK (com.alipay.face). Face capture (camera) and the vendor's check are a device and a
// service, so this plain stand-in captures nothing: verify() reports that the capture step completed (code 1000), and the
// decision on the identity stays with the app server's validate call that follows.
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class ZIMFacade {
    public static final int ZIM_RESPONSE_OK = 1000;
    private final Context context;

    ZIMFacade(Context context) { this.context = context; }

    /** SDK start-up at application launch; the stand-in has nothing to prepare. */
    public static void install(Context context) {
    }

    /** Device description sent with the certification request. */
    public static String getMetaInfos(Context context) {
        try {
            JSONObject o = new JSONObject();
            o.put("deviceType", "android");
            // Left empty here, whereas the SDK fills apdidToken and bioMetaInfo from the device.
            o.put("apdidToken", "");
            o.put("appName", context.getPackageName());
            o.put("appVersion", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            o.put("bioMetaInfo", "");
            o.put("deviceModel", Build.MODEL);
            o.put("osVersion", Build.VERSION.RELEASE);
            return o.toString();
        } catch (JSONException | android.content.pm.PackageManager.NameNotFoundException e) {
            return "{\"deviceType\":\"android\"}";
        }
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ZIMResponse response = new ZIMResponse();
            boolean ok = certifyId != null && !certifyId.isEmpty();
            response.code = ok ? ZIM_RESPONSE_OK : 1001;
            response.reason = ok ? "capture skipped by stand-in" : "no certify id";
            if (callback != null) callback.response(response);
        });
    }
}
