/*
 * Base class for request clients. start runs the subclass hook prepare on the caller's thread,
 * then hands a DelayedTask wrapping this client to cpuExecutor. Subclasses supply the result and
 * the name.
 */
package app.core;

import android.content.Context;

import io.openinstall.sdk.InitResult;
import task.DelayedTask;

/**
 * 请求处理基类
 */
public abstract class ClientBase {
    public final SdkCore host;
    public final ResultCallback listener;

    public ClientBase(SdkCore host, ResultCallback listener) {
        this.host = host;
        this.listener = listener;
    }

    /**
     * 启动客户端
     */
    public void start() {
        // 子类准备
        prepare();
        // 启动
        ThreadPools.cpuExecutor.execute(new DelayedTask(this));
    }

    /**
     * 客户端准备
     */
    public void prepare() {
    }

    public abstract InitResult buildResult();

    public abstract String getName();

    public DeviceInfo getSession() {
        return host.getDeviceInfo();
    }

    /**
     * Creates the shared TaskManager lazily with double-checked locking. The first caller's host
     * context is used, and every later call returns that same instance whatever its host.
     */
    public TaskManager getTaskManager() {
        Context context = host.context;
        if (TaskManager.instance == null) {
            synchronized (TaskManager.class) {
                if (TaskManager.instance == null) {
                    TaskManager.instance = new TaskManager(context);
                }
            }
        }
        return TaskManager.instance;
    }
}
