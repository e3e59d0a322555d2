/*
 * Wraps one inflated item_grab_order_history view tree and exposes its thirteen required children
 * as final typed fields, so callers need no repeated id lookups. Either inflate overload builds
 * the tree with the LayoutInflater and hands its root to bind. bind looks up each child id in a
 * fixed order and passes the root and the found views to the private constructor. Because bind is
 * the only path to an instance, each field is set once and is non-null on any returned object. A
 * missing id ends bind with a NullPointerException naming that id, rather than returning a partly
 * filled binding.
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

public final class ItemGrabOrderHistoryBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind, held as a RelativeLayout because bind casts to that type; it
   * is private and read only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout grabByAudioLl;

  @NonNull
  public final LinearLayout grabByTextLl;

  @NonNull
  public final AppCompatImageView imGameAvatar;

  @NonNull
  public final AppCompatImageView imPlay;

  @NonNull
  public final LinearLayout requestLl;

  @NonNull
  public final ShsTextView tvAudioDuration;

  @NonNull
  public final ShsTextView tvBossGender;

  @NonNull
  public final ShsTextView tvGameName;

  @NonNull
  public final ShsTextView tvGrabStatus;

  @NonNull
  public final ShsTextView tvGrabText;

  @NonNull
  public final ShsTextView tvOrderCount;

  @NonNull
  public final ShsTextView tvOrderGold;

  @NonNull
  public final ShsTextView tvRequestAndTags;

  /**
   * Private so that only bind, after it has checked every view for null, can build an instance;
   * the references are stored exactly as given, with no further checks.
   */
  private ItemGrabOrderHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout grabByAudioLl, @NonNull LinearLayout grabByTextLl,
      @NonNull AppCompatImageView imGameAvatar, @NonNull AppCompatImageView imPlay,
      @NonNull LinearLayout requestLl, @NonNull ShsTextView tvAudioDuration,
      @NonNull ShsTextView tvBossGender, @NonNull ShsTextView tvGameName,
      @NonNull ShsTextView tvGrabStatus, @NonNull ShsTextView tvGrabText,
      @NonNull ShsTextView tvOrderCount, @NonNull ShsTextView tvOrderGold,
      @NonNull ShsTextView tvRequestAndTags) {
    this.rootView = rootView;
    this.grabByAudioLl = grabByAudioLl;
    this.grabByTextLl = grabByTextLl;
    this.imGameAvatar = imGameAvatar;
    this.imPlay = imPlay;
    this.requestLl = requestLl;
    this.tvAudioDuration = tvAudioDuration;
    this.tvBossGender = tvBossGender;
    this.tvGameName = tvGameName;
    this.tvGrabStatus = tvGrabStatus;
    this.tvGrabText = tvGrabText;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderGold = tvOrderGold;
    this.tvRequestAndTags = tvRequestAndTags;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrabOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrabOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than
    // parent, and parent only supplies the root's layout parameters. Any attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_grab_order_history, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it; the one-argument
    // inflate always passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrabOrderHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. If imPlay and
      // tvGameName are both absent, imPlay is checked first and is the one named in the exception.
      id = R.id.grabByAudioLl;
      LinearLayout grabByAudioLl = ViewBindings.findChildViewById(rootView, id);
      if (grabByAudioLl == null) {
        break missingId;
      }

      id = R.id.grabByTextLl;
      LinearLayout grabByTextLl = ViewBindings.findChildViewById(rootView, id);
      if (grabByTextLl == null) {
        break missingId;
      }

      id = R.id.imGameAvatar;
      AppCompatImageView imGameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imGameAvatar == null) {
        break missingId;
      }

      id = R.id.imPlay;
      AppCompatImageView imPlay = ViewBindings.findChildViewById(rootView, id);
      if (imPlay == null) {
        break missingId;
      }

      id = R.id.requestLl;
      LinearLayout requestLl = ViewBindings.findChildViewById(rootView, id);
      if (requestLl == null) {
        break missingId;
      }

      id = R.id.tvAudioDuration;
      ShsTextView tvAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDuration == null) {
        break missingId;
      }

      id = R.id.tvBossGender;
      ShsTextView tvBossGender = ViewBindings.findChildViewById(rootView, id);
      if (tvBossGender == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      ShsTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGrabStatus;
      ShsTextView tvGrabStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabStatus == null) {
        break missingId;
      }

      id = R.id.tvGrabText;
      ShsTextView tvGrabText = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabText == null) {
        break missingId;
      }

      id = R.id.tvOrderCount;
      ShsTextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tvOrderGold;
      ShsTextView tvOrderGold = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGold == null) {
        break missingId;
      }

      id = R.id.tvRequestAndTags;
      ShsTextView tvRequestAndTags = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestAndTags == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; this is the only place an instance
      // is created.
      return new ItemGrabOrderHistoryBinding((RelativeLayout) rootView, grabByAudioLl,
          grabByTextLl, imGameAvatar, imPlay, requestLl, tvAudioDuration, tvBossGender, tvGameName,
          tvGrabStatus, tvGrabText, tvOrderCount, tvOrderGold, tvRequestAndTags);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // message names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
