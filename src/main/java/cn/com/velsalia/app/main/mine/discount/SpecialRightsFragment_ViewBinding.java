/*
 * Binds SpecialRightsFragment's refresh layout, list and empty-tip text to views found under a
 * source view, and clears them again in unbind.
 */
package cn.com.velsalia.app.main.mine.discount;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class SpecialRightsFragment_ViewBinding implements Unbinder {
  private SpecialRightsFragment target;

  @UiThread
  public SpecialRightsFragment_ViewBinding(SpecialRightsFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent and castView throws when the view has another
    // class, so the layout must hold all three views with these types.
    target.smartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.discountRecycler = Utils.castView(Utils.findRequiredView(source, R.id.discountRecycler, "field 'discountRecycler'"), R.id.discountRecycler, "field 'discountRecycler'", RecyclerView.class);
    target.tvEmptyTip = Utils.castView(Utils.findRequiredView(source, R.id.tvEmptyTip, "field 'tvEmptyTip'"), R.id.tvEmptyTip, "field 'tvEmptyTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialRightsFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.smartRefreshLayout = null;
    target.discountRecycler = null;
    target.tvEmptyTip = null;
  }
}
