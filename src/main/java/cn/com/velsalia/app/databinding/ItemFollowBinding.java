/*
 * Binds the item_follow layout to five final fields: three ShsTextView views, including
 * btnCancelFollow, and two images, all under a LinearLayout root. inflate builds the tree and bind
 * checks every required view in a fixed order, creating the binding only if all are found.
 * Otherwise bind throws a NullPointerException that names the first absent view.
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

public final class ItemFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ShsTextView, unlike btnToChat, which is an image view, so text-view methods apply to it.
   */
  @NonNull
  public final ShsTextView btnCancelFollow;

  @NonNull
  public final AppCompatImageView btnToChat;

  @NonNull
  public final ShsTextView tvSign;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final ShsTextView userNickname;

  /**
   * Private so that only bind, after its null checks, creates instances.
   */
  private ItemFollowBinding(@NonNull LinearLayout rootView, @NonNull ShsTextView btnCancelFollow,
      @NonNull AppCompatImageView btnToChat, @NonNull ShsTextView tvSign,
      @NonNull AppCompatImageView userAvatar, @NonNull ShsTextView userNickname) {
    this.rootView = rootView;
    this.btnCancelFollow = btnCancelFollow;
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

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root; attaching, when requested,
    // happens separately below.
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view. The check
    // order is btnCancelFollow, btnToChat, tvSign, userAvatar, userNickname.
    missingId: {
      id = R.id.btnCancelFollow;
      ShsTextView btnCancelFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelFollow == null) {
        break missingId;
      }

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

      // Requires the layout's top element to be a LinearLayout, or the cast throws.
      return new ItemFollowBinding((LinearLayout) rootView, btnCancelFollow, btnToChat, tvSign,
          userAvatar, userNickname);
    }
    // Example: a layout lacking tvSign but containing the two views checked before it ends here
    // with id equal to R.id.tvSign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
