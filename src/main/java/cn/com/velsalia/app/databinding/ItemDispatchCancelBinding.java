/*
 * Wraps the item_dispatch_cancel layout, a RelativeLayout root with one image view and one
 * ShsTextView, so callers get both children without searching the tree. inflate creates the tree
 * and hands it to bind, which checks both ids before building the object.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ItemDispatchCancelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imSel;

  @NonNull
  public final ShsTextView tvReason;

  private ItemDispatchCancelBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imSel, @NonNull ShsTextView tvReason) {
    this.rootView = rootView;
    this.imSel = imSel;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and no attach, so no container shapes the root's layout params.
   */
  @NonNull
  public static ItemDispatchCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching by hand keeps the returned view the item root
    // rather than parent.
    View root = inflater.inflate(R.layout.item_dispatch_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispatchCancelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // imSel is looked up first, so if both views are absent the error names imSel.
    missingId: {
      id = R.id.imSel;
      AppCompatImageView imSel = ViewBindings.findChildViewById(rootView, id);
      if (imSel == null) {
        break missingId;
      }

      id = R.id.tvReason;
      ShsTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; another root type throws
      // ClassCastException here.
      return new ItemDispatchCancelBinding((RelativeLayout) rootView, imSel, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
