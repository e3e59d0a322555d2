/*
 * Wraps the order list item layout so callers reach its twelve child views through typed final
 * fields instead of looking each one up by id. Control runs from either inflate overload, which
 * builds R.layout.item_order, into bind, which finds every child and hands them all to the private
 * constructor. bind is the only way to create an instance. Instances share no state, and every
 * field is fixed once bind returns.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ItemOrderBinding implements ViewBinding {
  /**
   * The root view of the item; bind casts the view it is given to RelativeLayout, so the layout's
   * top element must be one or binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShsTextView btnChatToGod;

  @NonNull
  public final ShsTextView btnEndOrder;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final ImageView imGameAvatar;

  @NonNull
  public final AppCompatImageView imGodAvatar;

  @NonNull
  public final ShsTextView tvGameName;

  @NonNull
  public final ShsTextView tvGodLevel;

  @NonNull
  public final ShsTextView tvGodName;

  @NonNull
  public final ShsTextView tvOrderCreateTime;

  @NonNull
  public final ShsTextView tvOrderStatus;

  @NonNull
  public final ShsTextView tvOrderTime;

  @NonNull
  public final ShsTextView tvOrderUnit;

  /**
   * Private, so instances only come from bind, which has already checked that each argument is
   * non-null; the constructor stores them without checking again.
   */
  private ItemOrderBinding(@NonNull RelativeLayout rootView, @NonNull ShsTextView btnChatToGod,
      @NonNull ShsTextView btnEndOrder, @NonNull AppCompatImageView btnMore,
      @NonNull ImageView imGameAvatar, @NonNull AppCompatImageView imGodAvatar,
      @NonNull ShsTextView tvGameName, @NonNull ShsTextView tvGodLevel,
      @NonNull ShsTextView tvGodName, @NonNull ShsTextView tvOrderCreateTime,
      @NonNull ShsTextView tvOrderStatus, @NonNull ShsTextView tvOrderTime,
      @NonNull ShsTextView tvOrderUnit) {
    this.rootView = rootView;
    this.btnChatToGod = btnChatToGod;
    this.btnEndOrder = btnEndOrder;
    this.btnMore = btnMore;
    this.imGameAvatar = imGameAvatar;
    this.imGodAvatar = imGodAvatar;
    this.tvGameName = tvGameName;
    this.tvGodLevel = tvGodLevel;
    this.tvGodName = tvGodName;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderUnit = tvOrderUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build LayoutParams of the parent's type for the root,
    // while attach stays false so that the item root itself, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // Attaching manually keeps the returned binding rooted at the item view; a caller passing true
    // must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if tvGodLevel is absent,
    // btnChatToGod through tvGameName were found, tvGodName onward are never looked up, and id
    // still holds R.id.tvGodLevel when the block exits.
    missingId: {
      id = R.id.btnChatToGod;
      ShsTextView btnChatToGod = ViewBindings.findChildViewById(rootView, id);
      if (btnChatToGod == null) {
        break missingId;
      }

      id = R.id.btnEndOrder;
      ShsTextView btnEndOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnEndOrder == null) {
        break missingId;
      }

      id = R.id.btnMore;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.imGameAvatar;
      ImageView imGameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imGameAvatar == null) {
        break missingId;
      }

      id = R.id.imGodAvatar;
      AppCompatImageView imGodAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imGodAvatar == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      ShsTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGodLevel;
      ShsTextView tvGodLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvGodLevel == null) {
        break missingId;
      }

      id = R.id.tvGodName;
      ShsTextView tvGodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGodName == null) {
        break missingId;
      }

      id = R.id.tvOrderCreateTime;
      ShsTextView tvOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      ShsTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      ShsTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvOrderUnit;
      ShsTextView tvOrderUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderUnit == null) {
        break missingId;
      }

      // This line runs only after all twelve lookups succeed.
      return new ItemOrderBinding((RelativeLayout) rootView, btnChatToGod, btnEndOrder, btnMore,
          imGameAvatar, imGodAvatar, tvGameName, tvGodLevel, tvGodName, tvOrderCreateTime,
          tvOrderStatus, tvOrderTime, tvOrderUnit);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message names the missing view, for example ending in id/tvGodLevel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
