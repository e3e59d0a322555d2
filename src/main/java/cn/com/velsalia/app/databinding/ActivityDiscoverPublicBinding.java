/*
 * Binds the activity_discover_public layout to typed fields: a RelativeLayout root with a text
 * input, an image RecyclerView, album, camera and face buttons, a face panel, a soft-input layout,
 * a publish button and a limit counter. inflate produces the tree and passes it to bind, which
 * looks up all fourteen required ids in sequence. The private constructor stores them once every
 * lookup succeeds. A missing id aborts the lookups at that point and raises a NullPointerException
 * carrying the resource name.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.view.face.ChatFaceView;
import cn.com.velsalia.app.widget.ttf.ShsEditTextView;
import cn.com.velsalia.app.widget.ttf.ShsTextView;
import cn.com.velsalia.app.widget.view.RSoftInputLayout2;

public final class ActivityDiscoverPublicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * FaceLl, with a capital F, is a separate id from faceLl below and is bound as a ChatFaceView.
   * Swapping the two names would change which view each field holds.
   */
  @NonNull
  public final ChatFaceView FaceLl;

  @NonNull
  public final RelativeLayout albumLl;

  @NonNull
  public final ShsTextView btnPublic;

  @NonNull
  public final RelativeLayout carmeLl;

  @NonNull
  public final View contentDev;

  @NonNull
  public final ShsEditTextView etContent;

  /**
   * Lower-case faceLl is a RelativeLayout container distinct from the ChatFaceView in FaceLl.
   */
  @NonNull
  public final RelativeLayout faceLl;

  @NonNull
  public final AppCompatImageView imAlbum;

  @NonNull
  public final AppCompatImageView imCarme;

  @NonNull
  public final AppCompatImageView imFace;

  @NonNull
  public final RecyclerView imgRv;

  @NonNull
  public final RSoftInputLayout2 softInputLayout;

  /**
   * In this layout titleBack is a RelativeLayout, not an image view, so callers can only treat it
   * as a container or clickable area.
   */
  @NonNull
  public final RelativeLayout titleBack;

  @NonNull
  public final ShsTextView tvLimitCount;

  /**
   * Reached only from bind, after every argument has been found non-null.
   */
  private ActivityDiscoverPublicBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatFaceView FaceLl, @NonNull RelativeLayout albumLl,
      @NonNull ShsTextView btnPublic, @NonNull RelativeLayout carmeLl, @NonNull View contentDev,
      @NonNull ShsEditTextView etContent, @NonNull RelativeLayout faceLl,
      @NonNull AppCompatImageView imAlbum, @NonNull AppCompatImageView imCarme,
      @NonNull AppCompatImageView imFace, @NonNull RecyclerView imgRv,
      @NonNull RSoftInputLayout2 softInputLayout, @NonNull RelativeLayout titleBack,
      @NonNull ShsTextView tvLimitCount) {
    this.rootView = rootView;
    this.FaceLl = FaceLl;
    this.albumLl = albumLl;
    this.btnPublic = btnPublic;
    this.carmeLl = carmeLl;
    this.contentDev = contentDev;
    this.etContent = etContent;
    this.faceLl = faceLl;
    this.imAlbum = imAlbum;
    this.imCarme = imCarme;
    this.imFace = imFace;
    this.imgRv = imgRv;
    this.softInputLayout = softInputLayout;
    this.titleBack = titleBack;
    this.tvLimitCount = tvLimitCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_discover_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverPublicBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.FaceLl;
      // The generic lookup casts to ChatFaceView on assignment, so a view of another class with
      // this id raises ClassCastException rather than the missing-view error.
      ChatFaceView FaceLl = ViewBindings.findChildViewById(rootView, id);
      if (FaceLl == null) {
        break missingId;
      }

      id = R.id.albumLl;
      RelativeLayout albumLl = ViewBindings.findChildViewById(rootView, id);
      if (albumLl == null) {
        break missingId;
      }

      id = R.id.btnPublic;
      ShsTextView btnPublic = ViewBindings.findChildViewById(rootView, id);
      if (btnPublic == null) {
        break missingId;
      }

      id = R.id.carmeLl;
      RelativeLayout carmeLl = ViewBindings.findChildViewById(rootView, id);
      if (carmeLl == null) {
        break missingId;
      }

      id = R.id.contentDev;
      // contentDev is typed as plain View, so any widget type in the layout is accepted.
      View contentDev = ViewBindings.findChildViewById(rootView, id);
      if (contentDev == null) {
        break missingId;
      }

      id = R.id.etContent;
      ShsEditTextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.faceLl;
      RelativeLayout faceLl = ViewBindings.findChildViewById(rootView, id);
      if (faceLl == null) {
        break missingId;
      }

      id = R.id.imAlbum;
      AppCompatImageView imAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imAlbum == null) {
        break missingId;
      }

      id = R.id.imCarme;
      AppCompatImageView imCarme = ViewBindings.findChildViewById(rootView, id);
      if (imCarme == null) {
        break missingId;
      }

      id = R.id.imFace;
      AppCompatImageView imFace = ViewBindings.findChildViewById(rootView, id);
      if (imFace == null) {
        break missingId;
      }

      id = R.id.imgRv;
      RecyclerView imgRv = ViewBindings.findChildViewById(rootView, id);
      if (imgRv == null) {
        break missingId;
      }

      id = R.id.soft_input_layout;
      // The snake-case id soft_input_layout maps to the field softInputLayout.
      RSoftInputLayout2 softInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (softInputLayout == null) {
        break missingId;
      }

      id = R.id.titleBack;
      RelativeLayout titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.tvLimitCount;
      ShsTextView tvLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitCount == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout, otherwise bind throws
      // ClassCastException.
      return new ActivityDiscoverPublicBinding((RelativeLayout) rootView, FaceLl, albumLl, btnPublic,
          carmeLl, contentDev, etContent, faceLl, imAlbum, imCarme, imFace, imgRv, softInputLayout,
          titleBack, tvLimitCount);
    }
    // Reached only by break, with id naming the first absent view. If etContent were missing, for
    // instance, only FaceLl through contentDev would have been checked, and the message would name
    // etContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
