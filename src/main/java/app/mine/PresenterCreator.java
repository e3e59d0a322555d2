/*
 * Defers a paged list request until create is called, holding a presenter and a page number. Each
 * constructor accepts one presenter type and sets kind to match it, so the cast of target in
 * create always fits the stored object. Kind 7 builds its request without using its presenter.
 */
package app.mine;

import cn.com.velsalia.app.main.mine.OrderFragmentPresenter;
import cn.com.velsalia.app.main.mine.fans.MyFansPresenter;
import cn.com.velsalia.app.main.mine.follow.MyFollowPresenter;
import cn.com.velsalia.app.main.mine.grab.GrabHistoryPresenter;
import cn.com.velsalia.app.main.mine.grab.GrabPresenter;
import cn.com.velsalia.app.main.mine.wallet.RevenueExpenditurePresenter;
import cn.com.velsalia.app.main.mine.wallet.TotalExpenditurePresenter;
import cn.com.velsalia.app.main.mine.wallet.balance.history.BalanceHistoryFragmentPresenter;
import cn.com.velsalia.app.main.mine.wallet.income.history.NewIncomeHistoryFragmentPresenter;

import app.factory.ObjectFactory;
import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.user.UserUtils;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public final class PresenterCreator implements ObjectFactory {
    /**
     * Set only by the constructors, with one value from 0 to 8 for each presenter type.
     */
    public final int kind;
    /**
     * Held as Object and cast back in create according to kind.
     */
    public final Object target;
    /**
     * Page number forwarded to the chosen request builder.
     */
    public final int page;

    public PresenterCreator(OrderFragmentPresenter orderFragmentPresenter, int page) {
        kind = 0;
        target = orderFragmentPresenter;
        this.page = page;
    }

    public PresenterCreator(MyFansPresenter myFansPresenter, int page) {
        kind = 1;
        target = myFansPresenter;
        this.page = page;
    }

    public PresenterCreator(MyFollowPresenter myFollowPresenter, int page) {
        kind = 2;
        target = myFollowPresenter;
        this.page = page;
    }

    public PresenterCreator(GrabHistoryPresenter grabHistoryPresenter, int page) {
        kind = 3;
        target = grabHistoryPresenter;
        this.page = page;
    }

    public PresenterCreator(GrabPresenter grabPresenter, int page) {
        kind = 4;
        target = grabPresenter;
        this.page = page;
    }

    public PresenterCreator(RevenueExpenditurePresenter revenueExpenditurePresenter, int page) {
        kind = 5;
        target = revenueExpenditurePresenter;
        this.page = page;
    }

    public PresenterCreator(TotalExpenditurePresenter totalExpenditurePresenter, int page) {
        kind = 6;
        target = totalExpenditurePresenter;
        this.page = page;
    }

    public PresenterCreator(BalanceHistoryFragmentPresenter balanceHistoryFragmentPresenter, int page) {
        kind = 7;
        target = balanceHistoryFragmentPresenter;
        this.page = page;
    }

    public PresenterCreator(NewIncomeHistoryFragmentPresenter newIncomeHistoryFragmentPresenter, int page) {
        kind = 8;
        target = newIncomeHistoryFragmentPresenter;
        this.page = page;
    }

    @Override // app.factory.ObjectFactory
    public final Object create() {
        // Cases 2, 5 and 6 call instance methods on the presenter; the others pass it to static
        // methods of its class.
        switch (kind) {
            case 0:
                return OrderFragmentPresenter.createAllOrderRequest((OrderFragmentPresenter) target, page);
            case 1:
                return MyFansPresenter.requestFans((MyFansPresenter) target, page);
            case 2:
                return ((MyFollowPresenter) target).createGetFollowsRequest(page);
            case 3:
                return GrabHistoryPresenter.createGrabsHistoryRequest((GrabHistoryPresenter) target, page);
            case 4:
                return GrabPresenter.createGrabsRequest((GrabPresenter) target, page);
            case 5:
                return ((RevenueExpenditurePresenter) target).createGoldLogsRequest(page);
            case 6:
                return ((TotalExpenditurePresenter) target).createGoldLogsRequest(page);
            case 7:
                // Builds the pay history request for the current user id with page size 20,
                // subscribing on the IO scheduler and delivering on the main thread; the
                // BalanceHistoryFragmentPresenter in target is not used.
                return ApiService.createVideoService().getPayHistory(UserUtils.getCurUserId(), page, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
            // Only kind 8 reaches this branch, since no constructor sets any other value.
            default:
                return NewIncomeHistoryFragmentPresenter.requestAllPayHistory((NewIncomeHistoryFragmentPresenter) target, page);
        }
    }
}
