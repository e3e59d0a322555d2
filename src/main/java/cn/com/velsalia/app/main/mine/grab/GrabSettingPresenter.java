/*
 * Runs the network calls behind the grab-settings screen and passes their outcomes to
 * GrabSettingActivity. Each public entry point follows the same steps: stop its restartable id,
 * register a factory plus success and failure handlers with restartableFirst, then start it. Id
 * 1026 loads the games, 1067 toggles one game's switch, and 1068 saves the time window and
 * weekdays. Each call subscribes on the io scheduler and delivers on the main scheduler. Failures
 * report the server's error reason when one is present, otherwise the exception message. mService
 * is assigned in onCreate, so requests depend on it having run.
 */
package cn.com.velsalia.app.main.mine.grab;

import android.os.Bundle;
import android.widget.ImageView;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.god.GodGameBean;
import cn.com.velsalia.app.http.bean.god.GodGamesBean;
import cn.com.velsalia.app.http.bean.grab.ReqGrabGameSwitch;
import cn.com.velsalia.app.http.bean.grab.ReqGrabTimeAndLoop;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import app.presenter.ErrorMessages;

import com.fz.lic.baselibrary.utils.EncodingUtils;

public class GrabSettingPresenter extends BaseEventFragment<GrabSettingActivity> {

    private AppService mService;

    public static final int THIS_OSS_TOKEN = 100000;

    private HashMap<String, String> ossUpResult = new HashMap<>();

    @Override
    public void onCreate(Bundle extras) {
        super.onCreate(extras);
        // Every request method below goes through this service, so it must be set before the
        // activity makes any call.
        mService = ApiService.createVideoService();
    }

    public void postGrabSettingSwitch(ReqGrabGameSwitch reqGrabGameSwitch,String data, ImageView imageView,GodGameBean godGameBean){
        // The lambdas capture this call's request, image view and bean. The id is stopped and
        // registered again on every toggle, so the latest toggle's objects are the ones used.
        stop(1067);
        restartableFirst(1067, () -> postGrabSettingSwitchCall(reqGrabGameSwitch,data),
                (GrabSettingActivity activity, APIResult apiResult) -> onGrabSettingSwitchSuccess(reqGrabGameSwitch,imageView,godGameBean,activity,apiResult),
                (GrabSettingActivity activity, Throwable throwable) -> onGrabSettingSwitchFailed(reqGrabGameSwitch,imageView,godGameBean,activity,throwable));
        start(1067);
    }

    /**
     * data is the request's JSON, encoded by EncodingUtils and sent along with the request object
     * and the current user id.
     */
    public Observable postGrabSettingSwitchCall(ReqGrabGameSwitch reqGrabGameSwitch,String data) {
        return mService.postGrabSettingSwitch(reqGrabGameSwitch,UserUtils.getCurUserId(),EncodingUtils.encode(data)) // 抢单开关设置
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * Passes the requested state through so the activity can tell which direction to restore if
     * needed.
     */
    private static void onGrabSettingSwitchSuccess(ReqGrabGameSwitch reqGrabGameSwitch,ImageView imageView,GodGameBean godGameBean,GrabSettingActivity activity, APIResult apiResult) throws Exception {
        activity.grabSettingSwitchResult(true,reqGrabGameSwitch.isOpen(),"",imageView,godGameBean);
    }

    private static void onGrabSettingSwitchFailed(ReqGrabGameSwitch reqGrabGameSwitch,ImageView imageView,GodGameBean godGameBean,GrabSettingActivity activity, Throwable throwable) throws Exception {
        // The handler expects failures from this call to arrive as RetrofitException.
        RetrofitException exception = (RetrofitException) throwable;

        String errorMessage = exception.getMessage();
        // check if it is a server error
        if (exception.getErrorModel() != null && exception.getErrorModel().getError() != null) {
            // If the error model carries a server error, its reason replaces the exception's own
            // message.
            errorMessage = ErrorMessages.errorReason(exception);
        }
        activity.grabSettingSwitchResult(false,reqGrabGameSwitch.isOpen(),errorMessage,imageView,godGameBean);
    }

    public void getGodGames(long curUserId){
        stop(1026);
        restartableFirst(1026, () -> getGodGamesCall(curUserId),
                GrabSettingPresenter::onGodGamesLoaded
                , GrabSettingPresenter::onGodGamesFailed);
        start(1026);
    }

    private Observable getGodGamesCall(long curUserId) {
        // The user id is sent as its decimal string form.
        return mService.getGodGames(String.valueOf(curUserId)) // 获取游戏列表
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void onGodGamesLoaded(GrabSettingActivity activity, GodGamesBean gameListBean) throws Exception {
        activity.getGameList(gameListBean,"");
    }

    public static void onGodGamesFailed(GrabSettingActivity activity, Throwable throwable) throws Exception {
        RetrofitException exception = (RetrofitException) throwable;

        String errorMessage = exception.getMessage();
        // check if it is a server error
        if (exception.getErrorModel() != null && exception.getErrorModel().getError() != null) {
            errorMessage = ErrorMessages.errorReason(exception);
        }
        // A null bean tells getGameList that loading failed.
        activity.getGameList(null,errorMessage);
    }
    // 抢单时间设置
    public void postGrabSettingTime(ReqGrabTimeAndLoop reqGrabTimeAndLoop,String data){
        // Same stop, register, start order as the switch request. A fresh save replaces one still
        // registered under 1068.
        stop(1068);
        restartableFirst(1068, () -> postGrabSettingTimeCall(reqGrabTimeAndLoop,data),
                GrabSettingPresenter::onGrabSettingTimeSuccess
                , GrabSettingPresenter::onGrabSettingTimeFailed);
        start(1068);
    }

    public Observable postGrabSettingTimeCall(ReqGrabTimeAndLoop reqGrabTimeAndLoop,String data) {
        // Same encoding as the switch call: the JSON is encoded and sent together with the object
        // and user id.
        return mService.postGrabSettingTime(reqGrabTimeAndLoop,UserUtils.getCurUserId(),EncodingUtils.encode(data)) // 抢单时间区间设置
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void onGrabSettingTimeSuccess(GrabSettingActivity activity, APIResult apiResult) throws Exception {
        activity.grabSettingTimeResult(true,"");
    }

    /**
     * Uses the same rule as the other failure handlers: the server reason is used when present,
     * otherwise the exception message.
     */
    public static void onGrabSettingTimeFailed(GrabSettingActivity activity, Throwable throwable) throws Exception {
        RetrofitException exception = (RetrofitException) throwable;

        String errorMessage = exception.getMessage();
        // check if it is a server error
        if (exception.getErrorModel() != null && exception.getErrorModel().getError() != null) {
            errorMessage = ErrorMessages.errorReason(exception);
        }
        activity.grabSettingTimeResult(false,errorMessage);
    }
}
