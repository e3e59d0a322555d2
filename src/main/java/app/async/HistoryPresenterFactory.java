/*
 * Captures a presenter with a string and a count so that create() can build that presenter's
 * history or moments request later, on demand. Each constructor fixes kind from its presenter
 * type, and create() switches on kind to pick the call and returns the built object typed as
 * Object.
 */
package app.async;

import app.factory.ObjectFactory;
import cn.com.velsalia.app.main.discover.DiscoverByTypeFragmentPresenter;
import cn.com.velsalia.app.main.mine.wallet.balance.history.BalanceHistoryFragmentPresenter;
import cn.com.velsalia.app.main.mine.wallet.income.history.NewIncomeHistoryFragmentPresenter;
import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.user.UserUtils;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public final class HistoryPresenterFactory implements ObjectFactory {
    // Selects which presenter method create() dispatches to.
    public final int kind;
    public final Object target;
    /**
     * text and count are passed, in that order, to whichever call kind selects.
     */
    public final String text;
    public final int count;

    public HistoryPresenterFactory(DiscoverByTypeFragmentPresenter target, String text, int count) {
        this.kind = 0;
        this.target = target;
        this.text = text;
        this.count = count;
    }

    public HistoryPresenterFactory(BalanceHistoryFragmentPresenter target, String text, int count) {
        this.kind = 1;
        this.target = target;
        this.text = text;
        this.count = count;
    }

    public HistoryPresenterFactory(NewIncomeHistoryFragmentPresenter target, String text, int count) {
        this.kind = 2;
        this.target = target;
        this.text = text;
        this.count = count;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                return ((DiscoverByTypeFragmentPresenter) this.target).buildMomentsByTypeRequest(this.text, this.count);
            case 1:
                // Kind 1 never touches target: it calls the video service directly with the
                // current user id, text, count and a fixed 20, subscribing on the io scheduler and
                // delivering on the scheduler from getMainScheduler().
                return ApiService.createVideoService().getPayHistory(UserUtils.getCurUserId(), this.text, this.count, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
            // Reached only by kind 2, since no constructor sets any other value; target is handed
            // to a static method instead of being the receiver.
            default:
                return NewIncomeHistoryFragmentPresenter.requestPayHistory((NewIncomeHistoryFragmentPresenter) this.target, this.text, this.count);
        }
    }
}
