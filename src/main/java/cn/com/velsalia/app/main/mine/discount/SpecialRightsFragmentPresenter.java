/*
 * Fetches the current user's privileges for SpecialRightsFragment and hands the outcome to it.
 * getPlatformDiscount registers and starts a request under id 1061, and privilegesRequest builds
 * the network call. The static deliver methods send a success to showPrivileges and a failure to
 * showPrivilegesError, and both of these end in the fragment's requestResult. The service field is
 * set in onCreate, so a request must not be built before that.
 */
package cn.com.velsalia.app.main.mine.discount;

import android.os.Bundle;

import app.callbacks.PresenterSupplier;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.privilege.Privileges;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;

import presenter.callback.ResultConsumer;

import app.async.RetrofitErrorLogger;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class SpecialRightsFragmentPresenter extends BaseEventFragment<SpecialRightsFragment> {
    /**
     * Set in onCreate and null until then, so privilegesRequest fails if it is called earlier.
     */
    private AppService mService;

    public void getPlatformDiscount(){
        // The same id is stopped, then registered with the request supplier and both result
        // callbacks, then started, in that order.
        this.stop(1061);
        this.restartableFirst(1061,
                new PresenterSupplier(this),
                ResultConsumer.specialRightsResult,
                ResultConsumer.specialRightsError);
        this.start(1061);
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        mService = ApiService.createVideoService();
    }

    private Observable privilegesRequest() {
        // The call runs on the IO scheduler, and its result is observed on the main thread, where
        // the fragment's views may be touched.
        return mService
                .getPrivileges(UserUtils.getCurUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }
    private static void showPrivileges(SpecialRightsFragment view, APIResult result) throws Exception {
        // The result's data must be a non-null Privileges; anything else throws here, and
        // deliverPrivileges rethrows it.
        Privileges data = (Privileges) result.getData();
        view.requestResult(data.getPrivileges());
    }

    private static void showPrivilegesError(SpecialRightsFragment xView, Throwable throwable) throws Exception {
        // The throwable must be a RetrofitException. The reason is logged only when both the error
        // model and its error are present, but the view always gets an empty list, so a failure
        // looks the same as having no privileges.
        RetrofitException e = (RetrofitException) throwable;
        if (e.getErrorModel() != null && e.getErrorModel().getError() != null) {
            RetrofitErrorLogger.logReason(e);
        }
        xView.requestResult(new ArrayList<>());
    }

    // Entry points used by the request and result callbacks.
    public static void deliverPrivilegesError(SpecialRightsFragment fragment, Throwable e) {
        try {
            showPrivilegesError(fragment, e);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static Observable requestPrivileges(SpecialRightsFragmentPresenter presenter) {
        return presenter.privilegesRequest();
    }

    public static void deliverPrivileges(SpecialRightsFragment fragment, APIResult result) {
        try {
            showPrivileges(fragment, result);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no throws clause is needed, and
        // the erased cast is never checked at runtime. Callers write throw before the call so the
        // compiler sees that control ends there.
        throw (T) thrown;
    }
}
