/*
 * Holds direct references to the required views of the take-order screen layout, so callers read
 * fields instead of repeating id lookups. inflate builds the view tree from
 * R.layout.activity_take_order, optionally adds it to a parent, and hands the root to bind. bind
 * resolves thirty child views by id and passes them with the root to the private constructor. An
 * instance exists only when every lookup succeeds, so each final public field is non-null for the
 * object's whole life; a missing view ends in an exception naming its resource id.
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
import cn.com.velsalia.app.widget.ttf.ShsEditTextView;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the inflated tree
 * through getRoot; every field below is final and set exactly once in the constructor.
 */
public final class ActivityTakeOrderBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; kept private and exposed only through getRoot, which
   * narrows the interface's View return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomDiscountLl;

  @NonNull
  public final LinearLayout chooseDiscountLl;

  @NonNull
  public final RelativeLayout contentTipLl;

  /**
   * Typed as plain View, so the lookup in bind accepts whatever view class the layout puts under
   * this id.
   */
  @NonNull
  public final View devLine1;

  @NonNull
  public final LinearLayout discountLl;

  @NonNull
  public final RelativeLayout edRoastLl;

  /**
   * The only editable view in this binding; every other text field is a ShsTextView.
   */
  @NonNull
  public final ShsEditTextView etRemark;

  @NonNull
  public final AppCompatImageView imAdd;

  @NonNull
  public final AppCompatImageView imGame;

  @NonNull
  public final AppCompatImageView imGodAvatar;

  @NonNull
  public final AppCompatImageView imSubtract;

  @NonNull
  public final RelativeLayout takeOrderLl;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final LinearLayout topDiscountLl;

  @NonNull
  public final ShsTextView tvBeDiscountGold;

  @NonNull
  public final ShsTextView tvDiscountTip;

  @NonNull
  public final ShsTextView tvFirstDiscount;

  @NonNull
  public final ShsTextView tvGameName;

  @NonNull
  public final ShsTextView tvGodName;

  @NonNull
  public final ShsTextView tvGold;

  @NonNull
  public final ShsTextView tvLevel;

  @NonNull
  public final ShsTextView tvOrderCount;

  @NonNull
  public final ShsTextView tvOrderGold;

  @NonNull
  public final ShsTextView tvRemarkLength;

  @NonNull
  public final ShsTextView tvSecondDiscount;

  @NonNull
  public final ShsTextView tvSmallOrderCount;

  @NonNull
  public final ShsTextView tvTotalDiscountGold;

  @NonNull
  public final ShsTextView tvTotalGold;

  @NonNull
  public final ShsTextView tvUnit;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the parameters follow the same order as the lookups there.
   */
  private ActivityTakeOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomDiscountLl, @NonNull LinearLayout chooseDiscountLl,
      @NonNull RelativeLayout contentTipLl, @NonNull View devLine1,
      @NonNull LinearLayout discountLl, @NonNull RelativeLayout edRoastLl,
      @NonNull ShsEditTextView etRemark, @NonNull AppCompatImageView imAdd,
      @NonNull AppCompatImageView imGame, @NonNull AppCompatImageView imGodAvatar,
      @NonNull AppCompatImageView imSubtract, @NonNull RelativeLayout takeOrderLl,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl,
      @NonNull LinearLayout topDiscountLl, @NonNull ShsTextView tvBeDiscountGold,
      @NonNull ShsTextView tvDiscountTip, @NonNull ShsTextView tvFirstDiscount,
      @NonNull ShsTextView tvGameName, @NonNull ShsTextView tvGodName, @NonNull ShsTextView tvGold,
      @NonNull ShsTextView tvLevel, @NonNull ShsTextView tvOrderCount,
      @NonNull ShsTextView tvOrderGold, @NonNull ShsTextView tvRemarkLength,
      @NonNull ShsTextView tvSecondDiscount, @NonNull ShsTextView tvSmallOrderCount,
      @NonNull ShsTextView tvTotalDiscountGold, @NonNull ShsTextView tvTotalGold,
      @NonNull ShsTextView tvUnit) {
    this.rootView = rootView;
    this.bottomDiscountLl = bottomDiscountLl;
    this.chooseDiscountLl = chooseDiscountLl;
    this.contentTipLl = contentTipLl;
    this.devLine1 = devLine1;
    this.discountLl = discountLl;
    this.edRoastLl = edRoastLl;
    this.etRemark = etRemark;
    this.imAdd = imAdd;
    this.imGame = imGame;
    this.imGodAvatar = imGodAvatar;
    this.imSubtract = imSubtract;
    this.takeOrderLl = takeOrderLl;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.topDiscountLl = topDiscountLl;
    this.tvBeDiscountGold = tvBeDiscountGold;
    this.tvDiscountTip = tvDiscountTip;
    this.tvFirstDiscount = tvFirstDiscount;
    this.tvGameName = tvGameName;
    this.tvGodName = tvGodName;
    this.tvGold = tvGold;
    this.tvLevel = tvLevel;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderGold = tvOrderGold;
    this.tvRemarkLength = tvRemarkLength;
    this.tvSecondDiscount = tvSecondDiscount;
    this.tvSmallOrderCount = tvSmallOrderCount;
    this.tvTotalDiscountGold = tvTotalDiscountGold;
    this.tvTotalGold = tvTotalGold;
    this.tvUnit = tvUnit;
  }

  /**
   * Returns the same view that was passed to bind, so it is the layout's root, never a parent it
   * was added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout params are not resolved against a container and
   * the view is not attached; the caller must place getRoot into a view tree itself.
   */
  @NonNull
  public static ActivityTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a non-null parent only supplies layout params and inflate
    // returns the layout's own root rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_take_order, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeOrderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a failed lookup breaks out with this still set, and
    // the code after the block reports it.
    int id;
    // Labeled block used as one shared exit: every failed lookup breaks to the error path below,
    // and only the final return leaves when all thirty views were found.
    missingId: {
      // Lookups run in this fixed order and stop at the first missing view; for example, if both
      // tvGold and tvUnit are absent, only tvGold's id is reported.
      id = R.id.bottomDiscountLl;
      // findChildViewById is generic, so the result is cast to the declared local type at
      // assignment; a view of another class under this id fails with ClassCastException here
      // instead of reaching the null check.
      LinearLayout bottomDiscountLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomDiscountLl == null) {
        break missingId;
      }

      id = R.id.chooseDiscountLl;
      LinearLayout chooseDiscountLl = ViewBindings.findChildViewById(rootView, id);
      if (chooseDiscountLl == null) {
        break missingId;
      }

      id = R.id.contentTipLl;
      RelativeLayout contentTipLl = ViewBindings.findChildViewById(rootView, id);
      if (contentTipLl == null) {
        break missingId;
      }

      id = R.id.devLine1;
      // Declared as View, so any view class under this id passes; only its presence is required.
      View devLine1 = ViewBindings.findChildViewById(rootView, id);
      if (devLine1 == null) {
        break missingId;
      }

      id = R.id.discountLl;
      LinearLayout discountLl = ViewBindings.findChildViewById(rootView, id);
      if (discountLl == null) {
        break missingId;
      }

      id = R.id.edRoastLl;
      RelativeLayout edRoastLl = ViewBindings.findChildViewById(rootView, id);
      if (edRoastLl == null) {
        break missingId;
      }

      id = R.id.etRemark;
      // The cast to ShsEditTextView happens here, so the layout must declare that class for this
      // id.
      ShsEditTextView etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.imAdd;
      AppCompatImageView imAdd = ViewBindings.findChildViewById(rootView, id);
      if (imAdd == null) {
        break missingId;
      }

      id = R.id.imGame;
      AppCompatImageView imGame = ViewBindings.findChildViewById(rootView, id);
      if (imGame == null) {
        break missingId;
      }

      id = R.id.imGodAvatar;
      AppCompatImageView imGodAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imGodAvatar == null) {
        break missingId;
      }

      id = R.id.imSubtract;
      AppCompatImageView imSubtract = ViewBindings.findChildViewById(rootView, id);
      if (imSubtract == null) {
        break missingId;
      }

      id = R.id.takeOrderLl;
      RelativeLayout takeOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderLl == null) {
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

      id = R.id.topDiscountLl;
      LinearLayout topDiscountLl = ViewBindings.findChildViewById(rootView, id);
      if (topDiscountLl == null) {
        break missingId;
      }

      id = R.id.tvBeDiscountGold;
      ShsTextView tvBeDiscountGold = ViewBindings.findChildViewById(rootView, id);
      if (tvBeDiscountGold == null) {
        break missingId;
      }

      id = R.id.tvDiscountTip;
      ShsTextView tvDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTip == null) {
        break missingId;
      }

      id = R.id.tvFirstDiscount;
      ShsTextView tvFirstDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDiscount == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      ShsTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGodName;
      ShsTextView tvGodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGodName == null) {
        break missingId;
      }

      id = R.id.tvGold;
      ShsTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      ShsTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvOrderCount;
      ShsTextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tvOrderGold;
      ShsTextView tvOrderGold = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGold == null) {
        break missingId;
      }

      id = R.id.tvRemarkLength;
      ShsTextView tvRemarkLength = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLength == null) {
        break missingId;
      }

      id = R.id.tvSecondDiscount;
      ShsTextView tvSecondDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDiscount == null) {
        break missingId;
      }

      id = R.id.tvSmallOrderCount;
      ShsTextView tvSmallOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallOrderCount == null) {
        break missingId;
      }

      id = R.id.tvTotalDiscountGold;
      ShsTextView tvTotalDiscountGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscountGold == null) {
        break missingId;
      }

      id = R.id.tvTotalGold;
      ShsTextView tvTotalGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGold == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      ShsTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Casts the root itself, so bind on a root that is not a RelativeLayout throws
      // ClassCastException even when all thirty children are present.
      return new ActivityTakeOrderBinding((RelativeLayout) rootView, bottomDiscountLl,
          chooseDiscountLl, contentTipLl, devLine1, discountLl, edRoastLl, etRemark, imAdd, imGame,
          imGodAvatar, imSubtract, takeOrderLl, titleBack, titleLl, topDiscountLl,
          tvBeDiscountGold, tvDiscountTip, tvFirstDiscount, tvGameName, tvGodName, tvGold, tvLevel,
          tvOrderCount, tvOrderGold, tvRemarkLength, tvSecondDiscount, tvSmallOrderCount,
          tvTotalDiscountGold, tvTotalGold, tvUnit);
    }
    // Reached only through a break; getResourceName turns the failing int id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if
    // rootView's resources do not know that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the missing view named, so a wrong layout surfaces at once rather
    // than as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
