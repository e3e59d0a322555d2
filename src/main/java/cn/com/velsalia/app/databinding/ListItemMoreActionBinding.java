/*
 * Inflates the list_item_more_action layout and holds typed references to its LinearLayout root,
 * an AppCompatImageView and a ShsTextView, so callers skip repeated findViewById calls. Both
 * inflate overloads end in bind, which finds the two children and is the only caller of the
 * private constructor. bind can also wrap a view inflated elsewhere, as long as that view has the
 * expected root type and both IDs.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ListItemMoreActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imAction;

  @NonNull
  public final ShsTextView tvAction;

  private ListItemMoreActionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imAction, @NonNull ShsTextView tvAction) {
    this.rootView = rootView;
    this.imAction = imAction;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached and then added by hand, so the parent only supplies
   * layout parameters. Setting attachToParent to true needs a non-null parent, because addView is
   * called on it.
   */
  @NonNull
  public static ListItemMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_more_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMoreActionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.imAction;
      // findChildViewById searches the root's descendants, not the root itself.
      AppCompatImageView imAction = ViewBindings.findChildViewById(rootView, id);
      if (imAction == null) {
        break missingId;
      }

      id = R.id.tvAction;
      ShsTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // The cast runs only after both children are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ListItemMoreActionBinding((LinearLayout) rootView, imAction, tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tvAction gives "Missing required view with ID: " followed by a name
    // of the form package:id/tvAction.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
