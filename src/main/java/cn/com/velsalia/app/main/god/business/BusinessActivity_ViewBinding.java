/*
 * Connects BusinessActivity's annotated fields and its back-button handler to views under a given
 * root, and undoes that in unbind. The one-argument constructor uses the window's decor view as
 * the root. findRequiredView fails when an id is missing, so the layout must contain all three
 * views.
 */
package cn.com.velsalia.app.main.god.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class BusinessActivity_ViewBinding implements Unbinder {
  private BusinessActivity target;

  /**
   * Kept so unbind can remove the listener set on the back view.
   */
  private View view7f090523;

  @UiThread
  public BusinessActivity_ViewBinding(BusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessActivity_ViewBinding(final BusinessActivity target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.skillRv = Utils.castView(Utils.findRequiredView(source, R.id.recycler, "field 'skillRv'"), R.id.recycler, "field 'skillRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleLlClick'");
    view7f090523 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to titleLlClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.titleLlClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.skillRv = null;

    view7f090523.setOnClickListener(null);
    view7f090523 = null;
  }
}
