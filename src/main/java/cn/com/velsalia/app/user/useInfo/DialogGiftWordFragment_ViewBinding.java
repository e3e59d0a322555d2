/*
 * Binds the gift-wall fragment's recycler and empty-tip views from the inflated layout into its
 * public fields, and nulls them again on unbind. The quoted field names are what Butterknife
 * reports if an id is missing or the view has another type.
 */
package cn.com.velsalia.app.user.useInfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;

public class DialogGiftWordFragment_ViewBinding implements Unbinder {
  private DialogGiftWordFragment target;

  @UiThread
  public DialogGiftWordFragment_ViewBinding(DialogGiftWordFragment target, View source) {
    this.target = target;

    target.recycler = Utils.castView(Utils.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmptyTip = Utils.castView(Utils.findRequiredView(source, R.id.tvEmptyTip, "field 'tvEmptyTip'"), R.id.tvEmptyTip, "field 'tvEmptyTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogGiftWordFragment target = this.target;
    // Target is cleared on the first unbind, so a second call fails here instead of silently
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvEmptyTip = null;
  }
}
