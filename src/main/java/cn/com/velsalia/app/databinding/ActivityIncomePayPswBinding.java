/*
 * Holds typed references to the RelativeLayout root of the activity_income_pay_psw layout and to
 * seven views beneath it, among them a PasswordView and a RelativeLayout at btnOk. inflate builds
 * the layout from R.layout.activity_income_pay_psw and hands the root to bind, which looks up each
 * child in the order btnOk, layout_code, passwordLl, passwordTip, titleBack, titleLl, tvTitle and
 * only then creates the binding.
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
import cn.com.velsalia.app.widget.PasswordView;

public final class ActivityIncomePayPswBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed RelativeLayout, so the layout element with id btnOk must be a RelativeLayout or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final RelativeLayout btnOk;

  /**
   * Bound from R.id.layout_code, not from an id spelled layoutCode.
   */
  @NonNull
  public final PasswordView layoutCode;

  @NonNull
  public final LinearLayout passwordLl;

  @NonNull
  public final TextView passwordTip;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final TextView tvTitle;

  private ActivityIncomePayPswBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnOk, @NonNull PasswordView layoutCode,
      @NonNull LinearLayout passwordLl, @NonNull TextView passwordTip,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.layoutCode = layoutCode;
    this.passwordLl = passwordLl;
    this.passwordTip = passwordTip;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomePayPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomePayPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root bind needs; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_income_pay_psw, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomePayPswBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.btnOk;
      // btnOk is checked first, so if it and later views are all absent, the exception names btnOk
      // alone.
      RelativeLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.layout_code;
      PasswordView layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.passwordLl;
      LinearLayout passwordLl = ViewBindings.findChildViewById(rootView, id);
      if (passwordLl == null) {
        break missingId;
      }

      id = R.id.passwordTip;
      TextView passwordTip = ViewBindings.findChildViewById(rootView, id);
      if (passwordTip == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs last; a root of another type passes every lookup and then throws
      // ClassCastException here.
      return new ActivityIncomePayPswBinding((RelativeLayout) rootView, btnOk, layoutCode,
          passwordLl, passwordTip, titleBack, titleLl, tvTitle);
    }
    // Maps the id left by the failing lookup back to its full resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
