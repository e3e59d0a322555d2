/*
 * Runs the two network calls for the follow list and delivers their results to MyFollowActivity on
 * the main thread. Each call is registered under a fixed id, 1032 for cancelling a follow and 1048
 * for fetching a page, with stop, restartableFirst and start in that order. The success and error
 * handlers are static and get the activity as a parameter, so the lambdas capture only the
 * position or page. mService is created in onCreate, so requests depend on onCreate having run.
 */
package cn.com.velsalia.app.main.mine.follow;

import app.async.RetrofitErrorLogger;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.follow.FollowsBean;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import app.presenter.ErrorMessages;

import rx.scheduler.AndroidSchedulers;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;

public class MyFollowPresenter extends BaseEventFragment<MyFollowActivity> {
    private AppService mService;

    public static final int THIS_OSS_TOKEN=100000;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mService = ApiService.createVideoService();
    }

    private HashMap<String, String> ossUpResult = new HashMap<>();

    public void cancelFollowUser(long aimUserId, int position) {
        // Any earlier request under 1032 is cleared first, so the id can be registered again with
        // the new user id and row position.
        stop(1032);
        restartableFirst(1032,
                () -> createCancelFollowRequest(aimUserId),
                (bc, imcp) -> onCancelFollowSuccess(position, bc, imcp),
                (bc, error) -> onCancelFollowError(position, bc, error)
        );
        start(1032);
    }

    private Observable<APIResult> createCancelFollowRequest(long aimUserId) {
        return mService.cancelFollowUser(
                UserUtils.getCurUserId(),
                aimUserId
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    private static void onCancelFollowSuccess(int position, MyFollowActivity bc, APIResult imcp) throws Exception {
        bc.cancelFollowUserResult(true, "", position);
    }

    private static void onCancelFollowError(int position, MyFollowActivity bc, Throwable error) throws Exception{
        // The error is treated as a RetrofitException. Its message is used unless the error model
        // carries an error, in which case ErrorMessages.errorReason supplies the text.
        RetrofitException rex = (RetrofitException)error;
        String errMessage = rex.getMessage();
        if (rex.getErrorModel() != null && rex.getErrorModel().getError() != null){
            errMessage = ErrorMessages.errorReason((RetrofitException) error);
        }
        // The position is passed back even on failure so the activity's callback keeps one
        // signature.
        bc.cancelFollowUserResult(false, errMessage, position);
    }

    public void getFollows(int page) {
        stop(1048);
        restartableFirst(1048,
                () -> createGetFollowsRequest(page),
                (bc, imcp) -> onGetFollowsSuccess(page, bc, imcp),
                (bc, error) -> onGetFollowsError(page, bc, error)
        );
        start(1048);
    }

    public Observable<FollowsBean> createGetFollowsRequest(int page) {
        // Asks for pages of 20, the size MyFollowActivity compares against to decide whether more
        // pages exist.
        return mService.getFollows(
                UserUtils.getCurUserId(),
                page,
                20
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    private static void onGetFollowsSuccess(int page, MyFollowActivity bc, FollowsBean imcp) throws Exception {
        bc.getFollowsResult(imcp, page);
    }

    private static void onGetFollowsError(int page, MyFollowActivity bc, Throwable error) throws Exception{
        RetrofitException rex = (RetrofitException)error;
        String errMessage = rex.getMessage();
        if (rex.getErrorModel() != null && rex.getErrorModel().getError() != null){
            // When the server returned an error model, the reason is logged.
            RetrofitErrorLogger.logReason((RetrofitException) error);
        }
        // Sends null with the page number so the activity can tell which page failed and roll back
        // its page counter.
        bc.getFollowsResult(null, page);
    }
    
}
