/*
 * Binds the item_roast_img layout: a RelativeLayout root holding a nested RelativeLayout and two
 * AppCompatImageView children. inflate produces the view tree and bind resolves the three children
 * by id. An instance exists only when all three were found; otherwise bind throws with the missing
 * view's resource name.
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

public final class ItemRoastImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imCancel;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgDevice;

  private ItemRoastImgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imCancel, @NonNull AppCompatImageView img,
      @NonNull AppCompatImageView imgDevice) {
    this.rootView = rootView;
    this.imCancel = imCancel;
    this.img = img;
    this.imgDevice = imgDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoastImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoastImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_roast_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoastImgBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imCancel;
      // findChildViewById returns a generic type. A view with this id that is not a RelativeLayout
      // therefore fails with ClassCastException at this assignment instead of yielding null.
      RelativeLayout imCancel = ViewBindings.findChildViewById(rootView, id);
      if (imCancel == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgDevice;
      AppCompatImageView imgDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgDevice == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null views; the root must itself be a
      // RelativeLayout for the cast to succeed.
      return new ItemRoastImgBinding((RelativeLayout) rootView, imCancel, img, imgDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
