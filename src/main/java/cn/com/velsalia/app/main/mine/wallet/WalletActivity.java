/*
 * Shows the user's income and balance, and opens the balance, income and revenue screens. init
 * fills the two text views from UserUtils. It runs in onPostCreate and again in every onResume, so
 * values changed on another screen appear on return. Click handlers only start other activities or
 * finish this one.
 */
package cn.com.velsalia.app.main.mine.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.main.mine.wallet.balance.BalanceActivity;
import cn.com.velsalia.app.main.mine.wallet.income.IncomeActivity;
import cn.com.velsalia.app.main.mine.wallet.revenue.RevenueActivity;
import cn.com.velsalia.app.user.UserUtils;

public class WalletActivity extends AppBaseActivity {
    @BindView(R.id.tvIncome)
    public TextView tvIncome;
    @BindView(R.id.tvBalance)
    public TextView tvBalance;

    private void init() {
        // The chain from getUserBean down to getUser must yield a user; a null anywhere along it
        // throws.
        UserBean.User userBean = UserUtils.getUserBean().getUserInfoData().getUser();
        if (tvIncome != null)
            tvIncome.setText(String.valueOf(userBean.getIncome_gold()));

        // Balance text is the toString of the value held by getUserGoldDecimal.
        if (tvIncome != null)
            tvBalance.setText(UserUtils.getUserGoldDecimal().get().toString());
    }

    public static void startActivity(Context context) {
        // FLAG_ACTIVITY_NEW_TASK allows starting from a context that is not an activity.
        Intent intent = new Intent(context, WalletActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @OnClick(R.id.myBalanceLl)
    public void myBalanceLlClick() {
        BalanceActivity.startActivity(this);
    }

    @OnClick(R.id.myIncomeLl)
    public void myIncomeLlClick() {
        IncomeActivity.startActivity(this);
    }

    @OnClick(R.id.tvIncomeRevenue)
    public void tvIncomeRevenueOnClick() {
        // The income link passes 2 to RevenueActivity and the balance link passes 1.
        RevenueActivity.startActivity(this, 2);
    }

    @OnClick(R.id.tvBalanceRevenueOne)
    public void tvBalanceRevenueOnClick() {
        RevenueActivity.startActivity(this, 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_wallet);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first start onPostCreate and onResume both run, so init sets the same text twice.
        init();
    }

    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        finish();
    }
}
