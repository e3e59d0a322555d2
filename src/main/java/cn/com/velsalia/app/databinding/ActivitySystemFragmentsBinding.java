/*
 * Binds the activity_system_fragments layout to typed fields. Each inflate overload turns the
 * layout resource into views and hands the root to bind, which looks up every required child by id
 * and passes them to the private constructor. Because both overloads end in bind, every route to
 * an instance goes through the same checks, and bind also accepts a view tree built elsewhere. The
 * fields never change after construction. They cover a title bar, a ViewPager and three View,
 * RelativeLayout and ShsTextView trios named for Apply, Notify and Order.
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

public final class ActivitySystemFragmentsBinding implements ViewBinding {
  /**
   * The inflated top-level view. It is kept private and returned by getRoot, typed as
   * RelativeLayout because that is what bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View imSystemApply;

  @NonNull
  public final View imSystemNotify;

  @NonNull
  public final View imSystemOrder;

  @NonNull
  public final RelativeLayout systemApplyLl;

  @NonNull
  public final RelativeLayout systemNotifyLl;

  @NonNull
  public final RelativeLayout systemOrderLl;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final ShsTextView tvSystemApply;

  @NonNull
  public final ShsTextView tvSystemNotify;

  @NonNull
  public final ShsTextView tvSystemOrder;

  @NonNull
  public final ViewPager vpSystem;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked for null.
   */
  private ActivitySystemFragmentsBinding(@NonNull RelativeLayout rootView,
      @NonNull View imSystemApply, @NonNull View imSystemNotify, @NonNull View imSystemOrder,
      @NonNull RelativeLayout systemApplyLl, @NonNull RelativeLayout systemNotifyLl,
      @NonNull RelativeLayout systemOrderLl, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull LinearLayout topLl,
      @NonNull ShsTextView tvSystemApply, @NonNull ShsTextView tvSystemNotify,
      @NonNull ShsTextView tvSystemOrder, @NonNull ViewPager vpSystem) {
    this.rootView = rootView;
    this.imSystemApply = imSystemApply;
    this.imSystemNotify = imSystemNotify;
    this.imSystemOrder = imSystemOrder;
    this.systemApplyLl = systemApplyLl;
    this.systemNotifyLl = systemNotifyLl;
    this.systemOrderLl = systemOrderLl;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.topLl = topLl;
    this.tvSystemApply = tvSystemApply;
    this.tvSystemNotify = tvSystemNotify;
    this.tvSystemOrder = tvSystemOrder;
    this.vpSystem = vpSystem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and the new tree
    // is attached nowhere; the caller must add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself, though parent still
    // supplies the root's layout params. Attaching below lets the same root flow into bind whether
    // or not it is attached.
    View root = inflater.inflate(R.layout.activity_system_fragments, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemFragmentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imSystemApply;
      // Lookups run in a fixed order and stop at the first null, so only one missing id is
      // reported even when several views are absent.
      View imSystemApply = ViewBindings.findChildViewById(rootView, id);
      if (imSystemApply == null) {
        break missingId;
      }

      id = R.id.imSystemNotify;
      View imSystemNotify = ViewBindings.findChildViewById(rootView, id);
      if (imSystemNotify == null) {
        break missingId;
      }

      id = R.id.imSystemOrder;
      View imSystemOrder = ViewBindings.findChildViewById(rootView, id);
      if (imSystemOrder == null) {
        break missingId;
      }

      id = R.id.systemApplyLl;
      // findChildViewById searches only the descendants of rootView, not rootView itself. Its
      // result is cast to RelativeLayout on assignment, so a view of another class with this id
      // throws ClassCastException instead of breaking out.
      RelativeLayout systemApplyLl = ViewBindings.findChildViewById(rootView, id);
      if (systemApplyLl == null) {
        break missingId;
      }

      id = R.id.systemNotifyLl;
      RelativeLayout systemNotifyLl = ViewBindings.findChildViewById(rootView, id);
      if (systemNotifyLl == null) {
        break missingId;
      }

      id = R.id.systemOrderLl;
      RelativeLayout systemOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (systemOrderLl == null) {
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

      id = R.id.topLl;
      // topLl is a LinearLayout, unlike the RelativeLayout containers around it, so the layout
      // must declare a compatible class for this id.
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.tvSystemApply;
      ShsTextView tvSystemApply = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemApply == null) {
        break missingId;
      }

      id = R.id.tvSystemNotify;
      ShsTextView tvSystemNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemNotify == null) {
        break missingId;
      }

      id = R.id.tvSystemOrder;
      ShsTextView tvSystemOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemOrder == null) {
        break missingId;
      }

      // The resource id is vp_system, which does not follow the vpSystem field name.
      id = R.id.vp_system;
      ViewPager vpSystem = ViewBindings.findChildViewById(rootView, id);
      if (vpSystem == null) {
        break missingId;
      }

      // rootView is cast only after all thirteen lookups pass, so a root of the wrong type fails
      // with ClassCastException, not a missing-view message.
      return new ActivitySystemFragmentsBinding((RelativeLayout) rootView, imSystemApply,
          imSystemNotify, imSystemOrder, systemApplyLl, systemNotifyLl, systemOrderLl, titleBack,
          titleLl, topLl, tvSystemApply, tvSystemNotify, tvSystemOrder, vpSystem);
    }
    // Reached only through break, with id holding the first missing view's id. getResourceName
    // gives a name like cn.com.velsalia.app:id/titleBack.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that has imSystemApply and imSystemNotify but lacks imSystemOrder
    // fails on the third lookup and names imSystemOrder here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
