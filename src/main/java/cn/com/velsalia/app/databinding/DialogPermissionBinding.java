/*
 * Binds the dialog_permission layout, a LinearLayout root with three required LinearLayout
 * children. The one-argument inflate delegates to the three-argument form, which inflates,
 * optionally attaches, and calls bind. bind checks the three IDs in order and either returns the
 * holder or throws naming the first absent ID. Nothing is cached between calls, so each inflate
 * yields a new tree and a new binding.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioLl;

  @NonNull
  public final LinearLayout cameraLl;

  @NonNull
  public final LinearLayout fileLl;

  private DialogPermissionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout audioLl,
      @NonNull LinearLayout cameraLl, @NonNull LinearLayout fileLl) {
    this.rootView = rootView;
    this.audioLl = audioLl;
    this.cameraLl = cameraLl;
    this.fileLl = fileLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      // The view is attached here rather than by the inflater, because inflating with attach set
      // to true would make inflate return the parent instead of the new root, and bind would then
      // search the wrong view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.fileLl;
      LinearLayout fileLl = ViewBindings.findChildViewById(rootView, id);
      if (fileLl == null) {
        break missingId;
      }

      // Getting here means audioLl, cameraLl and fileLl were all found under rootView.
      return new DialogPermissionBinding((LinearLayout) rootView, audioLl, cameraLl, fileLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
