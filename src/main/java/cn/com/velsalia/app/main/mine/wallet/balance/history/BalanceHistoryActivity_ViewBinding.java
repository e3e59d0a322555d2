/*
 * Binds BalanceHistoryActivity's views and click handlers to its layout. The constructor finds
 * each required view by id and casts it where the field is a ShsTextView or ViewPager. It then
 * wires five clickable views to the activity's click methods through DebouncingOnClickListener.
 * Those five views are kept in fields only so that unbind can detach their listeners. unbind
 * clears every field it set and can run only once per binding.
 */
package cn.com.velsalia.app.main.mine.wallet.balance.history;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class BalanceHistoryActivity_ViewBinding implements Unbinder {
  private BalanceHistoryActivity target;

  /**
   * Each field holds one clickable view, named after its resource id, for use by unbind.
   */
  private View view7f090523;

  private View view7f090081;

  private View view7f0900bd;

  private View view7f09015a;

  private View view7f0900bc;

  @UiThread
  public BalanceHistoryActivity_ViewBinding(BalanceHistoryActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceHistoryActivity_ViewBinding(final BalanceHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The quoted text names the
    // field or method in that error.
    target.vpBalanceHistory = Utils.castView(Utils.findRequiredView(source, R.id.vpBalanceHistory, "field 'vpBalanceHistory'"), R.id.vpBalanceHistory, "field 'vpBalanceHistory'", ViewPager.class);
    target.tvAll = Utils.castView(Utils.findRequiredView(source, R.id.tvAll, "field 'tvAll'"), R.id.tvAll, "field 'tvAll'", ShsTextView.class);
    // The indicator views stay plain Views and are not cast.
    target.ImAll = Utils.findRequiredView(source, R.id.ImAll, "field 'ImAll'");
    target.tvBePay = Utils.castView(Utils.findRequiredView(source, R.id.tvBePay, "field 'tvBePay'"), R.id.tvBePay, "field 'tvBePay'", ShsTextView.class);
    target.imBePay = Utils.findRequiredView(source, R.id.imBePay, "field 'imBePay'");
    target.tvComplete = Utils.castView(Utils.findRequiredView(source, R.id.tvComplete, "field 'tvComplete'"), R.id.tvComplete, "field 'tvComplete'", ShsTextView.class);
    target.imComplete = Utils.findRequiredView(source, R.id.imComplete, "field 'imComplete'");
    target.tvBeIncome = Utils.castView(Utils.findRequiredView(source, R.id.tvBeIncome, "field 'tvBeIncome'"), R.id.tvBeIncome, "field 'tvBeIncome'", ShsTextView.class);
    target.imBeIncome = Utils.findRequiredView(source, R.id.imBeIncome, "field 'imBeIncome'");
    // The same local variable is reused for each clickable view before its reference is stored in
    // a field.
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
    view7f090523 = view;
    // The debouncing listener ignores another click that arrives before the first has been
    // handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.titleBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.allLl, "method 'allLlClick'");
    view7f090081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bePayLl, "method 'bePayLlClick'");
    view7f0900bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bePayLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.completeLl, "method 'completeLlClick'");
    view7f09015a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.completeLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.beIncomeLl, "method 'beIncomeLlClick'");
    view7f0900bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.beIncomeLlClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceHistoryActivity target = this.target;
    // The target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpBalanceHistory = null;
    target.tvAll = null;
    target.ImAll = null;
    target.tvBePay = null;
    target.imBePay = null;
    target.tvComplete = null;
    target.imComplete = null;
    target.tvBeIncome = null;
    target.imBeIncome = null;

    // Removing the listeners lets the views drop their references to the activity.
    view7f090523.setOnClickListener(null);
    view7f090523 = null;
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
    view7f09015a.setOnClickListener(null);
    view7f09015a = null;
    view7f0900bc.setOnClickListener(null);
    view7f0900bc = null;
  }
}
