/*
 * Connects ApplyGodTopGameActivity to its layout by looking up each annotated view by id from a
 * root view and storing it in the activity's fields. It also attaches debounced click listeners
 * for the status panel, the all-games link and the back button. unbind reverses this by clearing
 * the fields and the listeners, and it may only be called once.
 */
package cn.com.velsalia.app.main.god;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ApplyGodTopGameActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ApplyGodTopGameActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners; tvAllGames and
   * titleBack have no field in the activity.
   */
  private View statusBgLlView;

  private View tvAllGamesView;

  private View titleBackView;

  @UiThread
  public ApplyGodTopGameActivity_ViewBinding(ApplyGodTopGameActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyGodTopGameActivity_ViewBinding(final ApplyGodTopGameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // has the wrong type.
    target.gameVp = Utils.castView(Utils.findRequiredView(source, R.id.gameVp, "field 'gameVp'"), R.id.gameVp, "field 'gameVp'", ViewPager.class);
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.tvGameDesc = Utils.castView(Utils.findRequiredView(source, R.id.tvGameDesc, "field 'tvGameDesc'"), R.id.tvGameDesc, "field 'tvGameDesc'", TextView.class);
    target.tvGameStatus = Utils.castView(Utils.findRequiredView(source, R.id.tvGameStatus, "field 'tvGameStatus'"), R.id.tvGameStatus, "field 'tvGameStatus'", TextView.class);
    target.tvGameName = Utils.castView(Utils.findRequiredView(source, R.id.tvGameName, "field 'tvGameName'"), R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.btnApplyStatus = Utils.castView(Utils.findRequiredView(source, R.id.btnApplyStatus, "field 'btnApplyStatus'"), R.id.btnApplyStatus, "field 'btnApplyStatus'", TextView.class);
    // The same view becomes both the statusBgLl field and the target of btnApplyStatusClick.
    view = Utils.findRequiredView(source, R.id.statusBgLl, "field 'statusBgLl' and method 'btnApplyStatusClick'");
    target.statusBgLl = view;
    statusBgLlView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has already handled,
    // so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnApplyStatusClick();
      }
    });
    target.tvBeGodCondition = Utils.castView(Utils.findRequiredView(source, R.id.tvBeGodCondition, "field 'tvBeGodCondition'"), R.id.tvBeGodCondition, "field 'tvBeGodCondition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAllGames, "method 'tvAllGamesClick'");
    tvAllGamesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAllGamesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'toFinish'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyGodTopGameActivity target = this.target;
    // A second call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameVp = null;
    target.container = null;
    target.tvGameDesc = null;
    target.tvGameStatus = null;
    target.tvGameName = null;
    target.btnApplyStatus = null;
    target.statusBgLl = null;
    target.tvBeGodCondition = null;

    statusBgLlView.setOnClickListener(null);
    statusBgLlView = null;
    tvAllGamesView.setOnClickListener(null);
    tvAllGamesView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
