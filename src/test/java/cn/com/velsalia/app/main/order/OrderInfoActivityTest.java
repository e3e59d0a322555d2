/*
 * Tests one order's page as the buyer and as the god, and the status changes made from it. open
 * starts the page for an order and waits until its game name is shown. visible waits for a button
 * to appear, which marks that the status the page loaded has taken effect. Status is read back
 * from the server after each move. Rating goes through AppraiseActivity, with photos passed in as
 * a picker result, and the stored evaluation is fetched through the API.
 */
package cn.com.velsalia.app.main.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.UploadSteps;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One order's page as buyer and god, and the status moves made from it. */
public class OrderInfoActivityTest extends OrderSteps {

    static OrderInfoActivity open(Activity from, long orderId) {
        OrderInfoActivity.startActivity(from, orderId);
        OrderInfoActivity info = next(from, OrderInfoActivity.class);
        // The game name appears only once the order has loaded, so callers get a page with its
        // data filled in.
        waitFor(() -> "王者荣耀".contentEquals(info.tvGameName.getText()));
        return info;
    }

    static void visible(View v) {
        waitFor(() -> v.getVisibility() == View.VISIBLE);
    }

    @Test
    public void godStartsAndPausesAndTheBuyerCompletes() {
        String buyer = newPhone();
        HomeActivity home = signInToHome(buyer);
        // The order goes to GOD2 so that the test can sign in as that god and act on it.
        long id = placeOrder(GOD2);
        OrderInfoActivity mine = open(home, id);
        assertEquals(View.VISIBLE, mine.orderActionLl.getVisibility());
        assertEquals(View.VISIBLE, mine.btnCancelOrder.getVisibility());
        // The buyer sees cancel but not end before the god starts the order.
        assertEquals(View.GONE, mine.btnUserEndOrder.getVisibility());

        Activity godHome = signInAgain(GOD2_PHONE);
        OrderInfoActivity god = open(godHome, id);
        assertEquals(View.VISIBLE, god.goldBottomActionLl.getVisibility());
        click(god, R.id.btnStarOrder);
        visible(god.btnPauseOrder);
        // Start sets status 2 and pause sets status 3. The page swaps between the start and pause
        // buttons after each move.
        assertEquals(2, status(id));
        click(god, R.id.btnPauseOrder);
        visible(god.btnStarOrder);
        assertEquals(3, status(id));
        click(god, R.id.btnStarOrder);
        visible(god.btnPauseOrder);

        Activity back = signInAgain(buyer);
        OrderInfoActivity again = open(back, id);
        visible(again.btnUserEndOrder);
        click(again, R.id.btnUserEndOrder);
        waitFor(again::isFinishing);
        // Once the buyer ends the order, the page closes and the status reads 1.
        assertEquals(1, status(id));
    }

    @Test
    public void buyerRatesAFinishedOrderOnceThenDeletesIt() {
        HomeActivity home = signInToHome(newPhone());
        long id = placeOrder();
        act(id, "start");
        act(id, "complete");
        OrderInfoActivity info = open(home, id);
        visible(info.btnCommend);

        click(info, R.id.btnCommend);
        AppraiseActivity rate = next(info, AppraiseActivity.class);
        click(rate, R.id.btnSubmit);
        // Submitting with no description is refused with this toast.
        assertEquals("您还没有输入您的描述", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        rate.technologyScore.setRating(5);
        rate.attitudeScore.setRating(4);
        // Three ratings of 5, 4 and 3 are given. The stored score is expected to be their average:
        // (5 + 4 + 3) / 3 = 4.0.
        rate.soundScore.setRating(3);
        type(rate, R.id.etDesc, "很耐心");
        rate.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", pngFile("proof.png")));
        click(rate, R.id.btnSubmit);
        waitFor(rate::isFinishing);
        waitFor(() -> info.btnCommend.getVisibility() == View.GONE);
        com.google.gson.JsonObject e = call("GET", "v1/gods/" + GOD + "/evaluates/" + GAME, null).getAsJsonObject("data")
                .getAsJsonArray("order_evaluates").get(0).getAsJsonObject();
        assertEquals("很耐心", e.get("evaluate_content").getAsString());
        assertEquals(4.0, e.get("evaluate_score").getAsDouble(), 0.001);
        assertEquals(1, e.getAsJsonArray("evaluate_image").size());

        click(info, R.id.btnDelOrder);
        waitFor(info::isFinishing);
        // Deleting the order also closes the page and leaves the buyer with no orders on the
        // server.
        assertEquals(0, serverOrders().size());
    }

    /** Opens the rating of the order once it is started and completed, with all three scores given. */
    static AppraiseActivity rateCompleted(HomeActivity home, long id) {
        act(id, "start");
        act(id, "complete");
        OrderInfoActivity info = open(home, id);
        visible(info.btnCommend);
        click(info, R.id.btnCommend);
        AppraiseActivity rate = next(info, AppraiseActivity.class);
        rate.technologyScore.setRating(5);
        rate.attitudeScore.setRating(5);
        rate.soundScore.setRating(5);
        return rate;
    }

    @Test
    public void photosOfARatingAreSentInTheOrderPicked() {
        HomeActivity home = signInToHome(newPhone());
        long id = placeOrder();
        AppraiseActivity rate = rateCompleted(home, id);
        type(rate, R.id.etDesc, "按顺序" + id);
        ArrayList<String> photos = UploadSteps.photos("rate", 9);
        rate.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", photos));
        click(rate, R.id.btnSubmit);
        waitFor(rate::isFinishing);
        com.google.gson.JsonObject e = call("GET", "v1/gods/" + GOD + "/evaluates/" + GAME, null).getAsJsonObject("data")
                .getAsJsonArray("order_evaluates").get(0).getAsJsonObject();
        assertEquals("按顺序" + id, e.get("evaluate_content").getAsString());
        UploadSteps.assertSentInOrder(photos, e.getAsJsonArray("evaluate_image"));
    }

    @Test
    public void aRatingReachesTheOrderPageAfterASecondCopyOfItCloses() {
        HomeActivity home = signInToHome(newPhone());
        long id = placeOrder();
        act(id, "start");
        act(id, "complete");
        OrderInfoActivity info = open(home, id);
        OrderInfoActivity.startActivity(info, id);
        // A second copy of the page is started and then destroyed at once. The first copy must
        // still receive the rating result after that.
        Robolectric.buildActivity(OrderInfoActivity.class, shadowOf(info).getNextStartedActivity()).setup().pause().stop().destroy();
        visible(info.btnCommend);

        click(info, R.id.btnCommend);
        AppraiseActivity rate = next(info, AppraiseActivity.class);
        rate.technologyScore.setRating(5);
        rate.attitudeScore.setRating(5);
        rate.soundScore.setRating(5);
        type(rate, R.id.etDesc, "很耐心");
        click(rate, R.id.btnSubmit);
        waitFor(rate::isFinishing);
        waitFor(() -> info.btnCommend.getVisibility() == View.GONE);
    }

    @Test
    public void opensTheGameAppOnlyWhenItIsInstalled() {
        HomeActivity home = signInToHome(newPhone());
        long id = placeOrder();
        assertEquals(View.GONE, open(home, id).btnOpenGame.getVisibility());

        // The game's URL scheme has nothing to resolve to at first, so the open-game button is
        // hidden. Registering a ResolveInfo for this exact intent lets the package manager find an
        // app for it.
        Intent game = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("tencentmsdk1104466820://"));
        android.content.pm.ResolveInfo app = new android.content.pm.ResolveInfo();
        app.activityInfo = new android.content.pm.ActivityInfo();
        app.activityInfo.packageName = "game.app";
        app.activityInfo.name = "game.app.Main";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(game, app);
        OrderInfoActivity info = open(home, id);
        assertEquals(View.VISIBLE, info.btnOpenGame.getVisibility());
        click(info, R.id.btnOpenGame);
        Intent started = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The tap starts a view intent with the same scheme URI that was registered.
        assertEquals("tencentmsdk1104466820://", started.getDataString());
    }

    @Test
    public void aCameraPhotoOfARatingIsCompressedOffTheMainThread() {
        HomeActivity home = signInToHome(newPhone());
        long id = placeOrder();
        AppraiseActivity rate = rateCompleted(home, id);
        type(rate, R.id.etDesc, "很耐心");
        rate.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", UploadSteps.cameraPhoto("camera")));
        // Same check as in the cancel form: compressing the camera photo must not run during the
        // tap on submit.
        assertFalse(UploadSteps.compressedWithinTheTap(() -> click(rate, R.id.btnSubmit)));
        waitFor(rate::isFinishing);
    }
}
