/*
 * A Robolectric test checks that the game pick pager and the application it starts stay in step.
 * The first page shows the first game's name and requirement. After the pager moves two pages
 * ahead, the apply button starts the application form with that page's game id.
 */
package cn.com.velsalia.app.main.god;

import android.content.Intent;

import org.junit.Test;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Pick the game to apply for; the page shown is the game applied for. */
public class ApplyGodTopGameActivityTest extends AppTestCase {

    @Test
    public void shownGameIsTheOneAppliedFor() {
        HomeActivity home = signInToHome(GodSteps.freshPhone());
        click(home, R.id.tab_god_ll);
        ApplyGodTopGameActivity pick = next(home, ApplyGodTopGameActivity.class);
        waitFor(() -> pick.gameVp.getAdapter() != null);
        settle();
        assertEquals("王者荣耀", pick.tvGameName.getText().toString());
        assertEquals("段位钻石及以上", pick.tvBeGodCondition.getText().toString());

        // Moving two pages from the start lands on the game whose id, 3, is checked below.
        pick.gameVp.setCurrentItem(pick.gameVp.getCurrentItem() + 2);
        assertEquals("英雄联盟", pick.tvGameName.getText().toString());
        click(pick, R.id.statusBgLl);
        Intent apply = shadowOf(pick).getNextStartedActivity();
        assertEquals(ApplyGodInfoActivity.class.getName(), apply.getComponent().getClassName());
        // The id is read as a long extra. A missing extra would fall back to 0 and fail the
        // assertion.
        assertEquals(3L, apply.getLongExtra("gameId", 0));
    }
}
