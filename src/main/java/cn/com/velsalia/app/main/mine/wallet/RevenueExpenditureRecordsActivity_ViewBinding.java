/*
 * Connects RevenueExpenditureRecordsActivity to its layout. The constructor finds the list and the
 * refresh layout by id and casts them into the activity's public fields. It also sets debounced
 * click listeners on the back view and the total view, which call titleBackClick and
 * tvAllTotalClick. unbind undoes all of this once, clearing the fields and removing the listeners.
 */
package cn.com.velsalia.app.main.mine.wallet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class RevenueExpenditureRecordsActivity_ViewBinding implements Unbinder {
  private RevenueExpenditureRecordsActivity target;

  private View titleBackView;

  private View tvAllTotalView;

  @UiThread
  public RevenueExpenditureRecordsActivity_ViewBinding(RevenueExpenditureRecordsActivity target) {
    // The one-argument form searches the window's decor view, so each id only has to exist
    // somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RevenueExpenditureRecordsActivity_ViewBinding(final RevenueExpenditureRecordsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source; the description names the field
    // or method in the message.
    view = Utils.findRequiredView(source, R.id.revenueRecordsRv, "field 'revenueRecordsRv'");
    target.revenueRecordsRv = Utils.castView(view, R.id.revenueRecordsRv, "field 'revenueRecordsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = Utils.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
    // Click views are kept in fields so unbind can remove their listeners later.
    titleBackView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been released, so a quick double tap calls titleBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.titleBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAllTotal, "method 'tvAllTotalClick'");
    tvAllTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvAllTotalClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RevenueExpenditureRecordsActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws IllegalStateException instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.revenueRecordsRv = null;
    target.smartRefreshLayout = null;

    // Removing the listeners drops the views' references to the activity's click handlers.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    tvAllTotalView.setOnClickListener(null);
    tvAllTotalView = null;
  }
}
