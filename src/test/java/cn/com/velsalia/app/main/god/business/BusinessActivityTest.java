/*
 * Drives a new god from the workbench into business management and checks that the one game row's
 * order switch is saved on the server, and that hiding a row's stats masks only the service count.
 * The server state is read back through open(), which looks at the first game in the god's game
 * list. The assertions therefore assume that this row and that entry are the same game.
 */
package cn.com.velsalia.app.main.god.business;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.god.GodHomeFragment_V2;
import cn.com.velsalia.app.main.god.GodSteps;
import cn.com.velsalia.app.user.UserUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Switch taking orders for a game off and on; hide a game's stats. */
public class BusinessActivityTest extends AppTestCase {

    @Test
    public void serviceSwitchReachesTheServerAndStatsCanBeHidden() {
        HomeActivity home = GodSteps.newGod();
        GodHomeFragment_V2 bench = GodSteps.workbench(home);
        bench.getView().findViewById(R.id.businessManageLl).performClick();
        BusinessActivity business = next(home, BusinessActivity.class);
        waitFor(() -> business.skillRv.getChildCount() == 1);
        View row = business.skillRv.getChildAt(0);
        Switch sw = row.findViewById(R.id.gameSwitch);
        // A new god starts with its game open for orders.
        assertTrue(sw.isChecked());

        sw.setChecked(false);
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(open());
        // Clearing the toast is what makes the next wait mean something: without it, the "修改成功"
        // toast left over from switching off would satisfy the wait at once.
        ShadowToast.reset();
        sw.setChecked(true);
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(open());

        row.findViewById(R.id.imDesign).performClick();
        // Hiding puts a password transformation on the service count so its digits are masked,
        // while the level text in the same row stays readable.
        assertTrue(((TextView) row.findViewById(R.id.tvServiceCount)).getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals("钻石", ((TextView) row.findViewById(R.id.tvGameLevel)).getText().toString());
    }

    /**
     * True only when open_service in the first entry's service_info is exactly 1; any other value
     * counts as closed.
     */
    static boolean open() {
        return GodSteps.call("GET", "v1/gods/" + UserUtils.getCurUserId() + "/games", null).getAsJsonObject("data").getAsJsonArray("god_games")
                .get(0).getAsJsonObject().getAsJsonObject("service_info").get("open_service").getAsInt() == 1;
    }
}
