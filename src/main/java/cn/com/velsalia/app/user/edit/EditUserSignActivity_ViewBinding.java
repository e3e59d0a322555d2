/*
 * Connects EditUserSignActivity to its layout. The constructor finds each required view and casts
 * it into the activity's public fields. It also wires btnSave to checkNickName and titleBack to
 * toFinish through DebouncingOnClickListener. The two clicked views are kept in fields so unbind
 * can remove their listeners; unbind also nulls the activity fields and may run only once.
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

public class EditUserSignActivity_ViewBinding implements Unbinder {

  private EditUserSignActivity target;

  private View view7f0900f3;

  private View view7f090523;

  @UiThread
  public EditUserSignActivity_ViewBinding(EditUserSignActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserSignActivity_ViewBinding(final EditUserSignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, so a layout lacking
    // any of these ids cannot bind.
    view = Utils.findRequiredView(source, R.id.et_sign, "field 'et_sign'");
    target.et_sign = Utils.castView(view, R.id.et_sign, "field 'et_sign'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSignLength, "field 'tvSignLength'");
    target.tvSignLength = Utils.castView(view, R.id.tvSignLength, "field 'tvSignLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSignTwoLength, "field 'tvSignTwoLength'");
    target.tvSignTwoLength = Utils.castView(view, R.id.tvSignTwoLength, "field 'tvSignTwoLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'checkNickName'");
    view7f0900f3 = view;
    // Debouncing ignores a repeat click that arrives while an earlier one is still being handled,
    // which keeps a quick double tap from calling checkNickName twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkNickName();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'toFinish'");
    view7f090523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserSignActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_sign = null;
    target.tvSignLength = null;
    target.tvSignTwoLength = null;

    // Removing the listeners drops the click callbacks, which hold the activity as target.
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
    view7f090523.setOnClickListener(null);
    view7f090523 = null;
  }
}
