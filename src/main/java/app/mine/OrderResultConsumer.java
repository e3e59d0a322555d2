/*
 * Routes the view and result of an order action to one static success or error handler on
 * OrderFragmentPresenter or OrderInfoPresenter, passing a stored long along as the first argument.
 * The handler is fixed by the kind given at construction, so each instance serves one action, one
 * outcome and one screen type.
 */
package app.mine;

import cn.com.velsalia.app.main.mine.OrderFragment;
import cn.com.velsalia.app.main.mine.OrderFragmentPresenter;
import cn.com.velsalia.app.main.order.OrderInfoActivity;
import cn.com.velsalia.app.main.order.OrderInfoPresenter;

import com.fz.lic.baselibrary.http.bean.APIResult;

import io.reactivex.functions.BiConsumer;

/**
 * Binds a long value to a callback chosen by kind, so one class can serve many call sites. Kinds 0
 * to 15 are meant for accept. Its default branch catches every kind it does not list.
 */
public final class OrderResultConsumer implements BiConsumer {
    /**
     * Fixed per instance, and accept switches on it to pick the handler.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument to whichever handler accept calls.
     */
    public final long value;

    /**
     * Every branch, default included, stores value the same way, so the constructor never throws
     * and accepts any kind, even one that accept has no case for.
     */
    public OrderResultConsumer(long value, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.value = value;
                return;
            case 2:
                this.value = value;
                return;
            case 3:
                this.value = value;
                return;
            case 4:
                this.value = value;
                return;
            case 5:
                this.value = value;
                return;
            case 6:
                this.value = value;
                return;
            case 7:
                this.value = value;
                return;
            case 8:
                this.value = value;
                return;
            case 9:
                this.value = value;
                return;
            case 10:
                this.value = value;
                return;
            case 11:
                this.value = value;
                return;
            case 12:
                this.value = value;
                return;
            case 13:
                this.value = value;
                return;
            case 14:
                this.value = value;
                return;
            case 15:
                this.value = value;
                return;
            case 16:
                this.value = value;
                return;
            case 17:
                this.value = value;
                return;
            case 18:
                this.value = value;
                return;
            case 19:
                this.value = value;
                return;
            default:
                this.value = value;
                return;
        }
    }

    @Override // BiConsumer
    public void accept(Object view, Object result) throws Exception {
        // Even kinds go to a success handler and cast result to APIResult; odd kinds go to an
        // error handler and cast it to Throwable. Kinds 0 to 7 expect an OrderFragment view, and 8
        // and up an OrderInfoActivity. A mismatched pair of kind and argument throws
        // ClassCastException. Any kind above 14 reaches
        // applyDelOrderError.
        switch (this.kind) {
            // Kinds 0 to 7 come in success and error pairs for pause, delete, star and complete,
            // in that order.
            case 0:
                OrderFragmentPresenter.invokePauseOrderSuccess(this.value, (OrderFragment) view, (APIResult) result);
                return;
            case 1:
                OrderFragmentPresenter.invokePauseOrderError(this.value, (OrderFragment) view, (Throwable) result);
                return;
            case 2:
                OrderFragmentPresenter.invokeDelOrderSuccess(this.value, (OrderFragment) view, (APIResult) result);
                return;
            case 3:
                OrderFragmentPresenter.invokeDelOrderError(this.value, (OrderFragment) view, (Throwable) result);
                return;
            case 4:
                OrderFragmentPresenter.invokeStarOrderSuccess(this.value, (OrderFragment) view, (APIResult) result);
                return;
            case 5:
                OrderFragmentPresenter.invokeStarOrderError(this.value, (OrderFragment) view, (Throwable) result);
                return;
            case 6:
                OrderFragmentPresenter.invokeCompleteOrderSuccess(this.value, (OrderFragment) view, (APIResult) result);
                return;
            case 7:
                OrderFragmentPresenter.invokeCompleteOrderError(this.value, (OrderFragment) view, (Throwable) result);
                return;
            // Kinds 8 to 15 use a different order: star, complete, pause, delete. Example: kind 12
            // with an OrderInfoActivity and an APIResult calls applyPauseOrderSuccess, while kind
            // 0 means pause on an OrderFragment.
            case 8:
                OrderInfoPresenter.applyStarOrderSuccess(this.value, (OrderInfoActivity) view, (APIResult) result);
                return;
            case 9:
                OrderInfoPresenter.applyStarOrderError(this.value, (OrderInfoActivity) view, (Throwable) result);
                return;
            case 10:
                OrderInfoPresenter.applyCompleteOrderSuccess(this.value, (OrderInfoActivity) view, (APIResult) result);
                return;
            case 11:
                OrderInfoPresenter.applyCompleteOrderError(this.value, (OrderInfoActivity) view, (Throwable) result);
                return;
            case 12:
                OrderInfoPresenter.applyPauseOrderSuccess(this.value, (OrderInfoActivity) view, (APIResult) result);
                return;
            case 13:
                OrderInfoPresenter.applyPauseOrderError(this.value, (OrderInfoActivity) view, (Throwable) result);
                return;
            case 14:
                OrderInfoPresenter.applyDelOrderSuccess(this.value, (OrderInfoActivity) view, (APIResult) result);
                return;
            // Negative kinds land here too, so they must be paired with an OrderInfoActivity and a
            // Throwable.
            default:
                OrderInfoPresenter.applyDelOrderError(this.value, (OrderInfoActivity) view, (Throwable) result);
                return;
        }
    }
}
