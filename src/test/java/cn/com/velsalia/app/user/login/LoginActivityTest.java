/*
 * Exercises phone-and-code login against the test server. A new number signs in and lands on the
 * profile-completion screen. A code that cannot match shows the error toast and opens nothing.
 * Requesting a code without ticking the agreement is refused.
 */
package cn.com.velsalia.app.user.login;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivityTest;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.user.useInfo.ImproveInformationActivity;
import cn.com.velsalia.app.utils.sp.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in with phone number and SMS code; a server error code reaches the user as its Chinese text. */
public class LoginActivityTest extends AppTestCase {

    @Test
    public void newUserLogsInWithSmsCodeAndCompletesProfile() {
        String phone = newPhone();
        // signIn returns the screen opened after login, and for a new number that is
        // ImproveInformationActivity.
        Activity next = signIn(phone);

        assertEquals(ImproveInformationActivity.class, next.getClass());
        assertTrue(UserUtils.userIsLogin());
        assertNotNull(SPUtils.getUserInfo());
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        String phone = newPhone();
        SPUtils.setAppInstallPrivacy(true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        type(login, R.id.et_phone, phone);
        // The agreement box is ticked before the code request; loginNeedsTheAgreementTicked shows
        // that the request is refused without it.
        click(login, R.id.imCheckBox);
        click(login, R.id.btnGetCode);
        waitFor(() -> AppServer.smsCode(phone) != null);
        // Chooses a code different from the one sent: 111111 when the real code is 000000,
        // otherwise 000000.
        String wrong = AppServer.smsCode(phone).equals("000000") ? "111111" : "000000";
        type(login, R.id.et_vCode, wrong);
        click(login, R.id.btnLogin);
        // The wait matches the exact error text through AppBaseActivityTest.toastText rather than
        // through ShadowToast.
        waitFor(() -> "验证码错误".equals(AppBaseActivityTest.toastText()));

        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginNeedsTheAgreementTicked() {
        SPUtils.setAppInstallPrivacy(true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        type(login, R.id.et_phone, newPhone());
        click(login, R.id.btnGetCode);
        settle();

        // Only the presence of a toast is checked, not its text, together with no screen being
        // started.
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
