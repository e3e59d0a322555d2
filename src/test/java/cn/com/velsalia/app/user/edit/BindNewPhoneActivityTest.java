/*
 * Binds a second, fresh number to a newly signed-in user from the profile screen, using the SMS
 * code the test server recorded for that number. With the right code the profile shows the new
 * number. With a wrong code it keeps the old one.
 */
package cn.com.velsalia.app.user.edit;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.user.useInfo.ProfileSteps;
import cn.com.velsalia.app.user.useInfo.UserInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Bind a new mobile number with an SMS code. */
public class BindNewPhoneActivityTest extends ProfileSteps {

    @Test
    public void newNumberIsBoundWithItsSmsCode() {
        UserInfoActivity info = openUserInfo(newPhone());
        click(info, R.id.bindPhoneLl);
        BindNewPhoneActivity bind = next(info, BindNewPhoneActivity.class);
        String phone = newPhone();
        type(bind, R.id.et_phone, phone);
        click(bind, R.id.btnGetCode);
        // The code request completes asynchronously, so the test waits until the server holds a
        // code for the new number before typing it.
        waitFor(() -> AppServer.smsCode(phone) != null);
        type(bind, R.id.et_vCode, AppServer.smsCode(phone));
        click(bind, R.id.btnSave);
        waitFor(bind::isFinishing);
        waitFor(() -> text(info, R.id.infoPhoneNum).equals(phone));
    }

    @Test
    public void wrongSmsCodeKeepsTheOldNumber() {
        String old = newPhone();
        UserInfoActivity info = openUserInfo(old);
        click(info, R.id.bindPhoneLl);
        BindNewPhoneActivity bind = next(info, BindNewPhoneActivity.class);
        String phone = newPhone();
        type(bind, R.id.et_phone, phone);
        click(bind, R.id.btnGetCode);
        waitFor(() -> AppServer.smsCode(phone) != null);
        // Picks a code that cannot match: 111111 when the real code is 000000, otherwise 000000.
        type(bind, R.id.et_vCode, AppServer.smsCode(phone).equals("000000") ? "111111" : "000000");
        // Clearing earlier toasts lets the wait below end on the refusal's toast rather than on an
        // older one.
        ShadowToast.reset();
        click(bind, R.id.btnSave);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(bind.isFinishing());
        // Pending work is let finish before the profile's number is compared with the old one.
        settle();
        assertEquals(old, text(info, R.id.infoPhoneNum));
    }
}
