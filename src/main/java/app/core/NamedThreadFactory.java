/*
 * Creates threads named "pool-ot-" plus a counter that starts at 1. The AtomicInteger keeps the
 * names unique when both pools share one factory.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 命名线程工厂
 */
public class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, new StringBuilder("pool-ot-").append(this.threadCount.getAndIncrement()).toString());
    }
}
