/*
 * Creates and validates the view holder for the dialog_install layout. Either inflate overload
 * produces a root view and delegates to bind, which resolves four required children by ID and
 * fails fast on the first one absent. Two children are held as plain TextView and one as a bare
 * View, so only those base types are guaranteed to callers.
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

public final class DialogInstallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShsTextView dialogAgree;

  @NonNull
  public final TextView dialogUnAgree;

  @NonNull
  public final View pacesView;

  @NonNull
  public final TextView tvDialogContent;

  /**
   * Private, so the only way to get a binding is through bind, which ensures every argument is
   * non-null and was found under rootView.
   */
  private DialogInstallBinding(@NonNull RelativeLayout rootView,
      @NonNull ShsTextView dialogAgree, @NonNull TextView dialogUnAgree,
      @NonNull View pacesView, @NonNull TextView tvDialogContent) {
    this.rootView = rootView;
    this.dialogAgree = dialogAgree;
    this.dialogUnAgree = dialogUnAgree;
    this.pacesView = pacesView;
    this.tvDialogContent = tvDialogContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without parent layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these checks decides which ID is reported when several are missing. With both
      // dialogUnAgree and pacesView absent, the error names dialogUnAgree.
      id = R.id.dialogAgree;
      ShsTextView dialogAgree = ViewBindings.findChildViewById(rootView, id);
      if (dialogAgree == null) {
        break missingId;
      }

      id = R.id.dialogUnAgree;
      TextView dialogUnAgree = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnAgree == null) {
        break missingId;
      }

      id = R.id.pacesView;
      View pacesView = ViewBindings.findChildViewById(rootView, id);
      if (pacesView == null) {
        break missingId;
      }

      id = R.id.tvDialogContent;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      return new DialogInstallBinding((RelativeLayout) rootView, dialogAgree, dialogUnAgree,
          pacesView, tvDialogContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
