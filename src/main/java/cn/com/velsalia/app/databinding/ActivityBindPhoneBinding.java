/*
 * Binds the phone binding screen's child views to typed final fields. inflate builds the layout
 * and passes its root to bind, and bind can also be called on an existing root. bind resolves
 * seven required children by id in order and throws on the first one missing. The root must be a
 * RelativeLayout, since bind casts it to that class.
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
import cn.com.velsalia.app.widget.ttf.ShsEditTextView;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final RelativeLayout btnSave;

  @NonNull
  public final ShsEditTextView etPhone;

  @NonNull
  public final ShsEditTextView etVCode;

  @NonNull
  public final LinearLayout numInfoLl;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  private ActivityBindPhoneBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnGetCode,
      @NonNull RelativeLayout btnSave, @NonNull ShsEditTextView etPhone,
      @NonNull ShsEditTextView etVCode, @NonNull LinearLayout numInfoLl,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnSave = btnSave;
    this.etPhone = etPhone;
    this.etVCode = etVCode;
    this.numInfoLl = numInfoLl;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so it carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate keeps the return value as the layout root. Attaching, if requested,
    // is done explicitly afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Assigning id before each lookup lets the throw below report exactly the view that was not
      // found.
      id = R.id.btnGetCode;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btnSave;
      RelativeLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The resource ids et_phone and et_vCode differ from their field names, and the error
      // message uses the resource name, so a failure here shows et_phone, not etPhone.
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

      id = R.id.numInfoLl;
      LinearLayout numInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (numInfoLl == null) {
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

      // A root that is not a RelativeLayout throws ClassCastException here, even when all seven
      // children were found.
      return new ActivityBindPhoneBinding((RelativeLayout) rootView, btnGetCode, btnSave, etPhone,
          etVCode, numInfoLl, titleBack, titleLl);
    }
    // Only a break leads here, so id holds the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
