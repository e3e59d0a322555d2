/*
 * Connects LoginActivity to its layout with Butter Knife. The constructor looks up each required
 * view by id, stores it in the activity's fields and attaches debounced click listeners that call
 * the activity's handlers. unbind reverses all of it. The one-argument constructor searches from
 * the window's decor view, so the activity's content must already be set. Views that carry a click
 * handler are also kept in this object's own fields, so unbind can detach their listeners. unbind
 * may run only once; a second call throws.
 */
package cn.com.velsalia.app.user.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that is how a repeated unbind is detected.
   */
  private LoginActivity target;

  /**
   * Views with click handlers are held here, apart from the activity's fields, so unbind can still
   * reach them after it has cleared the target.
   */
  private View btnGetCodeView;

  private View imCheckBoxView;

  private View btnLoginView;

  private View topCancelView;

  private View wechatLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and castView throws when the
    // view has the wrong type. Each error names the field and method using the description string.
    view = Utils.findRequiredView(source, R.id.btnGetCode, "field 'btnGetCode' and method 'getCode'");
    target.btnGetCode = Utils.castView(view, R.id.btnGetCode, "field 'btnGetCode'", TextView.class);
    btnGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCode();
      }
    });
    // etPhone, et_vCode and tv_protocol get no listener, so they need no entry in the view fields
    // above.
    target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
    target.et_vCode = Utils.castView(Utils.findRequiredView(source, R.id.et_vCode, "field 'et_vCode'"), R.id.et_vCode, "field 'et_vCode'", EditText.class);
    target.tv_protocol = Utils.castView(Utils.findRequiredView(source, R.id.tv_protocol, "field 'tv_protocol'"), R.id.tv_protocol, "field 'tv_protocol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imCheckBox, "field 'imCheckBox' and method 'imCheckBoxClick'");
    target.imCheckBox = Utils.castView(view, R.id.imCheckBox, "field 'imCheckBox'", ImageView.class);
    imCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imCheckBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'btnLoginClick'");
    // btnLogin is declared as a plain View, so it is assigned without a cast.
    target.btnLogin = view;
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnLoginClick();
      }
    });
    // topCancel and wechatLogin have handlers but no activity field, so the fields here are their
    // only reference.
    view = Utils.findRequiredView(source, R.id.topCancel, "method 'topCancelClick'");
    topCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.topCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wechatLogin, "method 'wechatLoginClick'");
    wechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.wechatLoginClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // The target is read and nulled first, so a second call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGetCode = null;
    target.etPhone = null;
    target.et_vCode = null;
    target.tv_protocol = null;
    target.imCheckBox = null;
    target.btnLogin = null;

    // Setting each listener to null drops the anonymous listeners, which keep the captured target.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    imCheckBoxView.setOnClickListener(null);
    imCheckBoxView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    topCancelView.setOnClickListener(null);
    topCancelView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
  }
}
