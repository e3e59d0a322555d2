/*
 * Binds the order list screen's layout to typed fields. These are a RelativeLayout root plus
 * sixteen children: five RelativeLayout, four ShsTextView and four plain View children, an
 * AppCompatImageView, a LinearLayout and a ViewPager. The inflate overloads inflate the layout
 * unattached, add it to the parent only on request, and pass the root to bind. bind resolves the
 * sixteen children by id in field order, takes the root itself as bgRootView, and throws a
 * NullPointerException naming the first id it cannot find. On success the private constructor
 * stores every view.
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

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers get no subclass methods without a cast. The field name starts
   * with a capital letter, matching its id as written.
   */
  @NonNull
  public final View ImAllOrder;

  @NonNull
  public final RelativeLayout allOrderLl;

  @NonNull
  public final RelativeLayout beginOrderLl;

  /**
   * The root view itself, held a second time beside the private root, not a separate child.
   */
  @NonNull
  public final RelativeLayout bgRootView;

  @NonNull
  public final RelativeLayout completedOrderLl;

  @NonNull
  public final View imBeginOrder;

  @NonNull
  public final View imCompletedOrder;

  @NonNull
  public final View imWorkingOrder;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final ShsTextView tvAllOrder;

  @NonNull
  public final ShsTextView tvBeginOrder;

  @NonNull
  public final ShsTextView tvCompletedOrder;

  @NonNull
  public final ShsTextView tvWorkingOrder;

  @NonNull
  public final ViewPager vpOrder;

  @NonNull
  public final RelativeLayout workingOrderLl;

  /**
   * Private, so bind is the only path to an instance, and every field has either passed a null
   * check or is the root.
   */
  private ActivityMyOrderBinding(@NonNull RelativeLayout rootView, @NonNull View ImAllOrder,
      @NonNull RelativeLayout allOrderLl, @NonNull RelativeLayout beginOrderLl,
      @NonNull RelativeLayout bgRootView, @NonNull RelativeLayout completedOrderLl,
      @NonNull View imBeginOrder, @NonNull View imCompletedOrder, @NonNull View imWorkingOrder,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl,
      @NonNull LinearLayout topLl, @NonNull ShsTextView tvAllOrder,
      @NonNull ShsTextView tvBeginOrder, @NonNull ShsTextView tvCompletedOrder,
      @NonNull ShsTextView tvWorkingOrder, @NonNull ViewPager vpOrder,
      @NonNull RelativeLayout workingOrderLl) {
    this.rootView = rootView;
    this.ImAllOrder = ImAllOrder;
    this.allOrderLl = allOrderLl;
    this.beginOrderLl = beginOrderLl;
    this.bgRootView = bgRootView;
    this.completedOrderLl = completedOrderLl;
    this.imBeginOrder = imBeginOrder;
    this.imCompletedOrder = imCompletedOrder;
    this.imWorkingOrder = imWorkingOrder;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.topLl = topLl;
    this.tvAllOrder = tvAllOrder;
    this.tvBeginOrder = tvBeginOrder;
    this.tvCompletedOrder = tvCompletedOrder;
    this.tvWorkingOrder = tvWorkingOrder;
    this.vpOrder = vpOrder;
    this.workingOrderLl = workingOrderLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to install getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the returned view is the layout root, and a given parent
    // supplies layout params. A true attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ImAllOrder;
      // Declared as View, so the generic result of findChildViewById accepts whatever subclass the
      // layout uses here without a cast.
      View ImAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (ImAllOrder == null) {
        break missingId;
      }

      id = R.id.allOrderLl;
      RelativeLayout allOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (allOrderLl == null) {
        break missingId;
      }

      id = R.id.beginOrderLl;
      RelativeLayout beginOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (beginOrderLl == null) {
        break missingId;
      }

      // This step is taken from the root with no lookup and leaves id at beginOrderLl's value. The
      // next step resets id before its own lookup, so an error message names the lookup that
      // actually failed.
      RelativeLayout bgRootView = (RelativeLayout) rootView;

      id = R.id.completedOrderLl;
      RelativeLayout completedOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (completedOrderLl == null) {
        break missingId;
      }

      id = R.id.imBeginOrder;
      View imBeginOrder = ViewBindings.findChildViewById(rootView, id);
      if (imBeginOrder == null) {
        break missingId;
      }

      id = R.id.imCompletedOrder;
      View imCompletedOrder = ViewBindings.findChildViewById(rootView, id);
      if (imCompletedOrder == null) {
        break missingId;
      }

      id = R.id.imWorkingOrder;
      View imWorkingOrder = ViewBindings.findChildViewById(rootView, id);
      if (imWorkingOrder == null) {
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
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.tvAllOrder;
      ShsTextView tvAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tvBeginOrder;
      ShsTextView tvBeginOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginOrder == null) {
        break missingId;
      }

      id = R.id.tvCompletedOrder;
      ShsTextView tvCompletedOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedOrder == null) {
        break missingId;
      }

      id = R.id.tvWorkingOrder;
      ShsTextView tvWorkingOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingOrder == null) {
        break missingId;
      }

      id = R.id.vp_order;
      ViewPager vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      id = R.id.workingOrderLl;
      RelativeLayout workingOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (workingOrderLl == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several adjacent parameters
      // share a type, so a swap among them would still compile but bind views to the wrong fields.
      return new ActivityMyOrderBinding((RelativeLayout) rootView, ImAllOrder, allOrderLl,
          beginOrderLl, bgRootView, completedOrderLl, imBeginOrder, imCompletedOrder, imWorkingOrder,
          titleBack, titleLl, topLl, tvAllOrder, tvBeginOrder, tvCompletedOrder, tvWorkingOrder,
          vpOrder, workingOrderLl);
    }
    // id holds the last id set before the break, which is the one whose lookup returned null.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
