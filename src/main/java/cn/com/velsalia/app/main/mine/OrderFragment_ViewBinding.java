/*
 * Binds the two views that an OrderFragment needs, looking them up by resource id in its root
 * view, and clears them again on unbind. The constructor fills the fragment's fields, unbind sets
 * them to null, and the binding keeps the fragment only until unbind.
 */
package cn.com.velsalia.app.main.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    // findRequiredView fails when the id is absent from source, and castView checks the found view
    // against the field's type.
    target.smartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.orderRecycler = Utils.castView(Utils.findRequiredView(source, R.id.orderRecycler, "field 'orderRecycler'"), R.id.orderRecycler, "field 'orderRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.orderRecycler = null;
  }
}
