/*
 * Routes the outcome of a confirm-and-pay request to static handlers on the presenter. Kind 0
 * treats the second argument as an APIResult success, and any other kind treats it as a Throwable
 * error.
 */
package order.callback;

import cn.com.velsalia.app.http.bean.order.ReqConfirmOrderPay;
import cn.com.velsalia.app.main.order.ConfirmAndPayOrderActivity;
import cn.com.velsalia.app.main.order.ConfirmAndPayOrderPresenter;

import com.fz.lic.baselibrary.http.bean.APIResult;

import io.reactivex.functions.BiConsumer;

public final  class ConfirmPayConsumer implements BiConsumer {
    public final int kind;
    public final ReqConfirmOrderPay request;

    public ConfirmPayConsumer(ReqConfirmOrderPay request, int kind) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final void accept(Object factoryValue, Object production) throws Exception {
        switch (kind) {
            case 0:
        ConfirmAndPayOrderPresenter.onOrderSuccess(request, (ConfirmAndPayOrderActivity)factoryValue, (APIResult)production);
        return;

            default:
        ConfirmAndPayOrderPresenter.onOrderError(request, (ConfirmAndPayOrderActivity)factoryValue, (Throwable)production);
        return;

        }
    }
}
