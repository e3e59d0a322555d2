/*
 * Binds the activity_god_change_game_level layout, whose root is a LinearLayout, to ten typed
 * fields. inflate always inflates detached, optionally adds the root to the parent, and then calls
 * bind. bind looks up the ten children in field order, throws a NullPointerException naming the
 * first missing id, and otherwise hands them to the private constructor; getRoot returns the root
 * passed to bind.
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
import cn.com.velsalia.app.widget.DashedLineView;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ActivityGodChangeGameLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ImAddGameBg;

  @NonNull
  public final AppCompatImageView ImExp;

  @NonNull
  public final LinearLayout attrsLl;

  @NonNull
  public final ShsTextView btnSave;

  @NonNull
  public final ShsTextView changeTip;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final ShsTextView tvCondition;

  @NonNull
  public final ShsTextView tvFailReason;

  /**
   * Typed as the app's own DashedLineView, so the layout element with id viewAddPhoto must be that
   * class or a subclass, or its lookup in bind throws ClassCastException.
   */
  @NonNull
  public final DashedLineView viewAddPhoto;

  /**
   * Only bind calls this, with every reference already checked for null; its argument order is the
   * one used in the return at the end of bind.
   */
  private ActivityGodChangeGameLevelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ImAddGameBg, @NonNull AppCompatImageView ImExp,
      @NonNull LinearLayout attrsLl, @NonNull ShsTextView btnSave, @NonNull ShsTextView changeTip,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl,
      @NonNull ShsTextView tvCondition, @NonNull ShsTextView tvFailReason,
      @NonNull DashedLineView viewAddPhoto) {
    this.rootView = rootView;
    this.ImAddGameBg = ImAddGameBg;
    this.ImExp = ImExp;
    this.attrsLl = attrsLl;
    this.btnSave = btnSave;
    this.changeTip = changeTip;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvCondition = tvCondition;
    this.tvFailReason = tvFailReason;
    this.viewAddPhoto = viewAddPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGodChangeGameLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityGodChangeGameLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent, when given, only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_god_change_game_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to LinearLayout comes last, after all ten lookups, so a root of another
   * type fails with ClassCastException only when every child is present.
   */
  @NonNull
  public static ActivityGodChangeGameLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view being searched, which is
      // what the failure path reads.
      id = R.id.ImAddGameBg;
      AppCompatImageView ImAddGameBg = ViewBindings.findChildViewById(rootView, id);
      if (ImAddGameBg == null) {
        break missingId;
      }

      // Trace: if ImAddGameBg is found but ImExp is not, id stays R.id.ImExp and the remaining
      // eight lookups are skipped.
      id = R.id.ImExp;
      AppCompatImageView ImExp = ViewBindings.findChildViewById(rootView, id);
      if (ImExp == null) {
        break missingId;
      }

      id = R.id.attrsLl;
      LinearLayout attrsLl = ViewBindings.findChildViewById(rootView, id);
      if (attrsLl == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ShsTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.changeTip;
      ShsTextView changeTip = ViewBindings.findChildViewById(rootView, id);
      if (changeTip == null) {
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

      id = R.id.tvCondition;
      ShsTextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvFailReason;
      ShsTextView tvFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.viewAddPhoto;
      DashedLineView viewAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewAddPhoto == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null.
      return new ActivityGodChangeGameLevelBinding((LinearLayout) rootView, ImAddGameBg, ImExp,
          attrsLl, btnSave, changeTip, titleBack, titleLl, tvCondition, tvFailReason, viewAddPhoto);
    }
    // For example, "cn.com.velsalia.app:id/btnSave" if btnSave is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
