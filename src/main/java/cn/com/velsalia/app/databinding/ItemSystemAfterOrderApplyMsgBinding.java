/*
 * Binds the item_system_after_order_apply_msg layout, a LinearLayout root with one
 * AppCompatImageView and four ShsTextView children. inflate builds the view tree and passes its
 * root to bind. bind looks up the five children by id in a fixed order and hands them to the
 * private constructor only when every one was found. A missing child ends binding with a
 * NullPointerException that names it, so callers never get an instance with a null field.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ItemSystemAfterOrderApplyMsgBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; it is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView topBg;

  @NonNull
  public final ShsTextView tvContent;

  @NonNull
  public final ShsTextView tvOrderInfo;

  @NonNull
  public final ShsTextView tvTime;

  @NonNull
  public final ShsTextView tvTitle;

  private ItemSystemAfterOrderApplyMsgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView topBg, @NonNull ShsTextView tvContent,
      @NonNull ShsTextView tvOrderInfo, @NonNull ShsTextView tvTime, @NonNull ShsTextView tvTitle) {
    this.rootView = rootView;
    this.topBg = topBg;
    this.tvContent = tvContent;
    this.tvOrderInfo = tvOrderInfo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemAfterOrderApplyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemAfterOrderApplyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root instead of the parent.
    // Attaching happens through addView only when attachToParent is true, and a null parent at
    // that point throws.
    View root = inflater.inflate(R.layout.item_system_after_order_apply_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemAfterOrderApplyMsgBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out with its id.
    int id;
    // If tvTime is absent, topBg, tvContent and tvOrderInfo resolve first. The break then leaves
    // id as R.id.tvTime, and tvTitle is never searched for.
    missingId: {
      id = R.id.topBg;
      AppCompatImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShsTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOrderInfo;
      ShsTextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShsTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ItemSystemAfterOrderApplyMsgBinding((LinearLayout) rootView, topBg, tvContent,
          tvOrderInfo, tvTime, tvTitle);
    }
    // getResourceName converts the id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
