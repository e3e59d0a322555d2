/*
 * Wires PrivacySettingActivity to its views. It binds the switch image to imTurn and sends clicks
 * on the recommend row and the title back view to recommendLlClick and titleBackClick. Both
 * clicked views are kept so that unbind can remove their listeners.
 */
package cn.com.velsalia.app.user.useInfo;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class PrivacySettingActivity_ViewBinding implements Unbinder {
  private PrivacySettingActivity target;

  private View recommendLlView;

  private View titleBackView;

  @UiThread
  public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacySettingActivity_ViewBinding(final PrivacySettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the switch image is missing or is not an ImageView; the quoted text names the
    // field in the error.
    target.imTurn = Utils.castView(Utils.findRequiredView(source, R.id.imTurn, "field 'imTurn'"), R.id.imTurn, "field 'imTurn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.recommendLl, "method 'recommendLlClick'");
    recommendLlView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap flips the setting once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recommendLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacySettingActivity target = this.target;
    // Unbinding twice throws; after the first call the target and both stored views are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imTurn = null;

    recommendLlView.setOnClickListener(null);
    recommendLlView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
