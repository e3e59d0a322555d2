/*
 * Binds the item_system_cancel_order_review_msg_v2 layout to typed references for six required
 * child views, five text views and one HtmlTextView, held under a LinearLayout root. Both inflate
 * overloads delegate to bind, which also accepts a view inflated elsewhere. bind looks the
 * children up one at a time and stops at the first one absent. It constructs the binding only when
 * all six are found, so callers can use every field without null checks.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ItemSystemCancelOrderReviewMsgV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShsTextView tvAction;

  /**
   * This is an HtmlTextView from the htmltextview library, which renders HTML content, while the
   * other text fields are ShsTextView.
   */
  @NonNull
  public final HtmlTextView tvCancelReason;

  @NonNull
  public final ShsTextView tvContent;

  @NonNull
  public final ShsTextView tvTime;

  @NonNull
  public final ShsTextView tvTipTitle;

  @NonNull
  public final ShsTextView tvTitle;

  /**
   * The constructor is private, so bind's checks are the only gate, and the non-null annotations
   * on the fields hold for every instance.
   */
  private ItemSystemCancelOrderReviewMsgV2Binding(@NonNull LinearLayout rootView,
      @NonNull ShsTextView tvAction, @NonNull HtmlTextView tvCancelReason,
      @NonNull ShsTextView tvContent, @NonNull ShsTextView tvTime, @NonNull ShsTextView tvTipTitle,
      @NonNull ShsTextView tvTitle) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvCancelReason = tvCancelReason;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTipTitle = tvTipTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemCancelOrderReviewMsgV2Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as calling the three-argument form with a null parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemCancelOrderReviewMsgV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind needs. Attaching to parent happens only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_system_cancel_order_review_msg_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemCancelOrderReviewMsgV2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order is tvAction, tvCancelReason, tvContent, tvTime, tvTipTitle, tvTitle. If only
    // tvTipTitle is missing, four lookups succeed, id is set to R.id.tvTipTitle, and the exception
    // names it even though tvTitle is never tried.
    missingId: {
      id = R.id.tvAction;
      ShsTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvCancelReason;
      HtmlTextView tvCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReason == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShsTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShsTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      ShsTextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting only after every child is found means a missing child is reported first, even when
      // the root is also the wrong type.
      return new ItemSystemCancelOrderReviewMsgV2Binding((LinearLayout) rootView, tvAction,
          tvCancelReason, tvContent, tvTime, tvTipTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException whose message carries the resource name signals that the layout and
    // this binding disagree about required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
