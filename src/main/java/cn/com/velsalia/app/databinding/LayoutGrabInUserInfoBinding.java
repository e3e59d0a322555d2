/*
 * Binds the views of layout_grab_in_user_info to typed fields so callers can reach them directly.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up sixteen
 * descendant views by id in a fixed order and passes them, with the root, to the private
 * constructor. All references are final, so an instance reflects the tree as it was at bind time.
 * A missing view makes bind throw instead of returning a partly filled binding.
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

public final class LayoutGrabInUserInfoBinding implements ViewBinding {
  /**
   * Same object that bind received, narrowed to RelativeLayout; the cast runs only after every
   * child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public view fields are never null once an instance exists, because bind reaches the
   * constructor only after each lookup has returned a view.
   */
  @NonNull
  public final RelativeLayout btnOk;

  @NonNull
  public final LinearLayout discountLl;

  @NonNull
  public final LinearLayout grabVoiceLl;

  @NonNull
  public final AppCompatImageView imAvatarDev;

  @NonNull
  public final AppCompatImageView imPlay;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final RelativeLayout lastView;

  @NonNull
  public final ShsTextView tvBeGrabInGodCount;

  @NonNull
  public final ShsTextView tvFirstDiscount;

  @NonNull
  public final ShsTextView tvGodLevel;

  @NonNull
  public final ShsTextView tvGodName;

  @NonNull
  public final ShsTextView tvGrabTxt;

  @NonNull
  public final ShsTextView tvGrabVoiceDuration;

  @NonNull
  public final ShsTextView tvOrderGold;

  @NonNull
  public final ShsTextView tvOrderUnit;

  @NonNull
  public final ShsTextView tvSecondDiscount;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private LayoutGrabInUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnOk, @NonNull LinearLayout discountLl,
      @NonNull LinearLayout grabVoiceLl, @NonNull AppCompatImageView imAvatarDev,
      @NonNull AppCompatImageView imPlay, @NonNull AppCompatImageView imgAvatar,
      @NonNull RelativeLayout lastView, @NonNull ShsTextView tvBeGrabInGodCount,
      @NonNull ShsTextView tvFirstDiscount, @NonNull ShsTextView tvGodLevel,
      @NonNull ShsTextView tvGodName, @NonNull ShsTextView tvGrabTxt,
      @NonNull ShsTextView tvGrabVoiceDuration, @NonNull ShsTextView tvOrderGold,
      @NonNull ShsTextView tvOrderUnit, @NonNull ShsTextView tvSecondDiscount) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.discountLl = discountLl;
    this.grabVoiceLl = grabVoiceLl;
    this.imAvatarDev = imAvatarDev;
    this.imPlay = imPlay;
    this.imgAvatar = imgAvatar;
    this.lastView = lastView;
    this.tvBeGrabInGodCount = tvBeGrabInGodCount;
    this.tvFirstDiscount = tvFirstDiscount;
    this.tvGodLevel = tvGodLevel;
    this.tvGodName = tvGodName;
    this.tvGrabTxt = tvGrabTxt;
    this.tvGrabVoiceDuration = tvGrabVoiceDuration;
    this.tvOrderGold = tvOrderGold;
    this.tvOrderUnit = tvOrderUnit;
    this.tvSecondDiscount = tvSecondDiscount;
  }

  /**
   * Returns the root that bind was given, typed as RelativeLayout; this is the view to display or
   * add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout params are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static LayoutGrabInUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGrabInUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is the view bind expects; the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.layout_grab_in_user_info, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGrabInUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it names the view that was not found; if
      // several are missing, the earliest in this order is reported.
      id = R.id.btnOk;
      // findChildViewById is generic, so a view with this id but of another class fails the
      // assignment with ClassCastException instead of breaking out.
      RelativeLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.discountLl;
      LinearLayout discountLl = ViewBindings.findChildViewById(rootView, id);
      if (discountLl == null) {
        break missingId;
      }

      id = R.id.grabVoiceLl;
      LinearLayout grabVoiceLl = ViewBindings.findChildViewById(rootView, id);
      if (grabVoiceLl == null) {
        break missingId;
      }

      id = R.id.imAvatarDev;
      AppCompatImageView imAvatarDev = ViewBindings.findChildViewById(rootView, id);
      if (imAvatarDev == null) {
        break missingId;
      }

      id = R.id.imPlay;
      AppCompatImageView imPlay = ViewBindings.findChildViewById(rootView, id);
      if (imPlay == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      AppCompatImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.lastView;
      RelativeLayout lastView = ViewBindings.findChildViewById(rootView, id);
      if (lastView == null) {
        break missingId;
      }

      id = R.id.tvBeGrabInGodCount;
      ShsTextView tvBeGrabInGodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBeGrabInGodCount == null) {
        break missingId;
      }

      id = R.id.tvFirstDiscount;
      ShsTextView tvFirstDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDiscount == null) {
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

      id = R.id.tvGrabTxt;
      ShsTextView tvGrabTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabTxt == null) {
        break missingId;
      }

      id = R.id.tvGrabVoiceDuration;
      ShsTextView tvGrabVoiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabVoiceDuration == null) {
        break missingId;
      }

      id = R.id.tvOrderGold;
      ShsTextView tvOrderGold = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGold == null) {
        break missingId;
      }

      id = R.id.tvOrderUnit;
      ShsTextView tvOrderUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderUnit == null) {
        break missingId;
      }

      id = R.id.tvSecondDiscount;
      ShsTextView tvSecondDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDiscount == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout fails with
      // ClassCastException only after all sixteen children were found.
      return new LayoutGrabInUserInfoBinding((RelativeLayout) rootView, btnOk, discountLl,
          grabVoiceLl, imAvatarDev, imPlay, imgAvatar, lastView, tvBeGrabInGodCount,
          tvFirstDiscount, tvGodLevel, tvGodName, tvGrabTxt, tvGrabVoiceDuration, tvOrderGold,
          tvOrderUnit, tvSecondDiscount);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/entry
    // name for the message, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
