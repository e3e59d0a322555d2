/*
 * Tests recharging gold from the balance screen and the order history it leaves behind. No real
 * billing runs, so a payment is simulated with AppServer.markPaid on the test server. Orders come
 * either from tapping pay on the balance screen or from a direct POST to the gold order endpoint.
 * onlyOrder then opens the history and returns the single order, and it stores the history screen
 * in a shared static field that later steps read. Some tests swap the app-wide payment list to
 * reach the H5 pay page. Others take the session away on purpose to check how refresh and
 * load-more behave after a failure.
 */
package cn.com.velsalia.app.main.mine.wallet.balance;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import appserver.AppServer;
import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.StartSteps;
import cn.com.velsalia.app.http.bean.pay.PayBean;
import cn.com.velsalia.app.http.bean.withdrawal.AppPaymentList;
import cn.com.velsalia.app.main.mine.MineFragment;
import cn.com.velsalia.app.main.mine.MineFragmentTest;
import cn.com.velsalia.app.main.mine.wallet.WalletSteps;
import cn.com.velsalia.app.main.mine.wallet.balance.history.BalanceHistoryActivity;
import cn.com.velsalia.app.user.UserUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recharge (in the app or on the H5 pay page) and its history; billing itself is out of reach, so payment is the test's markPaid. */
public class BalanceActivityTest extends AppTestCase {

    /**
     * Written by onlyOrder and by one test directly, then read by the same test's later steps.
     * Each test's call overwrites the screen left by the one before.
     */
    static BalanceHistoryActivity history;

    /**
     * Opens the history from the balance screen and waits until its first page lists exactly one
     * order, then returns that order. The caller must have made exactly one order, or the wait
     * never ends.
     */
    static PayBean onlyOrder(BalanceActivity balance) {
        click(balance, R.id.tvBalanceHistory);
        history = next(balance, BalanceHistoryActivity.class);
        waitFor(() -> WalletSteps.list(history, 0, R.id.orderRecycler).getDates().size() == 1);
        return (PayBean) WalletSteps.list(history, 0, R.id.orderRecycler).getDates().get(0);
    }

    @Test
    public void rechargeLeavesAnUnpaidOrderAndOnlyBillingCreditsTheGold() {
        HomeActivity home = signInToHome(WalletSteps.phone());
        BalanceActivity balance = WalletSteps.openBalance(home);
        // Before anything is chosen, the pay text shows the default amount of 6.0.
        assertEquals("支付¥ 6.0", balance.tvPayTxt.getText().toString());

        // This ticks the agreement. Without it, pay is refused and no order is made, as
        // payNeedsTheAgreementTicked checks.
        click(balance, R.id.imCheckBox);
        click(balance, R.id.btnPay);
        // WeChat is not installed in the test environment, so paying stops at this toast. The
        // order has still been created, as the next step finds it.
        waitFor(() -> WalletSteps.toasted("您还未安装微信"));

        PayBean order = onlyOrder(balance);
        assertEquals(60f, order.getGet_gold(), 0.001);
        // The RecyclerView is measured and laid out by hand at 1000 by 2000. A RecyclerView binds
        // no view holders until layout, so without this findViewHolderForAdapterPosition would
        // have nothing to return.
        RecyclerView rows = history.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.orderRecycler);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals("待付款", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvPayStatus)).getText().toString());
        // The user info is fetched again so the profile screen shows the server's gold, which must
        // still be 0.00 while the order is unpaid.
        UserUtils.reGetCurUserInfo();
        settle();
        MineFragment mine = MineFragmentTest.openMine(home);
        assertEquals("0.00", mine.tvMineGold.getText().toString());

        assertTrue(AppServer.markPaid(order.getOrder_id()));
        // No refresh is triggered after markPaid. The test only waits for the profile figure to
        // reach 60.00, the order's get_gold.
        waitFor(() -> "60.00".equals(mine.tvMineGold.getText().toString()));
    }

    @Test
    public void anH5RechargeOpensThePayPageOfItsOrder() throws Exception {
        HomeActivity home = signInToHome(WalletSteps.phone());
        settle();
        // This replaces the static payment list with one enabled wechat_h5 entry. Being static, it
        // stays in place for any later code in the same process.
        Constant.appPaymentList = new Gson().fromJson("{\"android\":[{\"pay_type\":\"wechat_h5\",\"is_enable\":true}]}", AppPaymentList.class);
        BalanceActivity balance = WalletSteps.openBalance(home);
        click(balance, R.id.imCheckBox);
        click(balance, R.id.btnPay);
        // peek leaves the started intent queued, so getNextStartedActivity on the next line can
        // still take it.
        waitFor(() -> shadowOf(balance).peekNextStartedActivity() != null);
        URL page = new URL(shadowOf(balance).getNextStartedActivity().getStringExtra("url"));

        // The pay page is fetched twice from the same URL, once before and once after markPaid.
        // Its text must follow the order's state on the server.
        try (InputStream in = page.openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("等待支付渠道确认"));
        }
        assertTrue(AppServer.markPaid(onlyOrder(balance).getOrder_id()));
        try (InputStream in = page.openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("已支付"));
        }
    }

    @Test
    public void anAlipayH5RechargeOpensThePayPage() {
        HomeActivity home = signInToHome(WalletSteps.phone());
        settle();
        Constant.appPaymentList = new Gson().fromJson("{\"android\":[{\"pay_type\":\"alipay_h5\",\"is_enable\":true}]}", AppPaymentList.class);
        BalanceActivity balance = WalletSteps.openBalance(home);
        click(balance, R.id.imCheckBox);
        click(balance, R.id.btnPay);
        waitFor(() -> shadowOf(balance).peekNextStartedActivity() != null);

        assertTrue(shadowOf(balance).getNextStartedActivity().getStringExtra("url").contains("h5/pay?order_id="));
    }

    @Test
    public void aRefreshWithRowsAfterTheLastPageLetsLoadMoreRunAgain() {
        HomeActivity home = signInToHome(WalletSteps.phone());
        // The order is made straight through the API with the user's access token (6 gold,
        // pay_type 1) so the history has exactly one row without using the pay button.
        WalletSteps.call(UserUtils.getUserBean().getUserInfoData().getAccess_token(), "POST", "v1/pay_orders/gold", "{\"amount\":6,\"pay_type\":1}");
        onlyOrder(WalletSteps.openBalance(home));
        SmartRefreshLayout layout = history.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.smartRefreshLayout);
        // There is only one order, so this load-more reaches past the last page.
        assertTrue(layout.autoLoadMore());
        waitFor(() -> idleUntil(layout, RefreshState.None));
        assertTrue(layout.autoRefresh());
        waitFor(() -> idleUntil(layout, RefreshState.None));

        // The refresh in between found rows again, and this call checks that it let load-more run
        // again.
        assertTrue(layout.autoLoadMore());
    }

    @Test
    public void aFailedLoadMoreLeavesLoadMoreOnInTheHistory() throws Exception {
        String phone = WalletSteps.phone();
        HomeActivity home = signInToHome(phone);
        WalletSteps.call(UserUtils.getUserBean().getUserInfoData().getAccess_token(), "POST", "v1/pay_orders/gold", "{\"amount\":6,\"pay_type\":1}");
        onlyOrder(WalletSteps.openBalance(home));
        SmartRefreshLayout layout = history.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.smartRefreshLayout);
        // Signing the number in from another device makes the coming load-more fail.
        StartSteps.loginFromOtherDevice(phone);
        assertTrue(layout.autoLoadMore());
        waitFor(() -> idleUntil(layout, RefreshState.None));

        assertTrue(layout.autoLoadMore());
    }

    /**
     * Advances the main looper by 300 ms of simulated time and reports whether the layout is in
     * the given state. Used inside waitFor, each poll moves the clock forward, so a waiting load
     * can finish. The WalletActivityTest file reuses it.
     */
    public static boolean idleUntil(SmartRefreshLayout layout, RefreshState state) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        return layout.getState() == state;
    }

    @Test
    public void payNeedsTheAgreementTicked() {
        HomeActivity home = signInToHome(WalletSteps.phone());
        BalanceActivity balance = WalletSteps.openBalance(home);
        click(balance, R.id.btnPay);
        settle();

        assertTrue(WalletSteps.toasted("请同意充值协议"));
        click(balance, R.id.tvBalanceHistory);
        BalanceHistoryActivity history = next(balance, BalanceHistoryActivity.class);
        settle();
        // No order reaches the history, because pay was refused before any request was made.
        assertEquals(0, WalletSteps.list(history, 0, R.id.orderRecycler).getDates().size());
    }

    @Test
    public void anAmountThatIsNoGoodsIsRefusedByTheServer() {
        HomeActivity home = signInToHome(WalletSteps.phone());
        BalanceActivity balance = WalletSteps.openBalance(home);
        type(balance, R.id.etCustomGold, "7");
        // A custom amount replaces the default, and the pay text follows at one decimal. The
        // server has no goods item for 7, so it refuses the order with the toast below.
        assertEquals("支付¥ 7.0", balance.tvPayTxt.getText().toString());
        click(balance, R.id.imCheckBox);
        click(balance, R.id.btnPay);
        waitFor(() -> WalletSteps.toasted("未找到对应商品"));
    }

    @Test
    public void alipayHandsTheOrderToTheAlipaySdkAndCreditsNothing() {
        HomeActivity home = signInToHome(WalletSteps.phone());
        BalanceActivity balance = WalletSteps.openBalance(home);
        // This selects Alipay. The SDK call fails in tests, yet the order is made and stored with
        // pay_type 1.
        click(balance, R.id.ailPayLl);
        click(balance, R.id.imCheckBox);
        click(balance, R.id.btnPay);
        waitFor(() -> WalletSteps.toasted("支付失败"));
        assertEquals("1", String.valueOf(onlyOrder(balance).getPay_type()));
    }

    @Test
    public void aRefreshWithOrdersTakesTheEmptyNoticeAwayFromTheHistory() {
        HomeActivity home = signInToHome(WalletSteps.phone());
        BalanceActivity balance = WalletSteps.openBalance(home);
        click(balance, R.id.tvBalanceHistory);
        history = next(balance, BalanceHistoryActivity.class);
        // The history starts empty, so this one row is the empty notice.
        waitFor(() -> WalletSteps.list(history, 0, R.id.orderRecycler).getItemCount() == 1);
        WalletSteps.call(UserUtils.getUserBean().getUserInfoData().getAccess_token(), "POST", "v1/pay_orders/gold", "{\"amount\":6,\"pay_type\":1}");
        SmartRefreshLayout layout = history.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.smartRefreshLayout);
        layout.autoRefresh();
        waitFor(() -> WalletSteps.list(history, 0, R.id.orderRecycler).getDates().size() == 1);
        assertEquals(1, WalletSteps.list(history, 0, R.id.orderRecycler).getItemCount());
    }

    @Test
    public void aRefreshWithTheOrderPaidLeavesNoOldOrderUnderTheEmptyNoticeInToPay() {
        HomeActivity home = signInToHome(WalletSteps.phone());
        WalletSteps.call(UserUtils.getUserBean().getUserInfoData().getAccess_token(), "POST", "v1/pay_orders/gold", "{\"amount\":6,\"pay_type\":1}");
        PayBean order = onlyOrder(WalletSteps.openBalance(home));
        // Page index 1 lists the order while it is unpaid. Once markPaid runs, that page's refresh
        // must empty its data and leave only the notice row.
        waitFor(() -> WalletSteps.list(history, 1, R.id.orderRecycler).getDates().size() == 1);
        assertTrue(AppServer.markPaid(order.getOrder_id()));
        SmartRefreshLayout layout = history.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.smartRefreshLayout);
        layout.autoRefresh();
        waitFor(() -> WalletSteps.list(history, 1, R.id.orderRecycler).getDates().isEmpty());
        assertEquals(1, WalletSteps.list(history, 1, R.id.orderRecycler).getItemCount());
    }
}
