/*
 * A Robolectric test checks a new god's game management list. open() taps the workbench entry and
 * waits for at least one row, and text() reads a TextView inside a row. The row for the approved
 * game shows the level, price and unit from the application and hides the apply status. Tapping
 * the row opens the game editor.
 */
package cn.com.velsalia.app.main.god;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.god.game.GodGameInfo_V2_Activity;

import static org.junit.Assert.assertEquals;

/** The god's games with level and price; a row opens its listing. */
public class GodGameManageActivityTest extends AppTestCase {

    @Test
    public void listsTheApprovedGameAndOpensIt() {
        HomeActivity home = GodSteps.newGod();
        GodGameManageActivity manage = open(home);
        View row = manage.gameMRv.getChildAt(0);
        assertEquals("王者荣耀", text(row, R.id.tvGameName));
        assertEquals("钻石", text(row, R.id.tvGameLevel));
        // 10 is the service_gold that GodSteps.apply() sends.
        assertEquals("10", text(row, R.id.tvGold));
        assertEquals("米粒/局", text(row, R.id.tvUnit));
        // With no level application pending, the status area is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.applyStatusLl).getVisibility());

        row.performClick();
        GodGameInfo_V2_Activity edit = GodSteps.nextParcelled(manage, GodGameInfo_V2_Activity.class);
        assertEquals("王者荣耀", edit.tvGameName.getText().toString());
    }

    /** Workbench → game management, with the list loaded. */
    static GodGameManageActivity open(HomeActivity home) {
        GodHomeFragment_V2 bench = GodSteps.workbench(home);
        bench.getView().findViewById(R.id.gameManageLl).performClick();
        GodGameManageActivity manage = next(home, GodGameManageActivity.class);
        waitFor(() -> manage.gameMRv.getChildCount() > 0);
        return manage;
    }

    static String text(View row, int id) {
        // The cast fails if the id names a view that is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
