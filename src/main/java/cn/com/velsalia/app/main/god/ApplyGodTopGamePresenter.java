/*
 * Fetches the game list for ApplyGodTopGameActivity and delivers either the data or an error
 * message to its getGameResult. On creation it builds the service and registers for
 * EventGodApplySuccess, so a successful apply elsewhere triggers a fresh fetch. Each fetch is run
 * as restartable 1011, with network work on the io scheduler and delivery on the main thread.
 */
package cn.com.velsalia.app.main.god;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.event.EventGodApplySuccess;
import cn.com.velsalia.app.http.bean.game.GamesBean;

import com.fz.lic.baselibrary.http.RetrofitException;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import app.presenter.ErrorMessages;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;

public class ApplyGodTopGamePresenter extends BaseEventFragment<ApplyGodTopGameActivity> {
    private AppService mService;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        mService = ApiService.createVideoService();
        registerEvent(EventGodApplySuccess.class, new BiConsumer<ApplyGodTopGameActivity, EventGodApplySuccess>() {
            @Override
            public void accept(ApplyGodTopGameActivity presentView, EventGodApplySuccess message) throws Exception {
                getGames();
            }
        });
    }

    public Observable buildGamesRequest() {
        // Subscribing on io keeps the network call off the main thread, and observing on the main
        // scheduler lets the handlers update views.
        return mService.getAppGames().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }

    public void test() {

    }

    /**
     * Success is passed with an empty error string, which the activity does not read when the bean
     * is non-null.
     */
    public static void handleGamesResult(ApplyGodTopGameActivity view, GamesBean gamesBean) throws Exception {
        view.getGameResult(gamesBean, "");
    }

    /**
     * Starts from the exception message and replaces it with ErrorMessages.errorReason only when
     * the error model holds an error. A null bean then tells the activity to show the message and
     * close.
     */
    public static void handleGamesError(ApplyGodTopGameActivity view, Throwable e) throws Exception {
        RetrofitException throwable = (RetrofitException) e;
        String errMsg = throwable.getMessage();
        if (throwable.getErrorModel() != null && throwable.getErrorModel().getError() != null) {
            errMsg = ErrorMessages.errorReason(throwable);
        }
        view.getGameResult(null, errMsg);
    }

    public void getGames() {
        // 1011 identifies the restartable games request
        stop(1011);
        restartableFirst(1011, this::buildGamesRequest,
                ApplyGodTopGamePresenter::handleGamesResult, ApplyGodTopGamePresenter::handleGamesError);
        start(1011);
    }
}
