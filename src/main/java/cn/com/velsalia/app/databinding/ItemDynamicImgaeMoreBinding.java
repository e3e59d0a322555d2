/*
 * Holds typed references to the twenty-two required child views of one inflated row layout, so
 * callers use fields instead of repeated lookups. Among them are nine image views, three row
 * layouts, a container named OtherPic and the same header and counter views as the other row
 * bindings. Both inflate overloads build the tree from the layout resource and pass its root to
 * bind. bind is the single place where children are found and the binding is created. It either
 * returns a binding with every field set or throws, and it requires the layout root to be a
 * LinearLayout because it casts the root to that type.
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
public final class ItemDynamicImgaeMoreBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the three row layouts, this container is required even though callers may only need the
   * image views it holds.
   */
  @NonNull
  public final LinearLayout OtherPic;

  @NonNull
  public final RelativeLayout PhotoLl;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final AppCompatImageView btnToChat;

  @NonNull
  public final AppCompatImageView imAvatar;

  /**
   * The nine imOtherPic fields are declared and checked in alphabetical order of their names, not
   * in numeric order, so code that walks them by number must name each field itself.
   */
  @NonNull
  public final AppCompatImageView imOtherPicEight;

  @NonNull
  public final AppCompatImageView imOtherPicFive;

  @NonNull
  public final AppCompatImageView imOtherPicFour;

  @NonNull
  public final AppCompatImageView imOtherPicNine;

  @NonNull
  public final AppCompatImageView imOtherPicOne;

  @NonNull
  public final AppCompatImageView imOtherPicSeven;

  @NonNull
  public final AppCompatImageView imOtherPicSix;

  @NonNull
  public final AppCompatImageView imOtherPicThree;

  @NonNull
  public final AppCompatImageView imOtherPicTwo;

  /**
   * rowOneLl, rowThreeLl and rowTwoLl are each required; bind fails if the layout drops any one of
   * them.
   */
  @NonNull
  public final LinearLayout rowOneLl;

  @NonNull
  public final LinearLayout rowThreeLl;

  @NonNull
  public final LinearLayout rowTwoLl;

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
   * Receives views that bind has already found and checked, in the same order as bind's argument
   * list, so a reordering in one place must be matched in the other.
   */
  private ItemDynamicImgaeMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout OtherPic, @NonNull RelativeLayout PhotoLl,
      @NonNull AppCompatImageView btnMore, @NonNull AppCompatImageView btnToChat,
      @NonNull AppCompatImageView imAvatar, @NonNull AppCompatImageView imOtherPicEight,
      @NonNull AppCompatImageView imOtherPicFive, @NonNull AppCompatImageView imOtherPicFour,
      @NonNull AppCompatImageView imOtherPicNine, @NonNull AppCompatImageView imOtherPicOne,
      @NonNull AppCompatImageView imOtherPicSeven, @NonNull AppCompatImageView imOtherPicSix,
      @NonNull AppCompatImageView imOtherPicThree, @NonNull AppCompatImageView imOtherPicTwo,
      @NonNull LinearLayout rowOneLl, @NonNull LinearLayout rowThreeLl,
      @NonNull LinearLayout rowTwoLl, @NonNull ShsTextView tvComment,
      @NonNull ShsTextView tvContent, @NonNull ShsTextView tvLike, @NonNull ShsTextView tvNickname,
      @NonNull ShsTextView tvPublishTime) {
    this.rootView = rootView;
    this.OtherPic = OtherPic;
    this.PhotoLl = PhotoLl;
    this.btnMore = btnMore;
    this.btnToChat = btnToChat;
    this.imAvatar = imAvatar;
    this.imOtherPicEight = imOtherPicEight;
    this.imOtherPicFive = imOtherPicFive;
    this.imOtherPicFour = imOtherPicFour;
    this.imOtherPicNine = imOtherPicNine;
    this.imOtherPicOne = imOtherPicOne;
    this.imOtherPicSeven = imOtherPicSeven;
    this.imOtherPicSix = imOtherPicSix;
    this.imOtherPicThree = imOtherPicThree;
    this.imOtherPicTwo = imOtherPicTwo;
    this.rowOneLl = rowOneLl;
    this.rowThreeLl = rowThreeLl;
    this.rowTwoLl = rowTwoLl;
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
   * Passes no parent and no attach, so the root gets no layout params from a parent until some
   * container adds it.
   */
  @NonNull
  public static ItemDynamicImgaeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicImgaeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A parent passed here still lets it build layout
    // params for the root, and attaching separately below means bind gets the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_dynamic_imgae_more, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicImgaeMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup jumps out of this labeled block to the shared error path, with id still
    // holding the id that failed. Lookups run in alphabetical order of their names, so if both
    // imOtherPicEight and imOtherPicOne are missing, the error names imOtherPicEight because it is
    // checked first.
    missingId: {
      id = R.id.OtherPic;
      // findChildViewById searches the views below rootView, so a child can sit inside OtherPic or
      // a row layout and still be found.
      LinearLayout OtherPic = ViewBindings.findChildViewById(rootView, id);
      if (OtherPic == null) {
        break missingId;
      }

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

      id = R.id.imAvatar;
      AppCompatImageView imAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imAvatar == null) {
        break missingId;
      }

      // The image views are fetched one by one here and not through their row layouts, so each one
      // must have a unique id anywhere under the root.
      id = R.id.imOtherPicEight;
      AppCompatImageView imOtherPicEight = ViewBindings.findChildViewById(rootView, id);
      if (imOtherPicEight == null) {
        break missingId;
      }

      id = R.id.imOtherPicFive;
      AppCompatImageView imOtherPicFive = ViewBindings.findChildViewById(rootView, id);
      if (imOtherPicFive == null) {
        break missingId;
      }

      id = R.id.imOtherPicFour;
      AppCompatImageView imOtherPicFour = ViewBindings.findChildViewById(rootView, id);
      if (imOtherPicFour == null) {
        break missingId;
      }

      id = R.id.imOtherPicNine;
      AppCompatImageView imOtherPicNine = ViewBindings.findChildViewById(rootView, id);
      if (imOtherPicNine == null) {
        break missingId;
      }

      id = R.id.imOtherPicOne;
      AppCompatImageView imOtherPicOne = ViewBindings.findChildViewById(rootView, id);
      if (imOtherPicOne == null) {
        break missingId;
      }

      id = R.id.imOtherPicSeven;
      AppCompatImageView imOtherPicSeven = ViewBindings.findChildViewById(rootView, id);
      if (imOtherPicSeven == null) {
        break missingId;
      }

      id = R.id.imOtherPicSix;
      AppCompatImageView imOtherPicSix = ViewBindings.findChildViewById(rootView, id);
      if (imOtherPicSix == null) {
        break missingId;
      }

      id = R.id.imOtherPicThree;
      AppCompatImageView imOtherPicThree = ViewBindings.findChildViewById(rootView, id);
      if (imOtherPicThree == null) {
        break missingId;
      }

      id = R.id.imOtherPicTwo;
      AppCompatImageView imOtherPicTwo = ViewBindings.findChildViewById(rootView, id);
      if (imOtherPicTwo == null) {
        break missingId;
      }

      id = R.id.rowOneLl;
      LinearLayout rowOneLl = ViewBindings.findChildViewById(rootView, id);
      if (rowOneLl == null) {
        break missingId;
      }

      id = R.id.rowThreeLl;
      LinearLayout rowThreeLl = ViewBindings.findChildViewById(rootView, id);
      if (rowThreeLl == null) {
        break missingId;
      }

      id = R.id.rowTwoLl;
      LinearLayout rowTwoLl = ViewBindings.findChildViewById(rootView, id);
      if (rowTwoLl == null) {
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

      // Reached only when all twenty-two lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ItemDynamicImgaeMoreBinding((LinearLayout) rootView, OtherPic, PhotoLl, btnMore,
          btnToChat, imAvatar, imOtherPicEight, imOtherPicFive, imOtherPicFour, imOtherPicNine,
          imOtherPicOne, imOtherPicSeven, imOtherPicSix, imOtherPicThree, imOtherPicTwo, rowOneLl,
          rowThreeLl, rowTwoLl, tvComment, tvContent, tvLike, tvNickname, tvPublishTime);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
