/*
 * Gives typed access to the 28 children of the item_chat_msg layout through final fields set once
 * by bind. The two inflate overloads create the layout and hand it to bind, and bind alone can
 * wrap a view inflated elsewhere. bind looks up each child by id, stops at the first absent one
 * and throws with its name, and otherwise builds the instance with the root cast to LinearLayout.
 * Compared with ItemChatInviteMsgBinding it adds photo, voice and content views on both sides plus
 * leftGame, rightGame and leftTvLl, and has no tvTopTime.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

/**
 * Only bind can create instances because the constructor is private, so a caller holding one can
 * rely on all 28 fields being non-null.
 */
public final class ItemChatMsgBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; each field below was found among its
   * descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imLeftAvatar;

  @NonNull
  public final AppCompatImageView imLeftPhoto;

  @NonNull
  public final AppCompatImageView imLeftVoice;

  @NonNull
  public final AppCompatImageView imRightAvatar;

  @NonNull
  public final AppCompatImageView imRightPhoto;

  @NonNull
  public final AppCompatImageView imRightVoice;

  /**
   * The one child declared as a plain ImageView rather than AppCompatImageView, so any ImageView
   * subclass at this id satisfies bind.
   */
  @NonNull
  public final ImageView imSendStatus;

  /**
   * leftGame and rightGame are bound as their own fields next to leftGameAvatar, leftGameIcon,
   * leftGameLevel and leftGameName and the right-side equivalents; the binding records no nesting
   * between them, so each is reached directly.
   */
  @NonNull
  public final LinearLayout leftGame;

  @NonNull
  public final AppCompatImageView leftGameAvatar;

  @NonNull
  public final AppCompatImageView leftGameIcon;

  @NonNull
  public final ShsTextView leftGameLevel;

  @NonNull
  public final ShsTextView leftGameName;

  @NonNull
  public final LinearLayout leftLl;

  @NonNull
  public final LinearLayout leftTvLl;

  @NonNull
  public final LinearLayout rightGame;

  @NonNull
  public final AppCompatImageView rightGameAvatar;

  @NonNull
  public final AppCompatImageView rightGameIcon;

  @NonNull
  public final ShsTextView rightGameLevel;

  @NonNull
  public final ShsTextView rightGameName;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final ShsTextView tvLeftContent;

  @NonNull
  public final ShsTextView tvLeftTime;

  @NonNull
  public final ShsTextView tvLeftVoice;

  /**
   * Typed LinearLayout even though its name sits beside the ShsTextView field tvLeftVoice; bind
   * assigns it to a LinearLayout variable, so its id must resolve to a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout tvLeftVoiceLl;

  @NonNull
  public final ShsTextView tvRightContent;

  @NonNull
  public final ShsTextView tvRightTime;

  @NonNull
  public final ShsTextView tvRightVoice;

  @NonNull
  public final LinearLayout tvRightVoiceLl;

  /**
   * Takes 29 parameters, the root plus 28 children, in the same order as the fields and as the
   * arguments at the end of bind; imLeftPhoto and imLeftVoice are both AppCompatImageView, for
   * instance, so swapping such neighbors still compiles but binds the wrong view.
   */
  private ItemChatMsgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imLeftAvatar, @NonNull AppCompatImageView imLeftPhoto,
      @NonNull AppCompatImageView imLeftVoice, @NonNull AppCompatImageView imRightAvatar,
      @NonNull AppCompatImageView imRightPhoto, @NonNull AppCompatImageView imRightVoice,
      @NonNull ImageView imSendStatus, @NonNull LinearLayout leftGame,
      @NonNull AppCompatImageView leftGameAvatar, @NonNull AppCompatImageView leftGameIcon,
      @NonNull ShsTextView leftGameLevel, @NonNull ShsTextView leftGameName,
      @NonNull LinearLayout leftLl, @NonNull LinearLayout leftTvLl,
      @NonNull LinearLayout rightGame, @NonNull AppCompatImageView rightGameAvatar,
      @NonNull AppCompatImageView rightGameIcon, @NonNull ShsTextView rightGameLevel,
      @NonNull ShsTextView rightGameName, @NonNull LinearLayout rightLl,
      @NonNull ShsTextView tvLeftContent, @NonNull ShsTextView tvLeftTime,
      @NonNull ShsTextView tvLeftVoice, @NonNull LinearLayout tvLeftVoiceLl,
      @NonNull ShsTextView tvRightContent, @NonNull ShsTextView tvRightTime,
      @NonNull ShsTextView tvRightVoice, @NonNull LinearLayout tvRightVoiceLl) {
    this.rootView = rootView;
    this.imLeftAvatar = imLeftAvatar;
    this.imLeftPhoto = imLeftPhoto;
    this.imLeftVoice = imLeftVoice;
    this.imRightAvatar = imRightAvatar;
    this.imRightPhoto = imRightPhoto;
    this.imRightVoice = imRightVoice;
    this.imSendStatus = imSendStatus;
    this.leftGame = leftGame;
    this.leftGameAvatar = leftGameAvatar;
    this.leftGameIcon = leftGameIcon;
    this.leftGameLevel = leftGameLevel;
    this.leftGameName = leftGameName;
    this.leftLl = leftLl;
    this.leftTvLl = leftTvLl;
    this.rightGame = rightGame;
    this.rightGameAvatar = rightGameAvatar;
    this.rightGameIcon = rightGameIcon;
    this.rightGameLevel = rightGameLevel;
    this.rightGameName = rightGameName;
    this.rightLl = rightLl;
    this.tvLeftContent = tvLeftContent;
    this.tvLeftTime = tvLeftTime;
    this.tvLeftVoice = tvLeftVoice;
    this.tvLeftVoiceLl = tvLeftVoiceLl;
    this.tvRightContent = tvRightContent;
    this.tvRightTime = tvRightTime;
    this.tvRightVoice = tvRightVoice;
    this.tvRightVoiceLl = tvRightVoiceLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater has none to build root LayoutParams from, and the root's
   * layout_ attributes are not applied at this point.
   */
  @NonNull
  public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with a fixed false builds LayoutParams from parent yet returns the
    // item's own root; letting the inflater attach would return parent instead, and bind would
    // receive the wrong view.
    View root = inflater.inflate(R.layout.item_chat_msg, parent, false);
    // With true, parent must be non-null, or addView throws NullPointerException after inflation
    // has already run; bind also runs only after the add, so a missing child throws with the root
    // already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    // Every break leaves id at the lookup that failed, and that id is what the code after the
    // block reports; the block ends only through such a break or through the return.
    missingId: {
      id = R.id.imLeftAvatar;
      // findChildViewById checks the subtrees of rootView's direct children and returns null when
      // rootView is not a ViewGroup, so a non-group view breaks out at this first id.
      AppCompatImageView imLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imLeftAvatar == null) {
        break missingId;
      }

      id = R.id.imLeftPhoto;
      AppCompatImageView imLeftPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imLeftPhoto == null) {
        break missingId;
      }

      id = R.id.imLeftVoice;
      AppCompatImageView imLeftVoice = ViewBindings.findChildViewById(rootView, id);
      if (imLeftVoice == null) {
        break missingId;
      }

      id = R.id.imRightAvatar;
      AppCompatImageView imRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imRightAvatar == null) {
        break missingId;
      }

      id = R.id.imRightPhoto;
      AppCompatImageView imRightPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imRightPhoto == null) {
        break missingId;
      }

      id = R.id.imRightVoice;
      AppCompatImageView imRightVoice = ViewBindings.findChildViewById(rootView, id);
      if (imRightVoice == null) {
        break missingId;
      }

      id = R.id.imSendStatus;
      // The generic result is cast on assignment, so a view at this id that is not an ImageView
      // throws ClassCastException instead of reaching the missing-view report.
      ImageView imSendStatus = ViewBindings.findChildViewById(rootView, id);
      if (imSendStatus == null) {
        break missingId;
      }

      id = R.id.leftGame;
      LinearLayout leftGame = ViewBindings.findChildViewById(rootView, id);
      if (leftGame == null) {
        break missingId;
      }

      id = R.id.leftGameAvatar;
      AppCompatImageView leftGameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (leftGameAvatar == null) {
        break missingId;
      }

      id = R.id.leftGameIcon;
      AppCompatImageView leftGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftGameIcon == null) {
        break missingId;
      }

      id = R.id.leftGameLevel;
      ShsTextView leftGameLevel = ViewBindings.findChildViewById(rootView, id);
      if (leftGameLevel == null) {
        break missingId;
      }

      id = R.id.leftGameName;
      ShsTextView leftGameName = ViewBindings.findChildViewById(rootView, id);
      if (leftGameName == null) {
        break missingId;
      }

      id = R.id.leftLl;
      LinearLayout leftLl = ViewBindings.findChildViewById(rootView, id);
      if (leftLl == null) {
        break missingId;
      }

      // If an id occurs more than once under the root, the first match in child order is taken, so
      // repeated ids would leave several fields on one view.
      id = R.id.leftTvLl;
      LinearLayout leftTvLl = ViewBindings.findChildViewById(rootView, id);
      if (leftTvLl == null) {
        break missingId;
      }

      id = R.id.rightGame;
      LinearLayout rightGame = ViewBindings.findChildViewById(rootView, id);
      if (rightGame == null) {
        break missingId;
      }

      id = R.id.rightGameAvatar;
      AppCompatImageView rightGameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rightGameAvatar == null) {
        break missingId;
      }

      id = R.id.rightGameIcon;
      AppCompatImageView rightGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightGameIcon == null) {
        break missingId;
      }

      id = R.id.rightGameLevel;
      ShsTextView rightGameLevel = ViewBindings.findChildViewById(rootView, id);
      if (rightGameLevel == null) {
        break missingId;
      }

      id = R.id.rightGameName;
      ShsTextView rightGameName = ViewBindings.findChildViewById(rootView, id);
      if (rightGameName == null) {
        break missingId;
      }

      id = R.id.rightLl;
      LinearLayout rightLl = ViewBindings.findChildViewById(rootView, id);
      if (rightLl == null) {
        break missingId;
      }

      id = R.id.tvLeftContent;
      ShsTextView tvLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftContent == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      ShsTextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tvLeftVoice;
      ShsTextView tvLeftVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftVoice == null) {
        break missingId;
      }

      id = R.id.tvLeftVoiceLl;
      LinearLayout tvLeftVoiceLl = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftVoiceLl == null) {
        break missingId;
      }

      id = R.id.tvRightContent;
      ShsTextView tvRightContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightContent == null) {
        break missingId;
      }

      id = R.id.tvRightTime;
      ShsTextView tvRightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTime == null) {
        break missingId;
      }

      id = R.id.tvRightVoice;
      ShsTextView tvRightVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvRightVoice == null) {
        break missingId;
      }

      id = R.id.tvRightVoiceLl;
      LinearLayout tvRightVoiceLl = ViewBindings.findChildViewById(rootView, id);
      if (tvRightVoiceLl == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a LinearLayout throws ClassCastException
      // even after all 28 children were found.
      return new ItemChatMsgBinding((LinearLayout) rootView, imLeftAvatar, imLeftPhoto, imLeftVoice,
          imRightAvatar, imRightPhoto, imRightVoice, imSendStatus, leftGame, leftGameAvatar,
          leftGameIcon, leftGameLevel, leftGameName, leftLl, leftTvLl, rightGame, rightGameAvatar,
          rightGameIcon, rightGameLevel, rightGameName, rightLl, tvLeftContent, tvLeftTime,
          tvLeftVoice, tvLeftVoiceLl, tvRightContent, tvRightTime, tvRightVoice, tvRightVoiceLl);
    }
    // Example: a layout lacking tvLeftContent passes the first 20 lookups, breaks at the 21st with
    // id = R.id.tvLeftContent, and the message ends in id/tvLeftContent; the seven lookups after
    // it never run.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so it passes straight out of inflate as
    // well, and callers must catch that type if they want to handle a bad layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
