/*
 * Connects MyFansActivity's refresh layout, list and back button to its views, and undoes this in
 * unbind. The one-argument constructor searches from the window's decor view, and clicks on the
 * back button are forwarded to titleLlClick.
 */
package cn.com.velsalia.app.main.mine.fans;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class MyFansActivity_ViewBinding implements Unbinder {
  private MyFansActivity target;

  private View titleBackView;

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFansActivity_ViewBinding(final MyFansActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class.
    target.smartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.castView(Utils.findRequiredView(source, R.id.recycler, "field 'recyclerview'"), R.id.recycler, "field 'recyclerview'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleLlClick'");
    // Kept so that unbind can remove the listener later.
    titleBackView = view;
    // ButterKnife's debouncing listener drops a click that follows another too quickly, so a
    // double tap calls titleLlClick once.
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
    MyFansActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerview = null;

    // Removing the listener ends the view's hold on the activity through the click callback.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
