/*
 * Gives typed access to every required child of the activity_video_rtc layout and to its
 * RelativeLayout root. Callers use inflate, which builds the root from that layout, optionally
 * adds it to a parent, and then calls bind. bind can also be called directly on an already
 * inflated view. It looks up each child by id in a fixed order and either returns a populated
 * instance or throws, naming the first missing id.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.RoundedFrameLayout;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ActivityVideoRtcBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores here the same root view that all child lookups searched
   * beneath.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnCarmeSwitch;

  @NonNull
  public final AppCompatImageView imAgreeCall;

  @NonNull
  public final AppCompatImageView imCancelCall;

  @NonNull
  public final AppCompatImageView imCarme;

  @NonNull
  public final AppCompatImageView imMike;

  @NonNull
  public final AppCompatImageView imMute;

  @NonNull
  public final LinearLayout inCallControlLl;

  @NonNull
  public final FrameLayout localVideoViewContainer;

  @NonNull
  public final RelativeLayout remoteLl;

  @NonNull
  public final AppCompatImageView remoteViewAvatar;

  @NonNull
  public final RoundedFrameLayout targetContainer;

  @NonNull
  public final AppCompatImageView targetUserAvatar;

  @NonNull
  public final ShsTextView targetUserName;

  @NonNull
  public final AppCompatImageView topFullBtn;

  @NonNull
  public final ShsTextView tvCallStatus;

  @NonNull
  public final ShsTextView tvRtcCallTime;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind. Callers must cast it
   * to use widget-specific methods.
   */
  @NonNull
  public final View unAgreeDev;

  @NonNull
  public final RelativeLayout unableVideoLl;

  /**
   * Only bind calls this, after all 18 child lookups have succeeded, so none of the arguments is
   * null.
   */
  private ActivityVideoRtcBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnCarmeSwitch, @NonNull AppCompatImageView imAgreeCall,
      @NonNull AppCompatImageView imCancelCall, @NonNull AppCompatImageView imCarme,
      @NonNull AppCompatImageView imMike, @NonNull AppCompatImageView imMute,
      @NonNull LinearLayout inCallControlLl, @NonNull FrameLayout localVideoViewContainer,
      @NonNull RelativeLayout remoteLl, @NonNull AppCompatImageView remoteViewAvatar,
      @NonNull RoundedFrameLayout targetContainer, @NonNull AppCompatImageView targetUserAvatar,
      @NonNull ShsTextView targetUserName, @NonNull AppCompatImageView topFullBtn,
      @NonNull ShsTextView tvCallStatus, @NonNull ShsTextView tvRtcCallTime,
      @NonNull View unAgreeDev, @NonNull RelativeLayout unableVideoLl) {
    this.rootView = rootView;
    this.btnCarmeSwitch = btnCarmeSwitch;
    this.imAgreeCall = imAgreeCall;
    this.imCancelCall = imCancelCall;
    this.imCarme = imCarme;
    this.imMike = imMike;
    this.imMute = imMute;
    this.inCallControlLl = inCallControlLl;
    this.localVideoViewContainer = localVideoViewContainer;
    this.remoteLl = remoteLl;
    this.remoteViewAvatar = remoteViewAvatar;
    this.targetContainer = targetContainer;
    this.targetUserAvatar = targetUserAvatar;
    this.targetUserName = targetUserName;
    this.topFullBtn = topFullBtn;
    this.tvCallStatus = tvCallStatus;
    this.tvRtcCallTime = tvRtcCallTime;
    this.unAgreeDev = unAgreeDev;
    this.unableVideoLl = unableVideoLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRtcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root, not parent. A non-null parent
    // only supplies LayoutParams for the root's XML attributes.
    View root = inflater.inflate(R.layout.activity_video_rtc, parent, false);
    // Requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from activity_video_rtc. A missing child or a root that is not a
   * RelativeLayout makes it throw.
   */
  @NonNull
  public static ActivityVideoRtcBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field-name order, so only the first absent view in that sequence is named in
    // the exception. findChildViewById searches only below rootView. A view found with the wrong
    // class throws ClassCastException at its assignment.
    missingId: {
      id = R.id.btnCarmeSwitch;
      AppCompatImageView btnCarmeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnCarmeSwitch == null) {
        break missingId;
      }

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

      id = R.id.imCarme;
      AppCompatImageView imCarme = ViewBindings.findChildViewById(rootView, id);
      if (imCarme == null) {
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

      id = R.id.inCallControlLl;
      LinearLayout inCallControlLl = ViewBindings.findChildViewById(rootView, id);
      if (inCallControlLl == null) {
        break missingId;
      }

      // The resource id keeps the layout's snake_case name; only the Java field is camelCase.
      id = R.id.local_video_view_container;
      FrameLayout localVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.remoteLl;
      RelativeLayout remoteLl = ViewBindings.findChildViewById(rootView, id);
      if (remoteLl == null) {
        break missingId;
      }

      id = R.id.remoteViewAvatar;
      AppCompatImageView remoteViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewAvatar == null) {
        break missingId;
      }

      id = R.id.targetContainer;
      RoundedFrameLayout targetContainer = ViewBindings.findChildViewById(rootView, id);
      if (targetContainer == null) {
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

      id = R.id.tvRtcCallTime;
      ShsTextView tvRtcCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRtcCallTime == null) {
        break missingId;
      }

      id = R.id.unAgreeDev;
      View unAgreeDev = ViewBindings.findChildViewById(rootView, id);
      if (unAgreeDev == null) {
        break missingId;
      }

      id = R.id.unableVideoLl;
      RelativeLayout unableVideoLl = ViewBindings.findChildViewById(rootView, id);
      if (unableVideoLl == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds. A wrong root type therefore
      // surfaces as ClassCastException here, while a missing child is reported first.
      return new ActivityVideoRtcBinding((RelativeLayout) rootView, btnCarmeSwitch,
          imAgreeCall, imCancelCall, imCarme, imMike, imMute, inCallControlLl,
          localVideoViewContainer, remoteLl, remoteViewAvatar, targetContainer, targetUserAvatar,
          targetUserName, topFullBtn, tvCallStatus, tvRtcCallTime, unAgreeDev, unableVideoLl);
    }
    // id still holds the id of the lookup that failed. For example, if imMike is absent, id is
    // R.id.imMike and the message names it in the form package:id/imMike. getResourceName throws
    // Resources.NotFoundException for an id that has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
