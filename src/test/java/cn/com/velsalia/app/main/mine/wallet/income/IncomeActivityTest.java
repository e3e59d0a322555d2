/*
 * Robolectric tests that drive the income screen through the WalletSteps helpers, usually after a
 * pay password is set and an Alipay account is bound. Each test opens the income screen from a
 * home screen, types an amount and follows the flow toward the pay-password screen. The outcome is
 * checked through dialogs, toasts, started activities, the cached user's income and
 * AppServer.notices. income() supplies the before and after balances, and toPassword is the shared
 * path from an amount to PayIncomeAndReviewActivity.
 */
package cn.com.velsalia.app.main.mine.wallet.income;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;

import appserver.AppServer;
import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.mine.wallet.ChangePasswordActivity;
import cn.com.velsalia.app.main.mine.wallet.WalletSteps;
import cn.com.velsalia.app.user.UserUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Withdraw income, with the client's checks and the server's answers. */
public class IncomeActivityTest extends AppTestCase {

    /**
     * Reads income_gold from the user bean cached by UserUtils, not from the server, so an
     * after-withdrawal check passes only once the app has refreshed that bean.
     */
    static float income() {
        return UserUtils.getUserBean().getUserInfoData().getUser().getIncome_gold();
    }

    /** Income screen → amount → pay-password screen. */
    static PayIncomeAndReviewActivity toPassword(IncomeActivity income, String amount) {
        type(income, R.id.etCustomGold, amount);
        // Checking the button first makes a disabled button fail here, instead of later as a
        // missing started activity.
        assertTrue(income.btnToPayOut.isEnabled());
        click(income, R.id.btnToPayOut);
        return WalletSteps.started(income, PayIncomeAndReviewActivity.class);
    }

    @Test
    public void withdrawalIsSubmittedForReview() {
        HomeActivity home = WalletSteps.godWithIncome();
        WalletSteps.setPayPassword(home, "123456");
        WalletSteps.bindAlipay("张三");
        float before = income();
        // The client's minimum withdrawal is 100 (see the toast checked below), so the seeded god
        // must hold at least that.
        assertTrue(before >= 100);
        IncomeActivity income = WalletSteps.openIncome(home);
        // The label shows String.valueOf of the float, so an income of 150 must read "150.0".
        assertEquals(String.valueOf(before), income.tvIncome.getText().toString());
        assertEquals(View.GONE, income.wechatPayLl.getVisibility());

        PayIncomeAndReviewActivity pay = toPassword(income, "100");
        WalletSteps.enter(pay.layout_code, "123456");
        // The dialog appears only after the server has answered, so the test polls for it rather
        // than checking once.
        waitFor(() -> WalletSteps.dialog("提现申请已提交，请耐心等待审核") != null);

        assertEquals(before - 100, income(), 0.001);
        long uid = UserUtils.getCurUserId();
        // The notice's recipient is compared as the user id turned into a string.
        assertTrue(AppServer.notices.stream().anyMatch(n -> n.to.equals(String.valueOf(uid)) && n.type.equals("create_withdrawal_order")));
        WalletSteps.tap(WalletSteps.dialog("提现申请已提交，请耐心等待审核").findViewById(R.id.dialogOk));
        // Confirming the success dialog closes the pay screen.
        assertTrue(pay.isFinishing());
    }

    @Test
    public void amountsOverTheIncomeOrNotInTensCannotBeWithdrawnAndTheMinimumHolds() {
        HomeActivity home = WalletSteps.godWithIncome();
        WalletSteps.setPayPassword(home, "123456");
        IncomeActivity income = WalletSteps.openIncome(home);

        // The cast truncates before adding 10, so an income of 150.5 gives 160, which is over the
        // balance.
        type(income, R.id.etCustomGold, String.valueOf((int) income() + 10));
        assertEquals("输入金额超过可提现余额", income.tvBeIncomeTip.getText().toString());
        assertFalse(income.btnToPayOut.isEnabled());
        type(income, R.id.etCustomGold, "105");
        assertEquals("提现的米粒须为10元的倍数", income.tvBeIncomeTip.getText().toString());
        assertFalse(income.btnToPayOut.isEnabled());

        // 50 passes the field checks, so the button is enabled; the minimum of 100 is enforced
        // only on click, with a toast and no started screen.
        type(income, R.id.etCustomGold, "50");
        assertTrue(income.btnToPayOut.isEnabled());
        click(income, R.id.btnToPayOut);
        assertTrue(WalletSteps.toasted("最少提现100.0米粒~"));
        assertTrue(org.robolectric.Shadows.shadowOf(income).getNextStartedActivity() == null);
    }

    @Test
    public void deletingTheDigitsOfTheWholeIncomeLeavesNoAmountToWithdraw() {
        HomeActivity home = WalletSteps.godWithIncome();
        IncomeActivity income = WalletSteps.openIncome(home);
        // The test needs the filled-in text to contain '.': "150.0" becomes ".0" after the first
        // delete and "." after the second.
        click(income, R.id.tvAll);
        android.text.Editable amount = income.etCustomGold.getText();
        amount.delete(0, amount.toString().indexOf('.'));
        amount.delete(1, amount.length());

        assertEquals(".", income.etCustomGold.getText().toString());
        assertFalse(income.btnToPayOut.isEnabled());
    }

    @Test
    public void withoutAPayPasswordTheUserIsSentToSetOne() {
        // A fresh phone user has no pay password, so the click asks for one instead of continuing.
        HomeActivity home = signInToHome(WalletSteps.phone());
        IncomeActivity income = WalletSteps.openIncome(home);
        click(income, R.id.btnToPayOut);
        Dialog ask = WalletSteps.dialog("您还未设置支付密码，是否去设置？");
        assertTrue(ask != null);
        WalletSteps.tap(ask.findViewById(R.id.dialogOk));
        WalletSteps.started(income, ChangePasswordActivity.class);
    }

    @Test
    public void aWrongPayPasswordWithdrawsNothing() {
        HomeActivity home = WalletSteps.godWithIncome();
        WalletSteps.setPayPassword(home, "123456");
        WalletSteps.bindAlipay("张三");
        float before = income();
        PayIncomeAndReviewActivity pay = toPassword(WalletSteps.openIncome(home), "100");
        WalletSteps.enter(pay.layout_code, "111111");
        waitFor(() -> WalletSteps.toasted("支付密码错误"));

        assertEquals(before, income(), 0.001);
        // After a wrong password the pay screen stays open so the user can try again.
        assertFalse(pay.isFinishing());
    }

    @Test
    public void withoutABoundAccountTheUserIsAskedToBindOne() {
        HomeActivity home = WalletSteps.godWithIncome();
        WalletSteps.setPayPassword(home, "123456");
        PayIncomeAndReviewActivity pay = toPassword(WalletSteps.openIncome(home), "100");
        WalletSteps.enter(pay.layout_code, "123456");
        // The password is right but no Alipay account is bound, so the server's refusal leads to
        // binding, which starts with the pay-password step.
        waitFor(() -> WalletSteps.dialog("还未绑定支付宝") != null);
        WalletSteps.tap(WalletSteps.dialog("还未绑定支付宝").findViewById(R.id.dialogOk));
        WalletSteps.started(pay, IncomePayPswActivity.class);
    }
}
