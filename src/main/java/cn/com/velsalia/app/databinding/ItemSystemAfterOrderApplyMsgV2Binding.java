/*
 * Gives typed access to the views of layout item_system_after_order_apply_msg_v2: a LinearLayout
 * root and five ShsTextView children. Both inflate overloads funnel into bind. bind fetches every
 * child by id and builds the holder only when all of them are present, so a caller never receives
 * a partly filled binding.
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
 * Instances come only from the static factories, since the constructor is private. Each instance
 * holds final references into one inflated tree.
 */
public final class ItemSystemAfterOrderApplyMsgV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShsTextView tvAction;

  @NonNull
  public final ShsTextView tvContent;

  @NonNull
  public final ShsTextView tvDesc;

  @NonNull
  public final ShsTextView tvTime;

  @NonNull
  public final ShsTextView tvTitle;

  private ItemSystemAfterOrderApplyMsgV2Binding(@NonNull LinearLayout rootView,
      @NonNull ShsTextView tvAction, @NonNull ShsTextView tvContent, @NonNull ShsTextView tvDesc,
      @NonNull ShsTextView tvTime, @NonNull ShsTextView tvTitle) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemAfterOrderApplyMsgV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from,
    // so the three-argument form is the one to use when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemAfterOrderApplyMsgV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build the root's layout parameters
    // for that parent. attachToParent true requires a non-null parent, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.item_system_after_order_apply_msg_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemAfterOrderApplyMsgV2Binding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw with id set to the view that failed. For example, if tvAction is found but tvContent
    // is not, id is R.id.tvContent.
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

      // The cast needs the inflated root to be a LinearLayout, otherwise a ClassCastException is
      // thrown here.
      return new ItemSystemAfterOrderApplyMsgV2Binding((LinearLayout) rootView, tvAction, tvContent,
          tvDesc, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
