/*
 * Looks up the two required views in the source view and stores them on the fragment's fields.
 * unbind clears those fields and the stored target.
 */
package cn.com.velsalia.app.main.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;

/**
 * Binds the conversation list and its empty view. MessageFragment_V2 binds through this class.
 */
public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.msgEmptyLl = Utils.findRequiredView(source, R.id.msgEmptyLl, "field 'msgEmptyLl'");
    // castView also checks that the found view is a RecyclerView before it is assigned.
    target.messageRv = Utils.castView(Utils.findRequiredView(source, R.id.messageRv, "field 'messageRv'"), R.id.messageRv, "field 'messageRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgEmptyLl = null;
    target.messageRv = null;
  }
}
