/*
 * Gives the profile tests one route to the signed-in user's profile screen, through home and the
 * Mine tab, plus a way to read a TextView's text by id.
 */
package cn.com.velsalia.app.user.useInfo;

import android.app.Activity;
import android.widget.TextView;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;

/** Shared steps for the profile tests: reach the own-profile screen the way the app does. */
public abstract class ProfileSteps extends AppTestCase {

    /** Signs in a new user and opens the profile screen from the Mine tab's edit button. */
    public static UserInfoActivity openUserInfo(String phone) {
        HomeActivity home = signInToHome(phone);
        click(home, R.id.tab_me_ll);
        // Settling after the tab switch lets the Mine page appear before its edit button is
        // clicked.
        settle();
        click(home, R.id.mineUserEditInfo);
        return next(home, UserInfoActivity.class);
    }

    public static String text(Activity a, int id) {
        // The id must name a TextView on the activity, or the cast throws.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
