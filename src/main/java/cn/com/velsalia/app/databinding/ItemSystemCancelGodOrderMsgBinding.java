/*
 * Gives typed access to the views of layout item_system_cancel_god_order_msg: a LinearLayout root,
 * one AppCompatImageView and four ShsTextView children, including tvRefuseReason. All construction
 * goes through bind, which both inflate overloads call after creating the tree. bind yields either
 * a full holder or an exception naming a missing id.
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
 * Each field is non-null after construction, because bind calls the constructor only once all five
 * lookups have succeeded.
 */
public final class ItemSystemCancelGodOrderMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView topBg;

  @NonNull
  public final ShsTextView tvOrderInfo;

  @NonNull
  public final ShsTextView tvRefuseReason;

  @NonNull
  public final ShsTextView tvTime;

  @NonNull
  public final ShsTextView tvTitle;

  private ItemSystemCancelGodOrderMsgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView topBg, @NonNull ShsTextView tvOrderInfo,
      @NonNull ShsTextView tvRefuseReason, @NonNull ShsTextView tvTime,
      @NonNull ShsTextView tvTitle) {
    this.rootView = rootView;
    this.topBg = topBg;
    this.tvOrderInfo = tvOrderInfo;
    this.tvRefuseReason = tvRefuseReason;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemCancelGodOrderMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-based layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemCancelGodOrderMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Any attaching happens in the next step through
    // addView, and bind then runs on the root whether it is attached or not.
    View root = inflater.inflate(R.layout.item_system_cancel_god_order_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemCancelGodOrderMsgBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // The first null lookup breaks out with id left at that view's id. For a tree lacking
    // tvRefuseReason, topBg and tvOrderInfo are found, id becomes R.id.tvRefuseReason, and the
    // exception names it.
    missingId: {
      id = R.id.topBg;
      AppCompatImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tvOrderInfo;
      ShsTextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tvRefuseReason;
      ShsTextView tvRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseReason == null) {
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

      // Reached only on success; the cast needs the root to be a LinearLayout.
      return new ItemSystemCancelGodOrderMsgBinding((LinearLayout) rootView, topBg, tvOrderInfo,
          tvRefuseReason, tvTime, tvTitle);
    }
    // Converts the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
