/*
 * Inflates the pop_order_action layout and binds its RelativeLayout root and one LinearLayout,
 * actionLl. The public static inflate and bind methods are the only way to get an instance. bind
 * fails fast with an exception naming the ID when actionLl is absent.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;

public final class PopOrderActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionLl;

  /**
   * Only bind calls this, after the child lookup has succeeded, so both fields are non-null.
   */
  private PopOrderActionBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionLl) {
    this.rootView = rootView;
    this.actionLl = actionLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOrderActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated with attachToRoot false and then added through addView. As a
   * result, getRoot on the returned binding gives the inflated view itself, never the parent.
   */
  @NonNull
  public static PopOrderActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_order_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOrderActionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.actionLl;
      LinearLayout actionLl = ViewBindings.findChildViewById(rootView, id);
      if (actionLl == null) {
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout.
      return new PopOrderActionBinding((RelativeLayout) rootView, actionLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
