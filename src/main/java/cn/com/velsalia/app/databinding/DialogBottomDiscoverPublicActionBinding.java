/*
 * Gives typed access to the views of the dialog_bottom_discover_public_action layout. Either
 * inflate overload builds the view tree and hands its top view to bind, which finds each child by
 * id and only then calls the private constructor, so every instance holds all three children. The
 * references are final and set once.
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

public final class DialogBottomDiscoverPublicActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShsTextView takeFromAlbum;

  @NonNull
  public final LinearLayout takeNewFileLl;

  @NonNull
  public final ShsTextView tvCancel;

  private DialogBottomDiscoverPublicActionBinding(@NonNull LinearLayout rootView,
      @NonNull ShsTextView takeFromAlbum, @NonNull LinearLayout takeNewFileLl,
      @NonNull ShsTextView tvCancel) {
    this.rootView = rootView;
    this.takeFromAlbum = takeFromAlbum;
    this.takeNewFileLl = takeNewFileLl;
    this.tvCancel = tvCancel;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomDiscoverPublicActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomDiscoverPublicActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while false makes
    // the call return the inflated view itself instead of parent, which bind needs.
    View root = inflater.inflate(R.layout.dialog_bottom_discover_public_action, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the one-argument inflate passes
      // null with false and never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomDiscoverPublicActionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // Lookups run in order and stop at the first miss: if takeFromAlbum is found but takeNewFileLl
    // is not, id stays R.id.takeNewFileLl and tvCancel is never searched.
    missingId: {
      id = R.id.takeFromAlbum;
      ShsTextView takeFromAlbum = ViewBindings.findChildViewById(rootView, id);
      if (takeFromAlbum == null) {
        break missingId;
      }

      id = R.id.takeNewFileLl;
      LinearLayout takeNewFileLl = ViewBindings.findChildViewById(rootView, id);
      if (takeNewFileLl == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShsTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; any other root type fails here
      // even when every child was found.
      return new DialogBottomDiscoverPublicActionBinding((LinearLayout) rootView, takeFromAlbum,
          takeNewFileLl, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
