/*
 * Holds direct references to the views of the item_chat_audio_msg layout: a LinearLayout root
 * containing avatar, voice-icon, voice-text, time, send-status and unread-point views. Callers get
 * an instance either by inflating the layout through one of the inflate overloads or by passing an
 * already inflated root to bind. Both paths end in bind, which looks up each view by id and hands
 * the results to the private constructor. Once built, the instance only reads from its final
 * fields, each pointing at a view inside the root returned by getRoot.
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

public final class ItemChatAudioMsgBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imLeftAvatar;

  @NonNull
  public final AppCompatImageView imLeftVoice;

  @NonNull
  public final AppCompatImageView imRightAvatar;

  @NonNull
  public final AppCompatImageView imRightVoice;

  @NonNull
  public final ImageView imSendStatus;

  @NonNull
  public final ImageView imUnReadPoint;

  @NonNull
  public final LinearLayout leftLl;

  @NonNull
  public final LinearLayout leftVoiceLl;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final LinearLayout rightVoiceLl;

  @NonNull
  public final ShsTextView tvLeftTime;

  @NonNull
  public final ShsTextView tvLeftVoice;

  @NonNull
  public final ShsTextView tvRightTime;

  @NonNull
  public final ShsTextView tvRightVoice;

  @NonNull
  public final ShsTextView tvTopTime;

  /**
   * Private, so bind is the only way in, and bind has already null-checked every argument; the
   * constructor stores the views without checking them again.
   */
  private ItemChatAudioMsgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imLeftAvatar, @NonNull AppCompatImageView imLeftVoice,
      @NonNull AppCompatImageView imRightAvatar, @NonNull AppCompatImageView imRightVoice,
      @NonNull ImageView imSendStatus, @NonNull ImageView imUnReadPoint,
      @NonNull LinearLayout leftLl, @NonNull LinearLayout leftVoiceLl,
      @NonNull LinearLayout rightLl, @NonNull LinearLayout rightVoiceLl,
      @NonNull ShsTextView tvLeftTime, @NonNull ShsTextView tvLeftVoice,
      @NonNull ShsTextView tvRightTime, @NonNull ShsTextView tvRightVoice,
      @NonNull ShsTextView tvTopTime) {
    this.rootView = rootView;
    this.imLeftAvatar = imLeftAvatar;
    this.imLeftVoice = imLeftVoice;
    this.imRightAvatar = imRightAvatar;
    this.imRightVoice = imRightVoice;
    this.imSendStatus = imSendStatus;
    this.imUnReadPoint = imUnReadPoint;
    this.leftLl = leftLl;
    this.leftVoiceLl = leftVoiceLl;
    this.rightLl = rightLl;
    this.rightVoiceLl = rightVoiceLl;
    this.tvLeftTime = tvLeftTime;
    this.tvLeftVoice = tvLeftVoice;
    this.tvRightTime = tvRightTime;
    this.tvRightVoice = tvRightVoice;
    this.tvTopTime = tvTopTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAudioMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAudioMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, because inflating with true would
    // return the parent rather than the layout root; passing parent still lets the inflater build
    // matching layout params.
    View root = inflater.inflate(R.layout.item_chat_audio_msg, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAudioMsgBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Lookups run in field order, and the first null result breaks out of this block to the throw
    // below, skipping the remaining lookups.
    missingId: {
      id = R.id.imLeftAvatar;
      // findChildViewById searches the views below rootView and returns null if none has the id;
      // if a view with this id has a different class, the assignment throws ClassCastException
      // instead.
      AppCompatImageView imLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imLeftAvatar == null) {
        break missingId;
      }

      id = R.id.imLeftVoice;
      AppCompatImageView imLeftVoice = ViewBindings.findChildViewById(rootView, id);
      if (imLeftVoice == null) {
        break missingId;
      }

      id = R.id.imRightAvatar;
      AppCompatImageView imRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imRightAvatar == null) {
        break missingId;
      }

      id = R.id.imRightVoice;
      AppCompatImageView imRightVoice = ViewBindings.findChildViewById(rootView, id);
      if (imRightVoice == null) {
        break missingId;
      }

      id = R.id.imSendStatus;
      ImageView imSendStatus = ViewBindings.findChildViewById(rootView, id);
      if (imSendStatus == null) {
        break missingId;
      }

      id = R.id.imUnReadPoint;
      ImageView imUnReadPoint = ViewBindings.findChildViewById(rootView, id);
      if (imUnReadPoint == null) {
        break missingId;
      }

      id = R.id.leftLl;
      LinearLayout leftLl = ViewBindings.findChildViewById(rootView, id);
      if (leftLl == null) {
        break missingId;
      }

      id = R.id.leftVoiceLl;
      LinearLayout leftVoiceLl = ViewBindings.findChildViewById(rootView, id);
      if (leftVoiceLl == null) {
        break missingId;
      }

      id = R.id.rightLl;
      LinearLayout rightLl = ViewBindings.findChildViewById(rootView, id);
      if (rightLl == null) {
        break missingId;
      }

      id = R.id.rightVoiceLl;
      LinearLayout rightVoiceLl = ViewBindings.findChildViewById(rootView, id);
      if (rightVoiceLl == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      ShsTextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tvLeftVoice;
      ShsTextView tvLeftVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftVoice == null) {
        break missingId;
      }

      id = R.id.tvRightTime;
      ShsTextView tvRightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTime == null) {
        break missingId;
      }

      id = R.id.tvRightVoice;
      ShsTextView tvRightVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvRightVoice == null) {
        break missingId;
      }

      id = R.id.tvTopTime;
      ShsTextView tvTopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the bound root to be a
      // LinearLayout, and any other root type throws ClassCastException.
      return new ItemChatAudioMsgBinding((LinearLayout) rootView, imLeftAvatar, imLeftVoice,
          imRightAvatar, imRightVoice, imSendStatus, imUnReadPoint, leftLl, leftVoiceLl, rightLl,
          rightVoiceLl, tvLeftTime, tvLeftVoice, tvRightTime, tvRightVoice, tvTopTime);
    }
    // For example, if imLeftVoice is absent, id still holds R.id.imLeftVoice, and the message ends
    // with that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
