/*
 * Binds the refresh layout, recycler and empty-tip views of DialogDiscountFragment from a root
 * view, and clears those fields again in unbind. findRequiredView fails when an id is absent from
 * the layout, and castView fails when the found view is not of the field's type. The constructor
 * must run before the fragment touches any of these fields.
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

public class DialogDiscountFragment_ViewBinding implements Unbinder {
  private DialogDiscountFragment target;

  @UiThread
  public DialogDiscountFragment_ViewBinding(DialogDiscountFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.discountRecycler = Utils.castView(Utils.findRequiredView(source, R.id.discountRecycler, "field 'discountRecycler'"), R.id.discountRecycler, "field 'discountRecycler'", RecyclerView.class);
    target.tvEmptyTip = Utils.castView(Utils.findRequiredView(source, R.id.tvEmptyTip, "field 'tvEmptyTip'"), R.id.tvEmptyTip, "field 'tvEmptyTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogDiscountFragment target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.discountRecycler = null;
    target.tvEmptyTip = null;
  }
}
