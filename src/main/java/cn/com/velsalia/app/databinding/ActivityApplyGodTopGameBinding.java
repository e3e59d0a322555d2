/*
 * Holds typed references to the views of the activity_apply_god_top_game layout, so callers read
 * public final fields instead of looking views up by id. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up twelve required children in a fixed order, and
 * only then calls the private constructor, so a built instance never has a null field.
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
import androidx.viewpager.widget.ViewPager;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ActivityApplyGodTopGameBinding implements ViewBinding {
  /**
   * The layout root, kept private and handed out through getRoot so callers receive it already
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShsTextView btnApplyStatus;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout gameDescLl;

  @NonNull
  public final ViewPager gameVp;

  @NonNull
  public final RelativeLayout statusBgLl;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final ShsTextView tvAllGames;

  @NonNull
  public final ShsTextView tvBeGodCondition;

  @NonNull
  public final ShsTextView tvGameDesc;

  @NonNull
  public final ShsTextView tvGameName;

  @NonNull
  public final ShsTextView tvGameStatus;

  /**
   * Private, so bind is the only way to create an instance; it receives views bind has already
   * found and stores each one as given.
   */
  private ActivityApplyGodTopGameBinding(@NonNull RelativeLayout rootView,
      @NonNull ShsTextView btnApplyStatus, @NonNull RelativeLayout container,
      @NonNull RelativeLayout gameDescLl, @NonNull ViewPager gameVp,
      @NonNull RelativeLayout statusBgLl, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull ShsTextView tvAllGames,
      @NonNull ShsTextView tvBeGodCondition, @NonNull ShsTextView tvGameDesc,
      @NonNull ShsTextView tvGameName, @NonNull ShsTextView tvGameStatus) {
    this.rootView = rootView;
    this.btnApplyStatus = btnApplyStatus;
    this.container = container;
    this.gameDescLl = gameDescLl;
    this.gameVp = gameVp;
    this.statusBgLl = statusBgLl;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvAllGames = tvAllGames;
    this.tvBeGodCondition = tvBeGodCondition;
    this.tvGameDesc = tvGameDesc;
    this.tvGameName = tvGameName;
    this.tvGameStatus = tvGameStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyGodTopGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent; the
    // caller must attach it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyGodTopGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when attaching is wanted, because
    // LayoutInflater.inflate returns the parent instead of the new root when it attaches, and bind
    // needs the layout's own root; passing parent still lets the root's layout params be made from
    // it.
    View root = inflater.inflate(R.layout.activity_apply_god_top_game, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyGodTopGameBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Each failed lookup breaks to the throw below with id still holding the id just tried. For
    // example, if gameDescLl and gameVp are both absent, btnApplyStatus and container pass, id
    // becomes R.id.gameDescLl, that lookup returns null, and only gameDescLl is named.
    missingId: {
      id = R.id.btnApplyStatus;
      ShsTextView btnApplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyStatus == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.gameDescLl;
      RelativeLayout gameDescLl = ViewBindings.findChildViewById(rootView, id);
      if (gameDescLl == null) {
        break missingId;
      }

      id = R.id.gameVp;
      ViewPager gameVp = ViewBindings.findChildViewById(rootView, id);
      if (gameVp == null) {
        break missingId;
      }

      id = R.id.statusBgLl;
      RelativeLayout statusBgLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBgLl == null) {
        break missingId;
      }

      id = R.id.titleBack;
      AppCompatImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.titleLl;
      RelativeLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.tvAllGames;
      ShsTextView tvAllGames = ViewBindings.findChildViewById(rootView, id);
      if (tvAllGames == null) {
        break missingId;
      }

      id = R.id.tvBeGodCondition;
      ShsTextView tvBeGodCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvBeGodCondition == null) {
        break missingId;
      }

      id = R.id.tvGameDesc;
      ShsTextView tvGameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDesc == null) {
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

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ActivityApplyGodTopGameBinding((RelativeLayout) rootView, btnApplyStatus,
          container, gameDescLl, gameVp, statusBgLl, titleBack, titleLl, tvAllGames,
          tvBeGodCondition, tvGameDesc, tvGameName, tvGameStatus);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
