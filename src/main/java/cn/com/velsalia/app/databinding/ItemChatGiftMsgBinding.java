/*
 * Binds the item_chat_gift_msg layout, a LinearLayout root with avatar, gift-icon, gift-name,
 * gift-count, time and send-status views, to typed fields. Both inflate overloads inflate the
 * layout and then call bind, and bind is also the entry point for a root that was already inflated
 * elsewhere. bind fetches every view by id, stops at the first one it cannot find, and otherwise
 * builds the instance through the private constructor. Callers then read the public final fields
 * and getRoot; nothing in the instance changes after construction.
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
 * 聊天礼物消息
 */
public final class ItemChatGiftMsgBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind after the LinearLayout cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imLeftAvatar;

  @NonNull
  public final AppCompatImageView imRightAvatar;

  @NonNull
  public final ImageView imSendStatus;

  @NonNull
  public final AppCompatImageView leftGiftIcon;

  @NonNull
  public final LinearLayout leftLl;

  @NonNull
  public final AppCompatImageView rightGiftIcon;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final ShsTextView tvGiftCount;

  @NonNull
  public final ShsTextView tvGiftName;

  @NonNull
  public final ShsTextView tvLeftTime;

  @NonNull
  public final ShsTextView tvRightGiftCount;

  @NonNull
  public final ShsTextView tvRightGiftName;

  @NonNull
  public final ShsTextView tvRightTime;

  @NonNull
  public final ShsTextView tvTopTime;

  /**
   * Only bind calls this, after confirming each view is non-null, so every field is set to a real
   * view.
   */
  private ItemChatGiftMsgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imLeftAvatar, @NonNull AppCompatImageView imRightAvatar,
      @NonNull ImageView imSendStatus, @NonNull AppCompatImageView leftGiftIcon,
      @NonNull LinearLayout leftLl, @NonNull AppCompatImageView rightGiftIcon,
      @NonNull LinearLayout rightLl, @NonNull ShsTextView tvGiftCount,
      @NonNull ShsTextView tvGiftName, @NonNull ShsTextView tvLeftTime,
      @NonNull ShsTextView tvRightGiftCount, @NonNull ShsTextView tvRightGiftName,
      @NonNull ShsTextView tvRightTime, @NonNull ShsTextView tvTopTime) {
    this.rootView = rootView;
    this.imLeftAvatar = imLeftAvatar;
    this.imRightAvatar = imRightAvatar;
    this.imSendStatus = imSendStatus;
    this.leftGiftIcon = leftGiftIcon;
    this.leftLl = leftLl;
    this.rightGiftIcon = rightGiftIcon;
    this.rightLl = rightLl;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftName = tvGiftName;
    this.tvLeftTime = tvLeftTime;
    this.tvRightGiftCount = tvRightGiftCount;
    this.tvRightGiftName = tvRightGiftName;
    this.tvRightTime = tvRightTime;
    this.tvTopTime = tvTopTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGiftMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGiftMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself; the
    // parent, when given, only supplies layout params at this point.
    View root = inflater.inflate(R.layout.item_chat_gift_msg, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGiftMsgBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the id that came back null.
    int id;
    // Breaking from this labelled block skips the constructor call and falls through to the
    // exception, so a partly found set of views never reaches a binding.
    missingId: {
      id = R.id.imLeftAvatar;
      // A null result means no view under rootView has this id, and the first such null ends the
      // search.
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

      id = R.id.leftGiftIcon;
      AppCompatImageView leftGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftGiftIcon == null) {
        break missingId;
      }

      id = R.id.leftLl;
      LinearLayout leftLl = ViewBindings.findChildViewById(rootView, id);
      if (leftLl == null) {
        break missingId;
      }

      id = R.id.rightGiftIcon;
      AppCompatImageView rightGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightGiftIcon == null) {
        break missingId;
      }

      id = R.id.rightLl;
      LinearLayout rightLl = ViewBindings.findChildViewById(rootView, id);
      if (rightLl == null) {
        break missingId;
      }

      id = R.id.tvGiftCount;
      ShsTextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      ShsTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      ShsTextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tvRightGiftCount;
      ShsTextView tvRightGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRightGiftCount == null) {
        break missingId;
      }

      id = R.id.tvRightGiftName;
      ShsTextView tvRightGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightGiftName == null) {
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

      // Every lookup succeeded to get here; the root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ItemChatGiftMsgBinding((LinearLayout) rootView, imLeftAvatar, imRightAvatar,
          imSendStatus, leftGiftIcon, leftLl, rightGiftIcon, rightLl, tvGiftCount, tvGiftName,
          tvLeftTime, tvRightGiftCount, tvRightGiftName, tvRightTime, tvTopTime);
    }
    // For example, if leftGiftIcon were missing, id would still be R.id.leftGiftIcon, and its
    // resource name would appear at the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
