/*
 * Binds the platform discount item layout, exposing fourteen child views (text, two LinearLayout
 * containers and an arrow image) as typed fields. Either inflate overload builds
 * R.layout.item_platfrom_discount and sends the root into bind, which finds every child by id in a
 * fixed order and passes them to the private constructor. A single missing child stops binding
 * with a NullPointerException naming that child, so callers never get a binding with a null field.
 * Instances share nothing and their fields never change after construction.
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

public final class ItemPlatfromDiscountBinding implements ViewBinding {
  /**
   * The root view of the item; it must be a RelativeLayout, since bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShsTextView btnUse;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final LinearLayout discountDescInfoLl;

  @NonNull
  public final ShsTextView discountUnit;

  @NonNull
  public final ShsTextView expireTit;

  @NonNull
  public final AppCompatImageView imDescInfoArrow;

  @NonNull
  public final ShsTextView tvAfterUnit;

  @NonNull
  public final ShsTextView tvDiscountDesc;

  @NonNull
  public final ShsTextView tvDiscountDescInfo;

  @NonNull
  public final ShsTextView tvDiscountExpire;

  @NonNull
  public final ShsTextView tvDiscountExpireTip;

  @NonNull
  public final ShsTextView tvDiscountName;

  @NonNull
  public final ShsTextView tvDiscountNum;

  @NonNull
  public final ShsTextView tvYxq;

  /**
   * Only bind calls this, after confirming all fourteen children exist, so every field here is
   * non-null by construction.
   */
  private ItemPlatfromDiscountBinding(@NonNull RelativeLayout rootView,
      @NonNull ShsTextView btnUse, @NonNull LinearLayout contentLl,
      @NonNull LinearLayout discountDescInfoLl, @NonNull ShsTextView discountUnit,
      @NonNull ShsTextView expireTit, @NonNull AppCompatImageView imDescInfoArrow,
      @NonNull ShsTextView tvAfterUnit, @NonNull ShsTextView tvDiscountDesc,
      @NonNull ShsTextView tvDiscountDescInfo, @NonNull ShsTextView tvDiscountExpire,
      @NonNull ShsTextView tvDiscountExpireTip, @NonNull ShsTextView tvDiscountName,
      @NonNull ShsTextView tvDiscountNum, @NonNull ShsTextView tvYxq) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.contentLl = contentLl;
    this.discountDescInfoLl = discountDescInfoLl;
    this.discountUnit = discountUnit;
    this.expireTit = expireTit;
    this.imDescInfoArrow = imDescInfoArrow;
    this.tvAfterUnit = tvAfterUnit;
    this.tvDiscountDesc = tvDiscountDesc;
    this.tvDiscountDescInfo = tvDiscountDescInfo;
    this.tvDiscountExpire = tvDiscountExpire;
    this.tvDiscountExpireTip = tvDiscountExpireTip;
    this.tvDiscountName = tvDiscountName;
    this.tvDiscountNum = tvDiscountNum;
    this.tvYxq = tvYxq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatfromDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without container LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatfromDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent gives the root matching LayoutParams; attach stays false so that bind
    // gets the item root and attaching happens below only on request.
    View root = inflater.inflate(R.layout.item_platfrom_discount, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null for this call to succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatfromDiscountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Fourteen lookups run from btnUse to tvYxq. For example, if imDescInfoArrow is absent, the
    // five views before it were found, the eight after it are never searched for, and id holds
    // R.id.imDescInfoArrow when control leaves the block.
    missingId: {
      id = R.id.btnUse;
      ShsTextView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.contentLl;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.discountDescInfoLl;
      LinearLayout discountDescInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (discountDescInfoLl == null) {
        break missingId;
      }

      id = R.id.discountUnit;
      ShsTextView discountUnit = ViewBindings.findChildViewById(rootView, id);
      if (discountUnit == null) {
        break missingId;
      }

      id = R.id.expireTit;
      ShsTextView expireTit = ViewBindings.findChildViewById(rootView, id);
      if (expireTit == null) {
        break missingId;
      }

      id = R.id.imDescInfoArrow;
      AppCompatImageView imDescInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (imDescInfoArrow == null) {
        break missingId;
      }

      id = R.id.tvAfterUnit;
      ShsTextView tvAfterUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterUnit == null) {
        break missingId;
      }

      id = R.id.tvDiscountDesc;
      ShsTextView tvDiscountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDesc == null) {
        break missingId;
      }

      id = R.id.tvDiscountDescInfo;
      ShsTextView tvDiscountDescInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDescInfo == null) {
        break missingId;
      }

      id = R.id.tvDiscountExpire;
      ShsTextView tvDiscountExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountExpire == null) {
        break missingId;
      }

      id = R.id.tvDiscountExpireTip;
      ShsTextView tvDiscountExpireTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountExpireTip == null) {
        break missingId;
      }

      id = R.id.tvDiscountName;
      ShsTextView tvDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountName == null) {
        break missingId;
      }

      id = R.id.tvDiscountNum;
      ShsTextView tvDiscountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountNum == null) {
        break missingId;
      }

      id = R.id.tvYxq;
      ShsTextView tvYxq = ViewBindings.findChildViewById(rootView, id);
      if (tvYxq == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order must match the constructor's
      // parameter order, since most arguments share the ShsTextView type and a swap would still
      // compile.
      return new ItemPlatfromDiscountBinding((RelativeLayout) rootView, btnUse, contentLl,
          discountDescInfoLl, discountUnit, expireTit, imDescInfoArrow, tvAfterUnit, tvDiscountDesc,
          tvDiscountDescInfo, tvDiscountExpire, tvDiscountExpireTip, tvDiscountName, tvDiscountNum,
          tvYxq);
    }
    // Converting the id to its package:id/entry name makes the exception message point to the view
    // that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
