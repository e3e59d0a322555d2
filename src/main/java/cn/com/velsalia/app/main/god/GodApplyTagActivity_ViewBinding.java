/*
 * Binds GodApplyTagActivity's views to its fields and its back button to toFinish, then undoes
 * both on unbind. The one-argument constructor searches the window's decor view. The two-argument
 * one looks up each required view in the given source and casts the two tag containers to
 * FlowLayout. unbind may run only once after binding, because it clears the target and rejects a
 * second call.
 */
package cn.com.velsalia.app.main.god;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import com.nex3z.flowlayout.FlowLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class GodApplyTagActivity_ViewBinding implements Unbinder {
  private GodApplyTagActivity target;

  /**
   * Kept only so unbind can detach the click listener, since the back button has no matching field
   * on the activity.
   */
  private View viewTitleBack;

  @UiThread
  public GodApplyTagActivity_ViewBinding(GodApplyTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GodApplyTagActivity_ViewBinding(final GodApplyTagActivity target, View source) {
    this.target = target;

    View view;
    target.HasTagFlowlayout = Utils.castView(Utils.findRequiredView(source, R.id.HasTagFlowlayout, "field 'HasTagFlowlayout'"), R.id.HasTagFlowlayout, "field 'HasTagFlowlayout'", FlowLayout.class);
    target.unHasTagFlowlayout = Utils.castView(Utils.findRequiredView(source, R.id.unHasTagFlowlayout, "field 'unHasTagFlowlayout'"), R.id.unHasTagFlowlayout, "field 'unHasTagFlowlayout'", FlowLayout.class);
    target.HasTagLl = Utils.findRequiredView(source, R.id.HasTagLl, "field 'HasTagLl'");
    target.UnHasTagLl = Utils.findRequiredView(source, R.id.UnHasTagLl, "field 'UnHasTagLl'");
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'toFinish'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GodApplyTagActivity target = this.target;
    // A null target means unbind already ran, so the activity fields are not cleared a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call fails the check above.
    this.target = null;

    target.HasTagFlowlayout = null;
    target.unHasTagFlowlayout = null;
    target.HasTagLl = null;
    target.UnHasTagLl = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
