/*
 * Connects CancelReasonsPopWindow.actionLl to the view with id actionLl in the inflated layout,
 * and clears that field again on unbind. The constructor fails through findRequiredView when that
 * id is absent from source. A second unbind throws, because the first one nulls target.
 */
package cn.com.velsalia.app.widget.pop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;

public class CancelReasonsPopWindow_ViewBinding implements Unbinder {
  private CancelReasonsPopWindow target;

  @UiThread
  public CancelReasonsPopWindow_ViewBinding(CancelReasonsPopWindow target, View source) {
    this.target = target;

    target.actionLl = Utils.castView(Utils.findRequiredView(source, R.id.actionLl, "field 'actionLl'"), R.id.actionLl, "field 'actionLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelReasonsPopWindow target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.actionLl = null;
  }
}
