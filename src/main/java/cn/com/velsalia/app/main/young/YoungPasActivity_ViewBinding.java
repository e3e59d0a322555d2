/*
 * Fills YoungPasActivity's code input, title and tip fields from views under a root view, and
 * routes clicks on the confirm button and the back view to btnToConfirmClick and titleBack. The
 * one-argument constructor takes the window's decor view as root, so it must run after
 * setContentView. unbind removes the listeners and clears the fields, and it throws if called a
 * second time.
 */
package cn.com.velsalia.app.main.young;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.YoungPasswordView;

public class YoungPasActivity_ViewBinding implements Unbinder {
  private YoungPasActivity target;

  /**
   * Holds the confirm button so unbind can detach its listener.
   */
  private View view7f0900fb;

  /**
   * Holds the back view so unbind can detach its listener.
   */
  private View view7f090523;

  @UiThread
  public YoungPasActivity_ViewBinding(YoungPasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YoungPasActivity_ViewBinding(final YoungPasActivity target, View source) {
    this.target = target;

    View view;
    // Each of these lookups needs its id to be present in the layout, and the view is cast to the
    // field's type.
    target.layout_code = Utils.castView(Utils.findRequiredView(source, R.id.layout_code, "field 'layout_code'"), R.id.layout_code, "field 'layout_code'", YoungPasswordView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.passwordTip = Utils.castView(Utils.findRequiredView(source, R.id.passwordTip, "field 'passwordTip'"), R.id.passwordTip, "field 'passwordTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnToConfirm, "method 'btnToConfirmClick'");
    view7f0900fb = view;
    // Debounced, so a fast double tap calls btnToConfirmClick once. This prevents launching two
    // confirm screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnToConfirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBack'");
    view7f090523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YoungPasActivity target = this.target;
    // The target is cleared before the fields, which makes any later unbind call fail at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_code = null;
    target.tvTitle = null;
    target.passwordTip = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view7f0900fb.setOnClickListener(null);
    view7f0900fb = null;
    view7f090523.setOnClickListener(null);
    view7f090523 = null;
  }
}
