/*
 * Checks how WXPayEntryActivity handles a PayResp passed straight to onResp while the balance
 * screen is open. errCode 0 (the SDK's success code) must finish both the entry activity and the
 * balance screen and toast 支付成功. -2 (user cancel) must toast 支付失败 and leave the balance screen
 * open. home() signs a new phone in and handles the update dialog before WalletSteps opens the
 * balance screen.
 */
package cn.com.velsalia.app.wxapi;

import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.StartSteps;
import cn.com.velsalia.app.main.mine.wallet.WalletSteps;
import cn.com.velsalia.app.main.mine.wallet.balance.BalanceActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** WeChat Pay's answer (no WeChat app here, so the test gives the answer WeChat would) reaches the recharge screen. */
public class WXPayEntryActivityTest extends AppTestCase {

    @Test
    public void aPaidAnswerShowsSuccessAndClosesTheRecharge() {
        BalanceActivity balance = WalletSteps.openBalance(home());
        WXPayEntryActivity entry = answer(0);

        assertTrue(entry.isFinishing());
        waitFor(balance::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCancelledPaymentIsShownAsFailedAndTheRechargeStays() {
        BalanceActivity balance = WalletSteps.openBalance(home());
        answer(-2);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(balance.isFinishing());
    }

    private static HomeActivity home() {
        HomeActivity home = signInToHome(newPhone());
        StartSteps.updateDialog(home);
        return home;
    }

    /**
     * Only errCode is set; the other PayResp fields keep their defaults, so the outcome rests on
     * the code alone.
     */
    private static WXPayEntryActivity answer(int errCode) {
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
        return entry;
    }
}
