/*
 * Connects PayIncomeAndReviewActivity's @BindView fields and its @OnClick back handler to views in
 * its layout. It follows ButterKnife's Unbinder contract: the constructor assigns the fields and
 * attaches the click listener, and unbind clears them again.
 */
package cn.com.velsalia.app.main.mine.wallet.income;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.PasswordView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class PayIncomeAndReviewActivity_ViewBinding implements Unbinder {
  private PayIncomeAndReviewActivity target;

  private View titleBackView;

  @UiThread
  public PayIncomeAndReviewActivity_ViewBinding(PayIncomeAndReviewActivity target) {
    // Binds against the window's decor view, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayIncomeAndReviewActivity_ViewBinding(final PayIncomeAndReviewActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field when the id is missing. castView then
    // checks the type, so, for example, layout_code must be a PasswordView.
    target.passwordTip = Utils.castView(Utils.findRequiredView(source, R.id.passwordTip, "field 'passwordTip'"), R.id.passwordTip, "field 'passwordTip'", TextView.class);
    target.layout_code = Utils.castView(Utils.findRequiredView(source, R.id.layout_code, "field 'layout_code'"), R.id.layout_code, "field 'layout_code'", PasswordView.class);
    target.successLl = Utils.findRequiredView(source, R.id.successLl, "field 'successLl'");
    target.passwordLl = Utils.findRequiredView(source, R.id.passwordLl, "field 'passwordLl'");
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
    titleBackView = view;
    // The debouncing listener ignores clicks that arrive right after an accepted one, so a quick
    // double tap calls titleBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.titleBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayIncomeAndReviewActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordTip = null;
    target.layout_code = null;
    target.successLl = null;
    target.passwordLl = null;

    // The view reference is kept only so its listener can be removed here.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
