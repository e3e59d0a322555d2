/*
 * Connects QuickFilterPopWindow.attrFlowlayout to the FlowLayout with id attrFlowlayout in the
 * inflated layout, and nulls that field on unbind. The constructor fails through findRequiredView
 * when the id is absent. Calling unbind twice throws, since the first call clears target.
 */
package cn.com.velsalia.app.widget.pop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import com.nex3z.flowlayout.FlowLayout;

import butterknife.internal.Utils;

public class QuickFilterPopWindow_ViewBinding implements Unbinder {
  private QuickFilterPopWindow target;

  @UiThread
  public QuickFilterPopWindow_ViewBinding(QuickFilterPopWindow target, View source) {
    this.target = target;

    target.attrFlowlayout = Utils.castView(Utils.findRequiredView(source, R.id.attrFlowlayout, "field 'attrFlowlayout'"), R.id.attrFlowlayout, "field 'attrFlowlayout'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickFilterPopWindow target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.attrFlowlayout = null;
  }
}
