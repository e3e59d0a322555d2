/*
 * Holds typed references to the six required child views of the dialog_grab_success layout under a
 * RelativeLayout root. inflate creates the view tree and passes its root to bind. bind looks up
 * each child by ID in a fixed order and builds the holder only once all six are found; otherwise
 * it reports the first missing one. All fields are final, so a binding stays tied to the tree it
 * was built from.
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
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class DialogGrabSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShsTextView dialogCancel;

  @NonNull
  public final ShsTextView dialogOk;

  @NonNull
  public final ShsTextView dialogTitle;

  @NonNull
  public final AppCompatImageView imBossAvatar;

  @NonNull
  public final AppCompatImageView imBossGender;

  @NonNull
  public final ShsTextView tvBossNickname;

  private DialogGrabSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ShsTextView dialogCancel, @NonNull ShsTextView dialogOk,
      @NonNull ShsTextView dialogTitle, @NonNull AppCompatImageView imBossAvatar,
      @NonNull AppCompatImageView imBossGender, @NonNull ShsTextView tvBossNickname) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
    this.imBossAvatar = imBossAvatar;
    this.imBossGender = imBossGender;
    this.tvBossNickname = tvBossNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrabSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrabSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_grab_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrabSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that
      // failed. Lookups stop at the first null, so with dialogOk missing the later four are never
      // searched.
      id = R.id.dialogCancel;
      // The match is cast to the declared local type, so a view with this ID but a different class
      // fails with ClassCastException rather than returning null.
      ShsTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialogOk;
      ShsTextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      ShsTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.imBossAvatar;
      AppCompatImageView imBossAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imBossAvatar == null) {
        break missingId;
      }

      id = R.id.imBossGender;
      AppCompatImageView imBossGender = ViewBindings.findChildViewById(rootView, id);
      if (imBossGender == null) {
        break missingId;
      }

      id = R.id.tvBossNickname;
      ShsTextView tvBossNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvBossNickname == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new DialogGrabSuccessBinding((RelativeLayout) rootView, dialogCancel, dialogOk,
          dialogTitle, imBossAvatar, imBossGender, tvBossNickname);
    }
    // getResourceName returns "package:type/entry"; for example, a missing dialogOk is reported as
    // "cn.com.velsalia.app:id/dialogOk".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, which keeps the @NonNull promise on every
    // field: no binding is ever built with a null child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
