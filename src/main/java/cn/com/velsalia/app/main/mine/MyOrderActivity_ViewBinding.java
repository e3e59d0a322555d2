/*
 * Connects MyOrderActivity to its layout. The constructor finds each required view by id, stores
 * it in the activity's public fields, and wires five clickable views to the activity's click
 * methods; unbind undoes all of it. A missing id makes the lookup throw at once with a message
 * naming the field or method, and castView also checks the view's class. The clickable views are
 * kept in this object's own fields only so unbind can remove their listeners.
 */
package cn.com.velsalia.app.main.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View allOrderLl;

  private View beginOrderLl;

  private View workingOrderLl;

  private View completedOrderLl;

  private View titleBack;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // With only the activity given, the window's decor view is the search root, so a view anywhere
    // in the content layout is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // setContentView must already have run, since every lookup here requires the view to exist.
    target.vp_order = Utils.castView(Utils.findRequiredView(source, R.id.vp_order, "field 'vp_order'"), R.id.vp_order, "field 'vp_order'", ViewPager.class);
    target.tvAllOrder = Utils.castView(Utils.findRequiredView(source, R.id.tvAllOrder, "field 'tvAllOrder'"), R.id.tvAllOrder, "field 'tvAllOrder'", cn.com.velsalia.app.widget.ttf.ShsTextView.class);
    target.tvBeginOrder = Utils.castView(Utils.findRequiredView(source, R.id.tvBeginOrder, "field 'tvBeginOrder'"), R.id.tvBeginOrder, "field 'tvBeginOrder'", cn.com.velsalia.app.widget.ttf.ShsTextView.class);
    target.tvWorkingOrder = Utils.castView(Utils.findRequiredView(source, R.id.tvWorkingOrder, "field 'tvWorkingOrder'"), R.id.tvWorkingOrder, "field 'tvWorkingOrder'", cn.com.velsalia.app.widget.ttf.ShsTextView.class);
    target.tvCompletedOrder = Utils.castView(Utils.findRequiredView(source, R.id.tvCompletedOrder, "field 'tvCompletedOrder'"), R.id.tvCompletedOrder, "field 'tvCompletedOrder'", cn.com.velsalia.app.widget.ttf.ShsTextView.class);
    target.ImAllOrder = Utils.findRequiredView(source, R.id.ImAllOrder, "field 'ImAllOrder'");
    target.imBeginOrder = Utils.findRequiredView(source, R.id.imBeginOrder, "field 'imBeginOrder'");
    target.imWorkingOrder = Utils.findRequiredView(source, R.id.imWorkingOrder, "field 'imWorkingOrder'");
    target.imCompletedOrder = Utils.findRequiredView(source, R.id.imCompletedOrder, "field 'imCompletedOrder'");
    target.bgRootView = Utils.findRequiredView(source, R.id.bgRootView, "field 'bgRootView'");
    view = Utils.findRequiredView(source, R.id.allOrderLl, "method 'allOrderLlClick'");
    allOrderLl = view;
    // After each accepted click, DebouncingOnClickListener drops further clicks on any such view
    // until the main thread runs the re-enable step it posts, so a double tap on a tab or the back
    // arrow acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOrderLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.beginOrderLl, "method 'beginOrderLlClick'");
    beginOrderLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beginOrderLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.workingOrderLl, "method 'workingOrderLlClick'");
    workingOrderLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.workingOrderLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.completedOrderLl, "method 'completedOrderLlClick'");
    completedOrderLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.completedOrderLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
    titleBack = view;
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
    MyOrderActivity target = this.target;
    // A second unbind throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity must not touch these views after unbinding, since its fields are now null.
    target.vp_order = null;
    target.tvAllOrder = null;
    target.tvBeginOrder = null;
    target.tvWorkingOrder = null;
    target.tvCompletedOrder = null;
    target.ImAllOrder = null;
    target.imBeginOrder = null;
    target.imWorkingOrder = null;
    target.imCompletedOrder = null;
    target.bgRootView = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // callbacks that reach the activity.
    allOrderLl.setOnClickListener(null);
    allOrderLl = null;
    beginOrderLl.setOnClickListener(null);
    beginOrderLl = null;
    workingOrderLl.setOnClickListener(null);
    workingOrderLl = null;
    completedOrderLl.setOnClickListener(null);
    completedOrderLl = null;
    titleBack.setOnClickListener(null);
    titleBack = null;
  }
}
