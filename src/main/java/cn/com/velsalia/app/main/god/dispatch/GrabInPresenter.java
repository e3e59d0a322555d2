/*
 * Runs two network requests for GrabInActivity and hands each outcome back to it: it fetches skill
 * game info for a game and user, and it posts a dispatch cancellation. Each public entry point
 * builds an Observable that does its work on the io scheduler and delivers on the main one. It
 * registers that Observable, with success and error callbacks, under a fixed restartable id and
 * then starts it. The service is created in onCreate, so both requests depend on that having run
 * first.
 */
package cn.com.velsalia.app.main.god.dispatch;

import android.annotation.SuppressLint;
import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.dispatch.ReqCancelDispatch;
import cn.com.velsalia.app.http.bean.game.skillGame.SkillGameBean;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;
import com.fz.lic.baselibrary.utils.EncodingUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.presenter.ErrorMessages;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import rx.scheduler.AndroidSchedulers;

public class GrabInPresenter extends BaseEventFragment<GrabInActivity> {

    /**
     * Service shared by both observables; only onCreate assigns it, so it stays null until then.
     */
    private AppService mService;

    /**
     * The request runs on an io thread and its result is observed on the main scheduler, so the
     * callbacks can update views directly.
     */
    public Observable godSkillGameInfoObservable(long game_id,long user_id) {
        return mService.getGodSkillGameInfo(game_id,user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }
    /**
     * Success path: passes the bean with an empty message, together with the identifiers the
     * caller gave, so the activity can match the result to its record and order.
     */
    public void showGodSkillSuccess(String record_id,String order_id,long gameId,String gameIcon,GrabInActivity  activity,SkillGameBean skillGameBean) {
        activity.getGodSkillResult(skillGameBean,"",record_id,order_id,gameId,gameIcon);
    }

    public void showGodSkillFailure(String record_id,String order_id,long gameId,String gameIcon,GrabInActivity  activity,Throwable throwable) {
        // Only a RetrofitException is expected here; any other Throwable makes this cast throw.
        RetrofitException error = (RetrofitException) throwable;
        String msg = error.getMessage();
        // Keeps the raw message unless the error model carries an error, in which case
        // ErrorMessages supplies the reason; the activity gets a null bean to mark the failure.
        if (error.getErrorModel() != null && error.getErrorModel().getError() != null)
            msg = ErrorMessages.errorReason(error);
        activity.getGodSkillResult(null,msg,record_id,order_id,gameId,gameIcon);
    }

    /**
     * Both lambdas capture record_id, order_id, game_id and gameIcon so the callbacks can pass
     * them back unchanged; the id 1029 must stay the same in stop, restartableFirst and start.
     */
    public void getGodSkillGameInfo(long game_id,long user_id,String record_id,String order_id,String gameIcon) {
        // Stop the restartable if it's already running
        stop(1029);
        restartableFirst(
                1029, // restartableId
                () -> // createObservable
                        godSkillGameInfoObservable(game_id,user_id),
                (GrabInActivity grabInActivity, SkillGameBean skillGameBean) ->
                        // onNext
                        showGodSkillSuccess(record_id,order_id,game_id,gameIcon,grabInActivity,skillGameBean),
                (GrabInActivity grabInActivity, Throwable throwable) ->
                        // onError
                        showGodSkillFailure(record_id,order_id,game_id,gameIcon,grabInActivity,throwable)
        );
        // Start the restartable
        start(1029);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both requests go through this service, so neither may be made before onCreate.
        mService = ApiService.createVideoService();
    }

    public Observable cancelDispatchObservable(ReqCancelDispatch cancelDispatch,String json) {
        // Sends the request object together with its JSON form after EncodingUtils has encoded it;
        // postCancelDispatch builds that JSON.
        return mService.postCancelDispatch(cancelDispatch, EncodingUtils.encode(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public void showCancelDispatchFailure(GrabInActivity activity,Throwable throwable) {
        RetrofitException error = (RetrofitException) throwable;
        String msg = error.getMessage();
        if (error.getErrorModel() != null && error.getErrorModel().getError() != null)
            msg = ErrorMessages.errorReason(error);
        // false marks failure; the message is chosen the same way as in showGodSkillFailure.
        activity.postCancelDispatchResult(false,msg);
    }

    @SuppressLint("CheckResult")
    public void postCancelDispatch(ReqCancelDispatch cancelDispatch) {
        // Gson without null serialization and without HTML escaping
        String myJson = new GsonBuilder().disableHtmlEscaping().create().toJson(cancelDispatch);
        stop(1073);
        // Success reports true with an empty message and ignores the APIResult body; the id 1073
        // must match across stop, registration and start.
        restartableFirst(
                1073,
                () -> cancelDispatchObservable(cancelDispatch,myJson),
                (GrabInActivity activity, APIResult result) -> activity.postCancelDispatchResult(true, ""),
                (GrabInActivity activity, Throwable throwable) -> showCancelDispatchFailure(activity, throwable)
        );

        start(1073);
    }

}
