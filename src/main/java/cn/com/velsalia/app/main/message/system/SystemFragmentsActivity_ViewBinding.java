package cn.com.velsalia.app.main.message.system;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the pager, the three tabs with their indicators, and four click targets. Each clickable
 * view is kept only so unbind() can remove its listener.
 */
public class SystemFragmentsActivity_ViewBinding implements Unbinder {
  private SystemFragmentsActivity target;

  private View systemNotifyLlView;

  private View systemApplyLlView;

  private View systemOrderLlView;

  private View titleBackView;

  @UiThread
  public SystemFragmentsActivity_ViewBinding(SystemFragmentsActivity target) {
    // Searches from the window's decor view, so every id below must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemFragmentsActivity_ViewBinding(final SystemFragmentsActivity target, View source) {
    this.target = target;

    target.vp_system = Utils.castView(Utils.findRequiredView(source, R.id.vp_system, "field 'vp_system'"), R.id.vp_system, "field 'vp_system'", ViewPager.class);
    target.tvSystemNotify = Utils.castView(Utils.findRequiredView(source, R.id.tvSystemNotify, "field 'tvSystemNotify'"), R.id.tvSystemNotify, "field 'tvSystemNotify'", ShsTextView.class);
    target.tvSystemApply = Utils.castView(Utils.findRequiredView(source, R.id.tvSystemApply, "field 'tvSystemApply'"), R.id.tvSystemApply, "field 'tvSystemApply'", ShsTextView.class);
    target.tvSystemOrder = Utils.castView(Utils.findRequiredView(source, R.id.tvSystemOrder, "field 'tvSystemOrder'"), R.id.tvSystemOrder, "field 'tvSystemOrder'", ShsTextView.class);
    target.imSystemNotify = Utils.findRequiredView(source, R.id.imSystemNotify, "field 'imSystemNotify'");
    target.imSystemApply = Utils.findRequiredView(source, R.id.imSystemApply, "field 'imSystemApply'");
    target.imSystemOrder = Utils.findRequiredView(source, R.id.imSystemOrder, "field 'imSystemOrder'");
    View view;
    view = Utils.findRequiredView(source, R.id.systemNotifyLl, "method 'systemNotifyLlClick'");
    systemNotifyLlView = view;
    // Each tab row only moves the pager. The tab styling then follows from onPageSelected.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.systemNotifyLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.systemApplyLl, "method 'systemApplyLlClick'");
    systemApplyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.systemApplyLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.systemOrderLl, "method 'systemOrderLlClick'");
    systemOrderLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.systemOrderLlClick();
      }
    });
    // The back button runs titleBackClick, which clears the unread count before finishing.
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
    titleBackView = view;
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
    SystemFragmentsActivity target = this.target;
    // target is nulled first, so a repeated unbind() throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_system = null;
    target.tvSystemNotify = null;
    target.tvSystemApply = null;
    target.tvSystemOrder = null;
    target.imSystemNotify = null;
    target.imSystemApply = null;
    target.imSystemOrder = null;

    // Detaching the listeners stops these views from calling into the activity after unbinding.
    systemNotifyLlView.setOnClickListener(null);
    systemNotifyLlView = null;
    systemApplyLlView.setOnClickListener(null);
    systemApplyLlView = null;
    systemOrderLlView.setOnClickListener(null);
    systemOrderLlView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
