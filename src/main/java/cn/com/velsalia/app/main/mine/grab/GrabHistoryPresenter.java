/*
 * Loads pages of the current user's grab history for GrabHistoryActivity. getGrabsHistory
 * registers request 1072 with a PresenterCreator and two GrabResultConsumer objects, then starts
 * it. The static methods build the request and turn its result or error into a call to the
 * activity's getGrabsResult for the same page. mService is created in onCreate, so a request can
 * only be built after onCreate has run.
 */
package cn.com.velsalia.app.main.mine.grab;

import app.async.RetrofitErrorLogger;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.grab.GodGrabs;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;

import app.mine.PresenterCreator;

import java.util.ArrayList;
import java.util.HashMap;

import results.GrabResultConsumer;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

/**
 * @description: 抢单记录
 */
public class GrabHistoryPresenter extends BaseEventFragment<GrabHistoryActivity> {
    private AppService mService;
    private HashMap<String, String> ossUpResult = new HashMap<>();

    public void getGrabsHistory(final int pag) {
        // Stops 1072 before registering it again, so a new page request takes the place of any
        // earlier one under the same id.
        stop(1072);
        restartableFirst(1072,//请求
                new PresenterCreator(this, pag),
                new GrabResultConsumer(pag, 2),
                new GrabResultConsumer(pag, 3));
        start(1072);
    }

    public static Observable createGrabsHistoryRequest(GrabHistoryPresenter grabPresenter, final int pag) {
        // The arguments are the current user id, the page and a fixed 20. The request runs on the
        // io scheduler and delivers on the main thread, where the activity can touch views.
        return grabPresenter.mService.getGrabsHistory(UserUtils.getCurUserId(),
                pag,
                20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void  handleGrabsHistoryResult(final int pag, GrabHistoryActivity grabHistoryActivity, APIResult apiResult) {
        // Expects the response data to be a GodGrabs.
        GodGrabs godGrabs = (GodGrabs) apiResult.getData();
        grabHistoryActivity.getGrabsResult(godGrabs.getGodGrabs(), pag);
    }

    /**
     * Casts the throwable to RetrofitException.
     */
    public static void handleGrabsHistoryError(final int pag, GrabHistoryActivity grabHistoryActivity, Throwable th) {
        RetrofitException retrofitException = (RetrofitException) th;
        if (retrofitException.getErrorModel() != null && retrofitException.getErrorModel().getError() != null) {
            RetrofitErrorLogger.logReason(retrofitException);
        }
        // Logs the server reason only when the error model and its error are both present. It then
        // still reports an empty list for the page, so the activity gets a reply on failure as
        // well.
        grabHistoryActivity.getGrabsResult(new ArrayList(), pag);
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        this.mService = ApiService.createVideoService();
    }


}
