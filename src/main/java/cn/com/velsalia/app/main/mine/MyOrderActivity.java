/*
 * Shows the user's orders as four swipeable pages, one per order filter, under a tab row whose
 * highlight follows the selected page. startActivity passes the first page as the "showType"
 * extra, onCreate reads it, and onPostCreate builds the four OrderFragments, adds them to the
 * ViewPager in constant order and jumps to that page. Swipes and tab clicks both end in the page
 * listener, which repaints the tabs through orderTypeChange. The fragment references are saved and
 * restored through the fragment manager, so the status-change and delete events from
 * MyOrderPresenter reach the fragments actually on screen.
 */
package cn.com.velsalia.app.main.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.binding.Bound;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.event.EventOrderDel;
import cn.com.velsalia.app.http.bean.event.EventOrderStatusChange;
import cn.com.velsalia.app.utils.sp.SPUtils;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import java.util.ArrayList;

/**
 * MyOrderPresenter is attached through this annotation; it calls back into the two
 * OrderStatusChange overloads below.
 */
@Bound(MyOrderPresenter.class)
@SuppressLint("NonConstantResourceId")
public class MyOrderActivity extends AppBaseActivity<MyOrderPresenter> {
    /**
     * Underline markers, one per tab. After orderTypeChange the selected one is VISIBLE and the
     * rest are INVISIBLE, which keeps their space so the tab row does not shift.
     */
    @BindView(R.id.ImAllOrder)
    public View ImAllOrder;
    @BindView(R.id.imBeginOrder)
    public View imBeginOrder;
    @BindView(R.id.imWorkingOrder)
    public View imWorkingOrder;
    @BindView(R.id.imCompletedOrder)
    public View imCompletedOrder;
    @BindView(R.id.bgRootView)
    public View bgRootView;
    /**
     * Tab labels: the selected one gets color tx_0 and setPhtType(5), the others get tx_2 and
     * setPhtType(7).
     */
    @BindView(R.id.tvAllOrder)
    public ShsTextView tvAllOrder;
    @BindView(R.id.tvBeginOrder)
    public ShsTextView tvBeginOrder;
    @BindView(R.id.tvWorkingOrder)
    public ShsTextView tvWorkingOrder;
    @BindView(R.id.tvCompletedOrder)
    public ShsTextView tvCompletedOrder;
    @BindView(R.id.vp_order)
    public ViewPager vp_order;
    /**
     * Index of the page shown first. It is read from the intent in onCreate, falls back to
     * ALL_ORDER when the extra is absent, and is applied in onPostCreate.
     */
    public int showType = ALL_ORDER;
    /**
     * Each value is both the fragment's index in fragment_list and the type passed to
     * OrderFragment.newInstance, so adding or reordering a page means keeping both in step.
     */
    public static final int ALL_ORDER = 0, BEING_ORDER = 1, WORKING_ORDER = 2, COMPLETED_ORDER = 3;
    /**
     * Kept as fields, not only in fragment_list, so onSaveInstanceState and the event forwarders
     * can reach each page directly.
     */
    private OrderFragment allOrderFragment,beginOrderFragment,workingOrderFragment,completedOrderFragment;
    /**
     * ViewPager
     */
    private ViewPagerAdapter adapter;

    /**
     * Filled once in onPostCreate in index order 0 to 3. tab_title_list is never filled in this
     * class and goes to the adapter empty.
     */
    private ArrayList<Fragment> fragment_list = new ArrayList<>();
    private ArrayList<String> tab_title_list = new ArrayList<>();
    /**
     * 订单类型修改
     *
     */
    private void orderTypeChange(int position) {
        // Each case repaints all four tabs, not only the old and new ones, so the result depends
        // on position alone. Example: swiping to page 2 highlights tvWorkingOrder and
        // imWorkingOrder and dims the other three. A position outside 0 to 3 matches no case and
        // leaves the tabs unchanged.
        switch (position) {
            case ALL_ORDER:
                tvAllOrder.setTextColor(getResources().getColor(R.color.tx_0));
                tvAllOrder.setPhtType(5);
                ImAllOrder.setVisibility(View.VISIBLE);

                tvBeginOrder.setTextColor(getResources().getColor(R.color.tx_2));
                imBeginOrder.setVisibility(View.INVISIBLE);
                tvBeginOrder.setPhtType(7);

                tvWorkingOrder.setTextColor(getResources().getColor(R.color.tx_2));
                imWorkingOrder.setVisibility(View.INVISIBLE);
                tvWorkingOrder.setPhtType(7);

                tvCompletedOrder.setTextColor(getResources().getColor(R.color.tx_2));
                imCompletedOrder.setVisibility(View.INVISIBLE);
                tvCompletedOrder.setPhtType(7);
                break;
            case BEING_ORDER:
                tvAllOrder.setTextColor(getResources().getColor(R.color.tx_2));
                ImAllOrder.setVisibility(View.INVISIBLE);
                tvAllOrder.setPhtType(7);

                tvBeginOrder.setTextColor(getResources().getColor(R.color.tx_0));
                tvBeginOrder.setPhtType(5);
                imBeginOrder.setVisibility(View.VISIBLE);

                tvWorkingOrder.setTextColor(getResources().getColor(R.color.tx_2));
                imWorkingOrder.setVisibility(View.INVISIBLE);
                tvWorkingOrder.setPhtType(7);

                tvCompletedOrder.setTextColor(getResources().getColor(R.color.tx_2));
                imCompletedOrder.setVisibility(View.INVISIBLE);
                tvCompletedOrder.setPhtType(7);
                break;
            case WORKING_ORDER:
                tvAllOrder.setTextColor(getResources().getColor(R.color.tx_2));
                ImAllOrder.setVisibility(View.INVISIBLE);
                tvAllOrder.setPhtType(7);

                tvBeginOrder.setTextColor(getResources().getColor(R.color.tx_2));
                imBeginOrder.setVisibility(View.INVISIBLE);
                tvBeginOrder.setPhtType(7);

                tvWorkingOrder.setTextColor(getResources().getColor(R.color.tx_0));
                imWorkingOrder.setVisibility(View.VISIBLE);
                tvWorkingOrder.setPhtType(5);

                tvCompletedOrder.setTextColor(getResources().getColor(R.color.tx_2));
                imCompletedOrder.setVisibility(View.INVISIBLE);
                tvCompletedOrder.setPhtType(7);
                break;
            case COMPLETED_ORDER:
                tvAllOrder.setTextColor(getResources().getColor(R.color.tx_2));
                ImAllOrder.setVisibility(View.INVISIBLE);
                tvAllOrder.setPhtType(7);

                tvBeginOrder.setTextColor(getResources().getColor(R.color.tx_2));
                imBeginOrder.setVisibility(View.INVISIBLE);
                tvBeginOrder.setPhtType(7);

                tvWorkingOrder.setTextColor(getResources().getColor(R.color.tx_2));
                imWorkingOrder.setVisibility(View.INVISIBLE);
                tvWorkingOrder.setPhtType(7);

                tvCompletedOrder.setTextColor(getResources().getColor(R.color.tx_0));
                imCompletedOrder.setVisibility(View.VISIBLE);
                tvCompletedOrder.setPhtType(5);
                break;
        }


    }
    /**
     * type goes straight to setCurrentItem, so it should be one of the four constants. Example:
     * startActivity(ctx, COMPLETED_ORDER) opens on the fourth page.
     */
    public static void startActivity(Context context,int type){
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("showType",type);
        context.startActivity(intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        // Only stored here; the pager is set up later, in onPostCreate.
        showType = getIntent().getIntExtra("showType",ALL_ORDER);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Picks one of two backgrounds by SPUtils.getGodModel() each time the screen is created.
        bgRootView.setBackgroundResource(SPUtils.getGodModel()?R.mipmap.bg_app_apply:R.mipmap.bg_app);
        // On first launch savedInstanceState is null and four new fragments are made. After
        // recreation the fragment manager already holds the old fragments, and these calls fetch
        // them back by key, so the fields point at the live instances and not at fresh, unattached
        // ones.
        allOrderFragment = restoreOrNewFragment(savedInstanceState, ALL_ORDER);
        beginOrderFragment = restoreOrNewFragment(savedInstanceState, BEING_ORDER);
        workingOrderFragment = restoreOrNewFragment(savedInstanceState, WORKING_ORDER);
        completedOrderFragment = restoreOrNewFragment(savedInstanceState, COMPLETED_ORDER);
        fragment_list.add(allOrderFragment);
        fragment_list.add(beginOrderFragment);
        fragment_list.add(workingOrderFragment);
        fragment_list.add(completedOrderFragment);
        // The limit equals the page count (4), so every page stays created once built and the
        // event forwarders find each list alive, not just the current page's neighbours.
        vp_order.setOffscreenPageLimit(fragment_list.size());
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), tab_title_list, fragment_list);

        vp_order.setAdapter(adapter);
        // Swipes and the tab clicks below both go through the pager, so this listener is the
        // single place that repaints the tab row.
        vp_order.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                orderTypeChange(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Must come after setAdapter, or there are no pages to select. Example: showType 2 opens
        // workingOrderFragment, since index 2 of fragment_list holds it.
        vp_order.setCurrentItem(showType);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same "orderFragment_" + type keys that restoreOrNewFragment reads.
        saveOrderFragment(outState, allOrderFragment, ALL_ORDER);
        saveOrderFragment(outState, beginOrderFragment, BEING_ORDER);
        saveOrderFragment(outState, workingOrderFragment, WORKING_ORDER);
        saveOrderFragment(outState, completedOrderFragment, COMPLETED_ORDER);
    }

    private void saveOrderFragment(Bundle outState, OrderFragment fragment, int type) {
        // putFragment needs a fragment attached to this manager, so a fragment not yet added is
        // skipped and is rebuilt by restoreOrNewFragment on recreation.
        if (fragment != null && fragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "orderFragment_" + type, fragment);
        }
    }

    private OrderFragment restoreOrNewFragment(@Nullable Bundle savedInstanceState, int type) {
        Fragment fragment = savedInstanceState == null ? null
                : getSupportFragmentManager().getFragment(savedInstanceState, "orderFragment_" + type);
        // Creates a new fragment when there is no saved state, no entry under the key, or an entry
        // that is not an OrderFragment.
        return fragment instanceof OrderFragment ? (OrderFragment) fragment : OrderFragment.newInstance(type);
    }

    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        finish();
    }

    @OnClick(R.id.allOrderLl)
    public void allOrderLlClick() {
        vp_order.setCurrentItem(ALL_ORDER);
    }

    @OnClick(R.id.beginOrderLl)
    public void beginOrderLlClick() {
        vp_order.setCurrentItem(BEING_ORDER);
    }

    @OnClick(R.id.workingOrderLl)
    public void workingOrderLlClick() {
        vp_order.setCurrentItem(WORKING_ORDER);
    }

    @OnClick(R.id.completedOrderLl)
    public void completedOrderLlClick() {
        vp_order.setCurrentItem(COMPLETED_ORDER);
    }

    /**
     * Sends a status change to every page, because one order can sit in the all-orders list and in
     * a filtered list at the same time. The null checks cover events that arrive before
     * onPostCreate has built the fragments.
     */
    public void OrderStatusChange(EventOrderStatusChange event) {
        if (allOrderFragment!=null){
            allOrderFragment.OrderStatusChange(event);
        }
        if (beginOrderFragment!=null){
            beginOrderFragment.OrderStatusChange(event);
        }
        if (workingOrderFragment!=null){
            workingOrderFragment.OrderStatusChange(event);
        }
        if (completedOrderFragment!=null){
            completedOrderFragment.OrderStatusChange(event);
        }
    }

    /**
     * Shares its name with the overload above but takes a delete event and calls OrderStatusDel,
     * so the order leaves every list that holds it.
     */
    public void OrderStatusChange(EventOrderDel event) {
        if (allOrderFragment!=null){
            allOrderFragment.OrderStatusDel(event);
        }
        if (beginOrderFragment!=null){
            beginOrderFragment.OrderStatusDel(event);
        }
        if (workingOrderFragment!=null){
            workingOrderFragment.OrderStatusDel(event);
        }
        if (completedOrderFragment!=null){
            completedOrderFragment.OrderStatusDel(event);
        }
    }
}
