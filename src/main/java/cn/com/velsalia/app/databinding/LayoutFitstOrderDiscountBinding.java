/*
 * Binds the layout_fitst_order_discount layout, rooted in a LinearLayout, to its submit text view
 * and its FlowLayout. inflate always ends in bind, and bind checks btnSubmit before flowlayout,
 * throwing a NullPointerException that names whichever is missing first.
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

import com.nex3z.flowlayout.FlowLayout;

public final class LayoutFitstOrderDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShsTextView btnSubmit;

  @NonNull
  public final FlowLayout flowlayout;

  private LayoutFitstOrderDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull ShsTextView btnSubmit, @NonNull FlowLayout flowlayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.flowlayout = flowlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFitstOrderDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFitstOrderDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only by the addView call below, and only when attachToParent
    // is true; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fitst_order_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFitstOrderDiscountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      ShsTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Reached only when btnSubmit was found; if flowlayout is absent, id stays R.id.flowlayout
      // for the error message.
      id = R.id.flowlayout;
      FlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutFitstOrderDiscountBinding((LinearLayout) rootView, btnSubmit, flowlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
