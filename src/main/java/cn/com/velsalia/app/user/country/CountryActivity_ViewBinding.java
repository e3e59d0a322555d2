/*
 * Connects CountryActivity's bound field and handlers to views found in a source view: it assigns
 * searchViewLl, routes clicks on iv_back to onClickBack and then back, and forwards etFilter text
 * changes to onTe. Both constructors run on the UI thread; the one-argument form uses the
 * activity's window decor view as the source. unbind reverses each assignment and listener and may
 * be called only once.
 */
package cn.com.velsalia.app.user.country;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class CountryActivity_ViewBinding implements Unbinder {
  private CountryActivity target;

  private View view7f090303;

  private View view7f0901ce;

  private TextWatcher view7f0901ceTextWatcher;

  @UiThread
  public CountryActivity_ViewBinding(CountryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountryActivity_ViewBinding(final CountryActivity target, View source) {
    this.target = target;

    View view;
    target.searchViewLl = Utils.findRequiredView(source, R.id.searchViewLl, "field 'searchViewLl'");
    // findRequiredView throws, naming the given description, if the id is absent from source, so a
    // layout lacking iv_back fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack' and method 'back'");
    view7f090303 = view;
    // The debouncing listener drops rapid repeat clicks; on each accepted click both handlers run
    // in this order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBack();
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.etFilter, "method 'onTe'");
    view7f0901ce = view;
    view7f0901ceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(
          CharSequence s, int start, int before,
          int count) {
        // Only this callback forwards; the before and after callbacks do nothing.
        target.onTe(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0901ceTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryActivity target = this.target;
    // target is nulled just below, so a second unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchViewLl = null;

    view7f090303.setOnClickListener(null);
    view7f090303 = null;
    ((TextView) view7f0901ce).removeTextChangedListener(view7f0901ceTextWatcher);
    view7f0901ceTextWatcher = null;
    view7f0901ce = null;
  }
}
