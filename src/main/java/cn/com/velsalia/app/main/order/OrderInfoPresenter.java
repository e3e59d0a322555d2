/*
 * Drives an order detail screen by loading one order and posting four actions on it: complete,
 * delete, pause and star, reporting each outcome back to the activity. Each public action method
 * stops the request held under its id, registers a restartable request that pairs a supplier with
 * success and error handlers, then starts it. The observable factories run the network call on the
 * io scheduler and deliver results on the main scheduler. The static apply methods turn a response
 * or a RetrofitException into an activity call carrying a flag, the order id and a message, and
 * onCreate wires up the service and two events.
 */
package cn.com.velsalia.app.main.order;

import app.async.GodTagsSupplier;

import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import app.callbacks2.PresenterCallback;

import app.mine.OrderResultConsumer;

import app.presenter.ErrorMessages;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.event.EventAppraiseSuccess;
import cn.com.velsalia.app.http.bean.event.EventOrderStatusChange;
import cn.com.velsalia.app.http.bean.order.OrderInfoBean;
import cn.com.velsalia.app.http.bean.order.ReqStarOrder;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;
import com.fz.lic.baselibrary.utils.EncodingUtils;

import order.callback.OrderInfoSupplier;

public class OrderInfoPresenter extends BaseEventFragment<OrderInfoActivity> {

    /**
     * Each request kind has its own id, so one action can be stopped and restarted without
     * touching the others.
     */
    private final int REQUEST_ORDER_INFO = 1042;
    private final int REQUEST_COMPLETE_ORDER = 1040;
    private final int REQUEST_DEL_ORDER = 1039;
    private final int REQUEST_PAUSE_ORDER = 1038;
    private final int REQUEST_STAR_ORDER = 1037;

    /**
     * Set only in onCreate, so every observable factory needs onCreate to have run first or the
     * service call dereferences null.
     */
    private AppService mService;



    public Observable getOrderInfoObservable(long orderId) {
        // The user id is read at call time from UserUtils, so the request follows whichever user
        // is current when it is built.
        return mService.getOrderInfo(UserUtils.getCurUserId(), orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void applyOrderInfo(OrderInfoActivity activity, OrderInfoBean orderInfoBean) throws Exception {
        // A null bean produces no activity call at all, so the screen gets neither data nor an
        // error in that case.
        if (orderInfoBean != null) {
            activity.getOrderInfo(orderInfoBean.getOrders(), "");
        }
    }


    public static void applyOrderInfoError(OrderInfoActivity activity, Throwable throwable) throws Exception {
        // Precondition: the throwable must be a RetrofitException, since any other type fails this
        // cast before the activity is told.
        RetrofitException error = (RetrofitException) throwable;
        String msg = error.getMessage();
        // The plain exception message is the fallback, replaced by ErrorMessages.errorReason only
        // when both the error model and its error are present.
        String errorDetail = msg;
        if (error.getErrorModel() != null && error.getErrorModel().getError() != null) {
            errorDetail = ErrorMessages.errorReason(error);
        }
        // A null order list with a message is how the activity is told that loading failed.
        activity.getOrderInfo(null, errorDetail);
    }

    /**
     * 结束订单
     */
    public Observable completeOrderObservable(ReqStarOrder order, long orderId, String card) {
        // The card string is encoded with EncodingUtils before it is sent, and the same pattern is
        // used by the delete, pause and star factories.
        return mService.postCompleteOrder(order,UserUtils.getCurUserId(), orderId, EncodingUtils.encode(card))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void applyCompleteOrderSuccess(long orderId, OrderInfoActivity activity, APIResult apiResult) throws Exception {
        // Success ignores the API result body and reports only true, the order id and an empty
        // message.
        activity.endOrderResult(true, orderId, "");
    }

    public static void applyCompleteOrderError(long orderId, OrderInfoActivity activity, Throwable throwable) throws Exception {
        RetrofitException error = (RetrofitException) throwable;
        String msg = error.getMessage();
        String errorDetail = msg;
        if (error.getErrorModel() != null && error.getErrorModel().getError() != null) {
            errorDetail = ErrorMessages.errorReason(error);
        }
        // Same message rule as the load error, but reported as a failed end with the order id so
        // the activity knows which order it concerns.
        activity.endOrderResult(false, orderId, errorDetail);
    }


    public static void applyDelOrderSuccess(long orderId, OrderInfoActivity activity, APIResult apiResult) throws Exception {
        activity.delOrderResult(true, orderId, "");
    }

    public static void applyDelOrderError(long orderId, OrderInfoActivity activity, Throwable throwable) throws Exception {
        RetrofitException error = (RetrofitException) throwable;
        String msg = error.getMessage();
        String errorDetail = msg;
        if (error.getErrorModel() != null && error.getErrorModel().getError() != null) {
            errorDetail = ErrorMessages.errorReason(error);
        }
        activity.delOrderResult(false, orderId, errorDetail);
    }
    /**
     * 删除订单
     */
    public Observable delOrderObservable(ReqStarOrder order, long orderId, String card) {
        // Same shape as the complete call, differing only in the service endpoint.
        return mService.postDelOrder(order,UserUtils.getCurUserId(), orderId, EncodingUtils.encode(card))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * 暂停订单
     */
    public Observable pauseOrderObservable(ReqStarOrder order, long orderId, String card) {
        return mService.postPauseOrder(order,UserUtils.getCurUserId(), orderId, EncodingUtils.encode(card))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void applyPauseOrderSuccess(long orderId, OrderInfoActivity activity, APIResult apiResult) throws Exception {
        activity.pauseOrderResult(true, orderId, "");
    }

    public static void applyPauseOrderError(long orderId, OrderInfoActivity activity, Throwable throwable) throws Exception {
        // Same cast precondition and message fallback as the other error handlers, routed to
        // pauseOrderResult.
        RetrofitException error = (RetrofitException) throwable;
        String msg = error.getMessage();
        String errorDetail = msg;
        if (error.getErrorModel() != null && error.getErrorModel().getError() != null) {
            errorDetail = ErrorMessages.errorReason(error);
        }
        activity.pauseOrderResult(false, orderId, errorDetail);
    }
    /**
     * 评价
     */
    public Observable starOrderObservable(ReqStarOrder order, long orderId, String card) {
        return mService.postStarOrder(order,UserUtils.getCurUserId(), orderId, EncodingUtils.encode(card))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void applyStarOrderSuccess(long orderId, OrderInfoActivity activity, APIResult apiResult) throws Exception {
        activity.starOrderResult(true, orderId, "");
    }

    /**
     * For a star failure, errorDetail holds either the exception message or, when the error model
     * carries an error, the reason from ErrorMessages.
     */
    public static void applyStarOrderError(long orderId, OrderInfoActivity activity, Throwable throwable) throws Exception {
        RetrofitException error = (RetrofitException) throwable;
        String msg = error.getMessage();
        String errorDetail = msg;
        if (error.getErrorModel() != null && error.getErrorModel().getError() != null) {
            errorDetail = ErrorMessages.errorReason(error);
        }
        activity.starOrderResult(false, orderId, errorDetail);
    }

    public void getOrderInfo(long orderId) {
        // Stopping first means a repeated call, for example from the status change event, replaces
        // the earlier request under this id instead of adding a second one.
        stop(REQUEST_ORDER_INFO);

        // The supplier is built with this presenter and the order id, while the shared
        // PresenterCallback constants handle success and error.
        restartableFirst(
                REQUEST_ORDER_INFO,
                new GodTagsSupplier(this, orderId),
                PresenterCallback.ORDER_INFO_SUCCESS,
                PresenterCallback.ORDER_INFO_ERROR);

        // Start comes last because the request must be registered under its id before it can be
        // started.
        start(REQUEST_ORDER_INFO);
    }


    /**
     * 结束订单
     */
    public void postCompleteOrder(ReqStarOrder order, long orderId, String card) {
        stop(REQUEST_COMPLETE_ORDER);

        // The supplier receives the request body, order id, raw card and an action number, and the
        // two consumers receive the order id and a pair of codes in the order success then error.
        restartableFirst(
                REQUEST_COMPLETE_ORDER,
                new OrderInfoSupplier(this,order, orderId, card, 1),
                new OrderResultConsumer(orderId, 10),
                new OrderResultConsumer(orderId, 11));

        start(REQUEST_COMPLETE_ORDER);
    }


    /**
     * 删除订单
     */
    public void postDelOrder(ReqStarOrder order, long orderId, String card) {
        stop(REQUEST_DEL_ORDER);

        // Uses the same registration pattern as complete, with its own action number and code
        // pair.
        restartableFirst(
                REQUEST_DEL_ORDER,
                new OrderInfoSupplier(this,order, orderId, card, 3),
                new OrderResultConsumer(orderId, 14),
                new OrderResultConsumer(orderId, 15));

        start(REQUEST_DEL_ORDER);
    }


    /**
     * 暂停订单
     */
    public void postPauseOrder(ReqStarOrder order, long orderId, String card) {
        stop(REQUEST_PAUSE_ORDER);

        // The stop, register and start order here matches every other action method.
        restartableFirst(
                REQUEST_PAUSE_ORDER,
                new OrderInfoSupplier(this,order, orderId, card, 2),
                new OrderResultConsumer(orderId, 12),
                new OrderResultConsumer(orderId, 13));

        start(REQUEST_PAUSE_ORDER);
    }



    /**
     * 评价
     */
    public void postStarOrder(ReqStarOrder order, long orderId, String card) {
        stop(REQUEST_STAR_ORDER);

        // Star uses action number 0 and codes 8 and 9, and like the others it reports through
        // OrderResultConsumer rather than the static apply methods.
        restartableFirst(
                REQUEST_STAR_ORDER,
                new OrderInfoSupplier(this,order, orderId, card, 0),
                new OrderResultConsumer(orderId, 8),
                new OrderResultConsumer(orderId, 9));

        start(REQUEST_STAR_ORDER);
    }


    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Must be set before any request starts, because every observable factory calls this
        // service.
        mService = ApiService.createVideoService();

        registerEvent(EventAppraiseSuccess.class, new BiConsumer<OrderInfoActivity, EventAppraiseSuccess>() {
            @Override
            public void accept(OrderInfoActivity targetView, EventAppraiseSuccess eventObject) throws Exception {
                // Passes only the event's order id on to the activity.
                targetView.AppraiseSuccess(eventObject.getOrderId());
            }
        });


        registerEvent(EventOrderStatusChange.class, new BiConsumer<OrderInfoActivity, EventOrderStatusChange>() {
            @Override
            public void accept(OrderInfoActivity targetView, EventOrderStatusChange eventObject) throws Exception {
                // A status change reloads the order named by the event, which can differ from the
                // one on screen, and it goes through getOrderInfo so any load still pending under
                // the same id is stopped first.
                OrderInfoPresenter.this.getOrderInfo(eventObject.getOrderId());
            }
        });
    }
}
