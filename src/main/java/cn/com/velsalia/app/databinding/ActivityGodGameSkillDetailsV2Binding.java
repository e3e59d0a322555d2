/*
 * Wraps the views of the activity_god_game_skill_details_v2 layout in one object, with a typed
 * final field for each view, so callers reach them without their own lookups. Control runs from
 * inflate to bind to the private constructor. Inflate builds the view tree, bind finds every
 * required child by id, and the constructor only stores what bind found. Lookups run in a fixed
 * order and stop at the first view that is absent, which is reported by its resource name in a
 * NullPointerException. The object holds no other state, and each field keeps pointing at the same
 * view for the life of the binding.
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

import com.nex3z.flowlayout.FlowLayout;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Any binding that exists therefore has every field set to a view found under its root.
 */
public final class ActivityGodGameSkillDetailsV2Binding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to RelativeLayout. getRoot returns it, and every other
   * field is a descendant found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.ScoreAvg, which is the first id bind looks up. If this view is absent, it is
   * the one reported, however many others are also missing.
   */
  @NonNull
  public final RatingBar ScoreAvg;

  @NonNull
  public final RatingBar attitudeScore;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout chatLl;

  @NonNull
  public final LinearLayout evaluatesLl;

  @NonNull
  public final LinearLayout followLl;

  @NonNull
  public final LinearLayout gameAttrsLl;

  /**
   * ShsTextView fields are filled through an unchecked generic lookup. A view that has the
   * matching id but another class fails with ClassCastException inside bind, not here.
   */
  @NonNull
  public final ShsTextView godTvSign;

  @NonNull
  public final AppCompatImageView imFollow;

  @NonNull
  public final AppCompatImageView imGender;

  @NonNull
  public final AppCompatImageView imStatus;

  @NonNull
  public final LinearLayout imUserHomeLl;

  @NonNull
  public final AppCompatImageView imVipTag;

  @NonNull
  public final AppCompatImageView imVoicePlay;

  /**
   * The only field whose lookup id, R.id.iv_zoom, is spelled differently from the field name.
   * Renaming either side must keep the two paired in bind.
   */
  @NonNull
  public final AppCompatImageView ivZoom;

  @NonNull
  public final ShsTextView onLineStatus;

  /**
   * Nothing in this class sets an adapter or layout manager on this list; that is left to whoever
   * holds the binding.
   */
  @NonNull
  public final RecyclerView snapshotRv;

  @NonNull
  public final RatingBar soundScore;

  /**
   * Comes from the com.nex3z flowlayout library rather than the platform. Like the other views, it
   * must appear under the root with this id or bind fails.
   */
  @NonNull
  public final FlowLayout tagFlowLayout;

  @NonNull
  public final RelativeLayout takeOrderLl;

  @NonNull
  public final RatingBar technologyScore;

  @NonNull
  public final RelativeLayout titleBack;

  @NonNull
  public final View topDev;

  @NonNull
  public final RelativeLayout topTitleLl;

  @NonNull
  public final LinearLayout topUserInfoLl;

  @NonNull
  public final ShsTextView tvAllAppraise;

  @NonNull
  public final ShsTextView tvAttitudeScore;

  @NonNull
  public final ShsTextView tvFollow;

  @NonNull
  public final ShsTextView tvGameName;

  @NonNull
  public final ShsTextView tvGold;

  @NonNull
  public final ShsTextView tvGoodRate;

  @NonNull
  public final ShsTextView tvLevel;

  @NonNull
  public final ShsTextView tvLocation;

  @NonNull
  public final ShsTextView tvName;

  @NonNull
  public final ShsTextView tvScoreAvg;

  @NonNull
  public final ShsTextView tvScoreCount;

  @NonNull
  public final ShsTextView tvServiceCount;

  @NonNull
  public final ShsTextView tvSoundScore;

  @NonNull
  public final ShsTextView tvTechnologyScore;

  @NonNull
  public final ShsTextView tvUnit;

  @NonNull
  public final ShsTextView tvVoiceTime;

  @NonNull
  public final LinearLayout voiceLl;

  /**
   * Takes views that bind has already checked for null, in the same order as bind passes them.
   * Many neighbouring parameters share a type, such as the long run of ShsTextView ones, so a
   * swapped argument still compiles and silently puts one view into another's field.
   */
  private ActivityGodGameSkillDetailsV2Binding(@NonNull RelativeLayout rootView,
      @NonNull RatingBar ScoreAvg, @NonNull RatingBar attitudeScore, @NonNull LinearLayout bottomLl,
      @NonNull LinearLayout chatLl, @NonNull LinearLayout evaluatesLl,
      @NonNull LinearLayout followLl, @NonNull LinearLayout gameAttrsLl,
      @NonNull ShsTextView godTvSign, @NonNull AppCompatImageView imFollow,
      @NonNull AppCompatImageView imGender, @NonNull AppCompatImageView imStatus,
      @NonNull LinearLayout imUserHomeLl, @NonNull AppCompatImageView imVipTag,
      @NonNull AppCompatImageView imVoicePlay, @NonNull AppCompatImageView ivZoom,
      @NonNull ShsTextView onLineStatus, @NonNull RecyclerView snapshotRv,
      @NonNull RatingBar soundScore, @NonNull FlowLayout tagFlowLayout,
      @NonNull RelativeLayout takeOrderLl, @NonNull RatingBar technologyScore,
      @NonNull RelativeLayout titleBack, @NonNull View topDev, @NonNull RelativeLayout topTitleLl,
      @NonNull LinearLayout topUserInfoLl, @NonNull ShsTextView tvAllAppraise,
      @NonNull ShsTextView tvAttitudeScore, @NonNull ShsTextView tvFollow,
      @NonNull ShsTextView tvGameName, @NonNull ShsTextView tvGold, @NonNull ShsTextView tvGoodRate,
      @NonNull ShsTextView tvLevel, @NonNull ShsTextView tvLocation, @NonNull ShsTextView tvName,
      @NonNull ShsTextView tvScoreAvg, @NonNull ShsTextView tvScoreCount,
      @NonNull ShsTextView tvServiceCount, @NonNull ShsTextView tvSoundScore,
      @NonNull ShsTextView tvTechnologyScore, @NonNull ShsTextView tvUnit,
      @NonNull ShsTextView tvVoiceTime, @NonNull LinearLayout voiceLl) {
    this.rootView = rootView;
    this.ScoreAvg = ScoreAvg;
    this.attitudeScore = attitudeScore;
    this.bottomLl = bottomLl;
    this.chatLl = chatLl;
    this.evaluatesLl = evaluatesLl;
    this.followLl = followLl;
    this.gameAttrsLl = gameAttrsLl;
    this.godTvSign = godTvSign;
    this.imFollow = imFollow;
    this.imGender = imGender;
    this.imStatus = imStatus;
    this.imUserHomeLl = imUserHomeLl;
    this.imVipTag = imVipTag;
    this.imVoicePlay = imVoicePlay;
    this.ivZoom = ivZoom;
    this.onLineStatus = onLineStatus;
    this.snapshotRv = snapshotRv;
    this.soundScore = soundScore;
    this.tagFlowLayout = tagFlowLayout;
    this.takeOrderLl = takeOrderLl;
    this.technologyScore = technologyScore;
    this.titleBack = titleBack;
    this.topDev = topDev;
    this.topTitleLl = topTitleLl;
    this.topUserInfoLl = topUserInfoLl;
    this.tvAllAppraise = tvAllAppraise;
    this.tvAttitudeScore = tvAttitudeScore;
    this.tvFollow = tvFollow;
    this.tvGameName = tvGameName;
    this.tvGold = tvGold;
    this.tvGoodRate = tvGoodRate;
    this.tvLevel = tvLevel;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvScoreAvg = tvScoreAvg;
    this.tvScoreCount = tvScoreCount;
    this.tvServiceCount = tvServiceCount;
    this.tvSoundScore = tvSoundScore;
    this.tvTechnologyScore = tvTechnologyScore;
    this.tvUnit = tvUnit;
    this.tvVoiceTime = tvVoiceTime;
    this.voiceLl = voiceLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance on every call. When the binding came from inflate, this is the
    // freshly inflated root.
    return rootView;
  }

  @NonNull
  public static ActivityGodGameSkillDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root element have nothing to be resolved
    // against, and the root is not attached anywhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGodGameSkillDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent is still passed so the root's layout
    // parameters are built for it, and attaching is done by hand in the next step.
    View root = inflater.inflate(R.layout.activity_god_game_skill_details_v2, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws NullPointerException
      // before any view lookup runs.
      parent.addView(root);
    }
    // Binding runs after the optional attach, and the lookups search only under root, so attaching
    // does not change which views are found.
    return bind(root);
  }

  /**
   * Fills every field from rootView's subtree or throws. It does no inflation, so it also works
   * for a view tree that was inflated elsewhere.
   */
  @NonNull
  public static ActivityGodGameSkillDetailsV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labelled block ends in a return, so the code after it is reached only through a break.
    // At that point id holds the id of the lookup that just failed.
    missingId: {
      id = R.id.ScoreAvg;
      // findChildViewById searches below rootView and returns its result as the declared type
      // through an unchecked cast. A view of another class with this id therefore throws
      // ClassCastException at this assignment.
      RatingBar ScoreAvg = ViewBindings.findChildViewById(rootView, id);
      if (ScoreAvg == null) {
        // Breaking here skips every later lookup. If this view and voiceLl were both absent, only
        // this one's name would appear in the message.
        break missingId;
      }

      id = R.id.attitudeScore;
      RatingBar attitudeScore = ViewBindings.findChildViewById(rootView, id);
      if (attitudeScore == null) {
        break missingId;
      }

      id = R.id.bottomLl;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.chatLl;
      LinearLayout chatLl = ViewBindings.findChildViewById(rootView, id);
      if (chatLl == null) {
        break missingId;
      }

      id = R.id.evaluatesLl;
      LinearLayout evaluatesLl = ViewBindings.findChildViewById(rootView, id);
      if (evaluatesLl == null) {
        break missingId;
      }

      id = R.id.followLl;
      LinearLayout followLl = ViewBindings.findChildViewById(rootView, id);
      if (followLl == null) {
        break missingId;
      }

      id = R.id.gameAttrsLl;
      LinearLayout gameAttrsLl = ViewBindings.findChildViewById(rootView, id);
      if (gameAttrsLl == null) {
        break missingId;
      }

      id = R.id.godTvSign;
      ShsTextView godTvSign = ViewBindings.findChildViewById(rootView, id);
      if (godTvSign == null) {
        break missingId;
      }

      id = R.id.imFollow;
      AppCompatImageView imFollow = ViewBindings.findChildViewById(rootView, id);
      if (imFollow == null) {
        break missingId;
      }

      id = R.id.imGender;
      AppCompatImageView imGender = ViewBindings.findChildViewById(rootView, id);
      if (imGender == null) {
        break missingId;
      }

      id = R.id.imStatus;
      AppCompatImageView imStatus = ViewBindings.findChildViewById(rootView, id);
      if (imStatus == null) {
        break missingId;
      }

      id = R.id.imUserHomeLl;
      LinearLayout imUserHomeLl = ViewBindings.findChildViewById(rootView, id);
      if (imUserHomeLl == null) {
        break missingId;
      }

      id = R.id.imVipTag;
      AppCompatImageView imVipTag = ViewBindings.findChildViewById(rootView, id);
      if (imVipTag == null) {
        break missingId;
      }

      id = R.id.imVoicePlay;
      AppCompatImageView imVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (imVoicePlay == null) {
        break missingId;
      }

      id = R.id.iv_zoom;
      AppCompatImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom == null) {
        break missingId;
      }

      id = R.id.onLineStatus;
      ShsTextView onLineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onLineStatus == null) {
        break missingId;
      }

      id = R.id.snapshotRv;
      RecyclerView snapshotRv = ViewBindings.findChildViewById(rootView, id);
      if (snapshotRv == null) {
        break missingId;
      }

      id = R.id.soundScore;
      RatingBar soundScore = ViewBindings.findChildViewById(rootView, id);
      if (soundScore == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      FlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.takeOrderLl;
      RelativeLayout takeOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderLl == null) {
        break missingId;
      }

      id = R.id.technologyScore;
      RatingBar technologyScore = ViewBindings.findChildViewById(rootView, id);
      if (technologyScore == null) {
        break missingId;
      }

      id = R.id.titleBack;
      RelativeLayout titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.topDev;
      // The target type is plain View, so no class is enforced and this lookup fails only when the
      // id is absent.
      View topDev = ViewBindings.findChildViewById(rootView, id);
      if (topDev == null) {
        break missingId;
      }

      id = R.id.topTitleLl;
      RelativeLayout topTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLl == null) {
        break missingId;
      }

      id = R.id.topUserInfoLl;
      LinearLayout topUserInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (topUserInfoLl == null) {
        break missingId;
      }

      id = R.id.tvAllAppraise;
      ShsTextView tvAllAppraise = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAppraise == null) {
        break missingId;
      }

      id = R.id.tvAttitudeScore;
      ShsTextView tvAttitudeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAttitudeScore == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      ShsTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      ShsTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGold;
      ShsTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvGoodRate;
      ShsTextView tvGoodRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodRate == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      ShsTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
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

      id = R.id.tvServiceCount;
      ShsTextView tvServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCount == null) {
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

      id = R.id.tvUnit;
      ShsTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvVoiceTime;
      ShsTextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // This is the last lookup; control falls through to building the binding only when it
      // succeeds.
      id = R.id.voiceLl;
      LinearLayout voiceLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceLl == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has succeeded. A missing child
      // is therefore reported before a root of the wrong class, which throws ClassCastException
      // here.
      return new ActivityGodGameSkillDetailsV2Binding((RelativeLayout) rootView, ScoreAvg,
          attitudeScore, bottomLl, chatLl, evaluatesLl, followLl, gameAttrsLl, godTvSign, imFollow,
          imGender, imStatus, imUserHomeLl, imVipTag, imVoicePlay, ivZoom, onLineStatus, snapshotRv,
          soundScore, tagFlowLayout, takeOrderLl, technologyScore, titleBack, topDev, topTitleLl,
          topUserInfoLl, tvAllAppraise, tvAttitudeScore, tvFollow, tvGameName, tvGold, tvGoodRate,
          tvLevel, tvLocation, tvName, tvScoreAvg, tvScoreCount, tvServiceCount, tvSoundScore,
          tvTechnologyScore, tvUnit, tvVoiceTime, voiceLl);
    }
    // getResourceName turns the id into package:type/entry form, so a missing voiceLl gives a
    // message ending in id/voiceLl. An id the resources do not know makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the single failure type for an absent view. Callers that want to
    // survive a layout lacking one of these ids must catch that exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
