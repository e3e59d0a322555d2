/*
 * Gives typed access to the ten required children of the item_god_skill_game layout under a
 * RelativeLayout root: three AppCompatImageView, one android.widget.Switch and six ShsTextView.
 * The inflate overloads build the tree and pass it to bind. bind looks up the children in
 * declaration order and reports the first absent id by its resource name. Once all ten are found,
 * the private constructor stores them in final fields, so the binding always describes that one
 * inflated tree.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ItemGodSkillGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView gameAvatar;

  /**
   * Typed as android.widget.Switch, so a switch of any other class with this id fails the cast
   * during bind.
   */
  @NonNull
  public final Switch gameSwitch;

  @NonNull
  public final AppCompatImageView imBgGame;

  @NonNull
  public final AppCompatImageView imDesign;

  /**
   * Held as a ShsTextView; the lookup below uses the same type, so the view with this id must be
   * one.
   */
  @NonNull
  public final ShsTextView skillEditLl;

  @NonNull
  public final ShsTextView tvGameLevel;

  @NonNull
  public final ShsTextView tvGameName;

  @NonNull
  public final ShsTextView tvGoodRate;

  @NonNull
  public final ShsTextView tvRecentIncome;

  @NonNull
  public final ShsTextView tvServiceCount;

  /**
   * Private; bind is the only caller and passes the ten views in field order.
   */
  private ItemGodSkillGameBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView gameAvatar, @NonNull Switch gameSwitch,
      @NonNull AppCompatImageView imBgGame, @NonNull AppCompatImageView imDesign,
      @NonNull ShsTextView skillEditLl, @NonNull ShsTextView tvGameLevel,
      @NonNull ShsTextView tvGameName, @NonNull ShsTextView tvGoodRate,
      @NonNull ShsTextView tvRecentIncome, @NonNull ShsTextView tvServiceCount) {
    this.rootView = rootView;
    this.gameAvatar = gameAvatar;
    this.gameSwitch = gameSwitch;
    this.imBgGame = imBgGame;
    this.imDesign = imDesign;
    this.skillEditLl = skillEditLl;
    this.tvGameLevel = tvGameLevel;
    this.tvGameName = tvGameName;
    this.tvGoodRate = tvGoodRate;
    this.tvRecentIncome = tvRecentIncome;
    this.tvServiceCount = tvServiceCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGodSkillGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGodSkillGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView. This requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_god_skill_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGodSkillGameBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups search the views under rootView, and each generic result is cast to its local
    // variable's type. A wrong class with a matching id throws ClassCastException instead of
    // breaking out.
    missingId: {
      id = R.id.gameAvatar;
      AppCompatImageView gameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (gameAvatar == null) {
        break missingId;
      }

      id = R.id.gameSwitch;
      // This lookup is typed as android.widget.Switch, matching the field.
      Switch gameSwitch = ViewBindings.findChildViewById(rootView, id);
      if (gameSwitch == null) {
        break missingId;
      }

      id = R.id.imBgGame;
      AppCompatImageView imBgGame = ViewBindings.findChildViewById(rootView, id);
      if (imBgGame == null) {
        break missingId;
      }

      id = R.id.imDesign;
      AppCompatImageView imDesign = ViewBindings.findChildViewById(rootView, id);
      if (imDesign == null) {
        break missingId;
      }

      id = R.id.skillEditLl;
      ShsTextView skillEditLl = ViewBindings.findChildViewById(rootView, id);
      if (skillEditLl == null) {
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

      id = R.id.tvGoodRate;
      ShsTextView tvGoodRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodRate == null) {
        break missingId;
      }

      id = R.id.tvRecentIncome;
      ShsTextView tvRecentIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentIncome == null) {
        break missingId;
      }

      id = R.id.tvServiceCount;
      ShsTextView tvServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCount == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeed. The root cast further requires the
      // layout's top element to be a RelativeLayout.
      return new ItemGodSkillGameBinding((RelativeLayout) rootView, gameAvatar, gameSwitch,
          imBgGame, imDesign, skillEditLl, tvGameLevel, tvGameName, tvGoodRate, tvRecentIncome,
          tvServiceCount);
    }
    // The name comes from the last id assigned. For example, if the first seven views exist but
    // tvGoodRate is absent, the message ends in id/tvGoodRate, and tvRecentIncome and
    // tvServiceCount are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
