/*
 * Opens a god's skill card for a game and checks what it shows: seeded profile and listing,
 * evaluations, follow state, chat, and a game's own voice and screenshots. open() starts the card
 * for the shared GAME and GOD and returns it once the name and price have loaded. The first test
 * creates an evaluation by walking an order to completion before opening the card. The other tests
 * change follow state or the god's listing through the server and check the card against it.
 */
package cn.com.velsalia.app.main.god.skill;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.god.evaluates.EvaluatesListActivity;
import cn.com.velsalia.app.main.god.evaluates.EvaluatesAdapter;
import cn.com.velsalia.app.main.message.PrivateChatActivity;
import cn.com.velsalia.app.main.order.OrderSteps;
import cn.com.velsalia.app.user.UserUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A god's skill card, follow and unfollow, chat, all evaluations. */
public class GodGameSillDetailActivity_V2Test extends OrderSteps {

    static GodGameSillDetailActivity_V2 open(HomeActivity home) {
        GodGameSillDetailActivity_V2.startActivity(home, GAME, GOD);
        GodGameSillDetailActivity_V2 god = next(home, GodGameSillDetailActivity_V2.class);
        // The card fills from the server, so it is used only once both the name and the price have
        // arrived.
        waitFor(() -> "小鹿".contentEquals(god.tvName.getText()) && "20".contentEquals(god.tvGold.getText()));
        return god;
    }

    @Test
    public void showsTheSkillCardWithItsEvaluationsAndListsThemAll() {
        HomeActivity home = signInToHome(newPhone());
        // The order is started and completed before it is evaluated, so the card has at least one
        // evaluation to show.
        long id = placeOrder();
        act(id, "start");
        act(id, "complete");
        // Posts a full-score evaluation whose content is looked for later in the full list.
        call("POST", "v1/gods/" + UserUtils.getCurUserId() + "/orders/" + id + "/evaluates",
                "{\"a_level\":5,\"s_level\":5,\"t_level\":5,\"evaluate_content\":\"技术好\",\"evaluate_image\":[]}");

        GodGameSillDetailActivity_V2 god = open(home);
        assertEquals("王者荣耀", god.tvGameName.getText().toString());
        assertEquals("米粒/局", god.tvUnit.getText().toString());
        assertEquals("王者", god.tvLevel.getText().toString());
        assertEquals("稳定上分，全程语音", god.godTvSign.getText().toString());
        assertEquals("广东-深圳", god.tvLocation.getText().toString());
        assertEquals(3, god.gameAttrsLl.getChildCount());
        assertEquals("段位", ((TextView) god.gameAttrsLl.getChildAt(0).findViewById(R.id.attrClassName)).getText().toString());
        // The evaluation section appears only after loading, with a count ending in "条评论".
        waitFor(() -> god.evaluatesLl.getVisibility() == View.VISIBLE && god.tvScoreCount.getText().toString().endsWith("条评论"));
        assertEquals(View.VISIBLE, god.bottomLl.getVisibility());

        click(god, R.id.tvAllAppraise);
        EvaluatesListActivity all = next(god, EvaluatesListActivity.class);
        // The full list carries over the same score-count text as the card.
        assertEquals(god.tvScoreCount.getText().toString(), all.tvScoreCount.getText().toString());
        waitFor(() -> all.evaluatesRv.getAdapter() != null && all.evaluatesRv.getAdapter().getItemCount() > 0);
        EvaluatesAdapter list = (EvaluatesAdapter) all.evaluatesRv.getAdapter();
        // The posted evaluation must be among the adapter's items.
        assertTrue(list.getDates().stream().anyMatch(e -> "技术好".equals(e.getEvaluate_content())));
    }

    @Test
    public void followsUnfollowsAndOpensAChat() {
        HomeActivity home = signInToHome(newPhone());
        GodGameSillDetailActivity_V2 god = open(home);
        assertEquals("关注", god.tvFollow.getText().toString());
        click(god, R.id.followLl);
        waitFor(() -> "已关注".contentEquals(god.tvFollow.getText()));
        // A new user follows nobody, so one follow on the server proves the click reached it; zero
        // after the second click proves the unfollow did too.
        assertEquals(1, call("GET", "v1/users/" + UserUtils.getCurUserId() + "/follows", null).getAsJsonObject("data").getAsJsonArray("follow_users").size());
        click(god, R.id.followLl);
        waitFor(() -> "关注".contentEquals(god.tvFollow.getText()));
        assertEquals(0, call("GET", "v1/users/" + UserUtils.getCurUserId() + "/follows", null).getAsJsonObject("data").getAsJsonArray("follow_users").size());

        click(god, R.id.chatLl);
        // Chat opens a private chat without touching the server.
        assertEquals(PrivateChatActivity.class.getName(), shadowOf(god).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theGameVoiceAndScreenshotsShowWithoutAProfileVoice() {
        HomeActivity home = signInToHome(newPhone());
        // God 2 uses its own token to set game 3's voice intro and two screenshots on the server,
        // with no profile voice involved.
        callAs(serverToken(GOD2_PHONE), "PUT", "v1/gods/" + GOD2, "{\"game_id\":3,\"audio_introduce\":\"/voice/g3.aac\",\"audio_introduce_duration\":12,"
                + "\"game_snapshot\":[\"/shot/1.png\",\"/shot/2.png\"]}");
        GodGameSillDetailActivity_V2.startActivity(home, 3, GOD2);
        GodGameSillDetailActivity_V2 god = next(home, GodGameSillDetailActivity_V2.class);
        // Waits for both the god's name and the game name, so the card shows game 3's listing and
        // not the default one.
        waitFor(() -> "阿杰".contentEquals(god.tvName.getText()) && "英雄联盟".contentEquals(god.tvGameName.getText()));
        assertEquals(2, god.snapshotRv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, god.voiceLl.getVisibility());
        // The 12-second duration is shown as 12 followed by a prime mark.
        assertEquals("12'", god.tvVoiceTime.getText().toString());
    }
}
