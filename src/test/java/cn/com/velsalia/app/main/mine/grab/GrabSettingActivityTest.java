/*
 * Checks that a god's auto-grab switch for a game is refused until grab hours and days are set,
 * reading the server's grab_setting after each step. The test opens the settings from the grab
 * screen and taps the game row. It sets the time and then the week range through dialog fragments,
 * and taps the row again to switch auto-grab on.
 */
package cn.com.velsalia.app.main.mine.grab;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.Test;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.god.GodSteps;
import cn.com.velsalia.app.user.UserUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Auto-grab per game, which needs the grab hours and days set first. */
public class GrabSettingActivityTest extends AppTestCase {

    @Test
    public void autoGrabIsRefusedUntilHoursAndDaysAreSet() {
        HomeActivity home = GodSteps.newGod();
        GrabActivity grab = GrabActivityTest.open(home);
        click(grab, R.id.grabSetting);
        GrabSettingActivity setting = next(grab, GrabSettingActivity.class);
        click(setting, R.id.gameOrderSetting);
        waitFor(() -> setting.gameRv.getChildCount() == 1);
        View row = setting.gameRv.getChildAt(0), sw = row.findViewById(R.id.btnSwitch);

        // Tapping before hours and days are set only shows a toast: the switch image stays off and
        // the server's open flag stays false.
        row.performClick();
        waitFor(() -> "请优先设置接单时段与接单周期".equals(GrabActivityTest.toast()));
        assertEquals(R.mipmap.btn_off, shadowOf(sw.getBackground()).getCreatedFromResId());
        assertFalse(grabSetting().get("open").getAsBoolean());

        click(setting, R.id.grabOrderTimeLl);
        // Submitting the time dialog unchanged still stores a start and end, which the screen
        // shows joined by "~".
        dialog(setting).getDialog().findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> !grabSetting().get("time_start").getAsString().isEmpty());
        assertEquals(grabSetting().get("time_start").getAsString() + "~" + grabSetting().get("time_end").getAsString(), setting.tvGrabTime.getText().toString());

        click(setting, R.id.grabOrderRankLl);
        DialogFragment loop = dialog(setting);
        ((ViewGroup) loop.getDialog().findViewById(R.id.loopFlowlayout)).getChildAt(0).performClick();
        loop.getDialog().findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> grabSetting().getAsJsonArray("week_range").size() == 1);
        assertEquals(1, grabSetting().getAsJsonArray("week_range").get(0).getAsInt());

        // With both set, the same tap turns open on and switches the image on.
        row.performClick();
        waitFor(() -> grabSetting().get("open").getAsBoolean());
        assertEquals(R.mipmap.btn_on, shadowOf(sw.getBackground()).getCreatedFromResId());
    }

    static JsonObject grabSetting() {
        // Reads grab_setting from the first game in the god's games response; the new god has a
        // single game, as the single row awaited earlier shows.
        return GodSteps.call("GET", "v1/gods/" + UserUtils.getCurUserId() + "/games", null).getAsJsonObject("data").getAsJsonArray("god_games")
                .get(0).getAsJsonObject().getAsJsonObject("service_info").getAsJsonObject("grab_setting");
    }

    static DialogFragment dialog(GrabSettingActivity setting) {
        settle();
        // settle first so a dialog just shown is attached; the first added DialogFragment is
        // returned, and an AssertionError is thrown when there is none.
        for (Fragment f : setting.getSupportFragmentManager().getFragments()) if (f instanceof DialogFragment && f.isAdded()) return (DialogFragment) f;
        throw new AssertionError("no dialog");
    }
}
