/*
 * Binds the views of the activity_god_game_skill_details layout to typed fields, so callers can
 * reach them without calling findViewById themselves. Both inflate overloads end in bind, and bind
 * is the only place a binding is built. bind looks up each required child by resource ID and calls
 * the private constructor only when every lookup succeeds; otherwise it throws with the ID that
 * failed. Once built, the binding's fields never change, and the root comes back from getRoot.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityGodGameSkillDetailsBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, held as a RelativeLayout. It is private and reached
   * only through getRoot, while the child views below are public.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatingBar ScoreAvg;

  @NonNull
  public final RatingBar attitudeScore;

  @NonNull
  public final LinearLayout chatLl;

  @NonNull
  public final LinearLayout evaluatesLl;

  @NonNull
  public final LinearLayout followLl;

  @NonNull
  public final LinearLayout gameAttrsLl;

  @NonNull
  public final ShsTextView godTvSign;

  @NonNull
  public final AppCompatImageView imFollow;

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

  /**
   * This binding sets no adapter or layout manager on the list, so anything the list shows depends
   * on setup outside this class.
   */
  @NonNull
  public final RecyclerView snapshotRv;

  @NonNull
  public final RatingBar soundScore;

  @NonNull
  public final LinearLayout statusLl;

  /**
   * Holds the FlowLayout container only; this class adds none of its children.
   */
  @NonNull
  public final FlowLayout tagFlowLayout;

  @NonNull
  public final RelativeLayout takeOrderLl;

  @NonNull
  public final RatingBar technologyScore;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final AppCompatImageView titleMore;

  @NonNull
  public final ShsTextView tvAge;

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
   * Private, so an instance can only come from bind. Many parameters share a type, so swapping two
   * ShsTextView or RatingBar arguments here or in the call in bind would still compile but put
   * widgets in the wrong fields; keep the order the same in both places.
   */
  private ActivityGodGameSkillDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RatingBar ScoreAvg, @NonNull RatingBar attitudeScore, @NonNull LinearLayout chatLl,
      @NonNull LinearLayout evaluatesLl, @NonNull LinearLayout followLl,
      @NonNull LinearLayout gameAttrsLl, @NonNull ShsTextView godTvSign,
      @NonNull AppCompatImageView imFollow, @NonNull AppCompatImageView imStatus,
      @NonNull AppCompatImageView imVoicePlay, @NonNull ImageView ivZoom,
      @NonNull LinearLayout locationLl, @NonNull ShsTextView onLineStatus,
      @NonNull RecyclerView snapshotRv, @NonNull RatingBar soundScore,
      @NonNull LinearLayout statusLl, @NonNull FlowLayout tagFlowLayout,
      @NonNull RelativeLayout takeOrderLl, @NonNull RatingBar technologyScore,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl,
      @NonNull AppCompatImageView titleMore, @NonNull ShsTextView tvAge,
      @NonNull ShsTextView tvAllAppraise, @NonNull ShsTextView tvAttitudeScore,
      @NonNull ShsTextView tvFollow, @NonNull ShsTextView tvGameName, @NonNull ShsTextView tvGold,
      @NonNull ShsTextView tvGoodRate, @NonNull ShsTextView tvLevel, @NonNull ShsTextView tvLocation,
      @NonNull ShsTextView tvName, @NonNull ShsTextView tvScoreAvg,
      @NonNull ShsTextView tvScoreCount, @NonNull ShsTextView tvServiceCount,
      @NonNull ShsTextView tvSoundScore, @NonNull ShsTextView tvTechnologyScore,
      @NonNull ShsTextView tvUnit, @NonNull ShsTextView tvVoiceTime,
      @NonNull LinearLayout voiceLl) {
    // Plain assignments with no checks; non-null is guaranteed by bind, which returns before this
    // constructor is reached if any lookup failed.
    this.rootView = rootView;
    this.ScoreAvg = ScoreAvg;
    this.attitudeScore = attitudeScore;
    this.chatLl = chatLl;
    this.evaluatesLl = evaluatesLl;
    this.followLl = followLl;
    this.gameAttrsLl = gameAttrsLl;
    this.godTvSign = godTvSign;
    this.imFollow = imFollow;
    this.imStatus = imStatus;
    this.imVoicePlay = imVoicePlay;
    this.ivZoom = ivZoom;
    this.locationLl = locationLl;
    this.onLineStatus = onLineStatus;
    this.snapshotRv = snapshotRv;
    this.soundScore = soundScore;
    this.statusLl = statusLl;
    this.tagFlowLayout = tagFlowLayout;
    this.takeOrderLl = takeOrderLl;
    this.technologyScore = technologyScore;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.titleMore = titleMore;
    this.tvAge = tvAge;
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

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root as it is; it is the view tree the public fields were found in.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater has no container
   * to build LayoutParams from, so layout_ attributes on the layout's root element do not take
   * effect until the view is added somewhere.
   */
  @NonNull
  public static ActivityGodGameSkillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets LayoutInflater build LayoutParams for the layout's root;
   * attachToParent decides whether the new root is also added to it.
   */
  @NonNull
  public static ActivityGodGameSkillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching is wanted makes inflate return the layout's own root
    // instead of the parent. bind then gets the RelativeLayout it casts, and the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_god_game_skill_details, parent, false);
    if (attachToParent) {
      // Adds the already-inflated root as the parent's last child, using the LayoutParams built
      // for it during inflation.
      parent.addView(root);
    }
    // Goes through the same checked lookups as a caller who binds an existing view, so both
    // inflate paths fail the same way if the layout lacks a required ID.
    return bind(root);
  }

  @NonNull
  public static ActivityGodGameSkillDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A labeled block stands in for a chain of nested ifs: each break jumps past the return to the
    // throw, and id still holds the lookup that failed. For example, if chatLl is absent, id
    // equals R.id.chatLl at the break, the message names that resource, and the lookups after it,
    // from evaluatesLl on, never run.
    missingId: {
      id = R.id.ScoreAvg;
      // ViewBindings.findChildViewById returns null when no matching view is found. The generic
      // return type takes on the local's declared type, so a view of another class under this ID
      // would fail with a ClassCastException rather than a break.
      RatingBar ScoreAvg = ViewBindings.findChildViewById(rootView, id);
      if (ScoreAvg == null) {
        break missingId;
      }

      id = R.id.attitudeScore;
      RatingBar attitudeScore = ViewBindings.findChildViewById(rootView, id);
      if (attitudeScore == null) {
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

      // The only lookup whose resource ID differs from its field name: the XML ID is iv_zoom while
      // the field is ivZoom. Renaming the ID in the layout means changing this line too.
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

      id = R.id.snapshotRv;
      // The local variables are scoped to the labeled block, so none of them can be read after a
      // break; only id reaches the error path.
      RecyclerView snapshotRv = ViewBindings.findChildViewById(rootView, id);
      if (snapshotRv == null) {
        break missingId;
      }

      id = R.id.soundScore;
      RatingBar soundScore = ViewBindings.findChildViewById(rootView, id);
      if (soundScore == null) {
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

      id = R.id.takeOrderLl;
      // takeOrderLl and titleLl are RelativeLayouts here, unlike the other fields ending in Ll,
      // which are LinearLayouts. Changing their element type in the layout also means changing
      // these declarations.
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
      AppCompatImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.titleLl;
      RelativeLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.titleMore;
      AppCompatImageView titleMore = ViewBindings.findChildViewById(rootView, id);
      if (titleMore == null) {
        break missingId;
      }

      id = R.id.tvAge;
      ShsTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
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

      id = R.id.voiceLl;
      // The last lookup. Reaching the next statement means that every view the fields need was
      // found in rootView.
      LinearLayout voiceLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceLl == null) {
        break missingId;
      }

      // The cast assumes rootView is the root of this layout, which is a RelativeLayout. Passing
      // any other view type to bind throws a ClassCastException here, after all the lookups have
      // passed.
      return new ActivityGodGameSkillDetailsBinding((RelativeLayout) rootView, ScoreAvg,
          attitudeScore, chatLl, evaluatesLl, followLl, gameAttrsLl, godTvSign, imFollow, imStatus,
          imVoicePlay, ivZoom, locationLl, onLineStatus, snapshotRv, soundScore, statusLl,
          tagFlowLayout, takeOrderLl, technologyScore, titleBack, titleLl, titleMore, tvAge,
          tvAllAppraise, tvAttitudeScore, tvFollow, tvGameName, tvGold, tvGoodRate, tvLevel,
          tvLocation, tvName, tvScoreAvg, tvScoreCount, tvServiceCount, tvSoundScore,
          tvTechnologyScore, tvUnit, tvVoiceTime, voiceLl);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its resource name, so the
    // message names the missing view instead of showing a raw integer. This String shares the
    // label's name without clashing, because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so a layout that lacks a required
    // view fails as soon as it is bound, not later when the missing field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
