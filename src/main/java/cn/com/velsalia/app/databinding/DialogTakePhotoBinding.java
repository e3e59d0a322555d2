/*
 * Wraps the dialog_take_photo layout and gives typed access to its LinearLayout root and the album
 * and camera text views. inflate creates the tree and passes it to bind. bind checks
 * tv_from_album, then tv_from_camera, and returns a binding only when both are found.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;

public final class DialogTakePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFromAlbum;

  @NonNull
  public final TextView tvFromCamera;

  private DialogTakePhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFromAlbum,
      @NonNull TextView tvFromCamera) {
    this.rootView = rootView;
    this.tvFromAlbum = tvFromAlbum;
    this.tvFromCamera = tvFromCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout parameters come from parent. The addView below
    // does the attach and needs a non-null parent when one is requested.
    View root = inflater.inflate(R.layout.dialog_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakePhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_from_album;
      TextView tvFromAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAlbum == null) {
        break missingId;
      }

      id = R.id.tv_from_camera;
      TextView tvFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvFromCamera == null) {
        break missingId;
      }

      return new DialogTakePhotoBinding((LinearLayout) rootView, tvFromAlbum, tvFromCamera);
    }
    // id is left at the failed lookup and its resource name goes into the message. For example, it
    // is tv_from_camera when the album view was found but the camera view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
