/*
 * Tests resetting a forgotten pay password through an SMS code, starting from the pay settings
 * screen. A good code reveals the password panel; two matching entries then finish the screen, and
 * a later verification on the change screen proves the reset. A wrong code must leave the panel
 * hidden.
 */
package cn.com.velsalia.app.main.mine.wallet;

import android.view.View;

import org.junit.Test;

import appserver.AppServer;
import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Reset a forgotten pay password with an SMS code. */
public class ForgotPasswordActivityTest extends AppTestCase {

    /**
     * Starts from the Me tab through WalletSteps, then steps from pay settings to the forgot
     * screen.
     */
    static ForgotPasswordActivity openForgot(HomeActivity home) {
        PaySettingActivity setting = WalletSteps.openPaySetting(home);
        click(setting, R.id.forgotPsLl);
        return next(setting, ForgotPasswordActivity.class);
    }

    @Test
    public void smsCodeLetsTheUserSetANewPayPassword() {
        String phone = WalletSteps.phone();
        HomeActivity home = signInToHome(phone);
        WalletSteps.setPayPassword(home, "123456");
        ForgotPasswordActivity forgot = openForgot(home);
        assertEquals(phone, forgot.tvPhoneNum.getText().toString());
        // Signing in already issued an SMS code. Keeping it lets the next wait tell the new code
        // sent by btnGetCode apart from the old one.
        String loginCode = AppServer.smsCode(phone);
        click(forgot, R.id.btnGetCode);
        waitFor(() -> !loginCode.equals(AppServer.smsCode(phone)));
        type(forgot, R.id.etVCode, AppServer.smsCode(phone));
        click(forgot, R.id.btnOk);
        // The panel becomes visible only after the server accepts the code, so this wait is the
        // check.
        waitFor(() -> forgot.setPswLl.getVisibility() == View.VISIBLE);
        WalletSteps.enter(forgot.layout_code, "246802");
        WalletSteps.enter(forgot.layout_code, "246802");
        click(forgot, R.id.btnOk);
        waitFor(forgot::isFinishing);

        // Verifying with the reset digits on a fresh change screen shows the server stored them.
        ChangePasswordActivity change = WalletSteps.openChangePassword(home);
        WalletSteps.enter(change.layout_code, "246802");
        click(change, R.id.btnToChange);
        waitFor(() -> "请输入新密码".equals(change.passwordTip.getText().toString()));
    }

    @Test
    public void aWrongSmsCodeIsRefused() {
        String phone = WalletSteps.phone();
        HomeActivity home = signInToHome(phone);
        ForgotPasswordActivity forgot = openForgot(home);
        String loginCode = AppServer.smsCode(phone);
        click(forgot, R.id.btnGetCode);
        waitFor(() -> !loginCode.equals(AppServer.smsCode(phone)));
        // Picks a six-digit code that cannot match the real one: 111111 when the real code is
        // 000000, else 000000.
        String wrong = AppServer.smsCode(phone).equals("000000") ? "111111" : "000000";
        type(forgot, R.id.etVCode, wrong);
        click(forgot, R.id.btnOk);
        waitFor(() -> WalletSteps.toasted("验证码错误"));

        assertEquals(View.GONE, forgot.setPswLl.getVisibility());
        assertFalse(forgot.isFinishing());
    }
}
