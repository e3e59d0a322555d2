/*
 * Inflates the activity_evaluates_list layout and holds typed references to its views: four rating
 * bars, five text views, the list, the refresh container and the title bar parts. Both inflate
 * overloads end in bind, which looks up fourteen views under the root and treats the root itself
 * as bgRootView. It then hands them all to the private constructor, so every instance comes from
 * bind. All references are final and set once, and bind fails before construction if any one is
 * absent, so a caller never gets a partly filled object.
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
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityEvaluatesListBinding implements ViewBinding {
  /**
   * The layout's top view; it must be a RelativeLayout, because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatingBar ScoreAvg;

  @NonNull
  public final RatingBar attitudeScore;

  /**
   * Same object as rootView, not a separate child, because bind takes it from the root instead of
   * looking it up.
   */
  @NonNull
  public final RelativeLayout bgRootView;

  @NonNull
  public final RecyclerView evaluatesRv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RatingBar soundScore;

  @NonNull
  public final RatingBar technologyScore;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final ShsTextView tvAttitudeScore;

  @NonNull
  public final ShsTextView tvScoreAvg;

  @NonNull
  public final ShsTextView tvScoreCount;

  @NonNull
  public final ShsTextView tvSoundScore;

  @NonNull
  public final ShsTextView tvTechnologyScore;

  /**
   * Only bind calls this, after every lookup has returned a view, so each argument is non-null
   * here.
   */
  private ActivityEvaluatesListBinding(@NonNull RelativeLayout rootView, @NonNull RatingBar ScoreAvg,
      @NonNull RatingBar attitudeScore, @NonNull RelativeLayout bgRootView,
      @NonNull RecyclerView evaluatesRv, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RatingBar soundScore, @NonNull RatingBar technologyScore,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl,
      @NonNull LinearLayout topLl, @NonNull ShsTextView tvAttitudeScore,
      @NonNull ShsTextView tvScoreAvg, @NonNull ShsTextView tvScoreCount,
      @NonNull ShsTextView tvSoundScore, @NonNull ShsTextView tvTechnologyScore) {
    this.rootView = rootView;
    this.ScoreAvg = ScoreAvg;
    this.attitudeScore = attitudeScore;
    this.bgRootView = bgRootView;
    this.evaluatesRv = evaluatesRv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.soundScore = soundScore;
    this.technologyScore = technologyScore;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.topLl = topLl;
    this.tvAttitudeScore = tvAttitudeScore;
    this.tvScoreAvg = tvScoreAvg;
    this.tvScoreCount = tvScoreCount;
    this.tvSoundScore = tvSoundScore;
    this.tvTechnologyScore = tvTechnologyScore;
  }

  /**
   * Returns the root RelativeLayout, the single view a caller adds to a window or parent to show
   * the whole layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityEvaluatesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is then used directly for
   * addView.
   */
  @NonNull
  public static ActivityEvaluatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without adding the view, so attaching happens at most once, below, and only on
    // request.
    View root = inflater.inflate(R.layout.activity_evaluates_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluatesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block sends every failed lookup to the single error path below; control leaves
    // it only by break or by the final return.
    missingId: {
      id = R.id.ScoreAvg;
      RatingBar ScoreAvg = ViewBindings.findChildViewById(rootView, id);
      if (ScoreAvg == null) {
        break missingId;
      }

      id = R.id.attitudeScore;
      RatingBar attitudeScore = ViewBindings.findChildViewById(rootView, id);
      if (attitudeScore == null) {
        break missingId;
      }

      // The root is taken as bgRootView directly; a child lookup would not match it, since
      // findChildViewById searches only beneath the root.
      RelativeLayout bgRootView = (RelativeLayout) rootView;

      id = R.id.evaluatesRv;
      RecyclerView evaluatesRv = ViewBindings.findChildViewById(rootView, id);
      if (evaluatesRv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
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

      id = R.id.topLl;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.tvAttitudeScore;
      ShsTextView tvAttitudeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAttitudeScore == null) {
        break missingId;
      }

      id = R.id.tvScoreAvg;
      ShsTextView tvScoreAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreAvg == null) {
        break missingId;
      }

      id = R.id.tvScoreCount;
      ShsTextView tvScoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCount == null) {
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

      return new ActivityEvaluatesListBinding((RelativeLayout) rootView, ScoreAvg, attitudeScore,
          bgRootView, evaluatesRv, smartRefreshLayout, soundScore, technologyScore, titleBack,
          titleLl, topLl, tvAttitudeScore, tvScoreAvg, tvScoreCount, tvSoundScore,
          tvTechnologyScore);
    }
    // Reached only through a break, so id is the first missing view in lookup order; if ScoreAvg
    // and tvScoreCount were both absent, only ScoreAvg would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
