/*
 * Binds the item_game_img layout to typed fields. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up the four required children by id and stores them with the
 * root, or throws naming the first child it cannot find. The binding holds only these final
 * references, so callers can read its fields as soon as either path returns it.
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

public final class ItemGameImgBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. The public rootView field is a different
   * view: the child whose id is rootView.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout imCancel;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final RelativeLayout rootView;

  private ItemGameImgBinding(@NonNull RelativeLayout rootView_, @NonNull RelativeLayout imCancel,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgDevice,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.imCancel = imCancel;
    this.img = img;
    this.imgDevice = imgDevice;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemGameImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply the root's layout params, while false keeps inflate
    // returning the item's own root rather than the parent. Attaching is then done by hand, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameImgBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so the exception names the first missing view, e.g.
    // cn.com.velsalia.app:id/img.
    missingId: {
      id = R.id.imCancel;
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

      id = R.id.rootView;
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires the layout's top-level view
      // to be a RelativeLayout.
      return new ItemGameImgBinding((RelativeLayout) rootView, imCancel, img, imgDevice, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
