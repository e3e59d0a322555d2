/*
 * Connects BalanceActivity's layout to the activity's view fields and click handlers, and undoes
 * that link. The constructor looks up each required view under a root view, casts it into the
 * matching public field, and attaches a debounced click listener that forwards to the activity's
 * handler method. Every view that gets a listener is also kept in a private field, so unbind can
 * remove the listeners later. unbind clears all fields and can run only once.
 */
package cn.com.velsalia.app.main.mine.wallet.balance;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  /**
   * These private fields keep each clicked view so unbind can detach its listener; they are set in
   * the constructor and nulled in unbind.
   */
  private View view7f0906f3;

  private View view7f090523;

  private View view7f0900ee;

  private View view7f090077;

  private View view7f090271;

  private View view7f0903f8;

  private View view7f09056d;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // Uses the window's decor view as the search root, so views are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source; the description string names
    // the field in that error.
    target.goldRecycler = Utils.castView(Utils.findRequiredView(source, R.id.goldRecycler, "field 'goldRecycler'"), R.id.goldRecycler, "field 'goldRecycler'", RecyclerView.class);
    target.tvPayTxt = Utils.castView(Utils.findRequiredView(source, R.id.tvPayTxt, "field 'tvPayTxt'"), R.id.tvPayTxt, "field 'tvPayTxt'", TextView.class);
    target.tvGold = Utils.castView(Utils.findRequiredView(source, R.id.tvGold, "field 'tvGold'"), R.id.tvGold, "field 'tvGold'", TextView.class);
    target.tipCustomSer = Utils.castView(Utils.findRequiredView(source, R.id.tipCustomSer, "field 'tipCustomSer'"), R.id.tipCustomSer, "field 'tipCustomSer'", TextView.class);
    target.tv_protocol = Utils.castView(Utils.findRequiredView(source, R.id.tv_protocol, "field 'tv_protocol'"), R.id.tv_protocol, "field 'tv_protocol'", TextView.class);
    // The same view serves both as the imCheckBox field and as the imCheckBoxClick handler, which
    // is why the description mentions both.
    view = Utils.findRequiredView(source, R.id.imCheckBox, "field 'imCheckBox' and method 'imCheckBoxClick'");
    target.imCheckBox = Utils.castView(view, R.id.imCheckBox, "field 'imCheckBox'", ImageView.class);
    view7f090271 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imCheckBoxClick();
      }
    });
    target.etCustomGold = Utils.castView(Utils.findRequiredView(source, R.id.etCustomGold, "field 'etCustomGold'"), R.id.etCustomGold, "field 'etCustomGold'", EditText.class);
    target.nestSv = Utils.castView(Utils.findRequiredView(source, R.id.nestSv, "field 'nestSv'"), R.id.nestSv, "field 'nestSv'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ailPayLl, "field 'ailPayLl' and method 'ailPayLlClick'");
    target.ailPayLl = view;
    view7f090077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ailPayLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wechatPayLl, "field 'wechatPayLl' and method 'wechatPayLlClick'");
    target.wechatPayLl = view;
    view7f0906f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.wechatPayLlClick();
      }
    });
    target.wechatPayImg = Utils.castView(Utils.findRequiredView(source, R.id.wechatPayImg, "field 'wechatPayImg'"), R.id.wechatPayImg, "field 'wechatPayImg'", ImageView.class);
    target.ailPayImg = Utils.castView(Utils.findRequiredView(source, R.id.ailPayImg, "field 'ailPayImg'"), R.id.ailPayImg, "field 'ailPayImg'", ImageView.class);
    // titleBack has a click handler but no field, so it is only kept in a private field for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
    view7f090523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.titleBackClick();
      }
    });
    // Pay taps are debounced too, which limits duplicate calls to btnPay and so to toPay.
    view = Utils.findRequiredView(source, R.id.btnPay, "method 'btnPay'");
    view7f0900ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.paySettingLl, "method 'paySettingLlClick'");
    view7f0903f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.paySettingLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBalanceHistory, "method 'tvBalanceHistoryClick'");
    view7f09056d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBalanceHistoryClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields keeps the destroyed layout from staying reachable through
    // the activity.
    target.goldRecycler = null;
    target.tvPayTxt = null;
    target.tvGold = null;
    target.tipCustomSer = null;
    target.tv_protocol = null;
    target.imCheckBox = null;
    target.etCustomGold = null;
    target.nestSv = null;
    target.ailPayLl = null;
    target.wechatPayLl = null;
    target.wechatPayImg = null;
    target.ailPayImg = null;

    // Each listener is removed before the field is cleared, so later clicks no longer reach the
    // activity.
    view7f090271.setOnClickListener(null);
    view7f090271 = null;
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
    view7f0906f3.setOnClickListener(null);
    view7f0906f3 = null;
    view7f090523.setOnClickListener(null);
    view7f090523 = null;
    view7f0900ee.setOnClickListener(null);
    view7f0900ee = null;
    view7f0903f8.setOnClickListener(null);
    view7f0903f8 = null;
    view7f09056d.setOnClickListener(null);
    view7f09056d = null;
  }
}
