/*
 * Holds typed references to the LinearLayout root of the activity_income layout and to nineteen
 * views found beneath it by id, so callers reach those views through final fields instead of
 * looking each one up. An instance comes either from inflate, which builds the layout from
 * R.layout.activity_income and passes the new root to bind, or from bind called on a view tree
 * that already exists. bind resolves every child before the private constructor runs, so no
 * instance has an unset field. All fields are final, so a binding stays tied to the one tree it
 * was built from, and inflating again yields a new binding.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsEditTextView;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ActivityIncomeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ailPayImg;

  @NonNull
  public final LinearLayout ailPayLl;

  @NonNull
  public final RelativeLayout btnToPayOut;

  /**
   * The declared class of each field is what the lookup in bind casts to, so the layout element
   * with this id must be a ShsEditTextView or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ShsEditTextView etCustomGold;

  @NonNull
  public final LinearLayout mineWalletLl;

  @NonNull
  public final TextView paySettingLl;

  @NonNull
  public final LinearLayout payTypeLl;

  @NonNull
  public final LinearLayout payoutReviewLl;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final ShsTextView tvBeIncomeTip;

  @NonNull
  public final ShsTextView tvGoldTip;

  @NonNull
  public final ShsTextView tvIncome;

  @NonNull
  public final TextView tvIncomeHistory;

  @NonNull
  public final ShsTextView tvPayTxt;

  @NonNull
  public final AppCompatImageView wechatPayImg;

  @NonNull
  public final LinearLayout wechatPayLl;

  /**
   * Called only from bind, once every lookup has succeeded. Several parameters share a type, such
   * as five LinearLayouts and three AppCompatImageViews, so swapping two of them in the call would
   * still compile and wire fields to the wrong views.
   */
  private ActivityIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ailPayImg, @NonNull LinearLayout ailPayLl,
      @NonNull RelativeLayout btnToPayOut, @NonNull ShsEditTextView etCustomGold,
      @NonNull LinearLayout mineWalletLl, @NonNull TextView paySettingLl,
      @NonNull LinearLayout payTypeLl, @NonNull LinearLayout payoutReviewLl,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull TextView tvAll, @NonNull ShsTextView tvBeIncomeTip,
      @NonNull ShsTextView tvGoldTip, @NonNull ShsTextView tvIncome,
      @NonNull TextView tvIncomeHistory, @NonNull ShsTextView tvPayTxt,
      @NonNull AppCompatImageView wechatPayImg, @NonNull LinearLayout wechatPayLl) {
    this.rootView = rootView;
    this.ailPayImg = ailPayImg;
    this.ailPayLl = ailPayLl;
    this.btnToPayOut = btnToPayOut;
    this.etCustomGold = etCustomGold;
    this.mineWalletLl = mineWalletLl;
    this.paySettingLl = paySettingLl;
    this.payTypeLl = payTypeLl;
    this.payoutReviewLl = payoutReviewLl;
    this.scrollView = scrollView;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvAll = tvAll;
    this.tvBeIncomeTip = tvBeIncomeTip;
    this.tvGoldTip = tvGoldTip;
    this.tvIncome = tvIncome;
    this.tvIncomeHistory = tvIncomeHistory;
    this.tvPayTxt = tvPayTxt;
    this.wechatPayImg = wechatPayImg;
    this.wechatPayLl = wechatPayLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as LinearLayout, narrower than the View the ViewBinding interface declares,
    // so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so its layout_
    // attributes are not applied and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, which makes inflate return the layout's own root rather
    // than parent, the view bind needs, while a non-null parent still supplies layout params for
    // it.
    View root = inflater.inflate(R.layout.activity_income, parent, false);
    if (attachToParent) {
      // Attaching is done by hand instead; a true attachToParent with a null parent throws
      // NullPointerException here, so a parent is required whenever attaching is asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.ailPayImg;
      // ViewBindings.findChildViewById searches the views under rootView; its result is cast to
      // the local's declared type, so a view with the right id but the wrong class throws
      // ClassCastException instead of reaching the null check.
      AppCompatImageView ailPayImg = ViewBindings.findChildViewById(rootView, id);
      if (ailPayImg == null) {
        break missingId;
      }

      id = R.id.ailPayLl;
      LinearLayout ailPayLl = ViewBindings.findChildViewById(rootView, id);
      if (ailPayLl == null) {
        break missingId;
      }

      id = R.id.btnToPayOut;
      RelativeLayout btnToPayOut = ViewBindings.findChildViewById(rootView, id);
      if (btnToPayOut == null) {
        break missingId;
      }

      id = R.id.etCustomGold;
      ShsEditTextView etCustomGold = ViewBindings.findChildViewById(rootView, id);
      if (etCustomGold == null) {
        break missingId;
      }

      id = R.id.mineWalletLl;
      LinearLayout mineWalletLl = ViewBindings.findChildViewById(rootView, id);
      if (mineWalletLl == null) {
        break missingId;
      }

      id = R.id.paySettingLl;
      TextView paySettingLl = ViewBindings.findChildViewById(rootView, id);
      if (paySettingLl == null) {
        break missingId;
      }

      id = R.id.payTypeLl;
      LinearLayout payTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (payTypeLl == null) {
        break missingId;
      }

      id = R.id.payoutReviewLl;
      LinearLayout payoutReviewLl = ViewBindings.findChildViewById(rootView, id);
      if (payoutReviewLl == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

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

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvBeIncomeTip;
      ShsTextView tvBeIncomeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBeIncomeTip == null) {
        break missingId;
      }

      id = R.id.tvGoldTip;
      ShsTextView tvGoldTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTip == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      ShsTextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvIncomeHistory;
      TextView tvIncomeHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeHistory == null) {
        break missingId;
      }

      id = R.id.tvPayTxt;
      ShsTextView tvPayTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTxt == null) {
        break missingId;
      }

      id = R.id.wechatPayImg;
      AppCompatImageView wechatPayImg = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayImg == null) {
        break missingId;
      }

      id = R.id.wechatPayLl;
      LinearLayout wechatPayLl = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayLl == null) {
        break missingId;
      }

      // The root cast runs only after all nineteen lookups succeed, so a missing child is reported
      // before a root of the wrong type; a root that is not a LinearLayout then throws
      // ClassCastException.
      return new ActivityIncomeBinding((LinearLayout) rootView, ailPayImg, ailPayLl, btnToPayOut,
          etCustomGold, mineWalletLl, paySettingLl, payTypeLl, payoutReviewLl, scrollView,
          titleBack, titleLl, tvAll, tvBeIncomeTip, tvGoldTip, tvIncome, tvIncomeHistory, tvPayTxt,
          wechatPayImg, wechatPayLl);
    }
    // Turns the int id back into its full resource name. For example, if every view up to tvAll
    // exists but tvAll does not, id still holds R.id.tvAll and the name ends in id/tvAll; only the
    // first missing view in lookup order is reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract, so callers never need to
    // check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
