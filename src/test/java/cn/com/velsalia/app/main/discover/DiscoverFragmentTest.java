/*
 * Tests the Discover tab's feeds and the actions on a moment's row. Each test signs in a fresh
 * user, seeds moments on the server through DiscoverSteps (as other users or as the signed-in
 * user), opens the tab and drives the rows, then checks both the screen and the server's state.
 * feed picks a page's RecyclerView out of DiscoverFragment's child fragments; texts, row and bean
 * then find a moment in the adapter by its content text. Every text carries a System.nanoTime
 * suffix so it matches only this test's moments.
 */
package cn.com.velsalia.app.main.discover;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.discover.MomentBean;
import cn.com.velsalia.app.main.mine.report.ReportActivity;
import cn.com.velsalia.app.widget.dialog.BottomDynamicActionDialog;

import static cn.com.velsalia.app.main.discover.DiscoverSteps.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The moments feeds on the Discover tab, liking, deleting and reporting a moment. */
public class DiscoverFragmentTest extends AppTestCase {
    @Test
    public void recommendShowsAllMomentsAndFollowOnlyFollowedUsers() {
        HomeActivity home = signInToHome(newPhone());
        String followed = "followed" + System.nanoTime(), other = "other" + System.nanoTime();
        // othersMoment returns {user id, moment id}, so f[0] is the author the signed-in user
        // follows next.
        long[] f = DiscoverSteps.othersMoment(newPhone(), followed);
        DiscoverSteps.othersMoment(newPhone(), other);
        // The follow is made on the server before the tab opens, so the follow feed loads with it
        // already in place.
        api("POST", "v1/users/" + me() + "/follows", "{\"follow_user_id\":" + f[0] + "}");
        click(home, R.id.tab_discover_ll);
        // Page 0 is taken as the recommend feed and page 1 as the follow feed, by their order
        // among DiscoverFragment's child fragments.
        RecyclerView rec = feed(home, 0), follow = feed(home, 1);
        waitFor(() -> texts(rec).contains(followed) && texts(rec).contains(other));
        waitFor(() -> texts(follow).contains(followed));
        // Checked once, only after the followed user's moment has arrived, so a missing row is not
        // just a feed that is still loading.
        assertFalse(texts(follow).contains(other));
    }

    @Test
    public void likeAndUnlikeReachTheServer() {
        HomeActivity home = signInToHome(newPhone());
        String text = "like" + System.nanoTime();
        long id = DiscoverSteps.othersMoment(newPhone(), text)[1];
        click(home, R.id.tab_discover_ll);
        TextView like = row(feed(home, 0), text).findViewById(R.id.tvLike);
        // A new moment has no likes, so its counter starts at "0".
        assertEquals("0", like.getText().toString());
        like.performClick();
        // waitFor polls the server until the like is stored; the label is checked only after that.
        waitFor(() -> api("GET", "v1/moments/" + id, null).get("is_like").getAsBoolean());
        assertEquals("1", like.getText().toString());
        like.performClick();
        waitFor(() -> !api("GET", "v1/moments/" + id, null).get("is_like").getAsBoolean());
        assertEquals("0", like.getText().toString());
    }

    @Test
    public void refusedLikeIsRolledBack() {
        HomeActivity home = signInToHome(newPhone());
        String text = "liked" + System.nanoTime();
        long id = DiscoverSteps.othersMoment(newPhone(), text)[1];
        click(home, R.id.tab_discover_ll);
        RecyclerView rec = feed(home, 0);
        TextView like = row(rec, text).findViewById(R.id.tvLike);
        // The like is stored before the tap, so the app's own like request reaches a moment that
        // is already liked; the test expects both the label and the bean's is_like to go back to
        // not liked.
        api("POST", "v1/moments/" + id + "/likes", "{}"); // liked elsewhere meanwhile
        like.performClick();
        // Waits on the label itself, because the rollback happens only when the reply comes back.
        waitFor(() -> like.getText().toString().equals("0"));
        assertFalse(bean(rec, text).isIs_like());
    }

    @Test
    public void ownMomentsOfferDeleteWhichRemovesEachOne() {
        HomeActivity home = signInToHome(newPhone());
        String older = "mine" + System.nanoTime(), newer = "mine" + System.nanoTime();
        long olderId = DiscoverSteps.postMoment(older);
        DiscoverSteps.postMoment(newer);
        click(home, R.id.tab_discover_ll);
        RecyclerView rec = feed(home, 0);
        // The newer moment is deleted first, which shifts the older one's row.
        row(rec, newer).findViewById(R.id.btnMore).performClick();
        settle();
        View sheet = DiscoverSteps.dialogView(home.getSupportFragmentManager(), BottomDynamicActionDialog.class);
        // The sheet for one's own moment hides the report entry.
        assertEquals(View.GONE, sheet.findViewById(R.id.tv_report).getVisibility());
        sheet.findViewById(R.id.tv_del).performClick();
        waitFor(() -> !texts(rec).contains(newer));
        // row scrolls again and forces a fresh layout, so it returns the holder that now shows the
        // older moment.
        row(rec, older).findViewById(R.id.btnMore).performClick(); // bound below the removed row
        settle();
        DiscoverSteps.dialogView(home.getSupportFragmentManager(), BottomDynamicActionDialog.class).findViewById(R.id.tv_del).performClick();
        // Read right after the tap and before the wait, so the check below holds only if the reply
        // removes exactly one entry and the tap itself removed none.
        int left = ((DiscoverAdapter_v2) rec.getAdapter()).getDates().size();
        waitFor(() -> !texts(rec).contains(older));
        assertEquals(left - 1, ((DiscoverAdapter_v2) rec.getAdapter()).getDates().size());
        // A deleted moment comes back without a "data" object, so api returns the whole reply and
        // the reason is read from its error object.
        assertEquals("MOMENT_NOT_FOUND_ERROR", api("GET", "v1/moments/" + olderId, null).getAsJsonObject("error").get("reason").getAsString());
    }

    @Test
    public void othersMomentOffersReportOfItsAuthor() {
        HomeActivity home = signInToHome(newPhone());
        String text = "theirs" + System.nanoTime();
        long author = DiscoverSteps.othersMoment(newPhone(), text)[0];
        click(home, R.id.tab_discover_ll);
        row(feed(home, 0), text).findViewById(R.id.btnMore).performClick();
        settle();
        View sheet = DiscoverSteps.dialogView(home.getSupportFragmentManager(), BottomDynamicActionDialog.class);
        // For someone else's moment the sheet hides delete and offers report instead.
        assertEquals(View.GONE, sheet.findViewById(R.id.tv_del).getVisibility());
        sheet.findViewById(R.id.tv_report).performClick();
        Intent report = shadowOf(home).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // getLongExtra defaults to 0, so a missing uid extra fails the check against the author's
        // id.
        assertEquals(author, report.getLongExtra("uid", 0));
    }

    @Test
    public void videoMomentOpensTheSystemPlayer() {
        HomeActivity home = signInToHome(newPhone());
        String text = "clip" + System.nanoTime();
        api("POST", "v1/moments", "{\"moment_type\":\"text_video\",\"moment_content\":{\"content\":\"" + text + "\",\"media_urls\":[\"/v/clip.mp4\"]}}");
        click(home, R.id.tab_discover_ll);
        RecyclerView rec = feed(home, 0);
        row(rec, text).findViewById(R.id.horizontalVideo).performClick();
        Intent play = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        // The player gets STORAGE_DOMAIN followed by the relative path the moment holds, here
        // "/v/clip.mp4".
        assertEquals(cn.com.velsalia.app.Constant.STORAGE_DOMAIN + "/v/clip.mp4", play.getDataString());
    }

    @Test
    public void rowReboundBeforeAPictureArrivesKeepsTheShownMomentsPicture() {
        HomeActivity home = signInToHome(newPhone());
        String tall = "tall" + System.nanoTime();
        // A 64x96 picture is taller than it is wide; the test expects such a picture in
        // verticalOnePic.
        api("POST", "v1/moments", "{\"moment_type\":\"text_image\",\"moment_content\":{\"content\":\"" + tall + "\",\"media_urls\":[\"" + DiscoverSteps.storedPng(64, 96) + "\"]}}");
        click(home, R.id.tab_discover_ll);
        RecyclerView rec = feed(home, 0);
        View row = row(rec, tall);
        waitFor(() -> row.findViewById(R.id.verticalOnePic).getVisibility() == View.VISIBLE);
        // The wide 96x64 moment is created only to be bound by hand; it is fetched and parsed into
        // a MomentBean for that.
        long wideId = api("POST", "v1/moments", "{\"moment_type\":\"image\",\"moment_content\":{\"content\":\"\",\"media_urls\":[\"" + DiscoverSteps.storedPng(96, 64) + "\"]}}").get("moment_id").getAsLong();
        MomentBean wide = new com.google.gson.Gson().fromJson(api("GET", "v1/moments/" + wideId, null), MomentBean.class);
        MomentBean shown = bean(rec, tall);
        RecyclerView.ViewHolder holder = rec.getChildViewHolder(row);
        DiscoverAdapter_v2 adapter = (DiscoverAdapter_v2) rec.getAdapter();
        adapter.onBind(holder, holder.getAdapterPosition(), wide); // fast scrolling: the row starts loading a newer moment's picture
        adapter.onBind(holder, holder.getAdapterPosition(), shown); // and is bound back before it arrives
        // Several settle rounds let any pending picture load finish; the row must still show the
        // tall layout.
        for (int i = 0; i < 5; i++) settle();
        assertEquals(View.VISIBLE, row.findViewById(R.id.verticalOnePic).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.horizontalOnePic).getVisibility());
    }

    static long me() {
        return cn.com.velsalia.app.user.UserUtils.getCurUserId();
    }

    /**
     * settle first so the fragments are attached; getFragments().get(page) fails if that page does
     * not exist.
     */
    static RecyclerView feed(HomeActivity home, int page) {
        settle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof DiscoverFragment) {
                return ((DiscoverByTypeFragment) f.getChildFragmentManager().getFragments().get(page)).dynamicRecycler;
            }
        }
        throw new AssertionError("no discover fragment");
    }

    /** The texts of all loaded moments of a feed. */
    static String texts(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        // With no adapter yet it returns "", so waitFor keeps polling instead of throwing.
        if (list.getAdapter() == null) return "";
        for (Object m : ((DiscoverAdapter_v2) list.getAdapter()).getDates())
            sb.append(((MomentBean) m).getMomentContent().getContent()).append('|');
        return sb.toString();
    }

    /** The row of the moment with the given text, scrolled into view (waits for the feed to load). */
    static View row(RecyclerView list, String text) {
        // The trailing '|' keeps a longer text that only starts with text from counting as a
        // match.
        waitFor(() -> texts(list).contains(text + "|"));
        int pos = -1;
        java.util.List<?> dates = ((DiscoverAdapter_v2) list.getAdapter()).getDates();
        // The last matching position wins; the wait above ensures at least one exists.
        for (int i = 0; i < dates.size(); i++) if (text.equals(((MomentBean) dates.get(i)).getMomentContent().getContent())) pos = i;
        list.scrollToPosition(pos);
        settle();
        // A forced 1080x4000 layout pass binds the holder at pos; without it
        // findViewHolderForAdapterPosition can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    static MomentBean bean(RecyclerView list, String text) {
        // The position comes from the row's view, so the bean is the object the adapter holds now,
        // including changes made by a like or a rollback.
        return (MomentBean) ((DiscoverAdapter_v2) list.getAdapter()).getDates().get(list.getChildAdapterPosition(row(list, text)));
    }

}
