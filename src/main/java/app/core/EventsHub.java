/*
 * Holds the Application taken from SdkConfig and starts a HandlerThread named EventsHandler. That
 * thread's looper drives an EventHandler bound to the given SdkCore.
 */
package app.core;

import android.app.Application;
import android.os.HandlerThread;

import java.util.concurrent.LinkedBlockingQueue;

import threads.HandlerThreads;

/**
 * 事件中心
 */
public class EventsHub {
    public final Object lock = new Object();
    /**
     * Holds at most one pending event object.
     */
    public final LinkedBlockingQueue<Object> eventQueue = new LinkedBlockingQueue<>(1);
    public final EventHandler eventHandler;
    public final Application application;
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public EventsHub(SdkCore handler) {
        // The cast requires SdkConfig's context to be the Application instance; any other Context
        // throws ClassCastException here.
        this.application = (Application) SdkConfig.INSTANCE.context;
        // 事件处理器
        HandlerThread eventLoop = HandlerThreads.newHandlerThread("EventsHandler");
        this.eventHandler = new EventHandler(eventLoop.getLooper(), handler);
    }

}
