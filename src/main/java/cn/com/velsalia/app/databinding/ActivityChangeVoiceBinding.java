/*
 * Wraps the activity_change_voice layout in a holder of typed references to eight required
 * children and the root, including a ProgressBar and a CirclePercentView alongside image and text
 * views. inflate creates the view tree from the layout resource, attaches it to a parent if asked,
 * and passes it to bind. bind looks up the children by id in constructor order. It builds the
 * holder only if none is missing; otherwise it throws with the resource name of the absent id.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.CirclePercentView;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ActivityChangeVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShsTextView btnChange;

  @NonNull
  public final AppCompatImageView imRecoding;

  @NonNull
  public final AppCompatImageView imVoicePlay;

  @NonNull
  public final ProgressBar progressVoice;

  @NonNull
  public final CirclePercentView recordingProgress;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final ShsTextView tvVoiceTime;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityChangeVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ShsTextView btnChange, @NonNull AppCompatImageView imRecoding,
      @NonNull AppCompatImageView imVoicePlay, @NonNull ProgressBar progressVoice,
      @NonNull CirclePercentView recordingProgress, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull ShsTextView tvVoiceTime) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.imRecoding = imRecoding;
    this.imVoicePlay = imVoicePlay;
    this.progressVoice = progressVoice;
    this.recordingProgress = recordingProgress;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvVoiceTime = tvVoiceTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive layout params for the
    // root without adding it; the addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that lookup's id, which
    // skips the constructor call and reaches the throw.
    missingId: {
      id = R.id.btnChange;
      ShsTextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.imRecoding;
      AppCompatImageView imRecoding = ViewBindings.findChildViewById(rootView, id);
      if (imRecoding == null) {
        break missingId;
      }

      id = R.id.imVoicePlay;
      AppCompatImageView imVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (imVoicePlay == null) {
        break missingId;
      }

      // The layout id is progress_voice while the field is progressVoice, so this search depends
      // on the underscored id existing in the layout.
      id = R.id.progress_voice;
      ProgressBar progressVoice = ViewBindings.findChildViewById(rootView, id);
      if (progressVoice == null) {
        break missingId;
      }

      id = R.id.recordingProgress;
      CirclePercentView recordingProgress = ViewBindings.findChildViewById(rootView, id);
      if (recordingProgress == null) {
        break missingId;
      }

      id = R.id.titleBack;
      AppCompatImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.titleLl;
      RelativeLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.tvVoiceTime;
      ShsTextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // The RelativeLayout cast is applied only after all eight lookups succeed, so a root of
      // another type raises ClassCastException here.
      return new ActivityChangeVoiceBinding((RelativeLayout) rootView, btnChange, imRecoding,
          imVoicePlay, progressVoice, recordingProgress, titleBack, titleLl, tvVoiceTime);
    }
    // A missing tvVoiceTime, for example, gives a message ending in :id/tvVoiceTime, since
    // getResourceName returns the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
