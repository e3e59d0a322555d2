/*
 * Wraps the dialog_permission_refuse layout, a RelativeLayout root holding seven required
 * children: three LinearLayouts, three ShsTextViews and a bare View. inflate creates the tree and
 * passes the root to bind, which resolves the children in a fixed order inside one labeled block
 * and builds the binding only when every lookup succeeds. The first missing child ends the block
 * and becomes an exception carrying that child's resource name.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class DialogPermissionRefuseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout audioLl;

  @NonNull
  public final LinearLayout cameraLl;

  @NonNull
  public final ShsTextView dialogCancel;

  @NonNull
  public final ShsTextView dialogOk;

  @NonNull
  public final ShsTextView dialogTitle;

  @NonNull
  public final LinearLayout fileLl;

  @NonNull
  public final View pacesView;

  /**
   * Parameter order must match the call in bind. Several parameters share a type, so the compiler
   * cannot catch a swapped pair such as dialogOk and dialogCancel.
   */
  private DialogPermissionRefuseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout audioLl, @NonNull LinearLayout cameraLl,
      @NonNull ShsTextView dialogCancel, @NonNull ShsTextView dialogOk,
      @NonNull ShsTextView dialogTitle, @NonNull LinearLayout fileLl, @NonNull View pacesView) {
    this.rootView = rootView;
    this.audioLl = audioLl;
    this.cameraLl = cameraLl;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
    this.fileLl = fileLl;
    this.pacesView = pacesView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission_refuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionRefuseBinding bind(@NonNull View rootView) {
    int id;
    // missingId labels this block. Every break jumps past the return to the error path, with id
    // still holding the ID just checked.
    missingId: {
      id = R.id.audioLl;
      LinearLayout audioLl = ViewBindings.findChildViewById(rootView, id);
      if (audioLl == null) {
        break missingId;
      }

      id = R.id.cameraLl;
      LinearLayout cameraLl = ViewBindings.findChildViewById(rootView, id);
      if (cameraLl == null) {
        break missingId;
      }

      id = R.id.dialogCancel;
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

      id = R.id.fileLl;
      LinearLayout fileLl = ViewBindings.findChildViewById(rootView, id);
      if (fileLl == null) {
        break missingId;
      }

      // Last check: if only pacesView is missing, the six earlier views are all found and then
      // discarded before the exception.
      id = R.id.pacesView;
      View pacesView = ViewBindings.findChildViewById(rootView, id);
      if (pacesView == null) {
        break missingId;
      }

      return new DialogPermissionRefuseBinding((RelativeLayout) rootView, audioLl, cameraLl,
          dialogCancel, dialogOk, dialogTitle, fileLl, pacesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking dialogTitle yields the message "Missing required view with ID:
    // cn.com.velsalia.app:id/dialogTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
