/*
 * Adapts a payout-account binding's outcome to an RxJava BiConsumer: accept gets the view and the
 * emitted value, and kind picks PayoutBandingPresenter's success or error handler, each given the
 * binding request.
 */
package action;

import cn.com.velsalia.app.http.bean.income.ReqPayoutBean;
import cn.com.velsalia.app.main.mine.wallet.income.PayoutBandingActivity;
import cn.com.velsalia.app.main.mine.wallet.income.PayoutBandingPresenter;

import com.fz.lic.baselibrary.http.bean.APIResult;

import io.reactivex.functions.BiConsumer;

/**
 * Delivers the result of a withdrawal-account binding to PayoutBandingPresenter. Kind 0 is the
 * success callback; any other kind is the error callback.
 */
public final class PostPayoutAction implements BiConsumer {
    public final ReqPayoutBean reqPayoutBean;
    public final int kind;

    public PostPayoutAction(ReqPayoutBean reqPayoutBean, int kind) {
        this.reqPayoutBean = reqPayoutBean;
        this.kind = kind;
    }

    @Override
    public final void accept(Object view, Object value) {
        // Here success is kind 0, unlike PostIncomeAction; any other kind takes the error path,
        // where value must be a Throwable for the cast to succeed.
        if (kind == 0) {
            PayoutBandingPresenter.onPostPayoutSuccess(reqPayoutBean, (PayoutBandingActivity) view, (APIResult) value);
        } else {
            PayoutBandingPresenter.onPostPayoutError(reqPayoutBean, (PayoutBandingActivity) view, (Throwable) value);
        }
    }
}
