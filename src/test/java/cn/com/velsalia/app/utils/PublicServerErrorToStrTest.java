package cn.com.velsalia.app.utils;

import org.junit.Test;
import org.robolectric.Robolectric;

import appserver.AppServer;
import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivityTest;
import cn.com.velsalia.app.user.login.LoginActivity;
import cn.com.velsalia.app.utils.sp.SPUtils;

import static org.junit.Assert.assertEquals;

/** BASE-13: a server error code reaches the user as its Chinese text (here a wrong SMS code on login). */
public class PublicServerErrorToStrTest extends AppTestCase {

    @Test
    public void wrongSmsCodeShowsItsText() {
        String phone = newPhone();
        SPUtils.setAppInstallPrivacy(true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        type(login, R.id.et_phone, phone);
        click(login, R.id.imCheckBox);
        click(login, R.id.btnGetCode);
        waitFor(() -> AppServer.smsCode(phone) != null);
        type(login, R.id.et_vCode, AppServer.smsCode(phone).equals("000000") ? "111111" : "000000");
        click(login, R.id.btnLogin);
        waitFor(() -> "验证码错误".equals(AppBaseActivityTest.toastText()));
        assertEquals("验证码错误", AppBaseActivityTest.toastText());
    }
}
