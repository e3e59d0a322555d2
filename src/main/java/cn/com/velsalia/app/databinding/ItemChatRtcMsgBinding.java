/*
 * Binds the views of the item_chat_rtc_msg layout, a LinearLayout root with ten required
 * descendants, to typed final fields. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each descendant by id in a fixed order and builds the binding only when
 * all ten are found; otherwise it throws, naming the first id it could not find. getRoot hands
 * back the root view, and callers reach the children through the public fields.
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
 * Instances come only from bind, so every field holds a non-null view found under the same root.
 */
public final class ItemChatRtcMsgBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the concrete LinearLayout.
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
  public final LinearLayout leftLl;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final ShsTextView tvLeftContent;

  @NonNull
  public final ShsTextView tvLeftTime;

  @NonNull
  public final ShsTextView tvRightContent;

  @NonNull
  public final ShsTextView tvRightTime;

  @NonNull
  public final ShsTextView tvTopTime;

  private ItemChatRtcMsgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imLeftAvatar, @NonNull AppCompatImageView imRightAvatar,
      @NonNull ImageView imSendStatus, @NonNull LinearLayout leftLl, @NonNull LinearLayout rightLl,
      @NonNull ShsTextView tvLeftContent, @NonNull ShsTextView tvLeftTime,
      @NonNull ShsTextView tvRightContent, @NonNull ShsTextView tvRightTime,
      @NonNull ShsTextView tvTopTime) {
    this.rootView = rootView;
    this.imLeftAvatar = imLeftAvatar;
    this.imRightAvatar = imRightAvatar;
    this.imSendStatus = imSendStatus;
    this.leftLl = leftLl;
    this.rightLl = rightLl;
    this.tvLeftContent = tvLeftContent;
    this.tvLeftTime = tvLeftTime;
    this.tvRightContent = tvRightContent;
    this.tvRightTime = tvRightTime;
    this.tvTopTime = tvTopTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRtcMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRtcMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it. Attaching happens below, only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_chat_rtc_msg, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRtcMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each lookup so that it always matches the view just searched for.
    missingId: {
      id = R.id.imLeftAvatar;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has the id.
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

      id = R.id.tvLeftContent;
      ShsTextView tvLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftContent == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      ShsTextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tvRightContent;
      ShsTextView tvRightContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightContent == null) {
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

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemChatRtcMsgBinding((LinearLayout) rootView, imLeftAvatar, imRightAvatar,
          imSendStatus, leftLl, rightLl, tvLeftContent, tvLeftTime, tvRightContent, tvRightTime,
          tvTopTime);
    }
    // Example: if imLeftAvatar and imSendStatus are both absent, the first check breaks out with
    // id equal to R.id.imLeftAvatar, so only that name appears and imSendStatus is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, makes a layout that lacks a child fail at inflate
    // or bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
