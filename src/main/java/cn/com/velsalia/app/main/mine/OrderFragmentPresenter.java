/*
 * Loads paged order lists and sends order actions (complete, delete, pause, star) for an
 * OrderFragment view, with each network call subscribed on the IO scheduler and its result
 * observed on the main scheduler. Each public get/post method registers a factory and two result
 * objects under a fixed integer id with the base fragment, then starts that id. The static create*
 * and invoke* methods expose the private request builders and handlers to those outside classes.
 * The builders all use the AppService created in onCreate. List failures hand the view a null
 * result, and action failures hand it a false flag with a message.
 */
package cn.com.velsalia.app.main.mine;

import async.AsyncCallback;
import app.async.RetrofitErrorLogger;

import android.os.Bundle;

import app.mine.PresenterCreator;
import app.mine.OrderCreator;
import app.mine.OrderResultConsumer;

import app.presenter.ErrorMessages;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.event.EventOrderStatusChange;
import cn.com.velsalia.app.http.bean.order.OrderBean;
import cn.com.velsalia.app.http.bean.order.ReqStarOrder;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;
import com.fz.lic.baselibrary.utils.EncodingUtils;

import status.OtherOrderCreator;

public class OrderFragmentPresenter extends BaseEventFragment<OrderFragment> {

    /**
     * Assigned only in onCreate and dereferenced by every request builder, so no request may be
     * built before onCreate has run.
     */
    private AppService mService;

    /****allOrder***/
    private Observable allOrderRequest(int pageIndex) {
        // Asks for page pageIndex of the current user's orders with a fixed page size of 20, and
        // switches to the main scheduler so the handlers can update the view.
        return mService.getAllOrder(
                UserUtils.getCurUserId(),
                pageIndex,
                20
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    private static void handleAllOrder(int pageIndex, OrderFragment view, OrderBean webResult) throws Exception {
        view.getOrderResult(webResult, pageIndex);
    }

    private static void handleAllOrderError(int pageIndex, OrderFragment view, Throwable t) throws Exception {
        // The throwable must be a RetrofitException, since any other type makes this cast throw
        // ClassCastException.
        RetrofitException e = (RetrofitException)t;

        // The reason is logged only when the response carried an error model with a non-null
        // error. In every case the view then receives a null bean together with the page index
        // that failed.
        if (e.getErrorModel() != null && e.getErrorModel().getError() != null) {
            RetrofitErrorLogger.logReason(e);
        }
        view.getOrderResult(null, pageIndex);

    }

    /***otherOrder***/
    private Observable otherOrderRequest(int pageIndex, int type) {
        // Same as the all-orders request, with the status type as an extra filter and again 20
        // orders per page.
        return mService.getOrderByStatus(
                UserUtils.getCurUserId(),
                pageIndex,
                20,
                type
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    private static void handleOtherOrder(int pageIndex, OrderFragment view, OrderBean orderBean) throws Exception {
        view.getOrderResult(orderBean, pageIndex);
    }

    private static void handleOtherOrderError(int pageIndex, OrderFragment view, Throwable t) throws Exception {
        // Same precondition and handling as the all-orders error path: the view gets null for this
        // page, and logging depends on the error model.
        RetrofitException e = (RetrofitException)t;

        if (e.getErrorModel() != null && e.getErrorModel().getError() != null) {
            RetrofitErrorLogger.logReason(e);
        }
        view.getOrderResult(null, pageIndex);

    }

    /***postOrderEnd***/
    private Observable completeOrderRequest(ReqStarOrder reqStarOrder, long orderNumber, String action) {
        // The action string is encoded with EncodingUtils before it is sent, while the request
        // body, user id and order number go in as given.
        return mService.postCompleteOrder(
                reqStarOrder,
                UserUtils.getCurUserId(),
                orderNumber,
                EncodingUtils.encode(action)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    private static void handleCompleteOrder(long orderNumber, OrderFragment view, APIResult apiResult) throws Exception {
        // Success always reports true with an empty message, and the APIResult body is not
        // inspected.
        view.endOrderResult(true, orderNumber, "");
    }

    private static void handleCompleteOrderError(long orderNumber, OrderFragment view, Throwable t) throws Exception {
        RetrofitException e = (RetrofitException)t;
        // The view gets the exception's own message by default. ErrorMessages.errorReason replaces
        // it only when both the error model and its error are non-null, so with getErrorModel()
        // returning null the view receives e.getMessage().
        String msg = e.getMessage();

        if (e.getErrorModel() != null && e.getErrorModel().getError() != null) {
            msg = ErrorMessages.errorReason(e);
        }
        view.endOrderResult(false, orderNumber, msg);

    }

    /***postOrderDel***/
    private Observable delOrderRequest(ReqStarOrder reqStarOrder, long orderNumber, String action) {
        // Same shape as completeOrderRequest, differing only in the endpoint called.
        return mService.postDelOrder(
                reqStarOrder,
                UserUtils.getCurUserId(),
                orderNumber,
                EncodingUtils.encode(action)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    private static void handleDelOrder(long orderNumber, OrderFragment view, APIResult apiResult) throws Exception {
        view.delOrderResult(true, orderNumber, "");
    }

    private static void handleDelOrderError(long orderNumber, OrderFragment view, Throwable t) throws Exception {
        RetrofitException e = (RetrofitException)t;
        // Message chosen as in handleCompleteOrderError, then reported as a failed delete for this
        // order number.
        String msg = e.getMessage();

        if (e.getErrorModel() != null && e.getErrorModel().getError() != null) {
            msg = ErrorMessages.errorReason(e);
        }
        view.delOrderResult(false, orderNumber, msg);

    }

    /***postOrderPause***/
    private Observable pauseOrderRequest(ReqStarOrder reqStarOrder, long orderNumber, String action) {
        // Same shape as completeOrderRequest, differing only in the endpoint called.
        return mService.postPauseOrder(
                reqStarOrder,
                UserUtils.getCurUserId(),
                orderNumber,
                EncodingUtils.encode(action)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    private static void handlePauseOrder(long orderNumber, OrderFragment view, APIResult apiResult) throws Exception {
        view.pauseOrderResult(true, orderNumber, "");
    }

    private static void handlePauseOrderError(long orderNumber, OrderFragment view, Throwable t) throws Exception {
        RetrofitException e = (RetrofitException)t;
        String msg = e.getMessage();

        if (e.getErrorModel() != null && e.getErrorModel().getError() != null) {
            msg = ErrorMessages.errorReason(e);
        }
        view.pauseOrderResult(false, orderNumber, msg);

    }

    /***postOrderStar***/
    private Observable starOrderRequest(ReqStarOrder reqStarOrder, long orderNumber, String action) {
        // Same shape as completeOrderRequest, differing only in the endpoint called.
        return mService.postStarOrder(
                reqStarOrder,
                UserUtils.getCurUserId(),
                orderNumber,
                EncodingUtils.encode(action)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    private static void handleStarOrder(long orderNumber, OrderFragment view, APIResult apiResult) throws Exception {
        view.starOrderResult(true, orderNumber, "");
    }

    private static void handleStarOrderError(long orderNumber, OrderFragment view, Throwable t) throws Exception {
        RetrofitException e = (RetrofitException)t;
        String msg = e.getMessage();

        if (e.getErrorModel() != null && e.getErrorModel().getError() != null) {
            msg = ErrorMessages.errorReason(e);
        }
        view.starOrderResult(false, orderNumber, msg);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here before any request can be built, since every builder reads mService.
        mService = ApiService.createVideoService();
        // Every EventOrderStatusChange received is forwarded unchanged to the view's
        // OrderStatusChange.
        registerEvent(EventOrderStatusChange.class, new BiConsumer<OrderFragment, EventOrderStatusChange>() {
            @Override
            public void accept(OrderFragment view, EventOrderStatusChange orderStatusChange) throws Exception {
                view.OrderStatusChange(orderStatusChange);
            }
        });
    }

    // The second argument of the callback objects selects which handler they forward to.
    public void getAllOrder(int pageIndex){
        // Stop, register and start run in that order on the same id, 1034. The new page index is
        // captured in the factory and in both callbacks, so loading page 2 registers fresh objects
        // that carry 2.
        stop(1034);
        restartableFirst(
                1034,
                new PresenterCreator(this, pageIndex),
                new AsyncCallback(pageIndex, 22),
                new AsyncCallback(pageIndex, 23)
        );
        start(1034);
    }

    // All order status lists share one request id, apart from the ids of the post methods.
    public void getOtherOrder(int pageIndex, int type){
        // Every status type uses id 1035, so a new list load replaces the previous one.
        stop(1035);
        restartableFirst(
                1035,
                new OtherOrderCreator(this, pageIndex, type),
                new AsyncCallback(pageIndex, 20),
                new AsyncCallback(pageIndex, 21)
        );
        start(1035);
    }
    public void postCompleteOrder(ReqStarOrder reqStarOrder, long orderNumber, String action){
        stop(1040);
        // The trailing OrderCreator argument is 3 here, 1 for delete, 0 for pause and 2 for star.
        // Each action also has its own id (1040, 1039, 1038, 1037) and its own pair of result
        // codes, so two different actions never share an id.
        restartableFirst(
                1040,
                new OrderCreator(this, reqStarOrder, orderNumber, action, 3),
                new OrderResultConsumer(orderNumber, 6),
                new OrderResultConsumer(orderNumber, 7)
        );
        start(1040);
    }

    public void postDelOrder(ReqStarOrder reqStarOrder, long orderNumber, String action){
        stop(1039);
        // The order number is captured in the factory and in both result objects, so the outcome
        // reported to the view names the order that was acted on.
        restartableFirst(
                1039,
                new OrderCreator(this, reqStarOrder, orderNumber, action, 1),
                new OrderResultConsumer(orderNumber, 2),
                new OrderResultConsumer(orderNumber, 3)
        );
        start(1039);
    }

    public void postPauseOrder(ReqStarOrder reqStarOrder, long orderNumber, String action){
        stop(1038);
        // As with the other actions, the id passed to stop, restartableFirst and start must be the
        // same number.
        restartableFirst(
                1038,
                new OrderCreator(this, reqStarOrder, orderNumber, action, 0),
                new OrderResultConsumer(orderNumber, 0),
                new OrderResultConsumer(orderNumber, 1)
        );
        start(1038);
    }

    public void postStarOrder(ReqStarOrder reqStarOrder, long orderNumber, String action){
        stop(1037);
        // Same registration pattern as the other post methods, with id 1037 and result codes 4 and
        // 5.
        restartableFirst(
                1037,
                new OrderCreator(this, reqStarOrder, orderNumber, action, 2),
                new OrderResultConsumer(orderNumber, 4),
                new OrderResultConsumer(orderNumber, 5)
        );
        start(1037);
    }

    // Entry points used by the request and callback classes.
    public static void invokeStarOrderSuccess(long orderNumber, OrderFragment view, APIResult apiResult) {
        // The handlers declare throws Exception. Catching Throwable and rethrowing through
        // sneakyThrow lets this wrapper omit a throws clause while passing the original exception
        // on, unwrapped.
        try {
            handleStarOrder(orderNumber, view, apiResult);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void invokeAllOrderSuccess(int pageIndex, OrderFragment view, OrderBean webResult) {
        try {
            handleAllOrder(pageIndex, view, webResult);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void invokePauseOrderError(long orderNumber, OrderFragment view, Throwable error) {
        try {
            handlePauseOrderError(orderNumber, view, error);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Static bridge that lets code outside this class holding a presenter reach its private
     * instance builder.
     */
    public static Observable createDelOrderRequest(OrderFragmentPresenter presenter, ReqStarOrder reqStarOrder, long orderNumber, String action) {
        return presenter.delOrderRequest(reqStarOrder, orderNumber, action);
    }

    public static void invokePauseOrderSuccess(long orderNumber, OrderFragment view, APIResult apiResult) {
        try {
            handlePauseOrder(orderNumber, view, apiResult);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same rethrow pattern as the other invoke wrappers: any exception from the handler, including
     * the ClassCastException from its cast, propagates as is.
     */
    public static void invokeDelOrderError(long orderNumber, OrderFragment view, Throwable error) {
        try {
            handleDelOrderError(orderNumber, view, error);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static Observable createStarOrderRequest(OrderFragmentPresenter presenter, ReqStarOrder reqStarOrder, long orderNumber, String action) {
        return presenter.starOrderRequest(reqStarOrder, orderNumber, action);
    }

    public static void invokeCompleteOrderSuccess(long orderNumber, OrderFragment view, APIResult apiResult) {
        try {
            handleCompleteOrder(orderNumber, view, apiResult);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static Observable createCompleteOrderRequest(OrderFragmentPresenter presenter, ReqStarOrder reqStarOrder, long orderNumber, String action) {
        return presenter.completeOrderRequest(reqStarOrder, orderNumber, action);
    }

    public static void invokeOtherOrderSuccess(int pageIndex, OrderFragment view, OrderBean orderBean) {
        try {
            handleOtherOrder(pageIndex, view, orderBean);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void invokeDelOrderSuccess(long orderNumber, OrderFragment view, APIResult apiResult) {
        try {
            handleDelOrder(orderNumber, view, apiResult);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void invokeAllOrderError(int pageIndex, OrderFragment view, Throwable error) {
        try {
            handleAllOrderError(pageIndex, view, error);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void invokeCompleteOrderError(long orderNumber, OrderFragment view, Throwable error) {
        try {
            handleCompleteOrderError(orderNumber, view, error);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static Observable createPauseOrderRequest(OrderFragmentPresenter presenter, ReqStarOrder reqStarOrder, long orderNumber, String action) {
        return presenter.pauseOrderRequest(reqStarOrder, orderNumber, action);
    }

    /**
     * Builds the status-filtered list request on the given presenter's service, which must already
     * have been set up in onCreate.
     */
    public static Observable createOtherOrderRequest(OrderFragmentPresenter presenter, int pageIndex, int type) {
        return presenter.otherOrderRequest(pageIndex, type);
    }

    public static void invokeStarOrderError(long orderNumber, OrderFragment view, Throwable error) {
        try {
            handleStarOrderError(orderNumber, view, error);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static Observable createAllOrderRequest(OrderFragmentPresenter presenter, int pageIndex) {
        return presenter.allOrderRequest(pageIndex);
    }

    public static void invokeOtherOrderError(int pageIndex, OrderFragment view, Throwable error) {
        try {
            handleOtherOrderError(pageIndex, view, error);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and the original
        // throwable is thrown. The RuntimeException return type only lets callers write throw
        // sneakyThrow(t), and the method never returns normally.
        throw (T) thrown;
    }
}
