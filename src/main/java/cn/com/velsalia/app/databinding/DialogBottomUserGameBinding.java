/*
 * Binds the dialog_bottom_user_game layout: a LinearLayout root holding a btnCancel
 * AppCompatImageView and a gameRv RecyclerView. inflate creates the tree and calls bind, which
 * finds both children by id in order and returns a binding only when both exist; otherwise it
 * throws naming the one not found.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;

public final class DialogBottomUserGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  /**
   * Holds the RecyclerView itself; filling it with items is left to the caller.
   */
  @NonNull
  public final RecyclerView gameRv;

  private DialogBottomUserGameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull RecyclerView gameRv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.gameRv = gameRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomUserGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a tree attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomUserGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only affects layout params; the returned view is still the layout
    // root.
    View root = inflater.inflate(R.layout.dialog_bottom_user_game, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomUserGameBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // btnCancel is looked up before gameRv, so if both are absent only btnCancel is reported.
    missingId: {
      id = R.id.btnCancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.gameRv;
      RecyclerView gameRv = ViewBindings.findChildViewById(rootView, id);
      if (gameRv == null) {
        break missingId;
      }

      // Both children were found, so the @NonNull fields hold real views.
      return new DialogBottomUserGameBinding((LinearLayout) rootView, btnCancel, gameRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
