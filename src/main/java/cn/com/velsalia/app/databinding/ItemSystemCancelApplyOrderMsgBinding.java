/*
 * Gives typed access to the views of layout item_system_cancel_apply_order_msg: a LinearLayout
 * root, one AppCompatImageView and four ShsTextView children. Callers either inflate the layout
 * through the inflate overloads or pass an existing tree to bind. Both paths look up the same five
 * ids and fail fast on the first one that is absent.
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

/**
 * Only final view references are kept, with no listeners or data, so reusing the binding means
 * rewriting the views' contents.
 */
public final class ItemSystemCancelApplyOrderMsgBinding implements ViewBinding {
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

  private ItemSystemCancelApplyOrderMsgBinding(@NonNull LinearLayout rootView,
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
  public static ItemSystemCancelApplyOrderMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when no container is known yet; the root then gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemCancelApplyOrderMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView, keeps bind working on the layout's own
    // root. With attach true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_system_cancel_apply_order_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemCancelApplyOrderMsgBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Checks run from topBg first to tvTitle last, and the first null lookup breaks out with id
    // naming that view. For example, a layout lacking tvOrderInfo yields an exception naming
    // tvOrderInfo after topBg and tvContent were found.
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

      return new ItemSystemCancelApplyOrderMsgBinding((LinearLayout) rootView, topBg, tvContent,
          tvOrderInfo, tvTime, tvTitle);
    }
    // The NullPointerException carries the missing view's resource name, built from id, and is
    // thrown for any break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
