/*
 * Tests for binding an Alipay payout account: the manage screen, then the pay-password screen,
 * then the binding form, checked against the server. openManage reaches the manage screen from the
 * income screen, and openBinding continues from it to the binding form. The password typed on the
 * way is not checked there: the binding screen opens with any code, and a wrong one is refused
 * only when the form is submitted.
 */
package cn.com.velsalia.app.main.mine.wallet.income;

import org.junit.Test;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.mine.wallet.WalletSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Bind the Alipay payout account after the pay password; the server matches the real name. */
public class PayoutManageActivityTest extends AppTestCase {

    /** Income → payout accounts → pay password → bind screen. */
    static PayoutBandingActivity openBinding(PayoutManageActivity manage, String password) {
        // The password entered on the next screen is passed along and verified only when the form
        // is submitted, so a wrong code still reaches the binding screen.
        click(manage, R.id.btnNext);
        IncomePayPswActivity psw = WalletSteps.started(manage, IncomePayPswActivity.class);
        WalletSteps.enter(psw.findViewById(R.id.layout_code), password);
        return WalletSteps.started(psw, PayoutBandingActivity.class);
    }

    static PayoutManageActivity openManage(HomeActivity home) {
        IncomeActivity income = WalletSteps.openIncome(home);
        click(income, R.id.paySettingLl);
        PayoutManageActivity manage = WalletSteps.started(income, PayoutManageActivity.class);
        // Settling lets the manage screen finish loading the current account before tvPayTxt or
        // tvZfbName are read.
        settle();
        return manage;
    }

    @Test
    public void bindsTheAlipayAccountInTheVerifiedName() {
        HomeActivity home = WalletSteps.godWithIncome();
        WalletSteps.setPayPassword(home, "123456");
        PayoutManageActivity manage = openManage(home);

        PayoutBandingActivity bind = openBinding(manage, "123456");
        type(bind, R.id.etName, "张三");
        type(bind, R.id.etAccount, "zs@example.com");
        click(bind, R.id.btnNext);
        // The test waits for both the form closing and the manage screen's label changing to "修改",
        // because the second change arrives after the server's answer.
        waitFor(() -> bind.isFinishing() && "修改".equals(manage.tvPayTxt.getText().toString()));
        assertEquals("zs@example.com", manage.tvZfbName.getText().toString());

        // A freshly opened manage screen loads the binding again, which shows that it was stored
        // on the server and not just shown locally.
        PayoutManageActivity reopened = openManage(home);
        assertEquals("zs@example.com", reopened.tvZfbName.getText().toString());
    }

    @Test
    public void aNameOtherThanTheVerifiedOneIsRefused() {
        HomeActivity home = WalletSteps.godWithIncome();
        WalletSteps.setPayPassword(home, "123456");
        PayoutBandingActivity bind = openBinding(openManage(home), "123456");
        type(bind, R.id.etName, "李四");
        type(bind, R.id.etAccount, "ls@example.com");
        click(bind, R.id.btnNext);
        // "李四" differs from the verified name "张三", so the server refuses and the form stays open.
        waitFor(() -> WalletSteps.toasted("绑定的姓名与实名认证的不一致"));
        assertFalse(bind.isFinishing());
    }

    @Test
    public void aWrongPayPasswordBindsNothing() {
        HomeActivity home = WalletSteps.godWithIncome();
        WalletSteps.setPayPassword(home, "123456");
        PayoutBandingActivity bind = openBinding(openManage(home), "654321");
        type(bind, R.id.etName, "张三");
        type(bind, R.id.etAccount, "zs@example.com");
        click(bind, R.id.btnNext);
        waitFor(() -> WalletSteps.toasted("支付密码错误"));
        assertFalse(bind.isFinishing());
        // A newly opened manage screen still offers "去绑定", so the refused request bound nothing.
        assertEquals("去绑定", openManage(home).tvPayTxt.getText().toString());
    }
}
