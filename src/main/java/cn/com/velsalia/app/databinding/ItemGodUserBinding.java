/*
 * Holds the inflated item_god_user layout: a RelativeLayout root plus 23 required children, namely
 * image views, text views, linear and relative layouts and one FlowLayout, each exposed as a final
 * public field. The inflate overloads create the view tree and hand it to bind, which looks up
 * every child in a fixed order. The first missing child stops the scan and is reported by resource
 * name; otherwise all lookups feed one constructor call that fills every field. The fields never
 * change after that, so one instance stays tied to a single inflated tree.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import com.nex3z.flowlayout.FlowLayout;

public final class ItemGodUserBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. It is separate from the public rootView
   * field below, which is a child found by id.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout avatarLl;

  @NonNull
  public final LinearLayout bottomServedLl;

  @NonNull
  public final LinearLayout discountLl;

  @NonNull
  public final AppCompatImageView imStatus;

  @NonNull
  public final AppCompatImageView imTagAlive;

  @NonNull
  public final AppCompatImageView imVoicePlay;

  @NonNull
  public final ShsTextView onLineStatus;

  /**
   * Despite its name, this is the descendant with id rootView, not the top-level view; use getRoot
   * for the item itself.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FlowLayout tagFlowLayout;

  @NonNull
  public final LinearLayout topServedLl;

  @NonNull
  public final ShsTextView tvAlreadyServed;

  @NonNull
  public final ShsTextView tvAlreadyServed2;

  @NonNull
  public final ShsTextView tvCity;

  @NonNull
  public final ShsTextView tvDesc;

  @NonNull
  public final ShsTextView tvFirstDiscount;

  @NonNull
  public final ShsTextView tvHalfPay;

  @NonNull
  public final ShsTextView tvSecondDiscount;

  @NonNull
  public final ShsTextView tvUnit;

  @NonNull
  public final ShsTextView tvVoiceTime;

  /**
   * Typed as a plain ImageView, unlike the other image fields, so bind accepts any ImageView here,
   * while the other image children must be AppCompatImageView.
   */
  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final AppCompatImageView userGender;

  @NonNull
  public final ShsTextView userName;

  @NonNull
  public final LinearLayout voiceLl;

  /**
   * Arguments are positional, and many neighbours share a type, such as ShsTextView for tvCity and
   * tvDesc. Swapping two of them in the call at the end of bind would compile and silently wire
   * the wrong view to a field.
   */
  private ItemGodUserBinding(@NonNull RelativeLayout rootLayout, @NonNull RelativeLayout avatarLl,
      @NonNull LinearLayout bottomServedLl, @NonNull LinearLayout discountLl,
      @NonNull AppCompatImageView imStatus, @NonNull AppCompatImageView imTagAlive,
      @NonNull AppCompatImageView imVoicePlay, @NonNull ShsTextView onLineStatus,
      @NonNull RelativeLayout rootView, @NonNull FlowLayout tagFlowLayout,
      @NonNull LinearLayout topServedLl, @NonNull ShsTextView tvAlreadyServed,
      @NonNull ShsTextView tvAlreadyServed2, @NonNull ShsTextView tvCity, @NonNull ShsTextView tvDesc,
      @NonNull ShsTextView tvFirstDiscount, @NonNull ShsTextView tvHalfPay,
      @NonNull ShsTextView tvSecondDiscount, @NonNull ShsTextView tvUnit,
      @NonNull ShsTextView tvVoiceTime, @NonNull ImageView userAvatar,
      @NonNull AppCompatImageView userGender, @NonNull ShsTextView userName,
      @NonNull LinearLayout voiceLl) {
    this.rootLayout = rootLayout;
    this.avatarLl = avatarLl;
    this.bottomServedLl = bottomServedLl;
    this.discountLl = discountLl;
    this.imStatus = imStatus;
    this.imTagAlive = imTagAlive;
    this.imVoicePlay = imVoicePlay;
    this.onLineStatus = onLineStatus;
    this.rootView = rootView;
    this.tagFlowLayout = tagFlowLayout;
    this.topServedLl = topServedLl;
    this.tvAlreadyServed = tvAlreadyServed;
    this.tvAlreadyServed2 = tvAlreadyServed2;
    this.tvCity = tvCity;
    this.tvDesc = tvDesc;
    this.tvFirstDiscount = tvFirstDiscount;
    this.tvHalfPay = tvHalfPay;
    this.tvSecondDiscount = tvSecondDiscount;
    this.tvUnit = tvUnit;
    this.tvVoiceTime = tvVoiceTime;
    this.userAvatar = userAvatar;
    this.userGender = userGender;
    this.userName = userName;
    this.voiceLl = voiceLl;
  }

  /**
   * Returns rootLayout, the view to add to a parent or use as a list item, never the rootView
   * child field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemGodUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false the inflater returns the layout's own root, which bind needs; passing
   * true would return the parent instead. The parent still supplies layout params. When
   * attachToParent is true, parent must not be null.
   */
  @NonNull
  public static ItemGodUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_god_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGodUserBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required child view that is missing.
    int id;
    // Lookups follow the field order; if tvCity and userName are both missing, tvCity is checked
    // first, so the exception names tvCity and userName is never looked up.
    missingId: {
      id = R.id.avatarLl;
      // Each found view is cast to the declared local type; if the layout gives this id a view of
      // another class, the assignment throws ClassCastException instead of taking the null path.
      RelativeLayout avatarLl = ViewBindings.findChildViewById(rootView, id);
      if (avatarLl == null) {
        break missingId;
      }

      id = R.id.bottomServedLl;
      LinearLayout bottomServedLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomServedLl == null) {
        break missingId;
      }

      id = R.id.discountLl;
      LinearLayout discountLl = ViewBindings.findChildViewById(rootView, id);
      if (discountLl == null) {
        break missingId;
      }

      id = R.id.imStatus;
      AppCompatImageView imStatus = ViewBindings.findChildViewById(rootView, id);
      if (imStatus == null) {
        break missingId;
      }

      id = R.id.imTagAlive;
      AppCompatImageView imTagAlive = ViewBindings.findChildViewById(rootView, id);
      if (imTagAlive == null) {
        break missingId;
      }

      id = R.id.imVoicePlay;
      AppCompatImageView imVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (imVoicePlay == null) {
        break missingId;
      }

      id = R.id.onLineStatus;
      ShsTextView onLineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onLineStatus == null) {
        break missingId;
      }

      // The local is named rootView1 because the parameter already uses the name rootView; it
      // becomes the rootView field, while the parameter becomes rootLayout.
      id = R.id.rootView;
      RelativeLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      FlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.topServedLl;
      LinearLayout topServedLl = ViewBindings.findChildViewById(rootView, id);
      if (topServedLl == null) {
        break missingId;
      }

      id = R.id.tvAlreadyServed;
      ShsTextView tvAlreadyServed = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyServed == null) {
        break missingId;
      }

      id = R.id.tvAlreadyServed2;
      ShsTextView tvAlreadyServed2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyServed2 == null) {
        break missingId;
      }

      id = R.id.tvCity;
      ShsTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      ShsTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFirstDiscount;
      ShsTextView tvFirstDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDiscount == null) {
        break missingId;
      }

      id = R.id.tvHalfPay;
      ShsTextView tvHalfPay = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfPay == null) {
        break missingId;
      }

      id = R.id.tvSecondDiscount;
      ShsTextView tvSecondDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDiscount == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      ShsTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvVoiceTime;
      ShsTextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userGender;
      AppCompatImageView userGender = ViewBindings.findChildViewById(rootView, id);
      if (userGender == null) {
        break missingId;
      }

      id = R.id.userName;
      ShsTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.voiceLl;
      LinearLayout voiceLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceLl == null) {
        break missingId;
      }

      // The parameter, cast to RelativeLayout, becomes rootLayout. A top-level view of any other
      // type throws ClassCastException here, after all 23 lookups have passed.
      return new ItemGodUserBinding((RelativeLayout) rootView, avatarLl, bottomServedLl, discountLl,
          imStatus, imTagAlive, imVoicePlay, onLineStatus, rootView1, tagFlowLayout, topServedLl,
          tvAlreadyServed, tvAlreadyServed2, tvCity, tvDesc, tvFirstDiscount, tvHalfPay,
          tvSecondDiscount, tvUnit, tvVoiceTime, userAvatar, userGender, userName, voiceLl);
    }
    // getResourceName returns the full form package:type/entry, so a missing tvCity gives a
    // message ending in ":id/tvCity".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
