package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ItemGameVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnRightArrow;

  @NonNull
  public final LinearLayout hasVoiceLl;

  @NonNull
  public final AppCompatImageView imVoicePlay;

  /**
   * Field name derived from the layout id progress_voice; the other fields keep their ids'
   * spelling.
   */
  @NonNull
  public final ProgressBar progressVoice;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final ShsTextView tvAttrContent;

  @NonNull
  public final ShsTextView tvAttrTit;

  @NonNull
  public final ShsTextView tvVoiceTime;

  private ItemGameVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnRightArrow, @NonNull LinearLayout hasVoiceLl,
      @NonNull AppCompatImageView imVoicePlay, @NonNull ProgressBar progressVoice,
      @NonNull LinearLayout rootLl, @NonNull ShsTextView tvAttrContent,
      @NonNull ShsTextView tvAttrTit, @NonNull ShsTextView tvVoiceTime) {
    this.rootView = rootView;
    this.btnRightArrow = btnRightArrow;
    this.hasVoiceLl = hasVoiceLl;
    this.imVoicePlay = imVoicePlay;
    this.progressVoice = progressVoice;
    this.rootLl = rootLl;
    this.tvAttrContent = tvAttrContent;
    this.tvAttrTit = tvAttrTit;
    this.tvVoiceTime = tvVoiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the item's root layout params from that
    // parent. The later addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so on a break id holds exactly the failing view's
    // id. For example, if imVoicePlay is missing, btnRightArrow and hasVoiceLl were already found,
    // and the message names imVoicePlay.
    missingId: {
      id = R.id.btnRightArrow;
      RelativeLayout btnRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnRightArrow == null) {
        break missingId;
      }

      id = R.id.hasVoiceLl;
      LinearLayout hasVoiceLl = ViewBindings.findChildViewById(rootView, id);
      if (hasVoiceLl == null) {
        break missingId;
      }

      id = R.id.imVoicePlay;
      AppCompatImageView imVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (imVoicePlay == null) {
        break missingId;
      }

      id = R.id.progress_voice;
      ProgressBar progressVoice = ViewBindings.findChildViewById(rootView, id);
      if (progressVoice == null) {
        break missingId;
      }

      id = R.id.rootLl;
      LinearLayout rootLl = ViewBindings.findChildViewById(rootView, id);
      if (rootLl == null) {
        break missingId;
      }

      id = R.id.tvAttrContent;
      ShsTextView tvAttrContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrContent == null) {
        break missingId;
      }

      id = R.id.tvAttrTit;
      ShsTextView tvAttrTit = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrTit == null) {
        break missingId;
      }

      id = R.id.tvVoiceTime;
      ShsTextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // Only reachable when all eight lookups returned views; the root must be a LinearLayout for
      // the cast to succeed.
      return new ItemGameVoiceBinding((LinearLayout) rootView, btnRightArrow, hasVoiceLl,
          imVoicePlay, progressVoice, rootLl, tvAttrContent, tvAttrTit, tvVoiceTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
