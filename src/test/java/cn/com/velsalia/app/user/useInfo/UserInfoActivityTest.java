/*
 * Drives the own-profile screen under Robolectric. Each test opens it for a freshly generated
 * phone number through the inherited openUserInfo or signInToHome helpers, clicks a row, and then
 * follows the activity or dialog fragment that row starts. Each edit is checked in two places: the
 * stored user from UserUtils.getUserBean, and the text the profile screen shows once the editing
 * screen finishes. Saving does not finish at once, so checks on the profile screen go through
 * waitFor rather than reading once. After a click that opens a dialog, settle runs before the
 * fragment manager is searched.
 */
package cn.com.velsalia.app.user.useInfo;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

import com.jzxiang.pickerview.TimePickerDialog;

import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.user.edit.EditUserNickNameActivity;
import cn.com.velsalia.app.user.edit.EditUserSignActivity;
import cn.com.velsalia.app.user.login.LoginActivity;

import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.widget.dialog.BottomPhotoDialog;
import cn.com.velsalia.app.widget.dialog.ProvincesAndCitiesDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The own-profile settings screen and its edits. */
public class UserInfoActivityTest extends ProfileSteps {

    @Test
    public void showsTheSignedInUsersProfile() {
        String phone = newPhone();
        UserInfoActivity info = openUserInfo(phone);
        // The default nickname is "user" followed by the phone from index 7 on, so an 11-digit
        // number contributes its last four digits.
        assertEquals("user" + phone.substring(7), text(info, R.id.infoNickname));
        assertEquals(phone, text(info, R.id.infoPhoneNum));
        assertEquals(info.getString(R.string.boy), text(info, R.id.infoGender));
    }

    @Test
    public void nicknameEditIsSavedAndShown() {
        UserInfoActivity info = openUserInfo(newPhone());
        click(info, R.id.nicknameLl);
        EditUserNickNameActivity edit = next(info, EditUserNickNameActivity.class);
        type(edit, R.id.et_nickname, "  abcdefghijklmn");
        // The field drops the two leading spaces and keeps only ten characters: of the fourteen
        // letters typed, "abcdefghij" remains.
        assertEquals("abcdefghij", text(edit, R.id.et_nickname));
        click(edit, R.id.btnSave);
        waitFor(edit::isFinishing);
        assertEquals("abcdefghij", UserUtils.getUserBean().getUserInfoData().getUser().getNickname());
        waitFor(() -> text(info, R.id.infoNickname).equals("abcdefghij"));
    }

    @Test
    public void emptyNicknameIsRefused() {
        UserInfoActivity info = openUserInfo(newPhone());
        click(info, R.id.nicknameLl);
        EditUserNickNameActivity edit = next(info, EditUserNickNameActivity.class);
        type(edit, R.id.et_nickname, "   ");
        click(edit, R.id.btnSave);
        settle();
        // Whitespace only counts as empty, so save is refused and the edit screen stays open;
        // settle gives it time to finish before the check.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void signEditIsCappedAt50SavedAndShown() {
        UserInfoActivity info = openUserInfo(newPhone());
        click(info, R.id.introduceLl);
        EditUserSignActivity edit = next(info, EditUserSignActivity.class);
        // The sign is 13 + 50 = 63 characters long, so the profile is expected to show only its
        // first 50.
        String sign = "hello there, " + "0123456789".repeat(5);
        type(edit, R.id.et_sign, sign);
        click(edit, R.id.btnSave);
        waitFor(edit::isFinishing);
        waitFor(() -> text(info, R.id.tvSign).equals(sign.substring(0, 50)));
    }

    @Test
    public void logoutAfterConfirmEndsTheSessionAndOpensLogin() {
        HomeActivity home = signInToHome(newPhone());
        click(home, R.id.tab_me_ll);
        settle();
        click(home, R.id.mineUserEditInfo);
        UserInfoActivity info = next(home, UserInfoActivity.class);
        click(info, R.id.exitCurrentAccountLl);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm button sits inside the latest platform Dialog, not a fragment, so
        // ShadowDialog is used to reach it.
        dialog.findViewById(R.id.dialogOk).performClick();
        waitFor(info::isFinishing);
        assertFalse(UserUtils.userIsLogin());
        Intent login = shadowOf(info).getNextStartedActivity();
        // The login intent may be recorded on the application rather than on the activity, so both
        // are checked.
        if (login == null) login = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue("the signed-in home stays open", home.isFinishing());
    }

    @Test
    public void pickedAvatarIsUploadedAndSaved() {
        UserInfoActivity info = openUserInfo(newPhone());
        String before = UserUtils.getUserBean().getUserInfoData().getUser().getAvatar();
        // Permissions are granted before the tap so that choosing the album goes on to start the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(info, R.id.avatarLl);
        settle();
        BottomPhotoDialog dialog = null;
        for (Fragment f : info.getSupportFragmentManager().getFragments())
            if (f instanceof BottomPhotoDialog) dialog = (BottomPhotoDialog) f;
        // The photo sheet is a fragment, found by type among the support fragments; it is null if
        // the tap opened nothing, and the test then fails here.
        dialog.getView().findViewById(R.id.tv_from_album).performClick();
        Intent picker = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(MatisseActivity.class.getName(), picker.getComponent().getClassName());
        Intent picked = new Intent().putStringArrayListExtra("extra_result_selection_path", pngFile("new-avatar.png"));
        // Returning the picked path under the picker's result key starts the upload; the avatar
        // counts as changed once the stored value differs from the one read before.
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, picked);
        waitFor(() -> !before.equals(UserUtils.getUserBean().getUserInfoData().getUser().getAvatar()));
        assertTrue(UserUtils.getUserBean().getUserInfoData().getUser().getAvatar().startsWith("/"));
    }

    @Test
    public void birthdayRangeKeepsTheUserAdultAndThePickIsSaved() {
        UserInfoActivity info = openUserInfo(newPhone());
        click(info, R.id.birthdayLl);
        settle();
        TimePickerDialog picker = (TimePickerDialog) info.getSupportFragmentManager().findFragmentByTag("TimePickerDialog");
        ViewGroup root = (ViewGroup) picker.getView();
        // The year column is the first child of the root's second child, and the confirm control
        // is the third child of its first child.
        NumberPicker year = (NumberPicker) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        assertTrue(year.getMinValue() < 1980);
        // The newest year offered is the current year minus 18, so a user can never pick a
        // birthday under that age.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 18, year.getMaxValue());
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
        // The expected text is the picker's current selection, formatted as yyyy-MM-dd.
        String expected = new SimpleDateFormat("yyyy-MM-dd").format(new Date(picker.getCurrentMillSeconds()));
        waitFor(() -> text(info, R.id.infoBirthday).equals(expected));
    }

    @Test
    public void regionPickedIsSavedAsProvinceAndCity() {
        UserInfoActivity info = openUserInfo(newPhone());
        click(info, R.id.regionLl);
        settle();
        ProvincesAndCitiesDialog dialog = null;
        for (Fragment f : info.getSupportFragmentManager().getFragments())
            if (f instanceof ProvincesAndCitiesDialog) dialog = (ProvincesAndCitiesDialog) f;
        dialog.getView().findViewById(R.id.tv_sure).performClick();
        // The separator appears only once a region is saved, so waiting on it avoids comparing
        // against the old text.
        waitFor(() -> text(info, R.id.infoRegion).contains(info.getString(R.string.mid_point)));
        UserBean.User user = UserUtils.getUserBean().getUserInfoData().getUser();
        assertEquals(user.getProvince() + info.getString(R.string.mid_point) + user.getCity(), text(info, R.id.infoRegion));
    }

    @Test
    public void privacySwitchFlipsThePersonalisedRecommendation() {
        UserInfoActivity info = openUserInfo(newPhone());
        click(info, R.id.privacySettingsLl);
        PrivacySettingActivity privacy = next(info, PrivacySettingActivity.class);
        // The flag is read only after the privacy screen is open, so the check depends only on the
        // toggle and not on any earlier state.
        boolean before = PrivacySettingActivity.getPersonalizedService();
        click(privacy, R.id.recommendLl);
        assertEquals(!before, PrivacySettingActivity.getPersonalizedService());
    }
}
