/*
 * Maps the dialog_ab_choose layout, rooted at a RelativeLayout, onto four typed view fields.
 * inflate creates the tree and delegates to bind. bind requires all four ids to be present, throws
 * with the name of the first one missing, and only a complete set reaches the private constructor.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class DialogAbChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final ShsTextView dialogContent;

  @NonNull
  public final ShsTextView dialogOk;

  /**
   * Typed as a plain View, so only View methods are available on it, and any view class under this
   * id is accepted.
   */
  @NonNull
  public final View pacesView;

  private DialogAbChooseBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogCancel,
      @NonNull ShsTextView dialogContent, @NonNull ShsTextView dialogOk,
      @NonNull View pacesView) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogContent = dialogContent;
    this.dialogOk = dialogOk;
    this.pacesView = pacesView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAbChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAbChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching; parent only shapes the root's layout
    // params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ab_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAbChooseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order is dialogCancel, dialogContent, dialogOk, pacesView. Example: with dialogOk
    // absent, id is R.id.dialogOk when the block exits, and pacesView is never searched.
    missingId: {
      id = R.id.dialogCancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      ShsTextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialogOk;
      ShsTextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.pacesView;
      View pacesView = ViewBindings.findChildViewById(rootView, id);
      if (pacesView == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a different root type throws
      // ClassCastException here.
      return new DialogAbChooseBinding((RelativeLayout) rootView, dialogCancel, dialogContent,
          dialogOk, pacesView);
    }
    // id still holds the failing lookup's id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
