/*
 * Binds the item_system_complete_order_msg_v2 layout to typed references for four text views and
 * one HtmlTextView under a LinearLayout root. The inflate overloads produce the hierarchy and hand
 * its root to bind, which can also be used on its own. bind finds the children one by one and
 * creates the binding only if all five exist, so no public field is ever null.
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

public final class ItemSystemCompleteOrderMsgV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShsTextView tvAction;

  @NonNull
  public final ShsTextView tvContent;

  /**
   * An HtmlTextView from the htmltextview library, so this field can display HTML markup, unlike
   * the ShsTextView fields.
   */
  @NonNull
  public final HtmlTextView tvDesc;

  @NonNull
  public final ShsTextView tvTime;

  @NonNull
  public final ShsTextView tvTitle;

  /**
   * The constructor is private, so every instance is built in bind after each child has been
   * confirmed non-null.
   */
  private ItemSystemCompleteOrderMsgV2Binding(@NonNull LinearLayout rootView,
      @NonNull ShsTextView tvAction, @NonNull ShsTextView tvContent, @NonNull HtmlTextView tvDesc,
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
  public static ItemSystemCompleteOrderMsgV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemCompleteOrderMsgV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so the call returns the layout root itself.
    // Adding it to parent afterwards needs parent to be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_system_complete_order_msg_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemCompleteOrderMsgV2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the id currently being searched. If tvAction and tvContent are found but
    // tvDesc is not, the break exits with id equal to R.id.tvDesc, and that resource name ends up
    // in the exception.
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
      HtmlTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to LinearLayout only after all lookups pass. A different root type throws
      // ClassCastException here.
      return new ItemSystemCompleteOrderMsgV2Binding((LinearLayout) rootView, tvAction, tvContent,
          tvDesc, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
