/*
 * Connects TotalExpenditureRecordsActivity to its layout. The constructor finds the list, the
 * refresh layout and the total text view by id, casts them into the activity's public fields and
 * sets a debounced click listener on the back view that calls titleBackClick. unbind clears those
 * fields and the listener once.
 */
package cn.com.velsalia.app.main.mine.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class TotalExpenditureRecordsActivity_ViewBinding implements Unbinder {
  private TotalExpenditureRecordsActivity target;

  private View titleBackView;

  @UiThread
  public TotalExpenditureRecordsActivity_ViewBinding(TotalExpenditureRecordsActivity target) {
    // Looks the ids up under the window's decor view, so they may sit anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TotalExpenditureRecordsActivity_ViewBinding(final TotalExpenditureRecordsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is absent, naming the field in the message.
    view = Utils.findRequiredView(source, R.id.revenueRecordsRv, "field 'revenueRecordsRv'");
    target.revenueRecordsRv = Utils.castView(view, R.id.revenueRecordsRv, "field 'revenueRecordsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = Utils.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvGold, "field 'tvGold'");
    target.tvGold = Utils.castView(view, R.id.tvGold, "field 'tvGold'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
    // Kept so unbind can detach its listener.
    titleBackView = view;
    // The debouncing listener ignores a second click that arrives before the first is released, so
    // titleBackClick is not called twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.titleBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalExpenditureRecordsActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.revenueRecordsRv = null;
    target.smartRefreshLayout = null;
    target.tvGold = null;

    // Detaching the listener removes the back view's reference to the activity's handler.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
