/*
 * Fetches the tag list for one game and passes it to GodApplyTagActivity. It also forwards each
 * EventGodTagChangeBean event to the activity's tagNotify. The service is created in onCreate, so
 * getGodTags depends on onCreate having run. The request runs on the io scheduler and its result
 * arrives on the main thread. Success and failure both end in initGodTags: a bean with an empty
 * reason on success, or null with an error text on failure.
 */
package cn.com.velsalia.app.main.god.presenter;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.event.EventGodTagChangeBean;
import cn.com.velsalia.app.http.bean.god.GodTagBean;
import cn.com.velsalia.app.main.god.GodApplyTagActivity;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;

import app.presenter.ErrorMessages;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class GodApplyTagPresenter extends BaseEventFragment<GodApplyTagActivity> {
    private AppService mService;


    private HashMap<String, String> ossUpResult = new HashMap<>();
    public static final int THIS_OSS_TOKEN = 100000;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every request builder below uses this service, so none can run before onCreate.
        mService = ApiService.createVideoService();


        //事件订阅
        registerEvent(EventGodTagChangeBean.class, new BiConsumer<GodApplyTagActivity, EventGodTagChangeBean>() {
            @Override
            public void accept(GodApplyTagActivity target, EventGodTagChangeBean eventTagNotify) throws Exception {
                target.tagNotify(eventTagNotify);
            }
        });
    }


    /**********************************************获取标签数据************************************************************************************************************/

    private Observable buildGodTagsRequest(long gameId) {
        // The game id goes to the service as a string, so 42 becomes "42". observeOn main lets the
        // handlers touch views.
        return mService
                .getGodTags(String.valueOf(gameId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * An empty reason marks success, and a null bean with a reason marks failure.
     */
    public static void handleGodTagsResult(GodApplyTagActivity target, GodTagBean applyGodTagResultBean) throws Exception {
        target.initGodTags(applyGodTagResultBean, "");
    }

    /**
     * Assumes every error reaching here is a RetrofitException. The reason starts as the exception
     * message and is replaced by ErrorMessages.errorReason only when both the error model and its
     * error are non-null.
     */
    public static void handleGodTagsFailure(GodApplyTagActivity target, Throwable t) throws Exception {
        RetrofitException ex = (RetrofitException) t;
        String reason = ex.getMessage();
        if (null != ex.getErrorModel()) {
            if (null != ex.getErrorModel().getError()) {
                reason = ErrorMessages.errorReason(ex);
            }
        }
        target.initGodTags(null, reason);

    }


    public void getGodTags(long gameId) {
        // stop, restartableFirst and start share id 1025. Each call sets that id up again with a
        // factory that captures the new gameId.
        stop(1025);
        restartableFirst(1025, () -> buildGodTagsRequest(gameId),
                GodApplyTagPresenter::handleGodTagsResult,
                GodApplyTagPresenter::handleGodTagsFailure);
        start(1025);
    }


}
