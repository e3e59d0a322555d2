/*
 * Binds the item_system_cancel_order_review_msg layout to typed references for two image views and
 * four text views under a LinearLayout root. Callers either inflate the layout through an inflate
 * overload, which hands the new root to bind, or call bind directly on an existing view. bind
 * checks each child in a set order and builds the object only after every lookup succeeds, so all
 * public fields are non-null once an instance exists.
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

public final class ItemSystemCancelOrderReviewMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imFace;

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

  /**
   * The constructor is private, so every instance comes from bind after its null checks have
   * passed.
   */
  private ItemSystemCancelOrderReviewMsgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imFace, @NonNull AppCompatImageView topBg,
      @NonNull ShsTextView tvContent, @NonNull ShsTextView tvOrderInfo, @NonNull ShsTextView tvTime,
      @NonNull ShsTextView tvTitle) {
    this.rootView = rootView;
    this.imFace = imFace;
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
  public static ItemSystemCancelOrderReviewMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no LayoutParams from its XML layout
    // attributes until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemCancelOrderReviewMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout's own root. When
    // attachToParent is true the root is added afterwards, and a null parent then throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_system_cancel_order_review_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemCancelOrderReviewMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run imFace, topBg, tvContent, tvOrderInfo, tvTime, tvTitle, and each sets id
    // before searching. For example, if imFace and topBg are found but tvContent is missing, the
    // break leaves id as R.id.tvContent and that name is reported.
    missingId: {
      id = R.id.imFace;
      AppCompatImageView imFace = ViewBindings.findChildViewById(rootView, id);
      if (imFace == null) {
        break missingId;
      }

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

      return new ItemSystemCancelOrderReviewMsgBinding((LinearLayout) rootView, imFace, topBg,
          tvContent, tvOrderInfo, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
