/*
 * Drives the profile screen of another user, or of the signed-in user, against the in-process app
 * server and checks what it shows. Each test signs in a fresh phone number, sets up server state
 * where needed, opens the profile from the home screen and waits for the server's answers to reach
 * the views. Gifts are set up through the server's HTTP routes. The `call` helper posts as the
 * signed-in user, so a gift is always sent by whoever is signed in at that moment. Profiles are
 * located through the activity's fragment manager, and screens launched from a profile are checked
 * through the intents Robolectric recorded.
 */
package cn.com.velsalia.app.user.useInfo;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import appserver.AppServer;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.god.skill.GodGameSillDetailActivity_V2;
import cn.com.velsalia.app.main.message.PrivateChatActivity;
import cn.com.velsalia.app.main.mine.report.ReportActivity;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.widget.dialog.BottomReportDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Another user's profile page and its tabs (seeded god 10001 "小鹿" with two skills and a moment). */
public class UserDetailsActivityTest extends ProfileSteps {
    static final long GOD = 10001;
    /** Another seeded god, whose gift wall no other test here counts. */
    static final long OTHER = 10002;

    /**
     * Opens a profile from the home screen and returns only after the name view has text. Until
     * then the user request has not been answered, so assertions made earlier would read empty
     * views.
     */
    static UserDetailsActivity open(HomeActivity home, long uid) {
        UserDetailsActivity.startActivity(home, uid);
        UserDetailsActivity details = next(home, UserDetailsActivity.class);
        waitFor(() -> text(details, R.id.tvName).length() > 0);
        return details;
    }

    /** Sets up, through the server, a gift from the signed-in user to another (buys gold, then sends 20 roses). */
    static void sendRoses(long to) throws Exception {
        // Gifts are paid from the sender's gold balance, so a pay order is created first. Its
        // amount must match one of the seeded gold goods, otherwise the server answers with a
        // not-found error.
        JsonObject order = call("/v1/pay_orders/gold", "{\"amount\":6,\"pay_type\":1,\"pay_way\":\"app\"}");
        // Marks the order paid directly on the server without going through a payment provider.
        // This credits the goods' gold to the signed-in user.
        AppServer.markPaid(order.get("order_id").getAsLong());
        call("/v1/gifts", "{\"gift_id\":1,\"to_user_id\":" + to + ",\"count\":20,\"scene\":\"chat\"}");
    }

    /**
     * Posts JSON as the signed-in user with that user's access token and returns only the
     * response's "data" object. The leading slash is dropped from the path before the call.
     */
    static JsonObject call(String path, String json) throws Exception {
        return serverCall(UserUtils.getUserBean().getUserInfoData().getAccess_token(), "POST", path.substring(1), json, true).getAsJsonObject("data");
    }

    /**
     * Returns the first fragment of the requested type that is attached to the profile. If none is
     * attached, it throws an AssertionError naming the type, so a tab or dialog that never opened
     * fails the test with that type's name.
     */
    static <T extends Fragment> T page(UserDetailsActivity details, Class<T> type) {
        for (Fragment f : details.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void otherUsersProfileShowsInfoSkillsAndMoments() {
        UserDetailsActivity details = open(signInToHome(newPhone()), GOD);
        assertEquals("小鹿", text(details, R.id.tvName));
        assertEquals("广东-深圳", text(details, R.id.tvLocation));
        assertEquals("带你上王者", text(details, R.id.godTvSign));
        assertEquals(View.VISIBLE, details.findViewById(R.id.bottomLl).getVisibility());
        // The skill count arrives in a separate request from the user info, so it is waited on on
        // its own. The server drops closed skills for viewers other than the owner, so "共2个" means
        // both of the god's skills are open.
        waitFor(() -> text(details, R.id.tvTotalSkillGame).equals("共2个"));
        assertEquals(2, details.gameGodVp.getAdapter().getCount());
        RecyclerView moments = details.findViewById(R.id.dynamicRecycler);
        waitFor(() -> moments.getAdapter() != null && moments.getAdapter().getItemCount() > 0);
    }

    @Test
    public void ownProfileFromMineHidesTheFollowBar() {
        HomeActivity home = signInToHome(newPhone());
        click(home, R.id.tab_me_ll);
        settle();
        click(home, R.id.mineTopUserAvatar);
        UserDetailsActivity details = next(home, UserDetailsActivity.class);
        waitFor(() -> text(details, R.id.tvName).equals(UserUtils.getUserBean().getUserInfoData().getUser().getNickname()));
        assertEquals(View.GONE, details.findViewById(R.id.bottomLl).getVisibility());
        // The signed-in user is new and has no skills, so the skill header must disappear and the
        // no-skill tip must show instead.
        waitFor(() -> details.findViewById(R.id.tvTotalSkillGame).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, details.findViewById(R.id.tvNoSkillTip).getVisibility());
    }

    @Test
    public void followToggleIsKeptByTheServer() {
        HomeActivity home = signInToHome(newPhone());
        UserDetailsActivity details = open(home, GOD);
        assertEquals(details.getString(R.string.follow), text(details, R.id.tvFollowStatus));
        click(details, R.id.tvFollowStatus);
        waitFor(() -> text(details, R.id.tvFollowStatus).equals(details.getString(R.string.followed)));

        // A second, separate activity instance reads the follow state fresh from the server. The
        // server derives is_followed from the viewer's follow set, so this checks persistence
        // rather than local view state.
        UserDetailsActivity again = open(home, GOD);
        assertEquals(details.getString(R.string.followed), text(again, R.id.tvFollowStatus));
        click(again, R.id.tvFollowStatus);
        waitFor(() -> text(again, R.id.tvFollowStatus).equals(details.getString(R.string.follow)));
        assertEquals(details.getString(R.string.follow), text(open(home, GOD), R.id.tvFollowStatus));
    }

    @Test
    public void chatReportAndSkillCardLeadToTheirScreens() {
        UserDetailsActivity details = open(signInToHome(newPhone()), GOD);
        click(details, R.id.tvToChat);
        // Robolectric only records started activities and does not launch them, so each click is
        // checked through the next recorded intent.
        assertEquals(PrivateChatActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        click(details, R.id.titleMore);
        settle();
        // The report action is inside a bottom dialog fragment. Its view is reached through `page`
        // and clicked directly.
        page(details, BottomReportDialog.class).getView().findViewById(R.id.tv_report).performClick();
        Intent report = shadowOf(details).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(GOD, report.getLongExtra("uid", 0));

        // The skill pager's adapter is set only after the skills request returns. Reading its
        // first child before then would find no card.
        waitFor(() -> details.gameGodVp.getAdapter() != null);
        View card = details.gameGodVp.getChildAt(0);
        card.findViewById(R.id.btnFoundToTeam).performClick();
        Intent skill = shadowOf(details).getNextStartedActivity();
        assertEquals(GodGameSillDetailActivity_V2.class.getName(), skill.getComponent().getClassName());
        assertEquals(GOD, skill.getLongExtra("useId", 0));
    }

    @Test
    public void giftWallAndIntimacyShowTheGiftsBetweenUsers() throws Exception {
        HomeActivity home = signInToHome(newPhone());
        sendRoses(GOD);
        UserDetailsActivity details = open(home, GOD);
        click(details, R.id.tvGiftTit);
        RecyclerView gifts = page(details, DialogGiftWordFragment.class).recycler;
        // The gift wall groups received gifts by gift id and sums their counts. However many
        // senders have given roses to GOD, they make a single row.
        waitFor(() -> gifts.getAdapter() != null && gifts.getAdapter().getItemCount() == 1);

        click(details, R.id.tvIntimacyTit);
        DialogIntimacyFragment intimacy = page(details, DialogIntimacyFragment.class);
        // The intimacy panel is filled only after its request returns. Waiting for both the
        // visible panel and a non-empty level name avoids reading it half drawn.
        waitFor(() -> intimacy.otherIntimacyLl.getVisibility() == View.VISIBLE && intimacy.tvCurrentIntimacyLevelName.length() > 0);
        assertEquals("初识", intimacy.tvCurrentIntimacyLevelName.getText().toString());
        assertEquals("好友", intimacy.tvNextIntimacyLevel.getText().toString());

        // On the user's own profile the intimacy tab lists peers instead. GOD is the only user
        // this new account has exchanged gifts with, so the list has one entry.
        UserDetailsActivity mine = open(home, UserUtils.getCurUserId());
        click(mine, R.id.tvIntimacyTit);
        RecyclerView peers = page(mine, DialogIntimacyFragment.class).recycler;
        waitFor(() -> peers.getAdapter() != null && peers.getAdapter().getItemCount() == 1);
    }

    /** The profile opened and shown, then re-created by the system, as after a rotation. */
    static UserDetailsActivity openRecreated(HomeActivity home, long uid) {
        // Starting the activity only records the intent on the home activity. The controller below
        // builds the profile from that intent, then runs it through create, start and resume with
        // setup().
        UserDetailsActivity.startActivity(home, uid);
        org.robolectric.android.controller.ActivityController<UserDetailsActivity> shown =
                org.robolectric.Robolectric.buildActivity(UserDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        waitFor(() -> text(shown.get(), R.id.tvName).length() > 0);
        settle();
        // recreate() destroys the activity and builds a new instance, as after a configuration
        // change. The name is waited on again because the new instance may load its data anew.
        UserDetailsActivity details = shown.recreate().get();
        waitFor(() -> text(details, R.id.tvName).length() > 0);
        return details;
    }

    @Test
    public void intimacyStillShowsAfterTheProfileIsRecreated() throws Exception {
        HomeActivity home = signInToHome(newPhone());
        sendRoses(OTHER);
        UserDetailsActivity details = openRecreated(home, OTHER);
        click(details, R.id.tvIntimacyTit);
        DialogIntimacyFragment intimacy = page(details, DialogIntimacyFragment.class);
        waitFor(() -> intimacy.otherIntimacyLl.getVisibility() == View.VISIBLE && intimacy.tvCurrentIntimacyLevelName.length() > 0);
        assertEquals("初识", intimacy.tvCurrentIntimacyLevelName.getText().toString());
    }

    @Test
    public void giftWallShowsAThousandGiftsWithTheirUnit() throws Exception {
        HomeActivity home = signInToHome(newPhone());
        AppServer.markPaid(call("/v1/pay_orders/gold", "{\"amount\":198,\"pay_type\":1,\"pay_way\":\"app\"}").get("order_id").getAsLong());
        call("/v1/gifts", "{\"gift_id\":1,\"to_user_id\":" + GOD + ",\"count\":1500,\"scene\":\"chat\"}");
        UserDetailsActivity details = open(home, GOD);
        click(details, R.id.tvGiftTit);
        RecyclerView gifts = page(details, DialogGiftWordFragment.class).recycler;
        // Counts laid-out child rows instead of adapter items, because the test then reads the
        // count text from the row's view.
        waitFor(() -> gifts.getChildCount() == 1);
        String count = ((TextView) gifts.getChildAt(0).findViewById(R.id.tvCount)).getText().toString();
        // The wall sums every gift GOD has received, so roses from other tests may add to the 1500
        // sent here. For that reason the pattern accepts any two decimals rather than an exact
        // value.
        assertTrue(count, count.matches("1\\.\\d\\dk"));
    }

    @Test
    public void giftWallStillShowsAfterTheProfileIsRecreated() throws Exception {
        HomeActivity home = signInToHome(newPhone());
        sendRoses(OTHER);
        UserDetailsActivity details = openRecreated(home, OTHER);
        click(details, R.id.tvGiftTit);
        RecyclerView gifts = page(details, DialogGiftWordFragment.class).recycler;
        waitFor(() -> gifts.getAdapter() != null && gifts.getAdapter().getItemCount() == 1);
    }

    @Test
    public void noGiftsYetShowsTheIntimacyHintAndTheRulesOpen() {
        UserDetailsActivity details = open(signInToHome(newPhone()), GOD);
        click(details, R.id.tvIntimacyTit);
        DialogIntimacyFragment intimacy = page(details, DialogIntimacyFragment.class);
        // A fresh user has sent no gifts to GOD, so the server's intimacy is 0. The panel must
        // show the empty hint and hide the other user's intimacy row.
        waitFor(() -> intimacy.tvEmptyTip.getText().toString().equals("双方赠送过礼物才能有亲密度哦~"));
        assertEquals(View.GONE, intimacy.otherIntimacyLl.getVisibility());

        intimacy.getView().findViewById(R.id.tvIntimacyDesc).performClick();
        IntimacyDescActivity rules = next(details, IntimacyDescActivity.class);
        LinearLayout levels = rules.findViewById(R.id.intimacyLevelLl);
        assertEquals(3, levels.getChildCount());
    }

    @Test
    public void godWithAVipLevelShowsTheBadgeAmongTheTags() throws Exception {
        HomeActivity home = (HomeActivity) signIn("13800000003");
        // Sending gifts from this account raises its consumed gold. The server compares that
        // consumed gold with the configured VIP thresholds to decide the VIP level.
        JsonObject order = call("/v1/pay_orders/gold", "{\"amount\":30,\"pay_type\":1,\"pay_way\":\"app\"}");
        AppServer.markPaid(order.get("order_id").getAsLong());
        call("/v1/gifts", "{\"gift_id\":1,\"to_user_id\":" + GOD + ",\"count\":100,\"scene\":\"chat\"}");
        UserDetailsActivity details = open(home, 10003);
        waitFor(() -> details.tagFlowLayout.getChildCount() > 0);
        assertTrue(details.tagFlowLayout.getChildAt(0).findViewById(R.id.imVipTag) != null);
    }

    @Test
    public void godWithEveryGameClosedShowsNoSkillCards() {
        cn.com.velsalia.app.main.god.GodSteps.newGod();
        long god = UserUtils.getCurUserId();
        // Closes the new god's game 1 as the god itself. Only the owner may change a skill, so
        // this has to happen before switching to another user.
        cn.com.velsalia.app.main.god.GodSteps.call("PUT", "v1/gods/" + god + "/games/1", "{\"open_service\":0}");
        UserDetailsActivity details = open(signInToHome(newPhone()), god);
        // For any viewer other than the owner, the skills route skips closed skills, so the pager
        // should get no cards.
        waitFor(() -> text(details, R.id.tvTotalSkillGame).equals("共0个"));
        assertEquals(0, details.gameGodVp.getAdapter().getCount());
    }
}
