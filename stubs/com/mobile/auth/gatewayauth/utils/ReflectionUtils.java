// Stand-in for the one-click carrier login SDK (com.mobile.auth.gatewayauth): finds the activity now in front through the
// framework's ActivityThread records.
package com.mobile.auth.gatewayauth.utils;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.Map;

public class ReflectionUtils {
    public static Activity getActivity() {
        try {
            Class<?> at = Class.forName("android.app.ActivityThread");
            Object thread = at.getMethod("currentActivityThread").invoke(null);
            Field f = at.getDeclaredField("mActivities");
            f.setAccessible(true);
            Map<?, ?> records = (Map<?, ?>) f.get(thread);
            Activity any = null;
            for (Object record : records.values()) {
                Class<?> rc = record.getClass();
                Field af = rc.getDeclaredField("activity");
                af.setAccessible(true);
                Activity activity = (Activity) af.get(record);
                Field pf = rc.getDeclaredField("paused");
                pf.setAccessible(true);
                if (!pf.getBoolean(record)) return activity;
                any = activity;
            }
            return any;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
