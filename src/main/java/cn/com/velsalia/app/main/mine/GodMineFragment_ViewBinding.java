/*
 * Connects GodMineFragment to its inflated layout. The constructor looks up four display views and
 * assigns them to the fragment's public fields, then finds seven clickable views and forwards each
 * click to the matching handler. Each clickable view is also kept in a field so unbind can detach
 * its listener. ButterKnife's findRequiredView and castView throw if an id is absent or the view
 * has the wrong type, so the layout must contain every id named here.
 */
package cn.com.velsalia.app.main.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class GodMineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null target marks the binding as already
   * released.
   */
  private GodMineFragment target;

  /**
   * Each of these seven view fields is kept only so that unbind can remove that view's click
   * listener.
   */
  private View view7f090212;

  private View view7f09022c;

  private View view7f0901f3;

  private View view7f090038;

  private View view7f090455;

  private View view7f09016f;

  private View view7f090293;

  /**
   * Must run on the UI thread with the fragment's root view as source, before any bound field or
   * click handler of the fragment is used.
   */
  @UiThread
  public GodMineFragment_ViewBinding(final GodMineFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable view; the field assignment right after each lookup
    // keeps the reference after the local moves on.
    View view;
    target.iv_zoom = Utils.castView(Utils.findRequiredView(source, R.id.iv_zoom, "field 'iv_zoom'"), R.id.iv_zoom, "field 'iv_zoom'", ImageView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'", TextView.class);
    target.tvLocation = Utils.castView(Utils.findRequiredView(source, R.id.tvLocation, "field 'tvLocation'"), R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.godTvSign = Utils.castView(Utils.findRequiredView(source, R.id.godTvSign, "field 'godTvSign'"), R.id.godTvSign, "field 'godTvSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gameManageLl, "method 'gameManageLlClick'");
    view7f090212 = view;
    // DebouncingOnClickListener drops a repeat click that arrives in quick succession, so a fast
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gameManageLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.godTagLl, "method 'godTagLlClick'");
    view7f09022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.godTagLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.findGodLl, "method 'findGodLlClick'");
    view7f0901f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findGodLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutLl, "method 'aboutLlClick'");
    view7f090038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.roastLl, "method 'roastLlClick'");
    view7f090455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.roastLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.customServiceLl, "method 'customServiceLlClick'");
    view7f09016f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customServiceLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imGodEdInfo, "method 'imGodEdInfoClick'");
    view7f090293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imGodEdInfoClick();
      }
    });
  }

  /**
   * Releases the fragment and its views so neither keeps the other reachable; a second call finds
   * target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    GodMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_zoom = null;
    target.tvName = null;
    target.tvLocation = null;
    target.godTvSign = null;

    // Clearing each listener drops the anonymous listener, which captured the fragment, from the
    // view.
    view7f090212.setOnClickListener(null);
    view7f090212 = null;
    view7f09022c.setOnClickListener(null);
    view7f09022c = null;
    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
    view7f090038.setOnClickListener(null);
    view7f090038 = null;
    view7f090455.setOnClickListener(null);
    view7f090455 = null;
    view7f09016f.setOnClickListener(null);
    view7f09016f = null;
    view7f090293.setOnClickListener(null);
    view7f090293 = null;
  }
}
