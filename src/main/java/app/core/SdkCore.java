/*
 * Abstract base whose instance initializer sets up shared pieces for every subclass: a main-thread
 * Handler, a context from SdkConfig, a fresh StateHolder and CallbackList, a PrefsStore loaded on
 * a background thread, a process-wide DataManager and an AppContextHolder. DeviceInfo and
 * StoreProvider singletons are created lazily.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * 核心 SDK 类
 * <p>
 * 这里维护项目的核心成员，管理项目的一些核心设施。
 */
public abstract class SdkCore {
    /**
     * 主线程 Handler
     */
    public final Handler mainHandler;

    /**
     * 全局 Context.
     */
    public final Context appContext;

    /**
     * 数据缓存类
     */
    public final StateHolder cacheStore;

    /**
     * 全局回调注册表
     */
    public final CallbackList callbackRegistry;

    /**
     * 全局 SharedPreferences 访问类
     */
    public final PrefsStore prefs;

    public final DataManager dataManager;

    public final SdkContext taskScheduler;

    {
        mainHandler = new Handler(Looper.getMainLooper());
        // SdkConfig.INSTANCE.context must be set before construction, because getDeviceInfo
        // dereferences appContext.
        appContext = SdkConfig.INSTANCE.context;

        cacheStore = new StateHolder();
        callbackRegistry = new CallbackList();
        // 初始化 preferenceStore
        Executor ioExecutor = Executors.newSingleThreadExecutor();
        // Future，用于在单独线程中异步获取 SharedPreferences 对象
        FutureTask<SharedPreferences> future = new FutureTask<>(
                new io.openinstall.sdk.d_2(appContext, "FM_config", null));
        // Loads SharedPreferences on a separate single-thread executor; PrefsStore calls block
        // until this task completes.
        ioExecutor.execute(future);
        prefs = new PrefsStore(future);

        // Locks on the class object so every SdkCore shares one DataManager, owned by whichever
        // instance ran this first.
        if (DataManager.instance == null) {
            synchronized (DataManager.class) {
                if (DataManager.instance == null) {
                    DataManager.instance = new DataManager(this, new io.openinstall.sdk.t_2());
                }
            }
        }
        dataManager = DataManager.instance;

        taskScheduler = new AppContextHolder();
    }

    public DeviceInfo getDeviceInfo() {
        synchronized (DeviceInfo.LOCK) {
            // Built once with the application context, so later calls return it even from an
            // SdkCore with different prefs.
            if (DeviceInfo.instance == null) {
                DeviceInfo.instance = new DeviceInfo(appContext.getApplicationContext(), prefs);
            }
        }
        return DeviceInfo.instance;
    }

    public StoreProvider getReporter() {
        synchronized (StoreProvider.instanceLock) {
            // Likewise created once and bound to the first caller's taskScheduler.
            if (StoreProvider.instance == null) {
                StoreProvider.instance = new StoreProvider(taskScheduler);
            }
        }
        return StoreProvider.instance;
    }

}
