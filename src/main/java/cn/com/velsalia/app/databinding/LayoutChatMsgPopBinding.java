/*
 * Binds the chat message pop-up layout, whose root is a RelativeLayout, to its three required
 * children: a LinearLayout and two text views. inflate always inflates detached and then goes
 * through bind, which checks the children in the order leftLl, tvCopy, tvDel and throws a
 * NullPointerException naming the first one missing.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class LayoutChatMsgPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout leftLl;

  @NonNull
  public final ShsTextView tvCopy;

  @NonNull
  public final ShsTextView tvDel;

  private LayoutChatMsgPopBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout leftLl,
      @NonNull ShsTextView tvCopy, @NonNull ShsTextView tvDel) {
    this.rootView = rootView;
    this.leftLl = leftLl;
    this.tvCopy = tvCopy;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatMsgPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatMsgPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; the view joins the parent solely through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_msg_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatMsgPopBinding bind(@NonNull View rootView) {
    int id;
    // If tvCopy is missing, the break leaves id equal to R.id.tvCopy, so the message below names
    // that view and not tvDel.
    missingId: {
      id = R.id.leftLl;
      LinearLayout leftLl = ViewBindings.findChildViewById(rootView, id);
      if (leftLl == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      ShsTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDel;
      ShsTextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new LayoutChatMsgPopBinding((RelativeLayout) rootView, leftLl, tvCopy, tvDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
