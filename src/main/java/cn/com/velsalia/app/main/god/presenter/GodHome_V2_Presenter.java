/*
 * Serves GodHomeFragment_V2 with three requests, each under its own restartable id.
 * getGodStatistics loads statistics for an id. getWaitBeginOrdersCount reads how many orders wait
 * to begin for the logged-in user. GameServiceChange toggles a game service and hands the result
 * back with the Switch that started it. Each request is subscribed on io and observed on the main
 * thread. Failures become a reason string, except for the order count, which falls back to zero.
 * The service is created in onCreate, so no request can run before it.
 */
package cn.com.velsalia.app.main.god.presenter;

import android.os.Bundle;
import android.widget.Switch;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.ReqGameServiceChange;
import cn.com.velsalia.app.http.bean.event.EventGodGameInfoChange;
import cn.com.velsalia.app.http.bean.event.EventGodGameLevelStatus;
import cn.com.velsalia.app.http.bean.god.GodStatisticsBean;
import cn.com.velsalia.app.main.god.GodHomeFragment_V2;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;
import com.fz.lic.baselibrary.utils.EncodingUtils;

import app.presenter.ErrorMessages;

import org.json.JSONObject;

import app.async.RetrofitErrorLogger;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class GodHome_V2_Presenter extends BaseEventFragment<GodHomeFragment_V2> {
    private AppService mService;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //网络请求
        mService = ApiService.createVideoService();

        registerEvent(EventGodGameInfoChange.class, new BiConsumer<GodHomeFragment_V2, EventGodGameInfoChange>() {
            @Override
            public void accept(GodHomeFragment_V2 target, EventGodGameInfoChange eventGodGameLevelStatus) throws Exception {
            }
        });

        registerEvent(EventGodGameLevelStatus.class, new BiConsumer<GodHomeFragment_V2, EventGodGameLevelStatus>() {
            @Override
            public void accept(GodHomeFragment_V2 target, EventGodGameLevelStatus eventGodGameLevelStatus) throws Exception {
            }
        });

    }


    /**
     * The ids 1027, 1044 and 1058 are distinct, so each request can be stopped and restarted on
     * its own.
     */
    private static final int GOD_STATISTICS = 1027;


    /**
     * 获取大神统计数据
     */
    public void getGodStatistics(long id) {
        stop(GOD_STATISTICS);

        restartableFirst(GOD_STATISTICS, () -> buildGodStatisticsRequest(id),
                GodHome_V2_Presenter::handleGodStatisticsSuccess,
                GodHome_V2_Presenter::handleGodStatisticsFailure);

        start(GOD_STATISTICS);
    }

    /**
     * The id is sent as a string, so 7 becomes "7".
     */
    private Observable buildGodStatisticsRequest(long id) {
        return mService
                .getGodStatistics(String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * putGodStatistics reads a bean with an empty reason as success, and null with a reason as
     * failure.
     */
    public static void handleGodStatisticsSuccess(GodHomeFragment_V2 target, GodStatisticsBean godStatisticsBean) throws Exception {
        target.putGodStatistics(godStatisticsBean, "");
    }


    /**
     * The reason defaults to the exception message and is replaced only when the error model and
     * its error are both present.
     */
    public static void handleGodStatisticsFailure(GodHomeFragment_V2 target, Throwable t) throws Exception {
        RetrofitException ex = (RetrofitException) t;
        String reason = ex.getMessage();
        if (null != ex.getErrorModel()) {
            if (null != ex.getErrorModel().getError()) {
                reason = ErrorMessages.errorReason(ex);
            }
        }
        target.putGodStatistics(null, reason);
    }

    private static final int GOD_HOME_SUCCESS = 1044;

    public void getWaitBeginOrdersCount() {

        stop(GOD_HOME_SUCCESS);

        restartableFirst(GOD_HOME_SUCCESS, () -> buildWaitBeginOrdersCountRequest(),
                GodHome_V2_Presenter::handleWaitBeginOrdersCountSuccess,
                GodHome_V2_Presenter::handleWaitBeginOrdersCountFailure);

        start(GOD_HOME_SUCCESS);
    }


    /**
     * Takes no argument and always asks for the current user's id from UserUtils.
     */
    public Observable buildWaitBeginOrdersCountRequest() {
        return mService
                .getWaitBeginOrdersCount(UserUtils.getCurUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }


    /**
     * The count starts at 0 and stays 0 when apiResult is null or the JSON lacks "count". For
     * example, data whose text is {"count":3} yields 3. optInt also gives 0 when the value is not
     * a number.
     */
    public static void handleWaitBeginOrdersCountSuccess(GodHomeFragment_V2 target, APIResult apiResult) throws Exception {

        int orderCount = 0;
        if (null != apiResult) {
            String data = apiResult.getData().toString();
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has("count")) {
                orderCount = jsonObject.optInt("count");
            }
        }

        target.setWaitBeginOrderCount(orderCount);
    }


    /**
     * Logs the reason only when the error model carries an error. It then always sets the count to
     * 0, so a failed fetch shows no pending orders.
     */
    public static void handleWaitBeginOrdersCountFailure(GodHomeFragment_V2 target, Throwable t) throws Exception {
        RetrofitException ex = (RetrofitException) t;

        if (null != ex.getErrorModel()) {
            if (null != ex.getErrorModel().getError()) {
                RetrofitErrorLogger.logReason(ex);
            }
        }
        target.setWaitBeginOrderCount(0);
    }

    public void test() {

    }


    private static final int GAME_SERVER_CHANGE = 1058;


    /**
     * The lambdas capture switchBtn, so the fragment gets the same toggle back with the result.
     * stop and start under 1058 replace the request's setup on each call.
     */
    public void GameServiceChange(long uid, ReqGameServiceChange reqGameServiceChange, String body, Switch switchBtn) {
        stop(GAME_SERVER_CHANGE);
        restartableFirst(GAME_SERVER_CHANGE, () -> buildGameServiceChangeRequest(uid, reqGameServiceChange, body),
                (GodHomeFragment_V2 target, APIResult apiResult) -> handleGameServiceChangeSuccess(switchBtn, target, apiResult),
                (GodHomeFragment_V2 target, Throwable t) -> handleGameServiceChangeFailure(switchBtn, target, t));
        start(GAME_SERVER_CHANGE);
    }

    /**
     * Sends both the current user's id and the given uid, plus the encoded body.
     */
    public Observable buildGameServiceChangeRequest(long uid, ReqGameServiceChange reqGameServiceChange, String body) {
        return mService
                .gameServiceChange(UserUtils.getCurUserId(), uid, reqGameServiceChange, EncodingUtils.encode(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }


    /**
     * Same reason rule as the other handlers: the exception message, unless the error model has an
     * error. The result reports failure together with the originating Switch.
     */
    public static void handleGameServiceChangeFailure(Switch mSwitch, GodHomeFragment_V2 target, Throwable t) throws Exception {
        RetrofitException ex = (RetrofitException) t;

        String reason = ex.getMessage();
        if (null != ex.getErrorModel()) {
            if (null != ex.getErrorModel().getError()) {
                reason = ErrorMessages.errorReason(ex);
            }
        }

        target.GameServiceChangeResult(false, reason, mSwitch);
    }

    /**
     * Success is reported with an empty reason, and the APIResult content is ignored.
     */
    public static void handleGameServiceChangeSuccess(Switch mSwitch, GodHomeFragment_V2 target, APIResult apiResult) throws Exception {
        target.GameServiceChangeResult(true, "", mSwitch);
    }


}
