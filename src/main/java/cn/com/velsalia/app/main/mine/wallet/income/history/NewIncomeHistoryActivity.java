/*
 * Hosts the withdrawal history as four ViewPager pages, each a NewIncomeHistoryFragment for one
 * status filter, under a row of four hand-built tabs. Clicking tab i moves the pager to page i,
 * and every page change runs typeChange to restyle the tabs. For this to work, tabTexts, tabLines,
 * the tab id array and fragment_list must all list the pages in the same order. The offscreen
 * limit keeps all four fragments alive.
 */
package cn.com.velsalia.app.main.mine.wallet.income.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.main.mine.ViewPagerAdapter;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import java.util.ArrayList;

/**
 * 提现记录：全部、审核中、已完成、审核失败四页，每页一个 NewIncomeHistoryFragment
 */
public class NewIncomeHistoryActivity extends AppBaseActivity {
    /**
     * Except for HISTORY_TYPE_ALL these are the pay_status values sent to the server
     * (0 审核中, 1 已完成, 2 审核失败).
     */
    public static final int HISTORY_TYPE_IN_REVIEW = 0;
    public static final int HISTORY_TYPE_COMPLETE = 1;
    public static final int HISTORY_TYPE_REFUSED = 2;
    /**
     * 3 lies outside the pay_status values and marks the unfiltered page.
     */
    public static final int HISTORY_TYPE_ALL = 3;

    /**
     * Filled once in initVp; each fragment's index is its pager position.
     */
    private final ArrayList<Fragment> fragment_list = new ArrayList<>();
    /**
     * Never filled, so the adapter receives an empty title list; the tabs set their own labels
     * instead.
     */
    private final ArrayList<String> tab_title_list = new ArrayList<>();
    private ViewPager vpBalanceHistory;
    private ShsTextView[] tabTexts;
    private View[] tabLines;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, NewIncomeHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_income_history);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        vpBalanceHistory = findViewById(R.id.vpBalanceHistory);
        ((ShsTextView) findViewById(R.id.titleName)).setText("提现记录");
        // Slot order is all, in review, complete, refused, matching initVp; the labels set below,
        // not the view ids, give each slot its meaning.
        tabTexts = new ShsTextView[]{findViewById(R.id.tvAll), findViewById(R.id.tvBePay),
                findViewById(R.id.tvComplete), findViewById(R.id.tvBeIncome)};
        tabLines = new View[]{findViewById(R.id.ImAll), findViewById(R.id.imBePay),
                findViewById(R.id.imComplete), findViewById(R.id.imBeIncome)};
        tabTexts[0].setText("全部");
        tabTexts[1].setText("审核中");
        tabTexts[2].setText("已完成");
        tabTexts[3].setText("审核失败");
        int[] tabs = {R.id.allLl, R.id.bePayLl, R.id.completeLl, R.id.beIncomeLl};
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local so each listener keeps its own index.
            final int position = i;
            findViewById(tabs[i]).setOnClickListener(v -> vpBalanceHistory.setCurrentItem(position));
        }
        findViewById(R.id.titleBack).setOnClickListener(v -> finish());
        initVp();
    }

    private void initVp() {
        // Page positions: 0 all, 1 in review, 2 complete, 3 refused.
        fragment_list.add(NewIncomeHistoryFragment.newInstance(HISTORY_TYPE_ALL));
        fragment_list.add(NewIncomeHistoryFragment.newInstance(HISTORY_TYPE_IN_REVIEW));
        fragment_list.add(NewIncomeHistoryFragment.newInstance(HISTORY_TYPE_COMPLETE));
        fragment_list.add(NewIncomeHistoryFragment.newInstance(HISTORY_TYPE_REFUSED));
        // A limit equal to the page count keeps the fragments for all four pages alive while
        // switching tabs.
        vpBalanceHistory.setOffscreenPageLimit(fragment_list.size());
        vpBalanceHistory.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), tab_title_list, fragment_list));
        vpBalanceHistory.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                typeChange(position);
            }
        });
        // Setting item 0 on a fresh pager fires no onPageSelected, so typeChange is called
        // directly to style the first tab.
        vpBalanceHistory.setCurrentItem(0);
        typeChange(0);
    }

    private void typeChange(int position) {
        for (int i = 0; i < tabTexts.length; i++) {
            // For example, position 2 gives tab 2 tx_0, setPhtType(5) and a visible line, and the
            // other three get tx_2, setPhtType(7) and invisible lines.
            boolean sel = i == position;
            tabTexts[i].setTextColor(getResources().getColor(sel ? R.color.tx_0 : R.color.tx_2));
            tabTexts[i].setPhtType(sel ? 5 : 7);
            tabLines[i].setVisibility(sel ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
