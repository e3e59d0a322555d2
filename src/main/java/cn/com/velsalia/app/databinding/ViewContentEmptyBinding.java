/*
 * Inflates view_content_empty and binds its LinearLayout root, an AppCompatImageView (imEmpty) and
 * a TextView (tvTip). inflate creates the tree and passes the root to bind. bind finds imEmpty,
 * then tvTip, and calls the private constructor; a missing view ends in a NullPointerException
 * naming its ID.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;

public final class ViewContentEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imEmpty;

  @NonNull
  public final TextView tvTip;

  private ViewContentEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imEmpty, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.imEmpty = imEmpty;
    this.tvTip = tvTip;
  }

  /**
   * Returns the stored root, typed as LinearLayout; after inflate with attachToParent true, this
   * is the child added to parent, not parent itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise addView dereferences it.
   */
  @NonNull
  public static ViewContentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_content_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentEmptyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.imEmpty;
      AppCompatImageView imEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imEmpty == null) {
        break missingId;
      }

      id = R.id.tvTip;
      // Found even when nested deeper, because the search covers all descendants of the root.
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Unlike the RelativeLayout-rooted bindings, this cast expects a LinearLayout root.
      return new ViewContentEmptyBinding((LinearLayout) rootView, imEmpty, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
