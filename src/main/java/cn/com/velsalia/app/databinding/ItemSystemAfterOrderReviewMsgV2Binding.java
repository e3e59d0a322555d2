/*
 * Gives typed access to the views of layout item_system_after_order_review_msg_v2: a LinearLayout
 * root and six ShsTextView children. bind is the single place that looks them up, and both inflate
 * overloads end there. The private constructor is called only once every lookup has succeeded.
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

/**
 * The public final fields let callers set text on the six children directly, without repeated id
 * lookups.
 */
public final class ItemSystemAfterOrderReviewMsgV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShsTextView tvAction;

  @NonNull
  public final ShsTextView tvContent;

  @NonNull
  public final ShsTextView tvDesc;

  @NonNull
  public final ShsTextView tvReasonTit;

  @NonNull
  public final ShsTextView tvTime;

  @NonNull
  public final ShsTextView tvTitle;

  /**
   * The constructor is private, so a holder can only be made by bind after all six views were
   * found, which keeps every field non-null.
   */
  private ItemSystemAfterOrderReviewMsgV2Binding(@NonNull LinearLayout rootView,
      @NonNull ShsTextView tvAction, @NonNull ShsTextView tvContent, @NonNull ShsTextView tvDesc,
      @NonNull ShsTextView tvReasonTit, @NonNull ShsTextView tvTime, @NonNull ShsTextView tvTitle) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvReasonTit = tvReasonTit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemAfterOrderReviewMsgV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemAfterOrderReviewMsgV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so callers that attach must pass
    // the container.
    View root = inflater.inflate(R.layout.item_system_after_order_review_msg_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemAfterOrderReviewMsgV2Binding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // The labeled block turns six null checks into one exit path: any break lands at the throw
    // after the block, while success returns from inside it. If only tvReasonTit is absent, the
    // first three checks pass and id is R.id.tvReasonTit at the break.
    missingId: {
      id = R.id.tvAction;
      ShsTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShsTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      ShsTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvReasonTit;
      ShsTextView tvReasonTit = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTit == null) {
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

      // Because of this cast, bind accepts any View but succeeds only for a LinearLayout root.
      return new ItemSystemAfterOrderReviewMsgV2Binding((LinearLayout) rootView, tvAction,
          tvContent, tvDesc, tvReasonTit, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
