/*
 * Adapts a withdrawal request's outcome to an RxJava BiConsumer: accept gets the view and the
 * emitted value, and kind picks PayIncomeAndReviewPresenter's success or error handler, each given
 * the request that was sent.
 */
package action;

import cn.com.velsalia.app.http.bean.income.ReqPostIncome;
import cn.com.velsalia.app.main.mine.wallet.income.PayIncomeAndReviewActivity;
import cn.com.velsalia.app.main.mine.wallet.income.PayIncomeAndReviewPresenter;

import com.fz.lic.baselibrary.http.bean.APIResult;

import io.reactivex.functions.BiConsumer;

/**
 * Delivers the result of a withdrawal request to PayIncomeAndReviewPresenter. Kind 2 is the
 * success callback; any other kind is the error callback.
 */
public final class PostIncomeAction implements BiConsumer {
    public final ReqPostIncome info;
    public final int kind;

    public PostIncomeAction(ReqPostIncome info, int kind) {
        this.info = info;
        this.kind = kind;
    }

    @Override
    public final void accept(Object view, Object value) {
        // Any kind other than 2 takes the error path, where value must be a Throwable for the cast
        // to succeed.
        if (kind == 2) {
            PayIncomeAndReviewPresenter.onPostIncomeSuccess(info, (PayIncomeAndReviewActivity) view, (APIResult) value);
        } else {
            PayIncomeAndReviewPresenter.onPostIncomeError(info, (PayIncomeAndReviewActivity) view, (Throwable) value);
        }
    }
}
