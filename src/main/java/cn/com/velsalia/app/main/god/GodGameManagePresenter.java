/*
 * Fetches the game list for a user, hands the outcome to GodGameManageActivity, and reacts to two
 * event types. onCreate must run first: it creates the network service and registers both event
 * handlers. One handler forwards level-status events to the activity; the other refetches the list
 * for the current user when game info changes. getGodGames registers a request under id 1026, and
 * its request and callback objects reach back into the static entry points at the bottom. Those
 * build the observable and deliver either the bean or an error text to the activity's
 * getGodGamesResult.
 */
package cn.com.velsalia.app.main.god;

import app.async.GodTagsSupplier;
import app.callbacks.PresenterCallbackConsumer;
import app.presenter.ErrorMessages;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.event.EventGodGameInfoChange;
import cn.com.velsalia.app.http.bean.event.EventGodGameLevelStatus;
import cn.com.velsalia.app.http.bean.god.GodGamesBean;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;

public class GodGameManagePresenter extends BaseEventFragment<GodGameManageActivity> {
    /**
     * Set in onCreate; requestGodGames depends on it, so no fetch may start before onCreate has
     * run.
     */
    private AppService mService;

    private static void showGodGamesResult(GodGameManageActivity activity, GodGamesBean result) throws Exception {
        // A non-null bean paired with an empty error string marks success for the activity.
        activity.getGodGamesResult(result, "");
    }

    private static void showGodGamesError(GodGameManageActivity activity, Throwable throwable) throws Exception {
        // Expects every error to be a RetrofitException; any other throwable fails this cast.
        RetrofitException retrofitException = (RetrofitException) throwable;
        String message = retrofitException.getMessage();
        // The activity gets a null bean plus text. The text is the raw exception message when the
        // response has no error model, or no error inside it; otherwise it is the reason
        // ErrorMessages derives from the exception.
        activity.getGodGamesResult(null, (retrofitException.getErrorModel() == null || retrofitException.getErrorModel().getError() == null) ? message : ErrorMessages.errorReason(retrofitException));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mService = ApiService.createVideoService();
        registerEvent(EventGodGameLevelStatus.class, new BiConsumer<GodGameManageActivity, EventGodGameLevelStatus>() {
            @Override
            public void accept(GodGameManageActivity v, EventGodGameLevelStatus event) throws Exception {
                v.gameLevelChange(event);
            }
        });
        registerEvent(EventGodGameInfoChange.class, new BiConsumer<GodGameManageActivity, EventGodGameInfoChange>() {
            @Override
            public void accept(GodGameManageActivity v, EventGodGameInfoChange event) throws Exception {
                // The event payload is ignored; the whole list is reloaded for the logged-in user.
                GodGameManagePresenter.this.getGodGames(UserUtils.getCurUserId());
            }
        });
    }

    public void getGodGames(long userId) {
        // Stop, registration and start all use the same id, so each call begins by stopping that
        // slot before registering it again.
        stop(1026);
        restartableFirst(1026, new GodTagsSupplier(this, userId), PresenterCallbackConsumer.gameManageResult, PresenterCallbackConsumer.gameManageError);
        start(1026);
    }

    private Observable requestGodGames(long userId) {
        // The id is sent as a string. The request runs on the io scheduler and results arrive on
        // the main thread, where the activity's views may be touched.
        return this.mService.getGodGames(String.valueOf(userId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }

    // Entry points used by the request and callback objects passed to restartableFirst
    public static void onGodGamesResult(GodGameManageActivity activity, GodGamesBean result) {
        try {
            showGodGamesResult(activity, result);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static Observable createGodGamesRequest(GodGameManagePresenter presenter, long userId) {
        return presenter.requestGodGames(userId);
    }

    public static void onGodGamesError(GodGameManageActivity activity, Throwable throwable) {
        try {
            showGodGamesError(activity, throwable);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, and the unchecked cast is erased,
        // so the original throwable, checked or not, propagates unchanged. The return type exists
        // only so callers can write throw rethrow(t).
        throw (T) thrown;
    }
}
