/*
 * Connects ChangePasswordActivity to its layout. The constructor looks up each required view by
 * id, assigns the three view fields and routes clicks on the back and submit views to the
 * activity's handlers. unbind reverses this by clearing fields and listeners, and it can run only
 * once per binding.
 */
package cn.com.velsalia.app.main.mine.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.PasswordView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and the null also marks the binding as already cleared.
   */
  private ChangePasswordActivity target;

  /**
   * These views are kept only so that unbind can detach their click listeners.
   */
  private View titleBackView;
  private View btnToChangeView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not of the given class. The quoted text names the field in that error.
    target.passwordTip = Utils.castView(Utils.findRequiredView(source, R.id.passwordTip, "field 'passwordTip'"), R.id.passwordTip, "field 'passwordTip'", TextView.class);
    target.layout_code = Utils.castView(Utils.findRequiredView(source, R.id.layout_code, "field 'layout_code'"), R.id.layout_code, "field 'layout_code'", PasswordView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
    titleBackView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been processed,
    // so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.titleBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnToChange, "method 'btnToChangeClick'");
    btnToChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnToChangeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second call to unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordTip = null;
    target.layout_code = null;
    target.tvTitle = null;

    // Removing the listeners drops their references to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    btnToChangeView.setOnClickListener(null);
    btnToChangeView = null;
  }
}
