/*
 * Binds AccountCancelActivity's fields to views in its layout with Butter Knife. It attaches
 * debounced click listeners for getting a code, confirming deletion and going back. unbind clears
 * the fields and detaches the listeners. Each required view must exist under its id with the
 * declared type, or binding throws.
 */
package cn.com.velsalia.app.user.useInfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class AccountCancelActivity_ViewBinding implements Unbinder {
  private AccountCancelActivity target;

  /**
   * Kept so that unbind can detach the listeners. titleBack has no activity field, so
   * titleBackView is its only reference.
   */
  private View tvGetCodeView;

  private View btnAccountCancelView;

  private View titleBackView;

  @UiThread
  public AccountCancelActivity_ViewBinding(AccountCancelActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountCancelActivity_ViewBinding(final AccountCancelActivity target, View source) {
    this.target = target;

    View view;
    target.tvBandingTip = Utils.castView(Utils.findRequiredView(source, R.id.tvBandingTip, "field 'tvBandingTip'"), R.id.tvBandingTip, "field 'tvBandingTip'", TextView.class);
    target.tvPhoneNum = Utils.castView(Utils.findRequiredView(source, R.id.tvPhoneNum, "field 'tvPhoneNum'"), R.id.tvPhoneNum, "field 'tvPhoneNum'", TextView.class);
    target.etCode = Utils.castView(Utils.findRequiredView(source, R.id.etCode, "field 'etCode'"), R.id.etCode, "field 'etCode'", EditText.class);
    // The same view is stored in the field and given the listener. tvGetCodeClick runs through
    // Butter Knife's debouncing listener, which drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'tvGetCodeClick'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvGetCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAccountCancel, "field 'btnAccountCancel' and method 'btnAccountCancelClick'");
    target.btnAccountCancel = Utils.castView(view, R.id.btnAccountCancel, "field 'btnAccountCancel'", TextView.class);
    btnAccountCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnAccountCancelClick();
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
    AccountCancelActivity target = this.target;
    // A null target means the bindings were already released, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBandingTip = null;
    target.tvPhoneNum = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.btnAccountCancel = null;

    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btnAccountCancelView.setOnClickListener(null);
    btnAccountCancelView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
