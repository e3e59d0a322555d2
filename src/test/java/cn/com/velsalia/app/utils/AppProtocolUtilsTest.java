/*
 * Checks that each link string AppProtocolUtils.webProtocol receives starts the matching screen.
 * Each call is judged by the next activity intent recorded on the application. Links that carry a
 * query string are checked for the id they pass on as an extra. Links without a screen, or without
 * the id they need, must still return true but start nothing.
 */
package cn.com.velsalia.app.utils;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.main.god.ApplyGodTopGameActivity;
import cn.com.velsalia.app.main.god.GodApplyTagActivity;
import cn.com.velsalia.app.main.god.GodGameManageActivity;
import cn.com.velsalia.app.main.mine.discount.DiscountActivity;
import cn.com.velsalia.app.main.mine.grab.GrabActivity;
import cn.com.velsalia.app.main.mine.wallet.RevenueExpenditureRecordsActivity;
import cn.com.velsalia.app.main.mine.wallet.income.IncomeHistoryActivity;
import cn.com.velsalia.app.main.order.OrderInfoActivity;
import cn.com.velsalia.app.user.useInfo.UserDetailsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-app links the server sends (banners, system notices) open their screens. */
public class AppProtocolUtilsTest extends AppTestCase {

    static Intent routed(String link) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Clears queued starts first, so the intent read afterwards can only come from this link.
        app.clearNextStartedActivities();
        // The link must be accepted even when it opens nothing, as with the unknown page checked
        // later.
        assertTrue(AppProtocolUtils.webProtocol(link));
        return app.getNextStartedActivity();
    }

    static void opens(String link, Class<? extends Activity> screen) {
        Intent intent = routed(link);
        assertTrue(link + " opened nothing", intent != null);
        assertEquals(link, screen.getName(), intent.getComponent().getClassName());
        // Every routed screen must also carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue(link, (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void eachLinkOpensItsScreen() {
        opens("user_coupon", DiscountActivity.class);
        opens("game_god_level", GodGameManageActivity.class);
        opens("pay_order", RevenueExpenditureRecordsActivity.class);
        opens("god_grab", GrabActivity.class);
        opens("withdrawal_order", IncomeHistoryActivity.class);
        opens("game_god", ApplyGodTopGameActivity.class);
        opens("god_tags", GodApplyTagActivity.class);
    }

    @Test
    public void linksCarryTheirIds() {
        Intent order = routed("god_order?order_id=42");
        assertEquals(OrderInfoActivity.class.getName(), order.getComponent().getClassName());
        // The query value order_id=42 arrives as a long extra named orderId; the default of 0
        // would make a missing extra fail.
        assertEquals(42L, order.getLongExtra("orderId", 0));
        Intent user = routed("user?user_id=7");
        assertEquals(UserDetailsActivity.class.getName(), user.getComponent().getClassName());
        // The user id's extra name is not checked, only that the extras contain 7.
        assertTrue(user.getExtras().toString().contains("7"));
        // order without an order_id starts nothing.
        assertNull(routed("god_order"));
        assertNull(routed("no_such_page"));
    }
}
