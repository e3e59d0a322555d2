/*
 * Builds an observable that posts an order cancellation through the video API service. The
 * endpoint is chosen by kind. The request, order id and extra text are fixed at construction, so
 * each call to create builds a new observable from the same arguments.
 */
package order.callback;

import cn.com.velsalia.app.http.bean.order.ReqCancelOrder;
import cn.com.velsalia.app.main.order.CancelOrRightsProtectionPresenter;

import app.factory.ObjectFactory;
import cn.com.velsalia.app.http.ApiService;
import com.fz.lic.baselibrary.utils.EncodingUtils;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public final class CancelOrderSupplier implements ObjectFactory {
    public final int kind;
    public final CancelOrRightsProtectionPresenter presenter;
    public final ReqCancelOrder request;
    public final long orderId;
    public final String extra;

    public CancelOrderSupplier(CancelOrRightsProtectionPresenter presenter, ReqCancelOrder request, long orderId, String extra, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.request = request;
        this.orderId = orderId;
        this.extra = extra;
    }

    @Override
    public final Object create() {
        // Kind 0 posts a plain cancel, and any other value posts a cancel application. Both pass
        // orderId together with the request's own order id, and encode extra first.
        switch (kind) {
            case 0:
        // The call is subscribed on the io scheduler and observed on the main scheduler, so
        // subscribers receive results on the main thread.
        return ApiService.createVideoService().postCancelOrder(request, orderId, request.getOrder_id(), EncodingUtils.encode(extra)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());

            default:
        return ApiService.createVideoService().postCancelApplyOrder(request, orderId, request.getOrder_id(), EncodingUtils.encode(extra)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());

        }
    }
}
