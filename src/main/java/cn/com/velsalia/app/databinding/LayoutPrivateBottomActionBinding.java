/*
 * Gives typed access to the views of the layout_private_bottom_action resource. Callers obtain an
 * instance through inflate, which builds the tree from the resource, or through bind on a tree
 * they already hold. bind looks up ten required children by id, one after another, and stops at
 * the first one that is absent with an exception naming it. When all ten are found, it passes them
 * with the root to the private constructor. The public fields therefore hold non-null views that
 * are fixed for the life of the instance, and getRoot returns the bound root.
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
import cn.com.velsalia.app.widget.ttf.ShsEditTextView;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class LayoutPrivateBottomActionBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with the return type narrowed from View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShsEditTextView etPrivateContent;

  @NonNull
  public final AppCompatImageView iconPrivateCamera;

  @NonNull
  public final AppCompatImageView iconPrivateFace;

  @NonNull
  public final AppCompatImageView iconPrivateGift;

  @NonNull
  public final AppCompatImageView iconPrivateMore;

  @NonNull
  public final AppCompatImageView iconPrivatePhoto;

  @NonNull
  public final AppCompatImageView imAudioOrSoft;

  @NonNull
  public final RelativeLayout inputAudioLl;

  @NonNull
  public final RelativeLayout inputTextLl;

  @NonNull
  public final ShsTextView tvOnRecord;

  /**
   * Takes the root plus ten children in field order. Only bind calls it, after every lookup has
   * succeeded, so no field can be null.
   */
  private LayoutPrivateBottomActionBinding(@NonNull LinearLayout rootView,
      @NonNull ShsEditTextView etPrivateContent, @NonNull AppCompatImageView iconPrivateCamera,
      @NonNull AppCompatImageView iconPrivateFace, @NonNull AppCompatImageView iconPrivateGift,
      @NonNull AppCompatImageView iconPrivateMore, @NonNull AppCompatImageView iconPrivatePhoto,
      @NonNull AppCompatImageView imAudioOrSoft, @NonNull RelativeLayout inputAudioLl,
      @NonNull RelativeLayout inputTextLl, @NonNull ShsTextView tvOnRecord) {
    this.rootView = rootView;
    this.etPrivateContent = etPrivateContent;
    this.iconPrivateCamera = iconPrivateCamera;
    this.iconPrivateFace = iconPrivateFace;
    this.iconPrivateGift = iconPrivateGift;
    this.iconPrivateMore = iconPrivateMore;
    this.iconPrivatePhoto = iconPrivatePhoto;
    this.imAudioOrSoft = imAudioOrSoft;
    this.inputAudioLl = inputAudioLl;
    this.inputTextLl = inputTextLl;
    this.tvOnRecord = tvOnRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivateBottomActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching, leaving the root without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivateBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind rather than the
    // parent; attaching, when asked for, is a separate addView call.
    View root = inflater.inflate(R.layout.layout_private_bottom_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivateBottomActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups run in field order, so etPrivateContent is checked first and tvOnRecord last.
      // A layout missing several of these views is reported only by the earliest one.
      id = R.id.etPrivateContent;
      ShsEditTextView etPrivateContent = ViewBindings.findChildViewById(rootView, id);
      if (etPrivateContent == null) {
        break missingId;
      }

      id = R.id.iconPrivateCamera;
      AppCompatImageView iconPrivateCamera = ViewBindings.findChildViewById(rootView, id);
      if (iconPrivateCamera == null) {
        break missingId;
      }

      id = R.id.iconPrivateFace;
      AppCompatImageView iconPrivateFace = ViewBindings.findChildViewById(rootView, id);
      if (iconPrivateFace == null) {
        break missingId;
      }

      id = R.id.iconPrivateGift;
      AppCompatImageView iconPrivateGift = ViewBindings.findChildViewById(rootView, id);
      if (iconPrivateGift == null) {
        break missingId;
      }

      id = R.id.iconPrivateMore;
      AppCompatImageView iconPrivateMore = ViewBindings.findChildViewById(rootView, id);
      if (iconPrivateMore == null) {
        break missingId;
      }

      id = R.id.iconPrivatePhoto;
      AppCompatImageView iconPrivatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (iconPrivatePhoto == null) {
        break missingId;
      }

      id = R.id.imAudioOrSoft;
      AppCompatImageView imAudioOrSoft = ViewBindings.findChildViewById(rootView, id);
      if (imAudioOrSoft == null) {
        break missingId;
      }

      // inputAudioLl and inputTextLl are found as RelativeLayout, so the ids in the resource must
      // belong to views of that class for the fields to be usable.
      id = R.id.inputAudioLl;
      RelativeLayout inputAudioLl = ViewBindings.findChildViewById(rootView, id);
      if (inputAudioLl == null) {
        break missingId;
      }

      id = R.id.inputTextLl;
      RelativeLayout inputTextLl = ViewBindings.findChildViewById(rootView, id);
      if (inputTextLl == null) {
        break missingId;
      }

      id = R.id.tvOnRecord;
      ShsTextView tvOnRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvOnRecord == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the resource's root is
      // another view type.
      return new LayoutPrivateBottomActionBinding((LinearLayout) rootView, etPrivateContent,
          iconPrivateCamera, iconPrivateFace, iconPrivateGift, iconPrivateMore, iconPrivatePhoto,
          imAudioOrSoft, inputAudioLl, inputTextLl, tvOnRecord);
    }
    // Reached only by a break. For example, if iconPrivateGift is absent, id still holds its
    // value, and the exception names that resource even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
