/*
 * Gives typed access to the four required views of the item_fans layout: two images and two
 * ShsTextView views under a LinearLayout root. Callers either inflate the layout or bind an
 * existing root. bind resolves each view by id and either builds the binding or throws, naming the
 * first view it could not find.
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

public final class ItemFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnToChat;

  @NonNull
  public final ShsTextView tvSign;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final ShsTextView userNickname;

  private ItemFansBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnToChat,
      @NonNull ShsTextView tvSign, @NonNull AppCompatImageView userAvatar,
      @NonNull ShsTextView userNickname) {
    this.rootView = rootView;
    this.btnToChat = btnToChat;
    this.tvSign = tvSign;
    this.userAvatar = userAvatar;
    this.userNickname = userNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment; the root then gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the return value is the layout root and not the parent;
    // when asked, the root is added to the parent by hand below.
    View root = inflater.inflate(R.layout.item_fans, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each lookup, a break leaves it naming the view that was
    // missing. Views are checked in the order btnToChat, tvSign, userAvatar, userNickname.
    missingId: {
      id = R.id.btnToChat;
      AppCompatImageView btnToChat = ViewBindings.findChildViewById(rootView, id);
      if (btnToChat == null) {
        break missingId;
      }

      id = R.id.tvSign;
      ShsTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userNickname;
      ShsTextView userNickname = ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; the cast requires the layout's top element
      // to be a LinearLayout.
      return new ItemFansBinding((LinearLayout) rootView, btnToChat, tvSign, userAvatar,
          userNickname);
    }
    // For example, a layout without userAvatar makes id equal R.id.userAvatar here, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
