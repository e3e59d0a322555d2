// Stand-in for FloatingView (com.imuxuan.floatingview): the running Application, found through the framework's ActivityThread.
package com.imuxuan.floatingview.utils;

import android.app.Application;

public class EnContext {
    public static Application get() {
        try {
            Class<?> at = Class.forName("android.app.ActivityThread");
            return (Application) at.getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
