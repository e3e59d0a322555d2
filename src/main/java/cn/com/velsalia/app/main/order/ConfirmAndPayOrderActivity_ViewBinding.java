/*
 * Connects ConfirmAndPayOrderActivity's fields and click handlers to views found under a source
 * view. unbind reverses this. Each lookup uses findRequiredView, which fails with an error naming
 * the field or method when the id is absent. Clicks go through DebouncingOnClickListener, which
 * drops a repeat click that arrives too soon after the previous one.
 */
package cn.com.velsalia.app.main.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.PasswordView;

public class ConfirmAndPayOrderActivity_ViewBinding implements Unbinder {
  private ConfirmAndPayOrderActivity target;

  /**
   * Keeps the titleBack view so unbind can remove its listener.
   */
  private View view7f090523;

  /**
   * Keeps the chatToGodLl view for the same reason.
   */
  private View view7f090134;

  @UiThread
  public ConfirmAndPayOrderActivity_ViewBinding(ConfirmAndPayOrderActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmAndPayOrderActivity_ViewBinding(final ConfirmAndPayOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // castView checks that the found view is a TextView and reports the field name if it is not.
    target.passwordTip = Utils.castView(Utils.findRequiredView(source, R.id.passwordTip, "field 'passwordTip'"), R.id.passwordTip, "field 'passwordTip'", TextView.class);
    target.layout_code = Utils.castView(Utils.findRequiredView(source, R.id.layout_code, "field 'layout_code'"), R.id.layout_code, "field 'layout_code'", PasswordView.class);
    target.passwordLl = Utils.findRequiredView(source, R.id.passwordLl, "field 'passwordLl'");
    target.successLl = Utils.findRequiredView(source, R.id.successLl, "field 'successLl'");
    target.imSuccessBg = Utils.castView(Utils.findRequiredView(source, R.id.imSuccessBg, "field 'imSuccessBg'"), R.id.imSuccessBg, "field 'imSuccessBg'", ImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
    view7f090523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chatToGodLl, "method 'chatToGodLlClick'");
    view7f090134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatToGodLlClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ConfirmAndPayOrderActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordTip = null;
    target.layout_code = null;
    target.passwordLl = null;
    target.successLl = null;
    target.imSuccessBg = null;
    target.tvTitle = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    view7f090523.setOnClickListener(null);
    view7f090523 = null;
    view7f090134.setOnClickListener(null);
    view7f090134 = null;
  }
}
