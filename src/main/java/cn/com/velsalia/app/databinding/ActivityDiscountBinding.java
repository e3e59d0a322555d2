/*
 * Binds the activity_discount layout to typed fields: a RelativeLayout root with a title bar, a
 * top row of three tabs and a ViewPager. Each tab is a RelativeLayout holding a ShsTextView label
 * and a plain View indicator. inflate creates the view tree and hands it to bind, which checks all
 * thirteen required ids in a fixed order before the private constructor stores them. The first id
 * that is not found stops the lookups and produces a NullPointerException naming it, so a returned
 * binding never holds a null field.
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
import androidx.viewpager.widget.ViewPager;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

/**
 * Holds no state beyond the view references, so one binding belongs to exactly one inflated view
 * tree.
 */
public final class ActivityDiscountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout godDiscountLl;

  @NonNull
  public final View imGodDiscount;

  @NonNull
  public final View imSpecialRights;

  @NonNull
  public final View imUmiDiscount;

  @NonNull
  public final RelativeLayout specialRightsLl;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final ShsTextView tvGodDiscount;

  @NonNull
  public final ShsTextView tvSpecialRights;

  @NonNull
  public final ShsTextView tvUmiDiscount;

  @NonNull
  public final RelativeLayout umiDiscountLl;

  @NonNull
  public final ViewPager vpDiscount;

  private ActivityDiscountBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout godDiscountLl, @NonNull View imGodDiscount,
      @NonNull View imSpecialRights, @NonNull View imUmiDiscount,
      @NonNull RelativeLayout specialRightsLl, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull LinearLayout topLl,
      @NonNull ShsTextView tvGodDiscount, @NonNull ShsTextView tvSpecialRights,
      @NonNull ShsTextView tvUmiDiscount, @NonNull RelativeLayout umiDiscountLl,
      @NonNull ViewPager vpDiscount) {
    this.rootView = rootView;
    this.godDiscountLl = godDiscountLl;
    this.imGodDiscount = imGodDiscount;
    this.imSpecialRights = imSpecialRights;
    this.imUmiDiscount = imUmiDiscount;
    this.specialRightsLl = specialRightsLl;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.topLl = topLl;
    this.tvGodDiscount = tvGodDiscount;
    this.tvSpecialRights = tvSpecialRights;
    this.tvUmiDiscount = tvUmiDiscount;
    this.umiDiscountLl = umiDiscountLl;
    this.vpDiscount = vpDiscount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers such as an activity's setContentView, where no container exists
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; the attach flag is kept
    // false here and honoured by addView instead. Passing true for attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.godDiscountLl;
      // findChildViewById is generic, so assigning the result to a RelativeLayout casts it. A view
      // with this id but of another class throws ClassCastException instead of breaking out.
      RelativeLayout godDiscountLl = ViewBindings.findChildViewById(rootView, id);
      if (godDiscountLl == null) {
        break missingId;
      }

      id = R.id.imGodDiscount;
      // The three indicator views are typed as plain View, so any widget class in the layout
      // satisfies these lookups.
      View imGodDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imGodDiscount == null) {
        break missingId;
      }

      id = R.id.imSpecialRights;
      View imSpecialRights = ViewBindings.findChildViewById(rootView, id);
      if (imSpecialRights == null) {
        break missingId;
      }

      id = R.id.imUmiDiscount;
      View imUmiDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imUmiDiscount == null) {
        break missingId;
      }

      id = R.id.specialRightsLl;
      RelativeLayout specialRightsLl = ViewBindings.findChildViewById(rootView, id);
      if (specialRightsLl == null) {
        break missingId;
      }

      id = R.id.titleBack;
      // In this layout titleBack is an AppCompatImageView, so code sharing the id name with other
      // layouts must not assume one type.
      AppCompatImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.titleLl;
      RelativeLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.topLl;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.tvGodDiscount;
      ShsTextView tvGodDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvGodDiscount == null) {
        break missingId;
      }

      id = R.id.tvSpecialRights;
      ShsTextView tvSpecialRights = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialRights == null) {
        break missingId;
      }

      id = R.id.tvUmiDiscount;
      ShsTextView tvUmiDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvUmiDiscount == null) {
        break missingId;
      }

      id = R.id.umiDiscountLl;
      RelativeLayout umiDiscountLl = ViewBindings.findChildViewById(rootView, id);
      if (umiDiscountLl == null) {
        break missingId;
      }

      id = R.id.vp_discount;
      // The snake-case id vp_discount maps to the camel-case field vpDiscount.
      ViewPager vpDiscount = ViewBindings.findChildViewById(rootView, id);
      if (vpDiscount == null) {
        break missingId;
      }

      // All thirteen lookups have passed here. The cast requires the bound root to be a
      // RelativeLayout, otherwise ClassCastException escapes bind.
      return new ActivityDiscountBinding((RelativeLayout) rootView, godDiscountLl, imGodDiscount,
          imSpecialRights, imUmiDiscount, specialRightsLl, titleBack, titleLl, topLl,
          tvGodDiscount, tvSpecialRights, tvUmiDiscount, umiDiscountLl, vpDiscount);
    }
    // id still holds the value set just before the failing lookup. For example, if umiDiscountLl
    // is absent, every earlier view was found, vp_discount is never searched, and the message
    // names umiDiscountLl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
