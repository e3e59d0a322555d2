/*
 * Binds the permission tip item layout, whose LinearLayout root holds three LinearLayout rows
 * exposed as fields. inflate builds R.layout.item_permission_tip and hands the root to bind, which
 * checks for each row in turn and throws naming the first one absent.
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

public final class ItemPermissionTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioLl;

  @NonNull
  public final LinearLayout cameraLl;

  @NonNull
  public final LinearLayout fileLl;

  private ItemPermissionTipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout audioLl,
      @NonNull LinearLayout cameraLl, @NonNull LinearLayout fileLl) {
    // All four references are set once here and never change, so a binding stays tied to the one
    // inflated view tree.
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
  public static ItemPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the returned root is always the item view,
    // while the parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_permission_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Rows are checked in the order audio, camera, file; a missing cameraLl stops the search
    // before fileLl is tried.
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

      // Unlike the RelativeLayout items, this root must be a LinearLayout for the cast to succeed.
      return new ItemPermissionTipBinding((LinearLayout) rootView, audioLl, cameraLl, fileLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
