/*
 * Shared steps for the chat tests, all run against the partner GOD. openChat starts
 * PrivateChatActivity through its own starter and waits for the partner's nickname. laidOut and
 * rows measure views at 1080×1920 so list rows exist for inspection. texts and find search only
 * visible views. Peer signs another account in over HTTP, and moreAction taps a labelled action in
 * the chat's more panel.
 */
package cn.com.velsalia.app.main.message;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.discover.DiscoverSteps;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import appserver.AppServer;
import cn.com.velsalia.app.AppTestCase;

import static org.junit.Assert.assertTrue;

/** Shared steps of the chat tests: the seeded god 小鹿 (user 10001) is the chat partner. */
public abstract class ChatSteps extends AppTestCase {
    protected static final long GOD = 10001;

    /** Opens the private chat with the given user as the profile screen does, and waits for its header. */
    protected static PrivateChatActivity openChat(Activity from, long uid) {
        PrivateChatActivity.startActivity(from, uid);
        PrivateChatActivity chat = next(from, PrivateChatActivity.class);
        // The nickname is filled in once the partner's profile has loaded, so the chat is ready
        // when this returns.
        waitFor(() -> chat.tvTargetUserNickname.getText().length() > 0);
        settle();
        return chat;
    }

    /** The list laid out at phone size (the placeholder layout stacks every view, leaving it no height). */
    protected static RecyclerView rows(RecyclerView list) {
        return laidOut(list);
    }

    /**
     * Settles first so pending adapter updates are applied, then measures and lays out exactly
     * 1080×1920 so a RecyclerView creates its visible rows; returns the same view for chaining.
     */
    protected static <V extends View> V laidOut(V view) {
        settle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** Another signed-in account acting on the server from its own device (HTTP, as its app would). */
    protected static final class Peer {
        final String token;
        public final long id;

        public Peer(String phone) {
            // Asks for an SMS code first (sms_type 1) so the server holds one, then exchanges the
            // code read back from AppServer for a session.
            call(null, "POST", "v1/tp/sms_codes", "{\"phone_number\":\"" + phone + "\",\"sms_type\":1}");
            JsonObject session = call(null, "POST", "v1/access_tokens", "{\"auth_type\":1,\"phone_number\":\"" + phone
                    + "\",\"sms_code\":\"" + AppServer.smsCode(phone) + "\"}");
            // Keeps the access token for later calls and the account id from the session's user
            // object.
            token = session.get("access_token").getAsString();
            id = session.getAsJsonObject("user").get("user_id").getAsLong();
        }

        public JsonObject call(String method, String path, String body) {
            return call(token, method, path, body);
        }

        /**
         * Takes an explicit token; the constructor passes null for requests made before sign-in.
         */
        public static JsonObject call(String token, String method, String path, String body) {
            return DiscoverSteps.apiAs(token, method, path, body);
        }
    }

    /** Opens the "more" panel and taps the action with this label. */
    protected static void moreAction(PrivateChatActivity chat, String label) {
        click(chat, R.id.iconPrivateMore);
        settle();
        View panel = chat.chatBottomLayout.chatMoreViewLl;
        // The first RecyclerView inside the panel is taken as the action list; rows then lays it
        // out so its items exist.
        RecyclerView page = firstList(panel);
        rows(page);
        View item = find(page, label);
        // On failure the message lists every text found, to show which actions were present.
        assertTrue("no action " + label + " in " + texts(page), item != null);
        while (item.getParent() != page) item = (View) item.getParent();
        item.performClick();
        settle();
    }

    /**
     * Depth-first, returning the first RecyclerView found or null.
     */
    private static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = firstList(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Every shown text under the view, in tree order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** The shown TextView with exactly this text. */
    protected static TextView find(View view, String text) {
        // A view that is not VISIBLE ends the search down that branch, so hidden text never
        // matches.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        // Uses the same visibility rule as find; empty texts are skipped, so the result never
        // contains "".
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
