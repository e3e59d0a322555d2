/*
 * Tests the cancel form reached from an order's page. If the order has not started, cancelling
 * refunds the buyer's gold. If it has started, the cancel needs a proof photo and moves the order
 * to a review state. Photos are fed in through onActivityResult as if a picker had returned them.
 * The order's status and the buyer's gold are then read back from the test server. sentImages
 * reads the images the server stored so their order can be compared with the order picked.
 */
package cn.com.velsalia.app.main.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonArray;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import appserver.AppServer;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.UploadSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Cancel an order not yet started (refunded), or apply to cancel a started one with a proof photo. */
public class CancelOrRightsProtectionActivityTest extends OrderSteps {

    @Test
    public void cancellingAnUnstartedOrderRefundsTheBuyer() {
        HomeActivity home = signInToHome(newPhone());
        long id = placeOrder();
        // After placing the order the buyer has 309 gold. The refund below raises it to 310, so
        // this order costs 1 gold.
        assertEquals(309.0, serverGold(), 0.001);
        OrderInfoActivity info = OrderInfoActivityTest.open(home, id);
        click(info, R.id.btnCancelOrder);
        CancelOrRightsProtectionActivity cancel = next(info, CancelOrRightsProtectionActivity.class);
        // For an order that has not started, the photo row is hidden and a default reason is
        // preset.
        assertEquals(View.GONE, cancel.photoLl.getVisibility());
        assertEquals("不想玩了", cancel.tvReason.getText().toString());
        type(cancel, R.id.et_reason, "临时有事");
        click(cancel, R.id.btnSubmit);
        waitFor(cancel::isFinishing);
        // Status 4 is what a cancelled order that had not started reaches.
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
        // With no photo, submitting only shows the toast and the order stays at status 2, the
        // started state.
        assertEquals(2, status(id));

        // Request code 1 with the selection path extra stands in for the photo picker returning
        // one image.
        cancel.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", pngFile("cancel.png")));
        click(cancel, R.id.btnSubmit);
        waitFor(cancel::isFinishing);
        assertEquals(5, status(id));
        // Status 5 follows, and the gold is still 309, so nothing is refunded while the cancel
        // waits.
        assertEquals(309.0, serverGold(), 0.001);
    }

    /** Opens the cancel form of the order once it is started, with a reason typed. */
    static CancelOrRightsProtectionActivity cancelStarted(HomeActivity home, long id) {
        // The order must be started first so that the form shows the photo row and asks for proof.
        act(id, "start");
        OrderInfoActivity info = OrderInfoActivityTest.open(home, id);
        OrderInfoActivityTest.visible(info.btnUserEndOrder);
        click(info, R.id.btnCancelOrder);
        CancelOrRightsProtectionActivity cancel = next(info, CancelOrRightsProtectionActivity.class);
        type(cancel, R.id.et_reason, "大神挂机");
        return cancel;
    }

    @Test
    public void proofPhotosAreSentInTheOrderPicked() throws Exception {
        HomeActivity home = signInToHome(newPhone());
        long id = placeOrder();
        CancelOrRightsProtectionActivity cancel = cancelStarted(home, id);
        // Nine photos are picked, and the order they reach the server in is compared with this
        // list.
        ArrayList<String> photos = UploadSteps.photos("proof", 9);
        cancel.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", photos));
        click(cancel, R.id.btnSubmit);
        waitFor(cancel::isFinishing);
        UploadSteps.assertSentInOrder(photos, sentImages(id));
    }

    @Test
    public void aCameraPhotoIsCompressedOffTheMainThread() {
        HomeActivity home = signInToHome(newPhone());
        long id = placeOrder();
        CancelOrRightsProtectionActivity cancel = cancelStarted(home, id);
        cancel.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", UploadSteps.cameraPhoto("camera")));
        // compressedWithinTheTap reports whether compression ran during the tap. It must not, so
        // that the main thread stays free.
        assertFalse(UploadSteps.compressedWithinTheTap(() -> click(cancel, R.id.btnSubmit)));
        waitFor(cancel::isFinishing);
        assertEquals(5, status(id));
    }

    /** The proof images the server replacement keeps for the order, as the app sent them. */
    static JsonArray sentImages(long id) throws ReflectiveOperationException {
        // Reads the test server's private static api field by reflection. From it the code takes
        // the orders map and then the images list of this order.
        Field api = AppServer.class.getDeclaredField("api");
        api.setAccessible(true);
        Object server = api.get(null);
        Field orders = server.getClass().getDeclaredField("orders");
        orders.setAccessible(true);
        // The long id is boxed to a Long for the map lookup.
        Object order = ((Map<?, ?>) orders.get(server)).get(id);
        Field images = order.getClass().getDeclaredField("images");
        images.setAccessible(true);
        JsonArray sent = new JsonArray();
        // Each stored image is copied into a JsonArray so it can be compared in the same way as
        // image lists read from the API.
        for (Object image : (List<?>) images.get(order)) sent.add((String) image);
        return sent;
    }
}
