/*
 * Presenter for GodEditGameActivity that runs three network tasks (game catalogue, user games,
 * saving user games) as restartable tasks keyed by numeric ids. The create methods build Retrofit
 * observables that subscribe on the io scheduler and deliver on the main thread, and the static
 * handle methods turn results and errors into calls on the activity. The catalogue is also
 * reloaded whenever EventGodApplySuccess is received.
 */
package cn.com.velsalia.app.main.god;

import app.async.RetrofitErrorLogger;

import android.os.Bundle;

import app.callbacks.GodEditGameSupplier;
import app.async.PresenterCallFactory;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.ReqUserGame;
import cn.com.velsalia.app.http.bean.UserGamesBean;
import cn.com.velsalia.app.http.bean.event.EventGodApplySuccess;
import cn.com.velsalia.app.http.bean.game.Class_games;
import cn.com.velsalia.app.http.bean.game.GamesBean;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;
import com.fz.lic.baselibrary.utils.EncodingUtils;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import app.presenter.ErrorMessages;
import app.presenter.PresenterCallbacks;

public class GodEditGamePresenter extends BaseEventFragment<GodEditGameActivity> {
    /**
     * Set in onCreate; the create methods read it through the presenter, so they must run after
     * onCreate.
     */
    private AppService mService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mService = ApiService.createVideoService();

        // Each EventGodApplySuccess restarts the catalogue request, refreshing the activity's
        // categories.
        registerEvent(EventGodApplySuccess.class, new BiConsumer<GodEditGameActivity, EventGodApplySuccess>() {
            @Override
            public void accept(GodEditGameActivity target, EventGodApplySuccess eventGodApplySuccess) throws Exception {
                getGames();
            }
        });
    }
    public void test() {
    }

    public void getGames() {
        // Stopping the id first drops any running catalogue request before the new task is
        // registered and started.
        stop(1010);
        restartableFirst(1010,
                new GodEditGameSupplier(this, 0),
                PresenterCallbacks.GodEditGameGames,
                PresenterCallbacks.GodEditGameError);
        start(1010);
    }

    public void getUserGames() {
        stop(1028);
        restartableFirst(1028,
                new GodEditGameSupplier(this, 1),
                PresenterCallbacks.GodEditGameUserGames,
                PresenterCallbacks.GodEditGameLoadError);
        start(1028);
    }


    /**
     * Uses the same id as getUserGames, so starting a save stops a pending user-games load, and a
     * later load stops a pending save.
     */
    public void postUserGames(ReqUserGame game, String json) {
        stop(1028);
        restartableFirst(1028,
                new PresenterCallFactory(this, game, json),
                PresenterCallbacks.GodEditGameResult,
                PresenterCallbacks.GodEditGameFailure);
        start(1028);
    }

    /**
     * Logs the reason only when the error model carries an error, then still calls
     * setUserGame(null), which builds an empty strip.
     */
    public static void handleUserGamesError(GodEditGameActivity target, Throwable throwable) {
        RetrofitException exception = (RetrofitException) throwable;
        if (exception.getErrorModel() != null && exception.getErrorModel().getError() != null) {
            RetrofitErrorLogger.logReason(exception);
        }
        target.setUserGame(null);
    }

    public static void handleUserGamesResult(GodEditGameActivity target, UserGamesBean result) {
        // Missing data or a missing list both become an empty list, so the strip is always
        // rebuilt.
        if (result.getData() != null && result.getData().getUser_games() != null) {
            target.setUserGame(result.getData().getUser_games());
        } else {
            target.setUserGame(new ArrayList<Class_games>());
        }
    }

    /**
     * The message is the server's error reason when the error model carries one, otherwise the
     * throwable's own message; the activity returns to edit mode and shows it.
     */
    public static void handlePostUserGamesError(GodEditGameActivity target, Throwable throwable) {
        RetrofitException exception = (RetrofitException) throwable;
        final String ex_msg = throwable.getMessage();
        target.postUserGameResult(false,
                exception.getErrorModel() != null && exception.getErrorModel().getError() != null
                        ? ErrorMessages.errorReason(exception) : ex_msg);
    }

    public static void handlePostUserGamesResult(GodEditGameActivity target, APIResult result) {
        target.postUserGameResult(true, "");
    }

    /**
     * Same message rule as above; passing a null result makes the activity show the message and
     * close.
     */
    public static void handleGamesError(GodEditGameActivity target, Throwable throwable) {
        RetrofitException exception = (RetrofitException) throwable;
        final String ex_msg = throwable.getMessage();
        final String reason = exception.getErrorModel() != null && exception.getErrorModel().getError() != null
                ? ErrorMessages.errorReason(exception) : ex_msg;
        target.getGameResult(null, reason);
    }

    public static void handleGamesResult(GodEditGameActivity target, GamesBean result) {
        target.getGameResult(result, "");
    }

    public static Observable createUserGamesObservable(GodEditGamePresenter presenter) {
        // The current user id is sent as a string.
        return presenter.mService.getUserGames(String.valueOf(UserUtils.getCurUserId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static Observable createPostUserGamesObservable(GodEditGamePresenter presenter, ReqUserGame game, String json) {
        // The JSON form is encoded with EncodingUtils.encode and sent alongside the request object
        // and the user id.
        return presenter.mService.postUserGames(game, String.valueOf(UserUtils.getCurUserId()), EncodingUtils.encode(json)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static Observable createGamesObservable(GodEditGamePresenter presenter) {
        return presenter.mService.getAppGames().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }

    public void getHotGame() {


    }
}
