/*
 * Verifies the follow list and unfollowing from it. The user follows three users through the API
 * and opens the list from the Me tab. Two rows are then unfollowed, and after each one both the
 * list and the server's count are checked.
 */
package cn.com.velsalia.app.main.mine.follow;

import android.widget.TextView;

import org.junit.Test;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.user.UserUtils;

import static cn.com.velsalia.app.main.discover.DiscoverSteps.api;
import static cn.com.velsalia.app.main.mine.fans.MyFansActivityTest.rowAt;
import static org.junit.Assert.assertEquals;

/** Who the user follows; unfollowing from the list. */
public class MyFollowActivityTest extends AppTestCase {

    static int follows() {
        // Counts the follow records on the server's first page of 20, which is enough for the
        // three follows made here.
        return api("GET", "v1/users/" + UserUtils.getCurUserId() + "/follows?page_num=1&page_size=20", null).getAsJsonArray("follow_users").size();
    }

    @Test
    public void followedUsersAreListedAndEachUnfollowRemovesItsOwnRow() {
        HomeActivity home = signInToHome(newPhone());
        long me = UserUtils.getCurUserId();
        // The names asserted on rows below depend on the order in which the server lists these
        // three follows.
        for (int id : new int[]{10001, 10002, 10003})
            api("POST", "v1/users/" + me + "/follows", "{\"follow_user_id\":" + id + "}");
        click(home, R.id.tab_me_ll);
        settle();
        click(home, R.id.myFollowLl);
        MyFollowActivity a = next(home, MyFollowActivity.class);
        waitFor(() -> a.recyclerview.getAdapter() != null);
        assertEquals(3, a.recyclerview.getAdapter().getItemCount());
        assertEquals("糖糖", ((TextView) rowAt(a.recyclerview, 0).findViewById(R.id.userNickname)).getText().toString());

        // Each unfollow removes only its own row. After row 0 goes, the third follow sits at
        // position 1; unfollowing it leaves the middle one of the original three as the only row.
        rowAt(a.recyclerview, 0).findViewById(R.id.btnCancelFollow).performClick();
        waitFor(() -> a.recyclerview.getAdapter().getItemCount() == 2);
        assertEquals(2, follows());
        rowAt(a.recyclerview, 1).findViewById(R.id.btnCancelFollow).performClick(); // 小鹿, now last
        waitFor(() -> a.recyclerview.getAdapter().getItemCount() == 1);
        assertEquals("阿杰", ((TextView) rowAt(a.recyclerview, 0).findViewById(R.id.userNickname)).getText().toString());
        assertEquals(1, follows());
    }
}
