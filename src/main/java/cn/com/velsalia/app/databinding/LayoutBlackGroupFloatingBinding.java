/*
 * Wraps the layout_black_group_floating layout: a FrameLayout root with a single required
 * RelativeLayout child, cancelLl. The one-argument inflate overload yields a detached root, while
 * the three-argument one can add it to a parent. Both go through bind, which checks for the child
 * before building the binding.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;

@SuppressWarnings("ALL")
public final class LayoutBlackGroupFloatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found among the root's descendants and never the root itself, so it cannot be the same object
   * as rootView.
   */
  @NonNull
  public final RelativeLayout cancelLl;

  private LayoutBlackGroupFloatingBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout cancelLl) {
    this.rootView = rootView;
    this.cancelLl = cancelLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlackGroupFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlackGroupFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_black_group_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlackGroupFloatingBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cancelLl;
      RelativeLayout cancelLl = ViewBindings.findChildViewById(rootView, id);
      if (cancelLl == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; a view tree with another root
      // type passed to bind throws ClassCastException.
      return new LayoutBlackGroupFloatingBinding((FrameLayout) rootView, cancelLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
