/*
 * Shows the balance history as four BalanceHistoryFragment pages in a ViewPager, with a row of
 * four clickable tabs above it. The page order is all, to-pay, complete and be-income. The click
 * handlers choose pages by that index, and every page change restyles the tabs through
 * orevenueTypeChange. Page indices are not the HISTORY_TYPE values: page 0 holds type 3, page 1
 * type 0, page 2 type 1 and page 3 type 2. The pages are built in onPostCreate, after onCreate has
 * set the layout.
 */
package cn.com.velsalia.app.main.mine.wallet.balance.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.main.mine.ViewPagerAdapter;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import java.util.ArrayList;

public class BalanceHistoryActivity extends AppBaseActivity {
    /**
     * Each fragment receives these values. They are not page positions.
     */
    public static final int HISTORY_TYPE_BE_PAY = 0;
    public static final int HISTORY_TYPE_COMPLETE = 1;
    public static final int HISTORY_TYPE_BE_INCOME = 2;
    public static final int HISTORY_TYPE_ALL = 3;
    private int curType = HISTORY_TYPE_ALL;

    private BalanceHistoryFragment completeFragment, allFragment, beIncomeFragment, bePayFragment;
    private ArrayList<Fragment> fragment_list = new ArrayList<>();
    private ArrayList<String> tab_title_list = new ArrayList<>();
    private ViewPagerAdapter adapter;
    @BindView(R.id.vpBalanceHistory)
    public ViewPager vpBalanceHistory;
    @BindView(R.id.tvAll)
    public ShsTextView tvAll;
    @BindView(R.id.ImAll)
    public View ImAll;
    @BindView(R.id.tvBePay)
    public ShsTextView tvBePay;
    @BindView(R.id.imBePay)
    public View imBePay;
    @BindView(R.id.tvComplete)
    public ShsTextView tvComplete;
    @BindView(R.id.imComplete)
    public View imComplete;
    @BindView(R.id.tvBeIncome)
    public ShsTextView tvBeIncome;
    @BindView(R.id.imBeIncome)
    public View imBeIncome;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_history);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initVp();
    }

    private void initVp() {
        allFragment = BalanceHistoryFragment.newInstance(HISTORY_TYPE_ALL);
        bePayFragment = BalanceHistoryFragment.newInstance(HISTORY_TYPE_BE_PAY);
        completeFragment = BalanceHistoryFragment.newInstance(HISTORY_TYPE_COMPLETE);
        beIncomeFragment = BalanceHistoryFragment.newInstance(HISTORY_TYPE_BE_INCOME);

        // The order of this list fixes the page indices that the click handlers and the cases of
        // orevenueTypeChange rely on. Reordering it would highlight the wrong tab.
        fragment_list.add(allFragment);
        fragment_list.add(bePayFragment);
        fragment_list.add(completeFragment);
        fragment_list.add(beIncomeFragment);
        // With a limit of four on each side, all four pages stay alive. Each fragment keeps its
        // loaded list while the user swipes.
        vpBalanceHistory.setOffscreenPageLimit(fragment_list.size());
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), tab_title_list, fragment_list);
        vpBalanceHistory.setAdapter(adapter);
        // Only onPageSelected acts, so swipes and tab clicks both restyle the tabs.
        vpBalanceHistory.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                orevenueTypeChange(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Page 0 is already current on a new pager, so this need not fire onPageSelected. The next
        // line styles the tabs for page 0 directly.
        vpBalanceHistory.setCurrentItem(0);
        orevenueTypeChange(0);
    }

    /**
     * 顾客切换数据状态
     */
    private void orevenueTypeChange(int newType) {
        // The argument is a page index, 0 to 3. The selected tab gets color tx_0, pht type 5 and a
        // visible indicator, while the other three get tx_2, type 7 and an invisible indicator.
        // Any other index changes nothing.
        switch (newType) {
            case 0:
                tvAll.setTextColor(getResources().getColor(R.color.tx_0));
                tvAll.setPhtType(5);
                ImAll.setVisibility(View.VISIBLE);
                tvBePay.setTextColor(getResources().getColor(R.color.tx_2));
                imBePay.setVisibility(View.INVISIBLE);
                tvBePay.setPhtType(7);
                tvComplete.setTextColor(getResources().getColor(R.color.tx_2));
                imComplete.setVisibility(View.INVISIBLE);
                tvComplete.setPhtType(7);
                tvBeIncome.setTextColor(getResources().getColor(R.color.tx_2));
                imBeIncome.setVisibility(View.INVISIBLE);
                tvBeIncome.setPhtType(7);
                break;
            case 1://待入账
                tvAll.setTextColor(getResources().getColor(R.color.tx_2));
                tvAll.setPhtType(7);
                ImAll.setVisibility(View.INVISIBLE);
                tvBePay.setTextColor(getResources().getColor(R.color.tx_0));
                imBePay.setVisibility(View.VISIBLE);
                tvBePay.setPhtType(5);
                tvComplete.setTextColor(getResources().getColor(R.color.tx_2));
                imComplete.setVisibility(View.INVISIBLE);
                tvComplete.setPhtType(7);
                tvBeIncome.setTextColor(getResources().getColor(R.color.tx_2));
                imBeIncome.setVisibility(View.INVISIBLE);
                tvBeIncome.setPhtType(7);
                break;
            case 2:
                tvAll.setTextColor(getResources().getColor(R.color.tx_2));
                tvAll.setPhtType(7);
                ImAll.setVisibility(View.INVISIBLE);
                tvBePay.setTextColor(getResources().getColor(R.color.tx_2));
                imBePay.setVisibility(View.INVISIBLE);
                tvBePay.setPhtType(7);
                tvComplete.setTextColor(getResources().getColor(R.color.tx_0));
                imComplete.setVisibility(View.VISIBLE);
                tvComplete.setPhtType(5);
                tvBeIncome.setTextColor(getResources().getColor(R.color.tx_2));
                imBeIncome.setVisibility(View.INVISIBLE);
                tvBeIncome.setPhtType(7);
                break;
            case 3://待提现
                tvAll.setTextColor(getResources().getColor(R.color.tx_2));
                tvAll.setPhtType(7);
                ImAll.setVisibility(View.INVISIBLE);
                tvBePay.setTextColor(getResources().getColor(R.color.tx_2));
                imBePay.setVisibility(View.INVISIBLE);
                tvBePay.setPhtType(7);
                tvComplete.setTextColor(getResources().getColor(R.color.tx_2));
                imComplete.setVisibility(View.INVISIBLE);
                tvComplete.setPhtType(7);
                tvBeIncome.setTextColor(getResources().getColor(R.color.tx_0));
                imBeIncome.setVisibility(View.VISIBLE);
                tvBeIncome.setPhtType(5);
                break;
        }
    }

    public static void startActivity(Context activity) {
        Intent intent = new Intent(activity, BalanceHistoryActivity.class);
        // NEW_TASK lets callers start this from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @OnClick({R.id.titleBack})
    public void titleBackClick() {
        finish();
    }

    @OnClick({R.id.allLl})
    public void allLlClick() {
        // The click handlers only move the pager, and the tab styling follows through
        // onPageSelected.
        vpBalanceHistory.setCurrentItem(0);

    }

    @OnClick({R.id.bePayLl})
    public void bePayLlClick() {
        vpBalanceHistory.setCurrentItem(1);
    }

    @OnClick({R.id.completeLl})
    public void completeLlClick() {
        vpBalanceHistory.setCurrentItem(2);
    }

    @OnClick({R.id.beIncomeLl})
    public void beIncomeLlClick() {
        vpBalanceHistory.setCurrentItem(3);
    }
}
