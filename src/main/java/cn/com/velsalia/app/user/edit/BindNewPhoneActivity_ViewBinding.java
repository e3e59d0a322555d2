/*
 * Connects BindNewPhoneActivity's annotated fields and click handlers to its layout. The
 * constructor looks up each required view, casts and stores the three fields, and installs
 * debouncing listeners that forward to getCode, btnSaveClick and titleBackClick. unbind reverses
 * this by clearing the fields, the listeners and its own references. It may run only once; a
 * second call throws IllegalStateException.
 */
package cn.com.velsalia.app.user.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class BindNewPhoneActivity_ViewBinding implements Unbinder {
  private BindNewPhoneActivity target;

  /**
   * Kept only so unbind can detach the listeners set in the constructor.
   */
  private View getCodeView;

  private View saveView;

  private View titleBackView;

  @UiThread
  public BindNewPhoneActivity_ViewBinding(BindNewPhoneActivity target) {
    // Looks the ids up under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindNewPhoneActivity_ViewBinding(final BindNewPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btnGetCode, "field 'btnGetCode' and method 'getCode'");
    target.btnGetCode = Utils.castView(view, R.id.btnGetCode, "field 'btnGetCode'", TextView.class);
    getCodeView = view;
    // The debouncing listener drops a click that arrives before the previous one has been reset,
    // so a quick double tap reaches getCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCode();
      }
    });
    target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
    target.et_vCode = Utils.castView(Utils.findRequiredView(source, R.id.et_vCode, "field 'et_vCode'"), R.id.et_vCode, "field 'et_vCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'btnSaveClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSaveClick();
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
    BindNewPhoneActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGetCode = null;
    target.etPhone = null;
    target.et_vCode = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
