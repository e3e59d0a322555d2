/*
 * Runs the own-orders screen against a live order server. Orders are placed and moved between
 * states with the inherited placeOrder, act and status helpers, and the tests check which pager
 * tab lists each order. They also drive the per-row buttons and popup menu for cancel, start,
 * pause, complete, delete and after-sale. tab() reads any tab's list without swiping, row() forces
 * layout so an order's row exists, and menu() picks a popup item by its text.
 */
package cn.com.velsalia.app.main.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.mine.adapter.OrderAdapter;
import cn.com.velsalia.app.main.order.CancelOrRightsProtectionActivity;
import cn.com.velsalia.app.main.order.OrderInfoActivity;
import cn.com.velsalia.app.main.order.OrderSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Own orders by status and the row actions (after-sale included). */
public class MyOrderActivityTest extends OrderSteps {

    static MyOrderActivity openList(Activity from) {
        // The list is always opened on its all-orders tab, and settle() lets the first page load
        // before the activity is returned.
        MyOrderActivity.startActivity(from, MyOrderActivity.ALL_ORDER);
        MyOrderActivity list = next(from, MyOrderActivity.class);
        settle();
        return list;
    }

    static RecyclerView tab(MyOrderActivity list, int i) {
        // The fragment for index i is obtained from the pager adapter's instantiateItem, so a
        // tab's list can be read without making it current.
        return ((OrderFragment) list.vp_order.getAdapter().instantiateItem(list.vp_order, i)).orderRecycler;
    }

    static OrderAdapter orders(RecyclerView rv) {
        waitFor(() -> rv.getAdapter() != null);
        return (OrderAdapter) rv.getAdapter();
    }

    /** The row of this order, laid out. */
    static View row(RecyclerView rv, long orderId) {
        OrderAdapter a = orders(rv);
        // The wait guarantees the order is present, so the linear scan below cannot run past the
        // end of the list.
        waitFor(() -> a.getDates().stream().anyMatch(o -> o.getOrder_id() == orderId));
        int pos = 0;
        while (a.getDates().get(pos).getOrder_id() != orderId) pos++;
        // Measuring at 1080 by 20000 exactly and then laying out makes the RecyclerView bind
        // enough rows. Without layout, findViewHolderForAdapterPosition would find no holder for
        // the target position.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static void menu(View row, String action) {
        row.findViewById(R.id.btnMore).performClick();
        // The menu opened by btnMore is read from the application's most recent popup window.
        PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup items = pop.getContentView().findViewById(R.id.actionLl);
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView name = items.getChildAt(i).findViewById(R.id.tvActionName);
            // contentEquals compares against the CharSequence label. idle() then runs whatever the
            // click posted before the caller continues.
            if (action.contentEquals(name.getText())) { name.performClick(); idle(); return; }
        }
        throw new AssertionError("no menu item " + action);
    }

    @Test
    public void tabsListOwnOrdersByStatusAndOpenTheDetail() {
        Activity home = signInToHome(newPhone());
        long waiting = placeOrder();
        long done = placeOrder();
        // The second order is started and completed, so the two orders end up in different status
        // tabs.
        act(done, "start");
        act(done, "complete");
        click(home, R.id.tab_me_ll);
        settle();
        click(home, R.id.allOrderLl);
        MyOrderActivity list = next(home, MyOrderActivity.class);
        waitFor(() -> orders(tab(list, 0)).getDates().size() == 2);
        // In these tests, tab 1 holds the waiting order, tab 3 holds the completed one, and tab 2
        // stays empty, while tab 0 shows both.
        waitFor(() -> orders(tab(list, 1)).getDates().size() == 1 && orders(tab(list, 3)).getDates().size() == 1);
        assertEquals(waiting, orders(tab(list, 1)).getDates().get(0).getOrder_id());
        assertEquals(done, orders(tab(list, 3)).getDates().get(0).getOrder_id());
        assertEquals(0, orders(tab(list, 2)).getDates().size());
        assertEquals("待开始", ((TextView) row(tab(list, 0), waiting).findViewById(R.id.tvOrderStatus)).getText().toString());

        click(list, R.id.completedOrderLl);
        // Tapping the completed header moves the pager to index 3 and moves the visible indicator
        // from the all-orders image to the completed image.
        assertEquals(3, list.vp_order.getCurrentItem());
        assertEquals(View.VISIBLE, list.imCompletedOrder.getVisibility());
        assertEquals(View.INVISIBLE, list.ImAllOrder.getVisibility());
        // A row in the all-orders tab opens OrderInfoActivity with the order id in the "orderId"
        // extra.
        row(tab(list, 0), done).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(done, detail.getLongExtra("orderId", 0));
    }

    @Test
    public void buyerFinishesFromTheRowThenAsksForAfterSaleWithAPhoto() {
        Activity home = signInToHome(newPhone());
        long id = placeOrder();
        act(id, "start");
        MyOrderActivity list = openList(home);
        // The end button in the buyer's row moves an order in service to status 1, and the row
        // label follows once the list reloads.
        row(tab(list, 0), id).findViewById(R.id.btnEndOrder).performClick();
        waitFor(() -> status(id) == 1);
        waitFor(() -> "已完成".contentEquals(((TextView) row(tab(list, 0), id).findViewById(R.id.tvOrderStatus)).getText()));

        menu(row(tab(list, 0), id), "售后维权");
        CancelOrRightsProtectionActivity after = next(list, CancelOrRightsProtectionActivity.class);
        assertEquals("全额退款", after.tvReason.getText().toString());
        type(after, R.id.et_reason, "没有上分");
        click(after, R.id.btnSubmit);
        // Submitting after-sale without a picture is refused with a toast. The picture is supplied
        // afterwards through a simulated picker result.
        assertEquals("请添加申请图片", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        after.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", pngFile("after.png")));
        click(after, R.id.btnSubmit);
        waitFor(after::isFinishing);
        // A submitted after-sale request leaves the order in status 6.
        assertEquals(6, status(id));
        waitFor(() -> "售后审核中".contentEquals(((TextView) row(tab(list, 0), id).findViewById(R.id.tvOrderStatus)).getText()));
    }

    @Test
    public void godCancelsStartsAndPausesFromTheRowsAndTheBuyerDeletesFromTheMenu() {
        String buyer = newPhone();
        signInToHome(buyer);
        long id = placeOrder(GOD2);
        long other = placeOrder(GOD2);
        Activity god = signInAgain(GOD2_PHONE);
        MyOrderActivity list = openList(god);
        menu(row(tab(list, 0), other), "取消订单");
        CancelOrRightsProtectionActivity cancel = next(list, CancelOrRightsProtectionActivity.class);
        click(cancel, R.id.btnSubmit);
        waitFor(cancel::isFinishing);
        // A cancellation by the god leaves the order in status 4.
        assertEquals(4, status(other));
        waitFor(() -> "已取消".contentEquals(((TextView) row(tab(list, 0), other).findViewById(R.id.tvOrderStatus)).getText()));
        View btn = row(tab(list, 0), id).findViewById(R.id.btnStarOrPause);
        // The same button starts service (status 2) and then pauses it (status 3), and its label
        // changes in between.
        assertEquals("开始服务", ((TextView) btn).getText().toString());
        btn.performClick();
        waitFor(() -> status(id) == 2);
        waitFor(() -> "暂停服务".contentEquals(((TextView) row(tab(list, 0), id).findViewById(R.id.btnStarOrPause)).getText()));
        row(tab(list, 0), id).findViewById(R.id.btnStarOrPause).performClick();
        waitFor(() -> status(id) == 3);
        // The order is completed through act, so it can be deleted from the buyer's menu.
        act(id, "complete");

        Activity back = signInAgain(buyer);
        MyOrderActivity mine = openList(back);
        menu(row(tab(mine, 0), id), "删除订单");
        waitFor(() -> orders(tab(mine, 0)).getDates().stream().noneMatch(o -> o.getOrder_id() == id));
        // One of the two placed orders is left on the server after the delete.
        assertEquals(1, serverOrders().size());
    }

    @Test
    public void godPausesAndTheBuyerCompletesAnOrderInProgressFromTheMenu() {
        String buyer = newPhone();
        signInToHome(buyer);
        long paused = placeOrder(GOD2);
        long done = placeOrder(GOD2);
        Activity god = signInAgain(GOD2_PHONE);
        act(paused, "start");
        act(done, "start");
        menu(row(tab(openList(god), 0), paused), "暂停服务");
        // A pause chosen from the god's menu leaves status 3, the same as the row button.
        waitFor(() -> status(paused) == 3);

        Activity back = signInAgain(buyer);
        menu(row(tab(openList(back), 0), done), "完成订单");
        waitFor(() -> status(done) == 1);
    }

    @Test
    public void tabsKeepTheirStatusWhenTheScreenIsRecreated() {
        Activity home = signInToHome(newPhone());
        long waiting = placeOrder();
        long done = placeOrder();
        act(done, "start");
        act(done, "complete");
        MyOrderActivity.startActivity(home, MyOrderActivity.ALL_ORDER);
        // The activity is built from the intent that startActivity issued, then set up and
        // recreated, so the tabs are checked after recreation.
        MyOrderActivity list = org.robolectric.Robolectric.buildActivity(MyOrderActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().recreate().get();
        waitFor(() -> orders(tab(list, 0)).getDates().size() == 2);
        waitFor(() -> orders(tab(list, 1)).getDates().size() == 1);
        assertEquals(waiting, orders(tab(list, 1)).getDates().get(0).getOrder_id());
    }
}
