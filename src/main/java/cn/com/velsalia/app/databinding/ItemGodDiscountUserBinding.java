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

public final class ItemGodDiscountUserBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. The trailing underscore sets it apart from the public
   * rootView field, which holds the descendant whose id is rootView, not the root.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout avatarLl;

  @NonNull
  public final AppCompatImageView imStatus;

  @NonNull
  public final AppCompatImageView imTagAlive;

  @NonNull
  public final AppCompatImageView imVoicePlay;

  @NonNull
  public final ShsTextView onLineStatus;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the library's FlowLayout, so the layout must declare that class or a subclass at this
   * id.
   */
  @NonNull
  public final FlowLayout tagFlowLayout;

  @NonNull
  public final ShsTextView tvAfterUnit;

  @NonNull
  public final ShsTextView tvBeforeUnit;

  @NonNull
  public final ShsTextView tvCity;

  @NonNull
  public final ShsTextView tvDesc;

  @NonNull
  public final ShsTextView tvHalfPay;

  @NonNull
  public final ShsTextView tvPrices;

  @NonNull
  public final ShsTextView tvUnit;

  @NonNull
  public final ShsTextView tvVoiceTime;

  /**
   * Declared as a plain ImageView, unlike the AppCompatImageView fields. findChildViewById returns
   * its result unchecked, so if a view's class does not match its field's type, bind fails with a
   * ClassCastException at the assignment rather than with the missing-view error.
   */
  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final AppCompatImageView userGender;

  @NonNull
  public final ShsTextView userName;

  @NonNull
  public final LinearLayout voiceLl;

  private ItemGodDiscountUserBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout avatarLl, @NonNull AppCompatImageView imStatus,
      @NonNull AppCompatImageView imTagAlive, @NonNull AppCompatImageView imVoicePlay,
      @NonNull ShsTextView onLineStatus, @NonNull RelativeLayout rootView,
      @NonNull FlowLayout tagFlowLayout, @NonNull ShsTextView tvAfterUnit,
      @NonNull ShsTextView tvBeforeUnit, @NonNull ShsTextView tvCity, @NonNull ShsTextView tvDesc,
      @NonNull ShsTextView tvHalfPay, @NonNull ShsTextView tvPrices, @NonNull ShsTextView tvUnit,
      @NonNull ShsTextView tvVoiceTime, @NonNull ImageView userAvatar,
      @NonNull AppCompatImageView userGender, @NonNull ShsTextView userName,
      @NonNull LinearLayout voiceLl) {
    this.rootView_ = rootView_;
    this.avatarLl = avatarLl;
    this.imStatus = imStatus;
    this.imTagAlive = imTagAlive;
    this.imVoicePlay = imVoicePlay;
    this.onLineStatus = onLineStatus;
    this.rootView = rootView;
    this.tagFlowLayout = tagFlowLayout;
    this.tvAfterUnit = tvAfterUnit;
    this.tvBeforeUnit = tvBeforeUnit;
    this.tvCity = tvCity;
    this.tvDesc = tvDesc;
    this.tvHalfPay = tvHalfPay;
    this.tvPrices = tvPrices;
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
    return rootView_;
  }

  @NonNull
  public static ItemGodDiscountUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGodDiscountUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the item's layout params be generated from it, while false keeps
    // inflate returning the item root rather than the parent. The later addView therefore needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_god_discount_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGodDiscountUserBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces a chain of nested ifs. Any missing view breaks out with id still
    // holding that view's id, while the normal path returns from inside the block, so code after
    // the block runs only on failure.
    missingId: {
      id = R.id.avatarLl;
      RelativeLayout avatarLl = ViewBindings.findChildViewById(rootView, id);
      if (avatarLl == null) {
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

      // The child with id rootView goes into the local rootView_, because the parameter rootView
      // already names the item root being searched.
      id = R.id.rootView;
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      FlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tvAfterUnit;
      ShsTextView tvAfterUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterUnit == null) {
        break missingId;
      }

      id = R.id.tvBeforeUnit;
      ShsTextView tvBeforeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeUnit == null) {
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

      id = R.id.tvPrices;
      ShsTextView tvPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPrices == null) {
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

      // Arguments follow the constructor order, which puts the item root first and the child
      // rootView_ seventh; swapping these two would make getRoot return the inner container.
      return new ItemGodDiscountUserBinding((RelativeLayout) rootView, avatarLl, imStatus,
          imTagAlive, imVoicePlay, onLineStatus, rootView_, tagFlowLayout, tvAfterUnit,
          tvBeforeUnit, tvCity, tvDesc, tvHalfPay, tvPrices, tvUnit, tvVoiceTime, userAvatar,
          userGender, userName, voiceLl);
    }
    // For example, if only userName is absent, the seventeen lookups before it succeed and the
    // break leaves id as R.id.userName. The message then names userName, and voiceLl is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
