/*
 * Binds VipDescribeActivity's level container and routes back-button clicks to TitleBackClick,
 * then undoes both in unbind, which throws if run a second time.
 */
package cn.com.velsalia.app.main.mine.vip;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class VipDescribeActivity_ViewBinding implements Unbinder {
  private VipDescribeActivity target;

  private View view7f090523;

  @UiThread
  public VipDescribeActivity_ViewBinding(VipDescribeActivity target) {
    // Looks views up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipDescribeActivity_ViewBinding(final VipDescribeActivity target, View source) {
    this.target = target;

    View view;
    // Fails at once if the layout lacks the container, rather than leaving the field null.
    target.VipLevelLl = Utils.castView(Utils.findRequiredView(source, R.id.VipLevelLl, "field 'VipLevelLl'"), R.id.VipLevelLl, "field 'VipLevelLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'TitleBackClick'");
    view7f090523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.TitleBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipDescribeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.VipLevelLl = null;

    view7f090523.setOnClickListener(null);
    // Releasing the stored view drops the last reference this binding holds to the layout.
    view7f090523 = null;
  }
}
