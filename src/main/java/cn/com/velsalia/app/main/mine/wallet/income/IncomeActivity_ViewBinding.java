/*
 * Butter Knife binding for the income screen. It finds each required view in the source, casts it
 * to the field's type, and stores it on the activity. It also attaches debounced click listeners
 * that call the matching activity methods. Views that get a listener are also kept in private
 * fields, so unbind can detach the listeners after nulling the activity's view fields. A missing
 * or wrongly typed view makes construction fail.
 */
package cn.com.velsalia.app.main.mine.wallet.income;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class IncomeActivity_ViewBinding implements Unbinder {
  private IncomeActivity target;

  /**
   * view7f09055d and the six fields below each hold one view that received a click listener;
   * unbind uses them to remove that listener and drop the reference.
   */
  private View view7f09055d;

  private View view7f0906f3;

  private View view7f090077;

  private View view7f0905e3;

  private View view7f0900fd;

  private View view7f090523;

  private View view7f0903f8;

  @UiThread
  public IncomeActivity_ViewBinding(IncomeActivity target) {
    // With no explicit source, the window's decor view is searched, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeActivity_ViewBinding(final IncomeActivity target, View source) {
    this.target = target;

    View view;
    target.tvIncome = Utils.castView(Utils.findRequiredView(source, R.id.tvIncome, "field 'tvIncome'"), R.id.tvIncome, "field 'tvIncome'", TextView.class);
    target.tvGoldTip = Utils.castView(Utils.findRequiredView(source, R.id.tvGoldTip, "field 'tvGoldTip'"), R.id.tvGoldTip, "field 'tvGoldTip'", TextView.class);
    target.etCustomGold = Utils.castView(Utils.findRequiredView(source, R.id.etCustomGold, "field 'etCustomGold'"), R.id.etCustomGold, "field 'etCustomGold'", EditText.class);
    // tvAll needs both a field and a click handler, so the one found view is cast for the field
    // and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.tvAll, "field 'tvAll' and method 'tvAllClick'");
    target.tvAll = Utils.castView(view, R.id.tvAll, "field 'tvAll'", TextView.class);
    view7f09055d = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first,
    // so a fast double tap calls tvAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wechatPayLl, "field 'wechatPayLl' and method 'wechatPayLlClick'");
    target.wechatPayLl = view;
    view7f0906f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechatPayLlClick();
      }
    });
    target.wechatPayImg = Utils.castView(Utils.findRequiredView(source, R.id.wechatPayImg, "field 'wechatPayImg'"), R.id.wechatPayImg, "field 'wechatPayImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ailPayLl, "field 'ailPayLl' and method 'ailPayLlClick'");
    target.ailPayLl = view;
    view7f090077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ailPayLlClick();
      }
    });
    target.ailPayImg = Utils.castView(Utils.findRequiredView(source, R.id.ailPayImg, "field 'ailPayImg'"), R.id.ailPayImg, "field 'ailPayImg'", ImageView.class);
    // scrollView and payoutReviewLl are plain View fields, so they need no cast.
    target.scrollView = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    view = Utils.findRequiredView(source, R.id.tvIncomeHistory, "field 'tvIncomeHistory' and method 'tvIncomeHistory'");
    target.tvIncomeHistory = Utils.castView(view, R.id.tvIncomeHistory, "field 'tvIncomeHistory'", TextView.class);
    view7f0905e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvIncomeHistory();
      }
    });
    target.payoutReviewLl = Utils.findRequiredView(source, R.id.payoutReviewLl, "field 'payoutReviewLl'");
    target.tvBeIncomeTip = Utils.castView(Utils.findRequiredView(source, R.id.tvBeIncomeTip, "field 'tvBeIncomeTip'"), R.id.tvBeIncomeTip, "field 'tvBeIncomeTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnToPayOut, "field 'btnToPayOut' and method 'btnToPayOutClick'");
    target.btnToPayOut = view;
    view7f0900fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnToPayOutClick();
      }
    });
    target.tvPayTxt = Utils.castView(Utils.findRequiredView(source, R.id.tvPayTxt, "field 'tvPayTxt'"), R.id.tvPayTxt, "field 'tvPayTxt'", TextView.class);
    // titleBack and paySettingLl have click handlers but no fields; the found view is kept only so
    // unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
    view7f090523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.paySettingLl, "method 'paySettingLlClick'");
    view7f0903f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paySettingLlClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeActivity target = this.target;
    // The target is cleared before anything else, so a second unbind throws instead of touching
    // already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncome = null;
    target.tvGoldTip = null;
    target.etCustomGold = null;
    target.tvAll = null;
    target.wechatPayLl = null;
    target.wechatPayImg = null;
    target.ailPayLl = null;
    target.ailPayImg = null;
    target.scrollView = null;
    target.tvIncomeHistory = null;
    target.payoutReviewLl = null;
    target.tvBeIncomeTip = null;
    target.btnToPayOut = null;
    target.tvPayTxt = null;

    // The listeners capture the activity, so removing them stops the views from holding it through
    // this binding.
    view7f09055d.setOnClickListener(null);
    view7f09055d = null;
    view7f0906f3.setOnClickListener(null);
    view7f0906f3 = null;
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
    view7f0905e3.setOnClickListener(null);
    view7f0905e3 = null;
    view7f0900fd.setOnClickListener(null);
    view7f0900fd = null;
    view7f090523.setOnClickListener(null);
    view7f090523 = null;
    view7f0903f8.setOnClickListener(null);
    view7f0903f8 = null;
  }
}
