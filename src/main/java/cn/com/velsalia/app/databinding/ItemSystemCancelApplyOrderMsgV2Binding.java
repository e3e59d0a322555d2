/*
 * Gives typed access to the views of layout item_system_cancel_apply_order_msg_v2: a LinearLayout
 * root, four ShsTextView children and one HtmlTextView from the htmltextview library. inflate
 * builds the tree and passes it to bind. bind finds all five children by id before building the
 * holder.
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

public final class ItemSystemCancelApplyOrderMsgV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShsTextView tvAction;

  /**
   * This field is typed as HtmlTextView rather than ShsTextView. A view of another class under
   * tvCancelReason fails in bind with a ClassCastException, not the missing-view exception.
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
   * Reached only from bind, once no lookup returned null.
   */
  private ItemSystemCancelApplyOrderMsgV2Binding(@NonNull LinearLayout rootView,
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
  public static ItemSystemCancelApplyOrderMsgV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemCancelApplyOrderMsgV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_system_cancel_apply_order_msg_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemCancelApplyOrderMsgV2Binding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Lookups go tvAction, tvCancelReason, tvContent, tvTime, tvTitle, and a null at any step
    // breaks here with id set to that step's id. So a missing tvContent gives a message naming
    // tvContent, and tvTime and tvTitle are never searched.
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

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemSystemCancelApplyOrderMsgV2Binding((LinearLayout) rootView, tvAction,
          tvCancelReason, tvContent, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
