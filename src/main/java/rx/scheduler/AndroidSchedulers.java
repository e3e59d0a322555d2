package rx.scheduler;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.Objects;

import io.reactivex.Scheduler;

public final class AndroidSchedulers {

    public static final Scheduler mainScheduler;

    static {
        Scheduler scheduler;
        try {
            // Reading the holder starts its class initialisation, which creates the Handler on the
            // main Looper.
            scheduler = MainSchedulerHolder.mainScheduler;
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable ex) {
            // Any failure here, including a null scheduler, is rethrown through ExceptionHelper.wrapOrThrow
            // and fails class initialisation.
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        mainScheduler = scheduler;
    }


    /**
     * A {@link Scheduler} which executes actions on the Android UI thread.
     */
    public static Scheduler getMainScheduler() {
        Scheduler scheduler = mainScheduler;
        Objects.requireNonNull(scheduler, "scheduler == null");
        return scheduler;
    }

    public static final class MainSchedulerHolder {
        public static final Scheduler mainScheduler =
                new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
