/*
 * Shows the gold coin records for either the balance or the income account as two pages of
 * RevenueFragment: records added on page 0 and records taken away on page 1. onCreate reads the
 * account from the "type" extra, and onPostCreate then sets the title and builds the pages.
 * Clicking the add or minus header and swiping both change the page, and each page selection runs
 * orevenueTypeChange to restyle the two headers.
 */
package cn.com.velsalia.app.main.mine.wallet.revenue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.main.mine.ViewPagerAdapter;
import cn.com.velsalia.app.main.mine.wallet.RevenueExpenditurePresenter;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import java.util.ArrayList;

import app.binding.Bound;

/**
 * 金币流水界面
 */
@Bound(RevenueExpenditurePresenter.class)
public class RevenueActivity extends AppBaseActivity<RevenueExpenditurePresenter> {

    /**
     * REVENUE_TYPE_* pick the account from the "type" extra. The four values below are the
     * dataType passed to each RevenueFragment, which reuses the numbers 1 and 2 with a separate
     * meaning.
     */
    public static final int REVENUE_TYPE_BALANCE = 1;
    public static final int REVENUE_TYPE_INCOME = 2;
    public static final int BALANCE_ADD = 1;
    public static final int BALANCE_MINUS = 2;
    public static final int INCOME_ADD = 3;
    public static final int INCOME_MINUS = 4;
    @BindView(R.id.ImAdd)
    public View ImAdd;
    @BindView(R.id.imMinus)
    public View imMinus;
    @BindView(R.id.titleName)
    public TextView titleName;
    @BindView(R.id.vp_revenue)
    public ViewPager vp_revenue;
    @BindView(R.id.tvAdd)
    public ShsTextView tvAdd;
    @BindView(R.id.tvMinus)
    public ShsTextView tvMinus;
    private int curType = REVENUE_TYPE_BALANCE;
    private ViewPagerAdapter adapter;
    private ArrayList<Fragment> fragment_list = new ArrayList<>();
    private ArrayList<String> tab_title_list = new ArrayList<>();
    private RevenueFragment balanceAddFragment;
    private RevenueFragment balanceMinusFragment;
    private RevenueFragment incomeAddFragment;
    private RevenueFragment incomeMinusFragment;

    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        finish();
    }

    @OnClick(R.id.addLl)
    public void addLlClick() {
        vp_revenue.setCurrentItem(0);
    }

    @OnClick(R.id.minusLl)
    public void minusLlClick() {
        vp_revenue.setCurrentItem(1);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be called with a context that is not an Activity. type
     * should be REVENUE_TYPE_BALANCE or REVENUE_TYPE_INCOME.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, RevenueActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revenue);
        // A missing extra means the balance account.
        curType = getIntent().getIntExtra("type", REVENUE_TYPE_BALANCE);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Any type other than balance gets the income title.
        titleName.setText(curType == REVENUE_TYPE_BALANCE ? R.string.revenue_balance : R.string.revenue_income);
        initVp();
    }

    /**
     * Page order sets the indices: page 0 holds the ADD fragment and page 1 the MINUS fragment.
     * addLlClick, minusLlClick and orevenueTypeChange all work by these indices.
     */
    private void initVp() {
        // For a type other than 1 or 2, no fragment is added and the pager has no pages.
        if (curType == REVENUE_TYPE_BALANCE) {
            //余额类型
            balanceAddFragment = RevenueFragment.newInstance(BALANCE_ADD);
            balanceMinusFragment = RevenueFragment.newInstance(BALANCE_MINUS);
            fragment_list.add(balanceAddFragment);
            fragment_list.add(balanceMinusFragment);
        } else if (curType == REVENUE_TYPE_INCOME) {
            //收益类型
            incomeAddFragment = RevenueFragment.newInstance(INCOME_ADD);
            incomeMinusFragment = RevenueFragment.newInstance(INCOME_MINUS);
            fragment_list.add(incomeAddFragment);
            fragment_list.add(incomeMinusFragment);
        }
        //设置ViewPager最大缓存的页面个数
        vp_revenue.setOffscreenPageLimit(fragment_list.size());
        //给ViewPager设置适配器
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), tab_title_list, fragment_list);
        vp_revenue.setAdapter(adapter);
        vp_revenue.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        // setCurrentItem on the page already showing does not fire onPageSelected, so the first
        // header style is applied directly.
        vp_revenue.setCurrentItem(0);
        orevenueTypeChange(0);
    }

    private void orevenueTypeChange(int position) {
        // The selected header gets color tx_0, a visible indicator and PhtType 5. The other header
        // gets tx_2, PhtType 7 and an INVISIBLE indicator, which keeps its space so the headers do
        // not shift. Any other position changes nothing.
        switch (position) {
            case 0:
                tvAdd.setTextColor(getResources().getColor(R.color.tx_0));
                ImAdd.setVisibility(View.VISIBLE);
                tvAdd.setPhtType(5);
                tvMinus.setTextColor(getResources().getColor(R.color.tx_2));
                imMinus.setVisibility(View.INVISIBLE);
                tvMinus.setPhtType(7);

                break;
            case 1:
                tvAdd.setTextColor(getResources().getColor(R.color.tx_2));
                ImAdd.setVisibility(View.INVISIBLE);
                tvAdd.setPhtType(7);
                tvMinus.setTextColor(getResources().getColor(R.color.tx_0));
                imMinus.setVisibility(View.VISIBLE);
                tvMinus.setPhtType(5);

                break;
            default:
                break;
        }
    }
}
