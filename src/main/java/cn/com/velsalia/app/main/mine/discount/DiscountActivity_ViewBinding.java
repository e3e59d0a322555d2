/*
 * Binds DiscountActivity's pager, three tab labels and three indicator views from a root view, and
 * wires four click views to the activity's click methods. unbind nulls every bound field and
 * removes the four listeners, and it can be called only once. The one-argument constructor uses
 * the window's decor view as the root, so it only works after the activity's content view has been
 * set. The four extra view fields exist only so that unbind can reach the click views again.
 */
package cn.com.velsalia.app.main.mine.discount;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class DiscountActivity_ViewBinding implements Unbinder {
  private DiscountActivity target;

  /**
   * This field and the three below hold, in order, the umiDiscountLl, godDiscountLl,
   * specialRightsLl and titleBack views, kept for detaching their listeners.
   */
  private View view7f0906a9;

  private View view7f090227;

  private View view7f0904a4;

  private View view7f090523;

  @UiThread
  public DiscountActivity_ViewBinding(DiscountActivity target) {
    // The decor view contains the content set by setContentView, so that call must come first or
    // the required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountActivity_ViewBinding(final DiscountActivity target, View source) {
    this.target = target;

    View view;
    // castView checks that the found view has the field's type, here ViewPager, and the three
    // labels below must be ShsTextView.
    target.vp_discount = Utils.castView(Utils.findRequiredView(source, R.id.vp_discount, "field 'vp_discount'"), R.id.vp_discount, "field 'vp_discount'", ViewPager.class);
    target.tvUmiDiscount = Utils.castView(Utils.findRequiredView(source, R.id.tvUmiDiscount, "field 'tvUmiDiscount'"), R.id.tvUmiDiscount, "field 'tvUmiDiscount'", ShsTextView.class);
    target.tvGodDiscount = Utils.castView(Utils.findRequiredView(source, R.id.tvGodDiscount, "field 'tvGodDiscount'"), R.id.tvGodDiscount, "field 'tvGodDiscount'", ShsTextView.class);
    target.tvSpecialRights = Utils.castView(Utils.findRequiredView(source, R.id.tvSpecialRights, "field 'tvSpecialRights'"), R.id.tvSpecialRights, "field 'tvSpecialRights'", ShsTextView.class);
    // The indicator fields are declared as plain View, so no cast check is needed.
    target.imUmiDiscount = Utils.findRequiredView(source, R.id.imUmiDiscount, "field 'imUmiDiscount'");
    target.imGodDiscount = Utils.findRequiredView(source, R.id.imGodDiscount, "field 'imGodDiscount'");
    target.imSpecialRights = Utils.findRequiredView(source, R.id.imSpecialRights, "field 'imSpecialRights'");
    // Each click view gets a DebouncingOnClickListener that forwards to the matching @OnClick method
    // of the activity. A missing id in the layout breaks binding for the whole activity.
    view = Utils.findRequiredView(source, R.id.umiDiscountLl, "method 'umiDiscountLlClick'");
    view7f0906a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.umiDiscountLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.godDiscountLl, "method 'godDiscountLlClick'");
    view7f090227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.godDiscountLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.specialRightsLl, "method 'specialRightsLlClick'");
    view7f0904a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.specialRightsLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
    view7f090523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_discount = null;
    target.tvUmiDiscount = null;
    target.tvGodDiscount = null;
    target.tvSpecialRights = null;
    target.imUmiDiscount = null;
    target.imGodDiscount = null;
    target.imSpecialRights = null;

    // The anonymous listeners capture the activity, so clearing them stops the views from holding
    // it after unbind.
    view7f0906a9.setOnClickListener(null);
    view7f0906a9 = null;
    view7f090227.setOnClickListener(null);
    view7f090227 = null;
    view7f0904a4.setOnClickListener(null);
    view7f0904a4 = null;
    view7f090523.setOnClickListener(null);
    view7f090523 = null;
  }
}
