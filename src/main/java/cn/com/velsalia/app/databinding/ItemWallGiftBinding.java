/*
 * Binds the item_wall_gift layout, a LinearLayout root holding a gift image and two ShsTextView
 * labels, into one object with a field per view. The inflate overloads create the view tree and
 * pass it to bind. bind looks up the three children in a fixed order and reuses the root itself as
 * itemGift. It throws if any child is missing, so no instance is ever built with a null field.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

@SuppressWarnings("ALL")
public final class ItemWallGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imGift;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout itemGift;

  @NonNull
  public final ShsTextView tvCount;

  @NonNull
  public final ShsTextView tvGiftName;

  private ItemWallGiftBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imGift,
      @NonNull LinearLayout itemGift, @NonNull ShsTextView tvCount,
      @NonNull ShsTextView tvGiftName) {
    this.rootView = rootView;
    this.imGift = imGift;
    this.itemGift = itemGift;
    this.tvCount = tvCount;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wall_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallGiftBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imGift;
      AppCompatImageView imGift = ViewBindings.findChildViewById(rootView, id);
      if (imGift == null) {
        break missingId;
      }

      // The root is taken by cast, not looked up, because findChildViewById searches only below
      // rootView and would never match the root itself; this step cannot fail, so it has no null
      // check.
      LinearLayout itemGift = (LinearLayout) rootView;

      id = R.id.tvCount;
      ShsTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      ShsTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the same root object fills both rootView and
      // itemGift.
      return new ItemWallGiftBinding((LinearLayout) rootView, imGift, itemGift, tvCount,
          tvGiftName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
