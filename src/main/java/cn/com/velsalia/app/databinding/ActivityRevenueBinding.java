/*
 * Gives typed access to the views of the activity_revenue layout, whose root must be a
 * LinearLayout. inflate builds the tree and hands it to bind; bind looks up ten child views by id
 * in a fixed order, stops at the first one that is absent and throws, and otherwise passes all of
 * them with the root to the private constructor. ImAdd and imMinus are held only as plain View, so
 * callers get no narrower type for them and must cast if they need one.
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

public final class ActivityRevenueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as View, so bind accepts any view class carrying R.id.ImAdd.
   */
  @NonNull
  public final View ImAdd;

  @NonNull
  public final RelativeLayout addLl;

  @NonNull
  public final View imMinus;

  @NonNull
  public final RelativeLayout minusLl;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final ShsTextView titleName;

  @NonNull
  public final ShsTextView tvAdd;

  @NonNull
  public final ShsTextView tvMinus;

  @NonNull
  public final ViewPager vpRevenue;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityRevenueBinding(@NonNull LinearLayout rootView, @NonNull View ImAdd,
      @NonNull RelativeLayout addLl, @NonNull View imMinus, @NonNull RelativeLayout minusLl,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl,
      @NonNull ShsTextView titleName, @NonNull ShsTextView tvAdd, @NonNull ShsTextView tvMinus,
      @NonNull ViewPager vpRevenue) {
    this.rootView = rootView;
    this.ImAdd = ImAdd;
    this.addLl = addLl;
    this.imMinus = imMinus;
    this.minusLl = minusLl;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.titleName = titleName;
    this.tvAdd = tvAdd;
    this.tvMinus = tvMinus;
    this.vpRevenue = vpRevenue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView rather than by the inflater; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_revenue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevenueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run from ImAdd through to vp_revenue; id is overwritten before each one, so after a
    // break it holds the first missing view. If two views are absent, only the earlier one in this
    // order is reported.
    missingId: {
      id = R.id.ImAdd;
      View ImAdd = ViewBindings.findChildViewById(rootView, id);
      if (ImAdd == null) {
        break missingId;
      }

      id = R.id.addLl;
      RelativeLayout addLl = ViewBindings.findChildViewById(rootView, id);
      if (addLl == null) {
        break missingId;
      }

      id = R.id.imMinus;
      View imMinus = ViewBindings.findChildViewById(rootView, id);
      if (imMinus == null) {
        break missingId;
      }

      id = R.id.minusLl;
      RelativeLayout minusLl = ViewBindings.findChildViewById(rootView, id);
      if (minusLl == null) {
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

      id = R.id.titleName;
      ShsTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      ShsTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      ShsTextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      // The resource id is vp_revenue while the field is vpRevenue.
      id = R.id.vp_revenue;
      ViewPager vpRevenue = ViewBindings.findChildViewById(rootView, id);
      if (vpRevenue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup yet throws ClassCastException here.
      return new ActivityRevenueBinding((LinearLayout) rootView, ImAdd, addLl, imMinus, minusLl,
          titleBack, titleLl, titleName, tvAdd, tvMinus, vpRevenue);
    }
    // For example, when titleName is the first missing view, the message ends with a name of the
    // form package:id/titleName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
