/*
 * Checks that the signed-in god's own profile screen shows the user's nickname and only tags the
 * server has approved. The test first makes the user a god with income, then files two tag
 * applications through the API. It approves only the first through AppServer.review and leaves the
 * second pending. Finally it opens the profile and waits for exactly one tag chip.
 */
package cn.com.velsalia.app.main.mine;

import android.widget.TextView;

import org.junit.Test;

import appserver.AppServer;
import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.mine.wallet.WalletSteps;
import cn.com.velsalia.app.user.UserUtils;

import static org.junit.Assert.assertEquals;

/** The own god profile (nothing in the app starts it; opened through its own startActivity) shows approved tags only. */
public class MyIsGodActivityTest extends AppTestCase {

    @Test
    public void showsTheProfileAndOnlyTheApprovedTag() {
        HomeActivity home = WalletSteps.godWithIncome();
        String token = UserUtils.getUserBean().getUserInfoData().getAccess_token();
        String path = "v1/gods/" + UserUtils.getCurUserId() + "/tags";
        // The apply_id in the first application's response is the handle AppServer.review needs to
        // approve that application.
        long voice = WalletSteps.call(token, "POST", path, "{\"tag_attr_id\":101,\"tag_value_index\":0,\"tag_images\":[\"/t.png\"]}")
                .getAsJsonObject("data").get("apply_id").getAsLong();
        AppServer.review(voice, true, "");
        // This second application is never reviewed, so it stays pending; the chip count of 1
        // below is what proves pending tags are left out.
        WalletSteps.call(token, "POST", path, "{\"tag_attr_id\":102,\"tag_value_index\":0,\"tag_images\":[\"/t.png\"]}");

        MyIsGodActivity.startActivity(home);
        MyIsGodActivity profile = WalletSteps.started(home, MyIsGodActivity.class);
        assertEquals(UserUtils.getUserBean().getUserInfoData().getUser().getNickname(), profile.tvName.getText().toString());
        // Tags fill in asynchronously after the screen starts, so the count is polled rather than
        // read once.
        waitFor(() -> profile.tagFlowLayout.getChildCount() == 1);
        assertEquals("御姐音", ((TextView) profile.tagFlowLayout.getChildAt(0).findViewById(R.id.tvTagName)).getText().toString());
    }
}
