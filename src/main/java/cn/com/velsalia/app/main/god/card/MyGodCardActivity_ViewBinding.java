/*
 * Binds MyGodCardActivity's profile views and row click handlers to its layout, and releases them
 * again. The constructor finds each required view by resource id under the given source view. It
 * casts the display views and stores them in the activity's fields, then gives each clickable row
 * a debounced listener that forwards to one activity method. Each clickable view is also kept in a
 * field of this binder so that unbind can detach its listener. unbind clears the activity's fields
 * and every listener, and a second call throws.
 */
package cn.com.velsalia.app.main.god.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class MyGodCardActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MyGodCardActivity target;

  /**
   * These clickable views are held only so unbind can remove their listeners; the constructor
   * fills each with one row.
   */
  private View view7f09042c;

  private View view7f0901e3;

  private View view7f0900b2;

  private View view7f0902f5;

  private View view7f090401;

  private View view7f0900c3;

  private View view7f09043d;

  private View view7f0903a3;

  private View view7f090523;

  private View view7f0900c2;

  private View view7f090034;

  @UiThread
  public MyGodCardActivity_ViewBinding(MyGodCardActivity target) {
    // The window's decor view is the root of the lookup, so the content view must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGodCardActivity_ViewBinding(final MyGodCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and castView throws if the view is
    // not of the requested class; the quoted text names the field in that error. The avatar field
    // is bound to the id iv_zoom.
    target.infoAvatar = Utils.castView(Utils.findRequiredView(source, R.id.iv_zoom, "field 'infoAvatar'"), R.id.iv_zoom, "field 'infoAvatar'", ImageView.class);
    target.infoNickname = Utils.castView(Utils.findRequiredView(source, R.id.infoNickname, "field 'infoNickname'"), R.id.infoNickname, "field 'infoNickname'", TextView.class);
    target.infoPhoneNum = Utils.castView(Utils.findRequiredView(source, R.id.infoPhoneNum, "field 'infoPhoneNum'"), R.id.infoPhoneNum, "field 'infoPhoneNum'", TextView.class);
    target.infoRegion = Utils.castView(Utils.findRequiredView(source, R.id.infoRegion, "field 'infoRegion'"), R.id.infoRegion, "field 'infoRegion'", TextView.class);
    target.infoGender = Utils.castView(Utils.findRequiredView(source, R.id.infoGender, "field 'infoGender'"), R.id.infoGender, "field 'infoGender'", TextView.class);
    target.infoBirthday = Utils.castView(Utils.findRequiredView(source, R.id.infoBirthday, "field 'infoBirthday'"), R.id.infoBirthday, "field 'infoBirthday'", TextView.class);
    target.tvSign = Utils.castView(Utils.findRequiredView(source, R.id.tvSign, "field 'tvSign'"), R.id.tvSign, "field 'tvSign'", TextView.class);
    target.realNameTip = Utils.castView(Utils.findRequiredView(source, R.id.realNameTip, "field 'realNameTip'"), R.id.realNameTip, "field 'realNameTip'", TextView.class);
    target.tvVoiceTime = Utils.castView(Utils.findRequiredView(source, R.id.tvVoiceTime, "field 'tvVoiceTime'"), R.id.tvVoiceTime, "field 'tvVoiceTime'", TextView.class);
    target.imVoicePlay = Utils.castView(Utils.findRequiredView(source, R.id.imVoicePlay, "field 'imVoicePlay'"), R.id.imVoicePlay, "field 'imVoicePlay'", ImageView.class);
    // voiceLl is stored as a plain View, so no cast is made.
    target.voiceLl = Utils.findRequiredView(source, R.id.voiceLl, "field 'voiceLl'");
    target.tvAge = Utils.castView(Utils.findRequiredView(source, R.id.tvAge, "field 'tvAge'"), R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tvLocation = Utils.castView(Utils.findRequiredView(source, R.id.tvLocation, "field 'tvLocation'"), R.id.tvLocation, "field 'tvLocation'", TextView.class);
    // The local view is reused for every row, so the field copy is the reference that unbind
    // relies on.
    view = Utils.findRequiredView(source, R.id.realNameLl, "method 'tvCertificationClick'");
    view7f09042c = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap normally reaches
    // the activity method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvCertificationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.exitCurrentAccountLl, "method 'exitCurrentAccountLlClick'");
    view7f0901e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.exitCurrentAccountLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.avatarLl, "method 'avatarLlClick'");
    view7f0900b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.avatarLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.introduceLl, "method 'introduceLlClick'");
    view7f0902f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.introduceLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.personalGenderLl, "method 'personalGenderLlClick'");
    view7f090401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.personalGenderLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.birthdayLl, "method 'birthdayLlClick'");
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.birthdayLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.regionLl, "method 'regionLlClick'");
    view7f09043d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.regionLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nicknameLl, "method 'nicknameLlClick'");
    view7f0903a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.nicknameLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
    view7f090523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.titleBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bindPhoneLl, "method 'bindPhoneLlClick'");
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bindPhoneLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.VoiceSetLl, "method 'VoiceSetLlClick'");
    view7f090034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.VoiceSetLlClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGodCardActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so this binder keeps no reference to the activity
    // afterwards.
    this.target = null;

    // The activity stops referencing the bound views, so any later use of these fields fails with
    // a NullPointerException.
    target.infoAvatar = null;
    target.infoNickname = null;
    target.infoPhoneNum = null;
    target.infoRegion = null;
    target.infoGender = null;
    target.infoBirthday = null;
    target.tvSign = null;
    target.realNameTip = null;
    target.tvVoiceTime = null;
    target.imVoicePlay = null;
    target.voiceLl = null;
    target.tvAge = null;
    target.tvLocation = null;

    // Each listener is removed before its reference is dropped, so the rows no longer call into
    // the activity.
    view7f09042c.setOnClickListener(null);
    view7f09042c = null;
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
    view7f090034.setOnClickListener(null);
    view7f090034 = null;
  }
}
