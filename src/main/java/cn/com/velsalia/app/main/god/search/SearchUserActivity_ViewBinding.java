/*
 * Connects SearchUserActivity's public view fields and click handlers to the inflated layout, and
 * later releases them. The constructor finds each required view by id under the source view, casts
 * it to the field's type and assigns it. It also attaches debounced click listeners that call
 * tvCancelClick and toFinish. unbind nulls every field and removes both listeners. It can run only
 * once per binding.
 */
package cn.com.velsalia.app.main.god.search;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsalia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchUserActivity_ViewBinding implements Unbinder {
  private SearchUserActivity target;

  private View tvCancelView;

  private View titleBackView;

  @UiThread
  public SearchUserActivity_ViewBinding(SearchUserActivity target) {
    // With no source given, lookups start from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchUserActivity_ViewBinding(final SearchUserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing; the description string names the field or
    // method for that error message.
    target.unPutLl = Utils.findRequiredView(source, R.id.unPutLl, "field 'unPutLl'");
    target.et_search = Utils.castView(Utils.findRequiredView(source, R.id.et_search, "field 'et_search'"), R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'tvCancelClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    // The clickable view is kept so unbind can detach its listener later.
    tvCancelView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCancelClick();
      }
    });
    target.searchRv = Utils.castView(Utils.findRequiredView(source, R.id.searchRv, "field 'searchRv'"), R.id.searchRv, "field 'searchRv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyLl = Utils.findRequiredView(source, R.id.emptyLl, "field 'emptyLl'");
    target.tvCenterTip = Utils.castView(Utils.findRequiredView(source, R.id.tvCenterTip, "field 'tvCenterTip'"), R.id.tvCenterTip, "field 'tvCenterTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'toFinish'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchUserActivity target = this.target;
    // A nulled target marks bindings as already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unPutLl = null;
    target.et_search = null;
    target.tvCancel = null;
    target.searchRv = null;
    target.smartRefreshLayout = null;
    target.emptyLl = null;
    target.tvCenterTip = null;

    // Removing the listeners drops their captured reference to the activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
