/*
 * Signs in a new god through GodSteps, opens their card from the workbench and checks each edit
 * against the server's user record read by me(). Region, birthday and avatar changes must reach
 * the server, and the avatar must also reach the local user bean. Signing out must revoke the
 * token on the server, not only end the local session. A god with an empty audio introduction must
 * still see the real-name status.
 */
package cn.com.velsalia.app.main.god.card;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.god.GodSteps;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.user.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The god's own card (region, birthday, avatar) and signing out from it. */
public class MyGodCardActivityTest extends AppTestCase {

    @Test
    public void regionBirthdayAndAvatarAreChanged() {
        MyGodCardActivity card = open(GodSteps.newGod());
        long uid = UserUtils.getCurUserId();

        // The region dialog is confirmed without changing the wheel, so the test reads back
        // whatever province and city the server stored. The card shows them joined by a middle
        // dot.
        click(card, R.id.regionLl);
        settle();
        dialog(card).getDialog().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> me(uid).get("city").getAsString().length() > 0);
        JsonObject u = me(uid);
        settle();
        assertEquals(u.get("province").getAsString() + "·" + u.get("city").getAsString(), card.infoRegion.getText().toString());

        click(card, R.id.birthdayLl);
        settle();
        com.jzxiang.pickerview.TimePickerDialog picker = (com.jzxiang.pickerview.TimePickerDialog) dialog(card);
        // The expected date is the picker's current value formatted as yyyy-MM-dd in the default
        // time zone, taken before the click.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(picker.getCurrentMillSeconds()));
        ((ViewGroup) ((ViewGroup) picker.getView()).getChildAt(0)).getChildAt(2).performClick();
        waitFor(() -> day.equals(card.infoBirthday.getText().toString()));
        assertEquals(day, me(uid).get("birthday").getAsString());

        String avatar = me(uid).get("avatar").getAsString();
        // An image pick result is fed in directly with request code 1 and a path list under
        // extra_result_selection_path.
        card.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", pngFile("face.png")));
        waitFor(() -> !avatar.equals(me(uid).get("avatar").getAsString()));
        // The new avatar is stored as a path starting with a slash, and the local user bean must
        // end up with the same value.
        assertTrue(me(uid).get("avatar").getAsString().startsWith("/"));
        String stored = me(uid).get("avatar").getAsString();
        waitFor(() -> stored.equals(UserUtils.getUserBean().getUserInfoData().getUser().getAvatar()));
    }

    @Test
    public void signOutEndsTheSessionAndReturnsToLogin() {
        MyGodCardActivity card = open(GodSteps.newGod());
        String token = UserUtils.getUserBean().getUserInfoData().getAccess_token();
        String path = "v1/users/" + UserUtils.getCurUserId() + "/sign_in";
        // The same token gets 200 before sign-out and 401 after.
        assertEquals(200, GodSteps.status(token, path));
        click(card, R.id.exitCurrentAccountLl);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogOk).performClick();
        waitFor(card::isFinishing);
        assertFalse(UserUtils.userIsLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
        assertEquals(401, GodSteps.status(token, path));
    }

    @Test
    public void realNameStatusShowsWithoutAnAudioIntroduction() {
        MyGodCardActivity card = open(GodSteps.newGod());
        // The audio introduction is the empty string, yet the tip still reads 已认证.
        assertEquals("", UserUtils.getUserBean().getUserInfoData().getUser().getAudio_introduce());
        assertEquals("已认证", card.realNameTip.getText().toString());
    }

    /**
     * Opens the card by clicking the user info header of the god's workbench fragment.
     */
    static MyGodCardActivity open(HomeActivity home) {
        GodSteps.workbench(home).getView().findViewById(R.id.topUserInfoLl).performClick();
        return next(home, MyGodCardActivity.class);
    }

    /**
     * Reads the data object of the server's user record through the GodSteps call helper.
     */
    static JsonObject me(long uid) {
        return GodSteps.call("GET", "v1/users/" + uid, null).getAsJsonObject("data");
    }

    /**
     * Returns the first DialogFragment attached to the card and throws AssertionError when none is
     * shown.
     */
    static DialogFragment dialog(MyGodCardActivity card) {
        for (Fragment f : card.getSupportFragmentManager().getFragments()) if (f instanceof DialogFragment) return (DialogFragment) f;
        throw new AssertionError("no dialog");
    }
}
