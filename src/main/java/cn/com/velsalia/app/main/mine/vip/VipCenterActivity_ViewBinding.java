/*
 * Connects VipCenterActivity's annotated fields and click handlers to the views of its layout, and
 * releases them again. The constructor looks up each required view by id, casts it to the field's
 * type, and installs listeners that route back-button and describe-button clicks to TitleBackClick
 * and imDescribeClick. unbind clears those fields and listeners. One instance binds one activity,
 * and unbind may run only once.
 */
package cn.com.velsalia.app.main.mine.vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.RoundedProgressBar;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class VipCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private VipCenterActivity target;

  /**
   * Kept so unbind can remove the back-button listener.
   */
  private View view7f090523;

  /**
   * Kept so unbind can remove the describe-button listener.
   */
  private View view7f09027f;

  @UiThread
  public VipCenterActivity_ViewBinding(VipCenterActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipCenterActivity_ViewBinding(final VipCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is absent, so a layout missing any of these views fails
    // here instead of later on a null field.
    target.vipContainer = Utils.findRequiredView(source, R.id.vipContainer, "field 'vipContainer'");
    target.vipVp = Utils.castView(Utils.findRequiredView(source, R.id.vipVp, "field 'vipVp'"), R.id.vipVp, "field 'vipVp'", ViewPager.class);
    target.vipLevelRv = Utils.castView(Utils.findRequiredView(source, R.id.vipLevelRv, "field 'vipLevelRv'"), R.id.vipLevelRv, "field 'vipLevelRv'", RecyclerView.class);
    target.tvMeetVipCondition = Utils.castView(Utils.findRequiredView(source, R.id.tvMeetVipCondition, "field 'tvMeetVipCondition'"), R.id.tvMeetVipCondition, "field 'tvMeetVipCondition'", TextView.class);
    target.vipProgressBar = Utils.castView(Utils.findRequiredView(source, R.id.vipProgressBar, "field 'vipProgressBar'"), R.id.vipProgressBar, "field 'vipProgressBar'", RoundedProgressBar.class);
    target.tvCurVipLevel = Utils.castView(Utils.findRequiredView(source, R.id.tvCurVipLevel, "field 'tvCurVipLevel'"), R.id.tvCurVipLevel, "field 'tvCurVipLevel'", TextView.class);
    target.tvVipTip = Utils.castView(Utils.findRequiredView(source, R.id.tvVipTip, "field 'tvVipTip'"), R.id.tvVipTip, "field 'tvVipTip'", TextView.class);
    target.tvNextVipLevel = Utils.castView(Utils.findRequiredView(source, R.id.tvNextVipLevel, "field 'tvNextVipLevel'"), R.id.tvNextVipLevel, "field 'tvNextVipLevel'", TextView.class);
    target.privilegeLl = Utils.findRequiredView(source, R.id.privilegeLl, "field 'privilegeLl'");
    target.privilegeAddLl = Utils.castView(Utils.findRequiredView(source, R.id.privilegeAddLl, "field 'privilegeAddLl'"), R.id.privilegeAddLl, "field 'privilegeAddLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'TitleBackClick'");
    view7f090523 = view;
    // The debouncing listener suppresses a rapid repeat click, so a quick double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.TitleBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imDescribe, "method 'imDescribeClick'");
    view7f09027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imDescribeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws if called a second time; otherwise nulls every field and detaches both listeners so
    // the views no longer reach the activity.
    VipCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipContainer = null;
    target.vipVp = null;
    target.vipLevelRv = null;
    target.tvMeetVipCondition = null;
    target.vipProgressBar = null;
    target.tvCurVipLevel = null;
    target.tvVipTip = null;
    target.tvNextVipLevel = null;
    target.privilegeLl = null;
    target.privilegeAddLl = null;

    view7f090523.setOnClickListener(null);
    view7f090523 = null;
    view7f09027f.setOnClickListener(null);
    view7f09027f = null;
  }
}
