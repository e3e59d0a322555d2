/*
 * Covers setting and changing the pay password through ChangePasswordActivity, which serves both
 * jobs. With no password set it asks for two matching entries. With a password set it first
 * verifies the current one, then asks for the new one twice. Navigation and digit entry go through
 * WalletSteps, and server-side effects are checked through the cached user bean or by verifying
 * the password on a fresh screen.
 */
package cn.com.velsalia.app.main.mine.wallet;

import org.junit.Test;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.user.UserUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Set the pay password, then change it only after the old one is verified. */
public class ChangePasswordActivityTest extends AppTestCase {

    @Test
    public void setThenChangeThePayPassword() {
        HomeActivity home = signInToHome(WalletSteps.phone());
        WalletSteps.setPayPassword(home, "123456");
        // setPayPassword waits for the screen to finish, and the cached user's flag must then show
        // a password exists.
        assertTrue(UserUtils.getUserBean().getUserInfoData().getUser().isEnable_pay_password());

        PaySettingActivity setting = WalletSteps.openPaySetting(home);
        assertEquals("支付密码修改", setting.tvChangePswTitle.getText().toString());
        click(setting, R.id.changePsLl);
        ChangePasswordActivity change = next(setting, ChangePasswordActivity.class);
        assertEquals("请输入当前支付密码", change.passwordTip.getText().toString());
        assertEquals("支付密码修改", change.tvTitle.getText().toString());
        WalletSteps.enter(change.layout_code, "123456");
        click(change, R.id.btnToChange);
        // The tip switching to the new-password prompt is the only sign that the server accepted
        // the current password.
        waitFor(() -> "请输入新密码".equals(change.passwordTip.getText().toString()));
        WalletSteps.enter(change.layout_code, "654321");
        // The same six digits entered twice count as the new password and its confirmation.
        WalletSteps.enter(change.layout_code, "654321");
        click(change, R.id.btnToChange);
        waitFor(change::isFinishing);

        // A fresh screen verified with the new digits proves the change reached the server, not
        // just the old screen.
        ChangePasswordActivity again = WalletSteps.openChangePassword(home);
        WalletSteps.enter(again.layout_code, "654321");
        click(again, R.id.btnToChange);
        waitFor(() -> "请输入新密码".equals(again.passwordTip.getText().toString()));
    }

    @Test
    public void aWrongCurrentPasswordAllowsNoChange() {
        HomeActivity home = signInToHome(WalletSteps.phone());
        WalletSteps.setPayPassword(home, "123456");
        ChangePasswordActivity change = WalletSteps.openChangePassword(home);
        WalletSteps.enter(change.layout_code, "111111");
        click(change, R.id.btnToChange);
        // toasted is used because the error may come as a custom toast view rather than plain
        // text.
        waitFor(() -> WalletSteps.toasted("密码错误"));

        // After a refused verification the screen stays on its first step with the original
        // prompt.
        assertEquals("请输入当前支付密码", change.passwordTip.getText().toString());
        assertFalse(change.isFinishing());
    }

    @Test
    public void twoDifferentEntriesSetNothing() {
        HomeActivity home = signInToHome(WalletSteps.phone());
        ChangePasswordActivity change = WalletSteps.openChangePassword(home);
        // The user has no pay password, so the screen opens in its setting mode under a different
        // title.
        assertEquals("支付密码设置", change.tvTitle.getText().toString());
        WalletSteps.enter(change.layout_code, "123456");
        WalletSteps.enter(change.layout_code, "123457");
        // The mismatch shows in the tip as soon as the second entry is complete, before confirm is
        // pressed.
        assertEquals("您输入的2次密码不一致", change.passwordTip.getText().toString());
        click(change, R.id.btnToChange);
        settle();

        assertTrue(WalletSteps.toasted("您输入的2次密码不一致"));
        assertFalse(change.isFinishing());
        assertFalse(UserUtils.getUserBean().getUserInfoData().getUser().isEnable_pay_password());
    }

    @Test
    public void confirmBeforeAnyEntrySetsNothing() {
        HomeActivity home = signInToHome(WalletSteps.phone());
        ChangePasswordActivity change = WalletSteps.openChangePassword(home);
        // With no entries at all, confirm is treated as a mismatch and nothing is sent.
        click(change, R.id.btnToChange);
        settle();

        assertTrue(WalletSteps.toasted("您输入的2次密码不一致"));
        assertFalse(change.isFinishing());
    }
}
