/*
 * Covers the discounts screen opened from the Me tab: its pager pages of platform coupons,
 * privileges and god offers, plus the god list reached from a privilege. Helpers take a page's
 * RecyclerView from the FragmentPagerAdapter, force a layout so its rows are bound, and read a
 * TextView's text. WalletSteps supplies the phone, tap and started helpers used to follow each
 * screen change.
 */
package cn.com.velsalia.app.main.mine.discount;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.god.GodBean;
import cn.com.velsalia.app.main.god.adapter.GodVerticalAdapter;
import cn.com.velsalia.app.main.mine.MineFragmentTest;
import cn.com.velsalia.app.main.mine.wallet.WalletSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Platform coupons, new-user privileges, the god tab, gods with the new-user price. */
public class DiscountActivityTest extends AppTestCase {

    static DiscountActivity openDiscounts(HomeActivity home) {
        MineFragmentTest.openMine(home);
        click(home, R.id.discountLl);
        return WalletSteps.started(home, DiscountActivity.class);
    }

    /** The list of the given pager page, laid out so its rows exist. */
    static RecyclerView page(DiscountActivity discounts, int position) {
        // getView is read from what getItem returns, so this relies on getItem giving the fragment
        // already attached to the pager; a fragment that was never created into a view returns
        // null from getView.
        Fragment f = ((androidx.fragment.app.FragmentPagerAdapter) discounts.vp_discount.getAdapter()).getItem(position);
        RecyclerView rv = f.getView().findViewById(R.id.discountRecycler);
        return rv;
    }

    static View row(RecyclerView rv, int position) {
        // The exact 1080 by 4000 measure and layout binds the first rows; without it no holder
        // exists and reading itemView would throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewUserSeesTheNewUserCouponAndUsingItLeadsHome() {
        DiscountActivity discounts = openDiscounts(signInToHome(WalletSteps.phone()));
        RecyclerView list = page(discounts, DiscountActivity.UMI_DISCOUNT);
        // A fresh user has exactly one platform coupon, and its use button leads back to
        // HomeActivity.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View coupon = row(list, 0);
        assertEquals("新人折扣券", text(coupon, R.id.tvDiscountName));

        WalletSteps.tap(coupon.findViewById(R.id.btnUse));
        WalletSteps.started(discounts, HomeActivity.class);
    }

    @Test
    public void godTabSwitchesToItsEmptyPage() {
        DiscountActivity discounts = openDiscounts(signInToHome(WalletSteps.phone()));
        click(discounts, R.id.godDiscountLl);
        assertEquals(DiscountActivity.GOD_DISCOUNT, discounts.vp_discount.getCurrentItem());
        assertEquals(View.VISIBLE, discounts.imGodDiscount.getVisibility());
    }

    @Test
    public void privilegesListBothNewUserOffersAndTheDiscountOneShowsGodsOfferingIt() {
        DiscountActivity discounts = openDiscounts(signInToHome(WalletSteps.phone()));
        click(discounts, R.id.specialRightsLl);
        RecyclerView list = page(discounts, DiscountActivity.SPECIAL_RIGHTS);
        // The adapter is set asynchronously, so both its presence and its two items are awaited
        // before rows are read.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("9.9新人体验特权", text(row(list, 0), R.id.tvDiscountName));
        assertEquals("免单券", text(row(list, 1), R.id.tvDiscountName));

        // The first privilege's use button opens GodDiscountActivity; every god row listed there
        // must belong to user 10001.
        WalletSteps.tap(row(list, 0).findViewById(R.id.btnUse));
        GodDiscountActivity gods = WalletSteps.started(discounts, GodDiscountActivity.class);
        RecyclerView godList = gods.findViewById(R.id.godRecycler);
        waitFor(() -> godList.getAdapter() != null && godList.getAdapter().getItemCount() > 0);
        for (GodBean god : ((GodVerticalAdapter) godList.getAdapter()).getDates())
            assertEquals(10001L, god.getUser_id());
    }

    @Test
    public void pullingTheGodListBeforeItsGamesArriveLoadsItOnceTheyDo() {
        signInToHome(WalletSteps.phone());
        // The activity is built directly with setup rather than reached through navigation and is
        // refreshed at once, so the refresh can fire before the screen's game data has loaded; the
        // wait passes only if the list fills anyway.
        GodDiscountActivity gods = org.robolectric.Robolectric.buildActivity(GodDiscountActivity.class).setup().get();
        gods.smartRefreshLayout.autoRefresh();
        RecyclerView godList = gods.findViewById(R.id.godRecycler);
        waitFor(() -> godList.getAdapter().getItemCount() > 0);
    }
}
