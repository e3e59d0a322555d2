package rx.scheduler;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.Objects;

import w8.r_2;

public final class AndroidSchedulers {

    public static final r_2 mainScheduler;

    static {
        r_2 scheduler;
        try {
            // Reading the holder starts its class initialisation, which creates the Handler on the
            // main Looper.
            scheduler = MainSchedulerHolder.mainScheduler;
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable ex) {
            // Any failure here, including a null scheduler, is rethrown through ExceptionHelper.d
            // and fails class initialisation.
            throw ExceptionHelper.d(ex);
        }
        mainScheduler = scheduler;
    }


    /**
     * A {@link r_2} which executes actions on the Android UI thread.
     */
    public static r_2 getMainScheduler() {
        r_2 scheduler = mainScheduler;
        Objects.requireNonNull(scheduler, "scheduler == null");
        return scheduler;
    }

    public static final class MainSchedulerHolder {
        public static final r_2 mainScheduler =
                new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
