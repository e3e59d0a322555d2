/*
 * Connects TakeOrderActivity's view fields and click handlers to the views in its layout, and
 * later removes that link. The constructor finds each id under a root view, casts the view to the
 * field's type and assigns it. For the five clickable views it also installs a listener that calls
 * the matching activity method, and it keeps those views in its own fields. unbind clears the
 * activity's view fields and those listeners, and may run only once for each binding.
 */
package cn.com.velsalia.app.main.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsalia.app.R;

public class TakeOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; a null value marks the binding as already cleared.
   */
  private TakeOrderActivity target;

  /**
   * Views that received click listeners, kept so unbind can detach them; takeOrderLl and titleBack
   * have no activity field, so these are the only references to them here.
   */
  private View imSubtractView;
  private View imAddView;
  private View chooseDiscountView;
  private View takeOrderView;
  private View titleBackView;

  /**
   * Searches from the window's decor view, so it must run after setContentView, or the required
   * lookups fail.
   */
  @UiThread
  public TakeOrderActivity_ViewBinding(TakeOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Clears the target first so a second call throws IllegalStateException. It then nulls every
   * view field on the activity and removes each listener, so neither the activity nor its views
   * stay referenced from here. The local copy keeps the activity reachable while its fields are
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    TakeOrderActivity target = this.target;
    if (this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imGame = null;
    target.tvGameName = null;
    target.imGodAvatar = null;
    target.tvGodName = null;
    target.tvLevel = null;
    target.tvGold = null;
    target.tvUnit = null;
    target.imSubtract = null;
    target.tvOrderCount = null;
    target.imAdd = null;
    target.etRemark = null;
    target.tvRemarkLength = null;
    target.tvTotalGold = null;
    target.topDiscountLl = null;
    target.bottomDiscountLl = null;
    target.tvFirstDiscount = null;
    target.tvSecondDiscount = null;
    target.tvBeDiscountGold = null;
    target.tvSmallOrderCount = null;
    target.tvTotalDiscountGold = null;
    target.tvOrderGold = null;
    target.tvDiscountTip = null;
    target.chooseDiscountLl = null;
    target.devLine1 = null;

    imSubtractView.setOnClickListener(null);
    imSubtractView = null;
    imAddView.setOnClickListener(null);
    imAddView = null;
    chooseDiscountView.setOnClickListener(null);
    chooseDiscountView = null;
    takeOrderView.setOnClickListener(null);
    takeOrderView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }

  /**
   * findRequiredView throws if an id is missing from the layout, and castView throws if the view
   * has the wrong type, so a layout change shows up at binding time rather than on first use. The
   * string arguments name the field or method in that error message.
   */
  @UiThread
  public TakeOrderActivity_ViewBinding(final TakeOrderActivity target, View source) {
    this.target = target;

    target.imGame = Utils.castView(
        Utils.findRequiredView(source, R.id.imGame, "field 'imGame'"), R.id.imGame, "field 'imGame'", ImageView.class);
    target.tvGameName = Utils.castView(
        Utils.findRequiredView(source, R.id.tvGameName, "field 'tvGameName'"), R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.imGodAvatar = Utils.castView(
        Utils.findRequiredView(source, R.id.imGodAvatar, "field 'imGodAvatar'"), R.id.imGodAvatar, "field 'imGodAvatar'", ImageView.class);
    target.tvGodName = Utils.castView(
        Utils.findRequiredView(source, R.id.tvGodName, "field 'tvGodName'"), R.id.tvGodName, "field 'tvGodName'", TextView.class);
    target.tvLevel = Utils.castView(
        Utils.findRequiredView(source, R.id.tvLevel, "field 'tvLevel'"), R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.tvGold = Utils.castView(
        Utils.findRequiredView(source, R.id.tvGold, "field 'tvGold'"), R.id.tvGold, "field 'tvGold'", TextView.class);
    target.tvUnit = Utils.castView(
        Utils.findRequiredView(source, R.id.tvUnit, "field 'tvUnit'"), R.id.tvUnit, "field 'tvUnit'", TextView.class);
    // One local is reused for every view that also gets a listener, so that view can be stored
    // both on the activity and in this binding.
    View view;
    view = Utils.findRequiredView(source, R.id.imSubtract, "field 'imSubtract' and method 'imSubtractClick'");
    target.imSubtract = Utils.castView(
        view, R.id.imSubtract, "field 'imSubtract'", ImageView.class);
    imSubtractView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks across the bound views,
    // so a quick double tap is handled as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View unused) {
        target.imSubtractClick();
      }
    });
    target.tvOrderCount = Utils.castView(
        Utils.findRequiredView(source, R.id.tvOrderCount, "field 'tvOrderCount'"), R.id.tvOrderCount, "field 'tvOrderCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imAdd, "field 'imAdd' and method 'imAddClick'");
    target.imAdd = Utils.castView(
        view, R.id.imAdd, "field 'imAdd'", ImageView.class);
    imAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View unused) {
        target.imAddClick();
      }
    });
    target.etRemark = Utils.castView(
        Utils.findRequiredView(source, R.id.etRemark, "field 'etRemark'"), R.id.etRemark, "field 'etRemark'", EditText.class);
    target.tvRemarkLength = Utils.castView(
        Utils.findRequiredView(source, R.id.tvRemarkLength, "field 'tvRemarkLength'"), R.id.tvRemarkLength, "field 'tvRemarkLength'", TextView.class);
    target.tvTotalGold = Utils.castView(
        Utils.findRequiredView(source, R.id.tvTotalGold, "field 'tvTotalGold'"), R.id.tvTotalGold, "field 'tvTotalGold'", TextView.class);
    // These two are bound as plain View without a cast, since the activity only changes their
    // visibility.
    target.topDiscountLl = Utils.findRequiredView(source, R.id.topDiscountLl, "field 'topDiscountLl'");
    target.bottomDiscountLl = Utils.findRequiredView(source, R.id.bottomDiscountLl, "field 'bottomDiscountLl'");
    target.tvFirstDiscount = Utils.castView(
        Utils.findRequiredView(source, R.id.tvFirstDiscount, "field 'tvFirstDiscount'"), R.id.tvFirstDiscount, "field 'tvFirstDiscount'", TextView.class);
    target.tvSecondDiscount = Utils.castView(
        Utils.findRequiredView(source, R.id.tvSecondDiscount, "field 'tvSecondDiscount'"), R.id.tvSecondDiscount, "field 'tvSecondDiscount'", TextView.class);
    target.tvBeDiscountGold = Utils.castView(
        Utils.findRequiredView(source, R.id.tvBeDiscountGold, "field 'tvBeDiscountGold'"), R.id.tvBeDiscountGold, "field 'tvBeDiscountGold'", TextView.class);
    target.tvSmallOrderCount = Utils.castView(
        Utils.findRequiredView(source, R.id.tvSmallOrderCount, "field 'tvSmallOrderCount'"), R.id.tvSmallOrderCount, "field 'tvSmallOrderCount'", TextView.class);
    target.tvTotalDiscountGold = Utils.castView(
        Utils.findRequiredView(source, R.id.tvTotalDiscountGold, "field 'tvTotalDiscountGold'"), R.id.tvTotalDiscountGold, "field 'tvTotalDiscountGold'", TextView.class);
    target.tvOrderGold = Utils.castView(
        Utils.findRequiredView(source, R.id.tvOrderGold, "field 'tvOrderGold'"), R.id.tvOrderGold, "field 'tvOrderGold'", TextView.class);
    target.tvDiscountTip = Utils.castView(
        Utils.findRequiredView(source, R.id.tvDiscountTip, "field 'tvDiscountTip'"), R.id.tvDiscountTip, "field 'tvDiscountTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseDiscountLl, "field 'chooseDiscountLl' and method 'chooseDiscountLlClick'");
    target.chooseDiscountLl = view;
    chooseDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View unused) {
        target.chooseDiscountLlClick();
      }
    });
    target.devLine1 = Utils.findRequiredView(source, R.id.devLine1, "field 'devLine1'");
    // takeOrderLl and titleBack are bound only for their clicks and have no matching field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.takeOrderLl, "method 'takeOrderLlClick'");
    takeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View unused) {
        target.takeOrderLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'toFinish'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View unused) {
        target.toFinish();
      }
    });
  }
}
