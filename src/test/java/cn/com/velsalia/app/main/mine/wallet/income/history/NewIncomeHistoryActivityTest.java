/*
 * Tests the withdrawal history of a god account with income. A pay password is set and an Alipay
 * account bound, and then withdraw returns the new order's id. The history has one page per review
 * state, reached through the income screen. The "withdrawal_order" protocol link opens a separate
 * list of withdrawals. AppServer.review moves an order between states, and a pull to refresh must
 * replace the empty notice with the order.
 */
package cn.com.velsalia.app.main.mine.wallet.income.history;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import appserver.AppServer;
import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.main.mine.wallet.WalletSteps;
import cn.com.velsalia.app.main.mine.wallet.income.IncomeActivity;
import cn.com.velsalia.app.main.mine.wallet.income.IncomeHistoryActivity;
import cn.com.velsalia.app.utils.AppProtocolUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Withdrawal history by review state, from the income screen and from the notice link. */
public class NewIncomeHistoryActivityTest extends AppTestCase {

    @Test
    public void aSubmittedWithdrawalIsListedInReviewAndTheReviewNoticeLinkShowsIt() {
        HomeActivity home = WalletSteps.godWithIncome();
        WalletSteps.setPayPassword(home, "123456");
        WalletSteps.bindAlipay("张三");
        // withdraw returns the order id, which review takes below.
        long order = WalletSteps.withdraw(100);

        IncomeActivity income = WalletSteps.openIncome(home);
        click(income, R.id.tvIncomeHistory);
        NewIncomeHistoryActivity history = next(income, NewIncomeHistoryActivity.class);
        // The new withdrawal is expected on both page 0 and page 1, while page 2 must stay empty.
        waitFor(() -> WalletSteps.list(history, 0, R.id.orderRecycler).getDates().size() == 1);
        waitFor(() -> WalletSteps.list(history, 1, R.id.orderRecycler).getDates().size() == 1);
        // An empty list cannot be waited for, so settle lets page 2 finish loading before its zero
        // is asserted.
        settle();
        assertEquals(0, WalletSteps.list(history, 2, R.id.orderRecycler).getDates().size());

        // The true argument is read by the test as approving the withdrawal. After approval, the
        // notice link must list it.
        assertTrue(AppServer.review(order, true, ""));
        AppProtocolUtils.webProtocol("withdrawal_order");
        IncomeHistoryActivity fromNotice = WalletSteps.started(home.getApplication(), IncomeHistoryActivity.class);
        RecyclerView rv = fromNotice.findViewById(R.id.incomeHistoryRv);
        // The adapter can still be null before the list is set up, so it is checked before the
        // count.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void eachPageKeepsItsReviewStateWhenTheScreenIsRecreated() {
        HomeActivity home = WalletSteps.godWithIncome();
        WalletSteps.setPayPassword(home, "123456");
        WalletSteps.bindAlipay("张三");
        WalletSteps.withdraw(100);
        IncomeActivity income = WalletSteps.openIncome(home);
        click(income, R.id.tvIncomeHistory);
        NewIncomeHistoryActivity history = Robolectric.buildActivity(NewIncomeHistoryActivity.class,
                shadowOf(income).getNextStartedActivity()).setup().recreate().get();
        waitFor(() -> WalletSteps.list(history, 0, R.id.orderRecycler).getDates().size() == 1);
        settle();

        // Page 2 staying empty after recreation shows the pages did not take on each other's
        // state.
        assertEquals(0, WalletSteps.list(history, 2, R.id.orderRecycler).getDates().size());
    }

    @Test
    public void aRefreshWithAWithdrawalTakesTheEmptyNoticeAwayFromTheHistory() {
        HomeActivity home = WalletSteps.godWithIncome();
        WalletSteps.setPayPassword(home, "123456");
        WalletSteps.bindAlipay("张三");
        IncomeActivity income = WalletSteps.openIncome(home);
        click(income, R.id.tvIncomeHistory);
        NewIncomeHistoryActivity history = next(income, NewIncomeHistoryActivity.class);
        // There is no withdrawal yet, so this single row is the empty notice.
        waitFor(() -> WalletSteps.list(history, 0, R.id.orderRecycler).getItemCount() == 1);
        WalletSteps.withdraw(100);
        // The fragment manager may hold more than one NewIncomeHistoryFragment, so the first one
        // with a view is the page whose refresh is pulled.
        NewIncomeHistoryFragment page = (NewIncomeHistoryFragment) history.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewIncomeHistoryFragment && f.getView() != null).findFirst().get();
        page.smartRefreshLayout.autoRefresh();
        waitFor(() -> WalletSteps.list(history, 0, R.id.orderRecycler).getDates().size() == 1);
        assertEquals(1, WalletSteps.list(history, 0, R.id.orderRecycler).getItemCount());
    }

    @Test
    public void aRefreshWithAPaidWithdrawalTakesTheEmptyNoticeAwayFromTheNoticeList() {
        HomeActivity home = WalletSteps.godWithIncome();
        WalletSteps.setPayPassword(home, "123456");
        WalletSteps.bindAlipay("张三");
        AppProtocolUtils.webProtocol("withdrawal_order");
        IncomeHistoryActivity fromNotice = WalletSteps.started(home.getApplication(), IncomeHistoryActivity.class);
        RecyclerView rv = fromNotice.findViewById(R.id.incomeHistoryRv);
        // This list starts with only the empty notice, because no withdrawal exists yet.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        // The withdrawal is made and approved in one step, so the refreshed list holds one record.
        assertTrue(AppServer.review(WalletSteps.withdraw(100), true, ""));
        ((SmartRefreshLayout) fromNotice.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        waitFor(() -> ((BaseRecyclerAdapter<?>) rv.getAdapter()).getDates().size() == 1);
        assertEquals(1, rv.getAdapter().getItemCount());
    }
}
