/*
 * Binds the activity_audio_rtc layout to eight typed view fields: six AppCompatImageViews and two
 * ShsTextViews. The inflate overloads build the tree and pass its root to bind. bind must find
 * every child by id before the private constructor runs, so any instance has all fields non-null
 * and a RelativeLayout root.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ActivityAudioRtcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imAgreeCall;

  @NonNull
  public final AppCompatImageView imCancelCall;

  @NonNull
  public final AppCompatImageView imMike;

  @NonNull
  public final AppCompatImageView imMute;

  @NonNull
  public final AppCompatImageView targetUserAvatar;

  @NonNull
  public final ShsTextView targetUserName;

  @NonNull
  public final AppCompatImageView topFullBtn;

  @NonNull
  public final ShsTextView tvCallStatus;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private ActivityAudioRtcBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imAgreeCall, @NonNull AppCompatImageView imCancelCall,
      @NonNull AppCompatImageView imMike, @NonNull AppCompatImageView imMute,
      @NonNull AppCompatImageView targetUserAvatar, @NonNull ShsTextView targetUserName,
      @NonNull AppCompatImageView topFullBtn, @NonNull ShsTextView tvCallStatus) {
    this.rootView = rootView;
    this.imAgreeCall = imAgreeCall;
    this.imCancelCall = imCancelCall;
    this.imMike = imMike;
    this.imMute = imMute;
    this.targetUserAvatar = targetUserAvatar;
    this.targetUserName = targetUserName;
    this.topFullBtn = topFullBtn;
    this.tvCallStatus = tvCallStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout because bind casts the root to that type before building the
    // binding.
    return rootView;
  }

  @NonNull
  public static ActivityAudioRtcBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; attaching is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioRtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the call returns the layout root rather than the
    // parent, which is what bind requires.
    View root = inflater.inflate(R.layout.activity_audio_rtc, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioRtcBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // The checks run in this order and stop at the first miss. For example, if imMute is absent,
    // imAgreeCall, imCancelCall and imMike pass, id becomes R.id.imMute, the break skips the
    // return, and the message names imMute.
    missingId: {
      id = R.id.imAgreeCall;
      AppCompatImageView imAgreeCall = ViewBindings.findChildViewById(rootView, id);
      if (imAgreeCall == null) {
        break missingId;
      }

      id = R.id.imCancelCall;
      AppCompatImageView imCancelCall = ViewBindings.findChildViewById(rootView, id);
      if (imCancelCall == null) {
        break missingId;
      }

      id = R.id.imMike;
      AppCompatImageView imMike = ViewBindings.findChildViewById(rootView, id);
      if (imMike == null) {
        break missingId;
      }

      id = R.id.imMute;
      AppCompatImageView imMute = ViewBindings.findChildViewById(rootView, id);
      if (imMute == null) {
        break missingId;
      }

      id = R.id.targetUserAvatar;
      AppCompatImageView targetUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (targetUserAvatar == null) {
        break missingId;
      }

      id = R.id.targetUserName;
      ShsTextView targetUserName = ViewBindings.findChildViewById(rootView, id);
      if (targetUserName == null) {
        break missingId;
      }

      id = R.id.topFullBtn;
      AppCompatImageView topFullBtn = ViewBindings.findChildViewById(rootView, id);
      if (topFullBtn == null) {
        break missingId;
      }

      id = R.id.tvCallStatus;
      ShsTextView tvCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCallStatus == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityAudioRtcBinding((RelativeLayout) rootView, imAgreeCall, imCancelCall,
          imMike, imMute, targetUserAvatar, targetUserName, topFullBtn, tvCallStatus);
    }
    // Resolves the id that failed to its full resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
