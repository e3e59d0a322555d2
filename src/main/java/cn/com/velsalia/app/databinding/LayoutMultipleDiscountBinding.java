/*
 * Gives typed access to the views of the layout_multiple_discount resource. Either inflate
 * overload builds the tree and passes its root to bind. bind checks four required children by id
 * in order and either throws, naming the first missing id, or returns an instance holding the root
 * and those children in public final fields.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import com.wx.wheelview.widget.WheelView;

public final class LayoutMultipleDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShsTextView btnSubmit;

  @NonNull
  public final View devView;

  @NonNull
  public final WheelView wvDiscount;

  @NonNull
  public final WheelView wvMultipleDiscount;

  private LayoutMultipleDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull ShsTextView btnSubmit, @NonNull View devView, @NonNull WheelView wvDiscount,
      @NonNull WheelView wvMultipleDiscount) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.devView = devView;
    this.wvDiscount = wvDiscount;
    this.wvMultipleDiscount = wvMultipleDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultipleDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultipleDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not the parent. The
    // parent, when given, still sets the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_multiple_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultipleDiscountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      ShsTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // devView is typed as plain View, so this lookup accepts whatever view class carries that
      // id.
      id = R.id.devView;
      View devView = ViewBindings.findChildViewById(rootView, id);
      if (devView == null) {
        break missingId;
      }

      id = R.id.wv_Discount;
      WheelView wvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (wvDiscount == null) {
        break missingId;
      }

      id = R.id.wv_multiple_Discount;
      WheelView wvMultipleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (wvMultipleDiscount == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException. Because
      // each field was checked just above, the new instance never holds a null child.
      return new LayoutMultipleDiscountBinding((LinearLayout) rootView, btnSubmit, devView,
          wvDiscount, wvMultipleDiscount);
    }
    // Only a failed lookup leads here. If btnSubmit is missing, the three later lookups never run,
    // and the message carries the full resource name in package:id/entry form for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
