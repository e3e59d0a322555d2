/*
 * Gives typed access to every required child of the activity_userinfo layout and to its
 * RelativeLayout root. Both inflate overloads build the root from that layout and pass it to bind.
 * bind looks up each child by id in a fixed order, then either builds a fully populated instance
 * or throws, naming the first id it could not find. The root is stored twice: bind passes the same
 * cast root object as both rootView_ and rootView. Every field is final, so its reference never
 * changes after construction.
 */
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

public final class ActivityUserinfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills this with the same object as the public rootView field, so the
   * two always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout accountCancellationLl;

  @NonNull
  public final LinearLayout avatarLl;

  @NonNull
  public final LinearLayout bindPhoneLl;

  @NonNull
  public final LinearLayout birthdayLl;

  @NonNull
  public final RelativeLayout exitCurrentAccountLl;

  @NonNull
  public final AppCompatImageView imVoicePlay;

  @NonNull
  public final AppCompatImageView infoAvatar;

  @NonNull
  public final ShsTextView infoBirthday;

  @NonNull
  public final ShsTextView infoGender;

  @NonNull
  public final ShsTextView infoNickname;

  @NonNull
  public final ShsTextView infoPhoneNum;

  @NonNull
  public final ShsTextView infoRegion;

  @NonNull
  public final LinearLayout introduceLl;

  @NonNull
  public final LinearLayout nicknameLl;

  @NonNull
  public final LinearLayout personalGenderLl;

  @NonNull
  public final LinearLayout privacySettingsLl;

  @NonNull
  public final ProgressBar progressVoice;

  @NonNull
  public final LinearLayout regionLl;

  /**
   * Not found by a child lookup: bind assigns the cast root view here, so it is the same object as
   * rootView_ and getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final ShsTextView tvCertification;

  @NonNull
  public final ShsTextView tvSign;

  @NonNull
  public final ShsTextView tvTitleName;

  @NonNull
  public final ShsTextView tvVoiceTime;

  @NonNull
  public final LinearLayout voiceLl;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. The first and
   * twentieth parameters receive the same object.
   */
  private ActivityUserinfoBinding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayout accountCancellationLl, @NonNull LinearLayout avatarLl,
      @NonNull LinearLayout bindPhoneLl, @NonNull LinearLayout birthdayLl,
      @NonNull RelativeLayout exitCurrentAccountLl, @NonNull AppCompatImageView imVoicePlay,
      @NonNull AppCompatImageView infoAvatar, @NonNull ShsTextView infoBirthday,
      @NonNull ShsTextView infoGender, @NonNull ShsTextView infoNickname,
      @NonNull ShsTextView infoPhoneNum, @NonNull ShsTextView infoRegion,
      @NonNull LinearLayout introduceLl, @NonNull LinearLayout nicknameLl,
      @NonNull LinearLayout personalGenderLl, @NonNull LinearLayout privacySettingsLl,
      @NonNull ProgressBar progressVoice, @NonNull LinearLayout regionLl,
      @NonNull RelativeLayout rootView, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull ShsTextView tvCertification,
      @NonNull ShsTextView tvSign, @NonNull ShsTextView tvTitleName,
      @NonNull ShsTextView tvVoiceTime, @NonNull LinearLayout voiceLl) {
    this.rootView_ = rootView_;
    this.accountCancellationLl = accountCancellationLl;
    this.avatarLl = avatarLl;
    this.bindPhoneLl = bindPhoneLl;
    this.birthdayLl = birthdayLl;
    this.exitCurrentAccountLl = exitCurrentAccountLl;
    this.imVoicePlay = imVoicePlay;
    this.infoAvatar = infoAvatar;
    this.infoBirthday = infoBirthday;
    this.infoGender = infoGender;
    this.infoNickname = infoNickname;
    this.infoPhoneNum = infoPhoneNum;
    this.infoRegion = infoRegion;
    this.introduceLl = introduceLl;
    this.nicknameLl = nicknameLl;
    this.personalGenderLl = personalGenderLl;
    this.privacySettingsLl = privacySettingsLl;
    this.progressVoice = progressVoice;
    this.regionLl = regionLl;
    this.rootView = rootView;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvCertification = tvCertification;
    this.tvSign = tvSign;
    this.tvTitleName = tvTitleName;
    this.tvVoiceTime = tvVoiceTime;
    this.voiceLl = voiceLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root rather than
    // parent. A non-null parent still lets the root's XML layout attributes become LayoutParams
    // for that parent.
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from activity_userinfo. The root must be a RelativeLayout and every
   * listed child must exist, or this throws.
   */
  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block is left only by break, because success returns inside it. Lookups run in
    // field-name order, so when several views are missing only the first in this sequence is
    // reported. A view found with the wrong class throws ClassCastException at its assignment
    // instead of breaking out.
    missingId: {
      id = R.id.accountCancellationLl;
      LinearLayout accountCancellationLl = ViewBindings.findChildViewById(rootView, id);
      if (accountCancellationLl == null) {
        break missingId;
      }

      id = R.id.avatarLl;
      LinearLayout avatarLl = ViewBindings.findChildViewById(rootView, id);
      if (avatarLl == null) {
        break missingId;
      }

      id = R.id.bindPhoneLl;
      LinearLayout bindPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneLl == null) {
        break missingId;
      }

      id = R.id.birthdayLl;
      LinearLayout birthdayLl = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLl == null) {
        break missingId;
      }

      id = R.id.exitCurrentAccountLl;
      RelativeLayout exitCurrentAccountLl = ViewBindings.findChildViewById(rootView, id);
      if (exitCurrentAccountLl == null) {
        break missingId;
      }

      id = R.id.imVoicePlay;
      AppCompatImageView imVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (imVoicePlay == null) {
        break missingId;
      }

      id = R.id.infoAvatar;
      AppCompatImageView infoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (infoAvatar == null) {
        break missingId;
      }

      id = R.id.infoBirthday;
      ShsTextView infoBirthday = ViewBindings.findChildViewById(rootView, id);
      if (infoBirthday == null) {
        break missingId;
      }

      id = R.id.infoGender;
      ShsTextView infoGender = ViewBindings.findChildViewById(rootView, id);
      if (infoGender == null) {
        break missingId;
      }

      id = R.id.infoNickname;
      ShsTextView infoNickname = ViewBindings.findChildViewById(rootView, id);
      if (infoNickname == null) {
        break missingId;
      }

      id = R.id.infoPhoneNum;
      ShsTextView infoPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (infoPhoneNum == null) {
        break missingId;
      }

      id = R.id.infoRegion;
      ShsTextView infoRegion = ViewBindings.findChildViewById(rootView, id);
      if (infoRegion == null) {
        break missingId;
      }

      id = R.id.introduceLl;
      LinearLayout introduceLl = ViewBindings.findChildViewById(rootView, id);
      if (introduceLl == null) {
        break missingId;
      }

      id = R.id.nicknameLl;
      LinearLayout nicknameLl = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLl == null) {
        break missingId;
      }

      id = R.id.personalGenderLl;
      LinearLayout personalGenderLl = ViewBindings.findChildViewById(rootView, id);
      if (personalGenderLl == null) {
        break missingId;
      }

      id = R.id.privacySettingsLl;
      LinearLayout privacySettingsLl = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsLl == null) {
        break missingId;
      }

      id = R.id.progress_voice;
      ProgressBar progressVoice = ViewBindings.findChildViewById(rootView, id);
      if (progressVoice == null) {
        break missingId;
      }

      id = R.id.regionLl;
      LinearLayout regionLl = ViewBindings.findChildViewById(rootView, id);
      if (regionLl == null) {
        break missingId;
      }

      // The root is cast directly because findChildViewById only searches below rootView. A root
      // that is not a RelativeLayout throws ClassCastException here, but only if every earlier
      // lookup succeeded; otherwise the missing-view exception comes first.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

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

      id = R.id.tvCertification;
      ShsTextView tvCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.tvSign;
      ShsTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      ShsTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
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

      // The first argument casts the same root again, so getRoot() and the public rootView field
      // return one object.
      return new ActivityUserinfoBinding((RelativeLayout) rootView, accountCancellationLl, avatarLl,
          bindPhoneLl, birthdayLl, exitCurrentAccountLl, imVoicePlay, infoAvatar, infoBirthday,
          infoGender, infoNickname, infoPhoneNum, infoRegion, introduceLl, nicknameLl,
          personalGenderLl, privacySettingsLl, progressVoice, regionLl, rootView_, titleBack,
          titleLl, tvCertification, tvSign, tvTitleName, tvVoiceTime, voiceLl);
    }
    // id still holds the id of the lookup that failed. For example, if avatarLl is absent, id
    // equals R.id.avatarLl, and getResourceName gives a name of the form package:id/avatarLl for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause. It carries the readable resource
    // name rather than the raw int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
