/*
 * Binds the item_class_game layout: a RelativeLayout root holding a nested RelativeLayout, a plain
 * View, two image views and one text view. inflate creates the tree and calls bind. bind resolves
 * the five children in order and returns a binding only if all exist, else it throws for the first
 * absent id. getRoot exposes the root for placement in a container.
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
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ItemClassGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the capitalised name of its view id, AvatarLl, so the field and the R.id entry
   * match exactly.
   */
  @NonNull
  public final RelativeLayout AvatarLl;

  /**
   * Declared as plain View, so its lookup accepts a view of any class that carries this id.
   */
  @NonNull
  public final View devView;

  @NonNull
  public final AppCompatImageView gameAvatar;

  @NonNull
  public final AppCompatImageView imStatus;

  @NonNull
  public final ShsTextView tvGameName;

  private ItemClassGameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout AvatarLl, @NonNull View devView,
      @NonNull AppCompatImageView gameAvatar, @NonNull AppCompatImageView imStatus,
      @NonNull ShsTextView tvGameName) {
    this.rootView = rootView;
    this.AvatarLl = AvatarLl;
    this.devView = devView;
    this.gameAvatar = gameAvatar;
    this.imStatus = imStatus;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by the inflater; the branch
    // below decides attachment.
    View root = inflater.inflate(R.layout.item_class_game, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.AvatarLl;
      // The result is cast to RelativeLayout on assignment, so a view of another class with this
      // id throws ClassCastException rather than breaking out.
      RelativeLayout AvatarLl = ViewBindings.findChildViewById(rootView, id);
      if (AvatarLl == null) {
        break missingId;
      }

      id = R.id.devView;
      View devView = ViewBindings.findChildViewById(rootView, id);
      if (devView == null) {
        break missingId;
      }

      id = R.id.gameAvatar;
      AppCompatImageView gameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (gameAvatar == null) {
        break missingId;
      }

      id = R.id.imStatus;
      AppCompatImageView imStatus = ViewBindings.findChildViewById(rootView, id);
      if (imStatus == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      ShsTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast requires the layout root to be a RelativeLayout.
      return new ItemClassGameBinding((RelativeLayout) rootView, AvatarLl, devView, gameAvatar,
          imStatus, tvGameName);
    }
    // Example: if devView is missing, id holds R.id.devView at the break, gameAvatar and later
    // views are not searched, and the message names devView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
