/*
 * Wraps the item_dynamic layout, a LinearLayout root, in an object holding twenty-four child
 * views: six layouts, fifteen image views and three text views. inflate builds the tree and passes
 * it to bind, which looks each id up in a fixed order and calls the private constructor only when
 * all twenty-four exist. The first missing id aborts the lookup and is reported by resource name,
 * so an instance never holds a null field. Callers read the public fields directly; nothing here
 * changes which views are shown.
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

public final class ItemDynamicBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * OtherPic, PhotoLl and VideoLl keep the capitalised spelling of their resource ids, so they
   * sort ahead of the lowercase names in both the field order and the lookup order.
   */
  @NonNull
  public final LinearLayout OtherPic;

  /**
   * PhotoLl and VideoLl are RelativeLayouts, unlike the other container fields, which are
   * LinearLayouts.
   */
  @NonNull
  public final RelativeLayout PhotoLl;

  @NonNull
  public final RelativeLayout VideoLl;

  @NonNull
  public final AppCompatImageView btnToChat;

  @NonNull
  public final AppCompatImageView horizontalOnePic;

  @NonNull
  public final AppCompatImageView horizontalVideo;

  @NonNull
  public final AppCompatImageView imAvatar;

  /**
   * The nine numbered image fields are declared alphabetically (Eight, Five, Four, Nine, One,
   * Seven, Six, Three, Two), not by number, so match them by name rather than by position.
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
   * Three row layouts, also in alphabetical order: One, Three, Two.
   */
  @NonNull
  public final LinearLayout rowOneLl;

  @NonNull
  public final LinearLayout rowThreeLl;

  @NonNull
  public final LinearLayout rowTwoLl;

  /**
   * The three text fields are ShsTextView, the app's own widget type, so the layout must use that
   * class or a subclass at these ids, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShsTextView tvContent;

  @NonNull
  public final ShsTextView tvNickname;

  @NonNull
  public final ShsTextView tvPublishTime;

  /**
   * verticalOnePic and verticalVideo pair with horizontalOnePic and horizontalVideo declared
   * above; all four must exist in the layout even if a caller uses only some.
   */
  @NonNull
  public final AppCompatImageView verticalOnePic;

  @NonNull
  public final AppCompatImageView verticalVideo;

  /**
   * Only bind calls this; with twenty-four parameters of few distinct types, a swapped argument of
   * the same type still compiles, so this order, which matches the field order, must be kept
   * exactly when fields are added or removed.
   */
  private ItemDynamicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout OtherPic,
      @NonNull RelativeLayout PhotoLl, @NonNull RelativeLayout VideoLl,
      @NonNull AppCompatImageView btnToChat, @NonNull AppCompatImageView horizontalOnePic,
      @NonNull AppCompatImageView horizontalVideo, @NonNull AppCompatImageView imAvatar,
      @NonNull AppCompatImageView imOtherPicEight, @NonNull AppCompatImageView imOtherPicFive,
      @NonNull AppCompatImageView imOtherPicFour, @NonNull AppCompatImageView imOtherPicNine,
      @NonNull AppCompatImageView imOtherPicOne, @NonNull AppCompatImageView imOtherPicSeven,
      @NonNull AppCompatImageView imOtherPicSix, @NonNull AppCompatImageView imOtherPicThree,
      @NonNull AppCompatImageView imOtherPicTwo, @NonNull LinearLayout rowOneLl,
      @NonNull LinearLayout rowThreeLl, @NonNull LinearLayout rowTwoLl,
      @NonNull ShsTextView tvContent, @NonNull ShsTextView tvNickname,
      @NonNull ShsTextView tvPublishTime, @NonNull AppCompatImageView verticalOnePic,
      @NonNull AppCompatImageView verticalVideo) {
    this.rootView = rootView;
    this.OtherPic = OtherPic;
    this.PhotoLl = PhotoLl;
    this.VideoLl = VideoLl;
    this.btnToChat = btnToChat;
    this.horizontalOnePic = horizontalOnePic;
    this.horizontalVideo = horizontalVideo;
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
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvPublishTime = tvPublishTime;
    this.verticalOnePic = verticalOnePic;
    this.verticalVideo = verticalVideo;
  }

  /**
   * Typed as LinearLayout, which the cast in bind guarantees.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: no container supplies the root's layout params, and the view is left
   * unattached.
   */
  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns the item root; parent, when given, only
    // lends layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all twenty-four ids; the lookups do not check the
   * root type, so a wrong root fails only at the cast in the return.
   */
  @NonNull
  public static ItemDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves this block with id naming the failed lookup, skipping the constructor call
    // entirely.
    missingId: {
      id = R.id.OtherPic;
      LinearLayout OtherPic = ViewBindings.findChildViewById(rootView, id);
      if (OtherPic == null) {
        break missingId;
      }

      id = R.id.PhotoLl;
      RelativeLayout PhotoLl = ViewBindings.findChildViewById(rootView, id);
      if (PhotoLl == null) {
        break missingId;
      }

      id = R.id.VideoLl;
      RelativeLayout VideoLl = ViewBindings.findChildViewById(rootView, id);
      if (VideoLl == null) {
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

      id = R.id.horizontalVideo;
      AppCompatImageView horizontalVideo = ViewBindings.findChildViewById(rootView, id);
      if (horizontalVideo == null) {
        break missingId;
      }

      id = R.id.imAvatar;
      AppCompatImageView imAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imAvatar == null) {
        break missingId;
      }

      // The numbered images are looked up in the same alphabetical order they are declared in, so
      // Eight is checked before One.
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

      // Row layouts are looked up One, Three, Two; if rowThreeLl and rowTwoLl are both absent,
      // rowThreeLl is the one reported.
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

      id = R.id.tvContent;
      ShsTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.verticalVideo;
      AppCompatImageView verticalVideo = ViewBindings.findChildViewById(rootView, id);
      if (verticalVideo == null) {
        break missingId;
      }

      // Every local here has passed its null check, which is what lets the constructor's
      // parameters all be NonNull.
      return new ItemDynamicBinding((LinearLayout) rootView, OtherPic, PhotoLl, VideoLl, btnToChat,
          horizontalOnePic, horizontalVideo, imAvatar, imOtherPicEight, imOtherPicFive,
          imOtherPicFour, imOtherPicNine, imOtherPicOne, imOtherPicSeven, imOtherPicSix,
          imOtherPicThree, imOtherPicTwo, rowOneLl, rowThreeLl, rowTwoLl, tvContent, tvNickname,
          tvPublishTime, verticalOnePic, verticalVideo);
    }
    // Example: with every view present except tvNickname, twenty lookups succeed, id holds
    // R.id.tvNickname, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
