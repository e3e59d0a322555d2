package cn.com.velsalia.app.main.message.system;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

/**
 * Binds the fragment's refresh layout and list from the inflated view. No click handlers are bound
 * here.
 */
public class SystemByTypeFragment_ViewBinding implements Unbinder {
  private SystemByTypeFragment target;

  @UiThread
  public SystemByTypeFragment_ViewBinding(SystemByTypeFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.msgRv = Utils.castView(Utils.findRequiredView(source, R.id.msgRv, "field 'msgRv'"), R.id.msgRv, "field 'msgRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemByTypeFragment target = this.target;
    // A second unbind() throws here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.msgRv = null;
  }
}
