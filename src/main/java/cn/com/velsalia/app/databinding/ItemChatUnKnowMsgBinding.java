/*
 * Wraps the root of the item_chat_un_know_msg layout, a LinearLayout with no bound children, so
 * callers can inflate it and read the root through getRoot.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.velsalia.app.R;

public final class ItemChatUnKnowMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemChatUnKnowMsgBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUnKnowMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUnKnowMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_un_know_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUnKnowMsgBinding bind(@NonNull View rootView) {
    // No child is looked up, so this null test and the LinearLayout cast below, which throws
    // ClassCastException for any other root type, are the only checks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChatUnKnowMsgBinding((LinearLayout) rootView);
  }
}
