/*
 * Tests for the take-order screen with GOD2, whose fixed prices make the totals predictable.
 * takeOrderWithGod2 opens that god's card and waits for the first total. One test changes the
 * units and picks a coupon from the bottom sheet, checking each price the server returns. The
 * other checks that ordering without a pay password shows a dialog leading to the password screen.
 */
package cn.com.velsalia.app.main.order;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.god.skill.GodGameSillDetailActivity_V2;
import cn.com.velsalia.app.main.mine.discount.DialogDiscountFragment;
import cn.com.velsalia.app.main.mine.wallet.ChangePasswordActivity;
import cn.com.velsalia.app.widget.dialog.BottomDiscountDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Units, coupon and the server's live price; ordering without a pay password. */
public class TakeOrderActivityTest extends OrderSteps {

    /** God 10002 plays game 1 at 30 a unit, 8/10 from 2 units, and has no new-user offer. */
    static TakeOrderActivity takeOrderWithGod2(HomeActivity home) {
        GodGameSillDetailActivity_V2.startActivity(home, GAME, 10002);
        GodGameSillDetailActivity_V2 god = next(home, GodGameSillDetailActivity_V2.class);
        waitFor(() -> "30".contentEquals(god.tvGold.getText()) && "阿杰".contentEquals(god.tvName.getText()));
        click(god, R.id.takeOrderLl);
        TakeOrderActivity take = next(god, TakeOrderActivity.class);
        // One unit at 30 gives a total of 30.0.
        waitFor(() -> "30.0米粒".contentEquals(take.tvTotalGold.getText()));
        return take;
    }

    @Test
    public void unitsAndCouponRepriceOnTheServer() {
        TakeOrderActivity take = takeOrderWithGod2(signInToHome(newPhone()));
        waitFor(() -> "请选择".contentEquals(take.tvDiscountTip.getText()));

        click(take, R.id.imAdd);
        // Two units at 30 make 60, and the 8/10 rate from 2 units gives 48.0.
        waitFor(() -> "48.0米粒".contentEquals(take.tvTotalGold.getText()));
        assertEquals("2", take.tvOrderCount.getText().toString());
        assertEquals("2局起", take.tvFirstDiscount.getText().toString());

        click(take, R.id.chooseDiscountLl);
        settle();
        // The sheet is found among the screen's fragments; get() throws if it never opened.
        BottomDiscountDialog sheet = (BottomDiscountDialog) take.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomDiscountDialog).findFirst().get();
        DialogDiscountFragment usable = null;
        // Takes the first DialogDiscountFragment child of the sheet.
        for (Fragment f : sheet.getChildFragmentManager().getFragments())
            if (f instanceof DialogDiscountFragment && usable == null) usable = (DialogDiscountFragment) f;
        RecyclerView list = usable.discountRecycler;
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Without measure and layout the RecyclerView creates no view holders, and the position
        // lookup would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnUse).performClick();
        // 48.0 minus the coupon's 9.6 gives 38.4, and the tip shows the discount as -9.6.
        waitFor(() -> "38.4米粒".contentEquals(take.tvTotalGold.getText()));
        assertEquals("-9.6米粒", take.tvDiscountTip.getText().toString());
    }

    @Test
    public void withoutAPayPasswordOrderingLeadsToSettingOne() {
        TakeOrderActivity take = takeOrderWithGod2(signInToHome(newPhone()));
        click(take, R.id.takeOrderLl);
        // Without a pay password no screen starts; a dialog is shown instead.
        assertNull(shadowOf(take).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.dialogOk)).performClick();
        // Idling runs the start that the dialog's button posted, so it can be read afterwards.
        idle();
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(take).getNextStartedActivity().getComponent().getClassName());
    }
}
