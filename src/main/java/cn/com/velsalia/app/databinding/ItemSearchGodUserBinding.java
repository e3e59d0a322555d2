/*
 * Binds the item_search_god_user layout, a RelativeLayout root with fifteen named children: four
 * image views, a FlowLayout from the nex3z flowlayout library, a LinearLayout and nine ShsTextView
 * text fields. inflate builds the tree from R.layout.item_search_god_user and always goes through
 * bind, which resolves the fifteen children by id in the order they are declared. The private
 * constructor receives them only after every lookup succeeded, so no field of a returned instance
 * is null. getRoot gives back the same root view that bind was called on.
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

public final class ItemSearchGodUserBinding implements ViewBinding {
  /**
   * The layout's outermost view; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imStatus;

  @NonNull
  public final AppCompatImageView imVoicePlay;

  @NonNull
  public final ShsTextView onLineStatus;

  /**
   * A library FlowLayout rather than a framework ViewGroup, so the layout must use that class for
   * this id or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlowLayout tagFlowLayout;

  @NonNull
  public final ShsTextView tvAlreadyServed;

  @NonNull
  public final ShsTextView tvCity;

  @NonNull
  public final ShsTextView tvDesc;

  @NonNull
  public final ShsTextView tvHalfPay;

  @NonNull
  public final ShsTextView tvServedStr;

  @NonNull
  public final ShsTextView tvUnit;

  @NonNull
  public final ShsTextView tvVoiceTime;

  /**
   * Declared as plain ImageView, unlike the AppCompatImageView fields, so any ImageView subclass
   * in the layout satisfies it.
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
   * Parameter order must match the argument order in bind's return statement. Nine parameters
   * share the ShsTextView type, so swapping two of them would still compile and would bind the
   * wrong views.
   */
  private ItemSearchGodUserBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imStatus, @NonNull AppCompatImageView imVoicePlay,
      @NonNull ShsTextView onLineStatus, @NonNull FlowLayout tagFlowLayout,
      @NonNull ShsTextView tvAlreadyServed, @NonNull ShsTextView tvCity,
      @NonNull ShsTextView tvDesc, @NonNull ShsTextView tvHalfPay, @NonNull ShsTextView tvServedStr,
      @NonNull ShsTextView tvUnit, @NonNull ShsTextView tvVoiceTime, @NonNull ImageView userAvatar,
      @NonNull AppCompatImageView userGender, @NonNull ShsTextView userName,
      @NonNull LinearLayout voiceLl) {
    this.rootView = rootView;
    this.imStatus = imStatus;
    this.imVoicePlay = imVoicePlay;
    this.onLineStatus = onLineStatus;
    this.tagFlowLayout = tagFlowLayout;
    this.tvAlreadyServed = tvAlreadyServed;
    this.tvCity = tvCity;
    this.tvDesc = tvDesc;
    this.tvHalfPay = tvHalfPay;
    this.tvServedStr = tvServedStr;
    this.tvUnit = tvUnit;
    this.tvVoiceTime = tvVoiceTime;
    this.userAvatar = userAvatar;
    this.userGender = userGender;
    this.userName = userName;
    this.voiceLl = voiceLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGodUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the root is inflated without parent layout params and left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGodUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater apply the parent's layout
    // params while still returning the layout root. attachToParent true then adds that root via
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_god_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGodUserBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out with its id.
    int id;
    // With fifteen sequential checks, a layout that lacks tvHalfPay passes the first seven lookups
    // and then breaks with id equal to R.id.tvHalfPay. The remaining seven children are never
    // looked up.
    missingId: {
      id = R.id.imStatus;
      AppCompatImageView imStatus = ViewBindings.findChildViewById(rootView, id);
      if (imStatus == null) {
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

      id = R.id.tagFlowLayout;
      FlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tvAlreadyServed;
      ShsTextView tvAlreadyServed = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyServed == null) {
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

      id = R.id.tvHalfPay;
      ShsTextView tvHalfPay = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfPay == null) {
        break missingId;
      }

      id = R.id.tvServedStr;
      ShsTextView tvServedStr = ViewBindings.findChildViewById(rootView, id);
      if (tvServedStr == null) {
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

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException here, after all fifteen lookups have passed.
      return new ItemSearchGodUserBinding((RelativeLayout) rootView, imStatus, imVoicePlay,
          onLineStatus, tagFlowLayout, tvAlreadyServed, tvCity, tvDesc, tvHalfPay, tvServedStr,
          tvUnit, tvVoiceTime, userAvatar, userGender, userName, voiceLl);
    }
    // Reached only through a break; the message carries the resource name, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
