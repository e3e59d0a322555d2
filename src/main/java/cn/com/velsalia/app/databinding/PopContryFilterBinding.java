/*
 * Inflates the pop_contry_filter layout and binds its RelativeLayout root plus two required
 * descendants: a second RelativeLayout, popRootView, and a RecyclerView. inflate creates the view
 * tree and hands it to bind. bind checks both IDs in order and builds the instance through the
 * private constructor.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;

public final class PopContryFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a separate view from rootView: it is found by ID under the root, while rootView is the
   * inflated top-level view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout popRootView;

  @NonNull
  public final RecyclerView recyclerView;

  private PopContryFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout popRootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.popRootView = popRootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopContryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView on parent when asked, which requires parent to
   * be non-null in that case.
   */
  @NonNull
  public static PopContryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_contry_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopContryFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // popRootView is checked first, so if both IDs are absent the exception names popRootView.
      id = R.id.popRootView;
      RelativeLayout popRootView = ViewBindings.findChildViewById(rootView, id);
      if (popRootView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout.
      return new PopContryFilterBinding((RelativeLayout) rootView, popRootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
