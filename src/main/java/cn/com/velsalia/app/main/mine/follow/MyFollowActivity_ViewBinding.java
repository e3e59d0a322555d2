/*
 * Connects MyFollowActivity's refresh layout and recycler fields, and its back-button click, to
 * views in the layout, and clears them again in unbind. The one-argument constructor searches the
 * window's decor view. Each required view must exist under the given id, or binding fails when the
 * activity is bound.
 */
package cn.com.velsalia.app.main.mine.follow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class MyFollowActivity_ViewBinding implements Unbinder {
  private MyFollowActivity target;

  /**
   * The back button is kept so that unbind can detach its click listener.
   */
  private View view7f090523;

  @UiThread
  public MyFollowActivity_ViewBinding(MyFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFollowActivity_ViewBinding(final MyFollowActivity target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.castView(Utils.findRequiredView(source, R.id.recycler, "field 'recyclerview'"), R.id.recycler, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleLlClick'");
    view7f090523 = view;
    // The debouncing listener drops a second tap that arrives together with the first, so
    // titleLlClick does not run twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.titleLlClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowActivity target = this.target;
    // Bindings can be cleared once only, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerview = null;

    // Removing the listener stops the view from holding the activity after unbind.
    view7f090523.setOnClickListener(null);
    view7f090523 = null;
  }
}
