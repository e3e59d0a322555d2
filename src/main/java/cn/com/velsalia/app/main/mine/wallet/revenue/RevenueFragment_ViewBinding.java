/*
 * Looks up the refresh layout and the record list in the fragment's inflated view and stores them
 * in the fragment's fields; a missing id or a view of the wrong type fails at bind time. unbind
 * nulls both fields and may run only once.
 */
package cn.com.velsalia.app.main.mine.wallet.revenue;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class RevenueFragment_ViewBinding implements Unbinder {
  private RevenueFragment target;

  @UiThread
  public RevenueFragment_ViewBinding(RevenueFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The revenueRecordsRv field is bound to the view whose id is orderRecycler.
    target.revenueRecordsRv = Utils.castView(Utils.findRequiredView(source, R.id.orderRecycler, "field 'revenueRecordsRv'"), R.id.orderRecycler, "field 'revenueRecordsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RevenueFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes any second unbind call throw.
    this.target = null;

    target.smartRefreshLayout = null;
    target.revenueRecordsRv = null;
  }
}
