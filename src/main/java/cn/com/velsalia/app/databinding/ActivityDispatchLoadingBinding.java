/*
 * Binds the activity_dispatch_loading layout to typed fields: a RelativeLayout root with a title
 * bar, three avatar images, three more images, a centre image, a request row with three
 * ShsTextView labels and a plain TextView cancel control. inflate builds the tree and hands it to
 * bind. bind resolves the fourteen required ids in declaration order and only then calls the
 * private constructor. The first unresolved id ends the lookups and is reported in a
 * NullPointerException, so a successful bind yields only non-null fields.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

/**
 * Each instance is tied to a single inflated view tree and keeps no other state.
 */
public final class ActivityDispatchLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView avatarImg1;

  @NonNull
  public final AppCompatImageView avatarImg2;

  @NonNull
  public final AppCompatImageView avatarImg3;

  @NonNull
  public final AppCompatImageView centerImg;

  @NonNull
  public final AppCompatImageView devImg1;

  @NonNull
  public final AppCompatImageView devImg2;

  @NonNull
  public final AppCompatImageView devImg3;

  @NonNull
  public final LinearLayout requestLl;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  /**
   * tvCancel is a plain TextView, unlike the ShsTextView labels below, so the layout may use any
   * TextView subclass for it.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ShsTextView tvGodCount;

  @NonNull
  public final ShsTextView tvUserMoreRequest;

  @NonNull
  public final ShsTextView tvUserRequest;

  /**
   * Private, so instances come only from bind, which supplies views already checked for null.
   */
  private ActivityDispatchLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView avatarImg1, @NonNull AppCompatImageView avatarImg2,
      @NonNull AppCompatImageView avatarImg3, @NonNull AppCompatImageView centerImg,
      @NonNull AppCompatImageView devImg1, @NonNull AppCompatImageView devImg2,
      @NonNull AppCompatImageView devImg3, @NonNull LinearLayout requestLl,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl,
      @NonNull TextView tvCancel, @NonNull ShsTextView tvGodCount,
      @NonNull ShsTextView tvUserMoreRequest, @NonNull ShsTextView tvUserRequest) {
    this.rootView = rootView;
    this.avatarImg1 = avatarImg1;
    this.avatarImg2 = avatarImg2;
    this.avatarImg3 = avatarImg3;
    this.centerImg = centerImg;
    this.devImg1 = devImg1;
    this.devImg2 = devImg2;
    this.devImg3 = devImg3;
    this.requestLl = requestLl;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvCancel = tvCancel;
    this.tvGodCount = tvGodCount;
    this.tvUserMoreRequest = tvUserMoreRequest;
    this.tvUserRequest = tvUserRequest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root without parent-derived layout params and
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens in the next step.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_dispatch_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchLoadingBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first one missing is reported by name.
    int id;
    missingId: {
      // The lookups short-circuit. If avatarImg2 were absent, avatarImg1 would be found, the break
      // would leave id equal to R.id.avatarImg2, and no later view would be searched.
      id = R.id.avatarImg1;
      // Assignment from the generic lookup casts to AppCompatImageView, so a view of another class
      // under this id throws ClassCastException instead of being reported missing.
      AppCompatImageView avatarImg1 = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg1 == null) {
        break missingId;
      }

      id = R.id.avatarImg2;
      AppCompatImageView avatarImg2 = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg2 == null) {
        break missingId;
      }

      id = R.id.avatarImg3;
      AppCompatImageView avatarImg3 = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg3 == null) {
        break missingId;
      }

      id = R.id.centerImg;
      AppCompatImageView centerImg = ViewBindings.findChildViewById(rootView, id);
      if (centerImg == null) {
        break missingId;
      }

      id = R.id.devImg1;
      AppCompatImageView devImg1 = ViewBindings.findChildViewById(rootView, id);
      if (devImg1 == null) {
        break missingId;
      }

      id = R.id.devImg2;
      AppCompatImageView devImg2 = ViewBindings.findChildViewById(rootView, id);
      if (devImg2 == null) {
        break missingId;
      }

      id = R.id.devImg3;
      AppCompatImageView devImg3 = ViewBindings.findChildViewById(rootView, id);
      if (devImg3 == null) {
        break missingId;
      }

      id = R.id.requestLl;
      LinearLayout requestLl = ViewBindings.findChildViewById(rootView, id);
      if (requestLl == null) {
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

      id = R.id.tvCancel;
      // A plain TextView target accepts any TextView subclass the layout declares for tvCancel.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGodCount;
      ShsTextView tvGodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGodCount == null) {
        break missingId;
      }

      id = R.id.tvUserMoreRequest;
      ShsTextView tvUserMoreRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMoreRequest == null) {
        break missingId;
      }

      id = R.id.tvUserRequest;
      ShsTextView tvUserRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRequest == null) {
        break missingId;
      }

      // Every lookup has succeeded here. The cast requires the bound root to be a RelativeLayout,
      // otherwise ClassCastException escapes bind.
      return new ActivityDispatchLoadingBinding((RelativeLayout) rootView, avatarImg1, avatarImg2,
          avatarImg3, centerImg, devImg1, devImg2, devImg3, requestLl, titleBack, titleLl, tvCancel,
          tvGodCount, tvUserMoreRequest, tvUserRequest);
    }
    // id holds the id of the failing lookup, so the message names exactly one view in the
    // resource's full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
