/*
 * Fills YoungTipActivity's views from a root view and routes clicks on four views to its handlers:
 * titleLlClick, ModelChanceClick, BtnGoToYoungModelClick and tvToResetClick. The back view, the
 * switch button and the list entry button serve both as fields and as click targets. The reset
 * view is only a click target. The one-argument constructor uses the window's decor view, so
 * binding must follow setContentView. unbind clears the fields and listeners, and it throws on a
 * second call.
 */
package cn.com.velsalia.app.main.young;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsalia.app.R;

public class YoungTipActivity_ViewBinding implements Unbinder {
  private YoungTipActivity target;

  /**
   * Each of the four views that get a click listener is kept here, so unbind can detach it.
   */
  private View view7f090523;

  private View view7f090106;

  private View view7f09000a;

  private View view7f090662;

  @UiThread
  public YoungTipActivity_ViewBinding(YoungTipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YoungTipActivity_ViewBinding(final YoungTipActivity target, View source) {
    this.target = target;

    View view;
    // The back view is stored both in the field, where initView changes its visibility, and in
    // view7f090523, where its listener is kept.
    view = Utils.findRequiredView(source, R.id.titleBack, "field 'titleBack' and method 'titleLlClick'");
    target.titleBack = view;
    view7f090523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleLlClick();
      }
    });
    target.tvYoungSwitch = Utils.castView(Utils.findRequiredView(source, R.id.tvYoungSwitch, "field 'tvYoungSwitch'"), R.id.tvYoungSwitch, "field 'tvYoungSwitch'", TextView.class);
    // These views are only shown or hidden by initView, so they are kept as plain View without a
    // cast.
    target.tipLl1 = Utils.findRequiredView(source, R.id.tipLl1, "field 'tipLl1'");
    target.tipLl2 = Utils.findRequiredView(source, R.id.tipLl2, "field 'tipLl2'");
    view = Utils.findRequiredView(source, R.id.btn_open_or_close_model, "field 'btn_open_or_close_model' and method 'ModelChanceClick'");
    // The cast checks that the view is a TextView, because initView sets its text.
    target.btn_open_or_close_model = Utils.castView(view, R.id.btn_open_or_close_model, "field 'btn_open_or_close_model'", TextView.class);
    view7f090106 = view;
    // Debounced, so a quick double tap on the switch button starts one password screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ModelChanceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.BtnGoToYoungModel, "field 'BtnGoToYoungModel' and method 'BtnGoToYoungModelClick'");
    target.BtnGoToYoungModel = Utils.castView(view, R.id.BtnGoToYoungModel, "field 'BtnGoToYoungModel'", TextView.class);
    view7f09000a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.BtnGoToYoungModelClick();
      }
    });
    target.BottomActionLl = Utils.findRequiredView(source, R.id.BottomActionLl, "field 'BottomActionLl'");
    // The reset view has only a click handler and no field in the activity.
    view = Utils.findRequiredView(source, R.id.tvToReset, "method 'tvToResetClick'");
    view7f090662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvToResetClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YoungTipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails at the check above instead of
    // nulling fields again.
    this.target = null;

    target.titleBack = null;
    target.tvYoungSwitch = null;
    target.tipLl1 = null;
    target.tipLl2 = null;
    target.btn_open_or_close_model = null;
    target.BtnGoToYoungModel = null;
    target.BottomActionLl = null;

    // Each stored view loses its listener so it no longer refers to the activity after unbinding.
    view7f090523.setOnClickListener(null);
    view7f090523 = null;
    view7f090106.setOnClickListener(null);
    view7f090106 = null;
    view7f09000a.setOnClickListener(null);
    view7f09000a = null;
    view7f090662.setOnClickListener(null);
    view7f090662 = null;
  }
}
