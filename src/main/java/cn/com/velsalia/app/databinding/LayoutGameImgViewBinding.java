/*
 * Binds a RelativeLayout-rooted layout to its two image views, imgBg and imgGame, so callers can
 * reach both without lookups. Both inflate overloads create the view detached and pass it to bind,
 * which requires both children and reports the first missing one by resource name.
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

public final class LayoutGameImgViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgGame;

  private LayoutGameImgViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBg, @NonNull AppCompatImageView imgGame) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgGame = imgGame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the returned root is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameImgViewBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id whose lookup returned null, which the code after the block
    // turns into the error message.
    missingId: {
      id = R.id.imgBg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgGame;
      AppCompatImageView imgGame = ViewBindings.findChildViewById(rootView, id);
      if (imgGame == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast.
      return new LayoutGameImgViewBinding((RelativeLayout) rootView, imgBg, imgGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
