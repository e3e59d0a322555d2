/*
 * Drives the moment detail screen under Robolectric against the test server. Moments, comments and
 * replies are seeded through direct API calls. The screen is opened either from the feed or
 * straight from an intent. Each test then acts through taps and typed text, and checks both the
 * widgets and what the server's comment and reply endpoints return. The static helpers are shared
 * steps: open waits for the first load, row lays out a list so that a bound row view can be
 * clicked, index finds an item by its text, and sheet fetches the bottom action dialog used for
 * delete and report.
 */
package cn.com.velsalia.app.main.discover;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.discover.CommentBean;
import cn.com.velsalia.app.http.bean.discover.ReplyBean;
import cn.com.velsalia.app.main.mine.report.ReportActivity;
import cn.com.velsalia.app.widget.dialog.BottomDynamicActionDialog;

import static cn.com.velsalia.app.main.discover.DiscoverSteps.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One moment, its comments and replies, and the detail side of deleting and reporting. */
public class DynamicInfoActivityTest extends AppTestCase {

    /**
     * Builds the activity with the moment id as its only extra and runs it through setup. The wait
     * on the adapter and the count text marks the end of the first load, so callers can search the
     * comment list at once.
     */
    static DynamicInfoActivity open(long momentId) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DynamicInfoActivity.class).putExtra("momentId", momentId);
        DynamicInfoActivity a = Robolectric.buildActivity(DynamicInfoActivity.class, intent).setup().get();
        waitFor(() -> a.commentRv.getAdapter() != null && a.tvCommentCount.getText().length() > 0);
        return a;
    }

    /**
     * Reads the server's first page of up to 20 comments, apart from what the screen shows, so
     * tests can check what was really stored.
     */
    static JsonArray comments(long momentId) {
        return api("GET", "v1/moments/" + momentId + "/comments?page_num=1&page_size=20", null).getAsJsonArray("comments");
    }

    /**
     * Reads the server's first page of up to 20 replies of one comment, used to check where a
     * reply sent from the screen landed.
     */
    static JsonArray replies(long momentId, long commentId) {
        return api("GET", "v1/moments/" + momentId + "/comments/" + commentId + "/replies?page_num=1&page_size=20", null).getAsJsonArray("replies");
    }

    /**
     * Seeds a text comment through the API without the UI and returns the id the server assigned;
     * the text goes straight into the JSON body, so callers pass plain words.
     */
    static long comment(long momentId, String text) {
        return api("POST", "v1/moments/" + momentId + "/comments", "{\"comment_content\":{\"content\":\"" + text + "\",\"media_url\":\"\"}}").get("comment_id").getAsLong();
    }

    /**
     * Follows the order a user would: tapping the tip opens the input, then the text goes into
     * etComment and btnSend posts it. If a comment or reply was tapped just before, the send goes
     * to that target.
     */
    static void send(DynamicInfoActivity a, String text) {
        click(a, R.id.inputTipTx);
        type(a, R.id.etComment, text);
        click(a, R.id.btnSend);
    }

    /** The shown row of a list whose data item has the given text. */
    static View row(RecyclerView list, String text) {
        // Waits until the item is in the adapter's data, then asks for the position again, since
        // the value tested inside the lambda is not kept.
        waitFor(() -> index(list, text) >= 0);
        int pos = index(list, text);
        list.scrollToPosition(pos);
        settle();
        // RecyclerView only binds holders during layout, so a fixed 1080 by 4000 measure and
        // layout is forced after the scroll. Without it, findViewHolderForAdapterPosition can
        // return null for the row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    static int index(RecyclerView list, String text) {
        // Returns -1 while no adapter is attached, which lets waitFor poll before the first load.
        if (list.getAdapter() == null) return -1;
        List<?> dates = ((cn.com.velsalia.app.base.BaseRecyclerAdapter<?>) list.getAdapter()).getDates();
        for (int i = 0; i < dates.size(); i++) {
            Object d = dates.get(i);
            // Items are read as CommentBean or else as ReplyBean, so the same lookup serves the
            // comment list and a nested reply list.
            String t = d instanceof CommentBean ? ((CommentBean) d).getCommentContent().getContent() : ((ReplyBean) d).getCommentContent().getContent();
            // The data index is shifted by one when a header view is set, because adapter
            // positions count the header: with a header, data item 0 is at position 1.
            if (text.equals(t)) return i + (((cn.com.velsalia.app.base.BaseRecyclerAdapter<?>) list.getAdapter()).getHeaderView() == null ? 0 : 1);
        }
        return -1;
    }

    static View sheet(Activity a) {
        settle();
        // Finds the BottomDynamicActionDialog in the fragment manager, after settle has let the
        // long click or the more button show it.
        return DiscoverSteps.dialogView(((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager(), BottomDynamicActionDialog.class);
    }

    /**
     * The feed row is the entry point here, so the detail must show the moment text and the one
     * seeded comment; the count reads 1 because of that single comment.
     */
    @Test
    public void feedRowOpensTheMomentWithItsComments() {
        HomeActivity home = signInToHome(newPhone());
        String text = "detail" + System.nanoTime();
        long id = DiscoverSteps.postMoment(text);
        comment(id, "first!");
        click(home, R.id.tab_discover_ll);
        RecyclerView feed = DiscoverFragmentTest.feed(home, 0);
        DiscoverFragmentTest.row(feed, text).performClick();
        DynamicInfoActivity a = next(home, DynamicInfoActivity.class);
        waitFor(() -> text.contentEquals(a.tvContent.getText()));
        assertEquals("1", a.tvCommentCount.getText().toString());
        assertEquals("first!", ((TextView) row(a.commentRv, "first!").findViewById(R.id.tvContent)).getText().toString());
    }

    /**
     * After a send through the UI, the count goes from empty to 1 and the server holds the
     * comment. Going back then shows the same count on the feed row, so the detail passes its
     * change back to the list.
     */
    @Test
    public void commentIsPostedShownAndItsCountGoesBackToTheFeed() {
        HomeActivity home = signInToHome(newPhone());
        String text = "count" + System.nanoTime();
        long id = DiscoverSteps.postMoment(text);
        click(home, R.id.tab_discover_ll);
        RecyclerView feed = DiscoverFragmentTest.feed(home, 0);
        DiscoverFragmentTest.row(feed, text).performClick();
        DynamicInfoActivity a = next(home, DynamicInfoActivity.class);
        waitFor(() -> a.commentRv.getAdapter() != null && a.tvCommentCount.getText().length() > 0);
        send(a, "nice one");
        waitFor(() -> index(a.commentRv, "nice one") >= 0);
        assertEquals("1", a.tvCommentCount.getText().toString());
        assertEquals("nice one", comments(id).get(0).getAsJsonObject().getAsJsonObject("comment_content").get("content").getAsString());
        click(a, R.id.titleBack);
        settle();
        assertEquals("1", ((TextView) DiscoverFragmentTest.row(feed, text).findViewById(R.id.tvComment)).getText().toString());
    }

    /**
     * Tapping a comment turns the input into a reply to it, so the hint starts with the reply
     * prefix. The count then reads 2 because it counts the comment plus its reply.
     */
    @Test
    public void replyToCommentAndToReplyReachTheRightTargets() {
        signInToHome(newPhone());
        long id = DiscoverSteps.postMoment("replies" + System.nanoTime());
        long cid = comment(id, "top comment");
        DynamicInfoActivity a = open(id);
        row(a.commentRv, "top comment").performClick();
        assertTrue(a.etComment.getHint().toString().startsWith("回复@"));
        send(a, "reply one");
        waitFor(() -> replies(id, cid).size() == 1);
        waitFor(() -> "2".contentEquals(a.tvCommentCount.getText()));
        long rid = replies(id, cid).get(0).getAsJsonObject().get("comment_id").getAsLong();

        // Second step: expand the comment's replies and tap the first reply. The next send must
        // then be stored with reply_parent_id equal to that reply's id, and must appear in the
        // open reply list.
        View commentRow = row(a.commentRv, "top comment");
        commentRow.findViewById(R.id.tvOpenTip).performClick();
        RecyclerView replyRv = commentRow.findViewById(R.id.replyRv);
        row(replyRv, "reply one").performClick();
        send(a, "reply two");
        waitFor(() -> replies(id, cid).size() == 2);
        JsonObject two = replies(id, cid).get(1).getAsJsonObject();
        assertEquals("reply two", two.getAsJsonObject("comment_content").get("content").getAsString());
        assertEquals(rid, two.get("reply_parent_id").getAsLong());
        waitFor(() -> index(replyRv, "reply two") >= 0);
    }

    /**
     * The comment already has a reply that the screen has not expanded, and replying to the
     * comment must still post. The count 3 is the comment plus the earlier reply and the new one.
     */
    @Test
    public void replyToACommentWhoseRepliesAreClosedIsSent() {
        signInToHome(newPhone());
        long id = DiscoverSteps.postMoment("closed" + System.nanoTime());
        long cid = comment(id, "has a reply");
        api("POST", "v1/moments/" + id + "/comments/" + cid + "/replies", "{\"comment_content\":{\"content\":\"earlier reply\",\"media_url\":\"\"}}");
        DynamicInfoActivity a = open(id);
        row(a.commentRv, "has a reply").performClick();
        send(a, "later reply");
        waitFor(() -> replies(id, cid).size() == 2);
        waitFor(() -> "3".contentEquals(a.tvCommentCount.getText()));
    }

    /**
     * The 21 replies exceed the first reply page of 20, so the first tap on tvOpenTip shows 20 and
     * a second tap loads the 21st. Opening the other comment in between must not pull in those
     * replies, so its list stays at 1.
     */
    @Test
    public void moreRepliesGoUnderTheirOwnCommentWhileAnotherIsOpen() {
        signInToHome(newPhone());
        long id = DiscoverSteps.postMoment("pages" + System.nanoTime());
        long many = comment(id, "many replies");
        for (int i = 0; i < 21; i++)
            api("POST", "v1/moments/" + id + "/comments/" + many + "/replies", "{\"comment_content\":{\"content\":\"r" + i + "\",\"media_url\":\"\"}}");
        long one = comment(id, "one reply");
        api("POST", "v1/moments/" + id + "/comments/" + one + "/replies", "{\"comment_content\":{\"content\":\"only\",\"media_url\":\"\"}}");
        DynamicInfoActivity a = open(id);
        View manyRow = row(a.commentRv, "many replies");
        manyRow.findViewById(R.id.tvOpenTip).performClick();
        RecyclerView manyRv = manyRow.findViewById(R.id.replyRv);
        waitFor(() -> manyRv.getAdapter() != null && manyRv.getAdapter().getItemCount() == 20);
        View oneRow = row(a.commentRv, "one reply");
        oneRow.findViewById(R.id.tvOpenTip).performClick();
        RecyclerView oneRv = oneRow.findViewById(R.id.replyRv);
        waitFor(() -> index(oneRv, "only") >= 0);
        manyRow.findViewById(R.id.tvOpenTip).performClick();
        waitFor(() -> manyRv.getAdapter().getItemCount() == 21);
        assertEquals(1, oneRv.getAdapter().getItemCount());
    }

    /**
     * Both comments have their replies open when a new comment redraws the list. Recycled rows
     * must not show the other comment's replies, and reopening the first comment shows its own
     * reply again.
     */
    @Test
    public void openRepliesStayWithTheirCommentWhenTheListIsRedrawn() {
        signInToHome(newPhone());
        long id = DiscoverSteps.postMoment("redraw" + System.nanoTime());
        for (String c : new String[]{"first comment", "second comment"})
            api("POST", "v1/moments/" + id + "/comments/" + comment(id, c) + "/replies", "{\"comment_content\":{\"content\":\"to " + c + "\",\"media_url\":\"\"}}");
        DynamicInfoActivity a = open(id);
        for (String c : new String[]{"first comment", "second comment"}) {
            View r = row(a.commentRv, c);
            r.findViewById(R.id.tvOpenTip).performClick();
            waitFor(() -> index(r.findViewById(R.id.replyRv), "to " + c) >= 0);
        }
        send(a, "third comment");
        waitFor(() -> index(a.commentRv, "third comment") >= 0);
        // Each row is looked up again after the redraw, since the views found earlier may now
        // belong to other positions.
        assertTrue(index(row(a.commentRv, "first comment").findViewById(R.id.replyRv), "to second comment") < 0);
        assertTrue(index(row(a.commentRv, "second comment").findViewById(R.id.replyRv), "to first comment") < 0);
        View r = row(a.commentRv, "first comment");
        r.findViewById(R.id.tvOpenTip).performClick();
        waitFor(() -> index(r.findViewById(R.id.replyRv), "to first comment") >= 0);
    }

    /**
     * The three adapters each carry their own formatter, and all must render 15000 the same way,
     * as 1.50w.
     */
    @Test
    public void likeCountsOfTenThousandAndMoreShowTheirUnit() {
        assertEquals("1.50w", ReplyAdapter.getLikeOrCommentCount(15000));
        assertEquals("1.50w", CommentAdapter.getLikeOrCommentCount(15000));
        assertEquals("1.50w", DiscoverAdapter_v2.getLikeOrCommentCount(15000));
    }

    /**
     * btnSend starts disabled with no text and no image. A picker result under request code 996
     * with one PNG path enables it, and DiscoverSteps.stored must then report 200 for the stored
     * comment's media_url.
     */
    @Test
    public void imageOnlyCommentIsUploaded() {
        signInToHome(newPhone());
        long id = DiscoverSteps.postMoment("img" + System.nanoTime());
        DynamicInfoActivity a = open(id);
        assertFalse(a.btnSend.isEnabled());
        a.onActivityResult(996, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", pngFile("c.png")));
        assertTrue(a.btnSend.isEnabled());
        click(a, R.id.btnSend);
        waitFor(() -> comments(id).size() == 1);
        String url = comments(id).get(0).getAsJsonObject().getAsJsonObject("comment_content").get("media_url").getAsString();
        assertEquals(200, DiscoverSteps.stored(url));
    }

    /**
     * The server refuses this text, so the screen shows the refusal toast and nothing is stored.
     * The typed text stays in the input so it can be edited.
     */
    @Test
    public void refusedCommentShowsTheReason() {
        signInToHome(newPhone());
        long id = DiscoverSteps.postMoment("bad" + System.nanoTime());
        DynamicInfoActivity a = open(id);
        send(a, "一起赌博");
        waitFor(() -> "论内容违规".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, comments(id).size());
        assertEquals("一起赌博", a.etComment.getText().toString());
    }

    /**
     * Each like is checked on the server's is_like flag, not only on the widget. The comment is
     * liked and then unliked; the reply is only liked, after its list is expanded.
     */
    @Test
    public void likeAndUnlikeCommentAndReply() {
        signInToHome(newPhone());
        long id = DiscoverSteps.postMoment("likes" + System.nanoTime());
        long cid = comment(id, "like me");
        api("POST", "v1/moments/" + id + "/comments/" + cid + "/replies", "{\"comment_content\":{\"content\":\"and me\",\"media_url\":\"\"}}");
        DynamicInfoActivity a = open(id);
        View commentRow = row(a.commentRv, "like me");
        TextView like = commentRow.findViewById(R.id.tvLikeCount);
        like.performClick();
        waitFor(() -> comments(id).get(0).getAsJsonObject().get("is_like").getAsBoolean());
        assertEquals("1", like.getText().toString());
        like.performClick();
        waitFor(() -> !comments(id).get(0).getAsJsonObject().get("is_like").getAsBoolean());

        commentRow.findViewById(R.id.tvOpenTip).performClick();
        View replyRow = row(commentRow.findViewById(R.id.replyRv), "and me");
        replyRow.findViewById(R.id.tvLikeCount).performClick();
        waitFor(() -> replies(id, cid).get(0).getAsJsonObject().get("is_like").getAsBoolean());
    }

    /**
     * The count 4 is two comments plus two replies. Deleting both replies through the long-press
     * sheet brings it to 2. Both own comments then go, with report hidden since the user wrote
     * them, ending at 0.
     */
    @Test
    public void ownRepliesAndCommentsAreDeletedOneAfterAnother() {
        signInToHome(newPhone());
        long id = DiscoverSteps.postMoment("del" + System.nanoTime());
        comment(id, "older comment");
        long cid = comment(id, "to delete");
        for (String r : new String[]{"reply a", "reply b"})
            api("POST", "v1/moments/" + id + "/comments/" + cid + "/replies", "{\"comment_content\":{\"content\":\"" + r + "\",\"media_url\":\"\"}}");
        DynamicInfoActivity a = open(id);
        assertEquals("4", a.tvCommentCount.getText().toString());
        View commentRow = row(a.commentRv, "to delete");
        commentRow.findViewById(R.id.tvOpenTip).performClick();
        RecyclerView replyRv = commentRow.findViewById(R.id.replyRv);
        for (String r : new String[]{"reply a", "reply b"}) {
            row(replyRv, r).performLongClick();
            sheet(a).findViewById(R.id.tv_del).performClick();
            // Waits for each reply row to leave before the next long press, so the next lookup
            // cannot find the item still being removed.
            waitFor(() -> index(replyRv, r) < 0);
        }
        assertEquals(0, replies(id, cid).size());
        assertEquals("2", a.tvCommentCount.getText().toString());

        for (String c : new String[]{"to delete", "older comment"}) {
            row(a.commentRv, c).performLongClick();
            View sheet = sheet(a);
            assertEquals(View.GONE, sheet.findViewById(R.id.tv_report).getVisibility());
            sheet.findViewById(R.id.tv_del).performClick();
            waitFor(() -> index(a.commentRv, c) < 0);
        }
        assertEquals(0, comments(id).size());
        assertEquals("0", a.tvCommentCount.getText().toString());
    }

    /**
     * The moment belongs to another user and the comment to a third. The sheet hides delete, and
     * its report opens ReportActivity with the comment author's id as uid, not the moment owner's
     * id.
     */
    @Test
    public void othersCommentOffersOnlyReportOfItsAuthor() {
        signInToHome(newPhone());
        long[] theirs = DiscoverSteps.othersMoment(newPhone(), "theirs" + System.nanoTime());
        JsonObject other = DiscoverSteps.otherUser(newPhone());
        DiscoverSteps.apiAs(other.get("access_token").getAsString(), "POST", "v1/moments/" + theirs[1] + "/comments",
                "{\"comment_content\":{\"content\":\"by someone else\",\"media_url\":\"\"}}");
        DynamicInfoActivity a = open(theirs[1]);
        row(a.commentRv, "by someone else").performLongClick();
        View sheet = sheet(a);
        assertEquals(View.GONE, sheet.findViewById(R.id.tv_del).getVisibility());
        sheet.findViewById(R.id.tv_report).performClick();
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(other.getAsJsonObject("user").get("user_id").getAsLong(), report.getLongExtra("uid", 0));
    }

    /**
     * Deleting the moment from the top more sheet finishes the detail. The feed must then drop the
     * row, checked by its text entry leaving the feed's row texts.
     */
    @Test
    public void deletingFromTheDetailClosesItAndDropsTheFeedRow() {
        HomeActivity home = signInToHome(newPhone());
        String text = "gone" + System.nanoTime();
        long id = DiscoverSteps.postMoment(text);
        click(home, R.id.tab_discover_ll);
        RecyclerView feed = DiscoverFragmentTest.feed(home, 0);
        DiscoverFragmentTest.row(feed, text).performClick();
        DynamicInfoActivity a = next(home, DynamicInfoActivity.class);
        waitFor(() -> text.contentEquals(a.tvContent.getText()));
        click(a, R.id.btnTopMore);
        sheet(a).findViewById(R.id.tv_del).performClick();
        waitFor(a::isFinishing);
        waitFor(() -> !DiscoverFragmentTest.texts(feed).contains(text + "|"));
    }

    /**
     * Only create() runs, so the activity is never started or resumed and the moment cannot have
     * loaded; the back button must still finish it.
     */
    @Test
    public void backBeforeTheMomentLoadsClosesTheScreen() {
        signInToHome(newPhone());
        long id = DiscoverSteps.postMoment("early" + System.nanoTime());
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DynamicInfoActivity.class).putExtra("momentId", id);
        DynamicInfoActivity a = Robolectric.buildActivity(DynamicInfoActivity.class, intent).create().get();
        click(a, R.id.titleBack);
        assertTrue(a.isFinishing());
    }
}
