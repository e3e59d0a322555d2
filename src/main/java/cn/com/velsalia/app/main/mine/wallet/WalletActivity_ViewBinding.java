/*
 * Connects WalletActivity to its layout. The constructor finds the income and balance text views
 * and casts them into the activity's public fields. It also sets debounced click listeners on five
 * views: the balance row, the income row, the two revenue links and the back view. Each listener
 * calls the matching activity method. unbind reverses this once, clearing the fields and removing
 * every listener.
 */
package cn.com.velsalia.app.main.mine.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * Each click view is kept in its own field so unbind can detach its listener.
   */
  private View myBalanceLlView;

  private View myIncomeLlView;

  private View tvBalanceRevenueOneView;

  private View tvIncomeRevenueView;

  private View titleBackView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // The one-argument form searches the window's decor view, so the ids may sit anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field or method in the message.
    // Any missing id stops the binding at that point.
    view = Utils.findRequiredView(source, R.id.tvIncome, "field 'tvIncome'");
    target.tvIncome = Utils.castView(view, R.id.tvIncome, "field 'tvIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBalance, "field 'tvBalance'");
    target.tvBalance = Utils.castView(view, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myBalanceLl, "method 'myBalanceLlClick'");
    myBalanceLlView = view;
    // The debouncing listener drops a click that arrives before the previous one is released, so a
    // double tap opens only one balance screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myBalanceLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.myIncomeLl, "method 'myIncomeLlClick'");
    myIncomeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myIncomeLlClick();
      }
    });
    // The balance revenue link calls tvBalanceRevenueOnClick, which passes 1 to RevenueActivity.
    view = Utils.findRequiredView(source, R.id.tvBalanceRevenueOne, "method 'tvBalanceRevenueOnClick'");
    tvBalanceRevenueOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBalanceRevenueOnClick();
      }
    });
    // The income revenue link calls tvIncomeRevenueOnClick, which passes 2 to RevenueActivity.
    view = Utils.findRequiredView(source, R.id.tvIncomeRevenue, "method 'tvIncomeRevenueOnClick'");
    tvIncomeRevenueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvIncomeRevenueOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.titleBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncome = null;
    target.tvBalance = null;

    // Removing all five listeners drops the views' references to the activity's handlers.
    myBalanceLlView.setOnClickListener(null);
    myBalanceLlView = null;
    myIncomeLlView.setOnClickListener(null);
    myIncomeLlView = null;
    tvBalanceRevenueOneView.setOnClickListener(null);
    tvBalanceRevenueOneView = null;
    tvIncomeRevenueView.setOnClickListener(null);
    tvIncomeRevenueView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
