/*
 * Binds the RelativeLayout root of activity_pay_type and eleven children to final fields. These
 * are the ailPay and wechatPay image-and-row pairs, a gold row and its text, the pay-type
 * container, a pay-text label, a pay container and the title bar. Callers either inflate the
 * layout or pass an existing tree to bind. Both paths end in bind, which resolves every id in a
 * fixed order before the private constructor runs. The first absent id aborts binding with a
 * NullPointerException naming it, so a returned binding always has all eleven references set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ActivityPayTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Paired with ailPayLl, but each is looked up separately, so either one absent alone stops the
   * bind.
   */
  @NonNull
  public final AppCompatImageView ailPayImg;

  @NonNull
  public final LinearLayout ailPayLl;

  @NonNull
  public final RelativeLayout btnToPay;

  @NonNull
  public final LinearLayout goldLl;

  @NonNull
  public final LinearLayout payTypeLl;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final ShsTextView tvGold;

  @NonNull
  public final TextView tvPayTxt;

  @NonNull
  public final AppCompatImageView wechatPayImg;

  @NonNull
  public final LinearLayout wechatPayLl;

  /**
   * Private, so instances exist only after bind has checked all twelve references.
   */
  private ActivityPayTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ailPayImg, @NonNull LinearLayout ailPayLl,
      @NonNull RelativeLayout btnToPay, @NonNull LinearLayout goldLl,
      @NonNull LinearLayout payTypeLl, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull ShsTextView tvGold, @NonNull TextView tvPayTxt,
      @NonNull AppCompatImageView wechatPayImg, @NonNull LinearLayout wechatPayLl) {
    this.rootView = rootView;
    this.ailPayImg = ailPayImg;
    this.ailPayLl = ailPayLl;
    this.btnToPay = btnToPay;
    this.goldLl = goldLl;
    this.payTypeLl = payTypeLl;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvGold = tvGold;
    this.tvPayTxt = tvPayTxt;
    this.wechatPayImg = wechatPayImg;
    this.wechatPayLl = wechatPayLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The caller must place the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so the object passed to bind is the layout's root
    // even when a parent is given. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayTypeBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked alphabetically, from ailPayImg through wechatPayLl. If both goldLl and
    // tvGold are absent, the message names goldLl, the fourth lookup, not tvGold, the eighth.
    missingId: {
      id = R.id.ailPayImg;
      AppCompatImageView ailPayImg = ViewBindings.findChildViewById(rootView, id);
      if (ailPayImg == null) {
        break missingId;
      }

      id = R.id.ailPayLl;
      LinearLayout ailPayLl = ViewBindings.findChildViewById(rootView, id);
      if (ailPayLl == null) {
        break missingId;
      }

      id = R.id.btnToPay;
      RelativeLayout btnToPay = ViewBindings.findChildViewById(rootView, id);
      if (btnToPay == null) {
        break missingId;
      }

      id = R.id.goldLl;
      LinearLayout goldLl = ViewBindings.findChildViewById(rootView, id);
      if (goldLl == null) {
        break missingId;
      }

      id = R.id.payTypeLl;
      LinearLayout payTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (payTypeLl == null) {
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

      id = R.id.tvGold;
      ShsTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvPayTxt;
      TextView tvPayTxt = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast only after every child is found. A non-RelativeLayout root therefore
      // throws ClassCastException here rather than the missing-id error.
      return new ActivityPayTypeBinding((RelativeLayout) rootView, ailPayImg, ailPayLl, btnToPay,
          goldLl, payTypeLl, titleBack, titleLl, tvGold, tvPayTxt, wechatPayImg, wechatPayLl);
    }
    // Only a break reaches this point. getResourceName turns the stored int id into
    // package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
