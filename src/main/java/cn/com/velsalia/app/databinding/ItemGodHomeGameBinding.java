/*
 * Gives typed access to the views of the item_god_home_game layout: a RelativeLayout root with
 * four required children, one RelativeLayout, one AppCompatImageView and two ShsTextView labels.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up each child by id
 * in a fixed order and calls the private constructor only once all four exist. The finished
 * binding holds final references, so it stays tied to that one view tree for its whole life.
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

public final class ItemGodHomeGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout AvatarLl;

  @NonNull
  public final AppCompatImageView gameAvatar;

  @NonNull
  public final ShsTextView tvGameLevel;

  @NonNull
  public final ShsTextView tvGameName;

  /**
   * Private, so the only way to get an instance is bind, which has already proved that every view
   * is present.
   */
  private ItemGodHomeGameBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout AvatarLl,
      @NonNull AppCompatImageView gameAvatar, @NonNull ShsTextView tvGameLevel,
      @NonNull ShsTextView tvGameName) {
    this.rootView = rootView;
    this.AvatarLl = AvatarLl;
    this.gameAvatar = gameAvatar;
    this.tvGameLevel = tvGameLevel;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGodHomeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false still lets the inflater use parent to build the root's layout params; attaching
   * is done here with addView. When attachToParent is true, parent must not be null, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ItemGodHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_god_home_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGodHomeGameBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.AvatarLl;
      RelativeLayout AvatarLl = ViewBindings.findChildViewById(rootView, id);
      if (AvatarLl == null) {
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

      // The cast works only while the layout's root element is a RelativeLayout; any other root
      // throws ClassCastException here.
      return new ItemGodHomeGameBinding((RelativeLayout) rootView, AvatarLl, gameAvatar,
          tvGameLevel, tvGameName);
    }
    // id still holds the last id tried, so the error names the first missing view in lookup order.
    // For example, if AvatarLl is found but gameAvatar is not, the message ends in id/gameAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
