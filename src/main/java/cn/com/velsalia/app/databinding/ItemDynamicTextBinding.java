/*
 * Holds typed references to the eight required child views of a text-only row layout: three image
 * views and five ShsTextView fields. Both inflate overloads build the tree from the layout
 * resource and hand its root to bind. bind either returns a binding with every field set or throws
 * naming the first missing view, and it casts the root to LinearLayout.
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

/**
 * All fields are final and set once in the private constructor, which only bind calls.
 */
public final class ItemDynamicTextBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final AppCompatImageView btnToChat;

  @NonNull
  public final AppCompatImageView imAvatar;

  @NonNull
  public final ShsTextView tvComment;

  @NonNull
  public final ShsTextView tvContent;

  @NonNull
  public final ShsTextView tvLike;

  @NonNull
  public final ShsTextView tvNickname;

  @NonNull
  public final ShsTextView tvPublishTime;

  /**
   * Receives views that bind has already checked, in the same order as bind's argument list.
   */
  private ItemDynamicTextBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnMore,
      @NonNull AppCompatImageView btnToChat, @NonNull AppCompatImageView imAvatar,
      @NonNull ShsTextView tvComment, @NonNull ShsTextView tvContent, @NonNull ShsTextView tvLike,
      @NonNull ShsTextView tvNickname, @NonNull ShsTextView tvPublishTime) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnToChat = btnToChat;
    this.imAvatar = imAvatar;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvPublishTime = tvPublishTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ItemDynamicTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind gets the layout's own root and not the
    // parent. A passed parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_dynamic_text, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup jumps out of this block with id still holding the failing id. For example,
    // if tvLike and tvNickname are both missing, the error names tvLike because it is checked
    // first.
    missingId: {
      id = R.id.btnMore;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnToChat;
      AppCompatImageView btnToChat = ViewBindings.findChildViewById(rootView, id);
      if (btnToChat == null) {
        break missingId;
      }

      id = R.id.imAvatar;
      AppCompatImageView imAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imAvatar == null) {
        break missingId;
      }

      id = R.id.tvComment;
      ShsTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShsTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLike;
      ShsTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      ShsTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPublishTime;
      ShsTextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemDynamicTextBinding((LinearLayout) rootView, btnMore, btnToChat, imAvatar,
          tvComment, tvContent, tvLike, tvNickname, tvPublishTime);
    }
    // getResourceName turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
