/*
 * Robolectric tests cover the god workbench. The stats test first signs in a visitor and keeps
 * their token, then gives them a pay password and paid gold. It then makes a different user a god.
 * As the visitor it views the god's page and places an order, so the workbench shows one preview
 * and a bubble of one. The second test checks that the customer service entry starts the web page.
 */
package cn.com.velsalia.app.main.god;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;

import appserver.AppServer;
import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.WebViewActivity;
import cn.com.velsalia.app.user.UserUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The god workbench tab. */
public class GodHomeFragment_V2Test extends AppTestCase {

    @Test
    public void dashboardShowsTheGodsStatsAndCopiesTheId() {
        signInToHome(GodSteps.freshPhone());
        // The visitor's token must be read now, because newGod() signs in as another user and
        // replaces the cached one.
        String visitor = UserUtils.getUserBean().getUserInfoData().getAccess_token();
        GodSteps.call("PATCH", "v1/users/" + UserUtils.getCurUserId(), "{\"user\":{\"pay_password\":\"pw\"},\"update_mask\":{\"paths\":[\"pay_password\"]}}");
        // The gold order is marked paid directly on the server so the visitor has a balance to
        // order with.
        AppServer.markPaid(GodSteps.call("POST", "v1/pay_orders/gold", "{\"amount\":30,\"pay_type\":1}").getAsJsonObject("data").get("order_id").getAsLong());
        HomeActivity home = GodSteps.newGod();
        long god = UserUtils.getCurUserId();
        // This visit is what makes the preview count read 1.
        GodSteps.callAs(visitor, "GET", "v1/gods/" + god + "/mine", null);
        // The order uses game 1, the approved game, and the pay password set above.
        GodSteps.callAs(visitor, "POST", "v1/gods/" + god + "/orders", "{\"game_id\":1,\"order_unit_count\":1,\"pay_password\":\"pw\"}");

        GodHomeFragment_V2 bench = GodSteps.workbench(home);
        waitFor(() -> "1".equals(bench.tvPreview.getText().toString()));
        waitFor(() -> bench.imBubble.getVisibility() == android.view.View.VISIBLE);
        assertEquals("1", bench.imBubble.getText().toString());
        // Day income stays 0 because the order is only placed, not completed.
        assertEquals("0", bench.tvDayIncome.getText().toString());
        assertEquals(String.valueOf(god), bench.userUid.getText().toString());

        bench.userUid.performClick();
        ClipboardManager cm = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("我的星趣ID是：" + god, cm.getText().toString());
    }

    @Test
    public void customerServiceOpensTheServicePage() {
        HomeActivity home = GodSteps.newGod();
        GodHomeFragment_V2 bench = GodSteps.workbench(home);
        bench.getView().findViewById(R.id.customServiceLl).performClick();
        // The start may happen after the click returns, so the test waits for it before reading
        // it.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains("h5/service"));
    }
}
