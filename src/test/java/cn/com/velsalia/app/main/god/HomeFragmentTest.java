/*
 * Drives the home tab of a signed-in HomeActivity under Robolectric and checks its god list
 * against the ids the server returns (10001, 10002, 10003). Ids appear or drop out as the quick
 * filter, the more-filter dialog, the gender, same-city and online switches and the game tabs
 * change. Static helpers find the HomeFragment among the activity's fragments and read the rows of
 * its GodVerticalAdapter. Another helper forces a RecyclerView to lay out a row before it is
 * clicked, and another picks a value in a quick-filter pop-up. The other tests follow the screens
 * the tab opens: god card, banner link, game catalogue editor, user and god search, team-up list
 * and sign-in page. Account creation, clicking, typing and waiting come from the inherited
 * OrderSteps helpers.
 */
package cn.com.velsalia.app.main.god;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;
import java.util.stream.Collectors;

import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.god.adapter.GodVerticalAdapter;
import cn.com.velsalia.app.main.god.skill.GodGameSillDetailActivity_V2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's god list, filters, banner, games and the screens it opens. */
public class HomeFragmentTest extends cn.com.velsalia.app.main.order.OrderSteps {

    /**
     * Returns the first HomeFragment held by the activity's fragment manager. It throws
     * AssertionError when none is attached, so a test fails with a clear message instead of a null
     * pointer later on.
     */
    static HomeFragment homeTab(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) return (HomeFragment) f;
        throw new AssertionError("no home tab");
    }

    /**
     * The cast assumes the recycler's adapter is a GodVerticalAdapter. A null adapter passes the
     * cast and only fails where the result is used.
     */
    static GodVerticalAdapter gods(HomeFragment tab) {
        return (GodVerticalAdapter) tab.godRecycler.getAdapter();
    }

    /**
     * Maps rows to user ids in a set, so assertions ignore row order, and duplicate rows of one
     * god count once.
     */
    static Set<Long> godIds(HomeFragment tab) {
        return gods(tab).getDates().stream().map(g -> g.getUser_id()).collect(Collectors.toSet());
    }

    /**
     * Scrolls to pos and forces a measure and layout pass, so the row at pos has a bound view
     * holder that can be clicked. If the holder is still missing, for example because pos is
     * beyond the adapter's item count, the assertion message reports the item count and the child
     * count.
     */
    static View item(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        // Both dimensions are EXACTLY 20000 pixels, so the layout area is large enough to hold the
        // requested row after the scroll.
        rv.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 20000, 20000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertTrue("no row " + pos + " of " + rv.getAdapter().getItemCount() + " children " + rv.getChildCount(), h != null);
        return h.itemView;
    }

    /** Opens the quick filter of the given attribute, picks one value and closes the pop-up. */
    static void quickFilter(HomeFragment tab, int attrPos, String value) {
        // The quick-filter adapter must exist and hold more than attrPos attributes before row
        // attrPos can be clicked; attrPos 0 needs at least one.
        waitFor(() -> tab.quickFilterRv.getAdapter() != null && tab.quickFilterRv.getAdapter().getItemCount() > attrPos);
        item(tab.quickFilterRv, attrPos).performClick();
        // The click on the attribute opens a pop-up, which is read back as the latest PopupWindow
        // recorded by the application's shadow.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup values = pop.getContentView().findViewById(R.id.attrFlowlayout);
        // Clicks every value whose text equals value. If none matches, nothing is picked and the
        // caller's later wait fails.
        for (int i = 0; i < values.getChildCount(); i++)
            if (value.contentEquals(((TextView) values.getChildAt(i)).getText())) values.getChildAt(i).performClick();
        pop.dismiss();
        settle();
    }

    @Test
    public void listsTheGodsOfAGameAndFiltersThem() {
        HomeActivity home = signInToHome(newPhone());
        HomeFragment tab = homeTab(home);
        // On the first game tab, both 10001 and 10002 are listed and every row has game_id 1.
        // 10003 is absent and only appears after the switch to the second tab further down.
        waitFor(() -> godIds(tab).containsAll(Set.of(10001L, 10002L)));
        assertTrue(gods(tab).getDates().stream().allMatch(g -> g.getGame_id() == 1));
        assertFalse(godIds(tab).contains(10003L));

        // Picking 王者 in the first quick-filter attribute keeps 10001 and drops 10002.
        quickFilter(tab, 0, "王者");
        waitFor(() -> godIds(tab).contains(10001L) && !godIds(tab).contains(10002L));

        click(home, R.id.tvFilter);
        settle();
        // The more-filter dialog is looked up as a fragment by type. findFirst().get() throws
        // NoSuchElementException if the click did not show it.
        cn.com.velsalia.app.widget.dialog.god.GodGameFilterDialog more = (cn.com.velsalia.app.widget.dialog.god.GodGameFilterDialog)
                home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof cn.com.velsalia.app.widget.dialog.god.GodGameFilterDialog).findFirst().get();
        ViewGroup attrs = more.getView().findViewById(R.id.gameContentLl);
        // Game 1 offers three attribute rows here, and row 2 holds the flow layout whose tag QQ区
        // is picked.
        assertEquals(3, attrs.getChildCount());
        ViewGroup servers = attrs.getChildAt(2).findViewById(R.id.gameTagFlowlayout);
        for (int i = 0; i < servers.getChildCount(); i++)
            if ("QQ区".contentEquals(((TextView) servers.getChildAt(i)).getText())) servers.getChildAt(i).performClick();
        // After confirming, the list still shows 10001 without 10002, so the extra tag keeps the
        // quick-filter result.
        more.getView().findViewById(R.id.btnOk).performClick();
        settle();
        waitFor(() -> godIds(tab).contains(10001L) && !godIds(tab).contains(10002L));

        click(home, R.id.tvGenderFilter);
        PopupWindow genders = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup choices = genders.getContentView().findViewById(R.id.attrFlowlayout);
        // Gender choice 1 must leave only gender-1 gods, which removes 10001. Choice 2, picked in
        // a fresh pop-up, must leave only gender-2 gods, which brings 10001 back.
        choices.getChildAt(1).performClick();
        genders.dismiss();
        waitFor(() -> !godIds(tab).contains(10001L) && gods(tab).getDates().stream().allMatch(g -> g.getUser().getGender() == 1));
        click(home, R.id.tvGenderFilter);
        genders = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) genders.getContentView().findViewById(R.id.attrFlowlayout)).getChildAt(2).performClick();
        genders.dismiss();
        waitFor(() -> godIds(tab).contains(10001L) && gods(tab).getDates().stream().allMatch(g -> g.getUser().getGender() == 2));

        // Turning same-city on leaves no match, so the empty layout and its tip show. The second
        // click turns it off and 10001 returns.
        click(home, R.id.tvSameCity);
        waitFor(() -> tab.emptyLl.getVisibility() == View.VISIBLE);
        assertEquals("暂无符合条件的大神~~~", tab.tvTip.getText().toString());
        click(home, R.id.tvSameCity);
        waitFor(() -> godIds(tab).contains(10001L));

        // Switching to the game tab at position 1 lists 10001 and 10003 but not 10002, and the
        // quick-filter bar has a single attribute for that game.
        item(tab.homeGameRV, 1).performClick();
        waitFor(() -> godIds(tab).containsAll(Set.of(10001L, 10003L)) && !godIds(tab).contains(10002L) && tab.quickFilterRv.getAdapter().getItemCount() == 1);
        // With the online switch on, only gods with online_status 1 remain, 10001 among them.
        // Clicking again restores 10003.
        click(home, R.id.tvOnLineFilter);
        waitFor(() -> godIds(tab).contains(10001L) && gods(tab).getDates().stream().allMatch(g -> g.getUser().getOnline_status() == 1));
        click(home, R.id.tvOnLineFilter);
        waitFor(() -> godIds(tab).contains(10003L));
        quickFilter(tab, 0, "王牌");
        waitFor(() -> godIds(tab).contains(10001L) && !godIds(tab).contains(10003L));

        // Finds the row of 10001. If that god were missing, get would run past the end and throw
        // IndexOutOfBoundsException.
        int row = 0;
        while (gods(tab).getDates().get(row).getUser_id() != 10001L) row++;
        item(tab.godRecycler, row).performClick();
        // Clicking the row starts the skill detail screen with gameId 2, the game of the current
        // tab, and useId 10001, the god clicked.
        Intent card = shadowOf(home).getNextStartedActivity();
        assertEquals(GodGameSillDetailActivity_V2.class.getName(), card.getComponent().getClassName());
        assertEquals(2, card.getLongExtra("gameId", 0));
        assertEquals(10001, card.getLongExtra("useId", 0));
    }

    @Test
    public void bannerInTheFirstRowOpensItsLink() {
        HomeActivity home = signInToHome(newPhone());
        HomeFragment tab = homeTab(home);
        // The first row carries the banner, so both the banner bean and at least one item must be
        // present before row 0 is bound.
        waitFor(() -> gods(tab).getBannerBean() != null && gods(tab).getItemCount() > 0);
        View banner = item(tab.godRecycler, 0).findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        androidx.viewpager.widget.ViewPager pages = (androidx.viewpager.widget.ViewPager) ((ViewGroup) banner).getChildAt(0);
        // The banner's ViewPager adapter must report 2000 pages.
        assertEquals(2 * 1000, pages.getAdapter().getCount());
        // The pager is measured and laid out at 1080 by 400 pixels so it has a page child to
        // click.
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 400);
        pages.getChildAt(0).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cn.com.velsalia.app.main.mine.discount.DiscountActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void pickingAGameFromTheCatalogueAddsItAsATab() {
        HomeActivity home = signInToHome(newPhone());
        HomeFragment tab = homeTab(home);
        waitFor(() -> tab.homeGameRV.getAdapter() != null && godIds(tab).contains(10001L));
        click(home, R.id.moreLl);
        // Robolectric only records started activities, so the recorded intent is replayed into a
        // built GodEditGameActivity.
        Intent intent = shadowOf(home).getNextStartedActivity();
        GodEditGameActivity edit = org.robolectric.Robolectric.buildActivity(GodEditGameActivity.class, intent).setup().get();
        // The catalogue has loaded when exactly one category panel is shown.
        waitFor(() -> edit.gameClassRv.getAdapter() != null && edit.allGameContent.getChildCount() == 1);
        // Choosing category 1 replaces the panel, so its games are read from child 0, and picking
        // the first one must finish the editor with a result.
        item(edit.gameClassRv, 1).performClick();
        settle();
        RecyclerView pc = edit.allGameContent.getChildAt(0).findViewById(R.id.gameClassRv);
        item(pc, 0).performClick();
        assertTrue(edit.isFinishing());
        Intent picked = shadowOf(edit).getResultIntent();
        // The editor's result is passed straight to the tab with request code 1112 and RESULT_OK.
        // After that the tab bar has 3 entries and the list shows only game 3 gods, including
        // 10002 and not 10001.
        tab.onActivityResult(1112, android.app.Activity.RESULT_OK, picked);
        assertEquals(3, tab.homeGameRV.getAdapter().getItemCount());
        waitFor(() -> godIds(tab).contains(10002L) && !godIds(tab).contains(10001L) && gods(tab).getDates().stream().allMatch(g -> g.getGame_id() == 3));
    }

    @Test
    public void aGamePickedBeforeTheTeamUpGamesArriveDoesNotCrash() {
        signInToHome(newPhone());
        cn.com.velsalia.app.main.god.team.TeamUpListActivity team = org.robolectric.Robolectric.buildActivity(cn.com.velsalia.app.main.god.team.TeamUpListActivity.class).setup().get();
        team.findViewById(R.id.moreLl).performClick();
        // The picked game is built from JSON holding only game_id 1. It is returned through
        // receiveResult, paired with the intent the team-up screen started for a result.
        cn.com.velsalia.app.http.bean.game.Class_games game = new com.google.gson.Gson().fromJson("{\"game_id\":1}", cn.com.velsalia.app.http.bean.game.Class_games.class);
        shadowOf(team).receiveResult(shadowOf(team).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, new Intent().putExtra("classGames", game));
        // Rows appearing after the early result is the passing condition.
        waitFor(() -> team.godRecycler.getAdapter().getItemCount() > 0);
    }

    @Test
    public void editingMyGamesSavesThemAndTheyBecomeTheTabs() {
        HomeActivity home = signInToHome(newPhone());
        HomeFragment tab = homeTab(home);
        waitFor(() -> tab.homeGameRV.getAdapter() != null);
        click(home, R.id.moreLl);
        GodEditGameActivity edit = org.robolectric.Robolectric.buildActivity(GodEditGameActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> edit.allGameContent.getChildCount() == 1);
        // The first tvEdit click enters edit mode. Tapping two mobile games gives two user games,
        // and tapping user game 0 removes it, leaving one.
        click(edit, R.id.tvEdit);
        RecyclerView mobile = edit.allGameContent.getChildAt(0).findViewById(R.id.gameClassRv);
        item(mobile, 0).performClick();
        item(mobile, 1).performClick();
        assertEquals(2, edit.userGameRv.getAdapter().getItemCount());
        item(edit.userGameRv, 0).performClick();
        assertEquals(1, edit.userGameRv.getAdapter().getItemCount());
        // The second tvEdit click saves. The home tab bar then holds that single game, and the
        // server's saved list, read from its first key, has one entry. The whole object is printed
        // if the count differs.
        click(edit, R.id.tvEdit);
        waitFor(() -> tab.homeGameRV.getAdapter().getItemCount() == 1);
        waitFor(() -> godIds(tab).containsAll(Set.of(10001L, 10002L)));
        com.google.gson.JsonObject saved = call("GET", "v1/users/" + cn.com.velsalia.app.user.UserUtils.getCurUserId() + "/games", null).getAsJsonObject("data");
        assertEquals(saved.toString(), 1, saved.getAsJsonArray(saved.keySet().iterator().next()).size());
    }

    @Test
    public void signInSearchAndTeamUpOpenFromTheTopBar() {
        HomeActivity home = signInToHome(newPhone());
        HomeFragment tab = homeTab(home);
        assertEquals(View.VISIBLE, tab.topSignIn.getVisibility());
        click(home, R.id.topSignIn);
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(cn.com.velsalia.app.main.WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The sign-in entry opens WebViewActivity with a url ending in /h5/sign_in.
        assertTrue(web.getStringExtra("url").endsWith("/h5/sign_in"));

        click(home, R.id.topSearch);
        cn.com.velsalia.app.main.god.search.SearchUserActivity users = next(home, cn.com.velsalia.app.main.god.search.SearchUserActivity.class);
        type(users, R.id.et_search, "小鹿");
        // The search runs on the IME search action of the text field, not on typing.
        users.et_search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> users.searchRv.getAdapter() != null);
        cn.com.velsalia.app.main.god.adapter.UserSearchAdapter found = (cn.com.velsalia.app.main.god.adapter.UserSearchAdapter) users.searchRv.getAdapter();
        // A known nickname returns user 10001 first, and an unknown one shows the empty layout.
        assertEquals(10001, found.getDates().get(0).getUser_id());
        type(users, R.id.et_search, "没有这个人");
        users.et_search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> users.emptyLl.getVisibility() == View.VISIBLE);

        click(home, R.id.imMoreFilter);
        // The god search for 阿杰 returns 10002 first.
        cn.com.velsalia.app.main.god.search.SearchMoreGodActivity godSearch = next(home, cn.com.velsalia.app.main.god.search.SearchMoreGodActivity.class);
        type(godSearch, R.id.et_search, "阿杰");
        godSearch.et_search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> godSearch.searchRv.getAdapter() != null && godSearch.searchRv.getAdapter().getItemCount() > 0);
        assertEquals(10002, ((cn.com.velsalia.app.main.god.adapter.GodSearchAdapter) godSearch.searchRv.getAdapter()).getDates().get(0).getUser_id());

        click(home, R.id.btnBlackGroup);
        cn.com.velsalia.app.main.god.team.TeamUpListActivity team = next(home, cn.com.velsalia.app.main.god.team.TeamUpListActivity.class);
        waitFor(() -> team.godRecycler.getAdapter() != null && team.godRecycler.getAdapter().getItemCount() > 0);
        // The team-up list includes 10001 and excludes 10002.
        Set<Long> ids = ((cn.com.velsalia.app.main.god.team.TeamUpAdapter) team.godRecycler.getAdapter()).getDates().stream()
                .map(g -> g.getUser_id()).collect(Collectors.toSet());
        assertTrue(ids.contains(10001L));
        assertFalse(ids.contains(10002L));
    }

    @Test
    public void userWhoseNicknameHasAnAmpersandIsFound() {
        HomeActivity home = signInToHome(newPhone());
        com.google.gson.JsonObject other = cn.com.velsalia.app.main.discover.DiscoverSteps.otherUser(newPhone());
        long id = other.getAsJsonObject("user").get("user_id").getAsLong();
        // A second account renames itself to a nickname containing an ampersand, using its own
        // access token.
        cn.com.velsalia.app.main.discover.DiscoverSteps.apiAs(other.get("access_token").getAsString(), "PUT", "v1/users/" + id, "{\"nickname\":\"Tom&Jerry\",\"gender\":2}");
        click(home, R.id.topSearch);
        cn.com.velsalia.app.main.god.search.SearchUserActivity users = next(home, cn.com.velsalia.app.main.god.search.SearchUserActivity.class);
        type(users, R.id.et_search, "Tom&Jerry");
        users.et_search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The wait accepts either outcome, so the next assertion can tell a missing result apart
        // from a timeout.
        waitFor(() -> users.searchRv.getAdapter() != null || users.emptyLl.getVisibility() == View.VISIBLE);
        assertTrue(users.searchRv.getAdapter() != null);
        assertEquals(id, ((cn.com.velsalia.app.main.god.adapter.UserSearchAdapter) users.searchRv.getAdapter()).getDates().get(0).getUser_id());
    }

    @Test
    public void userIsFoundOnADeviceWithArabicDigits() {
        HomeActivity home = signInToHome(newPhone());
        java.util.Locale before = java.util.Locale.getDefault();
        // The default locale is switched to ar-EG for the search only. The finally block restores
        // the saved locale so later tests in the same JVM run under the original one.
        java.util.Locale.setDefault(java.util.Locale.forLanguageTag("ar-EG"));
        try {
            click(home, R.id.topSearch);
            cn.com.velsalia.app.main.god.search.SearchUserActivity users = next(home, cn.com.velsalia.app.main.god.search.SearchUserActivity.class);
            type(users, R.id.et_search, "小鹿");
            users.et_search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            waitFor(() -> users.searchRv.getAdapter() != null || users.emptyLl.getVisibility() == View.VISIBLE);
            assertEquals(10001L, ((cn.com.velsalia.app.main.god.adapter.UserSearchAdapter) users.searchRv.getAdapter()).getDates().get(0).getUser_id());
        } finally {
            java.util.Locale.setDefault(before);
        }
    }
}
