/*
 * Holds typed references to the eleven required child views of one inflated row layout, so callers
 * use fields instead of repeated lookups. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind is the one place where children are found and
 * the binding is created. It either returns a binding with every field set or throws, and it needs
 * the layout root to be a LinearLayout because it casts the root to that type.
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
import cn.com.velsalia.app.widget.ttf.ShsTextView;

/**
 * All fields are final and set once in the private constructor, which only bind calls, so a
 * binding never changes which views it points to.
 */
public final class ItemDynamicImageOneBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout PhotoLl;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final AppCompatImageView btnToChat;

  /**
   * This view and verticalOnePic are both looked up and both required, so the layout must define
   * each id.
   */
  @NonNull
  public final AppCompatImageView horizontalOnePic;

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

  @NonNull
  public final AppCompatImageView verticalOnePic;

  /**
   * Receives views that bind has already found and checked, in the same order as bind's argument
   * list, so a reordering in one place must be matched in the other.
   */
  private ItemDynamicImageOneBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout PhotoLl, @NonNull AppCompatImageView btnMore,
      @NonNull AppCompatImageView btnToChat, @NonNull AppCompatImageView horizontalOnePic,
      @NonNull AppCompatImageView imAvatar, @NonNull ShsTextView tvComment,
      @NonNull ShsTextView tvContent, @NonNull ShsTextView tvLike, @NonNull ShsTextView tvNickname,
      @NonNull ShsTextView tvPublishTime, @NonNull AppCompatImageView verticalOnePic) {
    this.rootView = rootView;
    this.PhotoLl = PhotoLl;
    this.btnMore = btnMore;
    this.btnToChat = btnToChat;
    this.horizontalOnePic = horizontalOnePic;
    this.imAvatar = imAvatar;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvPublishTime = tvPublishTime;
    this.verticalOnePic = verticalOnePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a parent until some
   * container adds it.
   */
  @NonNull
  public static ItemDynamicImageOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicImageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A parent passed here still lets it build layout
    // params for the root, and attaching separately below means bind gets the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_dynamic_image_one, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicImageOneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup jumps out of this labeled block to the shared error path, with id still
    // holding the id that failed. For example, if PhotoLl and btnMore are found but btnToChat is
    // not, id is R.id.btnToChat when the block exits.
    missingId: {
      id = R.id.PhotoLl;
      RelativeLayout PhotoLl = ViewBindings.findChildViewById(rootView, id);
      if (PhotoLl == null) {
        break missingId;
      }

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

      id = R.id.horizontalOnePic;
      AppCompatImageView horizontalOnePic = ViewBindings.findChildViewById(rootView, id);
      if (horizontalOnePic == null) {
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

      id = R.id.verticalOnePic;
      AppCompatImageView verticalOnePic = ViewBindings.findChildViewById(rootView, id);
      if (verticalOnePic == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemDynamicImageOneBinding((LinearLayout) rootView, PhotoLl, btnMore, btnToChat,
          horizontalOnePic, imAvatar, tvComment, tvContent, tvLike, tvNickname, tvPublishTime,
          verticalOnePic);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
