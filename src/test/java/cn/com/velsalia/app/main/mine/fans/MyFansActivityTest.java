/*
 * Checks the own fans list. A second user made through DiscoverSteps follows the signed-in user
 * via the API. The list is then opened from the Me tab and must show one row, whose chat button
 * starts PrivateChatActivity for that fan. rowAt is shared with the follow list test.
 */
package cn.com.velsalia.app.main.mine.fans;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.discover.DiscoverSteps;
import cn.com.velsalia.app.main.message.PrivateChatActivity;
import cn.com.velsalia.app.user.UserUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The own fans list. */
public class MyFansActivityTest extends AppTestCase {

    /** Lays a list out tall enough to hold its rows and returns the row at the position. */
    public static View rowAt(RecyclerView list, int pos) {
        // settle first so pending adapter updates are applied; the exact measure and layout then
        // bind view holders, without which findViewHolderForAdapterPosition returns null.
        settle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void aFollowerIsListedAndCanBeChattedWith() {
        HomeActivity home = signInToHome(newPhone());
        long me = UserUtils.getCurUserId();
        JsonObject fan = DiscoverSteps.otherUser(newPhone());
        long fanId = fan.getAsJsonObject("user").get("user_id").getAsLong();
        // The follow is posted with the fan's own token and the signed-in user's id as
        // follow_user_id, so the relation runs from the fan to the signed-in user and the fan
        // appears in the fans list.
        DiscoverSteps.apiAs(fan.get("access_token").getAsString(), "POST", "v1/users/" + fanId + "/follows", "{\"follow_user_id\":" + me + "}");

        click(home, R.id.tab_me_ll);
        settle();
        click(home, R.id.myFansLl);
        MyFansActivity a = next(home, MyFansActivity.class);
        waitFor(() -> a.recyclerview.getAdapter() != null);
        assertEquals(1, a.recyclerview.getAdapter().getItemCount());
        rowAt(a.recyclerview, 0).findViewById(R.id.btnToChat).performClick();
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(PrivateChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries the fan's user id as targetUid.
        assertEquals(fanId, chat.getLongExtra("targetUid", 0));
    }
}
