/*
 * Connects UserInfoActivity to its layout. The constructor looks up each view by id under a source
 * view and stores twelve of them in the activity's fields. It also attaches click listeners that
 * forward to thirteen of the activity's handler methods. Views that carry a listener are kept in
 * this object's own fields so unbind can later detach the listeners. unbind also clears the
 * activity's view fields and the target, and may run only once per binding.
 */
package cn.com.velsalia.app.user.useInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. The constructor sets it and unbind nulls it, which is how
   * a second unbind call is detected.
   */
  private UserInfoActivity target;

  /**
   * Each view field below holds one clickable view found in the constructor, so unbind can remove
   * its listener; all stay non-null until unbind runs.
   */
  private View view7f090588;

  private View view7f0901e3;

  private View view7f0900b2;

  private View view7f0902f5;

  private View view7f090401;

  private View view7f0900c3;

  private View view7f09043d;

  private View view7f0903a3;

  private View view7f090523;

  private View view7f0900c2;

  private View view7f0906e3;

  private View view7f09041c;

  private View view7f09005b;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be
   * installed in the window when this runs, or the required lookups will not find their ids.
   */
  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, and ids are searched only under source. Must run on the
   * UI thread because it touches views and sets listeners.
   */
  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    // Reused for each listener view in turn, so every lookup result is copied into its own field
    // right after it is found.
    View view;
    // findRequiredView resolves the id under source and castView checks the view's type. The
    // quoted description names the field in the error raised when the id is absent or the type
    // differs, so every one of these lookups is mandatory.
    target.infoAvatar = Utils.castView(Utils.findRequiredView(source, R.id.infoAvatar, "field 'infoAvatar'"), R.id.infoAvatar, "field 'infoAvatar'", ImageView.class);
    target.infoNickname = Utils.castView(Utils.findRequiredView(source, R.id.infoNickname, "field 'infoNickname'"), R.id.infoNickname, "field 'infoNickname'", TextView.class);
    target.infoPhoneNum = Utils.castView(Utils.findRequiredView(source, R.id.infoPhoneNum, "field 'infoPhoneNum'"), R.id.infoPhoneNum, "field 'infoPhoneNum'", TextView.class);
    target.infoRegion = Utils.castView(Utils.findRequiredView(source, R.id.infoRegion, "field 'infoRegion'"), R.id.infoRegion, "field 'infoRegion'", TextView.class);
    target.infoGender = Utils.castView(Utils.findRequiredView(source, R.id.infoGender, "field 'infoGender'"), R.id.infoGender, "field 'infoGender'", TextView.class);
    target.infoBirthday = Utils.castView(Utils.findRequiredView(source, R.id.infoBirthday, "field 'infoBirthday'"), R.id.infoBirthday, "field 'infoBirthday'", TextView.class);
    target.tvSign = Utils.castView(Utils.findRequiredView(source, R.id.tvSign, "field 'tvSign'"), R.id.tvSign, "field 'tvSign'", TextView.class);
    // rootView is kept as a plain View, so no cast is applied.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.tvTitleName = Utils.castView(Utils.findRequiredView(source, R.id.tvTitleName, "field 'tvTitleName'"), R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    target.progress_voice = Utils.castView(Utils.findRequiredView(source, R.id.progress_voice, "field 'progress_voice'"), R.id.progress_voice, "field 'progress_voice'", ProgressBar.class);
    target.tvVoiceTime = Utils.castView(Utils.findRequiredView(source, R.id.tvVoiceTime, "field 'tvVoiceTime'"), R.id.tvVoiceTime, "field 'tvVoiceTime'", TextView.class);
    target.imVoicePlay = Utils.castView(Utils.findRequiredView(source, R.id.imVoicePlay, "field 'imVoicePlay'"), R.id.imVoicePlay, "field 'imVoicePlay'", ImageView.class);
    // Each clickable view from here on gets a DebouncingOnClickListener, which ignores clicks that
    // follow too quickly on the previous one. The listener calls the matching no-argument handler
    // on target; clickedView is not passed on.
    view = Utils.findRequiredView(source, R.id.tvCertification, "method 'tvCertificationClick'");
    view7f090588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvCertificationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.exitCurrentAccountLl, "method 'exitCurrentAccountLlClick'");
    view7f0901e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.exitCurrentAccountLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.avatarLl, "method 'avatarLlClick'");
    view7f0900b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.avatarLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.introduceLl, "method 'introduceLlClick'");
    view7f0902f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.introduceLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.personalGenderLl, "method 'personalGenderLlClick'");
    view7f090401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.personalGenderLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.birthdayLl, "method 'birthdayLlClick'");
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.birthdayLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.regionLl, "method 'regionLlClick'");
    view7f09043d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.regionLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nicknameLl, "method 'nicknameLlClick'");
    view7f0903a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.nicknameLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
    view7f090523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.titleBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bindPhoneLl, "method 'bindPhoneLlClick'");
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.bindPhoneLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.voiceLl, "method 'voiceLlClick'");
    view7f0906e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.voiceLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacySettingsLl, "method 'privacySettingsLlClick'");
    view7f09041c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.privacySettingsLlClick();
      }
    });
    // Last of the thirteen listeners. A view added here also needs its own field and a matching
    // clear in unbind, or its listener keeps a reference to target after unbinding.
    view = Utils.findRequiredView(source, R.id.accountCancellationLl, "method 'accountCancellationLlClick'");
    view7f09005b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.accountCancellationLlClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the bound view tree.
    target.infoAvatar = null;
    target.infoNickname = null;
    target.infoPhoneNum = null;
    target.infoRegion = null;
    target.infoGender = null;
    target.infoBirthday = null;
    target.tvSign = null;
    target.rootView = null;
    target.tvTitleName = null;
    target.progress_voice = null;
    target.tvVoiceTime = null;
    target.imVoicePlay = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // listener, and the view field is nulled afterwards. Each field is dereferenced without a null
    // check, so this relies on the constructor having completed.
    view7f090588.setOnClickListener(null);
    view7f090588 = null;
    view7f0901e3.setOnClickListener(null);
    view7f0901e3 = null;
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
    view7f0902f5.setOnClickListener(null);
    view7f0902f5 = null;
    view7f090401.setOnClickListener(null);
    view7f090401 = null;
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
    view7f09043d.setOnClickListener(null);
    view7f09043d = null;
    view7f0903a3.setOnClickListener(null);
    view7f0903a3 = null;
    view7f090523.setOnClickListener(null);
    view7f090523 = null;
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
    view7f0906e3.setOnClickListener(null);
    view7f0906e3 = null;
    view7f09041c.setOnClickListener(null);
    view7f09041c = null;
    view7f09005b.setOnClickListener(null);
    view7f09005b = null;
  }
}
