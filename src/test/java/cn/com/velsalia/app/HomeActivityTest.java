/*
 * Signs a fresh phone number in, then clicks through the home shell's tab bar and checks which
 * root fragment is visible in the main container after each click. The god tab differs from the
 * others: for this freshly signed-in user it starts the apply screen and leaves the current tab in
 * place.
 */
package cn.com.velsalia.app;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Test;

import cn.com.velsalia.app.main.discover.DiscoverFragment;
import cn.com.velsalia.app.main.god.ApplyGodTopGameActivity;
import cn.com.velsalia.app.main.god.HomeFragment;
import cn.com.velsalia.app.main.message.MessageFragment_V2;
import cn.com.velsalia.app.main.mine.MineFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main shell and its five tabs. */
public class HomeActivityTest extends AppTestCase {

    @Test
    public void tabsSwitchTheShownRootAndTheGodTabAsksNonGodsToApply() {
        HomeActivity home = signInToHome(newPhone());
        settle();
        assertTrue(shown(home) instanceof HomeFragment);

        click(home, R.id.tab_discover_ll);
        assertTrue(shown(home) instanceof DiscoverFragment);
        click(home, R.id.tab_message_ll);
        assertTrue(shown(home) instanceof MessageFragment_V2);
        click(home, R.id.tab_me_ll);
        assertTrue(shown(home) instanceof MineFragment);

        // The god tab is clicked last, after Mine, so the final check can prove the shown fragment
        // did not change.
        click(home, R.id.tab_god_ll);
        Intent apply = shadowOf(home).getNextStartedActivity();
        assertEquals(ApplyGodTopGameActivity.class.getName(), apply.getComponent().getClassName());
        assertTrue(shown(home) instanceof MineFragment);
    }

    /**
     * Settles first so pending fragment transactions are applied, then returns the first added,
     * unhidden fragment hosted in R.id.container, or null if none qualifies.
     */
    static Fragment shown(HomeActivity home) {
        settle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.container) return f;
        }
        return null;
    }
}
