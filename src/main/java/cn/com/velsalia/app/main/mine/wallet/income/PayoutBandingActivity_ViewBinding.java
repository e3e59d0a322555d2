/*
 * Connects PayoutBandingActivity's two EditText fields and its two click handlers to views in its
 * layout. It follows ButterKnife's Unbinder contract: the constructor assigns the fields and
 * listeners, and unbind clears them.
 */
package cn.com.velsalia.app.main.mine.wallet.income;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class PayoutBandingActivity_ViewBinding implements Unbinder {
  private PayoutBandingActivity target;

  private View btnNextView;

  private View titleBackView;

  @UiThread
  public PayoutBandingActivity_ViewBinding(PayoutBandingActivity target) {
    // Binds against the window's decor view, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayoutBandingActivity_ViewBinding(final PayoutBandingActivity target, View source) {
    this.target = target;

    View view;
    // Each id is required and type-checked, so a missing view or one that is not an EditText fails
    // at bind time with the field name.
    target.etName = Utils.castView(Utils.findRequiredView(source, R.id.etName, "field 'etName'"), R.id.etName, "field 'etName'", EditText.class);
    target.etAccount = Utils.castView(Utils.findRequiredView(source, R.id.etAccount, "field 'etAccount'"), R.id.etAccount, "field 'etAccount'", EditText.class);
    // One local variable is reused for each clickable view. The fields keep the references so
    // unbind can detach the listeners.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNextClick'");
    btnNextView = view;
    // The debouncing listener ignores clicks that arrive right after an accepted one, so a double
    // tap submits the binding once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
    titleBackView = view;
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
    PayoutBandingActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etAccount = null;

    // Removes the listeners from both clickable views before dropping the references.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
