/*
 * Runs the network requests for DiscoverByTypeFragment and passes each outcome back to it. Every
 * public request method follows the same three steps: stop the request id, register a restartable
 * request under it with a factory plus success and error callbacks, then start it. The base class
 * hands each callback the fragment. Requests are built on the io scheduler and observed on the
 * main scheduler, so the fragment's result methods run on the UI thread. onCreate also subscribes
 * to delete-moment and comment-count events and forwards them to the fragment.
 */
package cn.com.velsalia.app.main.discover;

import app.async.RetrofitErrorLogger;

import android.os.Bundle;
import android.widget.TextView;

import app.presenter.ErrorMessages;

import io.reactivex.Observable;
import rx.scheduler.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.discover.MomentBean;
import cn.com.velsalia.app.http.bean.discover.Moments;
import cn.com.velsalia.app.http.bean.discover.ReqDynamicLike;
import cn.com.velsalia.app.http.bean.event.EventDelMoment;
import cn.com.velsalia.app.http.bean.event.EventSyncCommentCount;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;
import com.fz.lic.baselibrary.utils.EncodingUtils;
import com.google.gson.Gson;

public class DiscoverByTypeFragmentPresenter extends BaseEventFragment<DiscoverByTypeFragment> {

    /**
     * Keys for stop, restartableFirst and start. Like, unlike and delete all share 1080, so
     * starting any of them first stops whichever of them is pending.
     */
    public static final int ID_REQUEST_SEND_DYNAMIC_LIKE = 1080;
    public static final int ID_REQUEST_GET_RECOMMEND_DATA = 1078;
    public static final int ID_REQUEST_GET_FOLLOW_DATA = 1079;
    public static final int ID_REQUEST_GET_MOMENTS_BY_USER_ID = 1085;

    private AppService mService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The single service that every build method below uses. It is set here, so requests must
        // not be made before onCreate.
        mService = ApiService.createVideoService();
        // Lets other screens remove a deleted moment from this list without a reload.
        registerEvent(EventDelMoment.class, new BiConsumer<DiscoverByTypeFragment, EventDelMoment>() {
            @Override
            public void accept(DiscoverByTypeFragment fragment, EventDelMoment event) throws Exception {
                fragment.delMomentById(event.getMomentId());
            }
        });
        registerEvent(EventSyncCommentCount.class, new BiConsumer<DiscoverByTypeFragment, EventSyncCommentCount>() {
            @Override
            public void accept(DiscoverByTypeFragment fragment, EventSyncCommentCount event) throws Exception {
                fragment.syncMomentCommentCount(event.getMomentId(), event.getCommentCount());
            }
        });
    }

    public void postDynamicLike(final MomentBean momentBean, final TextView tvCount){
        stop(ID_REQUEST_SEND_DYNAMIC_LIKE);
        final ReqDynamicLike reqDynamicLike = new ReqDynamicLike();
        reqDynamicLike.setMoment_id(momentBean.getMomentId());
        // The request carries both the object and an encoded form of its JSON text.
        final String jsonStr = new Gson().toJson(reqDynamicLike);
        restartableFirst(ID_REQUEST_SEND_DYNAMIC_LIKE,
                () -> buildPostDynamicLikeRequest(momentBean, reqDynamicLike, jsonStr),
                (DiscoverByTypeFragment fragment, APIResult result) -> handlePostDynamicLikeSuccess(momentBean, tvCount, fragment, result),
                (DiscoverByTypeFragment fragment, Throwable e) -> handlePostDynamicLikeError(momentBean, tvCount, fragment, e));
        start(ID_REQUEST_SEND_DYNAMIC_LIKE);
    }

    public void delDynamicLike(final MomentBean momentBean, final TextView tvCount){
        stop(ID_REQUEST_SEND_DYNAMIC_LIKE);
        restartableFirst(ID_REQUEST_SEND_DYNAMIC_LIKE,
                () -> buildDelDynamicLikeRequest(momentBean),
                (DiscoverByTypeFragment fragment, APIResult result) -> handleDelDynamicLikeSuccess(momentBean, tvCount, fragment, result),
                (DiscoverByTypeFragment fragment, Throwable e) -> handleDelDynamicLikeError(momentBean, tvCount, fragment, e));
        start(ID_REQUEST_SEND_DYNAMIC_LIKE);
    }

    public void getMomentsByType(String type, int page){
        // Any type other than "follow" uses the recommend id. The fragment only ever passes "rec"
        // or "follow".
        int curID = (type.equals("follow") ? ID_REQUEST_GET_FOLLOW_DATA : ID_REQUEST_GET_RECOMMEND_DATA);
        stop(curID);
        // The page is captured in the lambdas, so the result is reported with the page that was
        // asked for.
        restartableFirst(curID,
                () -> buildMomentsByTypeRequest(type, page),
                (DiscoverByTypeFragment fragment, APIResult result) -> handleMomentsByTypeSuccess(page, fragment, result),
                (DiscoverByTypeFragment fragment, Throwable e) -> handleMomentsByTypeError(page, fragment, e));
        start(curID);
    }

    public void getMomentsByUserId(long userId, int page){
        stop(ID_REQUEST_GET_MOMENTS_BY_USER_ID);
        restartableFirst(ID_REQUEST_GET_MOMENTS_BY_USER_ID,
                () -> buildMomentsByUserIdRequest(userId, page),
                (DiscoverByTypeFragment fragment, APIResult result) -> handleMomentsByUserIdSuccess(page, fragment, result),
                (DiscoverByTypeFragment fragment, Throwable e) -> handleMomentsByUserIdError(page, fragment, e));
        start(ID_REQUEST_GET_MOMENTS_BY_USER_ID);
    }

    public void delDynamic(long momentId, int index) {
        stop(ID_REQUEST_SEND_DYNAMIC_LIKE);
        restartableFirst(ID_REQUEST_SEND_DYNAMIC_LIKE,
                () -> buildDelDynamicRequest(momentId),
                (DiscoverByTypeFragment fragment, APIResult result) -> handleDelDynamicSuccess(index, fragment, result),
                (DiscoverByTypeFragment fragment, Throwable e) -> handleDelDynamicError(index, fragment, e));
        start(ID_REQUEST_SEND_DYNAMIC_LIKE);
    }

    /**
     * Asks for 20 items per page, the same number the fragment uses to decide whether more pages
     * may exist.
     */
    public Observable buildMomentsByTypeRequest(String type, int page) {
        return mService.getMomentsByType(type, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    private static void handleMomentsByTypeSuccess(int curPage, DiscoverByTypeFragment fragment, APIResult result) throws Exception {
        // result data is cast to Moments. The fragment copies the list before using it.
        Moments moments = (Moments) result.getData();
        fragment.getDataResult(moments.getMoments(), curPage);
    }

    private static void handleMomentsByTypeError(int curPage, DiscoverByTypeFragment fragment, Throwable e) throws Exception {
        // The error is expected to be a RetrofitException. The server reason is only logged when
        // its error model carries an error.
        RetrofitException retrofitException = (RetrofitException) e;
        if (retrofitException.getErrorModel() != null && retrofitException.getErrorModel().getError() != null) {
            RetrofitErrorLogger.logReason(retrofitException);
        }
        // A failed load is reported as null. The fragment then still finishes its refresh or
        // load-more and, for page 1, shows the empty view.
        fragment.getDataResult(null, curPage);
    }

    /**
     * Public, unlike the other builders, but used the same way as the lambda factory in
     * postDynamicLike.
     */
    public Observable buildPostDynamicLikeRequest(MomentBean momentBean, ReqDynamicLike reqDynamicLike, String jsonStr) {
        return mService.postDynamicToLike(momentBean.getMomentId(), reqDynamicLike, EncodingUtils.encode(jsonStr))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    private static void handlePostDynamicLikeSuccess(MomentBean momentBean, TextView tvCount, DiscoverByTypeFragment fragment, APIResult result) throws Exception {
        // The empty message is ignored, since the fragment does nothing on success.
        fragment.postDynamicLikeResult(true, momentBean, tvCount, "");
    }

    private static void handlePostDynamicLikeError(MomentBean momentBean, TextView tvCount, DiscoverByTypeFragment fragment, Throwable e) throws Exception {
        RetrofitException retrofitException = (RetrofitException) e;
        String error = retrofitException.getMessage();
        // Prefers the server's reason from ErrorMessages.errorReason and falls back to the
        // exception message. The fragment compares this text with "REQ_TOO_MANY_REQUEST_ERROR".
        fragment.postDynamicLikeResult(false, momentBean, tvCount, retrofitException.getErrorModel() != null && retrofitException.getErrorModel().getError() != null ? ErrorMessages.errorReason(retrofitException) : error);
    }


    private Observable buildDelDynamicLikeRequest(MomentBean momentBean) {
        return mService.delDynamicLike(momentBean.getMomentId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * Mirrors the like path, with the same empty message on success.
     */
    private static void handleDelDynamicLikeSuccess(MomentBean momentBean, TextView tvCount, DiscoverByTypeFragment fragment, APIResult result) throws Exception {
        fragment.delDynamicLikeResult(true, momentBean, tvCount, "");
    }

    private static void handleDelDynamicLikeError(MomentBean momentBean, TextView tvCount, DiscoverByTypeFragment fragment, Throwable e) throws Exception {
        RetrofitException retrofitException = (RetrofitException) e;
        String error = retrofitException.getMessage();
        // Same message choice as handlePostDynamicLikeError.
        fragment.delDynamicLikeResult(false, momentBean, tvCount, retrofitException.getErrorModel() != null && retrofitException.getErrorModel().getError() != null ? ErrorMessages.errorReason(retrofitException) : error);
    }

    /**
     * Built under the like id, so a delete and a pending like or unlike stop each other.
     */
    private Observable buildDelDynamicRequest(long momentId){
        return mService.delDynamic(momentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    private static void handleDelDynamicSuccess(int index, DiscoverByTypeFragment fragment, APIResult result)throws Exception{
        // Hands back the adapter index from delDynamic so the fragment can remove that row.
        fragment.delResult(true, index, "");
    }

    private static void handleDelDynamicError(int index, DiscoverByTypeFragment fragment, Throwable e)throws Exception{
        RetrofitException retrofitException = (RetrofitException) e;
        String error = retrofitException.getMessage();
        // The message goes to delResult, which shows it as a toast.
        fragment.delResult(false, index, retrofitException.getErrorModel() != null && retrofitException.getErrorModel().getError() != null ? ErrorMessages.errorReason(retrofitException) : error);
    }

    /**
     * Same page size of 20 as the type feeds, here for one user's moments.
     */
    private Observable buildMomentsByUserIdRequest(long userId, int page){
        return mService.getMomentsByUid(userId, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * Same handling as handleMomentsByTypeSuccess.
     */
    private static void handleMomentsByUserIdSuccess(int curPage, DiscoverByTypeFragment fragment, APIResult result) throws Exception {
        Moments moments = (Moments) result.getData();
        fragment.getDataResult(moments.getMoments(), curPage);
    }

    private static void handleMomentsByUserIdError(int curPage, DiscoverByTypeFragment fragment, Throwable e) throws Exception {
        // As in the type feed, the reason is logged only when the error model has one.
        RetrofitException retrofitException = (RetrofitException) e;
        if (retrofitException.getErrorModel() != null && retrofitException.getErrorModel().getError() != null) {
            RetrofitErrorLogger.logReason(retrofitException);
        }
        // Same null fallback as the type feeds.
        fragment.getDataResult(null, curPage);
    }

}
