/*
 * Loads one page of evaluations for a god and game, 20 at a time, and hands the rows back to
 * EvaluatesListActivity. postEvaluates registers the request under restartable id 1043 and starts
 * it. Success passes the page's order_evaluates list and failure passes an empty list; each
 * carries the page number so the activity knows whether to replace or append. The service is
 * created in onCreate.
 */
package cn.com.velsalia.app.main.god.evaluates;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.order.evaluates.OrderEvaluatesBean;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;

import app.presenter.ErrorMessages;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.schedulers.Schedulers;

import rx.scheduler.AndroidSchedulers;

public class EvaluatesPresenter extends BaseEventFragment<EvaluatesListActivity> {

    private AppService mService;
    private HashMap<String, String> ossUpResult = new HashMap<>();


    /**
     * Unwraps the response down to its order_evaluates list; the page number comes from the
     * request that produced it.
     */
    private void showEvaluatesSuccess(int mPage,EvaluatesListActivity activity, OrderEvaluatesBean evaluates) {
        activity.getEvaluatesListResult(evaluates.getEvaluatesBean().getOrder_evaluates(),mPage);
    }

    private void showEvaluatesFailure(int mPage,EvaluatesListActivity activity, Throwable throwable) {
        // Only a RetrofitException is expected here; any other Throwable makes this cast throw.
        RetrofitException error = (RetrofitException) throwable;
        String msg = error.getMessage();
        if (error.getErrorModel() != null && error.getErrorModel().getError() != null)
            msg = ErrorMessages.errorReason(error);
        // The activity gets an empty list for this page: on page 1 it shows the empty view, and on
        // a later page it adds nothing and turns off load-more.
        activity.getEvaluatesListResult(new ArrayList<>(),mPage);
    }

    /**
     * Both callbacks capture mPage, so each result is tagged with the page it was requested for;
     * the page size of 20 matches the threshold the activity uses to stop load-more.
     */
    public void postEvaluates(long id,long game_id,int mPage) {
        // Stop the restartable if it's already running
        stop(1043);
        restartableFirst(
                1043, // restartableId
                () -> // createObservable
                        mService.getEvaluatesList(id,game_id,mPage, 20)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.getMainScheduler())
                ,
                (EvaluatesListActivity evaluatesActivity, OrderEvaluatesBean evaluatesBean) ->
                        // onNext
                        showEvaluatesSuccess(mPage,evaluatesActivity,evaluatesBean),
                (EvaluatesListActivity evaluatesActivity, Throwable throwable) ->
                        // onError
                        showEvaluatesFailure(mPage,evaluatesActivity,throwable)
                );
        // Start the restartable
        start(1043);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // postEvaluates uses this service, so it must not run before onCreate.
        mService = ApiService.createVideoService();
    }

}
