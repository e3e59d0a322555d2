/*
 * Binds the login screen's inflated layout to typed fields so callers reach its views without
 * their own lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up eight child views by id in a fixed order, stops at the first one that is absent and
 * throws a NullPointerException naming it, and otherwise builds the binding through the private
 * constructor. The root must be a RelativeLayout, since bind casts it, and getRoot returns that
 * same root for the caller to install as the screen's content.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsEditTextView;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

/**
 * Instances come only from bind, so every public field is non-null and refers to a view inside the
 * same root.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShsTextView btnGetCode;

  @NonNull
  public final RelativeLayout btnLogin;

  @NonNull
  public final RelativeLayout checkBoxLl;

  @NonNull
  public final ShsEditTextView etPhone;

  @NonNull
  public final ShsEditTextView etVCode;

  @NonNull
  public final AppCompatImageView imCheckBox;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTip;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ShsTextView btnGetCode,
      @NonNull RelativeLayout btnLogin, @NonNull RelativeLayout checkBoxLl,
      @NonNull ShsEditTextView etPhone, @NonNull ShsEditTextView etVCode,
      @NonNull AppCompatImageView imCheckBox, @NonNull TextView tvProtocol, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.checkBoxLl = checkBoxLl;
    this.etPhone = etPhone;
    this.etVCode = etVCode;
    this.imCheckBox = imCheckBox;
    this.tvProtocol = tvProtocol;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the root view itself is returned rather than the
    // parent, while a given parent still lets the inflater build layout params from it.
    // Attachment, when requested, is done by hand below and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnGetCode;
      ShsTextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      RelativeLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkBoxLl;
      RelativeLayout checkBoxLl = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLl == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ShsEditTextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_vCode;
      ShsEditTextView etVCode = ViewBindings.findChildViewById(rootView, id);
      if (etVCode == null) {
        break missingId;
      }

      id = R.id.imCheckBox;
      AppCompatImageView imCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (imCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed. The cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnGetCode, btnLogin, checkBoxLl,
          etPhone, etVCode, imCheckBox, tvProtocol, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
