/*
 * Gives typed access to the views of the activity_edit_sign layout: inflate inflates the layout
 * and hands its root to bind, and bind finds eight required child views and keeps them in final
 * fields. The first view bind cannot find ends the lookup with a NullPointerException naming its
 * id, so any instance callers get has every field set.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsEditTextView;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ActivityEditSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShsTextView btnSave;

  @NonNull
  public final RelativeLayout contentTipLl;

  @NonNull
  public final RelativeLayout edNameLl;

  @NonNull
  public final ShsEditTextView etSign;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final ShsTextView tvSignLength;

  @NonNull
  public final ShsTextView tvSignTwoLength;

  /**
   * Private so that instances come only from bind, once every view has been found.
   */
  private ActivityEditSignBinding(@NonNull RelativeLayout rootView, @NonNull ShsTextView btnSave,
      @NonNull RelativeLayout contentTipLl, @NonNull RelativeLayout edNameLl,
      @NonNull ShsEditTextView etSign, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull ShsTextView tvSignLength,
      @NonNull ShsTextView tvSignTwoLength) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.contentTipLl = contentTipLl;
    this.edNameLl = edNameLl;
    this.etSign = etSign;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvSignLength = tvSignLength;
    this.tvSignTwoLength = tvSignTwoLength;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root keeps no layout params from its layout_ attributes until
    // the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve the root's layout params; attach is false so the call returns
    // the new root, which is attached below on request.
    View root = inflater.inflate(R.layout.activity_edit_sign, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSignBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id kept for the error.
    int id;
    // Ids are checked in this order, so when several views are missing the earliest one is
    // reported; with contentTipLl and tvSignLength both absent, the error names contentTipLl.
    missingId: {
      id = R.id.btnSave;
      ShsTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.contentTipLl;
      RelativeLayout contentTipLl = ViewBindings.findChildViewById(rootView, id);
      if (contentTipLl == null) {
        break missingId;
      }

      id = R.id.edNameLl;
      RelativeLayout edNameLl = ViewBindings.findChildViewById(rootView, id);
      if (edNameLl == null) {
        break missingId;
      }

      // The id et_sign and the field etSign are spelled differently, so search by the id when
      // editing the layout.
      id = R.id.et_sign;
      ShsEditTextView etSign = ViewBindings.findChildViewById(rootView, id);
      if (etSign == null) {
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

      id = R.id.tvSignLength;
      ShsTextView tvSignLength = ViewBindings.findChildViewById(rootView, id);
      if (tvSignLength == null) {
        break missingId;
      }

      id = R.id.tvSignTwoLength;
      ShsTextView tvSignTwoLength = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTwoLength == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view; the cast needs a RelativeLayout root,
      // or it throws a ClassCastException.
      return new ActivityEditSignBinding((RelativeLayout) rootView, btnSave, contentTipLl, edNameLl,
          etSign, titleBack, titleLl, tvSignLength, tvSignTwoLength);
    }
    // Reached only by a break, so id is the view that was not found; getResourceName gives its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
