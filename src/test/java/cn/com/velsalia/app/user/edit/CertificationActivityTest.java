/*
 * Submits a real name and ID card number from the profile screen. The test then checks the cached
 * user record and the details shown on a second visit. An invalid number must leave the form open
 * and the verified flag false.
 */
package cn.com.velsalia.app.user.edit;

import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.user.useInfo.ProfileSteps;
import cn.com.velsalia.app.user.useInfo.UserInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Real-name verification (the face step is a stand-in that reports a completed capture). */
public class CertificationActivityTest extends ProfileSteps {
    /**
     * The card number accepted by the first test. invalidIdCardIsRefused uses the same digits with
     * only the last character changed.
     */
    static final String ID_CARD = "11010519491231002X";

    @Test
    public void verifiedNameAndCardAreKeptAndShown() {
        UserInfoActivity info = openUserInfo(newPhone());
        click(info, R.id.tvCertification);
        CertificationActivity cert = next(info, CertificationActivity.class);
        type(cert, R.id.et_name, "张三");
        type(cert, R.id.et_card_id, ID_CARD);
        click(cert, R.id.btnSubmit);
        waitFor(cert::isFinishing);
        // The name is read from the cached user bean once the screen has finished.
        assertEquals("张三", UserUtils.getUserBean().getUserInfoData().getUser().getUser_real_name().getReal_name());

        click(info, R.id.tvCertification);
        CertificationActivity again = next(info, CertificationActivity.class);
        // Opening the screen again after verifying shows certificationAgoLl with the submitted
        // name and card number.
        assertEquals(View.VISIBLE, again.findViewById(R.id.certificationAgoLl).getVisibility());
        assertEquals("张三", text(again, R.id.tvName));
        assertEquals(ID_CARD, text(again, R.id.tvCard));
    }

    @Test
    public void invalidIdCardIsRefused() {
        UserInfoActivity info = openUserInfo(newPhone());
        click(info, R.id.tvCertification);
        CertificationActivity cert = next(info, CertificationActivity.class);
        type(cert, R.id.et_name, "张三");
        type(cert, R.id.et_card_id, "110105194912310021");
        // Toasts are cleared so the wait ends on the refusal message and not on an earlier one.
        ShadowToast.reset();
        click(cert, R.id.btnSubmit);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(cert.isFinishing());
        assertFalse(UserUtils.getUserBean().getUserInfoData().getUser().getUser_real_name().isReal_name_verify_status());
    }
}
