/*
 * Gives typed access to the views of the activity_appraise layout: a RecyclerView, three
 * RatingBars with matching text views, an edit field, a submit button and title views. The inflate
 * overloads create the tree and hand its root to bind, which resolves each required child by id in
 * a fixed order before the private constructor can run, so no field of a built instance is null.
 * Unlike the other fields, bgRootView is not searched for: it is the root itself, so bgRootView
 * and getRoot return the same object.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsEditTextView;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ActivityAppraiseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView ImgRecycler;

  @NonNull
  public final RatingBar attitudeScore;

  /**
   * Same object as rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout bgRootView;

  @NonNull
  public final ShsTextView btnSubmit;

  @NonNull
  public final ShsEditTextView etDesc;

  @NonNull
  public final LinearLayout photoLl;

  @NonNull
  public final RatingBar soundScore;

  @NonNull
  public final RatingBar technologyScore;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final ShsTextView tvAttitudeScore;

  @NonNull
  public final ShsTextView tvSoundScore;

  @NonNull
  public final ShsTextView tvTechnologyScore;

  /**
   * Only bind calls this, passing the root twice: once as rootView and once as bgRootView.
   */
  private ActivityAppraiseBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView ImgRecycler, @NonNull RatingBar attitudeScore,
      @NonNull RelativeLayout bgRootView, @NonNull ShsTextView btnSubmit,
      @NonNull ShsEditTextView etDesc, @NonNull LinearLayout photoLl,
      @NonNull RatingBar soundScore, @NonNull RatingBar technologyScore,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl,
      @NonNull ShsTextView tvAttitudeScore, @NonNull ShsTextView tvSoundScore,
      @NonNull ShsTextView tvTechnologyScore) {
    this.rootView = rootView;
    this.ImgRecycler = ImgRecycler;
    this.attitudeScore = attitudeScore;
    this.bgRootView = bgRootView;
    this.btnSubmit = btnSubmit;
    this.etDesc = etDesc;
    this.photoLl = photoLl;
    this.soundScore = soundScore;
    this.technologyScore = technologyScore;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvAttitudeScore = tvAttitudeScore;
    this.tvSoundScore = tvSoundScore;
    this.tvTechnologyScore = tvTechnologyScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no parent layout params until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here because an attaching inflate returns the parent, while bind
    // must receive the layout root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_appraise, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppraiseBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // A null lookup breaks out to the throw with id left at the id just tried. For example, if
    // etDesc is absent, ImgRecycler and attitudeScore pass, bgRootView is set, btnSubmit passes,
    // id becomes R.id.etDesc, the lookup returns null, and the message names etDesc.
    missingId: {
      id = R.id.ImgRecycler;
      RecyclerView ImgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ImgRecycler == null) {
        break missingId;
      }

      id = R.id.attitudeScore;
      RatingBar attitudeScore = ViewBindings.findChildViewById(rootView, id);
      if (attitudeScore == null) {
        break missingId;
      }

      // No lookup and no change to id: the root is used directly, so a root that is not a
      // RelativeLayout throws ClassCastException here, before btnSubmit is searched, instead of a
      // missing-view error.
      RelativeLayout bgRootView = (RelativeLayout) rootView;

      id = R.id.btnSubmit;
      ShsTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etDesc;
      ShsEditTextView etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.photoLl;
      LinearLayout photoLl = ViewBindings.findChildViewById(rootView, id);
      if (photoLl == null) {
        break missingId;
      }

      id = R.id.soundScore;
      RatingBar soundScore = ViewBindings.findChildViewById(rootView, id);
      if (soundScore == null) {
        break missingId;
      }

      id = R.id.technologyScore;
      RatingBar technologyScore = ViewBindings.findChildViewById(rootView, id);
      if (technologyScore == null) {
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

      id = R.id.tvAttitudeScore;
      ShsTextView tvAttitudeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAttitudeScore == null) {
        break missingId;
      }

      id = R.id.tvSoundScore;
      ShsTextView tvSoundScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundScore == null) {
        break missingId;
      }

      id = R.id.tvTechnologyScore;
      ShsTextView tvTechnologyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnologyScore == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found their views; this cast repeats the one made
      // for bgRootView and cannot fail at this point.
      return new ActivityAppraiseBinding((RelativeLayout) rootView, ImgRecycler, attitudeScore,
          bgRootView, btnSubmit, etDesc, photoLl, soundScore, technologyScore, titleBack, titleLl,
          tvAttitudeScore, tvSoundScore, tvTechnologyScore);
    }
    // Maps the id that failed to its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
