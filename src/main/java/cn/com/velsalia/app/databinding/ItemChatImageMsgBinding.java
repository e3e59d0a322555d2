/*
 * Gives typed access to the views of the item_chat_image_msg layout: avatars, photos, times and a
 * send-status icon inside a LinearLayout root. The inflate overloads create the view tree and pass
 * its root to bind, which can also be called directly on an existing root. bind resolves the ten
 * child views by id, throws if any is absent, and otherwise constructs the holder that getRoot and
 * the public fields expose.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ItemChatImageMsgBinding implements ViewBinding {
  /**
   * Handed back by getRoot; the same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imLeftAvatar;

  @NonNull
  public final AppCompatImageView imLeftPhoto;

  @NonNull
  public final AppCompatImageView imRightAvatar;

  @NonNull
  public final AppCompatImageView imRightPhoto;

  @NonNull
  public final ImageView imSendStatus;

  @NonNull
  public final LinearLayout leftLl;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final ShsTextView tvLeftTime;

  @NonNull
  public final ShsTextView tvRightTime;

  @NonNull
  public final ShsTextView tvTopTime;

  /**
   * Reached only through bind, which guarantees that none of the arguments is null.
   */
  private ItemChatImageMsgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imLeftAvatar, @NonNull AppCompatImageView imLeftPhoto,
      @NonNull AppCompatImageView imRightAvatar, @NonNull AppCompatImageView imRightPhoto,
      @NonNull ImageView imSendStatus, @NonNull LinearLayout leftLl,
      @NonNull LinearLayout rightLl, @NonNull ShsTextView tvLeftTime,
      @NonNull ShsTextView tvRightTime, @NonNull ShsTextView tvTopTime) {
    this.rootView = rootView;
    this.imLeftAvatar = imLeftAvatar;
    this.imLeftPhoto = imLeftPhoto;
    this.imRightAvatar = imRightAvatar;
    this.imRightPhoto = imRightPhoto;
    this.imSendStatus = imSendStatus;
    this.leftLl = leftLl;
    this.rightLl = rightLl;
    this.tvLeftTime = tvLeftTime;
    this.tvRightTime = tvRightTime;
    this.tvTopTime = tvTopTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImageMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of the parent, which bind
    // needs; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_chat_image_msg, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageMsgBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id so the exception can name the first missing view.
    int id;
    // Each lookup below breaks out of this block on null, so later views are not searched once one
    // is missing.
    missingId: {
      id = R.id.imLeftAvatar;
      // Returns null when no view with this id exists below rootView.
      AppCompatImageView imLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imLeftAvatar == null) {
        break missingId;
      }

      id = R.id.imLeftPhoto;
      AppCompatImageView imLeftPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imLeftPhoto == null) {
        break missingId;
      }

      id = R.id.imRightAvatar;
      AppCompatImageView imRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imRightAvatar == null) {
        break missingId;
      }

      id = R.id.imRightPhoto;
      AppCompatImageView imRightPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imRightPhoto == null) {
        break missingId;
      }

      id = R.id.imSendStatus;
      ImageView imSendStatus = ViewBindings.findChildViewById(rootView, id);
      if (imSendStatus == null) {
        break missingId;
      }

      id = R.id.leftLl;
      LinearLayout leftLl = ViewBindings.findChildViewById(rootView, id);
      if (leftLl == null) {
        break missingId;
      }

      id = R.id.rightLl;
      LinearLayout rightLl = ViewBindings.findChildViewById(rootView, id);
      if (rightLl == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      ShsTextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tvRightTime;
      ShsTextView tvRightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTime == null) {
        break missingId;
      }

      id = R.id.tvTopTime;
      ShsTextView tvTopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTime == null) {
        break missingId;
      }

      // All ten views were found; the root must also be a LinearLayout, or the cast fails with
      // ClassCastException.
      return new ItemChatImageMsgBinding((LinearLayout) rootView, imLeftAvatar, imLeftPhoto,
          imRightAvatar, imRightPhoto, imSendStatus, leftLl, rightLl, tvLeftTime, tvRightTime,
          tvTopTime);
    }
    // Converts the missing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
