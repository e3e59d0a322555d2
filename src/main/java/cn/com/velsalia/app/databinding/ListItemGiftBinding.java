/*
 * Binds the gift list item: a LinearLayout root carrying gift and gold images plus badge, name and
 * gold text views. inflate creates the tree and bind looks up five children by id, while the
 * itemGift field is simply the root itself, so the binding exposes the same LinearLayout through
 * both getRoot and itemGift.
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

public final class ListItemGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imGift;

  @NonNull
  public final AppCompatImageView imGold;

  /**
   * Same object as rootView, since bind assigns the cast root here rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout itemGift;

  @NonNull
  public final ShsTextView tvBadge;

  @NonNull
  public final ShsTextView tvGiftName;

  @NonNull
  public final ShsTextView tvGold;

  private ListItemGiftBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imGift,
      @NonNull AppCompatImageView imGold, @NonNull LinearLayout itemGift,
      @NonNull ShsTextView tvBadge, @NonNull ShsTextView tvGiftName, @NonNull ShsTextView tvGold) {
    this.rootView = rootView;
    this.imGift = imGift;
    this.imGold = imGold;
    this.itemGift = itemGift;
    this.tvBadge = tvBadge;
    this.tvGiftName = tvGiftName;
    this.tvGold = tvGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row itself as the returned view for bind; attachToParent true
    // then adds it, which needs parent non-null.
    View root = inflater.inflate(R.layout.list_item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups can fail; a break leaves the block with id naming the failed one, so a missing
    // tvBadge after imGift and imGold succeed reports tvBadge.
    missingId: {
      id = R.id.imGift;
      AppCompatImageView imGift = ViewBindings.findChildViewById(rootView, id);
      if (imGift == null) {
        break missingId;
      }

      id = R.id.imGold;
      AppCompatImageView imGold = ViewBindings.findChildViewById(rootView, id);
      if (imGold == null) {
        break missingId;
      }

      // The root is used directly with no lookup or null check, so itemGift can never cause the
      // missing-view exception; a root that is not a LinearLayout throws ClassCastException here,
      // before tvBadge is searched.
      LinearLayout itemGift = (LinearLayout) rootView;

      id = R.id.tvBadge;
      ShsTextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      ShsTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGold;
      ShsTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      return new ListItemGiftBinding((LinearLayout) rootView, imGift, imGold, itemGift, tvBadge,
          tvGiftName, tvGold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
