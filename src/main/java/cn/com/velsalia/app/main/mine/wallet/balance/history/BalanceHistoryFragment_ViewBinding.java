/*
 * Butter Knife binding that finds the fragment's refresh layout and record list in the given view
 * and stores them on the fragment; unbind clears both fields again.
 */
package cn.com.velsalia.app.main.mine.wallet.balance.history;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class BalanceHistoryFragment_ViewBinding implements Unbinder {
  private BalanceHistoryFragment target;

  @UiThread
  public BalanceHistoryFragment_ViewBinding(BalanceHistoryFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The list field is filled from the orderRecycler id, not from an id that matches the field's
    // name.
    target.revenueRecordsRv = Utils.castView(Utils.findRequiredView(source, R.id.orderRecycler, "field 'revenueRecordsRv'"), R.id.orderRecycler, "field 'revenueRecordsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceHistoryFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.revenueRecordsRv = null;
  }
}
