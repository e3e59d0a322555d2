package cn.com.velsalia.app.main.message.system;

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

/**
 * Binds OrderSystemActivity's views and its back-button click. unbind() undoes exactly what this
 * constructor sets.
 */
public class OrderSystemActivity_ViewBinding implements Unbinder {
  private OrderSystemActivity target;

  private View titleBackView;

  @UiThread
  public OrderSystemActivity_ViewBinding(OrderSystemActivity target) {
    // The activity's decor view is the root searched for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSystemActivity_ViewBinding(final OrderSystemActivity target, View source) {
    this.target = target;

    target.bgRootView = Utils.findRequiredView(source, R.id.bgRootView, "field 'bgRootView'");
    target.smartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.msgRv = Utils.castView(Utils.findRequiredView(source, R.id.msgRv, "field 'msgRv'"), R.id.msgRv, "field 'msgRv'", RecyclerView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
    // Kept only so unbind() can detach the click listener.
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSystemActivity target = this.target;
    // target is cleared before anything else, so a second unbind() throws here instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgRootView = null;
    target.smartRefreshLayout = null;
    target.msgRv = null;
    target.tvTitle = null;

    // Detaching the listener stops the back view from calling into the activity after unbinding.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
