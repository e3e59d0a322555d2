/*
 * Binds the item_system_cancel_god_order_msg_v2 layout to typed references for its five required
 * child views under a LinearLayout root. Both inflate overloads end in bind, and bind can also be
 * called on a view the caller already holds. bind looks the children up in a fixed order and
 * builds the object only when all of them are present, so every public field is non-null for as
 * long as the binding lives.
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

public final class ItemSystemCancelGodOrderMsgV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShsTextView tvAction;

  /**
   * Unlike the other text fields, this one is an HtmlTextView from the htmltextview library, so it
   * can render HTML markup.
   */
  @NonNull
  public final HtmlTextView tvCancelReason;

  @NonNull
  public final ShsTextView tvContent;

  @NonNull
  public final ShsTextView tvTime;

  @NonNull
  public final ShsTextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to get an instance, and its null checks
   * guarantee that every field is filled.
   */
  private ItemSystemCancelGodOrderMsgV2Binding(@NonNull LinearLayout rootView,
      @NonNull ShsTextView tvAction, @NonNull HtmlTextView tvCancelReason,
      @NonNull ShsTextView tvContent, @NonNull ShsTextView tvTime, @NonNull ShsTextView tvTitle) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvCancelReason = tvCancelReason;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemCancelGodOrderMsgV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemCancelGodOrderMsgV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view. Attaching is
    // done separately below so that bind receives the inflated root and not the parent. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_system_cancel_god_order_msg_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemCancelGodOrderMsgV2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id holds the last id tried, so after a break it names the failing view. For example, if
    // tvAction is found but tvCancelReason is not, the message reports the tvCancelReason resource
    // name.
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

      id = R.id.tvTitle;
      ShsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed. A root that is not a LinearLayout then
      // fails with ClassCastException.
      return new ItemSystemCancelGodOrderMsgV2Binding((LinearLayout) rootView, tvAction,
          tvCancelReason, tvContent, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
