/*
 * Fills in the first-time profile right after a new user's sign-in and checks what was stored for
 * the user. The avatar pick is simulated by calling onActivityResult with request code 1 and a
 * selection path list that holds a generated PNG. Without that pick, the form stays open and
 * gender remains 0.
 */
package cn.com.velsalia.app.user.useInfo;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.user.UserUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first-time profile (gender, nickname, avatar) after a new user's login. */
public class ImproveInformationActivityTest extends AppTestCase {

    @Test
    public void genderNicknameAndUploadedAvatarAreSavedThenHomeOpens() {
        ImproveInformationActivity improve = (ImproveInformationActivity) signIn(newPhone());
        // Request code 1 with the extra_result_selection_path list is how the screen receives the
        // picked image, here the file from pngFile.
        improve.onActivityResult(1, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("extra_result_selection_path", pngFile("first.png")));
        click(improve, R.id.genderGirlLl);
        // The leading spaces are dropped before saving, so the stored nickname is Lily.
        type(improve, R.id.etNickname, "  Lily");
        click(improve, R.id.btnEnter);
        waitFor(() -> shadowOf(improve).peekNextStartedActivity() != null);
        next(improve, HomeActivity.class);
        UserBean.User user = UserUtils.getUserBean().getUserInfoData().getUser();
        // The girl option is stored as gender 2. The avatar is stored as a path starting with /
        // and longer than / alone.
        assertEquals(2, user.getGender());
        assertEquals("Lily", user.getNickname());
        assertTrue(user.getAvatar(), user.getAvatar().startsWith("/") && user.getAvatar().length() > 1);
    }

    @Test
    public void noAvatarPickedKeepsTheUserOnTheForm() {
        ImproveInformationActivity improve = (ImproveInformationActivity) signIn(newPhone());
        click(improve, R.id.genderBoyLl);
        type(improve, R.id.etNickname, "Tom");
        click(improve, R.id.btnEnter);
        settle();
        assertNull(shadowOf(improve).getNextStartedActivity());
        // Gender is still 0, so nothing was saved for this user.
        assertEquals(0, UserUtils.getUserBean().getUserInfoData().getUser().getGender());
    }
}
