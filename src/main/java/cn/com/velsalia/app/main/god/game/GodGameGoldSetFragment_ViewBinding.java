/*
 * Binds GodGameGoldSetFragment's annotated views and click handlers from the inflated layout, and
 * undoes that in unbind. The constructor looks up each id in source, assigns the five view fields
 * and routes clicks on six views to the fragment's handler methods. The views that carry listeners
 * are kept in fields so unbind can detach them later. unbind is allowed once per binding.
 */
package cn.com.velsalia.app.main.god.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class GodGameGoldSetFragment_ViewBinding implements Unbinder {
  private GodGameGoldSetFragment target;

  private View tvMultipleDiscountView;

  private View tvFirstDiscountView;

  private View firstOrderLlView;

  private View newUserGoldLlView;

  private View multipleDiscountLlView;

  private View btnSubmitView;

  @UiThread
  public GodGameGoldSetFragment_ViewBinding(final GodGameGoldSetFragment target, View source) {
    this.target = target;

    View view;
    // castView throws if the found view is not the expected class.
    target.tvBaseGoldTip = Utils.castView(Utils.findRequiredView(source, R.id.tvBaseGoldTip, "field 'tvBaseGoldTip'"), R.id.tvBaseGoldTip, "field 'tvBaseGoldTip'", TextView.class);
    target.tvGoldAndUnit = Utils.castView(Utils.findRequiredView(source, R.id.tvGoldAndUnit, "field 'tvGoldAndUnit'"), R.id.tvGoldAndUnit, "field 'tvGoldAndUnit'", TextView.class);
    target.imNewUserSwitch = Utils.castView(Utils.findRequiredView(source, R.id.imNewUserSwitch, "field 'imNewUserSwitch'"), R.id.imNewUserSwitch, "field 'imNewUserSwitch'", ImageView.class);
    // This view is both a bound field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tvMultipleDiscount, "field 'tvMultipleDiscount' and method 'tvMultipleDiscountClick'");
    target.tvMultipleDiscount = Utils.castView(view, R.id.tvMultipleDiscount, "field 'tvMultipleDiscount'", TextView.class);
    tvMultipleDiscountView = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // has run. A rapid double tap therefore calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvMultipleDiscountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFirstDiscount, "field 'tvFirstDiscount' and method 'tvFirstDiscountClick'");
    target.tvFirstDiscount = Utils.castView(view, R.id.tvFirstDiscount, "field 'tvFirstDiscount'", TextView.class);
    tvFirstDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvFirstDiscountClick();
      }
    });
    // firstOrderLl has only a click handler and no field. The view is kept only so unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.firstOrderLl, "method 'firstOrderLlClick'");
    firstOrderLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.firstOrderLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.newUserGoldLl, "method 'newUserGoldLlClick'");
    newUserGoldLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newUserGoldLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.multipleDiscountLl, "method 'multipleDiscountLlClick'");
    multipleDiscountLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.multipleDiscountLlClick();
      }
    });
    // Debouncing matters most here, since every call to btnSubmitClick sends a request.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'btnSubmitClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GodGameGoldSetFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbind.
    target.tvBaseGoldTip = null;
    target.tvGoldAndUnit = null;
    target.imNewUserSwitch = null;
    target.tvMultipleDiscount = null;
    target.tvFirstDiscount = null;

    // Clearing each listener releases its reference to the binding's target, so the views no
    // longer keep the fragment reachable.
    tvMultipleDiscountView.setOnClickListener(null);
    tvMultipleDiscountView = null;
    tvFirstDiscountView.setOnClickListener(null);
    tvFirstDiscountView = null;
    firstOrderLlView.setOnClickListener(null);
    firstOrderLlView = null;
    newUserGoldLlView.setOnClickListener(null);
    newUserGoldLlView = null;
    multipleDiscountLlView.setOnClickListener(null);
    multipleDiscountLlView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
