/*
 * Wraps the views of the item_chat_invite_msg layout so callers reach its 16 children through
 * typed final fields instead of repeated lookups. Both inflate overloads create the layout and
 * pass it to bind, and bind can also wrap a view inflated elsewhere. bind finds every child under
 * the root, then builds the instance with the root cast to LinearLayout; if any id is absent it
 * throws before an instance exists. An instance only holds these references and keeps no other
 * state.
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

/**
 * The constructor is private, so instances come only from bind, and each field below was checked
 * non-null before it was set.
 */
public final class ItemChatInviteMsgBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; every field below was found among its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imLeftAvatar;

  @NonNull
  public final AppCompatImageView imRightAvatar;

  /**
   * Unlike the other images this is a plain ImageView, so the view at this id only needs to be an
   * ImageView or a subclass.
   */
  @NonNull
  public final ImageView imSendStatus;

  @NonNull
  public final AppCompatImageView leftGameAvatar;

  @NonNull
  public final AppCompatImageView leftGameIcon;

  @NonNull
  public final ShsTextView leftGameLevel;

  @NonNull
  public final ShsTextView leftGameName;

  @NonNull
  public final LinearLayout leftLl;

  @NonNull
  public final AppCompatImageView rightGameAvatar;

  @NonNull
  public final AppCompatImageView rightGameIcon;

  @NonNull
  public final ShsTextView rightGameLevel;

  @NonNull
  public final ShsTextView rightGameName;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final ShsTextView tvLeftTime;

  @NonNull
  public final ShsTextView tvRightTime;

  @NonNull
  public final ShsTextView tvTopTime;

  /**
   * Parameter order matches the field order and the argument list at the end of bind; many
   * neighbors share a type, so a swapped pair still compiles but binds the wrong view.
   */
  private ItemChatInviteMsgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imLeftAvatar, @NonNull AppCompatImageView imRightAvatar,
      @NonNull ImageView imSendStatus, @NonNull AppCompatImageView leftGameAvatar,
      @NonNull AppCompatImageView leftGameIcon, @NonNull ShsTextView leftGameLevel,
      @NonNull ShsTextView leftGameName, @NonNull LinearLayout leftLl,
      @NonNull AppCompatImageView rightGameAvatar, @NonNull AppCompatImageView rightGameIcon,
      @NonNull ShsTextView rightGameLevel, @NonNull ShsTextView rightGameName,
      @NonNull LinearLayout rightLl, @NonNull ShsTextView tvLeftTime,
      @NonNull ShsTextView tvRightTime, @NonNull ShsTextView tvTopTime) {
    this.rootView = rootView;
    this.imLeftAvatar = imLeftAvatar;
    this.imRightAvatar = imRightAvatar;
    this.imSendStatus = imSendStatus;
    this.leftGameAvatar = leftGameAvatar;
    this.leftGameIcon = leftGameIcon;
    this.leftGameLevel = leftGameLevel;
    this.leftGameName = leftGameName;
    this.leftLl = leftLl;
    this.rightGameAvatar = rightGameAvatar;
    this.rightGameIcon = rightGameIcon;
    this.rightGameLevel = rightGameLevel;
    this.rightGameName = rightGameName;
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

  /**
   * With no parent given, the inflater has nothing to build the root's LayoutParams from, so
   * layout_ attributes on the root of item_chat_invite_msg are not applied at this point.
   */
  @NonNull
  public static ItemChatInviteMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatInviteMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that suit it, while the fixed false
    // keeps the return value the item's own root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_chat_invite_msg, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, after inflation has
    // already run.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws while the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemChatInviteMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    // Every break leaves id at the lookup that just failed; the block ends either through such a
    // break or through the return.
    missingId: {
      id = R.id.imLeftAvatar;
      // findChildViewById searches the subtrees of rootView's direct children and yields null when
      // rootView is not a ViewGroup; the result is cast on assignment, so a view of the wrong
      // class here throws ClassCastException instead of breaking.
      AppCompatImageView imLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imLeftAvatar == null) {
        break missingId;
      }

      id = R.id.imRightAvatar;
      AppCompatImageView imRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imRightAvatar == null) {
        break missingId;
      }

      id = R.id.imSendStatus;
      ImageView imSendStatus = ViewBindings.findChildViewById(rootView, id);
      if (imSendStatus == null) {
        break missingId;
      }

      id = R.id.leftGameAvatar;
      AppCompatImageView leftGameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (leftGameAvatar == null) {
        break missingId;
      }

      id = R.id.leftGameIcon;
      AppCompatImageView leftGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftGameIcon == null) {
        break missingId;
      }

      id = R.id.leftGameLevel;
      ShsTextView leftGameLevel = ViewBindings.findChildViewById(rootView, id);
      if (leftGameLevel == null) {
        break missingId;
      }

      id = R.id.leftGameName;
      ShsTextView leftGameName = ViewBindings.findChildViewById(rootView, id);
      if (leftGameName == null) {
        break missingId;
      }

      id = R.id.leftLl;
      LinearLayout leftLl = ViewBindings.findChildViewById(rootView, id);
      if (leftLl == null) {
        break missingId;
      }

      id = R.id.rightGameAvatar;
      AppCompatImageView rightGameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rightGameAvatar == null) {
        break missingId;
      }

      id = R.id.rightGameIcon;
      AppCompatImageView rightGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightGameIcon == null) {
        break missingId;
      }

      id = R.id.rightGameLevel;
      ShsTextView rightGameLevel = ViewBindings.findChildViewById(rootView, id);
      if (rightGameLevel == null) {
        break missingId;
      }

      id = R.id.rightGameName;
      ShsTextView rightGameName = ViewBindings.findChildViewById(rootView, id);
      if (rightGameName == null) {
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

      // The root is cast unchecked, so a root that is not a LinearLayout throws ClassCastException
      // even when all children exist.
      return new ItemChatInviteMsgBinding((LinearLayout) rootView, imLeftAvatar, imRightAvatar,
          imSendStatus, leftGameAvatar, leftGameIcon, leftGameLevel, leftGameName, leftLl,
          rightGameAvatar, rightGameIcon, rightGameLevel, rightGameName, rightLl, tvLeftTime,
          tvRightTime, tvTopTime);
    }
    // Example: if leftGameIcon is absent, the first four lookups succeed, the fifth breaks with id
    // = R.id.leftGameIcon, and getResourceName gives a full name ending in id/leftGameIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
