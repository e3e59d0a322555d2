/*
 * Deletes an account from the profile screen. The cancel screen shows the bound number, and a
 * fresh SMS code is requested and typed. Success signs the user out and starts the login screen
 * from the application context. A wrong code must leave the user signed in and the screen open.
 */
package cn.com.velsalia.app.user.useInfo;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.user.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Delete the account, confirmed with an SMS code to the bound number. */
public class AccountCancelActivityTest extends ProfileSteps {

    @Test
    public void deletionWithTheSmsCodeSignsOutToLogin() {
        String phone = newPhone();
        UserInfoActivity info = openUserInfo(phone);
        click(info, R.id.accountCancellationLl);
        AccountCancelActivity cancel = next(info, AccountCancelActivity.class);
        assertEquals(phone, text(cancel, R.id.tvPhoneNum));
        // The sign-in code is still on record for this number. The test therefore waits until the
        // server holds a different code, so it never types the stale login code.
        String loginCode = AppServer.smsCode(phone);
        click(cancel, R.id.tvGetCode);
        waitFor(() -> !AppServer.smsCode(phone).equals(loginCode));
        type(cancel, R.id.etCode, AppServer.smsCode(phone));
        click(cancel, R.id.btnAccountCancel);
        waitFor(cancel::isFinishing);
        assertFalse(UserUtils.userIsLogin());
        // LoginActivity is started from the application, not from the cancel screen, so the
        // application's shadow is the one read.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void wrongCodeKeepsTheAccount() {
        String phone = newPhone();
        UserInfoActivity info = openUserInfo(phone);
        click(info, R.id.accountCancellationLl);
        AccountCancelActivity cancel = next(info, AccountCancelActivity.class);
        String loginCode = AppServer.smsCode(phone);
        click(cancel, R.id.tvGetCode);
        waitFor(() -> !AppServer.smsCode(phone).equals(loginCode));
        // Types a code that cannot match the new one: 111111 if it is 000000, otherwise 000000.
        type(cancel, R.id.etCode, AppServer.smsCode(phone).equals("000000") ? "111111" : "000000");
        // Toasts are cleared so the wait ends on the refusal's toast.
        ShadowToast.reset();
        click(cancel, R.id.btnAccountCancel);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(cancel.isFinishing());
        assertTrue(UserUtils.userIsLogin());
    }
}
