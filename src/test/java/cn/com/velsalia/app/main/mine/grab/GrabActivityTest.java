/*
 * Drives the grab screen for a god. Buyers made by newBoss dispatch a one-click request for game
 * 1, and the god's grab list shows it as an offer to answer by text or by a held voice recording.
 * Sent grabs appear in AppServer.notices and on the history screen, where a voice grab can be
 * replayed. Row 0 of the list is a header (notify banner, grab tip, history link) and offers start
 * at row 1. newBoss is called before GodSteps.newGod, since both sign in and the god must be
 * current when the screen opens.
 */
package cn.com.velsalia.app.main.mine.grab;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import appserver.AppServer;
import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.god.GodSteps;
import cn.com.velsalia.app.user.UserUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Open grabs, grab by text, grab by voice, history and replay. */
public class GrabActivityTest extends AppTestCase {

    @Test
    public void openGrabsAreListedAndNewOnesAnnounced() {
        String boss = newBoss(), boss2 = newBoss();
        HomeActivity home = GodSteps.newGod();
        dispatch(boss);
        GrabActivity grab = open(home);
        // One dispatch gives the header plus one offer, which shows the game and the request text
        // joined with the extra request.
        assertEquals("王者荣耀", text(row(grab, 1), R.id.tvGameName));
        assertEquals("#带我上分 声音好听", text(row(grab, 1), R.id.tvRequestAndTags));

        // A dispatch while the screen is open only raises the banner in the header; the refresh
        // loads it, giving the header plus two offers.
        dispatch(boss2);
        TextView notify = row(grab, 0).findViewById(R.id.topNotify);
        waitFor(() -> notify.getVisibility() == View.VISIBLE);
        assertEquals("有最新1单更新！请下拉刷新", notify.getText().toString());
        grab.smartRefreshLayout.autoRefresh();
        waitFor(() -> grab.recycler.getAdapter().getItemCount() == 3);
    }

    @Test
    public void grabByTextIsSentToTheBossAndKeptInHistory() {
        String boss = newBoss();
        HomeActivity home = GodSteps.newGod();
        dispatch(boss);
        GrabActivity grab = open(home);
        row(grab, 1).findViewById(R.id.tvGrabByText).performClick();
        settle();
        // The text goes into the dialog's field and enter sends it. The offer then leaves the
        // list, so the count drops to 1 (the header alone) and the header counts one grab in
        // progress.
        ShadowDialog.getLatestDialog().<TextView>findViewById(R.id.etText).setText("我来带你上王者");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnEnter).performClick();
        waitFor(() -> "抢单消息已发出".equals(toast()));
        waitFor(() -> grab.recycler.getAdapter().getItemCount() == 1);
        waitFor(() -> "1笔正在抢单中".equals(text(row(grab, 0), R.id.tvTopGrabTip)));
        String god = String.valueOf(UserUtils.getCurUserId());
        // The server record must come from this god, carry the grab type and hold the exact text
        // typed.
        assertTrue(AppServer.notices.stream().anyMatch(n -> n.from.equals(god) && n.type.equals("new_grab_ing_msg")
                && n.data.get("grab_text").getAsString().equals("我来带你上王者")));

        row(grab, 0).findViewById(R.id.historyLl).performClick();
        GrabHistoryActivity history = next(grab, GrabHistoryActivity.class);
        waitFor(() -> history.recycler.getChildCount() == 1);
        assertEquals("我来带你上王者", text(history.recycler.getChildAt(0), R.id.tvGrabText));
        assertEquals(history.getString(R.string.in_grab), text(history.recycler.getChildAt(0), R.id.tvGrabStatus));
    }

    @Test
    public void heldVoiceOfFiveSecondsOrMoreIsSentAndAShorterOneRefused() {
        String boss = newBoss();
        HomeActivity home = GodSteps.newGod();
        dispatch(boss);
        // Recording and storage permissions are granted on the shadow application before the
        // screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GrabActivity grab = open(home);
        View audio = row(grab, 1).findViewById(R.id.tvGrabByAudio);

        // A 600 ms hold is under the five-second minimum: a toast refuses it and both rows stay.
        // The later 5400 ms hold is sent, and the server records a duration of 5.
        hold(audio, 600);
        waitFor(() -> grab.getString(R.string.please_record_more_than_five_second).equals(toast()));
        assertEquals(2, grab.recycler.getAdapter().getItemCount());

        hold(audio, 5400);
        waitFor(() -> "抢单消息已发出".equals(toast()));
        String god = String.valueOf(UserUtils.getCurUserId());
        assertTrue(AppServer.notices.stream().anyMatch(n -> n.from.equals(god) && n.type.equals("new_grab_ing_msg")
                && n.data.get("grab_audio_url").getAsString().startsWith("/") && n.data.get("grab_audio_duration").getAsInt() == 5));

        // Waits until the header row is laid out again before opening history from it.
        waitFor(() -> row(grab, 0) != null);
        row(grab, 0).findViewById(R.id.historyLl).performClick();
        GrabHistoryActivity history = next(grab, GrabHistoryActivity.class);
        waitFor(() -> history.recycler.getChildCount() == 1);
        View played = history.recycler.getChildAt(0);
        assertEquals("5''", text(played, R.id.tvAudioDuration));
        String url = AppServer.notices.stream().filter(n -> n.from.equals(god) && n.type.equals("new_grab_ing_msg")).reduce((a, b) -> b).get()
                .data.get("grab_audio_url").getAsString();
        // ShadowMediaPlayer only plays a source whose media info was registered. The source here
        // is STORAGE_DOMAIN plus the last sent audio path, given a 5000 ms duration. After the tap
        // the play icon must switch to the stop image.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(cn.com.velsalia.app.Constant.STORAGE_DOMAIN + url),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(5000, 0));
        played.findViewById(R.id.grabByAudioLl).performClick();
        settle();
        assertEquals(R.mipmap.icon_grab_stop, shadowOf(played.findViewById(R.id.imPlay).getBackground()).getCreatedFromResId());
    }

    static void hold(View view, long millis) {
        // Sends a down event, then lets real time pass while calling settle over and over so
        // posted work keeps running. It then sends an up event timed millis after the down, so the
        // hold lasts that long both by the clock and by the event times.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) settle();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + millis, MotionEvent.ACTION_UP, 10, 10, 0));
        settle();
    }

    /** A signed-in buyer's token, kept for dispatching later. */
    static String newBoss() {
        // Leaves this fresh buyer as the current user and keeps its token for calls made after the
        // god has signed in.
        signInToHome(GodSteps.freshPhone());
        return UserUtils.getUserBean().getUserInfoData().getAccess_token();
    }

    /** The buyer's one-click dispatch for game 1, which offers a grab to every open god of that game. */
    static void dispatch(String bossToken) {
        // The body fixes game 1 and the request texts that the offer row later shows.
        GodSteps.callAs(bossToken, "POST", "v1/gods/event:one_click",
                "{\"game_id\":1,\"c_request\":\"带我上分\",\"more_request\":\"声音好听\",\"gender\":0,\"attrs\":{}}");
    }

    static GrabActivity open(HomeActivity home) {
        GodSteps.workbench(home).getView().findViewById(R.id.grabLl).performClick();
        GrabActivity grab = next(home, GrabActivity.class);
        // Waits for the adapter, then for every item to have a child view, so rows can be read by
        // child index.
        waitFor(() -> grab.recycler.getAdapter() != null);
        waitFor(() -> grab.recycler.getChildCount() == grab.recycler.getAdapter().getItemCount());
        return grab;
    }

    static View row(GrabActivity grab, int i) {
        // settle first so pending changes are laid out; getChildAt returns null past the laid-out
        // children, and text passes that null through.
        settle();
        return grab.recycler.getChildAt(i);
    }

    static String text(View row, int id) {
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The latest toast's text, plain or custom (layout_toast). */
    static String toast() {
        // Returns null when no toast has been shown. Toasts built from a layout are read from
        // their mbMessage view; any other toast falls back to the text the shadow recorded.
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() != null && t.getView().findViewById(R.id.mbMessage) != null)
            return ((TextView) t.getView().findViewById(R.id.mbMessage)).getText().toString();
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }
}
