/*
 * Binds the item_discover_img layout, rooted in a LinearLayout, to four child views held in final
 * fields. inflate builds the tree and passes it to bind, which finds every view before calling the
 * private constructor, so an instance never holds a null view.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;

public final class ItemDiscoverImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView addDev;

  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final AppCompatImageView iconPlay;

  @NonNull
  public final AppCompatImageView imFile;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemDiscoverImgBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView addDev,
      @NonNull RelativeLayout btnCancel, @NonNull AppCompatImageView iconPlay,
      @NonNull AppCompatImageView imFile) {
    this.rootView = rootView;
    this.addDev = addDev;
    this.btnCancel = btnCancel;
    this.iconPlay = iconPlay;
    this.imFile = imFile;
  }

  /**
   * Returns the root as LinearLayout, matching the cast in bind, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself; parent, if given, only shapes its
    // layout params before the manual attach below.
    View root = inflater.inflate(R.layout.item_discover_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addDev;
      AppCompatImageView addDev = ViewBindings.findChildViewById(rootView, id);
      if (addDev == null) {
        break missingId;
      }

      // The id is btn_cancel, not btnCancel, so the layout's underscore name is the one looked up.
      id = R.id.btn_cancel;
      RelativeLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iconPlay;
      AppCompatImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.imFile;
      AppCompatImageView imFile = ViewBindings.findChildViewById(rootView, id);
      if (imFile == null) {
        break missingId;
      }

      return new ItemDiscoverImgBinding((LinearLayout) rootView, addDev, btnCancel, iconPlay,
          imFile);
    }
    // Reached only by a break; for example, if iconPlay is missing, id is R.id.iconPlay and
    // getResourceName turns it into the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
