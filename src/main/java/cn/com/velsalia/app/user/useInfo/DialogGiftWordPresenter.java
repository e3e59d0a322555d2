/*
 * Loads a user's gift wall over the network for DialogGiftWordFragment. getWallGiftsByUid stops
 * any earlier request under id 1075, registers a new factory with its result and error handlers,
 * and starts it, so a repeat call replaces a pending one. The request runs on the io scheduler and
 * is delivered on the main scheduler to static handlers that receive the fragment. Errors are
 * logged when they carry an error model and then turn into an empty list.
 */
package cn.com.velsalia.app.user.useInfo;

import app.async.RetrofitErrorLogger;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.gift.GiftWallsBean;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class DialogGiftWordPresenter extends BaseEventFragment<DialogGiftWordFragment> {

    private AppService mService;

    public void getWallGiftsByUid(long uid) {
        stop(1075);
        restartableFirst(1075, () -> wallGiftsObservable(uid), DialogGiftWordPresenter::handleWallGifts, DialogGiftWordPresenter::handleWallGiftsError);
        start(1075);

    }

    private Observable wallGiftsObservable(long uid) {
        return mService.getWallGiftsByUid(uid,2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void handleWallGifts(DialogGiftWordFragment fragment, APIResult result) throws Exception {
        // The data is cast to GiftWallsBean; any other payload type throws ClassCastException
        // here.
        GiftWallsBean wallGifts = (GiftWallsBean) result.getData();
        fragment.getWallGiftsResult(wallGifts.getWallGifts());
    }

    public static void handleWallGiftsError(DialogGiftWordFragment fragment, Throwable throwable) throws Exception {
        // The cast assumes every error reaching this handler is a RetrofitException.
        RetrofitException resolver = (RetrofitException) throwable;

        if (resolver.getErrorModel() != null && resolver.getErrorModel().getError() != null) RetrofitErrorLogger.logReason(resolver);

        // An empty list leaves the fragment's grid and tip unchanged.
        fragment.getWallGiftsResult(new ArrayList<>());
    }


    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // mService is assigned only here, so getWallGiftsByUid can run only after onCreate.
        mService = ApiService.createVideoService();
    }
}
