/*
 * Wraps the item_young_model layout, a LinearLayout root with one required AppCompatImageView, so
 * callers reach the image as a typed field. inflate creates the views and delegates to bind. bind
 * can also wrap a view tree inflated elsewhere, provided its root is a LinearLayout and it
 * contains the imAction child.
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

@SuppressWarnings("ALL")
public final class ItemYoungModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imAction;

  private ItemYoungModelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imAction) {
    this.rootView = rootView;
    this.imAction = imAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYoungModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYoungModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_young_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYoungModelBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imAction;
      // The result's type comes from this assignment, so a view with this id that is not an
      // AppCompatImageView fails here with ClassCastException rather than with the missing-view
      // error.
      AppCompatImageView imAction = ViewBindings.findChildViewById(rootView, id);
      if (imAction == null) {
        break missingId;
      }

      return new ItemYoungModelBinding((LinearLayout) rootView, imAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
