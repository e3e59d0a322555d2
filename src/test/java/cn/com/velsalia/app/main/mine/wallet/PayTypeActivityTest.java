/*
 * Drives PayTypeActivity through its static starter. The intent the starter issues is taken from
 * the home activity's shadow, and the activity is built from it. The test checks that a payment
 * method is required, and that Alipay leaves one unpaid order and no gold.
 */
package cn.com.velsalia.app.main.mine.wallet;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.mine.wallet.balance.BalanceActivity;
import cn.com.velsalia.app.main.mine.wallet.balance.history.BalanceHistoryActivity;
import cn.com.velsalia.app.user.UserUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The payment-method screen nothing in the app starts; driven through its own startActivity. */
public class PayTypeActivityTest extends AppTestCase {

    @Test
    public void aMethodMustBeChosenAndAlipayGetsAnUnpaidOrder() {
        HomeActivity home = signInToHome(WalletSteps.phone());
        PayTypeActivity.startActivity(home, 6f);
        // The starter only issues the intent, so the test pulls it from the shadow and sets up the
        // activity itself.
        Intent intent = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        PayTypeActivity pay = Robolectric.buildActivity(PayTypeActivity.class, intent).setup().get();
        // The 6f amount passed in is shown as "6.0".
        assertEquals("6.0", pay.tvGold.getText().toString());

        click(pay, R.id.btnToPay);
        assertTrue(WalletSteps.toasted("您还没有选择支付方式"));
        click(pay, R.id.ailPayLl);
        click(pay, R.id.btnToPay);
        // The Alipay step cannot succeed in the test environment, so a failure toast is the
        // expected end.
        waitFor(() -> WalletSteps.toasted("支付失败"));

        // No gold is credited, yet the balance history must list exactly one order, the unpaid
        // one.
        assertEquals(0, UserUtils.getUserGoldDecimal().get().intValue());
        BalanceActivity balance = WalletSteps.openBalance(home);
        click(balance, R.id.tvBalanceHistory);
        BalanceHistoryActivity history = next(balance, BalanceHistoryActivity.class);
        waitFor(() -> WalletSteps.list(history, 0, R.id.orderRecycler).getDates().size() == 1);
    }
}
