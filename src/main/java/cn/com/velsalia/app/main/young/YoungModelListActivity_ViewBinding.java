/*
 * Fills YoungModelListActivity's refresh layout and list fields from views found under a root
 * view, and routes the back view's clicks to titleLlClick. The one-argument constructor uses the
 * window's decor view as that root, so it only works after setContentView. unbind undoes all of
 * this and may run only once.
 */
package cn.com.velsalia.app.main.young;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsalia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YoungModelListActivity_ViewBinding implements Unbinder {
  private YoungModelListActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view7f090523;

  @UiThread
  public YoungModelListActivity_ViewBinding(YoungModelListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YoungModelListActivity_ViewBinding(final YoungModelListActivity target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.castView(Utils.findRequiredView(source, R.id.recycler, "field 'recyclerview'"), R.id.recycler, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleLlClick'");
    view7f090523 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one is
    // handled, so a quick double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleLlClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YoungModelListActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the activity no longer holds views after unbinding.
    target.smartRefreshLayout = null;
    target.recyclerview = null;

    view7f090523.setOnClickListener(null);
    view7f090523 = null;
  }
}
