/*
 * Binds the item_system_pause_order_msg_v2 layout to a LinearLayout root, one HtmlTextView and
 * five ShsTextView children. inflate builds the layout and passes its root to bind. bind checks
 * the six children in a fixed order and constructs the binding only when all are present. A
 * missing child stops the lookups and throws with that child's id, so every field of a returned
 * binding is set. Instances stay fixed to the view tree they were bound to.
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

public final class ItemSystemPauseOrderMsgV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShsTextView tvAction;

  @NonNull
  public final HtmlTextView tvBossName;

  @NonNull
  public final ShsTextView tvContent;

  /**
   * Differs from the grab v2 binding by this extra field; bind requires a tvDesc view, so a layout
   * without it cannot be bound here.
   */
  @NonNull
  public final ShsTextView tvDesc;

  @NonNull
  public final ShsTextView tvTime;

  @NonNull
  public final ShsTextView tvTitle;

  private ItemSystemPauseOrderMsgV2Binding(@NonNull LinearLayout rootView,
      @NonNull ShsTextView tvAction, @NonNull HtmlTextView tvBossName,
      @NonNull ShsTextView tvContent, @NonNull ShsTextView tvDesc, @NonNull ShsTextView tvTime,
      @NonNull ShsTextView tvTitle) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvBossName = tvBossName;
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
  public static ItemSystemPauseOrderMsgV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no layout params from a container; the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemPauseOrderMsgV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind gets the layout root rather than the
    // parent. attachToParent set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_system_pause_order_msg_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemPauseOrderMsgV2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      id = R.id.tvAction;
      ShsTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvBossName;
      // The only HtmlTextView lookup; a view with this id but another type throws
      // ClassCastException here.
      HtmlTextView tvBossName = ViewBindings.findChildViewById(rootView, id);
      if (tvBossName == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShsTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      // tvDesc is checked fourth: if it and tvTime are both missing, the error names tvDesc.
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

      // Reached after all six lookups succeed; the root must be a LinearLayout or the cast throws.
      return new ItemSystemPauseOrderMsgV2Binding((LinearLayout) rootView, tvAction, tvBossName,
          tvContent, tvDesc, tvTime, tvTitle);
    }
    // Entered only through a break, so id names the first absent view, and the exception message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
