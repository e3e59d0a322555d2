/*
 * Two shared executors are created at class load. They use one thread factory and one rejection
 * handler.
 */
package app.core;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池
 */
public class ThreadPools {
    public static final ThreadPoolExecutor cpuExecutor;
    public static final ThreadPoolExecutor ioExecutor;

    static {
        // 两个线程池共用同一个线程工厂和拒绝处理器
        NamedThreadFactory threadFactory = new NamedThreadFactory();
        LoggingRejectionHandler rejectionHandler = new LoggingRejectionHandler();
        // Threads beyond the core count start only once the queue of 30 is full. With 10 threads
        // busy and 30 tasks queued, the 41st task goes to the rejection handler.
        cpuExecutor = new ThreadPoolExecutor(5, 10, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue(30), threadFactory, rejectionHandler);
        ioExecutor = new ThreadPoolExecutor(3, 10, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue(30), threadFactory, rejectionHandler);
        // Idle core threads also end after 10 seconds.
        ThreadPools.cpuExecutor.allowCoreThreadTimeOut(true);
        ThreadPools.ioExecutor.allowCoreThreadTimeOut(true);
    }


}
