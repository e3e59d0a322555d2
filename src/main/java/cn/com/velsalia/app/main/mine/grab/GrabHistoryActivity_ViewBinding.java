/*
 * Connects GrabHistoryActivity's annotated fields and click method to its layout. The constructor
 * looks up each view by id under a source root, casts it into the matching field and attaches a
 * click listener to titleBack. unbind reverses this once, clearing the fields and the listener.
 */
package cn.com.velsalia.app.main.mine.grab;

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

public class GrabHistoryActivity_ViewBinding implements Unbinder {
  private GrabHistoryActivity target;

  private View titleBackView;

  @UiThread
  public GrabHistoryActivity_ViewBinding(GrabHistoryActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrabHistoryActivity_ViewBinding(final GrabHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = Utils.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = Utils.castView(view, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvBottomTip, "field 'tvBottomTip'");
    target.tvBottomTip = Utils.castView(view, R.id.tvBottomTip, "field 'tvBottomTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
    titleBackView = view;
    // The debouncing listener ignores rapid repeat clicks, so a burst of taps calls titleBackClick
    // once.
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
    GrabHistoryActivity target = this.target;
    if (target == null) {
      // A second unbind throws, because the first one cleared target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.smartRefreshLayout = null;
    target.recycler = null;
    target.tvBottomTip = null;

    // Removing the listener drops the view's reference to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
