/*
 * Holds the inflated item_grab_order layout: a RelativeLayout root with ten required children,
 * namely an AppCompatImageView, a LinearLayout and eight ShsTextViews. The inflate overloads
 * create the view tree and hand it to bind. bind looks up the children in field order, stops at
 * the first missing one and throws with its resource name, or passes all ten to the private
 * constructor. The fields are final, so each instance describes exactly one inflated tree.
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

public final class ItemGrabOrderBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot and used as the item view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imGameAvatar;

  @NonNull
  public final LinearLayout requestLl;

  @NonNull
  public final ShsTextView tvBossGender;

  @NonNull
  public final ShsTextView tvGameName;

  @NonNull
  public final ShsTextView tvGrabByAudio;

  @NonNull
  public final ShsTextView tvGrabByText;

  @NonNull
  public final ShsTextView tvGrabGodCount;

  @NonNull
  public final ShsTextView tvOrderCount;

  @NonNull
  public final ShsTextView tvOrderGold;

  @NonNull
  public final ShsTextView tvRequestAndTags;

  /**
   * Parameters are positional and eight are ShsTextView, so the argument order in bind must match
   * this list exactly; a swap, for example tvOrderCount with tvOrderGold, compiles and silently
   * wires the wrong text view to a field.
   */
  private ItemGrabOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imGameAvatar, @NonNull LinearLayout requestLl,
      @NonNull ShsTextView tvBossGender, @NonNull ShsTextView tvGameName,
      @NonNull ShsTextView tvGrabByAudio, @NonNull ShsTextView tvGrabByText,
      @NonNull ShsTextView tvGrabGodCount, @NonNull ShsTextView tvOrderCount,
      @NonNull ShsTextView tvOrderGold, @NonNull ShsTextView tvRequestAndTags) {
    this.rootView = rootView;
    this.imGameAvatar = imGameAvatar;
    this.requestLl = requestLl;
    this.tvBossGender = tvBossGender;
    this.tvGameName = tvGameName;
    this.tvGrabByAudio = tvGrabByAudio;
    this.tvGrabByText = tvGrabByText;
    this.tvGrabGodCount = tvGrabGodCount;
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
  public static ItemGrabOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the item root rather than the parent, which is what
   * bind needs; the parent still provides layout params. Passing attachToParent true with a null
   * parent fails at addView.
   */
  @NonNull
  public static ItemGrabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grab_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrabOrderBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required child view that is missing.
    int id;
    // Ten lookups run in field order, and the first null ends the scan. If requestLl and
    // tvOrderGold are both missing, id is still requestLl at the break, so only that one is
    // reported.
    missingId: {
      id = R.id.imGameAvatar;
      // The found view is cast to AppCompatImageView on assignment; a view of another class under
      // this id throws ClassCastException rather than taking the missing-view path.
      AppCompatImageView imGameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imGameAvatar == null) {
        break missingId;
      }

      id = R.id.requestLl;
      LinearLayout requestLl = ViewBindings.findChildViewById(rootView, id);
      if (requestLl == null) {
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

      id = R.id.tvGrabByAudio;
      ShsTextView tvGrabByAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabByAudio == null) {
        break missingId;
      }

      id = R.id.tvGrabByText;
      ShsTextView tvGrabByText = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabByText == null) {
        break missingId;
      }

      id = R.id.tvGrabGodCount;
      ShsTextView tvGrabGodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabGodCount == null) {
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

      // Reached only after all ten children are found; the cast then also requires the top-level
      // view to be a RelativeLayout.
      return new ItemGrabOrderBinding((RelativeLayout) rootView, imGameAvatar, requestLl,
          tvBossGender, tvGameName, tvGrabByAudio, tvGrabByText, tvGrabGodCount, tvOrderCount,
          tvOrderGold, tvRequestAndTags);
    }
    // getResourceName gives the full name in the form package:type/entry, so a missing tvOrderGold
    // yields a message ending in ":id/tvOrderGold".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
