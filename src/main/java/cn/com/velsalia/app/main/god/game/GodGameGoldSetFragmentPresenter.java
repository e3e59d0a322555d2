/*
 * Sends the price update for GodGameGoldSetFragment through AppService. The request is subscribed
 * on the IO scheduler and observed on the Android main thread. The result goes back to the
 * fragment's putGodGameGoldResult as success or as an error message. The request is registered and
 * started under id 1063 using the base class's restartable calls.
 */
package cn.com.velsalia.app.main.god.game;

import android.os.Bundle;

import app.presenter.ErrorMessages;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.god.ReqGodGameGold;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.utils.EncodingUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class GodGameGoldSetFragmentPresenter extends BaseEventFragment<GodGameGoldSetFragment> {

    private AppService mService;


    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The service is created in onCreate, so putGodGameGold must not be called before this
        // presenter is created.
        mService = ApiService.createVideoService();
    }

    /**
     * Passes the current user id, the request object and the encoded JSON body. Work runs on the
     * IO scheduler and results arrive on the main thread.
     */
    public Observable buildPutGodGameGoldRequest(ReqGodGameGold reqGodGameGold, String body) {

        return mService.putGodGameGold(
                UserUtils.getCurUserId(),
                reqGodGameGold,
                EncodingUtils.encode(body)
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public void putGodGameGold(ReqGodGameGold reqGodGameGold, String body) {
        // stop, restartableFirst and start are called with the same id 1063, in that order, so
        // each submit registers a factory built from its own arguments.
        stop(1063);
        restartableFirst(
                1063,
                () -> buildPutGodGameGoldRequest(reqGodGameGold, body),
                (fragment, result) -> fragment.putGodGameGoldResult(true, ""),
                (fragment, throwable) -> {
                    // The error is cast to RetrofitException. The server's error model is used
                    // when it carries an error; otherwise the exception message is used.
                    RetrofitException exception = (RetrofitException) throwable;
                    String message = exception.getMessage();
                    fragment.putGodGameGoldResult(false,
                            exception.getErrorModel() != null && exception.getErrorModel().getError() != null
                                    ? ErrorMessages.errorReason(exception) : message);
                }
        );
        start(1063);
    }
}
