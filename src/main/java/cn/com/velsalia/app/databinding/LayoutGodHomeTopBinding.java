/*
 * Looks up the child views of the layout_god_home_top layout and holds them as typed, non-null
 * fields next to the root. Callers either go through inflate, which always ends in bind, or pass
 * an already-inflated view straight to bind. bind resolves every required child by ID in a fixed
 * order and builds an instance only when all eleven are found; otherwise it throws. After that,
 * the fields and getRoot keep returning the same view objects for the life of the instance.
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

public final class LayoutGodHomeTopBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and handed out by getRoot with its RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout loginInfoLl;

  @NonNull
  public final RelativeLayout mineInfoLl;

  @NonNull
  public final ShsTextView myIsGodLl;

  @NonNull
  public final ShsTextView tagApplyLl;

  @NonNull
  public final LinearLayout topUserInfoLl;

  @NonNull
  public final ShsTextView tvDayIncome;

  @NonNull
  public final ShsTextView tvOrderCount;

  @NonNull
  public final ShsTextView tvPreview;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final ShsTextView userNickname;

  @NonNull
  public final ShsTextView userUid;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private LayoutGodHomeTopBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout loginInfoLl,
      @NonNull RelativeLayout mineInfoLl, @NonNull ShsTextView myIsGodLl,
      @NonNull ShsTextView tagApplyLl, @NonNull LinearLayout topUserInfoLl,
      @NonNull ShsTextView tvDayIncome, @NonNull ShsTextView tvOrderCount,
      @NonNull ShsTextView tvPreview, @NonNull AppCompatImageView userAvatar,
      @NonNull ShsTextView userNickname, @NonNull ShsTextView userUid) {
    this.rootView = rootView;
    this.loginInfoLl = loginInfoLl;
    this.mineInfoLl = mineInfoLl;
    this.myIsGodLl = myIsGodLl;
    this.tagApplyLl = tagApplyLl;
    this.topUserInfoLl = topUserInfoLl;
    this.tvDayIncome = tvDayIncome;
    this.tvOrderCount = tvOrderCount;
    this.tvPreview = tvPreview;
    this.userAvatar = userAvatar;
    this.userNickname = userNickname;
    this.userUid = userUid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static LayoutGodHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, since parent.addView is then called on
   * it.
   */
  @NonNull
  public static LayoutGodHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so nothing is attached here; a given parent still lets
    // the inflater build matching layout params for the root, and the attach is done by hand just
    // after.
    View root = inflater.inflate(R.layout.layout_god_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing the exception comes after the
    // root was already added to parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere as long as it is a RelativeLayout holding every required ID;
   * a missing child ends in a NullPointerException, never a null return.
   */
  @NonNull
  public static LayoutGodHomeTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup fails and control breaks out of this
    // block, id still holds the ID that was not found.
    missingId: {
      // Lookups stop at the first miss; for example, if both tvPreview and userUid are absent,
      // only tvPreview is named in the message.
      id = R.id.login_info_ll;
      LinearLayout loginInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (loginInfoLl == null) {
        break missingId;
      }

      id = R.id.mineInfoLl;
      RelativeLayout mineInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (mineInfoLl == null) {
        break missingId;
      }

      id = R.id.myIsGodLl;
      ShsTextView myIsGodLl = ViewBindings.findChildViewById(rootView, id);
      if (myIsGodLl == null) {
        break missingId;
      }

      id = R.id.tagApplyLl;
      ShsTextView tagApplyLl = ViewBindings.findChildViewById(rootView, id);
      if (tagApplyLl == null) {
        break missingId;
      }

      id = R.id.topUserInfoLl;
      LinearLayout topUserInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (topUserInfoLl == null) {
        break missingId;
      }

      id = R.id.tvDayIncome;
      ShsTextView tvDayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvDayIncome == null) {
        break missingId;
      }

      id = R.id.tvOrderCount;
      ShsTextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      ShsTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userNickname;
      ShsTextView userNickname = ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.userUid;
      ShsTextView userUid = ViewBindings.findChildViewById(rootView, id);
      if (userUid == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a RelativeLayout,
      // even if every child was found.
      return new LayoutGodHomeTopBinding((RelativeLayout) rootView, loginInfoLl, mineInfoLl,
          myIsGodLl, tagApplyLl, topUserInfoLl, tvDayIncome, tvOrderCount, tvPreview, userAvatar,
          userNickname, userUid);
    }
    // Reached only through a break; getResourceName turns the failing ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
