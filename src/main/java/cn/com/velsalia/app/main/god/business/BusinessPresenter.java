/*
 * Runs BusinessActivity's two network calls: loading the user's god games and changing one game's
 * service state. Each public method stops its request code, registers a supplier and two consumers
 * under that code with restartableFirst, and then starts it. The suppliers reach the private
 * Observable builders through the static call methods, and the results return through the matching
 * success and error handlers, which report to the activity. Both builders subscribe on the io
 * scheduler and observe on the main scheduler.
 */
package cn.com.velsalia.app.main.god.business;

import app.async.GodTagsSupplier;
import app.async.PresenterRequestSupplier;

import android.os.Bundle;
import android.widget.Switch;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.ReqGameServiceChange;
import cn.com.velsalia.app.http.bean.god.GodGamesBean;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;
import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.utils.EncodingUtils;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import app.presenter.ErrorMessages;

import app.callbacks.PresenterCallbackConsumer;

import app.ui.ResultConsumer;

public class BusinessPresenter extends BaseEventFragment<BusinessActivity> {

    public static final int THIS_OSS_TOKEN = 100000;

    private HashMap<String, String> ossUpResult = new HashMap<>();

    private AppService mService;



    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Must be set before either request builder runs, since both call mService.
        mService = ApiService.createVideoService();

    }

    /**
     * @param userId type: long
     */

    public void getGodGames(long userId) {
        // Code 1026 is shared by stop, registration and start, so each load begins by stopping
        // whatever runs under that code.
        this.stop(1026);

        int requestCode = 1026;
        GodTagsSupplier apiCall = new GodTagsSupplier(this, userId);
        PresenterCallbackConsumer onNext = PresenterCallbackConsumer.businessResult;
        PresenterCallbackConsumer onError = PresenterCallbackConsumer.businessError;
        this.restartableFirst(requestCode, apiCall, onNext, onError);
        this.start(requestCode);
    }

    private Observable godGamesRequest(long userId) {
        // The user id is sent to the service as a string.
        return mService.getGodGames(String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    private static void godGamesSuccess(BusinessActivity activity, GodGamesBean mData ) {
        activity.putGameSkills(mData, "");
    }

    private static void godGamesError(BusinessActivity activity, Throwable t) {
        // t must be a RetrofitException. The message is ErrorMessages.errorReason when both the
        // error model and its error are present, otherwise the exception's own message. Passing a
        // null bean signals failure to the activity.
        RetrofitException ex = (RetrofitException)t;
        String errorBody= ex.getMessage();

        activity.putGameSkills(null, (ex.getErrorModel() != null && ex.getErrorModel().getError() != null) ? ErrorMessages.errorReason(ex) : errorBody );
    }


    /**
     * @param gameTagId type: long
     */

    public void GameServiceChange(long gameTagId, ReqGameServiceChange body, String str, Switch aSwitch) {
        // Code 1058 keeps switch changes apart from the list load under 1026, and a new change
        // stops the pending one first.
        this.stop(1058);

        int requestCode = 1058;
        PresenterRequestSupplier apiCall = new PresenterRequestSupplier(this, gameTagId, body, str);
        // Both consumers carry the switch that triggered the change, matching the Switch argument
        // of the success and error handlers.
        ResultConsumer onNext= new ResultConsumer(aSwitch, 0);
        ResultConsumer onError= new ResultConsumer(aSwitch, 1);
        this.restartableFirst(requestCode, apiCall, onNext, onError);
        this.start(requestCode);
    }

    private Observable gameServiceChangeRequest(long gameTagId, ReqGameServiceChange body, String str) {
        // The current user id is read when the request is built. str is the JSON form of body and
        // is passed through EncodingUtils.encode.
        return mService.gameServiceChange(UserUtils.getCurUserId(), gameTagId, body, EncodingUtils.encode(str))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    private static void gameServiceChangeSuccess(Switch aSwitch, BusinessActivity activity, APIResult result) {
        // result is not read; any successful response counts as success.
        activity.GameServiceChangeResult(true, "", aSwitch);
    }

    private static void gameServiceChangeError(Switch aSwitch, BusinessActivity activity, Throwable t) {
        // Uses the same message rule as godGamesError, and t must again be a RetrofitException.
        RetrofitException ex = (RetrofitException)t;
        String errorBody= ex.getMessage();

        activity.GameServiceChangeResult(false, (ex.getErrorModel() != null && ex.getErrorModel().getError() != null) ? ErrorMessages.errorReason(ex) : errorBody, aSwitch);
    }

    // Entry points used by the request and callback classes.

    public static Observable callGodGamesRequest(BusinessPresenter presenter, long userId) {
        return presenter.godGamesRequest(userId);
    }

    public static void callGameServiceChangeError(Switch aSwitch, BusinessActivity activity, Throwable t) {
        gameServiceChangeError(aSwitch, activity, t);
    }

    public static void callGodGamesError(BusinessActivity activity, Throwable t) {
        godGamesError(activity, t);
    }

    public static void callGameServiceChangeSuccess(Switch aSwitch, BusinessActivity activity, APIResult result) {
        gameServiceChangeSuccess(aSwitch, activity, result);
    }

    public static Observable callGameServiceChangeRequest(BusinessPresenter presenter, long gameTagId,
                                                             ReqGameServiceChange body, String str) {
        return presenter.gameServiceChangeRequest(gameTagId, body, str);
    }

    public static void callGodGamesSuccess(BusinessActivity activity, GodGamesBean mData) {
        godGamesSuccess(activity, mData);
    }

}
