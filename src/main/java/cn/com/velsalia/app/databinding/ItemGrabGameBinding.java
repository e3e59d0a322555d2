/*
 * Holds the inflated item_grab_game layout with typed references to an AppCompatImageView and a
 * ShsTextView under a RelativeLayout root. The inflate overloads create the view tree and pass it
 * to bind, which looks up each child once and builds the instance, or throws with the missing
 * child's resource name.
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

public final class ItemGrabGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnSwitch;

  @NonNull
  public final ShsTextView tvGameName;

  private ItemGrabGameBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnSwitch, @NonNull ShsTextView tvGameName) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrabGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; it is attached afterwards so bind
   * receives the item's root. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemGrabGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grab_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrabGameBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required child view that is missing.
    int id;
    // The order is btnSwitch, then tvGameName; a break leaves id on the child that failed, and
    // that id becomes the message text.
    missingId: {
      id = R.id.btnSwitch;
      AppCompatImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      ShsTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // The top-level view of item_grab_game must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ItemGrabGameBinding((RelativeLayout) rootView, btnSwitch, tvGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
