/*
 * Tests the path from a god's skill card through the take-order screen to the payment screen.
 * openGod and takeOrder wait for server data before returning. The payment test is refused twice,
 * first for a wrong password and then for low gold, before a recharge lets it succeed.
 */
package cn.com.velsalia.app.main.order;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.god.skill.GodGameSillDetailActivity_V2;

import static org.junit.Assert.assertEquals;

/** From the god's card to a paid order; the pay password and balance refusals. */
public class ConfirmAndPayOrderActivityTest extends OrderSteps {

    static GodGameSillDetailActivity_V2 openGod(HomeActivity home) {
        GodGameSillDetailActivity_V2.startActivity(home, GAME, GOD);
        GodGameSillDetailActivity_V2 god = next(home, GodGameSillDetailActivity_V2.class);
        // The name and unit price arrive from the server, so the card is usable only once both are
        // shown.
        waitFor(() -> "小鹿".contentEquals(god.tvName.getText()) && "20".contentEquals(god.tvGold.getText()));
        return god;
    }

    static TakeOrderActivity takeOrder(HomeActivity home) {
        GodGameSillDetailActivity_V2 god = openGod(home);
        click(god, R.id.takeOrderLl);
        TakeOrderActivity take = next(god, TakeOrderActivity.class);
        // Both totals are filled asynchronously; the suffix check waits for the formatted total
        // rather than a placeholder.
        waitFor(() -> take.tvTotalGold.getText().toString().endsWith("米粒") && take.tvOrderGold.getText().length() > 0);
        return take;
    }

    @Test
    public void paysFromBalanceWithThePayPasswordAfterTwoRefusals() {
        HomeActivity home = signInToHome(newPhone());
        setPayPassword("123456");
        TakeOrderActivity take = takeOrder(home);
        // a new user's first unit with this god is at the new-user price of 1
        assertEquals("1.0米粒", take.tvTotalGold.getText().toString());
        click(take, R.id.takeOrderLl);
        ConfirmAndPayOrderActivity pay = next(take, ConfirmAndPayOrderActivity.class);

        typeCode(pay, "654321");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Resetting the toasts means the next wait matches only a toast shown after this point.
        ShadowToast.reset();
        typeCode(pay, "123456");
        waitFor(() -> "金币不足，请充值".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal created an order on the server.
        assertEquals(0, serverOrders().size());

        recharge(6);
        typeCode(pay, "123456");
        waitFor(() -> pay.successLl.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, pay.passwordLl.getVisibility());
        // recharge(6) leaves 60 gold before payment, and paying the new-user price of 1 leaves 59.
        assertEquals(59.0, serverGold(), 0.001);
        assertEquals(GOD, serverOrders().get(0).getAsJsonObject().get("god_user_id").getAsLong());

        click(pay, R.id.chatToGodLl);
        assertEquals(cn.com.velsalia.app.main.message.PrivateChatActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // The take-order screen finishes once payment succeeds.
        waitFor(take::isFinishing);
    }
}
