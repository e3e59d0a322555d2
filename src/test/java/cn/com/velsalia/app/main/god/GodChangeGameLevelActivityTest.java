/*
 * A Robolectric test covers the level change flow. From a new god's game management, the first
 * game's editor opens the level form, and its single attribute row and screenshot are filled with
 * the application form's helpers. After submitting, both the management row and the server show a
 * pending level application. Tapping the apply-level button again then starts nothing.
 */
package cn.com.velsalia.app.main.god;

import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.god.game.GodGameInfo_V2_Activity;
import cn.com.velsalia.app.user.UserUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Apply for another level with a proof screenshot; no second application while one is reviewed. */
public class GodChangeGameLevelActivityTest extends AppTestCase {

    @Test
    public void levelApplicationIsSentAndBlocksAnotherWhileReviewed() throws Exception {
        GodGameManageActivity manage = GodGameManageActivityTest.open(GodSteps.newGod());
        manage.gameMRv.getChildAt(0).performClick();
        GodGameInfo_V2_Activity edit = GodSteps.nextParcelled(manage, GodGameInfo_V2_Activity.class);
        settle();
        edit.findViewById(R.id.tvApplyLevel).performClick();
        GodChangeGameLevelActivity level = next(edit, GodChangeGameLevelActivity.class);
        // The level form has one attribute row, unlike the five of the god application form.
        waitFor(() -> level.attrsLl.getChildCount() == 1);
        ApplyGodInfoActivityTest.pickFirst(level, level.attrsLl.getChildAt(0));
        ApplyGodInfoActivityTest.pickScreenshot(level);
        click(level, R.id.btnSave);
        waitFor(level::isFinishing);
        assertEquals("提交成功-请耐心等待审核", ShadowToast.getTextOfLatestToast());

        // The management list refreshes on return, and its first row then shows the level review
        // status text.
        waitFor(() -> "段位审核中".equals(GodGameManageActivityTest.text(manage.gameMRv.getChildAt(0), R.id.tvGameStatus)));
        // The row is taken after the refresh so the later click opens the editor with the pending
        // state.
        View row = manage.gameMRv.getChildAt(0);
        JsonObject game = GodSteps.call("GET", "v1/gods/" + UserUtils.getCurUserId() + "/games", null)
                .getAsJsonObject("data").getAsJsonArray("god_games").get(0).getAsJsonObject();
        assertTrue(game.get("has_level_apply").getAsBoolean());
        // Status 0 together with has_level_apply is what the server reports right after
        // submitting.
        assertEquals(0, game.get("level_apply_status").getAsInt());

        row.performClick();
        GodGameInfo_V2_Activity again = GodSteps.nextParcelled(manage, GodGameInfo_V2_Activity.class);
        settle();
        again.findViewById(R.id.tvApplyLevel).performClick();
        // A null start means the editor kept the user from a second level application while one is
        // reviewed.
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
