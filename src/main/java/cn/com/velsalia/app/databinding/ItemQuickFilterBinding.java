/*
 * Binds the quick filter item layout, whose RelativeLayout root holds a single text view exposed
 * as tvQuickFilter. Either inflate overload builds R.layout.item_quick_filter and passes the root
 * to bind. bind looks up that one child, then constructs the binding or throws naming its id.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ItemQuickFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShsTextView tvQuickFilter;

  private ItemQuickFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ShsTextView tvQuickFilter) {
    this.rootView = rootView;
    this.tvQuickFilter = tvQuickFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quick_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickFilterBinding bind(@NonNull View rootView) {
    // With only one child to find, a plain if replaces the labelled block used for multi-view
    // items.
    int id = R.id.tvQuickFilter;
    ShsTextView tvQuickFilter = ViewBindings.findChildViewById(rootView, id);
    if (tvQuickFilter == null) {
      // The exception message carries the readable package:id/tvQuickFilter name rather than the
      // numeric id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout, even when
    // tvQuickFilter was found.
    return new ItemQuickFilterBinding((RelativeLayout) rootView, tvQuickFilter);
  }
}
