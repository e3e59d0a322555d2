/*
 * Binds the frag_god_game_info layout: a root LinearLayout plus eleven child views, among them a
 * RecyclerView and a ShsEditTextView, all exposed as final public fields. inflate builds the view
 * tree and hands it to bind. bind resolves each child id in declaration order and passes the
 * results to the private constructor. If any id is not found below the root, no binding is
 * created; a NullPointerException naming that id is thrown instead. Nothing is cached or shared
 * between instances, so each bind call searches the tree again.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsEditTextView;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class FragGodGameInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view a fragment or activity would hand back as its content, and
   * the ids below are searched from it.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout photoLl;

  @NonNull
  public final ShsTextView tvApplyLevel;

  @NonNull
  public final ShsTextView tvAttrTit;

  @NonNull
  public final ShsTextView tvDescLength;

  @NonNull
  public final ShsTextView tvGameLevel;

  @NonNull
  public final ShsTextView tvTitPhotoCount;

  /**
   * The argument order must match the return statement in bind. Ten of the parameters share view
   * types, eight of them ShsTextView, so swapping two of them still compiles but points the fields
   * at the wrong views.
   */
  private FragGodGameInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ImgRecycler, @NonNull LinearLayout attrsLl,
      @NonNull ShsTextView btnSubmit, @NonNull RelativeLayout contentTipLl,
      @NonNull ShsEditTextView etDesc, @NonNull LinearLayout photoLl,
      @NonNull ShsTextView tvApplyLevel, @NonNull ShsTextView tvAttrTit,
      @NonNull ShsTextView tvDescLength, @NonNull ShsTextView tvGameLevel,
      @NonNull ShsTextView tvTitPhotoCount) {
    this.rootView = rootView;
    this.ImgRecycler = ImgRecycler;
    this.attrsLl = attrsLl;
    this.btnSubmit = btnSubmit;
    this.contentTipLl = contentTipLl;
    this.etDesc = etDesc;
    this.photoLl = photoLl;
    this.tvApplyLevel = tvApplyLevel;
    this.tvAttrTit = tvAttrTit;
    this.tvDescLength = tvDescLength;
    this.tvGameLevel = tvGameLevel;
    this.tvTitPhotoCount = tvTitPhotoCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGodGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, leaving the caller to place getRoot
    // into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGodGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the inflater is told not to attach, and
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.frag_god_game_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child makes this throw while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragGodGameInfoBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which names it in the exception.
    int id;
    // ImgRecycler is checked first, so if it is missing, none of the other ten ids is looked up
    // and the exception names ImgRecycler, even if later ids are also missing.
    missingId: {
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

      id = R.id.photoLl;
      LinearLayout photoLl = ViewBindings.findChildViewById(rootView, id);
      if (photoLl == null) {
        break missingId;
      }

      id = R.id.tvApplyLevel;
      ShsTextView tvApplyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyLevel == null) {
        break missingId;
      }

      id = R.id.tvAttrTit;
      ShsTextView tvAttrTit = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrTit == null) {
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

      id = R.id.tvTitPhotoCount;
      ShsTextView tvTitPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitPhotoCount == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; bind called on any other view type throws
      // ClassCastException here, not the missing-id exception.
      return new FragGodGameInfoBinding((LinearLayout) rootView, ImgRecycler, attrsLl, btnSubmit,
          contentTipLl, etDesc, photoLl, tvApplyLevel, tvAttrTit, tvDescLength, tvGameLevel,
          tvTitPhotoCount);
    }
    // id still holds the value set just before the failed lookup, so the message names that one
    // view, such as cn.com.velsalia.app:id/etDesc when the edit field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
