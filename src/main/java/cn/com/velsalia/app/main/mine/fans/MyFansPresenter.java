/*
 * Requests one page of the current user's fans and passes the outcome to MyFansActivity. getFans
 * registers a request under FANS_TOKEN that captures the page number, and fansRequest asks the
 * service for that page with a size of 20. The static deliver methods pass a success or a failure,
 * with the same page number, to getFansResult. A failure sends a null bean, which the activity
 * treats as a sign to step back one page.
 */
package cn.com.velsalia.app.main.mine.fans;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.fans.FansBean;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;

import helpers.IndexedConsumer;
import app.async.RetrofitErrorLogger;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import app.mine.PresenterCreator;

public class MyFansPresenter extends BaseEventFragment<MyFansActivity> {
    private AppService mService;
    /**
     * The one id used by stop, registration and start in getFans.
     */
    public static final int FANS_TOKEN = 1056;
    public static final int THIS_OSS_TOKEN = 100000;

    private HashMap<String, String> ossUpResult = new HashMap<>();

    public void getFans(int curPage) {
        this.stop(FANS_TOKEN);
        // The page is captured in the request creator and in both consumers, so a late answer
        // still reports the page it asked for.
        this.restartableFirst(FANS_TOKEN,
                new PresenterCreator(this, curPage),
                new IndexedConsumer(curPage, 26),
                new IndexedConsumer(curPage, 27));
        this.start(FANS_TOKEN);
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Built here, so fansRequest fails if a request is made before onCreate.
        mService = ApiService.createVideoService();
    }

    private Observable fansRequest(int curPage) {
        // Asks for 20 per page, and MyFansActivity treats fewer than 20 as the last page. The
        // response is observed on the main thread because getFansResult touches views.
        return mService.getFans(UserUtils.getCurUserId(), curPage, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    private static void showFans(int curPage, MyFansActivity view, FansBean data) throws Exception {
        view.getFansResult(data, curPage);
    }

    private static void showFansError(int curPage, MyFansActivity view, Throwable throwable) throws Exception {
        // The throwable must be a RetrofitException, and its reason is logged only when the error
        // model and its error both exist.
        RetrofitException e = (RetrofitException) throwable;
        if (e.getErrorModel() != null && e.getErrorModel().getError() != null) {
            RetrofitErrorLogger.logReason(e);
        }
        view.getFansResult(null, curPage);
    }

    // Entry points used by the request and result callbacks.
    public static void deliverFans(int curPage, MyFansActivity view, FansBean data) {
        try {
            showFans(curPage, view, data);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void deliverFansError(int curPage, MyFansActivity view, Throwable e) {
        try {
            showFansError(curPage, view, e);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static Observable requestFans(MyFansPresenter presenter, int curPage) {
        return presenter.fansRequest(curPage);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T becomes RuntimeException at each call, so checked exceptions pass without a throws
        // clause, and the erased cast is never checked.
        throw (T) thrown;
    }
}
