/*
 * Binds the activity_god_game_info layout to fifteen typed view fields plus the root. inflate
 * loads the layout without attaching it, optionally adds it to a parent, and then calls bind. bind
 * resolves each child by id in a fixed order and builds the immutable binding through the private
 * constructor, or throws naming the first id it could not find. Several fields use the ShsTextView
 * and ShsEditTextView widget classes, so the view at each matching id must be of that class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsEditTextView;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

@SuppressWarnings("all")
public final class ActivityGodGameInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The upper-case names AvatarLl and ImgRecycler match the ids R.id.AvatarLl and R.id.ImgRecycler
   * used in bind.
   */
  @NonNull
  public final RelativeLayout AvatarLl;

  @NonNull
  public final RecyclerView ImgRecycler;

  @NonNull
  public final LinearLayout attrsLl;

  @NonNull
  public final ShsTextView btnSubmit;

  @NonNull
  public final RelativeLayout contentTipLl;

  @NonNull
  public final ShsEditTextView etDesc;

  @NonNull
  public final AppCompatImageView gameAvatar;

  @NonNull
  public final LinearLayout photoLl;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final ShsTextView tvApplyLevel;

  @NonNull
  public final ShsTextView tvDescLength;

  @NonNull
  public final ShsTextView tvGameLevel;

  @NonNull
  public final ShsTextView tvGameName;

  @NonNull
  public final ShsTextView tvTitPhotoCount;

  /**
   * Argument order must match the call at the end of bind. Six parameters are ShsTextView, three
   * are RelativeLayout, and two each are LinearLayout and AppCompatImageView, so swapping two of
   * the same type would still compile but wire the wrong view to a field.
   */
  private ActivityGodGameInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout AvatarLl, @NonNull RecyclerView ImgRecycler,
      @NonNull LinearLayout attrsLl, @NonNull ShsTextView btnSubmit,
      @NonNull RelativeLayout contentTipLl, @NonNull ShsEditTextView etDesc,
      @NonNull AppCompatImageView gameAvatar, @NonNull LinearLayout photoLl,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl,
      @NonNull ShsTextView tvApplyLevel, @NonNull ShsTextView tvDescLength,
      @NonNull ShsTextView tvGameLevel, @NonNull ShsTextView tvGameName,
      @NonNull ShsTextView tvTitPhotoCount) {
    this.rootView = rootView;
    this.AvatarLl = AvatarLl;
    this.ImgRecycler = ImgRecycler;
    this.attrsLl = attrsLl;
    this.btnSubmit = btnSubmit;
    this.contentTipLl = contentTipLl;
    this.etDesc = etDesc;
    this.gameAvatar = gameAvatar;
    this.photoLl = photoLl;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvApplyLevel = tvApplyLevel;
    this.tvDescLength = tvDescLength;
    this.tvGameLevel = tvGameLevel;
    this.tvGameName = tvGameName;
    this.tvTitPhotoCount = tvTitPhotoCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGodGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root keeps whatever default layout params the
    // inflater gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGodGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. The view is added by hand below, and that requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_god_game_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGodGameInfoBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the break leaves id holding the id that failed, and control drops to the
    // throw after the block.
    missingId: {
      id = R.id.AvatarLl;
      RelativeLayout AvatarLl = ViewBindings.findChildViewById(rootView, id);
      if (AvatarLl == null) {
        break missingId;
      }

      id = R.id.ImgRecycler;
      RecyclerView ImgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ImgRecycler == null) {
        break missingId;
      }

      id = R.id.attrsLl;
      LinearLayout attrsLl = ViewBindings.findChildViewById(rootView, id);
      if (attrsLl == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      // findChildViewById returns a generic type, so assigning it to a ShsTextView local inserts a
      // cast. A view of a different class at this id fails with ClassCastException rather than
      // returning null.
      ShsTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.contentTipLl;
      RelativeLayout contentTipLl = ViewBindings.findChildViewById(rootView, id);
      if (contentTipLl == null) {
        break missingId;
      }

      id = R.id.etDesc;
      ShsEditTextView etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.gameAvatar;
      AppCompatImageView gameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (gameAvatar == null) {
        break missingId;
      }

      id = R.id.photoLl;
      LinearLayout photoLl = ViewBindings.findChildViewById(rootView, id);
      if (photoLl == null) {
        break missingId;
      }

      id = R.id.titleBack;
      AppCompatImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.titleLl;
      RelativeLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.tvApplyLevel;
      ShsTextView tvApplyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyLevel == null) {
        break missingId;
      }

      id = R.id.tvDescLength;
      ShsTextView tvDescLength = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLength == null) {
        break missingId;
      }

      id = R.id.tvGameLevel;
      ShsTextView tvGameLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLevel == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      ShsTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvTitPhotoCount;
      ShsTextView tvTitPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitPhotoCount == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null, so every field of the binding is
      // set.
      return new ActivityGodGameInfoBinding((RelativeLayout) rootView, AvatarLl, ImgRecycler,
          attrsLl, btnSubmit, contentTipLl, etDesc, gameAvatar, photoLl, titleBack, titleLl,
          tvApplyLevel, tvDescLength, tvGameLevel, tvGameName, tvTitPhotoCount);
    }
    // Example: if tvGameLevel is missing, the twelve lookups before it passed, id equals
    // R.id.tvGameLevel, and the message ends in id/tvGameLevel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
