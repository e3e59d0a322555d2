/*
 * Keeps a static reference to the running Application, so code without a Context can reach one.
 */
package com.fz.lic.baselibrary.base;

import android.app.Application;
import android.content.Context;

/**
 * The Application base: the one running instance is reachable from anywhere.
 */
public class StarterApp extends Application {

    private static StarterApp instance;

    public StarterApp() {
        // Set in the constructor, before onCreate, so it is ready as soon as the framework builds
        // the Application. Calling appContext before that throws a NullPointerException.
        instance = this;
    }

    public static StarterApp getInstance() {
        return instance;
    }

    public static Context appContext() {
        return instance.getApplicationContext();
    }
}
