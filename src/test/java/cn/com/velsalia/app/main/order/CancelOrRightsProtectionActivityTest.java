/*
 * Tests for cancelling an order through the cancel screen reached from the order page. If the
 * order has not started, the cancel is immediate and the buyer is refunded. If it has started, the
 * form demands a proof photo and the order moves to a review status with no refund. Statuses and
 * gold are read from the server through the OrderSteps helpers.
 */
package cn.com.velsalia.app.main.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;

import static org.junit.Assert.assertEquals;

/** Cancel an order not yet started (refunded), or apply to cancel a started one with a proof photo. */
public class CancelOrRightsProtectionActivityTest extends OrderSteps {

    @Test
    public void cancellingAnUnstartedOrderRefundsTheBuyer() {
        HomeActivity home = signInToHome(newPhone());
        long id = placeOrder();
        // The balance after paying for one unit; the refund checked below brings it to 310, one
        // more.
        assertEquals(309.0, serverGold(), 0.001);
        OrderInfoActivity info = OrderInfoActivityTest.open(home, id);
        click(info, R.id.btnCancelOrder);
        CancelOrRightsProtectionActivity cancel = next(info, CancelOrRightsProtectionActivity.class);
        // For an order that has not started, the photo section is hidden and the reason has a
        // default.
        assertEquals(View.GONE, cancel.photoLl.getVisibility());
        assertEquals("不想玩了", cancel.tvReason.getText().toString());
        type(cancel, R.id.et_reason, "临时有事");
        click(cancel, R.id.btnSubmit);
        waitFor(cancel::isFinishing);
        // Status 4 follows a cancel on an order that had not started.
        assertEquals(4, status(id));
        assertEquals("临时有事", serverOrder(id).get("cancel_reason").getAsString());
        assertEquals(310.0, serverGold(), 0.001);
        waitFor(() -> info.btnDelOrder.getVisibility() == View.VISIBLE);
    }

    @Test
    public void cancellingAStartedOrderNeedsAProofPhotoAndGoesToReview() {
        HomeActivity home = signInToHome(newPhone());
        long id = placeOrder();
        act(id, "start");
        OrderInfoActivity info = OrderInfoActivityTest.open(home, id);
        OrderInfoActivityTest.visible(info.btnUserEndOrder);
        click(info, R.id.btnCancelOrder);
        CancelOrRightsProtectionActivity cancel = next(info, CancelOrRightsProtectionActivity.class);
        assertEquals(View.VISIBLE, cancel.photoLl.getVisibility());
        type(cancel, R.id.et_reason, "大神挂机");
        click(cancel, R.id.btnSubmit);
        assertEquals("请添加申请图片", ShadowToast.getTextOfLatestToast());
        // Submitting without a photo is refused on the client, so the order keeps status 2, the
        // started status set by act.
        assertEquals(2, status(id));

        // Feeds a picked image in as the picker's result would arrive: request code 1 and the
        // "extra_result_selection_path" list.
        cancel.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", pngFile("cancel.png")));
        click(cancel, R.id.btnSubmit);
        waitFor(cancel::isFinishing);
        assertEquals(5, status(id));
        // Status 5 comes with no refund, so the gold stays at 309.
        assertEquals(309.0, serverGold(), 0.001);
    }
}
