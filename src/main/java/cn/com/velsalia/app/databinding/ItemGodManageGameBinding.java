/*
 * Gives typed access to the eight required children of the item_god_manage_game layout under its
 * RelativeLayout root: one RelativeLayout, one LinearLayout, one AppCompatImageView and five
 * ShsTextView labels. The inflate overloads build the layout and pass it to bind. bind checks each
 * child in declaration order and stops at the first one it cannot find. An instance exists only
 * after all eight lookups succeed, and its final fields then refer to views inside that single
 * tree.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ItemGodManageGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout applyStatusLl;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final AppCompatImageView gameAvatar;

  @NonNull
  public final ShsTextView tvGameLevel;

  @NonNull
  public final ShsTextView tvGameName;

  @NonNull
  public final ShsTextView tvGameStatus;

  @NonNull
  public final ShsTextView tvGold;

  @NonNull
  public final ShsTextView tvUnit;

  /**
   * Private; bind is the single caller, and it passes the views in the same order the fields are
   * declared.
   */
  private ItemGodManageGameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout applyStatusLl, @NonNull LinearLayout contentLl,
      @NonNull AppCompatImageView gameAvatar, @NonNull ShsTextView tvGameLevel,
      @NonNull ShsTextView tvGameName, @NonNull ShsTextView tvGameStatus,
      @NonNull ShsTextView tvGold, @NonNull ShsTextView tvUnit) {
    this.rootView = rootView;
    this.applyStatusLl = applyStatusLl;
    this.contentLl = contentLl;
    this.gameAvatar = gameAvatar;
    this.tvGameLevel = tvGameLevel;
    this.tvGameName = tvGameName;
    this.tvGameStatus = tvGameStatus;
    this.tvGold = tvGold;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGodManageGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGodManageGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached by hand afterwards. So a
    // true attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_god_manage_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGodManageGameBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The lookups search the views under rootView. Each result is cast to the type of its local
    // variable, so a view with the right id but another class throws ClassCastException instead of
    // breaking out.
    missingId: {
      id = R.id.applyStatusLl;
      RelativeLayout applyStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (applyStatusLl == null) {
        break missingId;
      }

      id = R.id.contentLl;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.gameAvatar;
      AppCompatImageView gameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (gameAvatar == null) {
        break missingId;
      }

      id = R.id.tvGameLevel;
      ShsTextView tvGameLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLevel == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      ShsTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGameStatus;
      ShsTextView tvGameStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGameStatus == null) {
        break missingId;
      }

      id = R.id.tvGold;
      ShsTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      ShsTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned non-null. The cast of rootView also
      // requires the layout root to be a RelativeLayout.
      return new ItemGodManageGameBinding((RelativeLayout) rootView, applyStatusLl, contentLl,
          gameAvatar, tvGameLevel, tvGameName, tvGameStatus, tvGold, tvUnit);
    }
    // Takes the name from the id the failed step assigned last. If tvGold is absent while the five
    // views before it exist, the message ends in id/tvGold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
