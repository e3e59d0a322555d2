/*
 * Binds the layout_grab_in_user_avatar layout, a RelativeLayout root with two required image
 * views, imPlay and imgGame. inflate builds the root, attaches it to a parent only when asked, and
 * passes it to bind, which either returns an instance with both views found or throws naming the
 * first missing ID.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;

public final class LayoutGrabInUserAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imPlay;

  @NonNull
  public final AppCompatImageView imgGame;

  /**
   * Only bind builds instances, so both image fields are non-null.
   */
  private LayoutGrabInUserAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imPlay, @NonNull AppCompatImageView imgGame) {
    this.rootView = rootView;
    this.imPlay = imPlay;
    this.imgGame = imgGame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGrabInUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent fails at addView.
   */
  @NonNull
  public static LayoutGrabInUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off; the parent, if any, only supplies layout params at this point.
    View root = inflater.inflate(R.layout.layout_grab_in_user_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * imPlay is checked before imgGame, and the cast to RelativeLayout comes after both lookups.
   */
  @NonNull
  public static LayoutGrabInUserAvatarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break out of this block, id holds whichever of the two IDs was not found.
    missingId: {
      id = R.id.imPlay;
      AppCompatImageView imPlay = ViewBindings.findChildViewById(rootView, id);
      if (imPlay == null) {
        break missingId;
      }

      id = R.id.imgGame;
      AppCompatImageView imgGame = ViewBindings.findChildViewById(rootView, id);
      if (imgGame == null) {
        break missingId;
      }

      return new LayoutGrabInUserAvatarBinding((RelativeLayout) rootView, imPlay, imgGame);
    }
    // Example: imPlay found but imgGame missing leaves id as R.id.imgGame, so the message carries
    // imgGame's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
