/*
 * Handles tasks that a ThreadPoolExecutor refuses. It only builds a message naming the executor,
 * and the task is neither run nor requeued.
 */
package app.core;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 拒绝处理器
 */
public class LoggingRejectionHandler implements RejectedExecutionHandler {
    @Override
    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        String.format(new StringBuilder("Task rejected by ").append(executor.toString()).toString());
    }
}
