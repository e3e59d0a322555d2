/*
 * Follows a one-click dispatch from the form, DispatchActivity, to the waiting screen,
 * DispatchLoadingActivity. From there god 10002 grabs it, which leads to GrabInActivity, then
 * ordering and payment. DispatchManger's last successful dispatch is the state these screens
 * share. Tests check that it is cleared after a cancel, a payment or an expiry, and that another
 * user does not receive it. Grabs are made with server calls: the grab id is read from AppServer
 * notices, and the resulting message is delivered to the client through NIMClient. Some tests
 * reach private server fields by reflection.
 */
package cn.com.velsalia.app.main.god.dispatch;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.standin.NimStore;

import org.junit.Test;

import java.util.Set;
import java.util.stream.Collectors;

import appserver.AppServer;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.order.ConfirmAndPayOrderActivity;
import cn.com.velsalia.app.main.order.OrderSteps;
import cn.com.velsalia.app.main.order.TakeOrderActivity;
import cn.com.velsalia.app.widget.dialog.BottomDispatchCancelDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Post a one-click dispatch, wait or cancel it, and order from the god who grabbed it. */
public class DispatchActivityTest extends OrderSteps {

    /** Posts a dispatch for game 1 asking for level 荣耀王者 (only god 10002 of the seed); returns the waiting screen. */
    static DispatchLoadingActivity dispatch(DispatchActivity form) {
        // post finishes the form, and the next started activity must be the waiting screen.
        post(form);
        return next(form, DispatchLoadingActivity.class);
    }

    static void post(DispatchActivity form) {
        // Game 1 shows three attribute rows, and row 0 holds the level tags.
        waitFor(() -> form.gameContentLl.getChildCount() == 3);
        ViewGroup levels = form.gameContentLl.getChildAt(0).findViewById(R.id.gameTagFlowlayout);
        for (int i = 0; i < levels.getChildCount(); i++)
            if ("荣耀王者".contentEquals(((TextView) levels.getChildAt(i)).getText())) levels.getChildAt(i).performClick();
        // Along with the level, the first common request tag and a free-text request are sent. The
        // text shows up later on the waiting screen.
        form.normalRequestFlowlayout.getChildAt(0).performClick();
        type(form, R.id.etMoreRequest, "要会打野");
        click(form, R.id.btnFound);
        waitFor(form::isFinishing);
    }

    static long oneClickId() {
        // Reads the id of the shared last dispatch and throws NullPointerException if none is
        // stored.
        return DispatchManger.getLastSucDispatch().getOneClickBean().getOnClickId();
    }

    /** God 10002 grabs the current dispatch with a text; the buyer's waiting screen moves on to the grab screen. */
    static GrabInActivity grabbedBy10002(DispatchLoadingActivity wait) {
        long id = oneClickId();
        String god = serverToken(GOD2_PHONE);
        // Finds the offer sent to 10002 for this dispatch. get throws if 10002 was not among the
        // gods offered it.
        AppServer.Notice offer = AppServer.notices.stream().filter(n -> n.type.equals("new_grab_msg") && n.to.equals("10002")
                && n.data.get("one_click_id").getAsLong() == id).findFirst().get();
        // God 10002 grabs with its own token, using the grab_id from the offer and a grab text.
        callAs(god, "POST", "v1/gods/10002/grabs", "{\"grab_id\":" + offer.data.get("grab_id").getAsLong() + ",\"grab_text\":\"我来带你\"}");
        // The server's new_grab_ing_msg for the same dispatch is handed to the client as an
        // incoming custom message. That delivery is what moves the waiting screen on to the grab
        // screen.
        AppServer.Notice grabbed = AppServer.notices.stream().filter(n -> n.type.equals("new_grab_ing_msg")
                && n.data.get("one_click_id").getAsLong() == id).findFirst().get();
        NIMClient.deliverIncoming(NimStore.incomingCustomJson(grabbed.from, grabbed.json(), ""));
        waitFor(wait::isFinishing);

        return next(wait, GrabInActivity.class);
    }

    @Test
    public void dispatchesWaitsAndCancelsWithAReason() {
        HomeActivity home = signInToHome(newPhone());
        click(home, R.id.oneKeyGrabLl);
        DispatchLoadingActivity wait = dispatch(next(home, DispatchActivity.class));
        // Matched gods include 10002 and not 10001. The count shown is compared with the size of
        // the id set, so duplicate ids would count once.
        Set<Long> gods = DispatchManger.getLastSucDispatch().getGods().stream().map(g -> g.getUser_id()).collect(Collectors.toSet());
        assertTrue(gods.contains(10002L));
        assertFalse(gods.contains(10001L));
        assertEquals(String.valueOf(gods.size()), wait.tvGodCount.getText().toString());
        assertEquals(View.VISIBLE, wait.requestLl.getVisibility());
        assertTrue(wait.tvUserMoreRequest.getText().toString().contains("要会打野"));
        long id = oneClickId();

        click(wait, R.id.tvCancel);
        settle();
        BottomDispatchCancelDialog sheet = (BottomDispatchCancelDialog) wait.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomDispatchCancelDialog).findFirst().get();
        RecyclerView reasons = sheet.getView().findViewById(R.id.reasonRv);
        // The cancel sheet offers three reasons and is confirmed with its default choice. The
        // waiting screen finishes, the shared dispatch is cleared and the form opens again.
        assertEquals(3, reasons.getAdapter().getItemCount());
        sheet.getView().findViewById(R.id.btnOk).performClick();
        waitFor(wait::isFinishing);
        assertNull(DispatchManger.getLastSucDispatch());
        next(wait, DispatchActivity.class);
        // Cancelling the same id again is rejected as not found, so the first cancel reached the
        // server.
        JsonObject again = call("POST", "v1/gods/event:one_click/cancel", "{\"one_click_id\":" + id + ",\"cancel_reason_index\":0}");
        assertEquals("GOD_ONE_CLICK_NOT_FOUND_ERROR", again.getAsJsonObject("error").get("reason").getAsString());
    }

    @Test
    public void ordersFromTheGodWhoGrabbedTheDispatch() {
        HomeActivity home = signInToHome(newPhone());
        // A pay password and a top-up of 30 are set up for the 30.0 price shown later.
        setPayPassword("123456");
        recharge(30);
        click(home, R.id.oneKeyGrabLl);
        DispatchLoadingActivity wait = dispatch(next(home, DispatchActivity.class));
        GrabInActivity grabIn = grabbedBy10002(wait);
        // Page 0 of the god pager is built directly with instantiateItem, so its grab text and
        // button can be read without a layout pass.
        View page = (View) grabIn.userInfoVp.getAdapter().instantiateItem(grabIn.userInfoVp, 0);
        assertEquals("我来带你", ((TextView) page.findViewById(R.id.tvGrabTxt)).getText().toString());
        page.findViewById(R.id.btnOk).performClick();
        waitFor(grabIn::isFinishing);

        TakeOrderActivity take = next(grabIn, TakeOrderActivity.class);
        waitFor(() -> "30.0米粒".contentEquals(take.tvTotalGold.getText()));
        assertEquals("阿杰", take.tvGodName.getText().toString());
        click(take, R.id.takeOrderLl);
        ConfirmAndPayOrderActivity pay = next(take, ConfirmAndPayOrderActivity.class);
        // A wrong code shows the password error and keeps the dispatch. The right code shows
        // success and clears it.
        typeCode(pay, "111111");
        waitFor(() -> "支付密码错误".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(DispatchManger.getLastSucDispatch() != null);
        typeCode(pay, "123456");
        waitFor(() -> pay.successLl.getVisibility() == View.VISIBLE);
        assertNull(DispatchManger.getLastSucDispatch());
        // The server's first order belongs to god 10002, and that god is sent a
        // new_grab_success_msg.
        JsonObject order = serverOrders().get(0).getAsJsonObject();
        assertEquals(10002, order.get("god_user_id").getAsLong());
        assertTrue(AppServer.notices.stream().anyMatch(n -> n.type.equals("new_grab_success_msg") && n.to.equals("10002")));
    }

    @Test
    public void theGrabScreenCancelsTheDispatchToo() {
        HomeActivity home = signInToHome(newPhone());
        click(home, R.id.oneKeyGrabLl);
        DispatchLoadingActivity wait = dispatch(next(home, DispatchActivity.class));
        long id = oneClickId();
        GrabInActivity grabIn = grabbedBy10002(wait);
        // The grab screen shows the same matched-god count as the stored dispatch.
        assertEquals(String.valueOf(DispatchManger.getLastSucDispatch().getGods().size()), grabIn.tvMatchingGodCount.getText().toString());
        click(grabIn, R.id.tvCancel);
        settle();
        BottomDispatchCancelDialog sheet = (BottomDispatchCancelDialog) grabIn.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomDispatchCancelDialog).findFirst().get();
        sheet.getView().findViewById(R.id.btnOk).performClick();
        waitFor(grabIn::isFinishing);
        assertNull(DispatchManger.getLastSucDispatch());
        JsonObject again = call("POST", "v1/gods/event:one_click/cancel", "{\"one_click_id\":" + id + ",\"cancel_reason_index\":0}");
        assertEquals("GOD_ONE_CLICK_NOT_FOUND_ERROR", again.getAsJsonObject("error").get("reason").getAsString());
    }

    @Test
    public void switchingTheGameShowsTheGenderBackOnUnlimited() {
        HomeActivity home = signInToHome(newPhone());
        click(home, R.id.oneKeyGrabLl);
        DispatchActivity form = next(home, DispatchActivity.class);
        waitFor(() -> form.gameContentLl.getChildCount() == 3);
        // Man is chosen first. Switching to the game at position 1 rebuilds the form with two
        // attribute rows and must highlight 不限 again in colour tx_0.
        click(form, R.id.tvGenderMan);
        waitFor(() -> form.homeGameRV.findViewHolderForAdapterPosition(1) != null);
        form.homeGameRV.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> form.gameContentLl.getChildCount() == 2);
        int selected = form.getResources().getColor(R.color.tx_0);
        assertEquals(selected, form.tvGenderUnLimited.getCurrentTextColor());
        assertNotEquals(selected, form.tvGenderMan.getCurrentTextColor());
    }

    @Test
    public void aUserSignedInAfterAnotherDoesNotGetTheirDispatch() {
        HomeActivity home = signInToHome(newPhone());
        click(home, R.id.oneKeyGrabLl);
        dispatch(next(home, DispatchActivity.class));
        // The test passes if the second user's one-click button opens the form and not the first
        // user's waiting screen.
        HomeActivity other = signInToHome(newPhone());
        click(other, R.id.oneKeyGrabLl);
        next(other, DispatchActivity.class);
    }

    @Test
    public void aFailedCancelOnTheGrabScreenClosesTheLoadingDialog() {
        HomeActivity home = signInToHome(newPhone());
        click(home, R.id.oneKeyGrabLl);
        DispatchLoadingActivity wait = dispatch(next(home, DispatchActivity.class));
        long id = oneClickId();
        GrabInActivity grabIn = grabbedBy10002(wait);
        // The dispatch is cancelled on the server first, so the grab screen's own cancel fails.
        call("POST", "v1/gods/event:one_click/cancel", "{\"one_click_id\":" + id + ",\"cancel_reason_index\":0}");
        click(grabIn, R.id.tvCancel);
        settle();
        BottomDispatchCancelDialog sheet = (BottomDispatchCancelDialog) grabIn.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomDispatchCancelDialog).findFirst().get();
        sheet.getView().findViewById(R.id.btnOk).performClick();
        // After the failed cancel, the latest dialog must be closed and the grab screen stays
        // open.
        waitFor(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertFalse(grabIn.isFinishing());
        // The shared dispatch is cleared so later tests do not start with it.
        DispatchManger.setLastSucDispatch(null);
    }

    @Test
    public void aValueAlsoInALaterAttributeIsSentWithItsOwnIndex() throws Exception {
        // The server's static api object is read by reflection, along with its seed data and its
        // map of posted one-clicks by id.
        java.lang.reflect.Field f = AppServer.class.getDeclaredField("api");
        f.setAccessible(true);
        Object api = f.get(null);
        java.lang.reflect.Field seed = api.getClass().getDeclaredField("seed"), clicks = api.getClass().getDeclaredField("oneClicks");
        seed.setAccessible(true);
        clicks.setAccessible(true);
        // level (11) and server (13) of game 1 both offer 不限, at positions 4 and 2
        com.google.gson.JsonArray attrs = ((JsonObject) seed.get(api)).getAsJsonObject("attrs").getAsJsonArray("1");
        // 不限 is appended to attributes 0 and 2 of game 1, and the finally block removes the last
        // value of both again so other tests see the seed unchanged.
        for (int a : new int[]{0, 2}) attrs.get(a).getAsJsonObject().getAsJsonArray("attr_values").add("不限");
        try {
            HomeActivity home = signInToHome(newPhone());
            click(home, R.id.oneKeyGrabLl);
            DispatchActivity form = next(home, DispatchActivity.class);
            waitFor(() -> form.gameContentLl.getChildCount() == 3);
            ((ViewGroup) form.gameContentLl.getChildAt(0).findViewById(R.id.gameTagFlowlayout)).getChildAt(4).performClick();
            click(form, R.id.btnFound);
            waitFor(form::isFinishing);
            Object sent = ((java.util.Map<?, ?>) clicks.get(api)).get(oneClickId());
            java.lang.reflect.Field sentAttrs = sent.getClass().getDeclaredField("attrs");
            sentAttrs.setAccessible(true);
            // The record stored for this dispatch must send attribute 11 as index 4, its position
            // in its own list, not 2, its position in attribute 13.
            assertEquals("4", ((JsonObject) sentAttrs.get(sent)).get("11").getAsString());
        } finally {
            for (int a : new int[]{0, 2}) { com.google.gson.JsonArray v = attrs.get(a).getAsJsonObject().getAsJsonArray("attr_values"); v.remove(v.size() - 1); }
        }
    }

    @Test
    public void anExpiredDispatchSendsTheBuyerBackToTheForm() {
        HomeActivity home = signInToHome(newPhone());
        click(home, R.id.oneKeyGrabLl);
        DispatchActivity form = next(home, DispatchActivity.class);
        post(form);
        cn.com.velsalia.app.http.bean.dispatch.DispatchGodBean posted = DispatchManger.getLastSucDispatch();
        // The expiry, in seconds, is set one second in the past and stored back before the waiting
        // screen opens.
        posted.getOneClickBean().setExpireTime(System.currentTimeMillis() / 1000 - 1);
        DispatchManger.setLastSucDispatch(posted);
        DispatchLoadingActivity wait = next(form, DispatchLoadingActivity.class);
        // The waiting screen must show the timeout dialog. Its button finishes the screen, clears
        // the dispatch and returns to the form.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof cn.com.velsalia.app.widget.dialog.DispatchGodTimeOutDialog);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnKnow).performClick();
        assertTrue(wait.isFinishing());
        assertNull(DispatchManger.getLastSucDispatch());
        next(wait, DispatchActivity.class);
    }
}
