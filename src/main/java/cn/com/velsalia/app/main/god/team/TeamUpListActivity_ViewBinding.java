/*
 * Connects TeamUpListActivity's annotated view fields and click methods to views under a given
 * root, and clears them again on unbind. The one-argument constructor uses the window's decor view
 * as the root. Each lookup uses findRequiredView, which throws if the layout lacks that id.
 * castView also checks the found view's type against the field's type. unbind clears the fields,
 * removes the two click listeners, and fails if it is called a second time.
 */
package cn.com.velsalia.app.main.god.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsalia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamUpListActivity_ViewBinding implements Unbinder {
  private TeamUpListActivity target;

  private View view7f090375;

  private View view7f090523;

  @UiThread
  public TeamUpListActivity_ViewBinding(TeamUpListActivity target) {
    // The decor view covers the whole window, so the ids below are searched in everything
    // setContentView placed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamUpListActivity_ViewBinding(final TeamUpListActivity target, View source) {
    this.target = target;

    View view;
    // The string names the field so that an exception for a missing or mistyped view says which
    // binding failed.
    target.homeGameRV = Utils.castView(Utils.findRequiredView(source, R.id.homeGameRV, "field \'homeGameRV\'"), R.id.homeGameRV, "field \'homeGameRV\'", RecyclerView.class);
    target.smartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.smartRefreshLayout, "field \'smartRefreshLayout\'"), R.id.smartRefreshLayout, "field \'smartRefreshLayout\'", SmartRefreshLayout.class);
    target.godRecycler = Utils.castView(Utils.findRequiredView(source, R.id.godRecycler, "field \'godRecycler\'"), R.id.godRecycler, "field \'godRecycler\'", RecyclerView.class);
    target.emptyLl = Utils.findRequiredView(source, R.id.emptyLl, "field \'emptyLl\'");
    target.tvTip = Utils.castView(Utils.findRequiredView(source, R.id.tvTip, "field \'tvTip\'"), R.id.tvTip, "field \'tvTip\'", TextView.class);
    target.imEmpty = Utils.castView(Utils.findRequiredView(source, R.id.imEmpty, "field \'imEmpty\'"), R.id.imEmpty, "field \'imEmpty\'", ImageView.class);
    // The clickable views are kept so unbind can detach their listeners. DebouncingOnClickListener
    // drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.moreLl, "method \'moreLlClick\'");
    view7f090375 = view;
    // Each click calls the activity method named in the matching @OnClick annotation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBack, "method \'titleLlClick\'");
    view7f090523 = view;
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
    TeamUpListActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeGameRV = null;
    target.smartRefreshLayout = null;
    target.godRecycler = null;
    target.emptyLl = null;
    target.tvTip = null;
    target.imEmpty = null;

    // Removing the listeners stops the views from keeping references to the activity after unbind.
    view7f090375.setOnClickListener(null);
    view7f090375 = null;
    view7f090523.setOnClickListener(null);
    view7f090523 = null;
  }
}
