/*
 * Wraps one inflated item_msg_conversation tree with a LinearLayout root and holds its six
 * required children in final fields: five ShsTextViews and one AppCompatImageView. inflate builds
 * the tree and forwards its root to bind. bind looks up imBubble, imDoubleBubble, msgContent,
 * msgTime, userAvatar and userNickname in that order and builds the binding only after all of them
 * are found. A missing id ends bind with a NullPointerException naming it.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ItemMsgConversationBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the RelativeLayout roots of the other bindings shown, so getRoot
   * and the cast in bind both depend on the layout's root element being a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShsTextView imBubble;

  @NonNull
  public final ShsTextView imDoubleBubble;

  @NonNull
  public final ShsTextView msgContent;

  @NonNull
  public final ShsTextView msgTime;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final ShsTextView userNickname;

  private ItemMsgConversationBinding(@NonNull LinearLayout rootView,
      @NonNull ShsTextView imBubble, @NonNull ShsTextView imDoubleBubble,
      @NonNull ShsTextView msgContent, @NonNull ShsTextView msgTime,
      @NonNull AppCompatImageView userAvatar, @NonNull ShsTextView userNickname) {
    this.rootView = rootView;
    this.imBubble = imBubble;
    this.imDoubleBubble = imDoubleBubble;
    this.msgContent = msgContent;
    this.msgTime = msgTime;
    this.userAvatar = userAvatar;
    this.userNickname = userNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root, not parent, is returned. With attachToParent
    // true, the addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_msg_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgConversationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the message: with imDoubleBubble and userAvatar both absent,
      // imDoubleBubble is the one named.
      id = R.id.imBubble;
      ShsTextView imBubble = ViewBindings.findChildViewById(rootView, id);
      if (imBubble == null) {
        break missingId;
      }

      id = R.id.imDoubleBubble;
      ShsTextView imDoubleBubble = ViewBindings.findChildViewById(rootView, id);
      if (imDoubleBubble == null) {
        break missingId;
      }

      id = R.id.msgContent;
      ShsTextView msgContent = ViewBindings.findChildViewById(rootView, id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.msgTime;
      ShsTextView msgTime = ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userNickname;
      ShsTextView userNickname = ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      return new ItemMsgConversationBinding((LinearLayout) rootView, imBubble, imDoubleBubble,
          msgContent, msgTime, userAvatar, userNickname);
    }
    // Resolves the integer id to its package:type/entry name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
