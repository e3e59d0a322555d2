/*
 * Inflates the activity_forgot_password layout and exposes eleven of its views as final typed
 * fields, among them the code button, the code entry field, a PasswordView and the phone number
 * text. Either inflate overload leads into bind, which finds each view under the root in a fixed
 * order and then calls the private constructor. A missing view ends in a NullPointerException
 * naming it, so an instance is never built with a view absent. The root is cast to RelativeLayout,
 * so the layout's top element must be of that type.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final RelativeLayout btnOk;

  @NonNull
  public final RelativeLayout contentLl;

  @NonNull
  public final EditText etVCode;

  @NonNull
  public final LinearLayout gotSmsCodeLl;

  @NonNull
  public final PasswordView layoutCode;

  @NonNull
  public final TextView passwordTip;

  @NonNull
  public final RelativeLayout setPswLl;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final ShsTextView tvPhoneNum;

  /**
   * Reachable only from bind, which supplies the root and every child after all lookups have
   * succeeded.
   */
  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnGetCode, @NonNull RelativeLayout btnOk,
      @NonNull RelativeLayout contentLl, @NonNull EditText etVCode,
      @NonNull LinearLayout gotSmsCodeLl, @NonNull PasswordView layoutCode,
      @NonNull TextView passwordTip, @NonNull RelativeLayout setPswLl,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl,
      @NonNull ShsTextView tvPhoneNum) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnOk = btnOk;
    this.contentLl = contentLl;
    this.etVCode = etVCode;
    this.gotSmsCodeLl = gotSmsCodeLl;
    this.layoutCode = layoutCode;
    this.passwordTip = passwordTip;
    this.setPswLl = setPswLl;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and parent null, parent.addView throws a NullPointerException, so
   * callers must pass a parent when asking to attach.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent only supplies layout params, and the separate addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnGetCode;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btnOk;
      RelativeLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.contentLl;
      RelativeLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.etVCode;
      EditText etVCode = ViewBindings.findChildViewById(rootView, id);
      if (etVCode == null) {
        break missingId;
      }

      id = R.id.gotSmsCodeLl;
      LinearLayout gotSmsCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (gotSmsCodeLl == null) {
        break missingId;
      }

      // The resource id is layout_code, unlike the camel-case field layoutCode that it fills.
      id = R.id.layout_code;
      PasswordView layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.passwordTip;
      TextView passwordTip = ViewBindings.findChildViewById(rootView, id);
      if (passwordTip == null) {
        break missingId;
      }

      id = R.id.setPswLl;
      RelativeLayout setPswLl = ViewBindings.findChildViewById(rootView, id);
      if (setPswLl == null) {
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

      id = R.id.tvPhoneNum;
      ShsTextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      // The cast succeeds only if the root is a RelativeLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, btnGetCode, btnOk,
          contentLl, etVCode, gotSmsCodeLl, layoutCode, passwordTip, setPswLl, titleBack, titleLl,
          tvPhoneNum);
    }
    // Only reached by break; for example, if etVCode and tvPhoneNum are both missing, the lookups
    // stop at etVCode and only it is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
