/*
 * Connects GrabInActivity to its layout: it finds each required view by id, casts it into the
 * activity's bound fields, and attaches debounced click listeners that call tvCancelClick and
 * titleBackClick. The one-argument constructor searches the window's decor view. unbind clears the
 * fields and listeners and may run only once per binding.
 */
package cn.com.velsalia.app.main.god.dispatch;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class GrabInActivity_ViewBinding implements Unbinder {
  private GrabInActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View view7f090583;

  private View view7f090523;

  @UiThread
  public GrabInActivity_ViewBinding(GrabInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrabInActivity_ViewBinding(final GrabInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and castView when the view has
    // another type; the quoted field name identifies which binding failed.
    target.tvMatchingGodCount = Utils.castView(Utils.findRequiredView(source, R.id.tvMatchingGodCount, "field 'tvMatchingGodCount'"), R.id.tvMatchingGodCount, "field 'tvMatchingGodCount'", TextView.class);
    target.userAvatarVp = Utils.castView(Utils.findRequiredView(source, R.id.userAvatarVp, "field 'userAvatarVp'"), R.id.userAvatarVp, "field 'userAvatarVp'", ViewPager.class);
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.infoContainer = Utils.findRequiredView(source, R.id.infoContainer, "field 'infoContainer'");
    target.userInfoVp = Utils.castView(Utils.findRequiredView(source, R.id.userInfoVp, "field 'userInfoVp'"), R.id.userInfoVp, "field 'userInfoVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'tvCancelClick'");
    view7f090583 = view;
    // Clicks reach tvCancelClick only through DebouncingOnClickListener.doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
    view7f090523 = view;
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
    GrabInActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMatchingGodCount = null;
    target.userAvatarVp = null;
    target.container = null;
    target.tvTitle = null;
    target.infoContainer = null;
    target.userInfoVp = null;

    // Removing the listeners drops their references to the activity held through target.
    view7f090583.setOnClickListener(null);
    view7f090583 = null;
    view7f090523.setOnClickListener(null);
    view7f090523 = null;
  }
}
