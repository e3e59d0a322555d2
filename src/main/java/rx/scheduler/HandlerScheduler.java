/*
 * Runs RxJava work on an Android Handler's thread by wrapping each Runnable in
 * HandlerRunnableDisposable and posting it as a delayed Message. scheduleDirect posts one task;
 * createWorker returns a HandlerWorker that tags its messages with itself, so disposing the worker
 * removes all its pending work at once. Disposing a single task removes its pending callback but
 * does not interrupt a run already under way.
 */
package rx.scheduler;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    /**
     * Create a {@link Scheduler} which uses {@code handler} to execute actions.
     */
    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new HandlerWorker(handler, false);
    }

    @SuppressLint("NewApi")
    @Override
    public Disposable scheduleDirect(final Runnable run, long delay, TimeUnit unit) {

        Objects.requireNonNull(run, "run == null");
        Objects.requireNonNull(unit, "unit == null");

        HandlerRunnableDisposable result = new HandlerRunnableDisposable(handler, run);
        // Message.obtain with a Runnable makes the handler run result as the message callback; the
        // delay is truncated to whole milliseconds, so 500 microseconds becomes 0.
        Message message = Message.obtain(handler, result);
        handler.sendMessageDelayed(message, unit.toMillis(delay));
        return result;
    }

    /** Worker which uses a {@link Handler} to schedule messages. */
    public static final class HandlerWorker extends Scheduler.Worker {
        public final Handler handler;
        public final boolean async;

        /**
         * Volatile so a dispose on another thread is seen by schedule without locking.
         */
        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @SuppressLint("NewApi")
        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            Objects.requireNonNull(run, "run == null");
            Objects.requireNonNull(unit, "unit == null");

            // Early exit avoids posting work for a worker already disposed.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            HandlerRunnableDisposable result = new HandlerRunnableDisposable(handler, run);

            Message message = Message.obtain(handler, result);
            message.obj = this; // Used as token for batch disposal of this work.
            if (async) {
                // Asynchronous messages are not held back by sync barriers in the looper queue.
                message.setAsynchronous(true);
            }
            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Re-check disposable state for removing in case we were racing a call to dispose().
            if (disposed) {
                handler.removeCallbacks(result);
                return EmptyDisposable.INSTANCE;
            }

            return result;
        }

        @Override
        public void dispose() {
            // The flag is set before removal, so a concurrent schedule that posts after the
            // removal sees it in its re-check and removes its own message.
            disposed = true;
            handler.removeCallbacksAndMessages(this /* token */);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    public static final class HandlerRunnableDisposable implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable runnable;

        public volatile boolean disposed;

        public HandlerRunnableDisposable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public void dispose() {
            // Only removes the runnable if it is still queued; a run already in progress
            // continues.
            handler.removeCallbacks(this);
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void run() {
            try {
                // Errors are passed to RxJavaPlugins.onError instead of propagating into the Handler's Looper.
                runnable.run();
            } catch (Throwable t) {
                RxJavaPlugins.onError(t);
            }
        }
    }
}
