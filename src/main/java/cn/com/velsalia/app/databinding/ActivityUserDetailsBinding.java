/*
 * Binds the activity_user_details layout to typed fields, including a nested
 * ViewDetailsGameEmptyBinding for the emptyLl section. inflate creates the layout without
 * attaching it, optionally adds it to a parent, and hands the root to bind. bind resolves each of
 * the seventeen required children by id in a fixed order and wraps the emptyLl view in its own
 * binding as soon as it is found. It throws a NullPointerException naming the first child that is
 * absent. The root is cast to RelativeLayout only after every lookup succeeds.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import com.nex3z.flowlayout.FlowLayout;

public final class ActivityUserDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot, and also the view under which every lookup in bind searches.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding rather than a view: it is built by passing the view found under the emptyLl id to
   * ViewDetailsGameEmptyBinding.bind, and that section's own fields are reached through it.
   */
  @NonNull
  public final ViewDetailsGameEmptyBinding emptyLl;

  @NonNull
  public final RecyclerView gameRv;

  @NonNull
  public final ShsTextView godTvSign;

  @NonNull
  public final AppCompatImageView imStatus;

  @NonNull
  public final AppCompatImageView imVoicePlay;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final LinearLayout locationLl;

  @NonNull
  public final ShsTextView onLineStatus;

  @NonNull
  public final LinearLayout statusLl;

  @NonNull
  public final FlowLayout tagFlowLayout;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final ShsTextView tvAge;

  @NonNull
  public final ShsTextView tvLocation;

  @NonNull
  public final ShsTextView tvName;

  @NonNull
  public final ShsTextView tvVoiceTime;

  @NonNull
  public final LinearLayout voiceLl;

  /**
   * Private; bind is its only caller and passes it only non-null values, so every field is set.
   */
  private ActivityUserDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewDetailsGameEmptyBinding emptyLl, @NonNull RecyclerView gameRv,
      @NonNull ShsTextView godTvSign, @NonNull AppCompatImageView imStatus,
      @NonNull AppCompatImageView imVoicePlay, @NonNull ImageView ivZoom,
      @NonNull LinearLayout locationLl, @NonNull ShsTextView onLineStatus,
      @NonNull LinearLayout statusLl, @NonNull FlowLayout tagFlowLayout,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl,
      @NonNull ShsTextView tvAge, @NonNull ShsTextView tvLocation, @NonNull ShsTextView tvName,
      @NonNull ShsTextView tvVoiceTime, @NonNull LinearLayout voiceLl) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.gameRv = gameRv;
    this.godTvSign = godTvSign;
    this.imStatus = imStatus;
    this.imVoicePlay = imVoicePlay;
    this.ivZoom = ivZoom;
    this.locationLl = locationLl;
    this.onLineStatus = onLineStatus;
    this.statusLl = statusLl;
    this.tagFlowLayout = tagFlowLayout;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvAge = tvAge;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvVoiceTime = tvVoiceTime;
    this.voiceLl = voiceLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view detached; the caller attaches getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. When attachToParent is true it must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // id is assigned before the lookup, so a break leaves the missing id in place. emptyLl is
      // tried first, so a layout missing it reports emptyLl whatever else is missing.
      id = R.id.emptyLl;
      // Fetched as a plain View because it is not stored directly; only the binding that wraps it
      // is kept.
      View emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }
      // Built before the remaining lookups, so the nested binding is created even when a later
      // check fails and throws.
      ViewDetailsGameEmptyBinding binding_emptyLl = ViewDetailsGameEmptyBinding.bind(emptyLl);

      id = R.id.gameRv;
      RecyclerView gameRv = ViewBindings.findChildViewById(rootView, id);
      if (gameRv == null) {
        break missingId;
      }

      id = R.id.godTvSign;
      ShsTextView godTvSign = ViewBindings.findChildViewById(rootView, id);
      if (godTvSign == null) {
        break missingId;
      }

      id = R.id.imStatus;
      AppCompatImageView imStatus = ViewBindings.findChildViewById(rootView, id);
      if (imStatus == null) {
        break missingId;
      }

      id = R.id.imVoicePlay;
      AppCompatImageView imVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (imVoicePlay == null) {
        break missingId;
      }

      // The snake-case id differs from the field name, so a missing view here is reported with
      // iv_zoom in its name.
      id = R.id.iv_zoom;
      ImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom == null) {
        break missingId;
      }

      id = R.id.locationLl;
      LinearLayout locationLl = ViewBindings.findChildViewById(rootView, id);
      if (locationLl == null) {
        break missingId;
      }

      id = R.id.onLineStatus;
      ShsTextView onLineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onLineStatus == null) {
        break missingId;
      }

      id = R.id.statusLl;
      LinearLayout statusLl = ViewBindings.findChildViewById(rootView, id);
      if (statusLl == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      FlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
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

      id = R.id.tvAge;
      ShsTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      ShsTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      ShsTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVoiceTime;
      ShsTextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.voiceLl;
      LinearLayout voiceLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceLl == null) {
        break missingId;
      }

      // The cast is the last step: a root that is not a RelativeLayout throws a ClassCastException
      // only after all seventeen views were found.
      return new ActivityUserDetailsBinding((RelativeLayout) rootView, binding_emptyLl, gameRv,
          godTvSign, imStatus, imVoicePlay, ivZoom, locationLl, onLineStatus, statusLl,
          tagFlowLayout, titleBack, titleLl, tvAge, tvLocation, tvName, tvVoiceTime, voiceLl);
    }
    // getResourceName turns id into its package:type/entry name; for example, a missing tvName
    // yields a message ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
