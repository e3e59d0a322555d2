/*
 * Tests the wallet screens by driving them as a user would and checking what their record lists
 * hold. Each test signs in a new phone number and sometimes runs the paid recharge step. It then
 * reaches a list in one of two ways: through the wallet screen and its pager, or through the
 * "pay_order" protocol link. The refresh tests add data after the list first loads. The failure
 * tests sign the same number in from another device before refreshing or loading more. Data rows
 * are read with getDates and shown rows with getItemCount. A count of one with no data is read as
 * the lone empty notice.
 */
package cn.com.velsalia.app.main.mine.wallet;

import org.junit.Test;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.StartSteps;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.gold.log.GoldLog;
import cn.com.velsalia.app.main.mine.wallet.balance.BalanceActivityTest;
import cn.com.velsalia.app.main.mine.wallet.revenue.RevenueActivity;
import cn.com.velsalia.app.main.mine.wallet.revenue.RevenueFragment;
import cn.com.velsalia.app.utils.AppProtocolUtils;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Wallet overview, balance in/out records, all records from a notice link. */
public class WalletActivityTest extends AppTestCase {

    @Test
    public void walletShowsTheBalanceTheServerCreditedAndTheIncome() {
        HomeActivity home = signInToHome(WalletSteps.phone());
        WalletSteps.paidRecharge();
        WalletActivity wallet = WalletSteps.openWallet(home);

        // The balance is expected with two decimals and the income with one, so the two strings
        // differ in form. The 60.00 is the gold this test expects from the recharge step.
        assertEquals("60.00", wallet.tvBalance.getText().toString());
        assertEquals("0.0", wallet.tvIncome.getText().toString());
    }

    @Test
    public void balanceRecordsShowTheRechargeUnderInAndNothingUnderOut() {
        HomeActivity home = signInToHome(WalletSteps.phone());
        WalletSteps.paidRecharge();
        WalletActivity wallet = WalletSteps.openWallet(home);
        // This tap opens the revenue screen, whose ViewPager holds the record pages. shownPage
        // finds the list on the page currently shown.
        click(wallet, R.id.tvBalanceRevenueOne);
        RevenueActivity revenue = next(wallet, RevenueActivity.class);
        // The page is looked up again on every poll and again on the next line. Holding an earlier
        // reference could miss the page once it loads.
        waitFor(() -> WalletSteps.shownPage(revenue.vp_revenue, R.id.orderRecycler).getDates().size() == 1);
        GoldLog log = (GoldLog) WalletSteps.shownPage(revenue.vp_revenue, R.id.orderRecycler).getDates().get(0);
        assertEquals(60f, log.getAction_gold(), 0.001);
        // A recharge is expected to be recorded with incr_type 1, under the incoming side.
        assertEquals(1, log.getIncr_type());

        // This switches the shown page to the outgoing side. settle lets that load end, and the
        // expected count is zero because only a recharge happened.
        click(revenue, R.id.minusLl);
        settle();
        assertEquals(0, WalletSteps.shownPage(revenue.vp_revenue, R.id.orderRecycler).getDates().size());
    }

    @Test
    public void thePayOrderNoticeLinkOpensAllRecords() {
        HomeActivity home = signInToHome(WalletSteps.phone());
        WalletSteps.paidRecharge();
        // The protocol link starts the records screen outside the normal navigation, so started
        // fetches it from the application instead of using next.
        AppProtocolUtils.webProtocol("pay_order");
        RevenueExpenditureRecordsActivity records = WalletSteps.started(home.getApplication(), RevenueExpenditureRecordsActivity.class);
        waitFor(() -> records.revenueRecordsRv.getAdapter().getItemCount() == 1);

        click(records, R.id.tvAllTotal);
        TotalExpenditureRecordsActivity total = next(records, TotalExpenditureRecordsActivity.class);
        waitFor(() -> total.revenueRecordsRv.getAdapter().getItemCount() == 1);
        // The all-records total still reads 0.0 even after a paid recharge.
        assertEquals("0.0", total.tvGold.getText().toString());
    }

    @Test
    public void aRefreshWithRecordsTakesTheEmptyNoticeAwayFromAllRecords() {
        HomeActivity home = signInToHome(WalletSteps.phone());
        AppProtocolUtils.webProtocol("pay_order");
        RevenueExpenditureRecordsActivity records = WalletSteps.started(home.getApplication(), RevenueExpenditureRecordsActivity.class);
        click(records, R.id.tvAllTotal);
        TotalExpenditureRecordsActivity total = next(records, TotalExpenditureRecordsActivity.class);
        // Nothing has been recharged yet, so this single row is the empty notice.
        waitFor(() -> total.revenueRecordsRv.getAdapter().getItemCount() == 1);
        WalletSteps.paidRecharge();
        total.smartRefreshLayout.autoRefresh();
        // Waiting on the data size and not the row count matters here. The row count was already 1
        // from the notice, so only one real record proves the refresh arrived.
        waitFor(() -> ((BaseRecyclerAdapter<?>) total.revenueRecordsRv.getAdapter()).getDates().size() == 1);
        // A count of 1 (not 2) shows the notice was replaced rather than kept beside the record.
        assertEquals(1, total.revenueRecordsRv.getAdapter().getItemCount());
    }

    @Test
    public void aRefreshWithRecordsTakesTheEmptyNoticeAwayFromBalanceRecords() {
        HomeActivity home = signInToHome(WalletSteps.phone());
        AppProtocolUtils.webProtocol("pay_order");
        RevenueExpenditureRecordsActivity records = WalletSteps.started(home.getApplication(), RevenueExpenditureRecordsActivity.class);
        waitFor(() -> records.revenueRecordsRv.getAdapter().getItemCount() == 1);
        WalletSteps.paidRecharge();
        records.smartRefreshLayout.autoRefresh();
        waitFor(() -> ((BaseRecyclerAdapter<?>) records.revenueRecordsRv.getAdapter()).getDates().size() == 1);
        assertEquals(1, records.revenueRecordsRv.getAdapter().getItemCount());
    }

    @Test
    public void aRefreshWithRecordsTakesTheEmptyNoticeAwayFromTheIncomingPage() {
        HomeActivity home = signInToHome(WalletSteps.phone());
        WalletActivity wallet = WalletSteps.openWallet(home);
        click(wallet, R.id.tvBalanceRevenueOne);
        RevenueActivity revenue = next(wallet, RevenueActivity.class);
        waitFor(() -> WalletSteps.shownPage(revenue.vp_revenue, R.id.orderRecycler).getItemCount() == 1);
        WalletSteps.paidRecharge();
        // The current page's fragment is taken from the pager adapter at the current index so that
        // its own refresh layout can be driven.
        RevenueFragment page = (RevenueFragment) ((androidx.fragment.app.FragmentPagerAdapter) revenue.vp_revenue.getAdapter()).getItem(revenue.vp_revenue.getCurrentItem());
        page.smartRefreshLayout.autoRefresh();
        waitFor(() -> WalletSteps.shownPage(revenue.vp_revenue, R.id.orderRecycler).getDates().size() == 1);
        assertEquals(1, WalletSteps.shownPage(revenue.vp_revenue, R.id.orderRecycler).getItemCount());
    }

    @Test
    public void aFailedRefreshLeavesNoOldRecordsUnderTheEmptyNoticeInBalanceRecords() throws Exception {
        String phone = WalletSteps.phone();
        HomeActivity home = signInToHome(phone);
        WalletSteps.paidRecharge();
        AppProtocolUtils.webProtocol("pay_order");
        RevenueExpenditureRecordsActivity records = WalletSteps.started(home.getApplication(), RevenueExpenditureRecordsActivity.class);
        BaseRecyclerAdapter<?> list = (BaseRecyclerAdapter<?>) records.revenueRecordsRv.getAdapter();
        waitFor(() -> list.getDates().size() == 1);
        // After this the session is taken by another device, so the refresh below is expected to
        // fail.
        StartSteps.loginFromOtherDevice(phone);
        records.smartRefreshLayout.autoRefresh();
        waitFor(() -> list.getDates().isEmpty());
        // The data is emptied yet one row stays, which the test reads as the empty notice with no
        // stale record behind it.
        assertEquals(1, list.getItemCount());
    }

    @Test
    public void aFailedLoadMoreLeavesLoadMoreOnInBalanceRecords() throws Exception {
        String phone = WalletSteps.phone();
        HomeActivity home = signInToHome(phone);
        WalletSteps.paidRecharge();
        AppProtocolUtils.webProtocol("pay_order");
        RevenueExpenditureRecordsActivity records = WalletSteps.started(home.getApplication(), RevenueExpenditureRecordsActivity.class);
        waitFor(() -> records.revenueRecordsRv.getAdapter().getItemCount() == 1);
        StartSteps.loginFromOtherDevice(phone);
        // autoLoadMore returns whether the layout accepted the request. The first call must start
        // a load that then fails.
        assertTrue(records.smartRefreshLayout.autoLoadMore());
        // idleUntil moves the main looper's clock 300 ms on each poll, so the failed load can
        // finish and the layout can return to the None state.
        waitFor(() -> BalanceActivityTest.idleUntil(records.smartRefreshLayout, RefreshState.None));

        // A second accepted load-more shows that the failure did not switch loading more off.
        assertTrue(records.smartRefreshLayout.autoLoadMore());
    }

    @Test
    public void aFailedRefreshLeavesNoOldRecordsUnderTheEmptyNoticeInAllRecords() throws Exception {
        String phone = WalletSteps.phone();
        HomeActivity home = signInToHome(phone);
        WalletSteps.paidRecharge();
        AppProtocolUtils.webProtocol("pay_order");
        RevenueExpenditureRecordsActivity records = WalletSteps.started(home.getApplication(), RevenueExpenditureRecordsActivity.class);
        click(records, R.id.tvAllTotal);
        TotalExpenditureRecordsActivity total = next(records, TotalExpenditureRecordsActivity.class);
        BaseRecyclerAdapter<?> list = (BaseRecyclerAdapter<?>) total.revenueRecordsRv.getAdapter();
        waitFor(() -> list.getDates().size() == 1);
        StartSteps.loginFromOtherDevice(phone);
        total.smartRefreshLayout.autoRefresh();
        waitFor(() -> list.getDates().isEmpty());
        assertEquals(1, list.getItemCount());
    }

    @Test
    public void aFailedRefreshLeavesNoOldRecordsUnderTheEmptyNoticeOnTheIncomingPage() throws Exception {
        String phone = WalletSteps.phone();
        HomeActivity home = signInToHome(phone);
        WalletSteps.paidRecharge();
        WalletActivity wallet = WalletSteps.openWallet(home);
        click(wallet, R.id.tvBalanceRevenueOne);
        RevenueActivity revenue = next(wallet, RevenueActivity.class);
        waitFor(() -> WalletSteps.shownPage(revenue.vp_revenue, R.id.orderRecycler).getDates().size() == 1);
        StartSteps.loginFromOtherDevice(phone);
        // The fragment is found through the pager adapter as in the refresh test above, because
        // the refresh layout belongs to the page, not the activity.
        RevenueFragment page = (RevenueFragment) ((androidx.fragment.app.FragmentPagerAdapter) revenue.vp_revenue.getAdapter()).getItem(revenue.vp_revenue.getCurrentItem());
        page.smartRefreshLayout.autoRefresh();
        waitFor(() -> WalletSteps.shownPage(revenue.vp_revenue, R.id.orderRecycler).getDates().isEmpty());
        assertEquals(1, WalletSteps.shownPage(revenue.vp_revenue, R.id.orderRecycler).getItemCount());
    }
}
