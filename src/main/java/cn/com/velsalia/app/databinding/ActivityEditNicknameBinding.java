/*
 * Gives typed access to the views of the activity_edit_nickname layout: inflate inflates the
 * layout and passes its root to bind, and bind finds six required child views and stores them in
 * final fields. bind throws on the first view it cannot find, and its result is the only way to
 * get an instance, so every field is non-null.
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

public final class ActivityEditNicknameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShsTextView btnSave;

  @NonNull
  public final RelativeLayout edNameLl;

  @NonNull
  public final ShsEditTextView etNickname;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final ShsTextView tvNicknameLength;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityEditNicknameBinding(@NonNull RelativeLayout rootView,
      @NonNull ShsTextView btnSave, @NonNull RelativeLayout edNameLl,
      @NonNull ShsEditTextView etNickname, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull ShsTextView tvNicknameLength) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edNameLl = edNameLl;
    this.etNickname = etNickname;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvNicknameLength = tvNicknameLength;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes are not applied until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the new root is returned and can be attached by hand only
    // when the caller asked for it.
    View root = inflater.inflate(R.layout.activity_edit_nickname, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNicknameBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id kept for the error.
    int id;
    // Lookups run in this order and the first miss ends the block, so with btnSave and titleLl
    // both missing the error names btnSave.
    missingId: {
      id = R.id.btnSave;
      ShsTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edNameLl;
      RelativeLayout edNameLl = ViewBindings.findChildViewById(rootView, id);
      if (edNameLl == null) {
        break missingId;
      }

      // The id is et_nickname while the field is etNickname, so the layout id and the field name
      // are spelled differently.
      id = R.id.et_nickname;
      ShsEditTextView etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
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

      id = R.id.tvNicknameLength;
      ShsTextView tvNicknameLength = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameLength == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityEditNicknameBinding((RelativeLayout) rootView, btnSave, edNameLl,
          etNickname, titleBack, titleLl, tvNicknameLength);
    }
    // id still holds the failed lookup, which getResourceName turns into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
