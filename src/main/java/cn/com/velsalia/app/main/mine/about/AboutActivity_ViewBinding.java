/*
 * Connects AboutActivity to its layout. The constructor looks up four views into the activity's
 * fields and attaches a debounced click listener to eleven views, each forwarding to one of the
 * activity's click methods. Every clickable view is kept in a field so unbind can remove its
 * listener. unbind may run only once; it clears the activity's view fields and the listeners, so
 * no listener still points at the activity.
 */
package cn.com.velsalia.app.main.mine.about;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsalia.app.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private AboutActivity target;

  /**
   * This field and the ten after it each hold one view that received a click listener, so unbind
   * can detach it; they are non-null between construction and unbind.
   */
  private View view7f090136;

  private View view7f090523;

  private View view7f0906c2;

  private View view7f09041b;

  private View view7f0906b2;

  private View view7f0906be;

  private View view7f0906b8;

  private View view7f0906bb;

  private View view7f090340;

  private View view7f090426;

  private View view7f09065f;

  /**
   * Uses the window's decor view as the root for lookups, so the activity's content must already
   * be set when this runs.
   */
  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source. findRequiredView throws IllegalStateException naming the
   * field or method if an id is missing, and castView throws if the view is not of the expected
   * class.
   */
  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    // Reused for each clickable view before it is stored in its own field.
    View view;
    target.tvVersionName = Utils.castView(Utils.findRequiredView(source, R.id.tvVersionName, "field 'tvVersionName'"), R.id.tvVersionName, "field 'tvVersionName'", TextView.class);
    target.tvChannelName = Utils.castView(Utils.findRequiredView(source, R.id.tvChannelName, "field 'tvChannelName'"), R.id.tvChannelName, "field 'tvChannelName'", TextView.class);
    // channelLl is kept as a plain View, so no cast is needed.
    target.channelLl = Utils.findRequiredView(source, R.id.channelLl, "field 'channelLl'");
    target.dynamicAddLl = Utils.castView(Utils.findRequiredView(source, R.id.dynamicAddLl, "field 'dynamicAddLl'"), R.id.dynamicAddLl, "field 'dynamicAddLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.checkVersionLl, "method 'checkVersionLlClick'");
    view7f090136 = view;
    // DebouncingOnClickListener drops clicks that arrive too quickly after an accepted one, so a
    // rapid double tap runs checkVersionLlClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkVersionLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleLlClick'");
    view7f090523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.userProtocolLl, "method 'userProtocolLlClick'");
    view7f0906c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userProtocolLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyProtocolLl, "method 'privacyProtocolLlClick'");
    view7f09041b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyProtocolLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.underAgeLl, "method 'underAgeLlClick'");
    view7f0906b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.underAgeLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.userInfoLl, "method 'userInfoLlClick'");
    view7f0906be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userInfoLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.userAgreementLl, "method 'userAgreementLlClick'");
    view7f0906b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAgreementLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.userBehaviorLl, "method 'userBehaviorLlClick'");
    view7f0906bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userBehaviorLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.logOffLl, "method 'logOffLlClick'");
    view7f090340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logOffLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.qualificationsLl, "method 'qualificationsLlClick'");
    view7f090426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qualificationsLlClick();
      }
    });
    // Also debounced, so title taps that arrive too fast are not counted toward the channel-reveal
    // threshold in tvTitleLClick.
    view = Utils.findRequiredView(source, R.id.tvTitle, "method 'tvTitleLClick'");
    view7f09065f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvTitleLClick();
      }
    });
  }

  /**
   * Reverses the constructor: it throws if already unbound and clears the target first. It then
   * nulls the activity's four view fields and removes each stored listener, whose closure holds
   * the activity, before dropping the view reference. Overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionName = null;
    target.tvChannelName = null;
    target.channelLl = null;
    target.dynamicAddLl = null;

    view7f090136.setOnClickListener(null);
    view7f090136 = null;
    view7f090523.setOnClickListener(null);
    view7f090523 = null;
    view7f0906c2.setOnClickListener(null);
    view7f0906c2 = null;
    view7f09041b.setOnClickListener(null);
    view7f09041b = null;
    view7f0906b2.setOnClickListener(null);
    view7f0906b2 = null;
    view7f0906be.setOnClickListener(null);
    view7f0906be = null;
    view7f0906b8.setOnClickListener(null);
    view7f0906b8 = null;
    view7f0906bb.setOnClickListener(null);
    view7f0906bb = null;
    view7f090340.setOnClickListener(null);
    view7f090340 = null;
    view7f090426.setOnClickListener(null);
    view7f090426 = null;
    view7f09065f.setOnClickListener(null);
    view7f09065f = null;
  }
}
